/*
 * Supplies a dialog content view by inflating progress_footer against the given group without
 * attaching it. A null group throws.
 */
package app.permission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nornenix.server.ctssunshine.R
import app.dialog.ContentDialog

class ProgressFooter(context: Context) : ContentDialog(context) {

    override fun createView(group: ViewGroup?): View {
        val view = LayoutInflater.from(group!!.context).inflate(R.layout.progress_footer, group, false)
        return view
    }

}
