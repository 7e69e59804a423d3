/*
 * Loads one Baidu portrait-video draw ad and shows it either as a plain view or inside a fragment.
 * Without bidding, the constructor sends the SDK request at once; with bidding, getBiddingToken
 * supplies a token and startAdLoad later calls loadBidAd. The SDK answers through
 * portraitListener, which keeps the first response, copies its text with fillAdInfo and finishes
 * the load. When preloading is on, a video response first waits for its download. startLoad sets
 * the display mode and the extras that buildView reads. interactionListener reports shows and
 * starts playback once a view is registered.
 */
package com.zenralix.uniads.baidu;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.zenralix.uniads.rtb.BiddingSupport;

import app.ads.AdHost;
import app.ads.AdEvents;
import ads.bridge.FragmentAd;
import ads.bridge.NativeAdView;

import java.util.List;
import java.util.UUID;

public class BaiduDrawExpressAd extends BaiduAdBase implements NativeAdView, FragmentAd {
    /**
     * Taken from the placement; onADExposed starts playback only when it is 1.
     */
    public final int adStyle;
    /**
     * When true, a video response is not reported as loaded until its video has downloaded.
     */
    public final boolean videoPreload;
    public UniAdsProto.BaiduDrawExpressParams drawParams;
    public FeedPortraitVideoView videoView;
    /**
     * Set when the download finishes before onNativeLoad has delivered a response, so that
     * onNativeLoad can finish the load at once.
     */
    public boolean videoDownloaded;
    public final BaiduNativeManager nativeManager;
    public final RequestParameters requestParams;
    /**
     * Set in startLoad; it decides which of getAdView and getFragment returns a value.
     */
    public boolean fragmentMode;
    public UniAdsExtensions.ActivityHost player;
    public UniAdsExtensions.VideoDownloadListener videoListener;
    public Fragment fragment;
    /**
     * First response from the SDK; null until onNativeLoad gets a non-empty list.
     */
    public XAdNativeResponse adResponse;

    public BaiduDrawExpressAd(@NonNull AdHost host,
                              @NonNull UUID uuid,
                              @NonNull UniAdsProto.AdsPage adsPage,
                              @NonNull UniAdsProto.AdsPlacement adsPlacement,
                              int waterfallIndex,
                              @NonNull WaterfallAdsLoader.AdsLoadSession loader,
                              long timeoutMillis,
                              @NonNull String appId,
                              boolean biddingEnabled) {
        super(host.getContext(), uuid, adsPage, adsPlacement, waterfallIndex, loader, timeoutMillis, biddingEnabled);

        UniAdsProto.DrawExpressParams drawExpressParams = adsPlacement.getDrawExpressParams();
        // A placement without draw express params gets empty defaults, so the reads below have
        // objects to work on.
        if (drawExpressParams == null) {
            drawExpressParams = new UniAdsProto.DrawExpressParams();
            drawExpressParams.nativeParams = new UniAdsProto.NativeParams();
            drawExpressParams.baiduParams = new UniAdsProto.BaiduDrawExpressParams();
        }

        this.drawParams = drawExpressParams.baiduParams;
        this.videoPreload = drawExpressParams.nativeParams.videoParams.preloadVideo;
        // baiduParams can still be null when the placement supplies other params, so it gets its
        // own default.
        if (this.drawParams == null) {
            this.drawParams = new UniAdsProto.BaiduDrawExpressParams();
        }
        this.adStyle = this.drawParams.adStyle;
        this.requestParams = new RequestParameters.Builder().downloadAppConfirmPolicy(this.drawParams.downloadAppConfirmPolicy).build();
        this.nativeManager = new BaiduNativeManager(host.getActivity(), adsPlacement.base.placementId);
        this.nativeManager.setAppSid(appId);
        // In bidding mode nothing is requested here; the load runs through startAdLoad and
        // loadBidAd instead.
        if (!biddingEnabled) {
            // Placement-level bidding tells the session that bidding is on and passes a positive
            // floor to the SDK; the price is supplied later through startBidding once the response
            // arrives.
            if (this.drawParams.enableBidding) {
                loader.enableBidding();
                if (this.drawParams.bidFloor > 0) {
                    this.nativeManager.setBidFloor(this.drawParams.bidFloor);
                }
            }
            this.nativeManager.loadPortraitVideoAd(this.requestParams, this.portraitListener);
        }
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.DRAW_EXPRESS;
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> adsRequestParams) {
        this.fragmentMode = adsRequestParams.isFragment();
        // A null player makes buildView fall back to the stored context.
        this.player = (UniAdsExtensions.ActivityHost) adsRequestParams.getExtra(UniAdsExtensions.DISLIKE_DIALOG);
        this.videoListener = (UniAdsExtensions.VideoDownloadListener) adsRequestParams.getExtra(UniAdsExtensions.BAIDU_FEED_AD_LISTENER);
    }

