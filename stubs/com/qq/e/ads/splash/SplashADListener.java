// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    /** expireTimestamp: elapsedRealtime until which the ad may be shown. */
    void onADLoaded(long expireTimestamp);
}
