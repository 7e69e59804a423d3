// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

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

    /** With useDislike the box gets a "不感兴趣" button that tells the ad's dislike listener. */
    public void changeViewLayoutParams(StyleParams params) {
        if (!params.useDislike || data == null) return;
        TextView dislike = new TextView(getContext());
        dislike.setText("不感兴趣");
        dislike.setTextColor(Color.WHITE);
        dislike.setOnClickListener(v -> {
            if (data.dislikeListener != null) data.dislikeListener.onDislikeClick();
        });
        addView(dislike, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (data != null && data.listener != null) data.listener.onADExposed();
    }
}
