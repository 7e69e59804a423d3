package com.nornenix.server.ctssunshine.function.memory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
        setTitledContent("内存加速")
    }
}
