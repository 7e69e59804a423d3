/*
 * Wraps a Baidu content-express placement as an ad that a waterfall loader can hand out either as
 * a plain view or as a fragment. The constructor reads the placement's content-express params and
 * takes the timeout from the host. When readyOnCreate is set, it also reports success to the load
 * session at once. startLoad then builds the AdViewProvider that renders the content and applies
 * the caller's scroll listener and theme. The fragment flag captured in startLoad decides whether
 * getAdView or getFragment yields the ad, and destroy releases the provider.
 */
package com.zenralix.uniads.baiduobf;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.UUID;

import com.zenralix.uniads.baidu.AdViewFragment;
import com.zenralix.uniads.baidu.AdViewProvider;

import sky.PermissionSettings;

import app.ads.AdEventDispatcher;
import app.ads.AdHost;
import app.ads.BaseAd;

import ads.bridge.FragmentAd;
import ads.bridge.NativeAdView;
import ads.bridge.UniAdsListener;

public class BaiduContentExpressAds extends BaseAd implements NativeAdView, FragmentAd {
    /**
     * Timeout from the host for this provider and type; it is added to elapsedRealtime when the
     * load is reported, giving the expiry.
     */
    public final long timeoutMillis;
    public final long createTime;
    public final AdEventDispatcher helper;
    public final int index;
    /**
     * Load session to report to; it is cleared after the first report, so success is delivered at
     * most once.
     */
    public WaterfallAdsLoader.AdsLoadSession loaderCallback;
    public long loadStartTime;
    public long expireElapsedTime;
    public AdViewProvider expressView;
    public UniAdsProto.ContentExpressParams expressParams;
    /**
     * Copied from the request in startLoad; true means only getFragment yields the ad, false means
     * only getAdView does.
     */
    public boolean fragmentMode;
    public AdViewFragment fragment;

    public BaiduContentExpressAds(AdHost adHost, UUID uuid, UniAdsProto.AdsPage adsPage, UniAdsProto.AdsPlacement adsPlacement, int index, WaterfallAdsLoader.AdsLoadSession loaderCallback) {
        super(adHost.getContext(), uuid, adsPage, adsPlacement);
        this.index = index;
        this.loaderCallback = loaderCallback;
        expressParams = adsPlacement.getContentExpressParams();
        // Falls back to default params so the readyOnCreate and channelId reads below need no null
        // checks.
        if (null == expressParams) {
            expressParams = new UniAdsProto.ContentExpressParams();
        }
        this.timeoutMillis = adHost.getTimeout(getProvider(), getAdsType());
        this.createTime = System.currentTimeMillis();
        helper = new AdEventDispatcher(this);
        // With readyOnCreate, the load is reported from the constructor, before startLoad has created
        // expressView.
        if (expressParams.readyOnCreate) {
            startLoading();
        }
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> loadParams) {
        fragmentMode = loadParams.isFragment();
        this.expressView = new AdViewProvider(this, placement.base.placementId,
                placement.base.appId, expressParams.channelId, helper);
        PermissionSettings.setPermission();
        UniAdsExtensions.ScrollableViewListener viewListener = (UniAdsExtensions.ScrollableViewListener) loadParams.getExtra(UniAdsExtensions.SCROLLABLE_VIEW_LISTENER);
        if (viewListener != null) {
            this.expressView.setScrollableViewListener(viewListener);
        }
        UniAdsExtensions.ContentThemeType themeType = (UniAdsExtensions.ContentThemeType) loadParams.getExtra(UniAdsExtensions.CONTENT_THEME);
        // Any theme other than LIGHT switches the provider to transparent and the dark-theme
        // primary text color; a missing theme keeps the provider's defaults.
        if (themeType != null && themeType != UniAdsExtensions.ContentThemeType.LIGHT) {
            expressView.setColors(android.R.color.transparent, android.R.color.primary_text_dark);
        }
    }

    @Override
    public Fragment getFragment() {
        if (fragmentMode) {
            // The fragment is created on first request and cached, so repeated calls return the
            // same instance wrapping expressView.
            if (fragment == null) {
                fragment = AdViewFragment.newInstance(expressView);
            }
            return fragment;
        } else {
            // Asked for a fragment while in view mode: an event records the mismatch and null is
            // returned.
            createRawEvent("get_ads_fragment")
                    .put("message", "BaiduContentExpressAds fragmentMode=" + fragmentMode)
                    .send();
            return null;
        }
    }

    /**
     * Does nothing once the session has been reported and cleared. Otherwise it stamps the
     * wall-clock start and sets the expiry on the elapsedRealtime clock, so wall-clock changes do
     * not affect it. It then reports success with this ad's waterfall index. For example, with a
     * 30000 ms timeout and elapsedRealtime at 1000000, the ad expires at 1030000.
     */
    public void startLoading() {
        if (loaderCallback != null) {
            loadStartTime = System.currentTimeMillis();
            expireElapsedTime = SystemClock.elapsedRealtime() +
                    this.timeoutMillis;
            loaderCallback.onSuccess(index, this);
            loaderCallback = null;
        }
    }

    @Override
    public long getCreateTime() {
        return loadStartTime;
    }

    @Override
    public void destroy() {
        // expressView exists only after startLoad, so destroy before loading does nothing.
        if (null != expressView) {
            expressView.destroy();
        }
    }

    @Override
    public View getAdView() {
        // In fragment mode the view is reached only through getFragment, so null is returned here.
        return fragmentMode ? null : expressView.getView();
    }

    @Override
    public long getExpireTime() {
        return expireElapsedTime;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.CONTENT_EXPRESS;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override
    public long getLoadTime() {
        return createTime;
    }

    @Override
    public void setCallback(UniAdsListener listener) {
        this.helper.setCallback(listener);
    }

}
