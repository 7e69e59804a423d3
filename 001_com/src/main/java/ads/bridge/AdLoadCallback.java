package ads.bridge;

import com.zenralix.uniads.u6674;

/**
 * Hears the result of a load: the loaded ad (null when none), or a failure.
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(u6674<T> ad);

    default void onAdFailed() {
    }
}
