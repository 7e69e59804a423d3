/*
 * NativeAdRequest calls onAdLoaded and then onAdHolderReady when an ad arrives, and calls
 * onAdExposed later when that ad reports being shown.
 */
package ads.nativead;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.AdHolder;

/**
 * Hears one native ad request: the ad loaded, its holder ready to show, the ad seen, or none.
 */
public interface NativeAdListener<T> {
    void onAdLoaded(UniAds ads);

    void onAdHolderReady(AdHolder<T> holder);

    void onAdExposed(UniAds ads);

    void onAdFailed();
}
