// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk.api), which no registry here serves; see README.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A feed page: a plain fragment listing a few numbered feed items. */
public class KsFeedPage {
    private Fragment fragment;

    KsFeedPage(KsScene scene) {
    }

    public Fragment getFragment() {
        if (fragment == null) fragment = new FeedFragment();
        return fragment;
    }

    public static class FeedFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return KsContentPage.items(inflater.getContext(), "快手推荐");
        }
    }
}
