/*
 * Loads one GDT native express ad and serves it through the NativeAd and ContentPageAd interfaces.
 * The constructor sets up the SDK loader from the placement's native express params and starts the
 * request at once. adListener's onADLoaded then keeps the first view, reads its text, may start
 * bidding, and renders, either at once or, for a preloaded video, after mediaListener sees the
 * video cached. onRenderSuccess delivers the ad, while no ad, a render failure or a preload video
 * error go through onError and recycle. startLoad sets isVideoAd, which decides whether the view
 * is handed out directly or wrapped in a fragment.
 */
package com.zenralix.uniads.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import app.ads.AdEvents;
import app.ads.AdHost;
import app.ads.AdViewFragment;
import ads.bridge.ContentPageAd;
import ads.bridge.NativeAd;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class GdtNativeExpressAd extends GdtBaseAd implements NativeAd, ContentPageAd {
    public Fragment fragment;
    public boolean isVideoAd;
    public final NativeExpressAD nativeExpressAd;
    public NativeExpressADView nativeAdView;
    /**
     * Never null after the constructor: a placement without native express params gets default
     * values.
     */
    public UniAdsProto.NativeExpressParams params;
    public final NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            GdtNativeExpressAd.this.reporter.reportInteraction();
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            GdtNativeExpressAd.this.reporter.reportDismiss();
            GdtNativeExpressAd.this.recycle();
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            GdtNativeExpressAd.this.reporter.reportShow();
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            // A null or empty list counts as a failure with no SDK error, which onError reports as
            // an internal error.
            if (list == null || list.isEmpty()) {
                GdtNativeExpressAd.this.onError(null);
                GdtNativeExpressAd.this.recycle();
                return;
            }
            // loadAD(1) asks for a single ad, so only the first view is used.
            GdtNativeExpressAd.this.nativeAdView = list.get(0);
            GdtNativeExpressAd.this.loadTitleAndDesc();
            boolean renderNow = true;
            // The view's eCPM is the bid price. Bidding must start before render, because
            // deliverResult takes the bidding path only when bidding is already set.
            if (GdtNativeExpressAd.this.params.bidding) {
                GdtNativeExpressAd.this.startBidding(GdtNativeExpressAd.this.nativeAdView.getECPM(), 2, 1.1f, 0.95f);
            }
            if (GdtNativeExpressAd.this.biddingEnabled) {
                GdtNativeExpressAd.this.nativeAdView.setDownloadConfirmListener(DownloadConfirmHandler.instance);
            }
            // Pattern 2 is video per getPatternName; only video ads get the media listener and the
            // preload option.
            if (GdtNativeExpressAd.this.nativeAdView.getBoundData().getAdPatternType() == 2) {
                GdtNativeExpressAd.this.nativeAdView.setMediaListener(GdtNativeExpressAd.this.mediaListener);
                // with video preloading, rendering waits for the video to be cached
                if (GdtNativeExpressAd.this.params.gdt.videoPreload.enabled) {
                    GdtNativeExpressAd.this.nativeAdView.preloadVideo();
                    renderNow = false;
                }
            }
            if (renderNow) {
                GdtNativeExpressAd.this.nativeAdView.render();
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            GdtNativeExpressAd.this.onError(adError);
            GdtNativeExpressAd.this.recycle();
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            GdtNativeExpressAd.this.onError(new AdError(5011, "NativeExpressADView render failed"));
            GdtNativeExpressAd.this.recycle();
        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            // 0 means no explicit deadline, so the expiry comes from the timeout or a bidding
            // offer.
            GdtNativeExpressAd.this.deliverResult(0L);
        }
    };
    public final NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        // These two flags settle the preloaded video once: after the cached video starts
        // rendering, a later video error is ignored, and after an error is reported, a later cache
        // event does not render.
        public boolean errorReported = false;
        public boolean rendered = false;

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            // Rendering waits for this callback only in preload mode; otherwise onADLoaded has
            // already rendered.
            if (GdtNativeExpressAd.this.params.gdt.videoPreload.enabled && !this.errorReported) {
                this.rendered = true;
                nativeExpressADView.render();
            }
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            if (GdtNativeExpressAd.this.params.gdt.videoPreload.enabled && !this.rendered) {
                this.errorReported = true;
                GdtNativeExpressAd.this.onError(adError);
                GdtNativeExpressAd.this.recycle();
            }
        }
    };

    /**
     * Prefers the ad's full JSON, reached through two field paths inside the SDK view, so that
     * parseJson can also fill the app and package fields. If neither path yields JSON, only title
     * and description are set, from the bound data.
     */
    public final void loadTitleAndDesc() {
        // the raw ad JSON is read from the SDK's internal fields
        JSONObject json = AdEvents.reflect(this.nativeAdView).getField("e").getField("c").getField("d").getField("M").cast(JSONObject.class);
        if (json == null) {
            json = AdEvents.reflect(this.nativeAdView).getField("e").getField("c").getField("e").getField("a").getField("v").getField("b").getField("M").cast(JSONObject.class);
        }
        if (json != null) {
            parseJson(json);
            return;
        }
        AdData boundData = this.nativeAdView.getBoundData();
        this.title = boundData.getTitle();
        this.description = boundData.getDesc();
    }

    @Override
    public AdEvents.EventBuilder decorateEvent(AdEvents.EventBuilder eventBuilder) {
        // Needs nativeAdView, so events can only be decorated after onADLoaded has set it. Title
        // and description are back-filled from the bound data before the base class copies them
        // into the event.
        AdData boundData = this.nativeAdView.getBoundData();
        eventBuilder.put("gdt_ad_pattern", getPatternName(boundData.getAdPatternType()));
        String eCPMLevel = boundData.getECPMLevel();
        if (!TextUtils.isEmpty(eCPMLevel)) {
            eventBuilder.put("gdt_ecpm_level", eCPMLevel);
        }
        // A negative eCPM is left out of the event.
        if (boundData.getECPM() >= 0) {
            eventBuilder.put("gdt_ecpm", boundData.getECPM());
        }
        if (TextUtils.isEmpty(this.title)) {
            this.title = boundData.getTitle();
        }
        if (TextUtils.isEmpty(this.description)) {
            this.description = boundData.getDesc();
        }
        return super.decorateEvent(eventBuilder);
    }

    @Override
    public Fragment getFragment() {
        // Fragment requests get the view wrapped once and reused, while getAdView returns null for
        // them; view requests get the reverse.
        if (this.isVideoAd) {
            if (this.fragment == null) {
                this.fragment = AdViewFragment.wrapView(this.nativeAdView);
            }
            return this.fragment;
        }
        return null;
    }

    @Override
    public void destroy() {
        NativeExpressADView nativeExpressADView = this.nativeAdView;
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    public GdtNativeExpressAd(AdHost adHost, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int adIndex, WaterfallAdsLoader.AdsLoadSession adsLoadSession, long timeout, ADSize adSize, boolean biddingEnabled, GdtBiddingSupport gdtBiddingSupport) {
        super(adHost.getContext(), uuid, page, placement, adIndex, adsLoadSession, timeout, biddingEnabled, gdtBiddingSupport);
        if ((this.params = placement.getNativeExpressParams()) == null) {
            this.params = new UniAdsProto.NativeExpressParams();
        }
        // A landing page from the bidding offer is passed to the SDK loader; without one, the
        // shorter constructor is used.
        String landingPage = getLandingPage();
        if (landingPage == null) {
            this.nativeExpressAd = new NativeExpressAD(adHost.getContext(), adSize, placement.base.placementId, this.adListener);
        } else {
            this.nativeExpressAd = new NativeExpressAD(adHost.getContext(), adSize, placement.base.placementId, this.adListener, landingPage);
        }
        this.nativeExpressAd.setDownAPPConfirmPolicy(GdtUtils.toDownloadPolicy(this.params.gdt.downloadPolicy));
        this.nativeExpressAd.setVideoOption(GdtUtils.toVideoOption(this.params.gdt.videoOptions));
        if (this.params.gdt.videoOptions.minVideoDuration >= 0) {
            this.nativeExpressAd.setMinVideoDuration(this.params.gdt.videoOptions.minVideoDuration);
        }
        if (this.params.gdt.videoOptions.maxVideoDuration >= 0) {
            // The maximum duration is clamped to 5 to 60, e.g. 90 becomes 60 and 2 becomes 5. A
            // negative maximum or minimum skips its call.
            this.nativeExpressAd.setMaxVideoDuration(Math.max(5, Math.min(60, this.params.gdt.videoOptions.maxVideoDuration)));
        }
        if (this.params.bidding) {
            // The session learns about bidding before the load request below is sent.
            adsLoadSession.enableBidding();
        }
        // Requests one ad; the result and any errors arrive through adListener.
        this.nativeExpressAd.loadAD(1);
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> requestParams) {
        // A fragment request marks the ad as a video ad, which switches getFragment and getAdView.
        this.isVideoAd = requestParams.isFragment();
    }

    @Override
    public View getAdView() {
        return this.isVideoAd ? null : this.nativeAdView;
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.NATIVE_EXPRESS;
    }

    @Override
    public void notifyLoss(Context context, BiddingSupport.BiddingResult biddingResult, int winPrice, UniAds.AdsProvider adsProvider) {
        // Prices are sent times 100, e.g. a winning price of 12 goes out as 1200. With no winning
        // provider, price 0 and a null name are sent, and nothing is sent before a view has
        // loaded.
        int bidResultCode = GdtBaseAd.bidResultCode(biddingResult);
        NativeExpressADView nativeExpressADView = this.nativeAdView;
        if (nativeExpressADView != null) {
            if (adsProvider != null) {
                nativeExpressADView.sendLossNotification(winPrice * 100, bidResultCode, adsProvider.name);
            } else {
                nativeExpressADView.sendLossNotification(0, bidResultCode, null);
            }
        }
    }

    @Override
    public void notifyWin(Context context) {
        // Uses the same times-100 scale as notifyLoss.
        this.nativeAdView.sendWinNotification(getPriority() * 100);
    }
}
