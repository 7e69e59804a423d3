/*
 * createFragment defaults to whatever getFragment returns, so implementers need supply only that.
 */
package ads.bridge;

import androidx.fragment.app.Fragment;

/**
 * A loaded ad presented as a page of its own.
 */
public interface ContentPageAd extends FragmentAd {
    default Fragment createFragment() {
        return getFragment();
    }
}
