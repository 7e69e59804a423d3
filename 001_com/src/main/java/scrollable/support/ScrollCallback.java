/*
 * Callbacks for a ScrollableLayout: told when a scroll starts and when its state changes, asked
 * whether it may scroll, and cleared.
 */
package scrollable.support;

import androidx.annotation.NonNull;

import ru.noties.scrollable.ScrollableLayout;

public interface ScrollCallback {
    void onStartScroll(@NonNull ScrollableLayout scrollableLayout);
    boolean canScroll(@NonNull ScrollableLayout scrollableLayout, int scrollableState);
    void onScrollChanged(@NonNull ScrollableLayout scrollableLayout, int scrollableState);
    void clear();
}
