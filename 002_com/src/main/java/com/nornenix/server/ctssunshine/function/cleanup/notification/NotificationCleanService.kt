/*
 * Lists and clears other apps' notifications once the user has granted access. The running
 * instance is published through the static connected field, so pages can reach it. The field is
 * set when the system binds the listener and cleared when it unbinds, so callers must treat it as
 * possibly null even when hasAccess is true.
 */
package com.nornenix.server.ctssunshine.function.cleanup.notification

import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat

/**
 * The notification access the user grants: while connected it lists the notifications of other
 * apps and clears them.
 */
class NotificationCleanService : NotificationListenerService() {
    override fun onListenerConnected() {
        super.onListenerConnected()
        connected = this
    }

    override fun onListenerDisconnected() {
        // The identity check keeps a late disconnect of an older instance from wiping out a newer
        // instance that has already connected.
        if (connected === this) connected = null
        super.onListenerDisconnected()
    }

    /** The clearable notifications of other apps shown now. */
    fun others(): List<StatusBarNotification> =
        (activeNotifications ?: emptyArray()).filter { it.packageName != packageName && it.isClearable }

    /** Clears them; returns how many. */
    fun clearOthers(): Int {
        val others = others()
        others.forEach { cancelNotification(it.key) }
        return others.size
    }

    companion object {
        @JvmStatic
        var connected: NotificationCleanService? = null

        @JvmStatic
        fun hasAccess(context: Context): Boolean =
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }
}
