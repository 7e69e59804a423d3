/*
 * Wraps one AdLoader: attach hands it the screen, setRequestCount and setExtension configure it,
 * setListener adapts its AdLoadCallback into NativeAdListener calls, and load starts it. Only
 * attach sets the attached flag, and count is kept here rather than passed to the loader.
 */
package ads.nativead;

import android.app.Activity;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.AdHolder;

import ads.bridge.AdEventListener;
import ads.bridge.AdLoadCallback;
import ads.bridge.AdLoader;

/**
 * One request of a native placement through its loader: how many ads, the screen, the
 * extensions, and who hears the result.
 */
public class NativeAdRequest<T extends UniAds> {
    public final AdLoader loader;
    public final boolean cache;
    public final String tag;
    public int count = 1;
    private boolean attached;

    public NativeAdRequest(AdLoader loader, boolean cache, String tag) {
        this.loader = loader;
        this.cache = cache;
        this.tag = tag;
    }

    public boolean isAttached() {
        return attached;
    }

    public void attach(Activity activity) {
        loader.attach(activity);
        attached = true;
    }

    /** How many ads to request, and their height (-1 as the ad needs). */
    public void setRequestCount(int count, int height) {
        // Values below 1 are raised to 1, so a count of 0 or -5 requests one ad; the width is
        // always -1, leaving it to the ad.
        this.count = Math.max(1, count);
        loader.setAdSize(-1, height);
    }

    public void setExtension(String key, Object value) {
        loader.setExtension(key, value);
    }

    public void setListener(final NativeAdListener<T> listener) {
        loader.setListener(new AdLoadCallback<T>() {
            @Override
            public void onAdLoaded(AdHolder<T> holder) {
                // A null holder, or one holding no ad, is dropped silently: neither onAdLoaded nor
                // onAdFailed reaches the listener.
                if (holder == null || holder.get() == null) return;
                T ad = holder.get();
                listener.onAdLoaded(ad);
                listener.onAdHolderReady(holder);
                // Each loaded ad gets its own AdEventListener whose only override turns the shown
                // event into onAdExposed; its other events stay no-ops.
                ad.setAdEventListener(new AdEventListener() {
                    @Override
                    public void onAdShown(UniAds ads) {
                        listener.onAdExposed(ads);
                    }
                });
            }

            @Override
            public void onAdFailed() {
                listener.onAdFailed();
            }
        });
    }

    public void load() {
        loader.load();
    }
}
