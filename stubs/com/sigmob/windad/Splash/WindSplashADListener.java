// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

public interface WindSplashADListener {
    void onSplashAdLoadSuccess();

    void onSplashAdLoadFail(WindAdError error, String placementId);

    void onSplashAdShowSuccess();

    void onSplashAdShowFail(WindAdError error, String placementId);

    void onSplashAdClicked();

    void onSplashAdClosed(String placementId);

    void onSplashClosed(String placementId);

    void onSplashAdShow(String placementId);

    void onSplashAdFailToPresent();
}
