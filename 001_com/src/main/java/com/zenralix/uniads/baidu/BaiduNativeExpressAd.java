/*
 * Wraps a Baidu feed ad rendered by the SDK's FeedNativeView and offers it as a plain view or a
 * fragment. The constructor starts loading at once unless the instance was created for a bidding
 * round, in which case loadBidAd feeds the bid response through the same feedAdListener. For a
 * video ad with preloading on, loading completes only after both the response and the video
 * download have arrived, in either order; the videoDownloaded flag and nativeResponse record which
 * came first. On completion fillAdInfo copies metadata, optional bidding starts, and finishLoad
 * reports success. startLoad stores the fragment mode and the optional host and listener extras,
 * which createView and the download callbacks use afterwards.
 */
package com.zenralix.uniads.baidu;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

import ads.bridge.FragmentAd;
import ads.bridge.NativeAd;
import app.ads.AdEvents;
import app.ads.AdHost;

import java.util.List;
import java.util.UUID;

public class BaiduNativeExpressAd extends BaiduAdBase implements NativeAd, FragmentAd {

    public final UniAdsProto.BaiduNativeExpressParams params;
    public final boolean videoEnabled;

    public final BaiduNativeManager nativeManager;
    public final RequestParameters requestParams;

    public XAdNativeResponse nativeResponse;
    public Fragment fragment;
    public boolean videoDownloaded;
    public boolean useFragment;
    /**
     * Optional host from the DISLIKE_DIALOG extra; null when the caller did not supply it.
     */
    public UniAdsExtensions.ActivityHost expressCallback;
    public UniAdsExtensions.VideoDownloadListener extraListener;

    public BaiduNativeExpressAd(AdHost host, UUID adsId, UniAdsProto.AdsPage page,
                                UniAdsProto.AdsPlacement placement, int index,
                                WaterfallAdsLoader.AdsLoadSession listener,
                                long timeout, String appSid, boolean bidding) {
        super(host.getContext(), adsId, page, placement, index, listener, timeout, bidding);
        UniAdsProto.NativeExpressParams params = placement.getNativeExpressParams();
        // A placement without native express params gets a default message, so the nested
        // baiduParams and video params are read from defaults.
        if (params == null) {
            params = new UniAdsProto.NativeExpressParams();
        }
        this.params = params.baiduParams;
        this.videoEnabled = params.baseParams.videoParams.preloadVideo;

        this.requestParams = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(this.params.downloadConfirmPolicy).build();

        // The manager is built with the host's activity, not the base context.
        this.nativeManager = new BaiduNativeManager(host.getActivity(), placement.base.placementId);
        nativeManager.setAppSid(appSid);
        // Same split as the interstitial wrapper: bidding instances wait for loadBidAd, and
        // waterfall instances register bidding and apply only a positive floor before loading.
        if (!bidding) {
            if (this.params.bidding) {
                listener.enableBidding();
                if (this.params.bidFloor > 0) {
                    nativeManager.setBidFloor(this.params.bidFloor);
                }
            }
            nativeManager.loadFeedAd(requestParams, feedAdListener);
        }
    }

    public final BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {
        @Override
        public void onNativeFail(int errCode, String message) {
            failLoad(errCode, message);
        }

        @Override
        public void onNativeLoad(List<NativeResponse> ads) {
            if (ads != null && ads.size() > 0) {
                // Only the first response in the list is used.
                nativeResponse = (XAdNativeResponse) ads.get(0);
                // With video preloading on, a video ad completes once its video is downloaded
                if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    // If the download callback came first, videoDownloaded is already true and
                    // loading completes here. Otherwise this returns and onVideoDownloadSuccess
                    // completes it once the video arrives.
                    if (videoEnabled && !videoDownloaded) {
                        return;
                    }
                }
                fillAdInfo();
                if (params.bidding && !biddingEnabled) {
                    final String price = nativeResponse.getECPMLevel();
                    startBidding(price, 2, 1.1f, 0.95f);
                }
                finishLoad(0L);
            } else {
                // A null or empty list is treated as no fill with code 0.
                failLoad(0, "no fill");
            }
        }

        @Override
        public void onNoAd(int errorCode, String noAdDesc) {
            failLoad(errorCode, noAdDesc);
        }

        @Override
        public void onLpClosed() {
            if (extraListener != null) {
                extraListener.onLpClosed();
            }
        }

