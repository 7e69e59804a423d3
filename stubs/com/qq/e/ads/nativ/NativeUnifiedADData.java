// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    boolean isAppAd();

    String getCTAText();

    int getAppStatus();

    int getProgress();
}
