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
object AppTextHelper {
    private val prefs get() = PreferenceStore.getInstance(Analytics.appContext).getSection("location")

    var grantedPermissions: Set<String> = emptySet()

    /** Re-reads which of the app's runtime permissions are granted. */
    fun refresh() {
        grantedPermissions = listOf(
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).filter { hasPermission(it) }.toSet()
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(Analytics.appContext, permission) == PackageManager.PERMISSION_GRANTED

    /** Whether the location permission is granted. */
    fun hasPermission(context: Context?): Boolean = hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** Whether a located place has been saved. */
    fun hasLocationCache(context: Context?): Boolean = prefs.getBoolean("has_location_cache", false)

    /** After location was asked for once and is still not granted, the city picker opens instead. */
    fun shouldOpenCitySelect(activity: Activity?): Boolean =
        prefs.getBoolean("location_requested", false) && !hasPermission(activity)

    fun markLocationRequested() {
        prefs.edit().putBoolean("location_requested", true).apply()
    }
}
