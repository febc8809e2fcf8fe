/*
 * Eases animation progress with (t - 1)^5 + 1, fast at first and flat near the end: t = 0.5 gives
 * 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int kind;

    public EaseOutQuintInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        // Every kind value lands in the default branch.
        switch (kind) {
            default: {
                float f = input - 1.0f;
                return (f * f * f * f * f) + 1.0f;
            }
        }
    }

}
