package com.nornenix.server.ctssunshine.function.cleanup.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity

/**
 * Notification clean.
 */
class QkNotificationCleanActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, QkNotificationCleanActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitledContent("通知栏清理")
    }
}
