/*
 * Formats byte counts into a number and a 1024-based unit and reads the total size of shared
 * storage. It also checks through the package manager whether given packages are installed, and
 * the three fixed-name checks use the global app context.
 */
package com.nornenix.server.ctssunshine.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.StatFs
import java.util.Locale

/**
 * Whether the apps whose junk the cleaner knows are installed.
 */
object FileSizeFormatter {
    /** A size as "12.3MB"; with spaced, as "12.3 MB". */
    @JvmStatic
    fun formatSize(bytes: Long, spaced: Boolean): String {
        val parts = formatSizeParts(bytes, spaced)
        return parts[0] + (if (spaced) " " else "") + parts[1]
    }

    /** A size split into its number and its unit. */
    fun formatSizeParts(bytes: Long, spaced: Boolean): Array<String> {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Negative sizes are treated as 0 B.
        var value = bytes.toDouble().coerceAtLeast(0.0)
        var unit = 0
        // Divides by 1024 until the value is under 1024 or the unit is TB, so 1536 bytes gives 1.5
        // KB; sizes beyond 1024 TB stay in TB with a larger number.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Plain bytes print without decimals, and other units with one decimal under Locale.US so
        // the separator is a dot; 1572864 gives "1.5" and "MB".
        val number = if (unit == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
        return arrayOf(number, units[unit])
    }

    /** The shared storage's total size in bytes. */
    fun getTotalSize(): Long = try {
        // Any failure while reading the storage gives 0 instead of throwing.
        StatFs(Environment.getExternalStorageDirectory().path).totalBytes
    } catch (e: Exception) {
        0L
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        // Only whether the lookup throws matters: NameNotFoundException for an absent package
        // becomes false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Checks a fixed package name with Analytics.appContext, so Analytics.init must have run.
     */
    @JvmStatic
    fun isWechatInstalled(): Boolean = isAppInstalled(Analytics.appContext, "com.tencent.mm")

    @JvmStatic
    fun isDouyinInstalled(): Boolean = isAppInstalled(Analytics.appContext, "com.ss.android.ugc.aweme")

    @JvmStatic
    fun isKuaishouInstalled(): Boolean = isAppInstalled(Analytics.appContext, "com.smile.gifmaker")
}
