package ads.bridge;

import com.zenralix.uniads.UniAds;

/**
 * Callbacks for load, failure and dismissal, each given the UniAds involved.
 */
public interface UniAdsListener {

    void onAdLoaded(UniAds ads);

    void onAdFailed(UniAds adV1);

    void onAdDismissed(UniAds adV1);
}
