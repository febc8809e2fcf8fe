/*
 * Treats a 64-bit long as a colour: the low 6 bits name a colour space and the remaining bits hold
 * the components in one of two layouts. In space 0, alpha, red, green and blue are 8-bit values
 * from the top byte down (bits 56, 48, 40, 32); in every other space red, green and blue are
 * half-precision floats at bits 48, 32 and 16 with a 10-bit alpha at bits 6 to 15. The static
 * accessors decode those fields to floats, convertTo maps a colour into another space through a
 * cached transformer, and instances wrap one raw value for equality and printing.
 */
package unnamed;

public final class PackedColor {
    public static final long Black;
    public static final long Blue;
    public static final long Gray;
    public static final long LightGray;
    public static final long Red;
    public static final long Transparent;
    public static final long Unset;
    public static final int Unspecified = 0;
    /** Compose stability flag of the color type (0 = stable), read by value-key hashCodes. */
    public static final int STABILITY = 0;
    public static final long White;
    /**
     * Raw 64-bit packing; the low 6 bits select the colour space.
     */
    public final long value;

    static {
        Black = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        androidx.compose.ui.graphics.ColorKt.Color(4282664004L);
        Gray = androidx.compose.ui.graphics.ColorKt.Color(4287137928L);
        LightGray = androidx.compose.ui.graphics.ColorKt.Color(4291611852L);
        White = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        Red = androidx.compose.ui.graphics.ColorKt.Color(4294901760L);
        androidx.compose.ui.graphics.ColorKt.Color(4278255360L);
        Blue = androidx.compose.ui.graphics.ColorKt.Color(4278190335L);
        androidx.compose.ui.graphics.ColorKt.Color(4294967040L);
        androidx.compose.ui.graphics.ColorKt.Color(4278255615L);
        androidx.compose.ui.graphics.ColorKt.Color(4294902015L);
        Transparent = androidx.compose.ui.graphics.ColorKt.Color(0);
        Unset = androidx.compose.ui.graphics.ColorKt.UnspecifiedColor;
    }

    public PackedColor(long value) {
        this.value = value;
    }

