// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.StandIn;

import java.util.Collections;
import java.util.List;

/** Loads feed ads of one unit; the answer comes on the main thread, a fail without an app sid or unit id. */
public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeFail(int errorCode, String message);

        void onNativeLoad(List<NativeResponse> ads);

        void onNoAd(int errorCode, String message);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface PortraitVideoAdListener extends FeedAdListener {
        void onAdClick();
    }

    private final String placementId;
    private String appSid;

    public BaiduNativeManager(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setBidFloor(int bidFloor) {
    }

    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        StandIn.post(() -> {
            if (TextUtils.isEmpty(appSid) || TextUtils.isEmpty(placementId)) listener.onNativeFail(1040001, "invalid app sid or placement");
            else listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(placementId)));
        });
    }

    public void loadBidAdForFeed(String bidResponse, FeedAdListener listener) {
        loadFeedAd(null, listener);
    }

    public String getFeedBiddingToken(RequestParameters params) {
        // The bidding token here is the unit id itself, whereas Baidu's SDK returns a token that
        // it generates.
        return placementId;
    }

    public void loadPortraitVideoAd(RequestParameters params, PortraitVideoAdListener listener) {
        loadFeedAd(params, listener);
    }

    public void loadBidAdForPortraitVideo(String bidResponse, PortraitVideoAdListener listener) {
        loadFeedAd(null, listener);
    }

    public String getPortraitVideoBiddingToken(RequestParameters params) {
        return placementId;
    }
}
