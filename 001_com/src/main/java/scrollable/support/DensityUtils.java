/*
 * Converts dp to whole pixels using the screen density.
 */
package scrollable.support;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class DensityUtils {

    public static int dp2px(@NonNull Context context, int dp) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds positive results: 10 dp at density 1.5 gives 15.5,
        // which becomes 15.
        return (int) (dp * metrics.density + .5F);
    }

}
