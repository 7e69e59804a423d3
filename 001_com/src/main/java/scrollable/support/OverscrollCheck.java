/*
 * Asks whether an overscroll by the given Y delta is allowed.
 */
package scrollable.support;

public interface OverscrollCheck {

    boolean canOverscroll(int deltaY);
}
