/*
 * Holds a platform Dialog whose content is a FrameLayout filled by the subclass's createView, with
 * a transparent window background so only that content is drawn. show and dismiss check isShowing
 * first; subclasses override them to track their own state.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

/**
 * A dialog whose content the subclass builds in createView, called once on construction.
 * finishSetup shows it once the subclass has bound its views.
 */
abstract class ContentDialog(@JvmField val mContext: Context) {
    private val container = FrameLayout(mContext)
    private val dialog = Dialog(mContext)

    /**
     * Runs during superclass construction, before any subclass field initializer or constructor
     * body, so createView must not rely on state the subclass sets itself; container and dialog
     * are declared above so they exist here.
     */
    init {
        container.addView(createView(container))
        dialog.setContentView(container)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    abstract fun createView(group: ViewGroup?): View

    fun finishSetup() {
        show()
    }

    open fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    open fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun dismissDialog() {
        dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing

    val window: Window? get() = dialog.window
}
