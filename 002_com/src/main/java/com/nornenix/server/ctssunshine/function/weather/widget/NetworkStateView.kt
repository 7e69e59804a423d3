/*
 * Shows one of two states over its content: a loading group (top) or a network-error group
 * (bottom) with a reload control. Both show methods make the view visible and hide the other
 * group. A main-looper handler runs showLoading when it receives WHAT_SHOW_LOADING. Pending
 * messages are dropped when the view is hidden or detached, so a queued message can't bring it
 * back afterwards.
 */
package com.nornenix.server.ctssunshine.function.weather.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.nornenix.server.ctssunshine.function.weather.util.setGone
import com.nornenix.server.ctssunshine.function.weather.util.setVisible
import com.zenralix.matrix.SystemInfo
import app.databinding.LottieGroupBinding

/**
 * 用于网络状态的展示，如正在加载，网络异常
 */
class NetworkStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: LottieGroupBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        2114584705, this, true
    )
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            WHAT_SHOW_LOADING -> showLoading()
        }
        // Returning false also passes the message on to the handler's own handleMessage.
        false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears every pending message so nothing runs against a detached view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        SystemInfo.setStatusBarPadding(binding.root, true)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != VISIBLE) {
            // Without this, a queued loading message would call setVisible and undo the hide.
            handler.removeMessages(WHAT_SHOW_LOADING)
        }
    }

    /**
     * Loading状态
     */
    fun showLoading() {
        setVisible()
        binding.groupTop.setVisible()
        binding.groupBottom.setGone()
    }

    /**
     * 网络异常状态
     */
    fun showNetworkError() {
        setVisible()
        binding.groupTop.setGone()
        binding.groupBottom.setVisible()
    }

    @Suppress("unused")
    fun setLoadingDes(@StringRes stringId: Int) {
        binding.textFirst.setText(stringId)
    }

    fun setReloadButListener(listener: View.OnClickListener) {
        binding.textThird.setOnClickListener(listener)
    }

    companion object {
        private const val WHAT_SHOW_LOADING = 4232
    }
}
