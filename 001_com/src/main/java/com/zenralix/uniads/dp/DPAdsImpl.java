/*
 * Base for content ads of the DP provider, whose concrete subclasses supply the fragment and the
 * plain view through createFragment and createAdView. startLoad records whether the caller wants a
 * fragment, and getAdView and getFragment then return exactly one of the two, building each lazily
 * and caching it. In container mode a view request gets an empty LinearLayout. While that layout
 * is attached to a FragmentActivity window, it hosts the subclass fragment through the support
 * FragmentManager. A lifecycle observer on the fragment reports the show and forwards resumes to
 * onAdViewResumed, and destroy detaches the callback, the observer and the container listener.
 */
package com.zenralix.uniads.dp;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.nornenix.server.ctssunshine.R;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.UUID;

import app.ads.AdEvents;
import app.ads.AdEventDispatcher;
import app.ads.AdHost;
import app.ads.AdViewFragment;
import app.ads.BaseAd;

import ads.bridge.FragmentAd;
import ads.bridge.NativeAdView;
import ads.bridge.UniAdsListener;

public abstract class DPAdsImpl extends BaseAd implements NativeAdView, FragmentAd {
    public final long createTime;
    public final AdEventDispatcher contentHelper;
    /**
     * loadTime and createTime are both wall-clock stamps of construction. expireElapsedTime is on
     * the elapsedRealtime clock, so expiry is fixed from construction, not from startLoad.
     */
    public long loadTime;
    public long expireElapsedTime;
    public View adView;
    public Fragment fragment;

    /**
     * Exists only in container mode when a view, not a fragment, was requested.
     */
    public FragmentContainer container;
    public AdViewFragment fragmentWrapper;
    /**
     * Set from the request's fragment flag in startLoad: true means the ad is served as a fragment
     * and getAdView returns null.
     */
    public boolean loaded;
    /**
     * Registered on the fragment in obtainFragment. The show is reported when that fragment's
     * lifecycle reaches created, and each resume passes the fragment's view, if it has one, to
     * onAdViewResumed.
     */
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            View view = fragmentOf(DPAdsImpl.this).getView();
            if (view != null) {
                onAdViewResumed(view);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            contentHelper.reportShow();
        }
    };
    public boolean containerMode;

    /**
     * Hook for subclasses; it does nothing by default.
     */
    public void onAdViewResumed(View adView) {
    }

    public DPAdsImpl(AdHost adHost, UUID uuid, UniAdsProto.AdsPage adsPage, UniAdsProto.AdsPlacement adsPlacement, boolean containerMode) {
        super(adHost.getContext(), uuid, adsPage, adsPlacement);
        this.createTime = System.currentTimeMillis();
        this.loadTime = System.currentTimeMillis();
        this.expireElapsedTime = SystemClock.elapsedRealtime() +
                adHost.getTimeout(getProvider(), getAdsType());
        this.contentHelper = new AdEventDispatcher(this);
        this.containerMode = containerMode;
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> loadParams) {
        loaded = loadParams.isFragment();
        if (containerMode && !loaded) {
            container = new FragmentContainer(getContext());
        }
    }

    @Override
    public final View getAdView() {
        if (loaded) {
            return null;
        }
        // In container mode this needs startLoad to have run first, since the container is built
        // there.
        return containerMode ? container.containerLayout : obtainAdView();
    }

    @Override
    public final Fragment getFragment() {
        if (loaded) {
            if (containerMode) {
                return obtainFragment();
            } else {
                // Outside container mode the plain ad view is wrapped once, and the same wrapper
                // is returned afterwards.
                if (fragmentWrapper == null) {
                    fragmentWrapper = AdViewFragment.wrapView(obtainAdView());
                }
                return fragmentWrapper;
            }
        }
        return null;
    }

    public View obtainAdView() {
        if (adView == null) {
            adView = createAdView();
        }
        return adView;
    }

    @Override
    public void destroy() {
        contentHelper.setCallback(null);
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(lifecycleObserver);
        }
        if (container != null) {
            container.release();
        }
    }

    @Override
    public long getCreateTime() {
        return loadTime;
    }

    @Override
    public long getExpireTime() {
        return expireElapsedTime;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.DP;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.CONTENT_EXPRESS;
    }

    @Override
    public long getLoadTime() {
        return createTime;
    }

    @Override
    public void setCallback(UniAdsListener listener) {
        if (!recycled) {
            contentHelper.setCallback(listener);
        }
    }

    // Hosts the ads fragment inside a plain view while that view is attached to a FragmentActivity
    public class FragmentContainer implements View.OnAttachStateChangeListener {
        public LinearLayout containerLayout;
        public boolean attached;
        public FragmentManager fragmentManager;

        public FragmentContainer(Context context) {
            containerLayout = new LinearLayout(context);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            containerLayout.setLayoutParams(layoutParams);
            // The id lets the fragment transaction below target this layout as its container.
            containerLayout.setId(R.id.dp_container_id);
            containerLayout.addOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // The flag pairs each attach with one detach, so the fragment is added and removed at
            // most once per attachment.
            if (!attached) {
                attached = true;
                Activity activity = AdEvents.findActivity(containerLayout);
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                        Fragment fragment = obtainFragment();
                        // commitAllowingStateLoss lets the transaction commit even after the
                        // activity has saved its state, where commit would throw.
                        fragmentManager.beginTransaction().replace(R.id.dp_container_id, fragment).commitAllowingStateLoss();
                    } else {
                        new StringBuilder().append("Hosting activity ").
                                append(activity.getComponentName().getClassName()).append(" is not FragmentActivity");
                    }
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The manager is dropped after removal, so the next attach looks up the hosting
            // activity again.
            if (attached) {
                attached = false;
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction().remove(obtainFragment()).commitAllowingStateLoss();
                    fragmentManager = null;
                }
            }
        }

        public void release() {
            containerLayout.removeOnAttachStateChangeListener(this);
        }
    }

    /**
     * If createFragment returns null, nothing is cached and the next call tries again. Otherwise
     * the observer is added once, together with caching the fragment.
     */
    public Fragment obtainFragment() {
        if (fragment == null) {
            fragment = createFragment();
            if (fragment != null)
                fragment.getLifecycle().addObserver(lifecycleObserver);
        }
        return fragment;
    }

    public abstract Fragment createFragment();

    public abstract View createAdView();

    /**
     * Static accessor the anonymous observer uses to read the current fragment, which may still be
     * null.
     */
    public static Fragment fragmentOf(DPAdsImpl ads) {
        return ads.fragment;
    }
}
