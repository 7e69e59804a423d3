/*
 * Launch screen that first sends the user to a privacy policy screen when one is required;
 * otherwise it logs a splash event, loads a native express ad into a full-size container and then
 * opens the main activity. Each path to the main screen goes through scheduleFinish, which posts
 * proceedWhenResumed on the main-thread handler. If the activity is paused at that moment,
 * isResumed and pendingLaunch hold the navigation until onResume. When the ad fails or is missing,
 * the move waits until 3000 ms have passed since startTime; after the ad is dismissed it happens
 * at once. onDestroy logs how long the screen lasted.
 */
package com.nornenix.server.ctssunshine.function.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.function.privacy.QkPrivacyPolicyActivity;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAdsSdk;

import java.util.HashMap;

import app.base.BaseActivity;
import app.bootstrap.AppApplication;
import tracker.EventTracker;

import ads.bridge.AdEventListener;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdLoader;
import ads.bridge.NativeAd;

public class QkSplashActivity extends BaseActivity implements AdLoadCallback<NativeAd>, AdEventListener {


    public ViewGroup adContainer;
    /**
     * This is the minimum display time for paths where the ad fails or never shows.
     */
    public final long splashDurationMs = 3000; // 3秒开屏
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when the activity is constructed and set again in initSplash just before the ad load,
     * and onDestroy measures from whichever value is current.
     */
    public long startTime = System.currentTimeMillis();

    public boolean gotoMain = true;
    public String source = "launcher";


    public boolean isResumed = false; // ✅ Pause flag
    /**
     * Records a navigation that was asked for while paused; onResume clears it before navigating,
     * so a later resume does not launch a second time.
     */
    public boolean pendingLaunch = false;


    private void proceedWhenResumed() {
        if (isResumed) {
            navigateToMain();
        } else {
            // ✅ Resume hote hi auto navigate karo
            pendingLaunch = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2114584614);
        initSplash();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackSplashExit(startTime);
    }



    @Override
    public void onPause() {
        super.onPause();
        // Clearing this on pause means a delayed navigation that fires in the background is held
        // for the next onResume and does not start the main activity behind the user.
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;

        if (pendingLaunch) {
             pendingLaunch = false;
            navigateToMain();
        }
    }

    public void initSplash() {


        adContainer = findViewById(R.id.splash_ad_container);


        // This branch returns before startTime is set again and before any ad loads. finish() keeps Back
        // from returning here.
        if (PrivacyPolicyManager.INSTANCE.shouldShowPrivacyPolicy(this)) {
            startActivity(new Intent(this, QkPrivacyPolicyActivity.class));
            finish();
            return;
        }

        if (getIntent() != null) {
            // A missing extra defaults to true, and a null or empty source falls back to
            // "launcher", so the event below always carries both keys.
            gotoMain = getIntent().getBooleanExtra("EXTRA_GOTO_MAIN", true);
            source = getIntent().getStringExtra("GOTO_MAIN_SOURCE");
            if (TextUtils.isEmpty(source)) {
                source = "launcher";
            }

        }

        HashMap<String, Object> extra = new HashMap<>();
        extra.put("goto_main", gotoMain);
        extra.put("source", source);

        EventTracker.getInstance(AppApplication.appHost)
                .trackEvent("event_splash",extra);


        new StringBuilder().append("splash init ad version code : ").append(UniAdsSdk.getInstance().getVersion());
        startTime = System.currentTimeMillis();
        if (!com.zenralix.matrix.ComplianceChecker.isAgreed(this) || !PrivacyPolicyManager.INSTANCE.shouldShowPrivacyPolicy(this)) {
            loadSplashAd();
        }

    }


    //开屏
    @Override
    public void onAdLoaded(AdHolder<NativeAd> adHolder) {
        // A null holder or a holder with no ad takes the same delayed path as a failed load.
        if (adHolder == null || adHolder.get() == null) {
            scheduleFinish(true);
            return;
        }

        // The ad is bound and given this listener before its view is added, so dismissing it
        // reaches onAdDismissed.
        adHolder.get().bindActivity(this);
        adHolder.get().setAdEventListener(this);

        View adView = adHolder.get().getAdView();
        if (adView != null) {
            // Clearing the container first keeps a later delivery from stacking a second ad view
            // on top of the first.
            adContainer.removeAllViews();
            adContainer.addView(adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            );
        } else {
            scheduleFinish(true);
        }
    }


    public final void scheduleFinish(boolean minimalShow) {
        // Example: with minimalShow true and 1200 ms elapsed the delay is 1800 ms; at 4500 ms
        // elapsed it is -1500 and is clamped to 0. With minimalShow false the delay is always 0.
        long delay = minimalShow ? splashDurationMs - Math.abs(System.currentTimeMillis() - startTime) : 0;
        if (delay < 0) delay = 0;
        handler.postDelayed(this::proceedWhenResumed, delay);
    }

    @Override
    public void onAdFailed() {
        scheduleFinish(true);
    }

    @Override
    public void onAdShown(UniAds ads) {

    }

    @Override
    public void onAdDismissed(UniAds ads) {

        // The dismissed ad is recycled before leaving, and no minimum time applies because the ad
        // has already been on screen.
        if (ads != null) ads.recycle();

        scheduleFinish(false);
    }

    @Override
    public void onAdFailed(UniAds ads) {

    }



    public void trackSplashExit(long startTime) {
        // Math.abs keeps the logged duration non-negative even if the wall clock moves backwards.
        long adShowTime = Math.abs(System.currentTimeMillis() - startTime);
        EventTracker.getInstance(AppApplication.appHost)
                .trackEventValue("event_splash_exit", "continued_time", String.valueOf(adShowTime));
    }


    public final void loadSplashAd() {
        // A disabled slot or a missing loader goes straight to the minimum-time exit without
        // requesting anything.
        if (AdConfig.isEnabled("splash_express")) {
            AdLoader loader = UniAdsSdk.getInstance().getExpressLoader("splash_express");
            if (loader != null) {
                // A loader that is already ready is not loaded again; in both cases this activity
                // becomes its listener and a 10000 ms timeout is set.
                if (!loader.isReady()) {
                    loader.load(this);
                }
                loader.setListener(this);
                loader.setTimeout(10000L /* timeout in mills */
                );
            } else {
                scheduleFinish(true);
            }
        } else {
            scheduleFinish(true);
        }
    }

    public final void navigateToMain() {
        // Navigation is skipped when the activity is no longer alive. Calling finish after
        // startActivity removes the splash from the back stack.
        if (!SystemInfo.isAlive(this)) return;
        Intent intent = new Intent(this, QkMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
