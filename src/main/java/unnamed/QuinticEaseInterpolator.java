/*
 * Quintic easing: type 0 returns t^5, and any other type returns (t-1)^5+1. For input 0.5 these
 * give 0.03125 and 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseInterpolator implements Interpolator {
    public final int easeType;

    public QuinticEaseInterpolator(int easeType) {
        this.easeType = easeType;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (easeType) {
            case 0:
                return input * input * input * input * input;
            default:
                input--;
                return input * input * input * input * input + 1.0F;
        }
    }
}
