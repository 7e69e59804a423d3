package com.nornenix.server.ctssunshine.util;

import android.os.Build;

/**
 * The device's model and system.
 */
public final class DeviceInfo {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
