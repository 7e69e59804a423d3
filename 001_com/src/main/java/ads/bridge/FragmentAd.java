/*
 * A UniAds variant backed by a Fragment, which exposes both its Context and that Fragment.
 */
package ads.bridge;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenralix.uniads.UniAds;

public interface FragmentAd extends UniAds {

    @Override
    Context getContext();

    Fragment getFragment();
}
