/*
 * Final class of integer constants naming layout resources, used only through its static fields.
 */
package com.zenralix.uniads.umeng;

public final class R$layout {
    public static final int upush_bar_image_notification = 2131493375;
    public static final int upush_notification_banner = 2131493376;
}
