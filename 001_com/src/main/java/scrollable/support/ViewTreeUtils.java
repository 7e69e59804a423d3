/*
 * Removes a global layout listener from a view's current ViewTreeObserver, skipping observers that
 * are no longer alive.
 */
package scrollable.support;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public class ViewTreeUtils {

    public static void removeGlobalLayoutListener(
            @NonNull View view,
            ViewTreeObserver.OnGlobalLayoutListener listener) {

        final ViewTreeObserver observer = view.getViewTreeObserver();

        // A dead observer throws IllegalStateException on removal, so it is left alone.
        if (!observer.isAlive()) {
            return;
        }

        observer.removeOnGlobalLayoutListener(listener);
    }
}
