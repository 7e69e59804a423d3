/*
 * Builds a ScrollView holding a vertical column, and starts a Baidu content load from the
 * constructor with this object as the listener. When items arrive, onAdLoaded adds one
 * ExpressItemView row per item, wires each row's tap to the item's click handling plus an
 * interaction report, then reports the show. Load errors go back to the owning ad only when it is
 * a BaiduContentExpressAd. The text colour set through setColors applies only to rows built after
 * that call.
 */
package com.zenralix.uniads.baidu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.baiduobf.ExpressItemView;

import java.util.List;

import app.ads.AdEventDispatcher;
import app.ads.BaseAd;

/**
 * Baidu's content feed: the channel's content items, each drawn by ExpressItemView (title,
 * pictures, author and age), in a scrolling column. The feed is shown once
 * its first page is on screen; a tap on an item opens it and counts as the ad's click.
 */
public class AdViewProvider implements NativeCPUManager.CPUAdListener {
    public final BaseAd ad;
    public final AdEventDispatcher events;
    public final ScrollView scrollView;
    public final LinearLayout column;
    public final NativeCPUManager cpuManager;
    /**
     * Holds a colour resource id, not a colour value; it is resolved through getResources as each
     * row is built.
     */
    public int textColor = android.R.color.primary_text_light;

    public AdViewProvider(BaseAd ad, String unitId, String appId, int channelId, AdEventDispatcher events) {
        this.ad = ad;
        this.events = events;
        Context context = ad.getContext();
        scrollView = new ScrollView(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(column);
        cpuManager = new NativeCPUManager(context, appId, this);
        // Requests the first page of the given channel; results arrive in onAdLoaded or onAdError
        // on this object.
        cpuManager.loadAd(1, channelId, true);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> items) {
        for (IBasicCPUData item : items) {
            ExpressItemView row = new ExpressItemView(column.getContext());
            row.setItemData(item);
            row.topTextView.setTextColor(column.getContext().getResources().getColor(textColor));
            row.setOnClickListener(v -> {
                item.handleClick(v);
                events.reportInteraction();
            });
            column.addView(row);
        }
        // When the column is not attached yet, post holds the report until the view is attached,
        // so the show is counted once the first page can be on screen.
        if (column.isAttachedToWindow()) events.reportShow();
        else column.post(events::reportShow);
    }

    @Override
    public void onAdError(String message, int code) {
        if (ad instanceof BaiduContentExpressAd) ((BaiduContentExpressAd) ad).onLoadError(code, message);
    }

    public View getView() {
        return scrollView;
    }

    /** The outer page is told which view scrolls, so it can hand scrolling on to it. */
    public void setScrollableViewListener(UniAdsExtensions.ScrollableViewListener listener) {
        listener.onScrollableView(scrollView);
    }

    public void setColors(int backgroundColor, int textColor) {
        scrollView.setBackgroundResource(backgroundColor);
        this.textColor = textColor;
    }

    public void destroy() {
        // Removes only the rows; the scroll view and the NativeCPUManager stay in place.
        column.removeAllViews();
    }
}
