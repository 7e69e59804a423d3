/*
 * Final class of integer view ID constants, one per named view; it has no methods and is used only
 * through its static fields.
 */
package com.zenralix.uniads.umeng;

public final class R$id {
    public static final int notification_bar_image = 2131297919;
    public static final int u_push_notification_banner_image = 2131298208;
    public static final int u_push_notification_content = 2131298209;
    public static final int u_push_notification_icon = 2131298210;
    public static final int u_push_notification_title = 2131298211;
    public static final int u_push_notification_top = 2131298212;
}
