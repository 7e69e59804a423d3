/*
 * Builds linear rotation animators for views. createRotation wraps a float ValueAnimator whose
 * update listener passes every frame to applyRotation, which copies the value into the view's
 * rotation. createSpinAnimator sets that up as an endless loop from 0 to 359 degrees. The
 * animators come back unstarted, and the shared ArgbEvaluator is created on first access.
 */
package com.nornenix.server.ctssunshine.function.gametest.util

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 动画帮助类
 */
object AnimationHelper {

    /**
     * 颜色变化评估器
     */
    val sArgbEvaluator by lazy { ArgbEvaluator() }

    // 应用旋转
    fun applyRotation(view: View, animatedValue: ValueAnimator) {
        // The cast only holds for animators built with ofFloat, as createRotation does; an int or
        // object animator would throw ClassCastException here.
        view.rotation = animatedValue.animatedValue as Float
    }

    // 创建旋转动画
    fun createRotation(
        view: View,
        from: Float,
        to: Float,
        duration:Long,
        repeatCount:Boolean
    ): Animator {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.addUpdateListener {
            applyRotation(view,it )
        }
        // When false, the animator uses its defaults and plays once from `from` to `to`.
        if (repeatCount) {
            animator.repeatMode = ValueAnimator.RESTART
            animator.repeatCount = ValueAnimator.INFINITE
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = duration

        return animator
    }

    fun createSpinAnimator(
        view: View,
        duration:Long
    ): Animator {
        // With RESTART, each cycle jumps from 359 back to 0.
        return createRotation(view, 0f, 359f, duration, true)
    }
}
