// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;

import com.qq.e.comm.StandIn;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashSet;
import java.util.Set;

/** The shared reward video instance: a loaded placement plays as a plain page; closing it earns the reward. */
public class WindRewardedVideoAd {
    private static final WindRewardedVideoAd SHARED = new WindRewardedVideoAd();
    private WindRewardedVideoAdListener listener;
    private final Set<String> ready = new HashSet<>();

    public static WindRewardedVideoAd sharedInstance() {
        return SHARED;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindRewardAdRequest request) {
        String id = request.getPlacementId();
        WindAdError error = WindAds.check(id);
        WindAds.post(() -> {
            if (error != null) {
                listener.onVideoAdLoadError(error, id);
            } else {
                ready.add(id);
                listener.onVideoAdLoadSuccess(id);
            }
        });
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public void show(Activity activity, WindRewardAdRequest request) {
        String id = request.getPlacementId();
        if (!ready.remove(id)) {
            listener.onVideoAdPlayError(new WindAdError(WindAdError.ERROR_AD_RENDER_ERROR, "not ready"), id);
            return;
        }
        StandIn.page(activity, "广告 " + id, () -> {
            listener.onVideoAdPlayEnd(id);
            // The reward is always complete here; Sigmob's SDK reports whether the video was
            // watched through.
            listener.onReward(new WindRewardInfo(true), id);
            listener.onVideoAdClosed(id);
        });
        listener.onVideoAdPlayStart(id);
    }
}
