/*
 * Writes debug and info lines to the Android log under one fixed tag.
 */
package logging;

import android.util.Log;

/**
 * Debug logging with String.format arguments.
 */
public final class Logger {
    public static final String TAG = "App";

    public static void debug(String message, Object... args) {
        // With no args the message is logged unchanged, so a stray percent sign cannot break
        // String.format.
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
