/*
 * Shows an ad view inside a fragment: newInstance stores the provider, and onCreateView returns
 * that provider's view, so the provider has to be set before the fragment creates its view.
 */
package com.zenralix.uniads.baidu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class AdViewFragment extends Fragment {
    public static AdViewFragment newInstance(AdViewProvider provider) {
        AdViewFragment fragment = new AdViewFragment();
        fragment.setProvider(provider);
        return fragment;
    }

    public AdViewProvider provider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no provider the fragment has no view.
        return this.provider != null ? this.provider.getView() : null;
    }

    public void setProvider(AdViewProvider provider) {
        this.provider = provider;
    }
}
