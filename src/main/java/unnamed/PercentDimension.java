/*
 * Rating that holds a percentage, with -1 marking an unrated instance made by the no-argument
 * constructor. toBundle writes rating type 1 and the percent under KEY_PERCENT; equality and hash
 * depend only on percent.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PercentDimension extends RatingBase {
    public final float percent;
    public static final String KEY_PERCENT;

    static {
        int i = androidx.media3.common.util.Util.SDK_INT;
        KEY_PERCENT = Integer.toString(1, 36);
    }

    public PercentDimension(float f) {
        // Values outside 0 to 100 fail the precondition, so -1 can only come from the no-argument
        // constructor.
        Preconditions2.checkArgument("percent must be in the range of [0, 100]", f >= 0.0f && f <= 100.0f);
        this.percent = f;
    }

    @Override
    public final boolean isRated() {
        // For example, new PercentDimension(0f) is rated, while new PercentDimension() is not.
        return this.percent != -1.0f;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(RatingBase.KEY_RATING_TYPE, 1);
        bundle.putFloat(KEY_PERCENT, this.percent);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PercentDimension)) {
            return false;
        }
        return this.percent == ((PercentDimension) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Float.valueOf(this.percent));
    }

    public PercentDimension() {
        this.percent = -1.0f;
    }
}
