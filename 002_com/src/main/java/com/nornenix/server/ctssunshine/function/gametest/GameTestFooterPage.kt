/*
 * Dialog that shows the disconnected layout with one confirm button, which closes the host screen.
 * The layout is inflated into parent, and the button gets a tap animation plus a click handler.
 */
package com.nornenix.server.ctssunshine.function.gametest

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.util.ViewAnimUtils
import databinding.DialogDisconnectedBinding
import dialog.BaseDialog

class GameTestFooterPage(mContext: Context) : BaseDialog(mContext) {

    private lateinit var binding: DialogDisconnectedBinding

    override fun createContentView(parent: ViewGroup?): View {
        // parent must be non-null, because the !! throws otherwise.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.qk_app_dialog_wifi_disconnected, parent, false)
        ViewAnimUtils.animateTap(binding.btnConfirm)
        binding.btnConfirm.setOnClickListener(::onConfirmClicked)
        return binding.root
    }

    /**
     * Finishes the dialog's context only when it is an Activity; with any other context type the
     * click does nothing.
     */
    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val context = this.context
        if (context is Activity) {
            context.finish()
        }
    }
}
