/*
 * Loads a GDT unified interstitial from the constructor with the context it is given, then shows
 * it later over the activity passed to show. The listener delivers the result on receipt, reports
 * errors on no ad, and forwards exposure, click and close. Caching, opening and render callbacks
 * are ignored. The ad counts as expired once GDT reports it invalid or the base expiry has passed.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;
import android.content.Context;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.UUID;

import ads.bridge.AdInstance;

/**
 * GDT interstitial loaded without an activity, shown over the one the screen passes to show.
 */
public class ExtInterstitialAdsImpl extends GdtBaseAd implements AdInstance {
    public final UnifiedInterstitialAD ad;

    public ExtInterstitialAdsImpl(Context context, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session, long timeout, boolean biddingEnabled, GdtBiddingSupport bidding) {
        super(context, uuid, page, placement, index, session, timeout, biddingEnabled, bidding);
        ad = new UnifiedInterstitialAD(context, placement.base.placementId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // The result is delivered on receipt, before any video caching or rendering
                // callback.
                deliverResult(0);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                onError(adError);
            }

            @Override
            public void onADExposure() {
                reporter.reportShow();
            }

            @Override
            public void onADClicked() {
                reporter.reportInteraction();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADClosed() {
                // Unlike the banner and draw ads, close only reports the dismiss and does not
                // recycle.
                reporter.reportDismiss();
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        });
        ad.loadAD();
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
    }

    @Override
    public void show(Activity activity) {
        ad.show(activity);
    }

    @Override
    public boolean isExpired() {
        // GDT's validity is checked first; the base expiry is consulted only while GDT still holds
        // the ad valid.
        return !ad.isValid() || super.isExpired();
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.EXT_INTERSTITIAL_EXPRESS;
    }

    @Override
    public void destroy() {
        // close comes before destroy, so a shown interstitial is dismissed before its resources
        // are released.
        ad.close();
        ad.destroy();
    }
}
