/*
 * Callers set a callback and, if needed, a size, a timeout and extensions. They then start a load
 * either with load(Activity) or with attach followed by load(). The result reaches the
 * AdLoadCallback given to setListener.
 */
package ads.bridge;

import android.app.Activity;

/**
 * Loads the ad of one placement for a screen and reports it to its callback.
 */
public interface AdLoader {
    /** Whether a loaded ad is waiting. */
    boolean isReady();

    /** Starts a load for the activity. */
    void load(Activity activity);

    /** Starts a load for the activity given by attach. */
    void load();

    void attach(Activity activity);

    void setListener(AdLoadCallback callback);

    void setTimeout(long timeoutMillis);

    /** Whether attach has been given an activity. */
    boolean hasActivity();

    /** The ad's size in pixels; -1 keeps a side as the ad needs. */
    void setAdSize(int width, int height);

    /** Hands the SDK an extension under one of the keys of UniAdsExtensions. */
    void setExtension(String key, Object value);
}
