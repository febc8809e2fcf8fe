/*
 * Checks that a pointer's raw screen coordinates are finite numbers.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchValidator {
    public static final TouchValidator INSTANCE = new TouchValidator();

    public final boolean isFiniteRawPosition(MotionEvent motionEvent, int index) {
        // Clearing the sign bit and comparing against the IEEE 754 infinity bit pattern rejects
        // both infinities and NaN.
        return ((Float.floatToRawIntBits(motionEvent.getRawX(index)) & Integer.MAX_VALUE) < 2139095040) && ((Float.floatToRawIntBits(motionEvent.getRawY(index)) & Integer.MAX_VALUE) < 2139095040);
    }
}
