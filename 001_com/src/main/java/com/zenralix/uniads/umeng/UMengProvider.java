/*
 * Lets the loader request UMeng ads, taking only push-notification requests. isReady, showAd and
 * onActivityResult always return false, so this strategy never reports an ad as ready or shown.
 */
package com.zenralix.uniads.umeng;

import android.app.Activity;
import android.content.Intent;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;

import app.ads.AdHost;
import app.ads.AdStrategy;

/** UMeng ad provider: push-notification-style banners, each built by its ad object, which loads itself. */
public class UMengProvider extends AdStrategy {
    public UMengProvider(AdHost host) {
        super(host);
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.UMENG;
    }

    @Override
    public boolean loadAd(UniAds.AdsType type, AdsRequestParams<?> params, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session) {
        // Any other type returns false without making an ad object.
        if (type != UniAds.AdsType.PUSH_NOTIFICATION) return false;
        // The object is not kept here; it receives the session and index, along with the UMeng
        // timeout for this type and the request's size.
        new UMengNotificationAd(host, params.getUuid(), params.getPage(), placement, index, session, host.getTimeout(getAdsProvider(), type), params.getSize());
        return true;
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
