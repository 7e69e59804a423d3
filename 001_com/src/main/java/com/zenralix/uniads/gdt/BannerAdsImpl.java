/*
 * Wraps a GDT UnifiedBannerView. The constructor creates the view with a listener and starts its
 * load at once, so startLoad has nothing left to do. The listener maps GDT callbacks onto the base
 * ad: receipt delivers the result, no ad reports the error, and exposure, click and close go to
 * the reporter. The banner view itself is the ad view.
 */
package com.zenralix.uniads.gdt;

import android.content.Context;
import android.view.View;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.UUID;

import ads.bridge.NativeAd;

/**
 * GDT banner: its view is the ad.
 */
public class BannerAdsImpl extends GdtBaseAd implements NativeAd {
    public final UnifiedBannerView bannerView;

    public BannerAdsImpl(Context context, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session, long timeout, boolean biddingEnabled, GdtBiddingSupport bidding) {
        // The base ad gets the application context, while the banner view is built with the
        // context passed in, which may be an activity.
        super(context.getApplicationContext(), uuid, page, placement, index, session, timeout, biddingEnabled, bidding);
        bannerView = new UnifiedBannerView(context, placement.base.placementId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                onError(adError);
            }

            @Override
            public void onADReceive() {
                // The argument is an expiry timestamp, as the splash ad passes GDT's own; the
                // banner has none and passes 0.
                deliverResult(0);
            }

            @Override
            public void onADExposure() {
                reporter.reportShow();
            }

            @Override
            public void onADClosed() {
                reporter.reportDismiss();
                // Dismiss is reported before recycle, while the ad is still live.
                recycle();
            }

            @Override
            public void onADClicked() {
                reporter.reportInteraction();
            }

            @Override
            public void onADLeftApplication() {
            }
        });
        bannerView.loadAD();
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
    }

    @Override
    public View getAdView() {
        return bannerView;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.BANNER_EXPRESS;
    }

    @Override
    public void destroy() {
        bannerView.destroy();
    }
}
