/*
 * Decides from a stored timestamp whether more than five minutes have passed since a tool's
 * recorded run.
 */
package com.nornenix.server.ctssunshine.util;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import prefs.PreferenceStore;

/**
 * When each tool last ran, in the tool's own section of the preference store.
 */
public final class ToolRecords {
    /** Whether the tool has not run in the last five minutes. */
    public static boolean isDue(String tool, String key) {
        SharedPreferences store = PreferenceStore.getInstance(Analytics.appContext).getSection(tool);
        // A missing key reads as 0, so a tool with no record is due. For example, stored 1,000,000
        // and now 1,400,000 gives 400,000 ms, which is more than 300,000, so it is due.
        return System.currentTimeMillis() - store.getLong(key, 0) > TimeUnit.MINUTES.toMillis(5);
    }
}
