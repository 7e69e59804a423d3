/*
 * Debounces taps across the whole process with one shared static timestamp.
 */
package gate;

import android.os.SystemClock;

/**
 * Lets one tap through at a time: a second tap within half a second of the last one is dropped.
 */
public final class SessionGate {
    private static final long WINDOW_MILLIS = 500;
    /**
     * Starts one window in the past so the first call passes. After a pass at 1000, a tap at 1300
     * fails and a tap at 1500 passes.
     */
    private static long lastPass = -WINDOW_MILLIS;

    public static synchronized boolean canProceed() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastPass && now - lastPass < WINDOW_MILLIS) return false;
        lastPass = now;
        return true;
    }
}
