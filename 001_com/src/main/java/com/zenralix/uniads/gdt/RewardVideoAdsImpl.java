/*
 * Loads a GDT reward video from the constructor and shows it over the activity given to show. The
 * result is delivered only once the video is cached, not on the earlier load callback. startLoad
 * picks up the request's REWARD_VERIFY listener. When GDT grants the reward, a reward_verify event
 * is sent and that listener, if set, is called with GDT's transId as the transaction id. Exposure,
 * click and close go to the reporter.
 */
package com.zenralix.uniads.gdt;

import android.app.Activity;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.UUID;

import ads.bridge.AdInstance;
import app.ads.AdHost;

/**
 * GDT reward video: loaded when created; the reward goes to the request's REWARD_VERIFY listener
 * and out as the "reward_verify" event.
 */
public class RewardVideoAdsImpl extends GdtBaseAd implements AdInstance {
    public final RewardVideoAD rewardVideoAD;
    /**
     * Set by startLoad, so it is still null if the reward arrives before startLoad ran.
     */
    public UniAdsExtensions.RewardVerifyListener rewardListener;

    public final RewardVideoADListener listener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {
        }

        @Override
        public void onVideoCached() {
            deliverResult(0);
        }

        @Override
        public void onADShow() {
        }

        @Override
        public void onADExpose() {
            reporter.reportShow();
        }

        @Override
        public void onReward(Map<String, Object> map) {
            createRawEvent("reward_verify").send();
            // Passes the fixed values true, 1, an empty string and 0; a missing transId becomes
            // the text "null" through String.valueOf.
            if (rewardListener != null) rewardListener.onRewardVerify(true, 1, "", 0, String.valueOf(map.get("transId")));
        }

        @Override
        public void onADClick() {
            reporter.reportInteraction();
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onADClose() {
            reporter.reportDismiss();
        }

        @Override
        public void onError(AdError adError) {
            // Qualified with the outer class, because an unqualified onError here would call this
            // listener's own method again.
            RewardVideoAdsImpl.this.onError(adError);
        }
    };

    public RewardVideoAdsImpl(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession session, long timeout, boolean biddingEnabled, GdtBiddingSupport bidding) {
        super(host.getContext(), uuid, page, placement, index, session, timeout, biddingEnabled, bidding);
        rewardVideoAD = new RewardVideoAD(host.getContext(), placement.base.placementId, listener);
        rewardVideoAD.loadAD();
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
        // The extra is cast to RewardVerifyListener, so it must hold one when present.
        rewardListener = (UniAdsExtensions.RewardVerifyListener) params.getExtra(UniAdsExtensions.REWARD_VERIFY);
    }

    @Override
    public void show(Activity activity) {
        rewardVideoAD.showAD(activity);
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.REWARD_VIDEO;
    }

    @Override
    public void destroy() {
    }
}
