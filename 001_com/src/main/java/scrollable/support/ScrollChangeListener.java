/*
 * Receives the scroll Y, the amount scrolled and the scroll capacity.
 */
package scrollable.support;

public interface ScrollChangeListener {

    void onScrolled(int scrollY, int scrolledY, int scrollCapacity);
}
