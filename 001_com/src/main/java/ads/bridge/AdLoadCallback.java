/*
 * Only onAdLoaded must be implemented; a failure is ignored unless onAdFailed is overridden.
 */
package ads.bridge;

import com.zenralix.uniads.AdHolder;

/**
 * Hears the result of a load: the loaded ad (null when none), or a failure.
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(AdHolder<T> ad);

    default void onAdFailed() {
    }
}
