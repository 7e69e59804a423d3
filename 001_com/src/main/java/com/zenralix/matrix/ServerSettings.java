/*
 * Both methods read the "network" section on every call, so a changed setting takes effect on the
 * next request. HttpClient, MatrixSdk and AttributionManager all route their URLs through resolve.
 */
package com.zenralix.matrix;

import android.content.Context;

import java.net.URL;

import prefs.PreferenceStore;

/**
 * Where the app's servers are reached. The code names each server's URL; the "server_override"
 * setting of the "network" section (for example http://127.0.0.1:8765) sends every request to
 * that host instead, keeping the path and query. The "ping_host_override" setting (for example
 * 127.0.0.1) is pinged in place of the game hosts the network test names.
 */
public final class ServerSettings {
    public static final String SECTION = "network";
    public static final String KEY_OVERRIDE = "server_override";
    public static final String KEY_PING_HOST = "ping_host_override";

    public static String resolveHost(Context context, String host) {
        String override = PreferenceStore.getInstance(context).getSection(SECTION).getString(KEY_PING_HOST, "");
        // A null or empty setting means no override.
        return override == null || override.isEmpty() ? host : override;
    }

    public static String resolve(Context context, String url) {
        String override = PreferenceStore.getInstance(context).getSection(SECTION).getString(KEY_OVERRIDE, "");
        if (override == null || override.isEmpty()) return url;
        try {
            URL u = new URL(url);
            // getFile keeps path and query, and one trailing slash of the override is dropped; an
            // override ending in "/" joined with "/x?y=1" gives the override followed by a single
            // "/x?y=1".
            String rest = u.getFile();
            return (override.endsWith("/") ? override.substring(0, override.length() - 1) : override) + rest;
        } catch (Exception e) {
            // A URL that doesn't parse is returned unchanged and the override is ignored.
            return url;
        }
    }
}
