/*
 * Dimension resource IDs, which must match the packaged resources exactly.
 */
package com.zenralix.weather.api;

public final class R$dimen {
    public static final int sp_10 = 2114388017;
    public static final int sp_12 = 2114388019;
}
