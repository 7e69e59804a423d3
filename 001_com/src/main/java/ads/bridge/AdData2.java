package ads.bridge;

import androidx.fragment.app.Fragment;

/**
 * A loaded ad presented as a page of its own.
 */
public interface AdData2 extends FragmentAd {
    default Fragment createFragment() {
        return getFragment();
    }
}
