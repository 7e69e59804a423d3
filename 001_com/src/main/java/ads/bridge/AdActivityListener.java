/*
 * Interface for callbacks on an ad's activity: opened, clicked and closed, each given the ad and
 * the Activity, plus the Intent involved.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Intent;

import com.zenralix.uniads.UniAds;

public interface AdActivityListener {

    void onAdOpened(UniAds ads, Activity activity);

    void onAdIntent(UniAds ads, Intent intent);

    void onAdClosed(UniAds ads, Activity activity);

    void onAdClicked(UniAds ads, Activity activity);
}
