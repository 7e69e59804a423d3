// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/** An interstitial or full-screen ad of one unit: a plain page with a close button. */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean shown;
    private Dialog page;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener, java.util.Map<String, String> extra, String token) {
        this(context, posId, listener);
    }

    /**
     * The media listener never hears anything in this stub; GDT reports the video events to it.
     */
    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void loadAD() {
        StandIn.post(() -> {
            AdError error = StandIn.check(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    /** A loaded ad is shown once. */
    public boolean isValid() {
        return loaded && !shown;
    }

    public void show(Activity activity) {
        if (!isValid()) return;
        shown = true;
        page = StandIn.page(activity, "广告 " + posId, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    /** Closes the page if it still shows; a page whose window has already gone is left as it is. */
    public void close() {
        if (page == null || !page.isShowing()) return;
        try {
            page.dismiss();
        } catch (RuntimeException windowGone) {
            page = null;
        }
    }

    public void destroy() {
        page = null;
    }

    /**
     * Always empty in this stub, while GDT names the network that served the ad.
     */
    public String getAdNetWorkName() {
        return "";
    }

    public int getAdPatternType() {
        return 1;
    }

    public String getECPMLevel() {
        return "";
    }

    /**
     * A fixed -1 here; GDT returns the loaded ad's price.
     */
    public int getECPM() {
        return -1;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }
}
