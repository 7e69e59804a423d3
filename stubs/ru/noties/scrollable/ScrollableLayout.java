// Stand-in for ru.noties:scrollable's ScrollableLayout, which no registry here serves: a vertical
// layout that scrolls its children as one column, and leaves a drag to the inner content while
// the delegate says that content can still scroll that way.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import scrollable.support.OverscrollCheck;

public class ScrollableLayout extends LinearLayout {
    private OverscrollCheck delegate;
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScrollVerticallyDelegate(OverscrollCheck delegate) {
        this.delegate = delegate;
    }

    /** How far the column can scroll: its children's height beyond the layout's own. */
    public int getMaxScrollY() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) bottom = Math.max(bottom, child.getBottom());
        }
        return Math.max(0, bottom - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - event.getY();
            int direction = dy > 0 ? 1 : -1;
            boolean innerScrolls = delegate != null && getScrollY() >= getMaxScrollY() && delegate.canOverscroll(direction);
            dragging = Math.abs(dy) > touchSlop && !innerScrolls;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = lastY - event.getY();
            lastY = event.getY();
            scrollTo(0, (int) Math.max(0, Math.min(getMaxScrollY(), getScrollY() + dy)));
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return true;
    }
}
