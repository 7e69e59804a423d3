/*
 * Hook that receives a ValueAnimator to configure it; InterpolatorUpdater, for example, sets its
 * interpolator.
 */
package scrollable.support;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public interface AnimatorCallback {
    void apply(@NonNull ValueAnimator anim);
}
