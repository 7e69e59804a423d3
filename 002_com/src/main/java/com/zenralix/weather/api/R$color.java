/*
 * Color resource IDs, referenced by name. Each value must equal the ID in the packaged resources,
 * or the wrong color loads.
 */
package com.zenralix.weather.api;

public final class R$color {
    public static final int black = 2114322433;
    public static final int purple_200 = 2114322516;
    public static final int purple_500 = 2114322517;
    public static final int purple_700 = 2114322518;
    public static final int teal_200 = 2114322519;
    public static final int teal_700 = 2114322520;
    public static final int transparent = 2114322521;
    public static final int white = 2114322523;
}
