/*
 * Holds a zero index and packed Compose constraints with zero minimum and unbounded maximum size.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX = 0;
    public static final long DEFAULT_MASK = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
}
