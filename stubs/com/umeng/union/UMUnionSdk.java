// Stand-in for the UMeng union ad and push SDKs (com.umeng.union, com.umeng.message.api), which no registry here serves; see README.
package com.umeng.union;

import com.qq.e.comm.StandIn;
import com.umeng.message.api.UPushAdApi;

/** Loads push-style banner ads; each answer, on the main thread, is the next numbered ad. */
public class UMUnionSdk {
    private static int served;

    public static void loadNativeBannerAd(UPushAdApi.AdLoadListener<UMNativeAD> listener) {
        // Always succeeds here; UMeng's loader can report failure.
        StandIn.post(() -> listener.onSuccess(UPushAdApi.AdType.BANNER, new UMNativeAD(++served)));
    }
}
