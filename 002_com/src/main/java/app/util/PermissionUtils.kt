/*
 * Wraps ActivityCompat's rationale check in one static call usable from Java and Kotlin.
 */
package app.util

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionUtils {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
