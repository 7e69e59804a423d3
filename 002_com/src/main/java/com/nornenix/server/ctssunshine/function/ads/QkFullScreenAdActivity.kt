/*
 * Loads a placement's standalone ad when created and shows it. Every outcome goes through leave():
 * no loader, no instance, a failed load or the ad closing. leave() opens the home screen first
 * when launch_main was set, then finishes.
 */
package com.nornenix.server.ctssunshine.function.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ads.bridge.AdEventListener
import ads.bridge.AdInstance
import app.base.BaseActivity
import com.nornenix.server.ctssunshine.function.home.QkMainActivity
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsSdk

/**
 * Shows a standalone (full-screen) ad of a placement, then leaves; with launch_main it goes on
 * to the home screen.
 */
open class QkFullScreenAdActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity, placement: String, launchMain: Boolean) {
            val intent = Intent(activity, QkFullScreenAdActivity::class.java)
            intent.putExtra("placement", placement)
            intent.putExtra("launch_main", launchMain)
            // Always started from an activity, so no new-task flag is needed.
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty placement name rather than null.
        val loader = UniAdsSdk.getInstance().getStandaloneLoader(intent.getStringExtra("placement") ?: "")
        if (loader == null) {
            leave()
            return
        }
        loader.setListener(object : ads.bridge.AdLoadCallback<AdInstance> {
            override fun onAdLoaded(ad: com.zenralix.uniads.AdHolder<AdInstance>?) {
                val instance = ad?.get()
                if (instance == null) {
                    leave()
                    return
                }
                instance.setAdEventListener(object : AdEventListener {
                    override fun onAdClosed(ads: UniAds) = leave()
                })
                instance.show(this@QkFullScreenAdActivity)
            }

            override fun onAdFailed() {
                leave()
            }
        })
        loader.load(this)
    }

    fun leave() {
        // Home is started before finish(), so with launch_main the user lands on it instead of
        // returning to the screen below.
        if (intent.getBooleanExtra("launch_main", false)) QkMainActivity.start(this)
        finish()
    }
}
