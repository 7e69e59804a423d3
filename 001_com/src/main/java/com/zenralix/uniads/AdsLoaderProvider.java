/*
 * Looks up a loader per placement for three ad shapes. It also offers a show check that takes an
 * ad, an activity listener and a timeout, parsing of ad types from strings, a cache size limit and
 * loading of config from raw bytes.
 */
package com.zenralix.uniads;

import ads.bridge.AdActivityListener;
import ads.bridge.AdController;
import ads.bridge.FragmentAd;
import ads.bridge.FullScreenAd;
import ads.bridge.NativeAdView;

public interface AdsLoaderProvider {
    AdController<NativeAdView> getAdLoader(String placement);

    AdController<FullScreenAd> getExpressLoader(String placement);

    AdController<FragmentAd> getNativeLoader(String placement);

    boolean canShow(UniAds uniAds, AdActivityListener adActivityListener, long timeout);

    UniAds.AdsType parseAdsType(String type);

    int getMaxCacheSize();

    void loadConfig(byte[] res);
}
