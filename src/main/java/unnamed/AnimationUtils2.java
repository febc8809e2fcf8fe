/*
 * Shared interpolator instances plus float and int interpolation helpers for animating values;
 * interpolateRange clamps an input to a range and passes the in-range fraction to lerp.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2 {
    public static final LinearInterpolator linearInterpolator;
    public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator accelerateInterpolator;
    public static final androidx.interpolator.view.animation.FastOutLinearInInterpolator decelerateInterpolator;
    public static final androidx.interpolator.view.animation.LinearOutSlowInInterpolator easeInOutInterpolator;
    public static final DecelerateInterpolator fastOutSlowInInterpolator;

    static {
        linearInterpolator = new LinearInterpolator();
        accelerateInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator(); // SweepInterpolator kind 1
        decelerateInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator(); // kind 0
        easeInOutInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator(); // kind 2
        fastOutSlowInInterpolator = new DecelerateInterpolator();
    }

    /**
     * Inputs at or below startInput give startValue, and inputs at or above endInput give
     * endValue, so equal start and end inputs never reach the division; e.g. values 0..100, inputs
     * 0.2..0.6 and currentInput 0.4 give fraction 0.5 and the result 50.
     */
    public static float interpolateRange(float startValue, float endValue, float startInput, float endInput, float currentInput) {
        float f2 = startInput;
        float f3 = endInput;
        return currentInput <= f2 ? startValue : currentInput >= f3 ? endValue : lerp(startValue, endValue, (currentInput - f2) / (f3 - f2));
    }

    /**
     * The scaled difference is rounded before start is added: factor 0.5, start 10 and end 15 give
     * round(2.5) = 3, then 13.
     */
    public static int lerpInt(float factor, int start, int end) {
        return Math.round(factor * (end - start)) + start;
    }

    /**
     * The fraction is not clamped here, so values outside 0..1 extrapolate past start or end.
     */
    public static float lerp(float start, float end, float fraction) {
        return com.google.android.material.animation.AnimationUtils.lerp(start, end, fraction); // start + fraction * (end - start)
    }
}
