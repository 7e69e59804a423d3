/*
 * Shows the per-game results list while the selected game tests run, fed by the activity-scoped
 * view model from the base class. observeViewModel subscribes to the selected games, the current
 * task and the loading flag, then starts the tests. Each list or ad change leads to
 * scheduleHeightAdjust, which after a short delay measures a row and sizes listContainer to fit
 * above the ad. A native ad is loaded into adContainer, and clearAds is the one place that removes
 * and recycles it. Once the loading flag turns true, results are copied and the host is released.
 */
package com.nornenix.server.ctssunshine.function.gametest

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.gametest.adapter.GameTestResultAdapter
import ads.bridge.AdEventListener
import ads.bridge.AdLoadCallback
import ads.bridge.NativeAd
import tracker.EventTracker
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.ads.AdConfig
import com.nornenix.server.ctssunshine.util.ViewAnimUtils
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.UniAdsSdk
import databinding.FragmentGameTestPingBinding
import kotlin.math.abs
import app.gametest.GameTestInfo
import sizing.LayoutUtils

class GameTestPingFragment : BaseBindingFragment<FragmentGameTestPingBinding>() {
    lateinit var mLayoutManager: LinearLayoutManager
    var adapter: GameTestResultAdapter? = null

    private var ads:NativeAd? = null

    override fun getLayoutId(): Int = R.layout.qk_fragment_game_test_ping

    /**
     * A null list is ignored; a new list re-runs the height fit because the row count may have
     * changed.
     */
    private fun applyListData(selectedGames: List<GameTestInfo>?) {
        selectedGames ?: return
        adapter?.setData(selectedGames)

        scheduleHeightAdjust()
    }

    /**
     * Has an effect only when the host is a QkRuYiGameTestActivity; otherwise nothing happens.
     */
    private fun finishHostActivity() {
        (activity as? QkRuYiGameTestActivity)?.releaseHost()
    }

