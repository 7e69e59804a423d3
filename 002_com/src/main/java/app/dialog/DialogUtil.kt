/*
 * Shows and dismisses dialogs without letting either call throw. Each call checks for a null
 * dialog and wraps its work in a catch-all. For dialogs whose window type is
 * TYPE_APPLICATION_ATTACHED_DIALOG, it looks at the owning Activity and skips the call once that
 * Activity is finishing. showDialog reports through its Boolean whether show() actually ran.
 * dismissDialog calls destroy after dismissing, so the dialog no longer holds its dismiss, show,
 * key and cancel listeners.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.view.WindowManager

object DialogUtil {

    @JvmField
    val DEBUG = false

    @JvmField
    val TAG = if (DEBUG) "DialogUtil" else ""

    @JvmStatic
    fun dismissDialog(dialog: Dialog?) {
        if (DEBUG) {
            "dismissDialog() called with: dialog = [$dialog]"
        }
        if (dialog == null) {
            return
        }
        try {
            // A dialog without a window throws here, and the exception is swallowed below, so
            // nothing is dismissed.
            val attributes = dialog.window!!.attributes
            // an attached dialog is left alone once its activity is finishing
            if (attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                var context = dialog.context
                // Only one wrapper layer is removed, such as the theme wrapper a Dialog may put
                // around the context it was created with.
                if (context is ContextWrapper) {
                    context = context.baseContext
                }
                // A context that is still not an Activity after unwrapping skips the finishing
                // check and falls through to the dismiss.
                if (context is Activity) {
                    val activity = context
                    if (activity.isFinishing) {
                        return
                    }
                }
            }
            // Listeners are cleared only after dismiss() has run, and a dialog that is not showing
            // keeps them.
            if (dialog.isShowing) {
                dialog.dismiss()
                destroy(dialog)
            }
        } catch (e: Throwable) {

        }
    }


    @JvmStatic
    fun showDialog(dialog: Dialog?): Boolean {
        if (DEBUG) {
            "showDialog() called with: dialog = [$dialog]"
        }
        if (dialog == null) {
            return false
        }
        try {
            if (dialog.window == null) {
                return false
            }
            val attributes = dialog.window!!.attributes
            // an attached dialog is only shown while its activity is running
            if (attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                var context = dialog.context
                if (context is ContextWrapper) {
                    context = context.baseContext
                }
                // Unlike dismissDialog, an attached dialog whose unwrapped context is not an
                // Activity is never shown.
                if (context !is Activity) {
                    return false
                }
                val activity = context
                if (activity.isFinishing) {
                    return false
                }
            }
            // Returns true only when show() was called here. An already showing dialog gives
            // false, as do null input, a missing window, the checks above and any exception.
            return if (dialog.isShowing) {
                false
            } else {
                dialog.show()
                true
            }
        } catch (e: Throwable) {
        }
        return false
    }

    fun destroy(dialog: Dialog?) {
        if (DEBUG) {
            "destroy() called with: dialog = [$dialog]"
        }
        if (dialog != null) {
            dialog.setOnDismissListener(null)
            dialog.setOnShowListener(null)
            dialog.setOnKeyListener(null)
            dialog.setOnCancelListener(null)
        }
    }
}
