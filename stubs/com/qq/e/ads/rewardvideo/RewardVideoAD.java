// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.UUID;

/** A reward video of one unit: a plain page; closing it after it was shown earns the reward. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            AdError error = StandIn.check(posId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        if (!loaded || shown) return;
        shown = true;
        StandIn.page(activity, "激励视频 " + posId, () -> {
            listener.onVideoComplete();
            listener.onReward(Collections.<String, Object>singletonMap("transId", UUID.randomUUID().toString()));
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
    }
}
