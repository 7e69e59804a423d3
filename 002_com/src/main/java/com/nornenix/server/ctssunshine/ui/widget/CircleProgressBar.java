/*
 * Draws a translucent full ring as the track and, over it, a white arc whose sweep grows with
 * progress, both with the same stroke width. setProgress clamps the value and redraws.
 */
package com.nornenix.server.ctssunshine.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to progress percent.
 */
public class CircleProgressBar extends View {
    /**
     * Public: writing it directly skips the 0 to 100 clamp and the redraw that setProgress
     * performs.
     */
    public int progress;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 density-independent pixels, so the stroke is 8 px at density 1 and 24 px at density 3.
        float width = 8 * context.getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(0x33FFFFFF);
        bar.setStyle(Paint.Style.STROKE);
        bar.setStrokeWidth(width);
        // Round caps extend each end of the arc by half the stroke width.
        bar.setStrokeCap(Paint.Cap.ROUND);
        bar.setColor(0xFFFFFFFF);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the stroke inside the view; a non-square view gives
        // an oval instead of a circle.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        // Angle 0 points right, so -90 starts at the top; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, bar);
    }
}
