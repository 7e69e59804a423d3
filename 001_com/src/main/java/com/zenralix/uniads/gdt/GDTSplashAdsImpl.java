/*
 * Fetches a GDT splash ad without showing it at construction, then waits for a screen.
 * bindActivity builds a container in the activity with an attach listener, and the first time that
 * container reaches a window the ad is shown in it. The order is the constructor, then
 * bindActivity, then adding getAdView to a layout; getAdView returns null before bindActivity.
 * Load success delivers GDT's expiry timestamp, and exposure, click and dismiss go to the
 * reporter.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.UUID;

import ads.bridge.NativeAd;
import app.ads.AdHost;

/**
 * GDT splash ad: fetched when created, shown in its own container once the screen adds the view.
 */
public class GDTSplashAdsImpl extends GdtBaseAd implements NativeAd {
    public final SplashAD splashAD;
    public FrameLayout container;
    /**
     * Guards the show, so removing the container and adding it again does not show the ad twice.
     */
    public boolean shown;

    public final SplashADListener listener = new SplashADListener() {
        @Override
        public void onADDismissed() {
            reporter.reportDismiss();
        }

        @Override
        public void onNoAD(AdError adError) {
            onError(adError);
        }

        @Override
        public void onADPresent() {
        }

        @Override
        public void onADClicked() {
            reporter.reportInteraction();
        }

        @Override
        public void onADTick(long millisUntilFinished) {
        }

        @Override
        public void onADExposure() {
            reporter.reportShow();
        }

        @Override
        public void onADLoaded(long expireTimestamp) {
            deliverResult(expireTimestamp);
        }
    };

    public GDTSplashAdsImpl(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session, long timeout, boolean biddingEnabled, GdtBiddingSupport bidding) {
        super(host.getContext(), uuid, page, placement, index, session, timeout, biddingEnabled, bidding);
        splashAD = new SplashAD(host.getContext(), placement.base.placementId, listener, 0);
        // fetchAdOnly loads without a container; showAd is called later from the attach listener.
        splashAD.fetchAdOnly();
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
    }

    @Override
    public void bindActivity(Activity activity) {
        // A second call makes a new container. shown belongs to the ad, so if an earlier container
        // already showed it, the new one stays empty.
        container = new FrameLayout(activity);
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    splashAD.showAd(container);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public View getAdView() {
        return container;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.SPLASH;
    }

    @Override
    public void destroy() {
        // Empties the container only if bindActivity created one.
        if (container != null) container.removeAllViews();
    }
}
