/*
 * Static readers of data-partition storage and of RAM, all in bytes and queried fresh on each
 * call, plus size formatting through FileSizeFormatter without a space.
 */
package com.nornenix.server.ctssunshine.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Storage and memory sizes in bytes.
 */
public final class MemoryUtil {
    public static long getTotalStorage() {
        // Measures the partition that holds app data, where FileSizeFormatter.getTotalSize
        // measures shared storage.
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public static long getAvailableStorage() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getTotalMemory() {
        return memoryInfo().totalMem;
    }

    public static long getUsedMemory() {
        ActivityManager.MemoryInfo info = memoryInfo();
        // Used memory is total minus the available amount the system reports.
        return info.totalMem - info.availMem;
    }

    public static String formatSize(long bytes) {
        // No space between number and unit, so 1536 gives "1.5KB".
        return FileSizeFormatter.formatSize(bytes, false);
    }

    /**
     * Fills a fresh MemoryInfo on each call and needs Analytics.appContext to be set.
     */
    static ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager am = (ActivityManager) Analytics.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }
}
