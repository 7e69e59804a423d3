/*
 * Static helpers that read Build fields for model and system strings, check whether the active
 * network uses Wi-Fi, and pick a status label.
 */
package com.nornenix.server.ctssunshine.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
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

    /** Whether the active network is Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs API 23, so older systems answer false, as does a missing service.
        if (cm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // caps is null-checked because no capabilities may be reported for the network.
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** Maker and model, e.g. "Xiaomi M2012K11AC". */
    public static String getDeviceInfo(Context context) {
        // Built from Build fields alone.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** System and API level, e.g. "Android 13 (API 33)". */
    public static String getDeviceDetail(Context context) {
        return getOsName() + " " + getOsVersion() + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceStatus(boolean healthy) {
        // Returns one of two fixed labels; true picks the first.
        return healthy ? "状态良好" : "需要优化";
    }
}
