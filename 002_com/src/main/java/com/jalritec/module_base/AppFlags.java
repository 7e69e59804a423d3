/*
 * Static helpers for channel, region and environment questions. The channel, test and debug flags
 * are read from BaseApp's config on every call. The region is read from the preference store
 * through the context given to init, so init must run before getRegion or any isRegion check.
 */
package com.jalritec.module_base;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceStore;

/**
 * Process-wide flags: the channel from the app config, the compliance region and environment from
 * the "matrix" section of the preference store (key_region: "A" to "D").
 */
public final class AppFlags {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static String getChannel() {
        return BaseApp.getAppConfig().getChannel();
    }

    public static String getRegion() {
        SharedPreferences section = PreferenceStore.getInstance(context).getSection("matrix");
        // A missing key gives "", which matches none of the four letters, so every isRegion check
        // returns false.
        return section.getString("key_region", "");
    }

    public static boolean isRegionA() {
        return "A".equals(getRegion());
    }

    public static boolean isRegionB() {
        return "B".equals(getRegion());
    }

    public static boolean isRegionC() {
        return "C".equals(getRegion());
    }

    public static boolean isRegionD() {
        return "D".equals(getRegion());
    }

    public static boolean isTestEnv() {
        return BaseApp.getAppConfig().isTestMode();
    }

    public static boolean isDebug() {
        return BaseApp.getAppConfig().isDebug();
    }

    public static boolean isHideDevEntries() {
        // Dev entries are hidden in every build where isDebug is false.
        return !isDebug();
    }
}
