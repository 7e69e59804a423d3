/*
 * Loads the standalone ad of the given page name and shows it over this screen. The caller gets
 * RESULT_OK with that name only when the ad reports a verified reward; any other exit leaves the
 * default cancelled result. Every failure path and the ad's close end in finish().
 */
package com.nornenix.server.ctssunshine.function.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAdsSdk;

import ads.bridge.AdEventListener;
import ads.bridge.AdInstance;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdLoader;
import app.base.BaseActivity;

/**
 * Plays a reward video for a page; when the ad grants the reward it returns RESULT_OK with the
 * page's name, which unlocks the reward, and it leaves when the video closes.
 */
public class QkAwardVideoActivity extends BaseActivity {
    public static Intent createIntent(Context context, String pageName) {
        Intent intent = new Intent(context, QkAwardVideoActivity.class);
        intent.putExtra("page_name", pageName);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageName = getIntent().getStringExtra("page_name");
        AdLoader loader = UniAdsSdk.getInstance().getStandaloneLoader(pageName);
        // No loader for the name: the screen closes at once and the caller sees a cancelled
        // result.
        if (loader == null) {
            finish();
            return;
        }
        // Registered before load so the reward report can reach it; an unverified report leaves
        // the result as it is.
        loader.setExtension(UniAdsExtensions.REWARD_VERIFY, (UniAdsExtensions.RewardVerifyListener) (verified, amount, name, code, message) -> {
            // Echoing the name back lets the caller match the result to the page that asked for
            // it.
            if (verified) setResult(RESULT_OK, new Intent().putExtra("page_name", pageName));
        });
        loader.setListener(new AdLoadCallback<AdInstance>() {
            @Override
            public void onAdLoaded(AdHolder<AdInstance> ad) {
                // A load that delivers no instance is treated as a failure.
                if (ad == null || ad.get() == null) {
                    finish();
                    return;
                }
                ad.get().setAdEventListener(new AdEventListener() {
                    @Override
                    public void onAdClosed(UniAds ads) {
                        // Closing the video ends the screen, which hands whatever result has been
                        // set back to the caller.
                        finish();
                    }
                });
                ad.get().show(QkAwardVideoActivity.this);
            }

            @Override
            public void onAdFailed() {
                finish();
            }
        });
        loader.load(this);
    }
}
