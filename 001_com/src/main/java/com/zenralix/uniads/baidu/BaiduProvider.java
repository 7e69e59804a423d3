/*
 * Serves Baidu ads to the waterfall loader. loadAd reads the provider params, picks the ad class
 * by ad type and constructs it, and the constructed object carries out the load with the session
 * it was given. The return value only tells the caller whether a load was started. Readiness,
 * showing and activity results are not handled here and always answer false.
 */
package com.zenralix.uniads.baidu;

import android.app.Activity;
import android.content.Intent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import app.ads.AdHost;
import app.ads.AdStrategy;

/**
 * Baidu ad provider: the app sid comes from the provider params, and each load builds the ad
 * object of its type, which loads itself.
 */
public class BaiduProvider extends AdStrategy {
    public BaiduProvider(AdHost host) {
        super(host);
        // The screens' dislike host and the feed's video listener reach the ads only once registered.
        UniAdsExtensions.registerExtension(UniAdsExtensions.DISLIKE_DIALOG, UniAdsExtensions.ActivityHost.class);
        UniAdsExtensions.registerExtension(UniAdsExtensions.BAIDU_FEED_AD_LISTENER, UniAdsExtensions.VideoDownloadListener.class);
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override
    public boolean loadAd(UniAds.AdsType type, AdsRequestParams<?> params, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session) {
        UniAdsProto.AdsProviderParams providerParams = getParams();
        // Without provider params no ad can be built, so false tells the caller no load was
        // started.
        if (providerParams == null) return false;
        // One timeout per provider and type, passed to every ad class except the content ad.
        long timeout = host.getTimeout(getAdsProvider(), type);
        switch (type) {
            case NATIVE_EXPRESS:
                new BaiduNativeExpressAd(host, params.getUuid(), params.getPage(), placement, index, session, timeout, providerParams.appId, false);
                return true;
            case CONTENT_EXPRESS:
                new BaiduContentExpressAd(host, params.getUuid(), params.getPage(), placement, index, session);
                return true;
            case DRAW_EXPRESS:
                new BaiduDrawExpressAd(host, params.getUuid(), params.getPage(), placement, index, session, timeout, providerParams.appId, false);
                return true;
            // Interstitial and full-screen video share one class, which receives the type so it
            // can tell them apart.
            case INTERSTITIAL_EXPRESS:
            case FULLSCREEN_VIDEO:
                new BaiduInterstitialAd(type, host, params.getUuid(), params.getPage(), placement, index, session, timeout, providerParams.appId, false);
                return true;
            // Types such as BANNER_EXPRESS or SPLASH return false, so no Baidu ad is started for
            // them.
            default:
                return false;
        }
    }

    @Override
    public boolean isReady(UniAds ads) {
        return false;
    }

    @Override
    public boolean showAd(Activity activity, UniAds ads) {
        return false;
    }

    @Override
    public boolean onActivityResult(Intent data, UniAds ads) {
        return false;
    }
}
