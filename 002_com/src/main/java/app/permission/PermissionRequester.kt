/*
 * Specializes PermissionPanel for fine location by naming the permission and choosing the status
 * text, which is the denial hint when showRequest is true. setCallback forwards to the panel's
 * result callback.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.Context

/**
 * The panel that asks for the location permission before the weather is shown.
 */
class PermissionRequester(activity: Activity) : PermissionPanel(activity) {
    override fun getRequiredPermission(): String = Manifest.permission.ACCESS_FINE_LOCATION

    override fun getStatusText(context: Context, showRequest: Boolean): CharSequence =
        if (showRequest) "定位权限已被拒绝，请在设置中开启" else "开启定位后可查看所在城市的天气"

    fun setCallback(callback: (Array<String>) -> Unit) {
        setPermissionCallback(callback)
    }

    /** Binds the request button and shows the panel. */
    fun request() {
        bindRequestButton()
    }
}
