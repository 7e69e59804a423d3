/*
 * Routes the base dialog's createView(ViewGroup) to createContentView, which by default inflates
 * through createView(LayoutInflater). A subclass must override one of the two, or the default
 * throws UnsupportedOperationException. show applies optional window attributes first and sets
 * showing once the base show returns.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.dialog.ContentDialog

/**
 * A dialog whose subclass builds its content in createContentView, or from an inflater in
 * createView(LayoutInflater), and may give its window's layout in createLayoutParams.
 */
abstract class BaseDialog(context: Context) : ContentDialog(context) {
    val context: Context get() = mContext

    /** Whether the dialog counts itself as shown. */
    var showing = false

    open fun createContentView(parent: ViewGroup?): View = createView(LayoutInflater.from(mContext))

    open fun createView(inflater: LayoutInflater): View = throw UnsupportedOperationException("no content view")

    open fun createLayoutParams(): WindowManager.LayoutParams? = null

    override fun createView(group: ViewGroup?): View = createContentView(group)

    override fun show() {
        // Applied before super.show, so the attributes are in place as the window appears. A null
        // return leaves the window's own attributes.
        createLayoutParams()?.let { window?.attributes = it }
        super.show()
        // Set only after super.show returns, so an exception there leaves showing false.
        showing = true
    }

    open fun hideSelf() = dismiss()

    /**
     * Goes through hideSelf, so overriding hideSelf changes both ways of closing.
     */
    open fun prepareDismiss() = hideSelf()
}
