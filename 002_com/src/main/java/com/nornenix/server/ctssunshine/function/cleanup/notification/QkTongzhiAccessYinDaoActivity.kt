/*
 * Builds its whole view in code: one centred text, filled from a string resource that takes the
 * app name as its argument, telling the user which row to switch on in the system's
 * notification-access list; a tap on it finishes the activity.
 */
package com.nornenix.server.ctssunshine.function.cleanup.notification

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import app.base.BaseActivity
import com.nornenix.server.ctssunshine.R

/**
 * The guide shown over the system's notification-access list: which row to switch on. A tap
 * closes it.
 */
class QkTongzhiAccessYinDaoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val guide = TextView(this)
        guide.text = getString(R.string.notify_access_guide, getString(R.string.app_name))
        guide.gravity = Gravity.CENTER
        guide.setPadding(48, 48, 48, 48)
        guide.setOnClickListener { finish() }
        setContentView(guide)
    }
}
