package ads.bridge;

import com.zenralix.uniads.UniAds;

/**
 * Hears what happens to a shown ad.
 */
public interface AdEventListener {
    default void onAdShown(UniAds ads) {
    }

    default void onAdClicked(UniAds ads) {
    }

    default void onAdClosed(UniAds ads) {
        onAdClosed();
    }

    default void onAdClosed() {
    }

    default void onAdDismissed(UniAds ads) {
    }

    default void onAdFailed(UniAds ads) {
    }
}
