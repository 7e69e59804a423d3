package com.zenralix.weather.api;

/**
 * Android view ID constants, referenced by name from code and layouts. Each value must match the
 * ID in the packaged resources, or lookups return the wrong view or none. checkbox and none carry
 * the same values as in com.torsanor.nested_scrolling_layout2.R$id, so keep both tables in step.
 */
public final class R$id {
    public static final int LEFT = 2114519043;
    public static final int RIGHT = 2114519046;
    public static final int app_icon = 2114519061;
    public static final int bottom = 2114519074;
    public static final int center = 2114519084;
    public static final int checkbox = 2114519086;
    public static final int container = 2114519110;
    public static final int content_view = 2114519112;
    public static final int fl_ad_container = 2114519135;
    public static final int img_back = 2114519179;
    public static final int iv_app_icon = 2114519194;
    public static final int iv_bg = 2114519202;
    public static final int line = 2114519249;
    public static final int loading_view = 2114519300;
    public static final int none = 2114519320;
    public static final int parent = 2114519325;
    public static final int progress = 2114519341;
    public static final int progress_bar = 2114519342;
    public static final int root_view = 2114519356;
    public static final int scroll_root = 2114519365;
    public static final int square = 2114519375;
    public static final int title_bar = 2114519386;
    public static final int top = 2114519389;
    public static final int tv_app_name = 2114519415;
    public static final int tv_cancel = 2114519432;
    public static final int tv_confirm = 2114519444;
    public static final int tv_content = 2114519445;
    public static final int tv_count = 2114519452;
    public static final int tv_desc = 2114519462;
    public static final int tv_name = 2114519489;
    public static final int tv_title = 2114519538;
    public static final int tv_toast = 2114519544;
    public static final int utvBottomIconView = 2114519566;
    public static final int utvLeftIconView = 2114519567;
    public static final int utvRightIconView = 2114519568;
    public static final int utvTopIconView = 2114519569;
}
