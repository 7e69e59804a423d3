// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk.api), which no registry here serves; see README.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A content page: a plain fragment listing a few items the stand-in numbers. */
public class KsContentPage {
    public static final int ITEM_COUNT = 10;
    private Fragment fragment;

    KsContentPage(KsScene scene) {
    }

    public Fragment getFragment() {
        if (fragment == null) fragment = new PageFragment();
        return fragment;
    }

    /** A column of numbered items, "快手内容 1" and on. */
    static View items(Context context, String name) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 1; i <= ITEM_COUNT; i++) {
            TextView item = new TextView(context);
            item.setText(name + " " + i);
            item.setTextColor(Color.BLACK);
            item.setTextSize(16);
            item.setPadding(32, 48, 32, 48);
            column.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        return scroll;
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return items(inflater.getContext(), "快手内容");
        }
    }
}
