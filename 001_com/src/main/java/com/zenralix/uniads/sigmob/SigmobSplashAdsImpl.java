/*
 * Wraps one Sigmob splash ad. The constructor builds a full-size LinearLayout container and starts
 * a load-only request into it. The listener reports the load result once to the waterfall session,
 * then passes show, click and dismiss events to the dispatcher. startLoad decides whether the ad
 * is handed out as a bare view or wrapped in a fragment. showAd runs the first time the view
 * attaches to a window or the fragment resumes, and the shown flag makes that happen once.
 */
package com.zenralix.uniads.sigmob;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.internal.UniAdsErrorCode;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;

import java.util.HashMap;
import java.util.UUID;

import app.ads.AdEventDispatcher;
import app.ads.AdHost;
import app.ads.AdViewFragment;
import app.ads.BaseAd;

import ads.bridge.FragmentAd;
import ads.bridge.NativeAdView;
import ads.bridge.UniAdsListener;

public class SigmobSplashAdsImpl extends BaseAd implements NativeAdView, FragmentAd, View.OnAttachStateChangeListener {

    public final AdHost host;
    public final int index;
    /**
     * Set to null after the first load result, so the session hears success or failure only once.
     */
    public WaterfallAdsLoader.AdsLoadSession callback;
    public final AdEventDispatcher dispatcher;
    public final long createTime;
    public final LinearLayout container;
    public final WindSplashAD splashAd;
    public Fragment fragment;
    /**
     * True when the ad is delivered through a fragment. Set in startLoad, it decides which of
     * getAdView and getFragment returns non-null.
     */
    public boolean attached;
    /**
     * Guards showAd, so the attach path and the resume path together trigger it at most once.
     */
    public boolean shown;
    public long showTime;
    /**
     * An elapsedRealtime deadline set on load success to now plus the host's Sigmob splash
     * timeout. For example, a timeout of 30000 ms at elapsedRealtime 1000 gives 31000.
     */
    public long expireTime;

    public SigmobSplashAdsImpl(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession callback) {
        super(host.getContext(), uuid, page, placement);
        this.host = host;
        this.index = index;
        this.callback = callback;
        this.createTime = System.currentTimeMillis();
        this.dispatcher = new AdEventDispatcher(this);
        container = new LinearLayout(host.getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest(placement.base.placementId, null, null);
        splashAd = new WindSplashAD(host.getActivity(), container, windSplashAdRequest, splashListener);
        // Loads without showing; the show waits for attach or resume.
        splashAd.loadAdOnly();
    }

    public final WindSplashADListener splashListener = new WindSplashADListener() {

        @Override
        public void onSplashAdLoadSuccess() {
            if (callback != null) {
                // Uses elapsedRealtime rather than wall-clock time, so changes to the clock do not
                // move the deadline.
                expireTime = SystemClock.elapsedRealtime() + host.getTimeout(UniAds.AdsProvider.SIGMOB, UniAds.AdsType.SPLASH);
                callback.onSuccess(index, SigmobSplashAdsImpl.this);
                callback = null;
            }
        }

        @Override
        public void onSplashAdLoadFail(WindAdError error, String s) {
            if (callback != null) {
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("sigmob_desc", error.getDesc());
                extra.put("sigmob_code", error.getErrorCode());
                extra.put("sigmob_placementId", s);
                callback.onFailure(index, UniAdsErrorCode.FAILURE, extra);
                callback = null;
            }
            // Recycles on every load failure, including one that arrives after the callback has
            // been cleared.
            SigmobSplashAdsImpl.this.recycle();
        }

        @Override
        public void onSplashAdShowSuccess() {
            showTime = System.currentTimeMillis();
        }

        @Override
        public void onSplashAdShowFail(WindAdError error, String s) {
            // Only a render error is treated as a failed presentation, which is reported as a
            // dismissal; other show errors are ignored.
            if (error.getErrorCode() == WindAdError.ERROR_AD_RENDER_ERROR) {
                onSplashAdFailToPresent();
            }
        }

        @Override
        public void onSplashAdClicked() {
            dispatcher.reportInteraction();
        }

        @Override
        public void onSplashAdClosed(String s) {
            dispatcher.reportDismiss();
        }

        // Handled the same way as onSplashAdClosed.
        @Override
        public void onSplashClosed(String s) {
            dispatcher.reportDismiss();
        }

        @Override
        public void onSplashAdShow(String s) {
            dispatcher.reportShow();
        }

        @Override
        public void onSplashAdFailToPresent() {
            dispatcher.reportDismiss();
        }
    };

    /**
     * Used only in fragment mode. getFragment adds it to the wrapper fragment's lifecycle, so the
     * ad shows when that fragment first resumes.
     */
    public final LifecycleObserver resumeObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (!shown) {
                shown = true;
                splashAd.showAd();
            }
        }
    };

    /**
     * Used only in view mode, where startLoad registers this object on the container.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        if (!shown) {
            shown = true;
            splashAd.showAd();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
        // Must run before getAdView or getFragment, each of which returns null for the mode not
        // chosen here.
        attached = params.isFragment();
        if (!attached) {
            container.addOnAttachStateChangeListener(this);
        }
    }

    @Nullable
    @Override
    public View getAdView() {
        if (recycled) {
            new StringBuilder().append("Attempt to show ").append(getAdsType()).append(" from ").append(getProvider())
                    .append(" after it has been recycled, please fix this bug");
            return null;
        }
        // In fragment mode this returns null, so the container is never handed out both as a view
        // and inside a fragment.
        if (!attached) {
            return container;
        }
        return null;
    }

    @Nullable
    @Override
    public Fragment getFragment() {
        if (recycled) {
            new StringBuilder().append("Attempt to show ").append(getAdsType()).append(" from ").append(getProvider())
                    .append(" after it has been recycled, please fix this bug");
            return null;
        }
        if (attached) {
            // The fragment and its resume observer are created once and reused on later calls.
            if (fragment == null) {
                fragment = AdViewFragment.wrapView(container);
                fragment.getLifecycle().addObserver(resumeObserver);
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void setCallback(UniAdsListener callback) {
        if (!recycled) {
            dispatcher.setCallback(callback);
        }
    }

    @Override
    public boolean isExpired() {
        // Counts as expired when the SDK reports the ad is not ready, or when the base class's
        // expiry check says so.
        return !splashAd.isReady() || super.isExpired();
    }

    @Override
    public void destroy() {
        // Removes both show triggers, so neither can fire after destroy.
        container.removeOnAttachStateChangeListener(this);
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(resumeObserver);
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.SPLASH;
    }

    @Override
    public long getCreateTime() {
        return showTime;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.SIGMOB;
    }

    @Override
    public long getLoadTime() {
        return createTime;
    }
}
