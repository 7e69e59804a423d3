package com.nornenix.server.ctssunshine.function.memory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.nornenix.server.ctssunshine.R
import app.base.BaseActivity

/**
 * Memory acceleration.
 */
class QkMemoryAccelerateActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, source: String) {
            val intent = Intent(context, QkMemoryAccelerateActivity::class.java)
            intent.putExtra("source", source)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qk_activity_titled)
        findViewById<TextView>(R.id.tv_title)?.text = "内存加速"
        findViewById<android.view.View>(R.id.img_back)?.setOnClickListener { finish() }
    }
}
