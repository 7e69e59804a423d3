package dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.dialog.Dialog2

/** A dialog whose subclass builds its content in createContentView. */
abstract class BaseDialog(context: Context) : Dialog2(context) {
    val context: Context get() = mContext

    abstract fun createContentView(parent: ViewGroup?): View

    override fun createView(group: ViewGroup?): View = createContentView(group)
}
