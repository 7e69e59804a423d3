package ads.bridge;

import com.zenralix.uniads.UniAds;

/**
 * Callbacks for an ad shown, clicked and closed, each given the UniAds involved.
 */
public interface UniAdsListener {

    void onAdShown(UniAds ads);

    void onAdClicked(UniAds adV1);

    void onAdClosed(UniAds adV1);
}
