/*
 * Lists the per-game test results, lets the user retest one game or rerun everything, and shows a
 * native express ad in frameTop. setupViews builds the list and starts the ad load, initData wires
 * the handlers, and observeViewModel feeds the rows and redraws the row of the current task.
 * Whenever data or the ad container changes, scheduleHeightAdjust measures a row after a short
 * delay and calls adjustHeight. adjustHeight fits linearContent into the screen space below it,
 * minus the ad's height. releaseAds is the only path here that empties frameTop and recycles the
 * held ad.
 */
package com.nornenix.server.ctssunshine.function.gametest

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.RecyclerContainerBinding
import app.gametest.GameTestInfo
import app.gametest.adapter.GameTestRefreshAdapter
import app.gametest.adapter.OnItemClickListener
import ads.bridge.AdEventListener
import ads.bridge.AdLoadCallback
import ads.bridge.NativeAd
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.ads.AdConfig
import com.nornenix.server.ctssunshine.util.ViewAnimUtils
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.UniAdsSdk
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import kotlin.math.abs
import tracker.EventTracker
import gametask.GameItemEvent

class QkRuYiGameTestReportFragment : BaseBindingFragment<RecyclerContainerBinding>() {

    private var adapter: GameTestRefreshAdapter? = null

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * The ad whose view sits in frameTop, or null. It is set only in onAdLoaded, after releaseAds
     * has cleared the previous one.
     */
    private var ad: NativeAd? = null

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.clear()
        releaseAds()
    }

    private fun releaseAds() {
        // The height pass runs after a 10 ms delay, so by then frameTop is GONE and counts as zero
        // height.
        scheduleHeightAdjust()
        binding.frameTop.removeAllViews()
        binding.frameTop.visibility = View.GONE

        // Recycling and then nulling means a later releaseAds finds nothing left to recycle.
        ad?.recycle()
        ad = null
    }

    override fun getLayoutId() = R.layout.qk_fragment_game_test_report

    override fun setupViews() {
        activity?.let {
            SystemInfo.setStatusBarTransparent(it, true)
        }

        setStatusBarStyle(activity)
        // The layout is fullscreen, so the header is pushed down by the status bar height to stay
        // visible.
        val statusBarHeight = SystemInfo.getStatusBarHeight(context)
        val layoutParams = binding.relativeLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        binding.relativeLayout.layoutParams = layoutParams
        binding.textView.setOnClickListener {
            activity?.onBackPressed()
        }
        val context = requireContext()
        adapter = GameTestRefreshAdapter(context)
        mLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter

        if (binding.recyclerView.itemAnimator is SimpleItemAnimator) {
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Loads one ad per view creation; a new view triggers a fresh load.
        loadBelowNativeAd()

        EventTracker.getInstance(context)
            .track("event_game_report_page_show")
    }

    override fun initData() {
        super.initData()
        ViewAnimUtils.animateClick(binding.tvReloadTest)
        binding.tvReloadTest.setOnClickListener {
            viewModel.reload()
            notifyHostActivity()
        }

        adapter?.setListener(object : OnItemClickListener {
            override fun onItemClick(item: GameTestInfo, position: Int) {
                // Queues a retest of this single game and redraws its row; the game's appName is
                // sent as the tracked value.
                viewModel.enqueueTask(GameItemEvent(item))
                adapter?.notifyItemChanged(position)

                EventTracker.getInstance(context)
                    .trackEventValue("event_game_testing_again_click", "choose", item.appName)
            }
        })
    }

    private fun setStatusBarStyle(activity: Activity?) {
        if (activity != null && activity.window != null) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity.window.statusBarColor = Color.parseColor("#33000000")
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getResultsLiveData().observe(this) { reports ->
            reports?.let {
                // A new results list can change the row count, so the list height is fitted again.
                adapter?.setData(it)
                scheduleHeightAdjust()
            }
        }
        viewModel.getCurrentTaskLiveData().observe(this) { report ->
            report?.let {
                // Finds the row that holds the running task's report and redraws only that row.
                adapter?.let { adapter ->
                    val size = adapter.getItemPosition(it)
                    adapter.notifyItemChanged(size)
                }
            }
        }
    }

    /**
     * Does nothing if the activity is not alive, and the posted block checks this again when it
     * runs.
     */
    private fun scheduleHeightAdjust() {
        if (!SystemInfo.isAlive(activity)) {
            return
        }
        binding.recyclerView.postDelayed({
            if (!SystemInfo.isAlive(activity)) {
                return@postDelayed
            }
            // The row count is the larger of attached children and adapter items: 4 visible rows
            // with 12 items gives 12. With no attached child, nothing is adjusted.
            var childCount = binding.recyclerView.childCount
            if (childCount > 0) {
                var adapterItemCount = adapter?.itemCount ?: 0
                if (adapterItemCount > childCount) {
                    childCount = adapterItemCount
                }
                val view = binding.recyclerView.getChildAt(0)
                // Posting to the first row waits for its layout, so view.height is measured.
                view.post {
                    this@QkRuYiGameTestReportFragment.adjustHeight(view, childCount)
                }
            }
        }, 10)
    }

    // Caps the list height so that all items fit on screen above the ad container.
    private fun adjustHeight(view: View, itemCount: Int) {
        if (!SystemInfo.isAlive(activity)) {
            return
        }
        val margin = SystemInfo.dp2px(requireContext(), 16)
        // Every row is assumed to be as tall as the first. For example, a 200 px row with a 48 px
        // margin over 5 items gives 1240.
        val expectedTotal = (view.height + margin) * itemCount
        val linearContentLocation = IntArray(2)
        binding.linearContent.getLocationOnScreen(linearContentLocation)

        // Space from linearContent's top to the bottom of the screen, minus the ad height when
        // frameTop is shown. A 2000 px screen with the top at 900 and a 300 px ad gives 800.
        val maxTop = abs(SystemInfo.getScreenHeight(requireContext()) - linearContentLocation[1]) - if (binding.frameTop.visibility == View.GONE) {
            0
        } else {
            binding.frameTop.height
        }
        // A list taller than the space is capped; one that fits again wraps its content.
        if (expectedTotal > maxTop) {
            val linearContentLayoutParams = binding.linearContent.layoutParams
            // In the example, 1240 > 800, so the height becomes 800 + 48 = 848.
            linearContentLayoutParams.height = maxTop + margin
            binding.linearContent.layoutParams = linearContentLayoutParams
        } else if (binding.linearContent.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            val linearContentLayoutParams = binding.linearContent.layoutParams
            linearContentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.linearContent.layoutParams = linearContentLayoutParams
        }
    }

    /**
     * Loads nothing unless the key is enabled in AdConfig, the activity is alive, and the fragment
     * is added.
     */
    private fun loadBelowNativeAd() {
        val adKey = "game_report_bellow_native_express"
        if (!AdConfig.isEnabled(adKey)) return
        if (!SystemInfo.isAlive(activity)) return
        if (!isAdded) return

        val fragment = this@QkRuYiGameTestReportFragment
        UniAdsSdk.getInstance().getExpressLoader(adKey)?.let {
            it.setAdSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dp2px(context, 32),-1)
            // The dislike extension gets the host activity from the fragment, and any setPageName
            // call releases the ad whatever the message is.
            it.setExtension(UniAdsExtensions.DISLIKE_DIALOG,
                object : UniAdsExtensions.ActivityHost {
                    override fun getActivity() = fragment.requireActivity()
                    override fun setPageName(message: String?) {
                        releaseAds()
                    }
                })
            it.setListener(object : AdLoadCallback<NativeAd> {
                override fun onAdLoaded(result: AdHolder<NativeAd>?) {
                    // A result that arrives after the fragment is gone is not shown; it is
                    // recycled instead.
                    if (!SystemInfo.isAlive(activity) || !isAdded) {
                        result?.get()?.recycle()
                        return
                    }
                    // Clears any earlier ad first, so frameTop holds at most one ad view.
                    releaseAds()
                    ad = result?.get()
                    ad?.let {
                        it.setAdEventListener(object : AdEventListener {
                            override fun onAdClicked(ads: UniAds) {

                            }

                            override fun onAdShown(ads: UniAds) {

                            }

                            // Recycles the ad passed in and then empties frameTop.
                            override fun onAdClosed(ads: UniAds) {
                                ads.recycle()
                                fragment.releaseAds()
                            }
                        })
                        // frameTop is made visible before the height pass, so adjustHeight
                        // subtracts its height; the post runs after the container has laid out its
                        // new child.
                        binding.frameTop.visibility = View.VISIBLE
                        binding.frameTop.addView(fragment.ad!!.getAdView())
                        binding.frameTop.post {
                            fragment.scheduleHeightAdjust()
                        }
                    }
                }

                // A failed load leaves frameTop as it was.
                override fun onAdFailed() {}
            })
            it.load()
        }
    }

    /**
     * Only a QkRuYiGameTestActivity host is refreshed; any other host gets no call.
     */
    private fun notifyHostActivity() {
        val hostActivity = activity
        if (hostActivity is QkRuYiGameTestActivity) {
            hostActivity.refresh()
        }
    }

}