    public static final long convertTo(long color, ColorSpace3 target) {
        Object transformer;
        ColorSpace3 source = colorSpace(color);
        int sourceId = source.id;
        int targetId = target.id;
        // A negative id on either side bypasses the cache and builds a transformer on every call.
        if ((sourceId | targetId) < 0) {
            transformer = u85.r(source, target);
        } else {
            IntObjectCache cache = OperationTable.converters;
            // Source id in the low 6 bits, target id above them
            int key = (targetId << 6) | sourceId;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = u85.r(source, target);
                cache.put(key, cached);
            }
            transformer = cached;
        }
        return ((ColorTransformer) transformer).convert(color);
    }

    public static long withAlpha(long color, float alpha) {
        // Re-encodes from decoded components, so the result keeps the colour space while its alpha
        // becomes the given value.
        return androidx.compose.ui.graphics.ColorKt.Color(red(color), green(color), blue(color), alpha, colorSpace(color));
    }

    public static final boolean colorsEqual(long first, long second) {
        kotlin.ULong.Companion counter2 = kotlin.ULong.Companion;
        return first == second;
    }

    public static final float alpha(long color) {
        kotlin.ULong.Companion counter2 = kotlin.ULong.Companion;
        // Space 0 keeps 8-bit alpha in the top byte, so a top byte of 255 gives 1.0; other spaces
        // keep a 10-bit alpha in bits 6 to 15, so 1023 gives 1.0.
        if ((color & 63) == 0) {
            return ((float) kotlin.UnsignedKt.ulongToDouble((color >>> 56) & 255)) / 255.0f;
        }
        return ((float) kotlin.UnsignedKt.ulongToDouble((color >>> 6) & 1023)) / 1023.0f;
    }

    public static final float blue(long color) {
        kotlin.ULong.Companion counter2 = kotlin.ULong.Companion;
        if ((color & 63) == 0) {
            // For space 0 blue is the byte at bits 32 to 39: 128 gives about 0.502.
            return ((float) kotlin.UnsignedKt.ulongToDouble((color >>> 32) & 255)) / 255.0f;
        }
        // Half-precision component, widened to a float
        short half = (short) ((color >>> 16) & 65535);
        int sign = 32768 & half;
        // Splits the half into sign (bit 15), 5-bit exponent and 10-bit mantissa.
        int exponent = ((half & 65535) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits = 0;
        int outExponent = 0;
        // Normal halves rebias the exponent by 112 (127 - 15) and widen the mantissa by 13 bits;
        // half 0x3C00 has exponent 15 and mantissa 0, giving float exponent 127 and the value 1.0.
        if (exponent != 0) {
            bits = mantissa << 13;
            // Exponent 31 means infinity or NaN; a NaN also gets bit 22 set, the float quiet bit.
            if (exponent == 31) {
                outExponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                outExponent = exponent + 112;
            }
        } else if (mantissa != 0) {
            float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
            return sign == 0 ? denormal : -denormal;
        }
        // The sign moves from bit 15 to bit 31 by the 16-bit shift; zero exponent with zero
        // mantissa lands here as a signed zero.
        return Float.intBitsToFloat((outExponent << 23) | (sign << 16) | bits);
    }

    public static final ColorSpace3 colorSpace(long color) {
        float[] primaries = ColorSpaceCatalog.referencePrimaries;
        kotlin.ULong.Companion counter2 = kotlin.ULong.Companion;
        // The low 6 bits index the colour space table directly, so only entries 0 to 63 are
        // reachable.
        return ColorSpaceCatalog.byId[(int) (color & 63)];
    }

    public static final float green(long color) {
        kotlin.ULong.Companion counter2 = kotlin.ULong.Companion;
        // Same decoding as blue, one field higher: the byte at bits 40 to 47 for space 0, the half
        // at bits 32 to 47 otherwise.
        if ((color & 63) == 0) {
            return ((float) kotlin.UnsignedKt.ulongToDouble((color >>> 40) & 255)) / 255.0f;
        }
        short half = (short) ((color >>> 32) & 65535);
        int sign = 32768 & half;
        int exponent = ((half & 65535) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits = 0;
        int outExponent = 0;
        if (exponent != 0) {
            bits = mantissa << 13;
            if (exponent == 31) {
                outExponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                outExponent = exponent + 112;
            }
        } else if (mantissa != 0) {
            float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
            return sign == 0 ? denormal : -denormal;
        }
        return Float.intBitsToFloat((outExponent << 23) | (sign << 16) | bits);
    }

    public static final float red(long color) {
        kotlin.ULong.Companion counter2 = kotlin.ULong.Companion;
        // Red sits highest: the byte at bits 48 to 55 for space 0, the half at bits 48 to 63
        // otherwise; the rest mirrors blue.
        if ((color & 63) == 0) {
            return ((float) kotlin.UnsignedKt.ulongToDouble((color >>> 48) & 255)) / 255.0f;
        }
        short half = (short) ((color >>> 48) & 65535);
        int sign = 32768 & half;
        int exponent = ((half & 65535) >>> 10) & 31;
        int mantissa = half & 1023;
        int bits = 0;
        int outExponent = 0;
        if (exponent != 0) {
            bits = mantissa << 13;
            if (exponent == 31) {
                outExponent = 255;
                if (bits != 0) {
                    bits |= 4194304;
                }
            } else {
                outExponent = exponent + 112;
            }
        } else if (mantissa != 0) {
            float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
            return sign == 0 ? denormal : -denormal;
        }
        return Float.intBitsToFloat((outExponent << 23) | (sign << 16) | bits);
    }

    public static String describe(long color) {
        // Prints the decoded components rather than the raw bits, then the colour space's name.
        StringBuilder builder = new StringBuilder("Color(");
        builder.append(red(color));
        builder.append(", ");
        builder.append(green(color));
        builder.append(", ");
        builder.append(blue(color));
        builder.append(", ");
        builder.append(alpha(color));
        builder.append(", ");
        return StringConcatUtils.appendStringAndChar(builder, colorSpace(color).name, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use the raw bits, so the same visible colour packed in two
        // different spaces compares unequal.
        return (obj instanceof PackedColor) && this.value == ((PackedColor) obj).value;
    }

    @Override
    public final int hashCode() {
        kotlin.ULong.Companion counter2 = kotlin.ULong.Companion;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    /** Two packed colors are equal exactly when their 64 bits are equal. */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }
}
