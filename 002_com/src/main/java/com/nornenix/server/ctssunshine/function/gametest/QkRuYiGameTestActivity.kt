/*
 * Hosts the game network test in a single frame and switches its pages as the run moves on: the
 * game choice on create, the ping page when refresh is called, and the report when releaseHost is
 * called. The view model loads the game list up front, raises the network-error flag that opens
 * the footer dialog, and is released in onDestroy.
 */
package com.nornenix.server.ctssunshine.function.gametest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameBinding
import com.nornenix.server.ctssunshine.R

/**
 * The game network test: the choice of games, then the testing page, then the report, each in
 * the one frame; a lost network shows the disconnected dialog.
 */
class QkRuYiGameTestActivity : AppCompatActivity() {
    lateinit var binding: FrameBinding
    lateinit var viewModel: RuYiGameTestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.qk_activity_game_test_layout)
        viewModel = ViewModelProvider(this).get(RuYiGameTestViewModel::class.java)
        viewModel.loadGameList()
        // The value is a nullable Boolean, so only true opens the dialog; null and false do
        // nothing.
        viewModel.getNetworkErrorLiveData().observe(this) { error ->
            if (error == true) GameTestFooterPage(this).show()
        }
        show(GameTestFragment())
    }

    /** Starts a test run of the chosen games. */
    fun refresh() {
        viewModel.hideLoading()
        show(GameTestPingFragment())
    }

    /** The run is over: shows its report. */
    fun releaseHost() {
        show(QkRuYiGameTestReportFragment())
    }

    private fun show(fragment: Fragment) {
        // replace leaves one page in the frame at a time, and commitAllowingStateLoss lets a
        // switch go through even after the activity state has been saved.
        supportFragmentManager.beginTransaction().replace(binding.frameLayout.id, fragment).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releaseData()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, source: String) {
            val intent = Intent(context, QkRuYiGameTestActivity::class.java).putExtra("source", source)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
