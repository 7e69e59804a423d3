package com.nornenix.server.ctssunshine.function.cleanup.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.nornenix.server.ctssunshine.R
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
        setContentView(R.layout.qk_activity_titled)
        findViewById<TextView>(R.id.tv_title)?.text = "通知栏清理"
        findViewById<android.view.View>(R.id.img_back)?.setOnClickListener { finish() }
    }
}
