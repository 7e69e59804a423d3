package scrollable.support;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

/**
 * A simple {@link AnimatorCallback} implementation that sets provided interpolator to animation
 * object.
 */

public class InterpolatorUpdater implements AnimatorCallback {

    public final Interpolator interpolator;

    public InterpolatorUpdater(@NonNull Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void apply(@NonNull ValueAnimator animator) {
        // Replaces any interpolator already set; the same instance is shared by every animator
        // this is applied to.
        animator.setInterpolator(interpolator);
    }
}
