/*
 * Sends tracker messages to the Android debug log, tagged Tracker.
 */
package trackerutil;

import android.util.Log;

public final class TrackerLog {
    public static void log(String message) {
        Log.d("Tracker", message);
    }
}
