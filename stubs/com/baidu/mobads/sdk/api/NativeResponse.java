// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.view.View;

/** One loaded feed ad. */
public interface NativeResponse {
    enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdDislikeListener {
        void onDislikeClick();
    }

    MaterialType getMaterialType();

    String getECPMLevel();

    String getTitle();

    String getDesc();

    String getActButtonString();

    String getBrandName();

    String getAppPackage();

    String getAppVersion();

    void registerViewForInteraction(View view, AdInteractionListener listener);

    void setAdDislikeListener(AdDislikeListener listener);

    void biddingSuccess(String secondPrice);

    void biddingFail(String reason);
}
