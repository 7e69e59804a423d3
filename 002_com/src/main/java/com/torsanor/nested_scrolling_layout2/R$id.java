package com.torsanor.nested_scrolling_layout2;

/**
 * Android resource ID constants, looked up by name; values must match the packaged resources and
 * the matching entries in com.zenralix.weather.api.R$id.
 */
public final class R$id {
    public static final int checkbox = 2114519086;
    public static final int none = 2114519320;
}
