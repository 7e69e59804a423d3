/*
 * Draws a translucent track ring and a white progress arc on top, both 8 dp strokes, inside an
 * oval shrunk from the view edges by progressPadding plus half the stroke. setProgress clamps the
 * value and setProgressPadding changes the inset, and each of them redraws.
 */
package com.nornenix.server.ctssunshine.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100), inset by its padding.
 */
public class RoundProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Kept between 0 and 100, since setProgress is the only writer.
     */
    private int progress;
    /**
     * In pixels, applied on every side; the view's own padding is not used in drawing.
     */
    private int progressPadding;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * context.getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0x55FFFFFF);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(stroke);
        bar.setStrokeCap(Paint.Cap.ROUND);
        bar.setColor(Color.WHITE);
    }

    public void setProgressPadding(int padding) {
        progressPadding = padding;
        invalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 stores 100 and -5 stores 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With progressPadding 10 and an 8 dp stroke at density 2, the inset is 10 + 16 / 2 = 18
        // px on each side.
        float inset = progressPadding + track.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        // -90 starts at the top; progress 50 sweeps 180 degrees clockwise to the bottom.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, bar);
    }
}
