/*
 * All six callbacks are abstract; dislike and failure carry text, the load and show callbacks
 * carry the ad or its holder, and onDestroy carries nothing.
 */
package ads.nativead;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.AdHolder;

import ads.bridge.NativeAd;

/**
 * Hears a native ad slot: the ad loaded, its holder ready, shown, disliked, failed, and the slot destroyed.
 */
public interface NativeAdController {
    void onAdLoaded(UniAds ads);

    void onAdHolderLoaded(AdHolder<NativeAd> holder);

    void onAdShown(UniAds ads);

    void onDislike(String reason);

    void onAdFailed(String error);

    void onDestroy();
}
