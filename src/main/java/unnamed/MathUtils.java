/*
 * Static helpers for ceiling division, clamping a value to a range, and rounding or truncating
 * floating-point values through Kotlin's MathKt conversions.
 */
package unnamed;

import kotlin.math.MathKt;

/**
 * Numeric helpers (Kotlin rounding/coercion semantics) shared by the layout, animation and view code.
 */
public abstract class MathUtils {

    /** Quotient of a / b rounded toward positive infinity (b > 0). */
    public static int ceilDivide(int a, int b) {
        // Negating around floorDiv turns floor into ceiling. For a = 7, b = 2 this gives
        // -floorDiv(-7, 2) = -(-4) = 4. For a = -7 it gives -floorDiv(7, 2) = -3.
        return -Math.floorDiv(-a, b);
    }

    public static int clamp(int value, int min, int max) {
        // Unlike coerceIn, min is not checked against max. If min > max, a value below min returns
        // min and any other value returns max.
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    public static int round(float value) {
        // roundToInt rounds halves toward positive infinity and saturates at the int limits. It
        // throws IllegalArgumentException for NaN.
        return MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** Drops the fractional part (toward zero), as Kotlin's Float.toLong(). */
    public static long toLong(float value) {
        // The Java cast maps NaN to 0 and saturates outside the long range.
        return (long) value;
    }

    public static long toLong(double value) {
        return (long) value;
    }
}
