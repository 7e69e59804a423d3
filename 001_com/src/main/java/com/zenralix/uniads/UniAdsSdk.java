/*
 * Singleton facade that hands screens an AdLoader per placement, looking up the AdsManager on
 * every call. Express and standalone loaders come from the same lookup. Content loaders come from
 * the host's native loader instead, cast to AdLoader.
 */
package com.zenralix.uniads;

import ads.bridge.AdLoader;

/**
 * The screens' entry to the ads SDK: a loader per placement, for placements the configuration
 * enables.
 */
public final class UniAdsSdk {
    public static final String SDK_VERSION = "1.0";
    private static final UniAdsSdk INSTANCE = new UniAdsSdk();

    public static UniAdsSdk getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return SDK_VERSION;
    }

    /** Loader of an express (view) placement, or null when the placement is not enabled. */
    public AdLoader getExpressLoader(String placement) {
        return loader(placement);
    }

    /** Loader of a standalone (full-screen) placement, or null. */
    public AdLoader getStandaloneLoader(String placement) {
        return loader(placement);
    }

    /** Loader of a content (page) placement, or null. */
    public AdLoader getContentLoader(String placement) {
        AdsManager manager = AdsManager.getInstance();
        return manager == null ? null : (AdLoader) manager.host.getNativeLoader(placement);
    }

    AdLoader loader(String placement) {
        AdsManager manager = AdsManager.getInstance();
        // Returns null when AdsManager.init has not run yet, so callers must handle a null loader
        // before init as well as for placements that are not enabled.
        return manager == null ? null : manager.getLoader(placement);
    }
}
