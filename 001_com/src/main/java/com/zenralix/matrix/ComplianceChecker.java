/*
 * Each check reads one key of the "matrix" section through PreferenceStore, giving false or ""
 * when the key was never written. isRestricted answers exactly as isStrictMode does.
 */
package com.zenralix.matrix;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceStore;

/**
 * Reads the user's compliance state from the "matrix" section of the preference store.
 */
public final class ComplianceChecker {
    /**
     * Package-private so MatrixPreferences and MatrixSdk in this package read and write the same
     * section.
     */
    static SharedPreferences matrix(Context context) {
        return PreferenceStore.getInstance(context).getSection("matrix");
    }

    /** Restricted while strict verification is on. */
    public static boolean isRestricted(Context context) {
        return isStrictMode(context);
    }

    public static boolean isAgreed(Context context) {
        return matrix(context).getBoolean("user_server_agreement_allowed", false);
    }

    public static boolean isExempt(Context context) {
        return matrix(context).getBoolean("user_exempt", false);
    }

    public static String getUserDimen(Context context) {
        return matrix(context).getString("user_dimen", "");
    }

    public static boolean isStrictMode(Context context) {
        return matrix(context).getBoolean("strict_verify_mode", false);
    }

    /**
     * SystemInfo.getAndroidId returns "" while this is true.
     */
    public static boolean isAndroidIdDisabled(Context context) {
        return matrix(context).getBoolean("disable_android_id", false);
    }
}