        @Override
        public void onVideoDownloadSuccess() {
            if (videoEnabled) {
                // The download finished before any response arrived, so only the flag is set and
                // onNativeLoad finishes the load.
                if (nativeResponse == null) {
                    videoDownloaded = true;
                } else if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    fillAdInfo();
                    if (params.bidding && !biddingEnabled) {
                        final String price = nativeResponse.getECPMLevel();
                        startBidding(price, 2, 1.1f, 0.95f);
                    }
                    finishLoad(0L);
                }
            }
            // The caller's listener gets download events whether or not preloading is enabled.
            if (extraListener != null) {
                extraListener.onVideoDownloadSuccess();
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            // A failed download fails the load only for a video response with preloading on. A
            // failure that arrives before any response only reaches the caller's listener.
            if (nativeResponse != null && nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO && videoEnabled) {
                failLoad(0, "video download failed");
            }
            if (extraListener != null) {
                extraListener.onVideoDownloadFailed();
            }
        }
    };

    @Override
    public void loadBidAd(String bidResponse) {
        nativeManager.loadBidAdForFeed(bidResponse, feedAdListener);
    }

    @Override
    public String getBiddingToken() {
        if (biddingEnabled) {
            return nativeManager.getFeedBiddingToken(requestParams);
        }
        return super.getBiddingToken();
    }

    @Override
    public void notifyWin(Context context) {
        // Same price formula as the interstitial wrapper: (priority - 1) * 100, floored at 0.
        nativeResponse.biddingSuccess(Integer.toString(Math.max(getPriority() - 1, 0) * 100));
    }

    @Override
    public void notifyLoss(Context context, BiddingSupport.BiddingResult reason, int winnerPrice, UniAds.AdsProvider winner) {
        if (nativeResponse != null) {
            nativeResponse.biddingFail(getBiddingFailCode(reason));
        }
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
        useFragment = params.isFragment();
        // Both extras are optional and may be null; the code that reads them checks for null.
        expressCallback = (UniAdsExtensions.ActivityHost) params.getExtra(UniAdsExtensions.DISLIKE_DIALOG);
        extraListener = (UniAdsExtensions.VideoDownloadListener) params.getExtra(UniAdsExtensions.BAIDU_FEED_AD_LISTENER);
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.NATIVE_EXPRESS;
    }

    /**
     * Must run after nativeResponse is set. The deep link is read by reflection through the SDK's
     * internal fields, while the other values come from public getters.
     */
    public final void fillAdInfo() {
        actButtonText = nativeResponse.getActButtonString();
        description = nativeResponse.getDesc();
        title = nativeResponse.getTitle();
        deepLink = AdEvents.reflect(nativeResponse).getField("mFeedsProd")
                .getField("k").getField("adProdTemplate").getField("g").getField("i").asString();
        appName = nativeResponse.getBrandName();
        appPackage = nativeResponse.getAppPackage();
        appVersion = nativeResponse.getAppVersion();
    }

    private void onDislikeClick() {
        if (expressCallback != null) {
            expressCallback.setPageName("");
        }
    }

    public final View createView() {
        // The view is built on the host's activity when one was supplied, otherwise on the base
        // context.
        final Context context = expressCallback == null ? this.context : expressCallback.getActivity();
        FeedNativeView expressView = new FeedNativeView(context);
        // Without a response, an empty FeedNativeView is returned with no data and no interaction
        // registration.
        if (nativeResponse == null) {
            return expressView;
        }
        RelativeLayout container = new RelativeLayout(context);
        expressView.setAdData(nativeResponse);
        final StyleParams params = new StyleParams.Builder()
                .setShowActionButton(this.params.showActionButton).build();
        // useDislike is set on the built StyleParams directly, since the builder call only sets
        // the action button.
        params.useDislike = this.params.useDislike;
        expressView.changeViewLayoutParams(params);
        container.addView(expressView);
        // Registering the container routes exposure and click callbacks to interactionListener.
        nativeResponse.registerViewForInteraction(container, interactionListener);
        nativeResponse.setAdDislikeListener(this::onDislikeClick);
        return container;
    }

    public final Fragment getFragmentView() {
        if (fragment == null) {
            // The fragment wraps a single view created once. getAdView, by contrast, builds and
            // registers a new view on each call.
            fragment = app.ads.AdViewFragment.wrapView(createView());
        }
        return fragment;
    }

    @Override
    public View getAdView() {
        if (useFragment) {
            return null;
        }
        return createView();
    }

    @Override
    public Fragment getFragment() {
        if (useFragment) {
            return getFragmentView();
        }
        return null;
    }

    /**
     * Only exposure and click are reported to the lifecycle helper; the other callbacks do
     * nothing.
     */
    public final NativeResponse.AdInteractionListener interactionListener = new NativeResponse.AdInteractionListener() {
        @Override
        public void onADExposed() {
            lifecycleHelper.reportShow();
        }

        @Override
        public void onADExposureFailed(int i) {

        }

        @Override
        public void onADStatusChanged() {

        }

        @Override
        public void onAdClick() {
            lifecycleHelper.reportInteraction();
        }

        @Override
        public void onAdUnionClick() {

        }
    };

    @Override
    public void destroy() {
        super.destroy();
        // Dropping the cached fragment means a later getFragment call builds a new view and
        // fragment.
        fragment = null;
    }
}
