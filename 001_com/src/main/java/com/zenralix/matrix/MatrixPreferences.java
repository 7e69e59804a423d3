/*
 * The id lives under "unique_id" in the "matrix" section; the lock keeps two first callers from
 * creating different ids.
 */
package com.zenralix.matrix;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's own random install id, made once and kept.
 */
public final class MatrixPreferences {
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences prefs = ComplianceChecker.matrix(context);
        String id = prefs.getString("unique_id", null);
        // A random UUID is made only when none is stored, then reused by every later call.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("unique_id", id).apply();
        }
        return id;
    }
}
