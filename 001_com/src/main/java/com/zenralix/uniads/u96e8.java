package com.zenralix.uniads;

import ads.bridge.AdLoader;

/**
 * The screens' entry to the ads SDK: a loader per placement, for placements the configuration
 * enables.
 */
public final class u96e8 {
    public static final String SDK_VERSION = "1.0";
    private static final u96e8 INSTANCE = new u96e8();

    public static u96e8 祸() {
        return INSTANCE;
    }

    public String 生() {
        return SDK_VERSION;
    }

    /** Loader of an express (view) placement, or null when the placement is not enabled. */
    public AdLoader 晴(String placement) {
        return loader(placement);
    }

    /** Loader of a standalone (full-screen) placement, or null. */
    public AdLoader 续(String placement) {
        return loader(placement);
    }

    /** Loader of a content (page) placement, or null. */
    public AdLoader 雨(String placement) {
        AdsManager manager = AdsManager.getInstance();
        return manager == null ? null : (AdLoader) manager.host.getNativeLoader(placement);
    }

    AdLoader loader(String placement) {
        AdsManager manager = AdsManager.getInstance();
        return manager == null ? null : manager.getLoader(placement);
    }
}
