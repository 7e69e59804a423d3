/*
 * Drawable resource ID, which must match the packaged resources exactly.
 */
package com.zenralix.weather.api;

public final class R$drawable {
    public static final int utils_toast_bg = 2114453875;
}
