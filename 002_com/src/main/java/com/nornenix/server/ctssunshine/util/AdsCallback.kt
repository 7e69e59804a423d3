/*
 * Holds one context set through initWith for later readers; it stays null until initWith runs.
 */
package com.nornenix.server.ctssunshine.util

import android.content.Context

/**
 * Hands the app context to the ads glue before the ads SDK starts.
 */
object AdsCallback {
    var context: Context? = null

    fun initWith(context: Context) {
        this.context = context
    }
}
