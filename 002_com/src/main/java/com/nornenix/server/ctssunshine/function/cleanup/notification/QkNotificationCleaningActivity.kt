package com.nornenix.server.ctssunshine.function.cleanup.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity

/**
 * Notification clean in progress.
 */
class QkNotificationCleaningActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, source: String, count: Int) {
            val intent = Intent(context, QkNotificationCleaningActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("count", count)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitledContent("通知栏清理")
    }
}
