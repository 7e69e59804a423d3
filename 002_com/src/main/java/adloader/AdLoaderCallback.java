/*
 * Gives native ad screens a controller whose events are no-ops except two: a loaded holder goes to
 * the abstract onAdLoaded, and a dislike is reported as a close.
 */
package adloader;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.AdHolder;

import ads.bridge.NativeAd;
import ads.nativead.NativeAdController;

/**
 * What a screen hears of its native ad slot: the ad ready to show, failed, closed or expired.
 */
public abstract class AdLoaderCallback implements NativeAdController {
    public abstract void onAdLoaded(AdHolder<NativeAd> holder);

    @Override
    public void onAdFailed(String error) {
    }

    public void onAdClosed(UniAds ads) {
    }

    public void onAdExpired(UniAds ads) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAdLoaded(UniAds ads) {
    }

    @Override
    public void onAdHolderLoaded(AdHolder<NativeAd> holder) {
        onAdLoaded(holder);
    }

    @Override
    public void onAdShown(UniAds ads) {
    }

    /** A disliked ad closes. */
    @Override
    public void onDislike(String reason) {
        // Passes null as the ad, so an onAdClosed override must accept null.
        onAdClosed(null);
    }
}
