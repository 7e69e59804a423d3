/*
 * ScrollStrategy that decides landing positions without looking at min or the fling distance.
 */
package scrollable.support;

import androidx.annotation.NonNull;

import ru.noties.scrollable.ScrollableLayout;

public class DefaultScrollStrategy implements ScrollStrategy {

    @Override
    public int resolveFling(@NonNull ScrollableLayout scrollableLayout, boolean isView, int currentY, int min, int max) {
        // A fling caused by a child view lands at 0, any other fling lands at max.
        return isView ? 0 : max;
    }

    @Override
    public int resolveOverScroll(@NonNull ScrollableLayout scrollableLayout, int currentY, int height) {
        // Snaps to whichever end is nearer; with height 100, currentY 49 gives 0 and 50 gives 100.
        return currentY < (height / 2) ? 0 : height;
    }
}
