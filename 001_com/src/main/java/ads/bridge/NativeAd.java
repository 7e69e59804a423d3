/*
 * bindActivity defaults to a no-op, so only ads that need the activity override it.
 */
package ads.bridge;

import android.app.Activity;

/**
 * An ad shown as a view inside the screen's own layout, bound to that screen's activity.
 */
public interface NativeAd extends NativeAdView {
    default void bindActivity(Activity activity) {
    }
}
