/*
 * Wraps the ad SDK's unified interstitial ad as an express interstitial placement. The constructor
 * configures the ad and starts loading, and the SDK's listener callbacks then report success or
 * error. Success is delivered from onADReceive, or from onVideoCached for video patterns when
 * waitVideoCached is set. onNoAD goes straight to onError. Unlike the full-screen variant, this
 * class keeps no received or failed flags, sets no media listener, loads with loadAD and shows
 * with show.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.ads.AdEvents;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import ads.bridge.AdInstance;

import java.util.UUID;

import org.json.JSONObject;

public class InterstitialExpressAd extends GdtBaseAd implements AdInstance {

    /**
     * Assigned only in the constructor. notifyLoss still checks it for null.
     */
    public UnifiedInterstitialAD ad;
    public UniAdsProto.InterstitialExpressParams params;

    public final UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            // Runs before startBidding and deliverResult on every receive.
            parseExtraInfo();
            if (params.gdtOptions.enableBidding) {
                startBidding(ad.getECPM(), 2, 1.1f, 0.95f);
            }
            if (biddingEnabled) {
                ad.setDownloadConfirmListener(DownloadConfirmHandler.instance);
            }
            // pattern type 2 is video; those may wait for onVideoCached instead
            if (!params.loadOptions.waitVideoCached ||
                ad.getAdPatternType() != 2) {
                // Example: with waitVideoCached true and pattern 2, nothing is delivered here and
                // onVideoCached delivers instead. Every other combination delivers at once.
                deliverResult(0);
            }
        }

        @Override
        public void onVideoCached() {
            // This is the reverse of the pattern test in onADReceive, so for a given configuration
            // only one of the two callbacks calls deliverResult.
            if (params.loadOptions.waitVideoCached &&
                ad.getAdPatternType() == 2) {
                deliverResult(0);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // The failure goes directly to onError. No flag is recorded here.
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
            reporter.reportDismiss();
            recycle();
        }

        @Override
        public void onRenderSuccess() {

        }

        @Override
        public void onRenderFail() {

        }
    };

    public InterstitialExpressAd(
        Activity activity,
        UUID reqId,
        UniAdsProto.AdsPage adsPage,
        UniAdsProto.AdsPlacement adsPlacement,
        int order,
        WaterfallAdsLoader.AdsLoadSession adsLoadSession,
        long loadTimeout,
        boolean biddingEnabled,
        GdtBiddingSupport gdtBidSupportConfig) {

        // Unlike the full-screen variant, the base class receives the activity itself rather than
        // its application.
        super(
            activity,
            reqId,
            adsPage,
            adsPlacement,
            order,
            adsLoadSession,
            loadTimeout,
            biddingEnabled,
            gdtBidSupportConfig);

        // Missing express params fall back to a default object, so params is never null
        // afterwards.
        if ((params = adsPlacement.getInterstitialExpressParams()) == null) {
            params = new UniAdsProto.InterstitialExpressParams();
        }
        // A non-null landing page selects the five-argument constructor, which passes null as its
        // fourth argument.
        final String landingPage = getLandingPage();
        if (landingPage == null) {
            this.ad = new UnifiedInterstitialAD(
                activity,
                adsPlacement.base.placementId,
                adListener);
        } else {
            this.ad = new UnifiedInterstitialAD(
                activity,
                adsPlacement.base.placementId,
                adListener,
                null,
                landingPage);
        }
        this.ad.setVideoOption(GdtUtils.toVideoOption(params.gdtOptions));
        // These checks use >= 0, so a zero minimum is still sent. A maximum of 0 is clamped up to
        // 5, and 120 is clamped down to 60.
        if (params.gdtOptions.minVideoDuration >= 0) {
            this.ad.setMinVideoDuration(params.gdtOptions.minVideoDuration);
        }
        if (params.gdtOptions.maxVideoDuration >= 0) {
            this.ad.setMaxVideoDuration(Math.max(5, Math.min(60, params.gdtOptions.maxVideoDuration)));
        }
        // The session is marked for bidding before loading, because onADReceive may start bidding.
        if (params.gdtOptions.enableBidding) {
            adsLoadSession.enableBidding();
        }
        // Loading starts here, which is why startLoad is empty.
        this.ad.loadAD();
    }

    @Override
    public AdEvents.EventBuilder decorateEvent(AdEvents.EventBuilder builder) {
        final String adNetworkName = ad.getAdNetWorkName();
        if (!TextUtils.isEmpty(adNetworkName)) {
            builder.put("gdt_ad_network_name", adNetworkName);
        }
        builder.put("gdt_ad_pattern", getPatternName(ad.getAdPatternType()));
        final String ecpmLevel = ad.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) {
            builder.put("gdt_ecpm_level", ecpmLevel);
        }
        // A negative eCPM is left out of the event.
        if (ad.getECPM() >= 0) {
            builder.put("gdt_ecpm", ad.getECPM());
        }
        return super.decorateEvent(builder);
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> pendingAdsRequest) {
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.INTERSTITIAL_EXPRESS;
    }

    @Override
    public void notifyWin(Context context) {
        // Priority is multiplied by 100 before it is sent: for example, 7 is sent as 700.
        ad.sendWinNotification(getPriority() * 100);
    }

    @Override
    public void destroy() {
        ad.close();
        ad.destroy();
    }

    @Override
    public void notifyLoss(Context context, BiddingSupport.BiddingResult lossResult, int winPrice, UniAds.AdsProvider winProvider) {
        // When no winning provider is known, a price of 0 and a null name are sent. Otherwise the
        // win price is multiplied by 100.
        final int adxStatus = bidResultCode(lossResult);
        if (ad != null) {
            if (winProvider != null) {
                ad.sendLossNotification(winPrice * 100, adxStatus, winProvider.name);
            } else {
                ad.sendLossNotification(0, adxStatus, null);
            }
        }
    }

    @Override
    public boolean isExpired() {
        // The SDK validity check runs first and short-circuits the base class expiry check.
        return !ad.isValid() || super.isExpired();
    }

    // Reads the ad's raw JSON out of the SDK's internal fields
    public final void parseExtraInfo() {
        // This walks a longer field chain than the full-screen variant. A null result skips
        // parsing.
        final JSONObject adData = AdEvents.reflect(ad).getField("a").getField("c").getField("c").getField("b").getField("c").getField("e").getField("a").getField("d").getField("y").getField("M").cast(JSONObject.class);
        if (adData != null) {
            parseJson(adData);
        }
    }

    @Override
    public void show(Activity activity) {
        // Shows the ad with the activity the caller passes, which may differ from the one used for
        // loading.
        ad.show(activity);
    }
}
