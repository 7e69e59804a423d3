/*
 * Integer style resource identifiers, which Android applies as themes or view appearances when
 * they are referenced.
 */
package com.zenralix.uniads.baidu;

public final class R$style {
    public static final int bd_activity_dialog_theme = 0x7f1205a6;
    public static final int bd_custom_notification_text = 0x7f1205a7;
    public static final int bd_custom_notification_title = 0x7f1205a8;
    public static final int bd_custom_progress_bar = 0x7f1205a9;
}
