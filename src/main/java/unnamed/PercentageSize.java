/*
 * A Material corner size given as a fraction of the shorter side of the bounds. Two instances are
 * equal when their fractions are equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentageSize implements com.google.android.material.shape.CornerSize {

    public final float fraction;

    public PercentageSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // For example, fraction 0.5 on a 200 by 80 rect gives min(200, 80) * 0.5 = 40.
        return Math.min(bounds.width(), bounds.height()) * fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PercentageSize)) return false;
        PercentageSize size = (PercentageSize) other;
        // Uses primitive float comparison, so a NaN fraction is equal only to the very same
        // instance.
        return fraction == size.fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(fraction)});
    }

    @Override
    public final String toString() {
        // The percentage is cut to an int, so 0.125 gives 12 and 0.999 gives 99, then the % sign
        // is added.
        return StringFormatter.concat((int) (this.fraction * 100.0F), "%", new StringBuilder());
    }
}
