/*
 * Wraps ValueAnimator.ofInt so clean pages can count between two integers through a ValueUpdater
 * callback.
 */
package com.nornenix.server.ctssunshine.function.cleanup

import android.animation.ValueAnimator

/** Counting animations of the clean pages. */
object AnimationHelper {
    interface ValueUpdater {
        fun update(animValue: ValueAnimator?)
    }

    /** An animator counting from one value to another; the caller sets its duration and starts it. */
    fun animateValue(from: Int, to: Int, valueUpdater: ValueUpdater): ValueAnimator? {
        // Nothing is started here; once the caller starts it, the updater sees the animator on
        // every frame and reads animatedValue itself.
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener { valueUpdater.update(it) }
        return animator
    }
}
