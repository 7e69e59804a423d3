/*
 * Builds the list of non-system apps that the memory page shows, each with its package name and
 * label, and stops their background processes.
 */
package com.nornenix.server.ctssunshine.function.memory

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import com.nornenix.server.ctssunshine.util.AppProcessInfo

/**
 * The apps running on the device and their stop. The system lists other apps' processes only to
 * itself, so an installed app that is not in the stopped state counts as running too.
 */
object AppFlags {
    fun getRunningApps(context: Context): ArrayList<AppProcessInfo> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packages = LinkedHashSet<String>()
        // One process can carry several packages; the linked set drops repeats and keeps the order
        // in which they are first seen.
        manager.runningAppProcesses.orEmpty().forEach { process -> process.pkgList.orEmpty().forEach { packages.add(it) } }
        // The mask keeps an app only when both bits are clear, so system apps and apps in the
        // stopped state are left out.
        context.packageManager.getInstalledApplications(0)
            .filter { it.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_STOPPED) == 0 }
            .forEach { packages.add(it.packageName) }
        val apps = ArrayList<AppProcessInfo>()
        for (name in packages) {
            // A package that is no longer installed makes this call throw and is skipped; system
            // apps found among the running processes are dropped next.
            val info = try {
                context.packageManager.getApplicationInfo(name, 0)
            } catch (e: Exception) {
                continue
            }
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            apps.add(AppProcessInfo(name, context.packageManager.getApplicationLabel(info).toString()))
        }
        return apps
    }

    /** Ends the app's background processes, as far as the system lets an app. */
    fun forceStop(context: Context, packageName: String) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(packageName)
    }
}
