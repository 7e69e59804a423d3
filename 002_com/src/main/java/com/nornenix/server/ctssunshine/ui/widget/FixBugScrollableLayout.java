/*
 * Wraps both touch entry points of ScrollableLayout. An IllegalArgumentException thrown while
 * handling an event is swallowed, and the event is reported as not handled.
 */
package com.nornenix.server.ctssunshine.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import ru.noties.scrollable.ScrollableLayout;

/**
 * A ScrollableLayout that survives touch events arriving before layout (a pointer index out of
 * range throws inside the framework), by treating them as not handled.
 */
public class FixBugScrollableLayout extends ScrollableLayout {
    public FixBugScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // Returning false lets the event continue to the children as if this layout did not
            // intercept it; other exception types still propagate.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // If this happens on a down event, returning false means the rest of that gesture is
            // not delivered to this view.
            return false;
        }
    }
}
