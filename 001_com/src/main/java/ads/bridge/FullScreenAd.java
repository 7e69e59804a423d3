/*
 * A UniAds variant that has its own Context and is displayed over a given Activity through show.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

import com.zenralix.uniads.UniAds;

public interface FullScreenAd extends UniAds {

    @Override
    Context getContext();

    void show(Activity activity);
}
