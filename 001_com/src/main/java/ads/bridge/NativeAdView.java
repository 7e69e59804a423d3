/*
 * A UniAds variant that has a Context and provides a View to place in a layout.
 */
package ads.bridge;

import android.content.Context;
import android.view.View;

import com.zenralix.uniads.UniAds;

public interface NativeAdView extends UniAds {

    @Override
    Context getContext();

    View getAdView();
}
