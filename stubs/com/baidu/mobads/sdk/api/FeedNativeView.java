// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.StandIn;

/** Draws a feed ad as a labelled box; its exposure is heard once it is on screen. */
public class FeedNativeView extends FrameLayout {
    private XAdNativeResponse data;

    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse data) {
        this.data = data;
        removeAllViews();
        addView(StandIn.box(getContext(), data.getTitle()), new LayoutParams(-1, -2));
    }

    public void changeViewLayoutParams(Object params) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (data != null && data.listener != null) data.listener.onADExposed();
    }
}
