/*
 * Static helpers that pack two floats into one long through AppUtils5, tell whether a packed value
 * differs from the packed NaN pair, and tell whether an EditText takes typed input.
 */
package unnamed;

import android.text.InputType;
import android.widget.EditText;

public final class AtomicHelperBase {

    private AtomicHelperBase() {
    }

    public static final long pack(float x, float y) {
        return AppUtils5.packFloatPair(x, y);
    }

    public static final long packFloats(float x, float y) {
        return pack(x, y);
    }

    public static final long packOffset(float x, float y) {
        return pack(x, y);
    }

    /**
     * The unspecified marker is the pair packed from two NaNs, and the test compares the packed
     * longs rather than the floats.
     */
    public static final boolean isSpecified(long packed) {
        return packed != pack(Float.NaN, Float.NaN);
    }

    public static final boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
