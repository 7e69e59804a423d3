/*
 * Gives the tracker the Android ID that SystemInfo reads for the context.
 */
package trackerutil;

import android.content.Context;

import com.zenralix.matrix.SystemInfo;

public final class DeviceIdUtils {
    public static String getAndroidId(Context context) {
        return SystemInfo.getAndroidId(context);
    }
}
