/*
 * Reward variant of the Sigmob full-screen ad. It shares the parent's showing map and its show,
 * click and close hooks, but plays on the shared rewarded-video instance. The listener is read
 * from the request at load, and a completed view triggers onReward.
 */
package com.zenralix.uniads.sigmob;

import android.app.Activity;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.AdsRequestParams;
import com.zenralix.uniads.loader.WaterfallAdsLoader;
import com.zenralix.uniads.proto.nano.UniAdsProto;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;

import java.util.UUID;

import app.ads.AdHost;

/**
 * Sigmob reward video: shown on the shared reward instance; the reward goes to the request's
 * REWARD_VERIFY listener and out as the "reward_verify" event.
 */
public class SigmobRewardVideoAdsImpl extends SigmobFullScreenVideoAdsImpl {
    public UniAdsExtensions.RewardVerifyListener rewardListener;

    public SigmobRewardVideoAdsImpl(AdHost host, UUID uuid, UniAdsProto.AdsPage page, UniAdsProto.AdsPlacement placement, int index, WaterfallAdsLoader.AdsLoadSession callback) {
        super(host, uuid, page, placement, index, callback);
    }

    public static void onReward(WindRewardInfo info, String placementId) {
        SigmobFullScreenVideoAdsImpl ad = showing.get(placementId);
        // A full-screen ad under the same id, or an incomplete view, gets no reward event and no
        // listener call.
        if (!(ad instanceof SigmobRewardVideoAdsImpl) || !info.isComplete()) return;
        ad.createRawEvent("reward_verify").send();
        UniAdsExtensions.RewardVerifyListener listener = ((SigmobRewardVideoAdsImpl) ad).rewardListener;
        if (listener != null) listener.onRewardVerify(true, 1, "", 0, placementId);
    }

    @Override
    public void startLoad(AdsRequestParams<? extends UniAds> params) {
        // Null when the request has no REWARD_VERIFY extra; onReward then sends only the raw
        // event.
        rewardListener = (UniAdsExtensions.RewardVerifyListener) params.getExtra(UniAdsExtensions.REWARD_VERIFY);
    }

    @Override
    public void show(Activity activity) {
        // Same registration as the parent's show, so the parent's onShow and onClose hooks reach
        // this ad too.
        showing.put(getUnitId(), this);
        WindRewardedVideoAd.sharedInstance().show(activity, new WindRewardAdRequest(getUnitId(), null, null));
    }

    @Override
    public UniAds.AdsType getAdsType() {
        return UniAds.AdsType.REWARD_VIDEO;
    }
}
