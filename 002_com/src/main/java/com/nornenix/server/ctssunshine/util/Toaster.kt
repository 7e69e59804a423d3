/*
 * Both entry points end in a single Toast.makeText call with LENGTH_SHORT.
 */
package com.nornenix.server.ctssunshine.util

import android.content.Context
import android.widget.Toast

/**
 * Short toasts, on the given context or on the app's.
 */
object Toaster {
    fun show(context: Context?, message: String) {
        // A null context falls back to the app context.
        Toast.makeText(context ?: Analytics.appContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Static for Java callers.
     */
    @JvmStatic
    fun showMessage(message: String) {
        show(Analytics.appContext, message)
    }
}
