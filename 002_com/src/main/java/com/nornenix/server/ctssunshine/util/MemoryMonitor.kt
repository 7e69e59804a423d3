/*
 * Reads total RAM from ActivityManager on each call and reports it in whole megabytes.
 */
package com.nornenix.server.ctssunshine.util

import android.app.ActivityManager
import android.content.Context

/**
 * The device's memory, in megabytes.
 */
object MemoryMonitor {
    fun getTotalMemory(): Long {
        val am = Analytics.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        // Integer division truncates, so 2,000,000,000 bytes gives 1907.
        return info.totalMem / (1024 * 1024)
    }
}
