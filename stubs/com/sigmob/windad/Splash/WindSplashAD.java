// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.StandIn;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

/** A splash ad: once shown, a labelled box in the container that closes itself after five seconds or on a tap. */
public class WindSplashAD {
    private final ViewGroup container;
    private final String placementId;
    private final WindSplashADListener listener;
    private boolean ready;
    private boolean closed;

    public WindSplashAD(Activity activity, ViewGroup container, WindSplashAdRequest request, WindSplashADListener listener) {
        this.container = container;
        this.placementId = request.getPlacementId();
        this.listener = listener;
    }

    public void loadAdOnly() {
        WindAdError error = WindAds.check(placementId);
        WindAds.post(() -> {
            if (error != null) {
                listener.onSplashAdLoadFail(error, placementId);
            } else {
                ready = true;
                listener.onSplashAdLoadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            listener.onSplashAdShowFail(new WindAdError(WindAdError.ERROR_AD_RENDER_ERROR, "not ready"), placementId);
            return;
        }
        ready = false;
        // Unlike the Sigmob SDK, which fetches and renders a creative, this stub shows a solid box
        // labelled with the placement id, treats a tap as a close, and never calls
        // onSplashAdClicked.
        TextView box = StandIn.box(container.getContext(), "广告 " + placementId + " 跳过");
        box.setOnClickListener(v -> close());
        container.addView(box, new ViewGroup.LayoutParams(-1, -1));
        listener.onSplashAdShowSuccess();
        listener.onSplashAdShow(placementId);
        container.postDelayed(this::close, 5000);
    }

    private void close() {
        if (closed) return;
        closed = true;
        listener.onSplashAdClosed(placementId);
    }
}
