/*
 * Layout resource ID, which must match the packaged resources exactly.
 */
package com.zenralix.weather.api;

public final class R$layout {
    public static final int utils_toast_view = 2114584707;
}
