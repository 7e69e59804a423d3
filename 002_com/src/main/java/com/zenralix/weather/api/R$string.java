/*
 * String resource IDs; each must equal its ID in the packaged resources.
 */
package com.zenralix.weather.api;

public final class R$string {
    public static final int account_type = 2114846721;
    public static final int app_name = 2114846745;
    public static final int application_id = 2114846749;
    public static final int sync_content_authority = 2114846928;
}
