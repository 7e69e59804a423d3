/*
 * Gatekeeper for full-screen ads: isEnabled asks AdsManager, and preloadAd and showAd use the
 * SDK's standalone loader of a placement only when that check passes. markShown keeps the last
 * show time per placement in lastShown, in memory only.
 */
package com.nornenix.server.ctssunshine.function.ads

import android.app.Activity
import android.content.Context
import ads.bridge.AdInstance
import ads.bridge.AdLoadCallback
import com.zenralix.uniads.AdsManager
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.UniAdsSdk

/**
 * The app's view of its ad placements: whether one is enabled, and loading and showing a
 * full-screen one.
 */
object AdConfig {
    val lastShown = HashMap<String, Long>()

    @JvmStatic
    fun isEnabled(placement: String): Boolean = AdsManager.getInstance()?.isPlacementEnabled(placement) ?: false

    /** Starts loading the placement's full-screen ad so that showAd finds it ready. */
    @JvmStatic
    fun preloadAd(activity: Activity, placement: String) {
        if (!isEnabled(placement)) return
        // Skips a loader that is already ready, so repeated preloads don't restart loading.
        UniAdsSdk.getInstance().getStandaloneLoader(placement)?.let { if (!it.isReady()) it.load(activity) }
    }

    /** Shows the placement's full-screen ad over the activity; onDone runs when there is none to show, or once it is shown. */
    @JvmStatic
    fun showAd(activity: Activity, placement: String, onDone: Runnable?) {
        val loader = if (isEnabled(placement)) UniAdsSdk.getInstance().getStandaloneLoader(placement) else null
        if (loader == null) {
            onDone?.run()
            return
        }
        // The loader belongs to the placement, so each showAd call replaces the listener set by
        // the previous one.
        loader.setListener(object : AdLoadCallback<AdInstance> {
            override fun onAdLoaded(ad: AdHolder<AdInstance>?) {
                val instance = ad?.get()
                if (instance != null && !activity.isFinishing) instance.show(activity)
                // Runs right after show() is called, not when the ad closes; if the activity is
                // finishing the ad is skipped but onDone still runs.
                onDone?.run()
            }

            override fun onAdFailed() {
                onDone?.run()
            }
        })
        loader.load(activity)
    }

    @JvmStatic
    fun markShown(placement: String) {
        // A later call for the same placement overwrites the earlier time.
        lastShown[placement] = System.currentTimeMillis()
    }
}
