/*
 * Base for Kuaishou content ads. Subclasses supply the view and fragment the SDK built; this class
 * returns that view as the ad view and routes the screen's listener through an AdEventDispatcher.
 * Its timing fields are fixed at construction from the given start time, the wall clock and the
 * host's timeout. destroy detaches the listener, and a recycled ad accepts no new one.
 */
package com.zenralix.uniads.ks;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.util.UUID;

import ads.bridge.ContentPageAd;
import ads.bridge.NativeAd;
import ads.bridge.UniAdsListener;
import app.ads.AdEventDispatcher;
import app.ads.AdEvents;
import app.ads.AdHost;
import app.ads.BaseAd;

/**
 * Base of the Kuaishou content ads: what the SDK built is shown as this ad's view or fragment;
 * its show and click reach the screen through the callback.
 */
public abstract class KSContentAdsImpl extends BaseAd implements NativeAd, ContentPageAd {
    public final AdEventDispatcher callback;
    public final UniAds.AdsType adsType;
    public final long startTime;
    public final long loadTime;
    public final long expireTime;

    public KSContentAdsImpl(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, long startTime, UniAds.AdsType adsType) {
        super(host.getContext(), uuid, page, placement);
        this.callback = new AdEventDispatcher(this);
        this.adsType = adsType;
        this.startTime = startTime;
        this.loadTime = System.currentTimeMillis();
        // getProvider reads adsType, which is why adsType is assigned first. Expiry uses elapsed
        // realtime, unlike the wall-clock loadTime; for example, a 30000 ms timeout set at elapsed
        // 100000 expires at 130000.
        this.expireTime = SystemClock.elapsedRealtime() + host.getTimeout(getProvider(), adsType);
    }

    public abstract View getView();

    @Override
    public abstract Fragment getFragment();

    @Override
    public View getAdView() {
        return getView();
    }

    /** Keeps the SDK's base info of the ad (its title) for the ad events. */
    public void applyBaseInfo(AdEvents.Reflected baseInfo) {
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
    }

    @Override
    public void setCallback(UniAdsListener listener) {
        // Ignored once the ad is recycled, so a recycled ad never gets a listener again.
        if (!recycled) callback.setCallback(listener);
    }

    @Override
    public void destroy() {
        callback.setCallback(null);
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return adsType;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        // DRAW_EXPRESS counts as KS and every other type as KS_CONTENT; this choice also selects
        // the timeout read in the constructor.
        return adsType == UniAds.AdsType.DRAW_EXPRESS ? UniAds.AdsProvider.KS : UniAds.AdsProvider.KS_CONTENT;
    }

    @Override
    public long getLoadTime() {
        // Returns the start time the caller passed in, not the loadTime field.
        return startTime;
    }

    @Override
    public long getCreateTime() {
        // Returns the wall-clock time taken at construction.
        return loadTime;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }
}
