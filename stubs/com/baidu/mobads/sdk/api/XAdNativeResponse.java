// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.view.View;

/**
 * A feed ad of the stand-in: a picture ad titled with its unit id; its ECPM level is the number
 * after the last "@" of the unit id, else "". The last bidding notice it was sent is kept.
 */
public class XAdNativeResponse implements NativeResponse {
    public static String lastNotice;
    final String placementId;
    AdInteractionListener listener;
    AdDislikeListener dislikeListener;

    XAdNativeResponse(String placementId) {
        this.placementId = placementId;
    }

    static String ecpmOf(String placementId) {
        return placementId.contains("@") ? placementId.substring(placementId.lastIndexOf('@') + 1) : "";
    }

    public MaterialType getMaterialType() { return MaterialType.NORMAL; }
    public String getECPMLevel() { return ecpmOf(placementId); }
    public String getTitle() { return "广告 " + placementId; }
    public String getDesc() { return ""; }
    public String getActButtonString() { return "查看"; }
    public String getBrandName() { return ""; }
    public String getAppPackage() { return ""; }
    public String getAppVersion() { return ""; }

    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        this.listener = listener;
        view.setOnClickListener(v -> listener.onAdClick());
    }

    public void setAdDislikeListener(AdDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void biddingSuccess(String secondPrice) {
        lastNotice = "win " + secondPrice + " by " + placementId;
    }

    public void biddingFail(String reason) {
        lastNotice = "loss " + reason + " by " + placementId;
    }
}
