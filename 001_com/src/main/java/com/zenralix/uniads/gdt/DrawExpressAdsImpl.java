/*
 * Loads one GDT native express ad from the constructor, requesting a single ad. A successful load
 * keeps only the first view and renders it. The result is delivered only when rendering succeeds,
 * so a loaded but unrenderable ad still ends as an error. No ad, an empty list or a failed render
 * all go to onError. Exposure, click and close reach the reporter, and close also recycles the ad.
 */
package com.zenralix.uniads.gdt;

import android.content.Context;
import android.view.View;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.UUID;

import ads.bridge.NativeAd;

/**
 * GDT draw (full-height feed) ad: one express view filling the width and height.
 */
public class DrawExpressAdsImpl extends GdtBaseAd implements NativeAd {
    /**
     * Stays null until the load returns, so getAdView returns null before then and destroy checks
     * for it.
     */
    public NativeExpressADView adView;

    public DrawExpressAdsImpl(Context context, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session, long timeout, boolean biddingEnabled, GdtBiddingSupport bidding) {
        super(context, uuid, page, placement, index, session, timeout, biddingEnabled, bidding);
        new NativeExpressAD(context, new ADSize(-1, -1), placement.base.placementId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView view) {
                reporter.reportInteraction();
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                reporter.reportDismiss();
                recycle();
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                reporter.reportShow();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                if (views == null || views.isEmpty()) {
                    // An empty reply counts as a failure; it has no AdError to pass, so null goes
                    // in.
                    onError(null);
                    return;
                }
                adView = views.get(0);
                adView.render();
            }

            @Override
            public void onNoAD(AdError adError) {
                onError(adError);
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                // The render failure carries no error of its own, so one is built with a fixed
                // code and message.
                onError(new AdError(5011, "NativeExpressADView render failed"));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                deliverResult(0);
            }
        }).loadAD(1);
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.DRAW_EXPRESS;
    }

    @Override
    public void destroy() {
        // There is nothing to free if the load never returned a view.
        if (adView != null) adView.destroy();
    }
}
