/*
 * Callbacks default to no-ops, so implementers override only what they need; onAdClosed(UniAds)
 * forwards to onAdDismissed and then to the no-argument onAdClosed.
 */
package ads.bridge;

import com.zenralix.uniads.UniAds;

/**
 * Hears what happens to a shown ad.
 */
public interface AdEventListener extends UniAdsListener {
    default void onAdShown(UniAds ads) {
    }

    default void onAdClicked(UniAds ads) {
    }

    default void onAdClosed(UniAds ads) {
        onAdDismissed(ads);
        onAdClosed();
    }

    default void onAdClosed() {
    }

    default void onAdDismissed(UniAds ads) {
    }

    default void onAdFailed(UniAds ads) {
    }
}
