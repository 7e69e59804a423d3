// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves; see README.
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.StandIn;

/** The SDK's start; loads and shows answer on the main thread through their listeners. */
public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    /**
     * Does nothing in this stub; Sigmob's SDK turns on debug logging with it.
     */
    public void setDebugEnable(boolean debug) {
    }

    public void setActivity(Activity activity) {
    }

    /** Starts when the options carry an app id and key. */
    public boolean startWithOptions(Context context, WindAdOptions options) {
        if (TextUtils.isEmpty(options.appId) || TextUtils.isEmpty(options.appKey)) return false;
        this.options = options;
        return true;
    }

    /** The error a request for the placement gets, or null when it can be served. */
    public static WindAdError check(String placementId) {
        if (SHARED.options == null) return new WindAdError(WindAdError.ERROR_NOT_INIT, "sdk not started");
        if (TextUtils.isEmpty(placementId)) return new WindAdError(WindAdError.ERROR_INVALID_PLACEMENT, "invalid placement id");
        return null;
    }

    public static void post(Runnable task) {
        StandIn.post(task);
    }
}
