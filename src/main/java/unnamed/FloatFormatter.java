/*
 * Holds one float and prints it with a ".dp" suffix, or "Dp.Unspecified" when it is NaN. Every
 * comparison here goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
 * matches Float.hashCode.
 */
package unnamed;

public final class FloatFormatter {
    public final float value;

    public FloatFormatter(float value) {
        this.value = value;
    }

    public static final boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static final boolean dpEquals(float first, float second) {
        return areEqual(first, second);
    }

    public static final boolean almostEqual(float first, float second) {
        return areEqual(first, second);
    }

    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // 1.5f prints as "1.5.dp", and 1e10f as "1.0E10.dp".
        return value + ".dp";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatFormatter)) {
            return false;
        }
        return areEqual(this.value, ((FloatFormatter) obj).value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
