/*
 * Wraps a Sigmob full-screen video placement for the loader. show registers the ad in the static
 * showing map under its unit id, then asks the shared interstitial instance to play it. The static
 * onShow, onClick and onClose hooks look the id up and pass each event to that ad's dispatcher.
 * Close and destroy take the ad out of the map.
 */
package com.zenralix.uniads.sigmob;

import android.app.Activity;
import android.os.SystemClock;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ads.bridge.AdInstance;
import ads.bridge.UniAdsListener;
import app.ads.AdEventDispatcher;
import app.ads.AdHost;
import app.ads.BaseAd;

/**
 * Sigmob full-screen video: a placement loaded on the shared SDK instance, shown over an activity.
 * The SDK reports by placement id, so the ad shown for an id hears its show, click and close.
 */
public class SigmobFullScreenVideoAdsImpl extends BaseAd implements AdInstance {
    /**
     * One entry per unit id: a later show under the same id replaces the earlier ad, which then
     * hears nothing.
     */
    public static final Map<String, SigmobFullScreenVideoAdsImpl> showing = new HashMap<>();

    public final AdHost host;
    public final AdEventDispatcher dispatcher;
    public final long createTime;
    public final long expireTime;

    public SigmobFullScreenVideoAdsImpl(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession callback) {
        super(host.getContext(), uuid, page, placement);
        this.host = host;
        this.dispatcher = new AdEventDispatcher(this);
        this.createTime = System.currentTimeMillis();
        // Expiry is on the elapsedRealtime clock, so compare it with that clock, not with the
        // wall-clock createTime.
        this.expireTime = SystemClock.elapsedRealtime() + host.getTimeout(UniAds.AdsProvider.SIGMOB, getAdsType());
    }

    public static void onShow(String placementId) {
        SigmobFullScreenVideoAdsImpl ad = showing.get(placementId);
        if (ad != null) ad.dispatcher.reportShow();
    }

    public static void onClick(String placementId) {
        SigmobFullScreenVideoAdsImpl ad = showing.get(placementId);
        if (ad != null) ad.dispatcher.reportInteraction();
    }

    public static void onClose(String placementId) {
        // Removing on close means events for this id are ignored until the next show registers an
        // ad again.
        SigmobFullScreenVideoAdsImpl ad = showing.remove(placementId);
        if (ad != null) ad.dispatcher.reportDismiss();
    }

    @Override
    public void show(Activity activity) {
        // Registered before the SDK call so that any callback for this id finds this ad.
        showing.put(getUnitId(), this);
        WindInterstitialAd.sharedInstance().show(activity, new WindInterstitialAdRequest(getUnitId(), null, null));
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
    }

    @Override
    public void setCallback(UniAdsListener callback) {
        if (!recycled) dispatcher.setCallback(callback);
    }

    @Override
    public void destroy() {
        // Removes only the entry whose value is this ad, so a newer ad shown under the same id
        // stays registered.
        showing.values().remove(this);
        dispatcher.setCallback(null);
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.FULLSCREEN_VIDEO;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.SIGMOB;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getLoadTime() {
        return createTime;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }
}
