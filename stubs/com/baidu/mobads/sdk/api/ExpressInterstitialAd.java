// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.StandIn;

/** An interstitial of one unit, shown as a plain page with a close button. */
public class ExpressInterstitialAd {
    private final String placementId;
    private String appSid;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setDialogFrame(boolean dialogFrame) {
    }

    public void setBidFloor(int bidFloor) {
    }

    public void load() {
        StandIn.post(() -> {
            if (TextUtils.isEmpty(appSid) || TextUtils.isEmpty(placementId)) {
                listener.onAdFailed(1040001, "invalid app sid or placement");
            } else {
                loaded = true;
                listener.onADLoaded();
            }
        });
    }

    public void loadBiddingAd(String bidResponse) {
        load();
    }

    /**
     * Here the bidding token is just the placement id.
     */
    public String getBiddingToken() {
        return placementId;
    }

    public String getECPMLevel() {
        return XAdNativeResponse.ecpmOf(placementId);
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }

    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        StandIn.page(activity, "广告 " + placementId, () -> listener.onAdClose());
        listener.onADExposed();
    }
}
