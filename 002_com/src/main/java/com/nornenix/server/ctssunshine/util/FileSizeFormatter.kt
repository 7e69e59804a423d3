package com.nornenix.server.ctssunshine.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the apps whose junk the cleaner knows are installed.
 */
object FileSizeFormatter {
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun isWechatInstalled(): Boolean = isAppInstalled(Analytics.appContext, "com.tencent.mm")

    @JvmStatic
    fun isDouyinInstalled(): Boolean = isAppInstalled(Analytics.appContext, "com.ss.android.ugc.aweme")

    @JvmStatic
    fun isKuaishouInstalled(): Boolean = isAppInstalled(Analytics.appContext, "com.smile.gifmaker")
}
