/*
 * Holds the current loading dialog; dismiss closes it and clears the reference, and does nothing
 * when none is set.
 */
package com.nornenix.server.ctssunshine.util

import android.app.Dialog

/** The page-wide loading dialog, if one is showing. */
object LoadingHelper {
    var dialog: Dialog? = null

    @JvmStatic
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
