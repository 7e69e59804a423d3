/*
 * A centred button with white text whose background is a rounded two-colour gradient.
 * setBgOrientation rebuilds that gradient whenever its direction changes.
 */
package com.nornenix.server.ctssunshine.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A rounded button filled with the app's gradient.
 */
public class CommonButton extends AppCompatTextView {
    public static final int START_COLOR = 0xFF42A5F5;
    public static final int END_COLOR = 0xFF1565C0;

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        // Called from the constructor, so every button starts with a left-to-right gradient.
        setBgOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
    }

    public void setBgOrientation(GradientDrawable.Orientation orientation) {
        // A new drawable is made on each call, so the old background is replaced rather than
        // edited.
        GradientDrawable background = new GradientDrawable(orientation, new int[]{START_COLOR, END_COLOR});
        // A 24 dp radius, which is 48 px at density 2.
        background.setCornerRadius(24 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
