// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;

/** A banner of one unit: a labelled box, filled when it loads. */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked());
    }

    public void loadAD() {
        StandIn.post(() -> {
            AdError error = StandIn.check(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            addView(StandIn.box(getContext(), "广告 " + posId), new LayoutParams(-1, -2));
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) listener.onADExposure();
    }

    public void destroy() {
        removeAllViews();
        loaded = false;
    }
}
