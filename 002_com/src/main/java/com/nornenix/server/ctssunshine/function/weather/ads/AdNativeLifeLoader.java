/*
 * Lifecycle observer that requests native express ads for one slot on behalf of an activity and
 * passes every outcome to a NativeAdController. It holds the activity weakly and keeps the latest
 * ad holder, which is recycled when a newer result arrives or when the owner is destroyed. With
 * autoRefresh on, each exposure schedules another loadAd 30 seconds later on the main-thread
 * handler. onDestroy runs only if this object is added to the owner's lifecycle; it sets
 * destroyed, cancels any pending refresh, notifies the controller and recycles the current ad.
 */
package com.nornenix.server.ctssunshine.function.weather.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.nornenix.server.ctssunshine.function.ads.AdConfig;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.UniAdsSdk;

import java.lang.ref.WeakReference;

import ads.nativead.NativeAdController;
import ads.nativead.NativeAdListener;
import ads.nativead.NativeAdRequest;

import ads.bridge.AdLoader;
import ads.bridge.NativeAd;

public class AdNativeLifeLoader implements DefaultLifecycleObserver {

    public String adSlot;
    /**
     * The weak reference lets the activity be collected even while a refresh is pending; loadAd
     * then returns without doing anything.
     */
    public final WeakReference<Activity> activityRef;
    public final NativeAdController callback;
    public AdHolder<NativeAd> currentAd = null;
    /**
     * When true, an ad that has been seen is replaced by a new one after REFRESH_INTERVAL_MS.
     */
    public boolean autoRefresh = false;
    public static final long REFRESH_INTERVAL_MS = 30_000;
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so that removeCallbacks can cancel exactly the refresh
     * this class posted.
     */
    public final Runnable refreshTask = this::loadAd;
    public int adCount = 0;
    public boolean destroyed = false;

    public AdNativeLifeLoader(String adSlot, FragmentActivity activity, NativeAdController callBack, boolean autoRefresh, int adCount) {
        this.adSlot = adSlot;
        this.activityRef = new WeakReference<>(activity);
        this.callback = callBack;
        this.autoRefresh = autoRefresh;
        this.adCount = adCount;
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        destroyed = true;
        // Removing the task here stops a refresh that is already scheduled from loading after the
        // owner is gone.
        refreshHandler.removeCallbacks(refreshTask);
        callback.onDestroy();
        recycleCurrentAd();
    }

    public void loadAd() {
        Activity activity = activityRef.get();
        // A cleared reference ends the call silently, without telling the controller.
        if (activity == null) return;

        String adPlacement = adSlot;

        // 如果开关关闭，直接不加载
        if (!AdConfig.isEnabled(adPlacement)) {
            callback.onAdFailed("disabled");
            return;
        }

        AdLoader loader = UniAdsSdk.getInstance().getExpressLoader(adPlacement);
        // With no loader, nothing is requested and the controller hears the failure.
        NativeAdRequest<NativeAd> request = loader == null ? null : new NativeAdRequest<>(loader, true, "");
        if (request == null) callback.onAdFailed("no loader");

        if (request != null) {
            if (!request.isAttached()) {
                request.attach(activity);
            }
            request.setRequestCount(adCount, -1);
            // The dislike extension takes its activity from the weak reference each time, and the
            // message it receives is passed to the controller's onDislike.
            request.setExtension(UniAdsExtensions.DISLIKE_DIALOG, new UniAdsExtensions.ActivityHost() {
                @Override
                public Activity getActivity() {
                    return activityRef.get();
                }

                @Override
                public void setPageName(String message) {
                    callback.onDislike(message);
                }
            });
            request.setListener(new NativeAdListener<NativeAd>() {
                @Override
                public void onAdLoaded(UniAds uniAds) {
                    // The previous ad is recycled before the new result is handed over, so only
                    // the latest ad stays live.
                    recycleCurrentAd();
                    callback.onAdLoaded(uniAds);
                }

                @Override
                public void onAdHolderReady(AdHolder<NativeAd> adHolder) {
                    // Recycling happens even after destroy, but a new holder is then neither
                    // stored nor passed on.
                    recycleCurrentAd();
                    if (!destroyed) {
                        currentAd = adHolder;
                        callback.onAdHolderLoaded(adHolder);
                    }
                }

                @Override
                public void onAdExposed(UniAds uniAds) {
                    callback.onAdShown(uniAds);
                    if (activityRef.get() != null && !destroyed) {
                        // Each exposure restarts the 30 second timer, and removing the old task
                        // first keeps at most one pending; exposures at 0 s and 10 s lead to a
                        // single reload at 40 s.
                        if (autoRefresh) {
                            refreshHandler.removeCallbacks(refreshTask);
                            refreshHandler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
                        }
                    }
                }

                @Override
                public void onAdFailed() {
                    // After destroy a no-fill result is dropped, while the "disabled" and "no
                    // loader" failures in loadAd are reported whatever the state.
                    if (!destroyed) callback.onAdFailed("no fill");
                }
            });
            request.load();
        }

    }

    /**
     * The wrapped ad is recycled only when both the holder and its ad are non-null; the field
     * itself keeps its value.
     */
    public final void recycleCurrentAd() {
        if (this.currentAd != null && this.currentAd.get() != null) {
            this.currentAd.get().recycle();
        }
    }

}
