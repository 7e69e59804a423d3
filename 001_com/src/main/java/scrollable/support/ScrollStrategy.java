package scrollable.support;

import androidx.annotation.NonNull;

import ru.noties.scrollable.ScrollableLayout;

/**
 * Interface that is responsible to inform {@link ScrollableLayout} about
 * final landing positions computed during fling or overscroll.
 */

public interface ScrollStrategy {

    /**
     * Resolves the final position of {@link ScrollableLayout} after a fling.
     *
     * @param scrollableLayout a reference to {@link ScrollableLayout}
     * @param fromView         value of "TRUE" if ScrollableLayout was scrolled because of a child view
     * @param currentY         current Y position
     * @param min              min Y position for {@link ScrollableLayout} known at this moment
     * @param max              max Y position for {@link ScrollableLayout} known at this moment
     * @return a calculated position for scrollable layout
     */
    int resolveFling(@NonNull ScrollableLayout scrollableLayout, boolean fromView, int currentY, int min, int max);

    /**
     * Resolves the final position of {@link ScrollableLayout} after an overscroll.
     *
     * @param scrollableLayout a reference to {@link ScrollableLayout}
     * @param overScrolledY    amount of pixels that has been over-scrolled
     * @param height           amount of pixels that was available for scrolling
     * @return calculated Y position for scrollable layout
     * @see #resolveFling(ScrollableLayout, boolean, int, int, int)
     */
    int resolveOverScroll(@NonNull ScrollableLayout scrollableLayout, int overScrolledY, int height);
}
