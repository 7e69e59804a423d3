/*
 * Lifecycle hook for ads of type T: given an AdWrapper through setLoadListener, and released
 * through destroy.
 */
package ads.bridge;

import com.zenralix.uniads.AdWrapper;
import com.zenralix.uniads.UniAds;

public interface AdLifecycle<T extends UniAds> {

    void setLoadListener(AdWrapper<T> adWrapper);

    void destroy();
}
