/*
 * Holds two shared defaults: a zero int, and constraints whose four bounds are all 0.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class DelayConstants {
    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_DURATION = ConstraintsKt.Constraints(0, 0, 0, 0);
}
