/*
 * Simulates a fling or a timed scroll and reports positions frame by frame. fling turns a velocity
 * into a clamped end point and a duration using a spline deceleration model. computeScrollOffset,
 * called once per frame, then moves currX and currY either along the precomputed SPLINE_POSITION
 * curve (fling mode) or along the interpolator (scroll mode), until it marks the scroll finished.
 * Both paths share the start point, end point, bounds, start time and duration, so a fling or
 * setFinalY must come first, or computeScrollOffset just returns false.
 */
package scrollable.support;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class FlingScroller {

    /**
     * Selects the computeScrollOffset branch; mode starts at 0, so SCROLL_MODE applies until fling
     * is called.
     */
    private static final int SCROLL_MODE = 0;

    private static final int FLING_MODE = 1;

    /**
     * About 2.358 (ln 0.78 / ln 0.9); its exponents d/(d-1) ≈ 1.736 and 1/(d-1) ≈ 0.736 shape the
     * distance and duration curves below.
     */
    public static float decelRatio = (float) (Math.log(0.78) / Math.log(0.9));

    // Screen density in pixels per inch.
    public final float ppi;

    // A context-specific coefficient adjusted to physical values.
    public float physicalCoeff;

    /**
     * Friction converted by toPhysical; only getCurrVelocity outside fling mode reads it.
     */
    public float deceleration;
    public int startX;
    public int startY;

    public final Interpolator interpolator;

    /**
     * Start-to-target offsets for the interpolated scroll mode; setFinalY sets the Y one.
     */
    public float flingDeltaX;
    public float flingDeltaY;

    /* Fling friction */
    public float friction = ViewConfiguration.getScrollFriction();

    /**
     * 101 samples of the normalized distance covered (0 to 1) at each hundredth of the fling time,
     * built in the static block.
     */
    public final static float[] SPLINE_POSITION;

    public long startTime;
    public int duration;
    public int mode;
    public int finalX;
    public int finalY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public float velocity;
    public float invDuration;
    /**
     * Starts true, so computeScrollOffset returns false until motion begins.
     */
    public boolean finished = true;
    /**
     * When set, a fling made while another is still running can add the current speed to it.
     */
    public boolean flywheelEnabled = false;
    /**
     * Total fling distance, used to turn the spline slope into currVelocity.
     */
    public int splineDistance;
    public float currVelocity;


    /**
     * A null interpolator falls back to ViscousFluidInterpolator; density 2.0 gives ppi 320, which
     * scales deceleration and physicalCoeff through toPhysical.
     */
    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.interpolator = interpolator == null ? new ViscousFluidInterpolator() : interpolator;
        ppi = context.getResources().getDisplayMetrics().density * 160.0f;

        deceleration = toPhysical(ViewConfiguration.getScrollFriction());
        flywheelEnabled = flywheel;
        physicalCoeff = toPhysical(0.84f);
    }

    /**
     * Retargets the Y end point and recomputes the delta from the existing startY; startTime and
     * mode are left as they are.
     */
    public void setFinalY(int n) {
        finalY = n;
        flingDeltaY = finalY - startY;
        finished = false;
    }

    /**
     * Jumps to the end point; because finished is set, the next computeScrollOffset returns false.
     */
    public void abortAnimation() {
        currX = finalX;
        currY = finalY;
        finished = true;
    }


    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        // Projects the running fling's current speed onto its start-to-end direction and adds it
        // only if both axis signs match the new velocity, so a same-direction fling speeds up and
        // a reversed one keeps its own speed.
        if (flywheelEnabled && !finished) {

            final float curr = getCurrVelocity();

            final float dx = (float) (finalX - this.startX);
            final float dy = (float) (finalY - this.startY);
            final float hyp = (float) Math.hypot(dx, dy);

            final float ndx = dx / hyp * curr;
            final float ndy = dy / hyp * curr;

            if (Math.signum(velocityX) == Math.signum(ndx) &&
                    Math.signum(velocityY) == Math.signum(ndy)) {
                velocityX = (int) (velocityX + ndx);
                velocityY = (int) (velocityY + ndy);
            }
        }

        this.mode = FLING_MODE;
        this.finished = false;
        // Speed is the vector length and is never negative; for example, (300, 400) gives 500.
        final float velocity = (float) Math.hypot(velocityX, velocityY);

        this.velocity = velocity;
        duration = computeDuration(velocity);


        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        // Unit direction of the fling; zero velocity uses 1.0 to avoid dividing by zero, and the
        // distance is then 0 anyway.
        final float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        final float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;
        final double totalDistance = splineFlingDistance(velocity);
        // signum of a non-negative speed is 1 or 0, so this is the distance, or 0 when there is no
        // velocity.
        this.splineDistance = (int) (Math.signum(velocity) * totalDistance);

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        // End points are start plus distance along the direction, clamped to the bounds: startY
        // 100, coeffY -1, distance 250 and minY 0 give finalY 0, not -150.
        finalX = Math.max(minX, Math.min(startX + (int) Math.round(coeffX * totalDistance), maxX));
        finalY = Math.max(minY, Math.min(startY + (int) Math.round(totalDistance * coeffY), maxY));

    }

    /**
     * Works out to l^0.736 seconds, where l = |v|*0.35/(friction*physicalCoeff), then whole
     * milliseconds; doubling the speed multiplies the time by about 1.67, and zero velocity gives
     * 0 ms.
     */
    public int computeDuration(float velocity) {
        double distances = splineDecelerationLog(velocity);
        double l = Math.exp(distances / ((double) decelRatio - 1.0F));
        return (int) (l * 1000.0D);
    }

    /**
     * In fling mode this returns the speed last stored by computeScrollOffset; otherwise it
     * estimates start speed minus deceleration times elapsed ms over 2000.
     */
    public float getCurrVelocity() {
        return mode == FLING_MODE ?
                currVelocity : velocity - deceleration * timePassed() / 2000.0f;
    }

    /**
     * Returns false only if already finished; otherwise it updates currX and currY and returns
     * true, including on the frame that reaches the end.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

        // Once the duration has passed, the else branch snaps to the end point so rounding never
        // leaves the scroll short.
        if (timePassed < duration) {
            switch (mode) {
                case SCROLL_MODE:
                    final float x = (float) timePassed * invDuration;
                    final float interpolated = interpolator.getInterpolation(x);
                    currX = startX + Math.round(flingDeltaX * interpolated);
                    currY = startY + Math.round(interpolated * flingDeltaY);

                    break;
                case FLING_MODE:
                    // Linear interpolation between curve samples: duration 500 with 123 ms elapsed
                    // gives t 0.246, index 24, and distanceCoef = P[24] + 0.006 × (P[25] − P[24])
                    // / 0.01.
                    final float t = (float) timePassed / duration;
                    final int index = (int) (t * 100.0f);
                    float distanceCoef = 1.f;
                    float velocityCoef = 0.f;

                    // Keeps index + 1 inside the 101-entry table; past it, distanceCoef stays 1,
                    // which is the end point.
                    if (index < 100) {
                        final float t_inf = index / 100.0f;
                        final float t_sup = (index + 1) / 100.0f;
                        final float d_inf = SPLINE_POSITION[index];
                        final float d_sup = SPLINE_POSITION[index + 1];
                        velocityCoef = (d_sup - d_inf) / (t_sup - t_inf);
                        distanceCoef = d_inf + (t - t_inf) * velocityCoef;
                    }

                    // Curve slope times total distance per millisecond, times 1000 for pixels per
                    // second.
                    currVelocity = velocityCoef * splineDistance / duration * 1000.0f;

                    final int CURRX_FLIGHT = startX + Math.round((finalX - startX) * distanceCoef);
                    currX = Math.max(minX, Math.min(CURRX_FLIGHT, maxX));

                    final int CURRY_FLIGHT = startY + Math.round(distanceCoef * (finalY - startY));
                    currY = Math.max(minY, Math.min(CURRY_FLIGHT, maxY));

                    // Finishes early once both axes sit on the end point.
                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }
                    break;
            }

        } else {
            currX = finalX;
            currY = finalY;
            finished = true;
        }

        return true;
    }

    /**
     * Natural log of |v|*0.35/(friction*physicalCoeff), the term shared by distance and duration;
     * it is negative infinity at zero velocity.
     */
    public final double splineDecelerationLog(float velocity) {
        final float l = Math.abs(velocity) * 0.35f / (friction * physicalCoeff);
        return Math.log(l);
    }

    /**
     * Equals friction*physicalCoeff*l^1.736, so doubling the speed multiplies the distance by
     * about 3.33.
     */
    public final double splineFlingDistance(float velocity) {
        double splineDecelerationLog = splineDecelerationLog(velocity);
        double d = decelRatio;
        return friction * physicalCoeff * Math.exp(d / (d - 1.0D) * splineDecelerationLog);
    }

    // Current position.
    public int currX;
    public int currY;

    /**
     * Milliseconds since the last fling started, on the animation clock.
     */
    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

    /**
     * Changes the deceleration read by getCurrVelocity and the friction used by later flings;
     * physicalCoeff stays the same.
     */
    public final void setFriction(float friction) {
        deceleration = toPhysical(friction);
        this.friction = friction;
    }

    /**
     * Scales a unitless value by the screen ppi and a fixed factor.
     */
    public final float toPhysical(float val) {
        return ppi * 386.0878f * val;
    }


    static {
        // x_min is not reset per sample: alpha rises with i and the time curve rises with x, so
        // the previous root is a valid lower bound.
        float x_min = 0.0f;
        float y_min = 0.0f;

        final float START_TENSION = 0.5f;
        final float P1 = 0.175f;
        final float P2 = 0.35000002f;

        SPLINE_POSITION = new float[101];

        // For each alpha, bisects for x where the Bézier time curve (0, P1, P2, 1) is within 1e-5
        // of alpha, then evaluates the position curve at that x.
        for (int i = 0; i < 100; i++) {
            final float alpha = (float) i / 100;

            float x_max = 1.0f;
            float x, tx, coef;
            while (true) {
                x = x_min + (x_max - x_min) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5)
                    break;
                if (tx > alpha)
                    x_max = x;
                else
                    x_min = x;
            }
            SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;

            float y_max = 1.0f;
            float y, dy;
            while (true) {
                y = y_min + (y_max - y_min) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5)
                    break;
                if (dy > alpha)
                    y_max = y;
                else
                    y_min = y;
            }
        }

        // Pinned to exactly 1 so a full fling reaches its end point.
        SPLINE_POSITION[100] = 1.0f;

    }

    /**
     * Default interpolator: a viscous-fluid curve scaled so input 0 gives 0 and input 1 gives 1.
     */
    public static class ViscousFluidInterpolator implements Interpolator {

        private static final float VISCOUS_FLUID_SCALE = 8.0f;
        public static final float VISCOUS_FLUID_NORMALIZE;
        public static final float VISCOUS_FLUID_OFFSET;

        public static float viscousFluid(float x) {
            // After scaling by 8, values below 1 follow x − (1 − e^−x); above that, the curve
            // rises from the first branch's value at 1 toward 1, so it stays continuous.
            x *= VISCOUS_FLUID_SCALE;
            if (x < 1.0f) {
                x -= (1.0f - (float) Math.exp(-x));
            } else {
                float start = 0.36787945f;
                x = 1.0f - (float) Math.exp(1.0f - x);
                x = start + x * (1.0f - start);
            }
            return x;
        }

        static {
            // NORMALIZE maps viscousFluid(1) to 1; OFFSET is whatever float rounding leaves
            // between that product and 1.
            VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);
            VISCOUS_FLUID_OFFSET = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f);
        }

        @Override
        public float getInterpolation(float input) {
            final float interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input);
            // Adding the offset only to positive values keeps input 0 at exactly 0.
            if (interpolated > 0) {
                return interpolated + VISCOUS_FLUID_OFFSET;
            }
            return interpolated;
        }
    }


    /**
     * Y from the last computeScrollOffset or abortAnimation.
     */
    public final int getCurrY() {
        return currY;
    }

    public final int getFinalY() {
        return finalY;
    }

}
