/*
 * Callback that receives the current Y position and a scroll time on each tick.
 */
package scrollable.support;

public interface FlingTimeListener {
    void onTick(int currentY, long scrollTime);
}
