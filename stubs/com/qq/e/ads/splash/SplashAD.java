// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;

/**
 * A splash ad of one unit: fetched first, then shown in the app's container as a box with a skip
 * button; it dismisses itself after five seconds.
 */
public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private CountDownTimer timer;

    /**
     * fetchDelay is ignored in this stub; GDT uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StandIn.post(() -> {
            AdError error = StandIn.check(posId);
            if (error != null) listener.onNoAD(error);
            else listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void showAd(ViewGroup container) {
        FrameLayout root = new FrameLayout(context);
        root.addView(StandIn.box(context, "广告 " + posId), new FrameLayout.LayoutParams(-1, -1));
        root.setOnClickListener(v -> listener.onADClicked());
        Button skip = new Button(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> dismiss());
        root.addView(skip, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(-1, -1));
        listener.onADPresent();
        listener.onADExposure();
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onADTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    private void dismiss() {
        if (timer == null) return;
        timer.cancel();
        timer = null;
        listener.onADDismissed();
    }
}
