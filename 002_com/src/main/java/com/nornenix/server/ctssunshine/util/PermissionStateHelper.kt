/*
 * Answers permission and location questions for the weather entry, using live system checks and
 * one stored flag. refresh takes a snapshot of three runtime permissions into grantedPermissions,
 * while the hasPermission overloads ask the system on every call. markLocationRequested sets
 * location_requested in the store's location section and shouldOpenCitySelect reads it back. As a
 * result, the city picker opens only after a request was marked and location is still denied.
 */
package com.nornenix.server.ctssunshine.util

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import prefs.PreferenceStore

/**
 * Location and permission state for the weather entry: granted permissions, whether location was
 * asked for before, and whether a located place is known.
 */
object PermissionStateHelper {
    /**
     * A getter, so the section is fetched from PreferenceStore on every access instead of being
     * held by the object.
     */
    private val prefs get() = PreferenceStore.getInstance(Analytics.appContext).getSection("location")

    /**
     * Only refresh writes this set. It starts empty and does not follow grants or revocations made
     * after the last refresh.
     */
    var grantedPermissions: Set<String> = emptySet()

    /** Re-reads which of the app's runtime permissions are granted. */
    fun refresh() {
        // Keeps the granted ones of three permissions. For example, with only location granted,
        // the set becomes just ACCESS_FINE_LOCATION.
        grantedPermissions = listOf(
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).filter { hasPermission(it) }.toSet()
    }

    /**
     * Checked against Analytics.appContext each time, independent of the grantedPermissions
     * snapshot.
     */
    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(Analytics.appContext, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether the location permission is granted. */
    fun hasPermission(context: Context?): Boolean = hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** Whether a located place has been saved. */
    fun hasLocationCache(context: Context?): Boolean =
        com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil.getFirstLocationCache() != null

    /** After location was asked for once and is still not granted, the city picker opens instead. */
    fun shouldOpenCitySelect(activity: Activity?): Boolean =
        prefs.getBoolean("location_requested", false) && !hasPermission(activity)

    /** Whether usage access is granted, so a boost can see the apps running in the background. */
    fun isPermissionGranted(activity: Activity): Boolean {
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), activity.packageName)
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
        // return false.
        return mode == android.app.AppOpsManager.MODE_ALLOWED
    }

    /** Opens the system page where usage access is granted. */
    fun requestPermission(activity: Activity) {
        try {
            // If no activity handles the settings action, the exception is printed and the call
            // returns normally, so the caller cannot tell whether the page opened.
            activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The line of a settings guide: where to find this app in the system list. */
    fun label(): CharSequence =
        "在列表中找到「" + Analytics.appContext.getString(com.nornenix.server.ctssunshine.R.string.app_name) + "」并开启"

    /** Whether the user refused location before and Android asks to explain why it is needed. */
    fun shouldShowRationale(activity: Activity?): Boolean = activity != null &&
        androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)

    fun markLocationRequested() {
        // apply writes in the background, and nothing in this object clears the flag once it is
        // set.
        prefs.edit().putBoolean("location_requested", true).apply()
    }
}
