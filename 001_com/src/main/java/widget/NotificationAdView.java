/*
 * Renders a native ad as a white, vertical banner and reports its events: attaching to a window
 * counts as a show, and a tap anywhere on it as an interaction. show rebuilds the text rows from
 * the ad. release stops further show reports and empties the view.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.union.UMNativeAD;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.view.NativeAdStyle;

import app.ads.AdEventDispatcher;

/**
 * A native ad drawn as a notification banner: its title and, in the big style, its text. Its
 * exposure and clicks go to the ad's dispatcher.
 */
public class NotificationAdView extends LinearLayout {
    public final AdEventDispatcher dispatcher;
    public final NativeAdStyle style;
    public boolean released;

    public NotificationAdView(Context context, UniAds ad, AdEventDispatcher dispatcher, NativeAdStyle style) {
        super(context);
        this.dispatcher = dispatcher;
        this.style = style;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12 dp turned into pixels, for example 36 px at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(v -> dispatcher.reportInteraction());
    }

    /** Fills the banner with the ad. */
    public void show(Activity activity, UMNativeAD nativeAd) {
        // Clears earlier rows, so showing again does not stack them.
        removeAllViews();
        addText(nativeAd.getTitle(), 16, Color.BLACK);
        if (style == NativeAdStyle.NOTIFICATION_BIG) addText(nativeAd.getContent(), 14, Color.DKGRAY);
    }

    private void addText(String text, int size, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach reports again, so detaching and reattaching counts as another show.
        if (!released) dispatcher.reportShow();
    }

    public void release() {
        released = true;
        removeAllViews();
    }
}
