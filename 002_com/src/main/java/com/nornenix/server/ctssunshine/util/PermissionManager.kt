/*
 * Checks and requests the app's runtime and special permissions against the global app context.
 * Its "permission" preference section remembers whether storage or Wi-Fi location has been asked
 * for, and when. isWifiPermissionDenied and isStoragePermissionDenied combine each flag with the
 * system's rationale answer: asked before, still missing and no rationale to show means only the
 * settings page can grant it. The request methods do not set these flags, so callers must call
 * onWifiPermissionRequested or onStoragePermissionRequested themselves.
 */
package com.nornenix.server.ctssunshine.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import prefs.PreferenceStore

/**
 * The app's runtime permissions: storage, location, phone state, overlay and all-files access.
 */
object PermissionManager {
    private val context: Context get() = Analytics.appContext
    /**
     * Fetched on each use, like context, so both depend on Analytics.appContext being set.
     */
    private val prefs get() = PreferenceStore.getInstance(context).getSection("permission")

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasStoragePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager(Environment.getExternalStorageDirectory()) || granted(Manifest.permission.READ_EXTERNAL_STORAGE)
        else granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun hasLocationPermission(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Before Android 6, overlays need no runtime grant, so the answer is true.
     */
    @JvmStatic
    fun hasOverlayPermission(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    @JvmStatic
    fun isPhoneStateEnabled(): Boolean = granted(Manifest.permission.READ_PHONE_STATE)

    /**
     * Unlike granted, checks against the context passed in rather than the global one.
     */
    fun isPermissionGranted(permission: String, context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Keeps the input order; an empty array gives an empty list.
     */
    fun getMissingPermissions(permissions: Array<String>): List<String> = permissions.filter { !granted(it) }

    /** Opens the system page where all-files access is granted (Android 11 and later). */
    @JvmStatic
    fun requestAllFilesAccess() {
        // Does nothing below Android 11 or when access is already held; the intent points at this
        // package's own entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))
            // Needed because the app context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A missing settings screen would throw when started; any exception is caught and only
            // printed.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Records that the basic permissions have been asked for. */
    fun requestBasic() {
        recordRequest()
    }

    fun recordRequest() {
        // Stores the time in milliseconds, though needsRuntimeGrant only tests that it is above 0.
        prefs.edit().putLong("last_request_time", System.currentTimeMillis()).apply()
    }

    /** Whether storage was asked for before and is still denied, so only the settings page can grant it. */
    fun needsRuntimeGrant(context: Context): Boolean =
        prefs.getLong("last_request_time", 0) > 0 && !hasStoragePermission()

    /** Whether the overlay permission needs the system page. */
    @JvmStatic
    fun needsGuide(context: Context): Boolean = !hasOverlayPermission()

    /**
     * A null activity answers false; otherwise the system decides whether a rationale should be
     * shown for write storage.
     */
    fun shouldShowRationale(activity: Activity?): Boolean = activity != null &&
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Asks for the permissions of an entry; the result comes back with the entry id as request code. */
    fun requestPermission(activity: Activity, entryId: Int) {
        // Always asks for the two storage permissions, whichever entry calls.
        ActivityCompat.requestPermissions(activity, storagePermissions(), entryId)
    }

    /** Asks for permissions from a fragment; storage requests use request code 11. */
    fun requestPermissions(fragment: Fragment, permissions: Array<String>) {
        // Goes through the fragment, so the result arrives in the fragment's
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissions, 11)
    }

    fun storagePermissions(): Array<String> =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun openPermissionPage(activity: Activity) {
        // From Android 6 it opens this app's overlay page; before that, the general app details
        // page.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openAppSettings(activity: Activity?) {
        // A null activity is ignored.
        activity ?: return
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
    }

    /** Wi-Fi scans need the location permission. */
    @JvmStatic
    fun hasWifiPermission(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    /** Asked for before and denied again: only the settings page can grant it now. */
    @JvmStatic
    fun isWifiPermissionDenied(activity: Activity): Boolean =
        prefs.getBoolean("wifi_requested", false) && !hasWifiPermission() &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    @JvmStatic
    fun requestWifiPermission(activity: Activity) {
        // The result arrives in onRequestPermissionsResult with request code 260.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 260)
    }

    @JvmStatic
    fun onWifiPermissionRequested() {
        // Sets the flag isWifiPermissionDenied reads, so a later denial is not mistaken for a
        // first ask; nothing here clears it.
        prefs.edit().putBoolean("wifi_requested", true).apply()
    }

    /**
     * With "storage_requested" set, storage missing and no rationale this is true; on a first run,
     * with the flag unset, it is false.
     */
    fun isStoragePermissionDenied(activity: Activity): Boolean =
        prefs.getBoolean("storage_requested", false) && !hasStoragePermission() &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, storagePermissions(), requestCode)
    }

    /** Asks for storage from the phone-detect details (request code 261). */
    fun requestStoragePermission(activity: Activity) {
        // Delegates with the fixed request code 261.
        requestStoragePermission(activity, 261)
    }

    /** Whether storage has been asked for before. */
    fun hasRequestedAuthority(context: Context): Boolean = prefs.getBoolean("storage_requested", false)

    fun onStoragePermissionRequested() {
        // Sets the flag read by isStoragePermissionDenied and hasRequestedAuthority; nothing here
        // clears it.
        prefs.edit().putBoolean("storage_requested", true).apply()
    }

    @JvmStatic
    fun openPermissionSettings(activity: Activity) {
        // Behaves as openAppSettings does for a non-null activity.
        openAppSettings(activity)
    }
}
