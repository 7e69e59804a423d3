package com.nornenix.server.ctssunshine.function.ads;

import android.app.Activity;
import android.content.Context;

import com.zenralix.uniads.AdsManager;
import com.zenralix.uniads.u96e8;

import java.util.HashMap;
import java.util.Map;

import ads.bridge.AdEventListener;
import ads.bridge.AdLoader;

/**
 * The app's view of its ad placements: whether one is enabled, and showing a full-screen one.
 */
public final class AdConfig {
    public static final Map<String, Long> lastShown = new HashMap<>();

    public static boolean isEnabled(String placement) {
        AdsManager manager = AdsManager.getInstance();
        return manager != null && manager.isPlacementEnabled(placement);
    }

    /** Loads the placement's full-screen ad and shows it over the activity. */
    public static void showAd(Activity activity, String placement, AdEventListener listener) {
        AdLoader loader = u96e8.祸().续(placement);
        if (loader == null) return;
        loader.setListener(ad -> {
            if (ad != null && ad.get() instanceof ads.bridge.AdInstance && !activity.isFinishing()) {
                ((ads.bridge.AdInstance) ad.get()).show(activity);
            }
        });
        loader.load(activity);
    }

    public static void markShown(String placement) {
        lastShown.put(placement, System.currentTimeMillis());
    }
}
