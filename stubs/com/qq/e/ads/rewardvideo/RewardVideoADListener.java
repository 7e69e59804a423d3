// Stand-in for Tencent GDT's ad SDK (com.qq.e), which no registry here serves; see README.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    /** The user earned the reward; map holds "transId". */
    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
