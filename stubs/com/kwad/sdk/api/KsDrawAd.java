// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk.api), which no registry here serves; see README.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.StandIn;

/** A draw (portrait video) ad: a labelled box that reports its show once on screen and its taps. */
public class KsDrawAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    private final KsScene scene;
    private AdInteractionListener listener;
    private View view;

    KsDrawAd(KsScene scene) {
        this.scene = scene;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            TextView box = StandIn.box(context, "快手视频广告 " + scene.getPosId());
            box.setOnClickListener(v -> listener.onAdClicked());
            box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view = box;
        }
        return view;
    }
}
