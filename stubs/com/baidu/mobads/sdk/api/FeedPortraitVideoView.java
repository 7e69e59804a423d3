// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;

/** A portrait video ad, drawn as a labelled box; play and stop only mark its state. */
public class FeedPortraitVideoView extends FrameLayout {
    private XAdNativeResponse data;
    public boolean playing;

    public FeedPortraitVideoView(Context context) {
        super(context);
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setAdData(XAdNativeResponse data) {
        this.data = data;
        removeAllViews();
        addView(StandIn.box(getContext(), data.getTitle()), new LayoutParams(-1, -1));
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (data != null && data.listener != null) data.listener.onADExposed();
    }
}
