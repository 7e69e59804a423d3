/*
 * A fragment that shows a view already built elsewhere instead of inflating a layout, and wrapView
 * creates one around a given view.
 */
package app.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class AdViewFragment extends Fragment {
    public View view;

    public static AdViewFragment wrapView(View view) {
        AdViewFragment fragment = new AdViewFragment();
        fragment.attachView(view);
        return fragment;
    }

    public void attachView(View view) {
        // Ignored once the fragment is added or a view is already set, so the first view attached
        // stays in place.
        if (!isAdded() && this.view == null) this.view = view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the attached instance unchanged, or null when nothing was attached, in which
        // case the fragment has no view.
        return view;
    }
}
