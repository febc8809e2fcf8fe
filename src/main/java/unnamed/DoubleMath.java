/*
 * Bit-level helpers for doubles: whether a value is a whole number, whether it is a power of two,
 * and its base-2 logarithm rounded to an int. They read the exponent with Math.getExponent and the
 * significand through DoubleBits.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO_INT;


    static {
        ZERO_INT = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double d) {
        // Counts the fraction bits in use as 52 minus the significand's trailing zeros; e.g. 6.5 =
        // 1.101b·2^2 uses 3 > 2, so it is not whole, while 6.0 = 1.1b·2^2 uses 1 ≤ 2.
        return DoubleBits.isFinite(d) && (d == 0.0 || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0 && DoubleBits.isFinite(d)) {
            long t = DoubleBits.getSignificand(d);
            // t & (t - 1) clears the lowest set bit, so the test passes when the significand has
            // at most one bit set.
            if ((t & (t - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double d) {
        // The mode is fixed to CEILING, so the result is the ceiling: 5.0 has exponent 2 and is
        // not a power of two, giving 3, while 4.0 gives 2.
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean z = false;
        // Zero, negative values, NaN and infinities are rejected before any bits are read.
        TypeUtils.checkArgument("x must be positive and finite", d > 0.0 && DoubleBits.isFinite(d));
        int exponent = Math.getExponent(d);
        // -1022 is the smallest exponent of a normal double; Math.getExponent reports -1023 for
        // subnormals, which take the scaling path below.
        if (Math.getExponent(d) >= -1022) {
            switch (roundingMode) {
                case UNNECESSARY:
                    if (!isPowerOfTwo(d)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    z = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        z = true;
                    }
                    z &= !isPowerOfTwo(d);
                    break;
                case UP:
                    if (exponent >= 0) {
                        z = true;
                    }
                    z &= !isPowerOfTwo(d);
                    break;
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP:
                    // Mantissa scaled into [1, 2); its square decides the rounding
                    double longBitsToDouble = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 4503599627370495L) | 4607182418800017408L);
                    if (longBitsToDouble * longBitsToDouble > 2.0) {
                        z = true;
                    }
                    break;
                default:
                    Logger3.fail();
                    return 0;
            }
            return z ? exponent + 1 : exponent;
        }
        // Subnormal input: scale by 2^52 into the normal range
        return log2(d * 4.503599627370496E15d) - 52;
    }
}
