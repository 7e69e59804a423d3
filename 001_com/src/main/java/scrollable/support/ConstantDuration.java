/*
 * DurationProvider that ignores the layout and all positions and returns the duration fixed at
 * construction.
 */
package scrollable.support;

import ru.noties.scrollable.ScrollableLayout;

public class ConstantDuration implements DurationProvider {

    public final long duration;

    public ConstantDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public long getDuration(ScrollableLayout scrollableLayout, int originY, int finalY, int scrollToY) {
        return duration;
    }
}
