/*
 * Runs the memory boost page as a chain of view model events. loadMemoryAppInfo posts the apps,
 * which become rows and start the speed-up; each new count of remaining apps trims rows from the
 * top; the completion flag opens the finish page. The lifecycle methods pause, resume and cancel
 * the speed-up. The class is open so that a subclass can change the title and the finish step.
 */
package com.nornenix.server.ctssunshine.function.memory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity
import prefs.PreferenceStore

/**
 * Memory acceleration: lists the running apps, stops them one by one (paused while the page is
 * away) and ends on the finish page.
 */
open class QkMemoryAccelerateActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, source: String) {
            val intent = Intent(context, QkMemoryAccelerateActivity::class.java)
            intent.putExtra("source", source)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var viewModel: MemoryAccelerateViewModel

    /**
     * Used both as the title bar text and as the title of the finish page.
     */
    open val pageTitle = "内存加速"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qk_activity_memory_accelerate)
        findViewById<TextView>(R.id.tv_title).text = pageTitle
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        val count = findViewById<TextView>(R.id.tv_count)
        val status = findViewById<TextView>(R.id.tv_status)
        val list = findViewById<LinearLayout>(R.id.app_container)
        status.text = "正在查找运行中的应用…"
        viewModel = ViewModelProvider(this).get(MemoryAccelerateViewModel::class.java)
        // The speed-up starts only when the list has apps; with none, the status keeps the search
        // text.
        viewModel.getMemoryAppInfoLiveData().observe(this) { apps ->
            apps.forEach { app ->
                val row = TextView(this)
                row.text = app.label
                row.gravity = Gravity.CENTER_VERTICAL
                row.compoundDrawablePadding = 24
                // setCompoundDrawables does not draw a drawable that has no bounds, so each icon
                // is given a 72 px square first.
                app.icon?.let { it.setBounds(0, 0, 72, 72); row.setCompoundDrawables(it, null, null, null) }
                row.setPadding(0, 12, 0, 12)
                list.addView(row)
            }
            if (apps.isNotEmpty()) {
                status.text = "正在加速"
                viewModel.startSpeedUp()
            }
        }
        // For example, five rows and a count of 3 remove the first two rows, leaving three.
        viewModel.getMemoryAppCount().observe(this) { left ->
            count.text = "$left"
            // the apps already stopped leave the list
            while (list.childCount > left) list.removeViewAt(0)
        }
        // isFinishing keeps a late true from opening the finish page again once finish has been
        // called.
        viewModel.getCleanAppCompleteLiveData().observe(this) { done ->
            if (done == true && !isFinishing) onBoosted(viewModel.getRunningAppCount())
        }
        viewModel.loadMemoryAppInfo()
    }

    /** Records the boost and shows the finish page. */
    open fun onBoosted(stopped: Int) {
        // The boost time is stored in the memory section under last_run_time before the finish
        // page opens.
        PreferenceStore.getInstance(this).getSection("memory").edit().putLong("last_run_time", System.currentTimeMillis()).apply()
        // The source extra that this page was started with is passed on to the finish page.
        QkNewRecommandActivity.startWithoutSplash(this, pageTitle, "已释放内存，关闭应用", "${stopped}个",
            CompleteOutRecommendType.MEMORY_ACCELERATE, null, intent.getStringExtra("source"), null)
        finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeSpeedUp()
    }

    override fun onPause() {
        // The speed-up is stopped before the base pause runs; onResume continues it, and onDestroy
        // cancels it for good.
        viewModel.stopSpeedUp()
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.cancelSpeedUp()
        super.onDestroy()
    }
}
