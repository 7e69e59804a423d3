// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk.api), which no registry here serves; see README.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.qq.e.comm.StandIn;

/** An entry to the content: a labelled box that hears taps. */
public class KsEntryElement {
    public interface OnFeedClickListener {
        void handleFeedClick(int entranceType, int position, View view);
    }

    private final KsScene scene;

    KsEntryElement(KsScene scene) {
        this.scene = scene;
    }

    public View getEntryView(Context context, OnFeedClickListener listener) {
        View entry = StandIn.box(context, "快手内容入口 " + scene.getPosId());
        entry.setOnClickListener(v -> listener.handleFeedClick(0, 0, v));
        return entry;
    }
}
