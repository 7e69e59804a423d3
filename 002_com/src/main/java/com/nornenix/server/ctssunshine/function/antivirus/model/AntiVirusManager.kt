/*
 * Holds the checks behind each scan item: check maps an item's display name to a device check and
 * returns the risks found, or an empty list for names it does not know. The volatile scanning flag
 * is set by AntiVirusViewModel around a scan and may be read from other threads. The app-based
 * checks walk installed packages whose flags lack FLAG_SYSTEM, treating missing application info
 * as a user app and skipping this app.
 */
package com.nornenix.server.ctssunshine.function.antivirus.model

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings

/**
 * The checks behind the scan items: each item checks what its name says on this device and
 * returns the risks it finds.
 */
object AntiVirusManager {
    /** A risk found; a high one counts for the home page's warning. */
    class Risk(val text: String, val high: Boolean)

    @Volatile
    private var scanning = false

    fun getInstance(): AntiVirusManager = this

    fun isScanning(): Boolean = scanning

    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }

    /**
     * Names must match the scan's string array exactly, or a mismatch silently yields no risks.
     * USB debugging and a missing screen lock are high risks, developer options low. The SMS and
     * source checks give one low risk per app, for example two apps requesting SEND_SMS give two.
     */
    fun check(context: Context, item: String): List<Risk> = when (item) {
        "USB调试" -> if (Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1)
            listOf(Risk("USB调试已开启", true)) else emptyList()
        "锁屏密码" -> if (!(context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure)
            listOf(Risk("未设置锁屏密码", true)) else emptyList()
        "开发者选项" -> if (Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1)
            listOf(Risk("开发者选项已开启", false)) else emptyList()
        "短信权限" -> userApps(context).filter { Manifest.permission.SEND_SMS in it.requestedPermissions.orEmpty() }
            .map { Risk(label(context, it.packageName) + " 可发送短信", false) }
        "应用来源" -> userApps(context).filter { installer(context, it.packageName) == null }
            .map { Risk(label(context, it.packageName) + " 来源未知", false) }
        else -> emptyList()
    }

    /** The installed apps that are not part of the system, this app left out. */
    private fun userApps(context: Context) = context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        .filter { it.packageName != context.packageName && (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }

    /**
     * Falls back to the package name when the app vanished between listing and lookup, so a risk
     * text is always built.
     */
    private fun label(context: Context, packageName: String): String = try {
        context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    @Suppress("DEPRECATION")
    private fun installer(context: Context, packageName: String): String? = try {
        // Null when no installer was recorded, as for apps installed by adb, and the source check
        // counts that as unknown.
        context.packageManager.getInstallerPackageName(packageName)
    } catch (e: IllegalArgumentException) {
        // A package removed since listing throws here; mapping it to null also reports it as of
        // unknown source.
        null
    }
}
