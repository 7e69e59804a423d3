// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

/**
 * One native express ad: a labelled box, rendered on render(). Its bid price (ECPM) is the number
 * after the last "@" of the unit id ("feed@120" bids 120), else -1. The SDK sends win and loss
 * notices to its server; here the last one is kept, as "loss 12000 GDT by feed@50".
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD owner;
    private final AdData data;
    private boolean destroyed;
    public static String lastNotice;
    private final String title;

    NativeExpressADView(Context context, NativeExpressAD owner, final String title, final int ecpm) {
        super(context);
        this.owner = owner;
        this.title = title;
        this.data = new AdData() {
            public int getAdPatternType() { return 1; }
            public String getECPMLevel() { return ""; }
            public int getECPM() { return ecpm; }
            public String getTitle() { return title; }
            public String getDesc() { return ""; }
        };
    }

    public int getECPM() {
        return data.getECPM();
    }

    public AdData getBoundData() {
        return data;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    /**
     * Never called back in this stub; GDT reports the ad's video events to it.
     */
    public void setMediaListener(NativeExpressMediaListener listener) {
    }

    /**
     * Does nothing here; GDT starts loading the ad's video.
     */
    public void preloadVideo() {
    }

    /** Draws the box; the listener hears the render, then the exposure once the box is on screen. */
    public void render() {
        removeAllViews();
        addView(StandIn.box(getContext(), data.getTitle()), new LayoutParams(-1, -2));
        setOnClickListener(v -> owner.listener.onADClicked(this));
        StandIn.post(() -> owner.listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) owner.listener.onADExposure(this);
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void sendWinNotification(int price) {
        lastNotice = "win " + price + " by " + title;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lastNotice = "loss " + price + " " + winner + " by " + title;
    }
}
