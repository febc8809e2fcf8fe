/*
 * A reading with a timestamp, a float value and its ICU measure unit.
 */
package unnamed;

import android.icu.util.MeasureUnit;

public interface TimedValue {
    long getTimestamp();

    float getValue();

    MeasureUnit getUnit();
}