    override fun setupViews() {
        setFullscreen(activity)
        activity?.let { SystemInfo.setStatusBarTransparent(it, false) }
        val statusHeight = SystemInfo.getStatusBarHeight(context)
        val layoutParams = binding.headerLayout.layoutParams as ConstraintLayout.LayoutParams
        // The layout runs full screen behind the status bar (see setFullscreen), so the header is
        // pushed down by the status bar height.
        layoutParams.topMargin = statusHeight
        binding.headerLayout.layoutParams = layoutParams

        val context = requireContext()
        adapter = GameTestResultAdapter(context)
        mLayoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        // Turning off change animations lets notifyItemChanged redraw a progress row in place,
        // without a cross-fade.
        if (binding.recyclerView.itemAnimator is SimpleItemAnimator) {
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        ViewAnimUtils.animateClick(binding.tvBack)
        binding.tvBack.setOnClickListener(::onBackClicked)

        loadBannerAd()
        EventTracker.getInstance(this.context).logEvent("event_game_testing_page_show")
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getSelectedGamesLiveData().observe(this, this::applyListData)
        viewModel.getCurrentTaskLiveData().observe(this, this::onProgressUpdated)
        viewModel.getLoadingLiveData().observe(this, this::onExitRequested)
        // The tests start only after all three observers are attached.
        viewModel.startSelectedTests()
    }

    private fun onProgressUpdated(gameTestInfo: GameTestInfo?) {
        gameTestInfo ?: return
        adapter?.let {
            val itemPosition = it.getItemPosition(gameTestInfo)
            val firstPos = mLayoutManager.findFirstVisibleItemPosition()
            val lastPos = mLayoutManager.findLastVisibleItemPosition()
            // Position is checked against the half-open range [first, last). With rows 0 to 5
            // visible, item 3 is refreshed alone, while item 5 makes the list scroll to 6 and
            // redraw fully.
            if (firstPos <= itemPosition && itemPosition < lastPos) {
                it.notifyItemChanged(itemPosition)
            } else {
                binding.recyclerView.scrollToPosition(itemPosition + 1)
                it.notifyDataSetChanged()
            }
            // Shown as the adapter's completed percent plus a percent sign, for example "40%".
            binding.percentText.text = it.getCompletedPercent().toString() + "%"
        }
    }

    private fun onExitRequested(loading: Boolean?) {
        val isLoading = loading ?: return
        // Null and false are ignored; only true copies the results and releases the host.
        if (isLoading) {
            viewModel.copyResults()
            finishHostActivity()
        }
    }

    private fun adjustListHeight() {
        if (!SystemInfo.isAlive(activity)) return
        val viewGroup = binding.recyclerView as ViewGroup
        // Starts from the number of attached rows and returns early when none are laid out yet.
        var visibleCount = viewGroup.childCount
        if (visibleCount <= 0) {
            return
        }

        adapter?.let {
            itemCount ->
            if (itemCount.itemCount > visibleCount) {
                visibleCount = itemCount.itemCount
            }
        }

        val child = viewGroup.getChildAt(0)
        // Posting to the first row defers the measurement until that row has a height.
        child.post {
            applyListHeight(child, visibleCount)
        }
    }

    // 列表内容超出可用空间（屏幕底部减去广告容器）时限制列表高度，否则自适应。
    private fun applyListHeight(child: View, visibleCount: Int) {
        if (!SystemInfo.isAlive(activity)) return
        val bannerEnv = SystemInfo.dp2px(requireContext(), 16)
        // Each row counts as its height plus 16dp. For example, 8 rows of 60px at density 3 give 8
        // * (60 + 48) = 864px.
        val childHeight = visibleCount * (child.height + bannerEnv)
        val containerLocation = IntArray(2)
        binding.listContainer.getLocationOnScreen(containerLocation)
        val top = containerLocation[1]
        // The space runs from the container's top on screen to the screen bottom, minus the ad
        // container height unless it is GONE.
        val availableHeight = abs(SystemInfo.getScreenHeight(requireContext()) - top) -  (if (binding.adContainer.visibility == View.GONE) {
            0
        } else {
            binding.adContainer.height
        })


        if (childHeight > availableHeight) {
            val layoutParams = binding.listContainer.layoutParams
            // When the rows overflow, the container height comes from LayoutUtils.clampHeight
            // applied to the available space plus 16dp, with 200dp as its second argument.
            layoutParams.height = LayoutUtils.clampHeight(
                availableHeight + bannerEnv, SystemInfo.dp2px(requireContext(), 200)
            )
            binding.listContainer.layoutParams = layoutParams
        } else {
            val layoutParams = binding.listContainer.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.listContainer.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearAds also hides the ad container and recycles the ad, so no ad outlives the view.
        adapter?.clear()
        adapter = null
        clearAds()
    }

    private fun scheduleHeightAdjust() {
        if (!SystemInfo.isAlive(activity)) {
            return
        }
        (binding.recyclerView as ViewGroup).postDelayed({
            adjustListHeight()
        }, 10)
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        activity?.onBackPressed()
    }

    private fun loadBannerAd() {
        // Loading happens only when this placement key is enabled, the fragment is still added and
        // the SDK returns a loader.
        if (!AdConfig.isEnabled("game_testing_bellow_native_express")) return
        if (!SystemInfo.isAlive(activity) || !isAdded) {
            return
        }
        val loader = UniAdsSdk.getInstance().getExpressLoader("game_testing_bellow_native_express") ?: return
        // The ad width is the screen width less 32dp, and -1 is passed as the height.
        loader.setAdSize(SystemInfo.getScreenWidth(activity) - SystemInfo.dp2px(context, 32), -1)

        val callback: UniAdsExtensions.ActivityHost = object : UniAdsExtensions.ActivityHost {
            override fun getActivity(): Activity {
                return requireActivity()
            }

            override fun setPageName(item: String?) {
                // The dislike extension's setPageName callback removes the current ad.
                clearAds()
            }
        }
        loader.setExtension(UniAdsExtensions.DISLIKE_DIALOG, callback)
        loader.setListener(object : AdLoadCallback<NativeAd> {
            override fun onAdLoaded(resp: AdHolder<NativeAd>?) {
                if (!SystemInfo.isAlive(activity) || !isAdded) {
                    // An ad that arrives after the fragment is gone is recycled straight away
                    // instead of being shown.
                    resp?.get()?.recycle()
                    return
                }
                // Any previous ad is removed and recycled first, so at most one ad is held.
                clearAds()
                ads = resp?.get()
                ads?.apply {
                    setAdEventListener(object : AdEventListener {

                        override fun onAdShown(ads: UniAds) {

                        }

                        override fun onAdClicked(ads: UniAds) {

                        }

                        override fun onAdClosed(ads: UniAds) {
                            ads.recycle()
                            clearAds()
                        }
                    })
                    binding.adContainer.visibility = View.VISIBLE
                    binding.adContainer.addView(adView)
                    binding.adContainer.post {
                        // Posting first lets the ad view get a height before the list is refitted
                        // around it.
                        scheduleHeightAdjust()
                    }
                }
            }

            override fun onAdFailed() {

            }
        })
        loader.load()
    }

    private fun setFullscreen(activity: Activity?) {
        activity ?: return
        activity.window ?: return
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why setupViews adds
        // the status bar height as a top margin.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    private fun clearAds() {
        // Removing the ad frees space, so the list height is refitted, and GONE makes
        // applyListHeight subtract nothing for the ad.
        scheduleHeightAdjust()
        binding.adContainer.removeAllViews();
        binding.adContainer.visibility = View.GONE
        ads?.recycle()
        ads = null
    }
}
