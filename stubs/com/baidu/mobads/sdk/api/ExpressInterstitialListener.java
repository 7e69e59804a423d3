// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdFailed(int code, String message);

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onNoAd(int code, String message);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onLpClosed();
}
