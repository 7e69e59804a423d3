/*
 * Sends one analytics event per call, "event_key_step", whose only parameter "step" carries the
 * string passed in; report never reads or changes keyState.
 */
package com.jalritec.module_base.utils

import android.content.Context
import tracker.EventTracker

/**
 * Reports the app's key steps (1 attributed, 2 home shown, 3 welcome confirmed, 4 accelerate,
 * 5 finish page) as "event_key_step". keyState -1 means the attribution step was reported.
 */
object ReportKeyEventUtils {
    var keyState: Int = 0

    @JvmStatic
    fun report(step: String, context: Context) {
        EventTracker.getInstance(context).track("event_key_step", hashMapOf<String, Any>("step" to step))
    }
}
