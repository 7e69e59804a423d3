/*
 * Lazily loads the "tabs_news_content" content-page ad and puts the fragment it creates into
 * ad_fragment_container. Lifecycle, visibility and tab-selection callbacks all call tryLoad, which
 * starts at most one load until a failure resets loadStarted. An ad that arrives while the tab is
 * not both resumed and user-visible sets pendingReplace. onResume or setUserVisibleHint then
 * commits the replace once both hold. Once the fragment is attached, pause, resume, hidden and
 * visibility changes are forwarded to it by hand.
 */
package app.tabs

import androidx.fragment.app.Fragment
import app.databinding.AdTabBinding
import app.viewmodel.AdTabViewModel
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.ads.AdConfig
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.UniAdsSdk
import ads.bridge.ContentPageAd
import ads.bridge.AdEventListener
import ads.bridge.AdLoadCallback

class AdTabFragment : BaseVmFragment<AdTabViewModel, AdTabBinding>() {

    companion object AdTabCompanion

    /**
     * Only onAdFailed clears this, so after a successful load this fragment never requests another
     * ad.
     */
    private var loadStarted = false
    private var contentFragment: Fragment? = null
    // 广告内容已就绪但页面不可见时置为 true，等可见后再替换进容器
    private var pendingReplace = false

    override val layoutId: Int get() = R.layout.ad_tab
    override val viewModelClass: Class<AdTabViewModel> get() = AdTabViewModel::class.java

    /**
     * 在自己的生命周期回调中转发给已经加载好的广告内容 Fragment。
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwarding is skipped while pendingReplace is set, because the ad fragment is not yet
        // added to the child manager.
        contentFragment?.takeIf { !pendingReplace }?.onHiddenChanged(hidden)
        if (!hidden) tryLoad()
    }

    override fun onPause() {
        super.onPause()
        contentFragment?.takeIf { !pendingReplace }?.onPause()
    }
    override fun onResume() {
        super.onResume()
        if (contentFragment != null) {
            if (pendingReplace) {
                // Resumed is already true here, so visibility alone decides whether the deferred
                // replace can commit now.
                if (userVisibleHint) {
                    pendingReplace = false
                    val ft = childFragmentManager.beginTransaction()
                    ft.replace(R.id.ad_fragment_container, contentFragment!!)
                    ft.commit()
                }
            } else contentFragment!!.onResume()
        }
        // This runs after the pending check, and tryLoad itself ignores the call if a load has
        // already started.
        tryLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        contentFragment?.let {
            if (pendingReplace) {
                // Both conditions are required, the same check onAdLoaded uses before replacing
                // directly.
                if (isVisibleToUser && isResumed) {
                    pendingReplace = false
                    val ft = childFragmentManager.beginTransaction()
                    ft.replace(R.id.ad_fragment_container, contentFragment!!)
                    ft.commit()
                }
            } else {
                it.setUserVisibleHint(isVisibleToUser)
            }
        }
        if (isVisibleToUser) tryLoad()
    }

    private fun tryLoad() {
        // Hidden or invisible calls that arrive before resume are dropped here and retried by the
        // later onResume.
        if (!isResumed) return
        if (loadStarted) return
        loadStarted = true
        loadAds()
    }

    override fun onTabSelected() {
        // 确保广告 Tab 显示时也会尝试懒加载。
        if (SystemInfo.isAlive(activity)) {
            SystemInfo.setStatusBarTransparent(requireActivity(), true)
        }
        tryLoad()
    }

    private fun loadAds() {
        // A disabled config or a missing loader returns without resetting loadStarted, so no later
        // attempt follows.
        if (!AdConfig.isEnabled("tabs_news_content")) return
        val loader = UniAdsSdk.getInstance().getContentLoader("tabs_news_content") ?: return
        loader.attach(activity)
        loader.setListener(object : AdLoadCallback<ContentPageAd>{
            override fun onAdLoaded(result: AdHolder<ContentPageAd>?) {
                val ad = result!!.get()
                if (ad != null && SystemInfo.isAlive(activity)) {
                    ad.setAdEventListener(object : AdEventListener {
                        override fun onAdShown(ads: UniAds) {
                        }

                        override fun onAdClosed(ads: UniAds) {
                            ads.recycle()
                        }

                        override fun onAdClicked(ads: UniAds) {
                        }
                    })
                    contentFragment = ad.createFragment()
                    if (contentFragment != null) {
                        // Example: if the ad arrives while another tab is shown, userVisibleHint
                        // is false, so pendingReplace is set and the replace waits for a visible
                        // resume.
                        if (isResumed && userVisibleHint) {
                            val ft = childFragmentManager.beginTransaction()
                            ft.replace(R.id.ad_fragment_container, contentFragment!!)
                            ft.commit()
                        } else {
                            pendingReplace = true
                        }
                    }
                }
            }
            // Resetting the flag lets the next resume, tab selection or visibility change try
            // again.
            override fun onAdFailed() { loadStarted = false }
        })
        loader.load()
    }
}
