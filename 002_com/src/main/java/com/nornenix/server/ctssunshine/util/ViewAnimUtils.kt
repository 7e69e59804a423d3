/*
 * Gives views press feedback by scaling them from a touch listener; animateTap is another name for
 * animateClick.
 */
package com.nornenix.server.ctssunshine.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Touch feedback: a view shrinks a little while pressed. */
object ViewAnimUtils {
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun animateClick(view: View) {
        // Replaces any touch listener the view already had.
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
                // Cancel restores the size too, so an interrupted gesture does not leave the view
                // shrunk.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            false
        }
    }

    @JvmStatic
    fun animateTap(view: View) = animateClick(view)
}
