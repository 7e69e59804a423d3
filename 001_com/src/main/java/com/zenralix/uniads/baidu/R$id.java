/*
 * Integer view identifiers that code passes to Android lookups such as findViewById to reach the
 * matching view inside an inflated layout, each held as a fixed constant.
 */
package com.zenralix.uniads.baidu;

public final class R$id {
    public static final int btn_action = 0x7f09009e;
    public static final int content_layout = 0x7f0900f2;
    public static final int content_status = 0x7f0900f3;
    public static final int content_text = 0x7f0900f4;
    public static final int left_icon = 0x7f0905e9;
    public static final int notification_container = 0x7f090680;
    public static final int notification_title = 0x7f090683;
    public static final int progress_bar = 0x7f0906b7;
}
