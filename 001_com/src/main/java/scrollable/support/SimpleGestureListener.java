/*
 * Base gesture listener whose callbacks do nothing and return false, so a subclass overrides only
 * the ones it needs.
 */
package scrollable.support;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A simple no-op implementation of {@link GestureDetector.OnGestureListener} interface
 */

public abstract class SimpleGestureListener implements GestureDetector.OnGestureListener {

    /**
     * GestureDetector reports this result as whether the down event was handled, so a view relying
     * on it may not get the rest of the gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // no-op
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // no-op
    }

    /**
     * Returning false marks the fling as not consumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
