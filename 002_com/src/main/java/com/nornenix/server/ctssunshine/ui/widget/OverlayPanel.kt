/*
 * A subclass builds the view and its window layout params. show inflates the view once and adds it
 * to the window manager, and hide or dismiss removes it. The view field is the only state and
 * tells whether the panel is shown.
 */
package com.nornenix.server.ctssunshine.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

/**
 * A view shown in a window of its own over the screen of the given (activity) context.
 */
abstract class OverlayPanel(val context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var view: View? = null
    var isAnimated = true

    abstract fun onCreateView(layoutInflater: LayoutInflater): View

    abstract fun getLayoutParams(): WindowManager.LayoutParams

    open fun show() {
        // A second show while the panel is shown does nothing, so the window is never added twice.
        if (view != null) return
        val created = onCreateView(LayoutInflater.from(context))
        view = created
        windowManager.addView(created, getLayoutParams())
    }

    fun hide() {
        // removeViewImmediate detaches the view at once; hide on a hidden panel does nothing.
        view?.let { windowManager.removeViewImmediate(it) }
        view = null
    }

    open fun dismiss() {
        hide()
    }
}