    @Override
    public View getAdView() {
        // Only one of getAdView and getFragment returns something, depending on fragmentMode.
        return this.fragmentMode ? null : this.buildView();
    }

    @Override
    public Fragment getFragment() {
        return this.fragmentMode ? createFragment() : null;
    }

    @Override
    public String getBiddingToken() {
        // Outside bidding mode this falls back to the base, which returns null.
        return this.biddingEnabled ? this.nativeManager.getPortraitVideoBiddingToken(this.requestParams) : super.getBiddingToken();
    }

    @Override
    public void loadBidAd(String bidToken) {
        this.nativeManager.loadBidAdForPortraitVideo(bidToken, portraitListener);
    }

    @Override
    public void notifyWin(Context context) {
        // The win price is (priority - 1) * 100, floored at 0: priority 5 sends "400", and
        // priority 0 or 1 sends "0". A loaded response is required here.
        this.adResponse.biddingSuccess(Integer.toString(Math.max(getPriority() - 1, 0) * 100));
    }

    @Override
    public void notifyLoss(Context context, BiddingSupport.BiddingResult result, int topPrice, UniAds.AdsProvider topProvider) {
        if (this.adResponse != null) {
            this.adResponse.biddingFail(getBiddingFailCode(result));
        }
    }

    public final View buildView() {
        // Each call builds a new video view and replaces videoView; the player's activity, when
        // given, is used instead of the stored context.
        Context context = this.player == null ? this.context : this.player.getActivity();
        this.videoView = new FeedPortraitVideoView(context);
        this.videoView.setVideoMute(this.drawParams.videoMute);
        this.videoView.setShowProgress(this.drawParams.showProgress);

        // Without a response, the bare video view is returned with no ad data and no interaction
        // registration.
        if (this.adResponse == null) return this.videoView;

        View view = new RelativeLayout(context);
        this.videoView.setAdData(this.adResponse);
        ((RelativeLayout) view).addView(this.videoView);
        // Registering the wrapper routes exposure events to interactionListener.
        this.adResponse.registerViewForInteraction(view, this.interactionListener);
        this.adResponse.setAdDislikeListener(this::onAdDisliked);
        return view;
    }

