/*
 * Wraps Baidu's ExpressInterstitialAd for both interstitial express and full-screen video
 * placements, picking which placement params to read from adsType. The constructor configures the
 * SDK ad and, unless the instance was created for a bidding round, starts loading at once; bidding
 * instances load later through loadBidAd with a server bid response. SDK callbacks in adListener
 * drive the base-class steps: failLoad, finishLoad, startBidding and the lifecycle reports for
 * show, click and dismiss. When video preloading is on, loading completes on the video download
 * callback instead of onADLoaded. After load, parseAdProd copies the ad's text and app metadata
 * into the base fields by reflection.
 */
package com.zenralix.uniads.baidu;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

import ads.bridge.AdInstance;
import app.ads.AdEvents;
import app.ads.AdHost;

import java.util.UUID;

import org.json.JSONObject;

public class BaiduInterstitialAd extends BaiduAdBase implements AdInstance {

    public final UniAds.AdsType adsType;
    public final ExpressInterstitialAd interstitialAd;
    public final UniAdsProto.BaiduInterstitialExpressParams params;
    public final boolean useVideo;

    public BaiduInterstitialAd(UniAds.AdsType adsType, AdHost host, UUID adsId,
                               UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement,
                               int index, WaterfallAdsLoader.AdsLoadSession listener,
                               long timeout, String appSid, boolean bidding) {
        super(host.getContext(), adsId, page, placement, index, listener, timeout, bidding);

        this.adsType = adsType;
        // adListener is a field initializer, so it has already run by this point and the listener
        // passed to the SDK is non-null.
        interstitialAd = new ExpressInterstitialAd(getContext(), placement.base.placementId);
        interstitialAd.setAppSid(appSid);
        interstitialAd.setLoadListener(adListener);

        // Any adsType other than INTERSTITIAL_EXPRESS reads the full-screen video params.
        if (adsType == UniAds.AdsType.INTERSTITIAL_EXPRESS) {
            params = placement.getInterstitialExpressParams().baiduParams;
            useVideo = placement.getInterstitialExpressParams().videoParams.preloadVideo;
        } else {
            params = placement.getFullScreenVideoParams().baiduParams;
            useVideo = placement.getFullScreenVideoParams().videoParams.preloadVideo;
        }
        interstitialAd.setDialogFrame(params.dialogFrame);
        // A bidding-created instance skips loading here and waits for loadBidAd. For a waterfall
        // instance, a bidding placement registers with the session, and a floor is applied only
        // when positive, so 0 means no floor.
        if (!bidding) {
            if (params.bidding) {
                listener.enableBidding();
                if (params.bidFloor > 0) {
                    interstitialAd.setBidFloor(params.bidFloor);
                }
            }
            interstitialAd.load();
        }
    }

    public final ExpressInterstitialListener adListener = new ExpressInterstitialListener() {
        @Override
        public void onADLoaded() {
            parseAdProd();
            // When the placement bids but the instance was not created for bidding, the SDK's eCPM
            // level string is fed into the base bidding step.
            if (params.bidding && !biddingEnabled) {
                final String price = interstitialAd.getECPMLevel();
                startBidding(price, 2, 1.1f, 0.95f);
            }
            // Video ads finish loading once the video has been downloaded
            if (!useVideo) {
                finishLoad(0L);
            }
        }

        @Override
        public void onAdFailed(int code, String msg) {
            failLoad(code, msg);
        }

        @Override
        public void onADExposed() {
            lifecycleHelper.reportShow();
        }

        @Override
        public void onADExposureFailed() {
        }

        @Override
        public void onAdClick() {
            lifecycleHelper.reportInteraction();
        }

        @Override
        public void onAdClose() {
            lifecycleHelper.reportDismiss();
            // The dismissed ad is recycled right after the dismiss report.
            recycle();
        }

        @Override
        public void onNoAd(int errorCode, String noAdDesc) {
            failLoad(errorCode, noAdDesc);
        }

        @Override
        public void onVideoDownloadSuccess() {
            // Both video callbacks are ignored when preloading is off, so a download failure
            // cannot fail an ad that already finished on onADLoaded.
            if (useVideo) {
                finishLoad(0L);
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            if (useVideo) {
                failLoad(1020001, "VideoDownloadFailed");
            }
        }

        @Override
        public void onLpClosed() {

        }
    };

    // Reads the ad's metadata from the SDK's internal fields
    public final void parseAdProd() {
        // Walks the SDK's internal fields by name. Only the JSON parse of the extra data is
        // guarded: a bad or missing JSON string leaves deepLink as it was, and it is set only when
        // a "fallback" key exists.
        final AdEvents.Reflected prod = AdEvents.reflect(interstitialAd).getField("mNativeInterstitialAdProd");
        final AdEvents.Reflected z = prod.getField("z");
        this.title = z.getField("k").asString();
        this.description = z.getField("j").asString();
        this.actButtonText = z.getField("p").asString();
        try {
            final JSONObject o = new JSONObject(z.getField("C").asString());
            if (o.has("fallback")) {
                this.deepLink = o.optString("fallback");
            }
        } catch (Exception ignore) {
        }

        // The template text comes from a separate chain under the outer object rather than under
        // z.
        this.templateText = prod.getField("k").getField("adProdTemplate").getField("g").getField("y").asString();
        this.extraText = z.getField("x").asString();
        this.appName = z.getField("p").asString();
        this.appPackage = z.getField("u").asString();
        this.appVersion = z.getField("y").asString();
    }

    @Override
    public void loadBidAd(String bidResponse) {
        interstitialAd.loadBiddingAd(bidResponse);
    }

    @Override
    public String getBiddingToken() {
        if (biddingEnabled) {
            return interstitialAd.getBiddingToken();
        }
        return super.getBiddingToken();
    }

    @Override
    public void notifyWin(Context context) {
        // The reported price is (priority - 1) * 100, floored at 0. Priority 3 gives "200", and
        // priority 0 or 1 gives "0".
        interstitialAd.biddingSuccess(Integer.toString(Math.max(getPriority() - 1, 0) * 100));
    }

    @Override
    public void notifyLoss(Context context, BiddingSupport.BiddingResult reason, int winnerPrice, UniAds.AdsProvider winner) {
        if (interstitialAd != null) {
            // The loss reason is turned into Baidu's failure code by the base class.
            interstitialAd.biddingFail(getBiddingFailCode(reason));
        }
    }

    @Override
    public void show(Activity activity) {
        interstitialAd.show(activity);
    }

    /**
     * Loading starts in the constructor or in loadBidAd, so there is nothing to do here.
     */
    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {

    }

    @Override
    public UniAds.AdsType getAdsType() {
        return adsType;
    }
}
