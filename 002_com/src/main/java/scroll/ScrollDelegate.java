/*
 * Answers OverscrollCheck with canScroll: overscroll is allowed in a direction exactly when the
 * content can still scroll that way.
 */
package scroll;

import scrollable.support.OverscrollCheck;

/**
 * Tells a scrollable layout whether its inner content can still scroll in a direction.
 */
public interface ScrollDelegate extends OverscrollCheck {
    boolean canScroll(int direction);

    @Override
    default boolean canOverscroll(int direction) {
        return canScroll(direction);
    }
}
