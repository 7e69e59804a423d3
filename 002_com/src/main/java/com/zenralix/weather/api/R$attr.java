/*
 * Attribute resource ID, which must match the packaged resources.
 */
package com.zenralix.weather.api;

public final class R$attr {
    public static final int srlPrimaryColor = 2114191407;
}
