package scrollable.support;

import androidx.annotation.NonNull;

import ru.noties.scrollable.ScrollableLayout;

/**
 * A callback interface which is called to provide duration values for scrolling of
 * {@link ScrollableLayout}
 */

public interface DurationProvider {

    /**
     * Returns the scroll duration for the given origin, final and target Y values.
     */
    long getDuration(@NonNull ScrollableLayout scrollableLayout, int originY, int finalY, int scrollToY);
}
