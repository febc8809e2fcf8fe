/*
 * Returns a copy of a typeface whose weight is shifted by the system font weight adjustment, or
 * null when no adjusted typeface applies.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public abstract class FontWeightAdjuster {
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        Typeface result;
        // Before Android S the setting does not exist, so null is returned.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int fontWeightAdjustment = configuration.fontWeightAdjustment;
            if(fontWeightAdjustment != Integer.MAX_VALUE) {
                if(fontWeightAdjustment != 0) {
                    if(typeface != null) {
                        // The sum is clamped to 1..1000: weight 400 with adjustment 300 gives 700,
                        // and 900 with 300 gives 1000.
                        result = Typeface.create(typeface, MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
                        return result;
                    }

                    return null;
                }

                return null;
            }

            return null;
        }

        result = null;
        return result;
    }
}
