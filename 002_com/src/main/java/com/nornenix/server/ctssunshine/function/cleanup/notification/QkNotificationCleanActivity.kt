/*
 * Shows either the notification-access guide or the list of other apps' notifications, and decides
 * again on every onResume. Because of that, returning from the system settings after granting
 * access switches the page over. The list and count come from the connected
 * NotificationCleanService. The clean button clears them through that service and replaces this
 * page with the finish page, which reports how many were cleared.
 */
package com.nornenix.server.ctssunshine.function.cleanup.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.antivirus.popup.NotifyCountFragment
import app.base.BaseActivity
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity

/**
 * Notification clean: without notification access, the guide to grant it; with it, the other
 * apps' notifications and the button that clears them, ending on the finish page.
 */
class QkNotificationCleanActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, QkNotificationCleanActivity::class.java)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qk_activity_notification_clean)
        findViewById<TextView>(R.id.tv_title).text = "通知栏清理"
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_clean).setOnClickListener { clean() }
    }

    override fun onResume() {
        super.onResume()
        val guide = supportFragmentManager.findFragmentById(R.id.guide_container)
        if (!NotificationCleanService.hasAccess(this)) {
            // The null check keeps repeated resumes from adding a second guide fragment; commitNow
            // makes the fragment appear before this method returns.
            if (guide == null) supportFragmentManager.beginTransaction().replace(R.id.guide_container, NotifyCountFragment()).commitNow()
            findViewById<View>(R.id.notice_panel).visibility = View.GONE
            return
        }
        if (guide != null) supportFragmentManager.beginTransaction().remove(guide).commitNow()
        findViewById<View>(R.id.notice_panel).visibility = View.VISIBLE
        showNotifications()
    }

    fun showNotifications() {
        // When access is granted but the listener is not yet bound, connected is null, so the page
        // shows 0 and an empty list.
        val others = NotificationCleanService.connected?.others().orEmpty()
        findViewById<TextView>(R.id.tv_notice_count).text = "${others.size}"
        val list = findViewById<LinearLayout>(R.id.notice_list)
        list.removeAllViews()
        others.forEach { notice ->
            val row = TextView(this)
            val extras = notice.notification.extras
            // These keys are the Notification title and text extras. An entry with no title shows
            // its package name, and one with no text shows only the title.
            row.text = "${extras.getCharSequence("android.title") ?: notice.packageName}  ${extras.getCharSequence("android.text") ?: ""}"
            row.setPadding(0, 16, 0, 16)
            list.addView(row)
        }
    }

    fun clean() {
        // If the service is not connected, 0 is reported and the finish page still opens.
        val cleared = NotificationCleanService.connected?.clearOthers() ?: 0
        QkNewRecommandActivity.startWithoutSplash(this, "通知栏清理", "已清理通知", "${cleared}条",
            CompleteOutRecommendType.NOTIFICATION_CLEAN, null, "notification_clean", null)
        finish()
    }
}
