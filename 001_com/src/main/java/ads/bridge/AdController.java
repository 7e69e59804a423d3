/*
 * Interface for controlling one ad of type T: set lifecycle, extras, size and timeout, then load,
 * check readiness and show it in an Activity.
 */
package ads.bridge;

import android.app.Activity;

import com.zenralix.uniads.UniAds;

public interface AdController<T extends UniAds> {

    void load();

    void setLifecycle(AdLifecycle<T> lifecycle);

    void setExtra(String key, Object value);

    boolean isReady();

    void setSize(int width, int height);

    void setTimeout(long timeout);

    void show(Activity activity);
}
