/*
 * Shows a welcome AlertDialog, inflated from dialog_welcome_use, with the app name inserted into
 * the greeting and the window centered at full width. The confirm button logs an event, records
 * the welcome as shown, runs Callback.onConfirm, then dismisses. Because the dismiss listener
 * records it as well, the "has_shown_welcome" preference is also set when the dialog closes in
 * other ways. Which optional rows appear depends on Consent and on the killApp flag. The returned
 * dialog is already showing.
 */
package com.nornenix.server.ctssunshine.function.home

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.ui.widget.CommonButton
import com.nornenix.server.ctssunshine.util.Analytics
import com.nornenix.server.ctssunshine.util.Consent
import tracker.EventTracker

object WelcomeDialog {

    /**
     * welcome dialog回调（确认按钮点击后调用）
     */
    interface Callback {
        /**
         * Called from the confirm click before the dialog is dismissed, so the dialog is still
         * open while it runs.
         */
        fun onConfirm()
    }

    /**
     * 显示welcome dialog
     */
    fun showWelcomeDialog(context: Context, callback: Callback, killApp: Boolean): Dialog {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_welcome_use, null, false)
        val textWelcome: TextView = contentView.findViewById(R.id.text_welcome)

        val appName = context.resources.getString(R.string.app_name)
        textWelcome.text = context.resources.getString(R.string.welcome_to_use, appName)

        val builder = AlertDialog.Builder(context, R.style.appDialogDim)
        builder.setView(contentView)
        val alertDialog = builder.create()

        val btnDetermine: CommonButton = contentView.findViewById(R.id.btn_determine)
        btnDetermine.setBgOrientation(GradientDrawable.Orientation.RIGHT_LEFT)
        btnDetermine.setOnClickListener {
            onConfirmClick(callback, alertDialog, it)
        }

        // The show event is logged before the dialog actually appears.
        EventTracker.forContext(Analytics.app).track("authority_dialog_show")
        alertDialog.show()
        // Window size and gravity are applied after show(); the !! throws if the dialog has no
        // window.
        val window = alertDialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        // Registered after show(), and fires for any dismissal, including the one that follows
        // confirm.
        alertDialog.setOnDismissListener {
            onDismiss(it)
        }
        updateVisibility(contentView, killApp)
        return alertDialog
    }

    /**
     * 确认按钮点击
     */
    private fun onConfirmClick(callback: Callback, dialog: AlertDialog, view: View) {
        EventTracker.forContext(Analytics.app).track("authority_dialog_confirm")
        // On confirm the flag is written here and again by the dismiss listener, both times with
        // true.
        markWelcomeShown()
        callback.onConfirm()
        dialog.dismiss()
    }

    /**
     * dialog dismiss回调
     */
    private fun onDismiss(it: DialogInterface) {
        markWelcomeShown()
    }

    /**
     * 更新布局按钮显示隐藏
     */
    fun updateVisibility(contentView: View, killApp: Boolean) {
        // With consent, both the protocol and not-show rows are hidden. Without consent,
        // killApp=true hides only the protocol row, leaving not-show as the layout set it, and
        // killApp=false makes the protocol row visible.
        if (Consent.hasConsent()) {
            contentView.findViewById<LinearLayout>(R.id.layout_protocol).visibility = View.GONE
            contentView.findViewById<LinearLayout>(R.id.layout_not_show).visibility = View.GONE
        } else {
            if (killApp) {
                contentView.findViewById<LinearLayout>(R.id.layout_protocol).visibility = View.GONE
            } else {
                contentView.findViewById<LinearLayout>(R.id.layout_protocol).visibility = View.VISIBLE
            }
        }
    }

    /**
     * 标记本机器展示过welcome
     */
    fun markWelcomeShown() {
        // Stored under "has_shown_welcome" in the private "splash" preferences; apply() commits
        // the change to disk asynchronously.
        Analytics.app.getSharedPreferences("splash", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("has_shown_welcome", true)
            .apply()
    }
}
