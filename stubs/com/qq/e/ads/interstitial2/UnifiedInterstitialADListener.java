// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADOpened();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
