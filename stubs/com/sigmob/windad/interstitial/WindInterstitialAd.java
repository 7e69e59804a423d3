// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad.interstitial;

import android.app.Activity;

import com.qq.e.comm.StandIn;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashSet;
import java.util.Set;

/** The shared full-screen video instance: loaded placements are shown as a plain page with a close button. */
public class WindInterstitialAd {
    private static final WindInterstitialAd SHARED = new WindInterstitialAd();
    private WindInterstitialAdListener listener;
    private final Set<String> ready = new HashSet<>();

    public static WindInterstitialAd sharedInstance() {
        return SHARED;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindInterstitialAdRequest request) {
        String id = request.getPlacementId();
        WindAdError error = WindAds.check(id);
        WindAds.post(() -> {
            if (error != null) {
                listener.onInterstitialAdLoadError(error, id);
            } else {
                ready.add(id);
                listener.onInterstitialAdLoadSuccess(id);
            }
        });
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public void show(Activity activity, WindInterstitialAdRequest request) {
        String id = request.getPlacementId();
        if (!ready.remove(id)) {
            listener.onInterstitialAdShowError(new WindAdError(WindAdError.ERROR_AD_RENDER_ERROR, "not ready"), id);
            return;
        }
        // Unlike the Sigmob SDK, which plays a video creative, this stub shows a plain page
        // labelled with the placement id and never calls onInterstitialAdPlayEnd or
        // onInterstitialAdClicked.
        StandIn.page(activity, "广告 " + id, () -> listener.onInterstitialAdClosed(id));
        listener.onInterstitialAdPlayStart(id);
    }
}
