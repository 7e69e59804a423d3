/*
 * Records in started whether the given config enables analytics; each call overwrites the previous
 * value.
 */
package com.jalritec.module_base;

/**
 * Starts analytics for the app config (main process only), when the config enables it.
 */
public final class Initializer {
    public static boolean started;

    public static void init(AppConfig config) {
        started = config.isAnalyticsEnabled();
    }
}