    public final Fragment createFragment() {
        // Cached so that fragment mode builds the view only once; destroy clears the cache.
        if (this.fragment == null) {
            this.fragment = app.ads.AdViewFragment.wrapView(buildView());
        }
        return this.fragment;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.videoView != null) {
            // Stops playback of the last view built.
            this.videoView.stop();
            this.videoView = null;
        }
        this.fragment = null;
    }

    public final void fillAdInfo() {
        this.actButtonText = this.adResponse.getActButtonString();
        this.description = this.adResponse.getDesc();
        this.title = this.adResponse.getTitle();
        // The deep link is read by reflection through the response's internal fields, because no
        // public getter is used for it.
        this.deepLink = AdEvents.reflect(this.adResponse).getField("mFeedsProd").getField("k").getField("adProdTemplate").getField("g").getField("i").asString();
        this.appName = this.adResponse.getBrandName();
        this.appPackage = this.adResponse.getAppPackage();
        this.appVersion = this.adResponse.getAppVersion();
    }

    public final NativeResponse.AdInteractionListener interactionListener = new NativeResponse.AdInteractionListener() {
        @Override
        public void onADExposed() {
            BaiduDrawExpressAd.this.lifecycleHelper.reportShow();
            // Playback starts on exposure only for adStyle 1, video material and an already built
            // view.
            if (BaiduDrawExpressAd.this.videoView != null && BaiduDrawExpressAd.this.adStyle == 1 && BaiduDrawExpressAd.this.adResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                BaiduDrawExpressAd.this.videoView.play();
            }
        }
        @Override
        public void onADExposureFailed(int i) {
        }
        @Override
        public void onADStatusChanged() {
        }

        @Override
        public void onAdUnionClick() {
        }
        @Override
        public void onAdClick() {
        }
    };

    private void onAdDisliked() {
        if (this.player != null) {
            // A dislike clears the player's page name.
            this.player.setPageName("");
        }
    }

    public final BaiduNativeManager.PortraitVideoAdListener portraitListener = new BaiduNativeManager.PortraitVideoAdListener() {
        @Override
        public void onAdClick() {
            BaiduDrawExpressAd.this.lifecycleHelper.reportInteraction();
        }

        @Override
        public void onNativeLoad(List<NativeResponse> list) {
            // A null or empty list fails the load with reason 0 and the message "no fill".
            if (list == null || list.size() <= 0) {
                failLoad(0, "no fill");
            } else {
                BaiduDrawExpressAd.this.adResponse = (XAdNativeResponse) list.get(0);
                // Finish now unless this is a preloaded video still downloading. Example: with
                // video material, preload on and the download not done, the load waits for
                // onVideoDownloadSuccess. If the download came first, videoDownloaded is already
                // true and the load finishes here.
                if (BaiduDrawExpressAd.this.adResponse.getMaterialType() != NativeResponse.MaterialType.VIDEO || !BaiduDrawExpressAd.this.videoPreload || BaiduDrawExpressAd.this.videoDownloaded) {
                    BaiduDrawExpressAd.this.fillAdInfo();
                    // Placement bidding starts only outside token bidding mode, and it must come
                    // before finishLoad so the result goes to the bidding support.
                    if (BaiduDrawExpressAd.this.drawParams.enableBidding && !BaiduDrawExpressAd.this.biddingEnabled) {
                        BaiduDrawExpressAd.this.startBidding(BaiduDrawExpressAd.this.adResponse.getECPMLevel(), 2, 1.1f, 0.95f);
                    }
                    BaiduDrawExpressAd.this.finishLoad(0);
                }
            }
        }

        @Override
        public void onNativeFail(int reason, String message) {
            // Both failure callbacks use failLoad, which reports only if no earlier success or
            // failure has cleared loader.
            BaiduDrawExpressAd.this.failLoad(reason, message);
        }

        @Override
        public void onVideoDownloadSuccess() {
            // Without preload, a download does not affect the load; only the external listener
            // hears of it.
            if (BaiduDrawExpressAd.this.videoPreload) {
                // The download came before the response, so remember it for onNativeLoad.
                if (BaiduDrawExpressAd.this.adResponse == null) {
                    BaiduDrawExpressAd.this.videoDownloaded = true;
                } else if (BaiduDrawExpressAd.this.adResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    BaiduDrawExpressAd.this.fillAdInfo();
                    if (BaiduDrawExpressAd.this.drawParams.enableBidding && !BaiduDrawExpressAd.this.biddingEnabled) {
                        BaiduDrawExpressAd.this.startBidding(BaiduDrawExpressAd.this.adResponse.getECPMLevel(), 2, 1.1f, 0.95f);
                    }
                    BaiduDrawExpressAd.this.finishLoad(0);
                }
            }
            // The external listener hears of every download success, whether or not preloading is
            // on.
            if (BaiduDrawExpressAd.this.videoListener != null) {
                BaiduDrawExpressAd.this.videoListener.onVideoDownloadSuccess();
            }
        }

        @Override
        public void onLpClosed() {
            if (BaiduDrawExpressAd.this.videoListener != null) {
                BaiduDrawExpressAd.this.videoListener.onLpClosed();
            }
        }

        @Override
        public void onNoAd(int reason, String message) {
            BaiduDrawExpressAd.this.failLoad(reason, message);
        }

        @Override
        public void onVideoDownloadFailed() {
            // A failed download fails the load only for preloaded video, also when it fails before
            // onNativeLoad brought the response. The external listener is told in every case.
            if ((BaiduDrawExpressAd.this.adResponse == null || BaiduDrawExpressAd.this.adResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) && BaiduDrawExpressAd.this.videoPreload) {
                BaiduDrawExpressAd.this.failLoad(0, "video download failed");
            }
            if (BaiduDrawExpressAd.this.videoListener != null) {
                BaiduDrawExpressAd.this.videoListener.onVideoDownloadFailed();
            }
        }
    };
}
