/*
 * Converts between dp, px and sp from the two values implementers supply, getDensity and
 * getFontScale. The default methods chain through one another; for example, pxToSp goes from px to
 * dp and then from dp to sp.
 */
package unnamed;

public interface Density {
    default int roundToPx(float x) {
        float v = toPx(x);
        // Both positive and negative infinity return Integer.MAX_VALUE; finite values are rounded
        // with Math.round.
        if (Float.isInfinite(v)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(v);
    }

    default float toPxFromSp(long sp) {
        if (!PackedLong.isEqual(PackedTextUnit.unitOf(sp), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        // spToPx yields dp, which toPx scales by density. At font scale 1 and density 2, 10 sp
        // becomes 20 px.
        return toPx(spToPx(sp));
    }

    // <editor-fold desc="extension functions">

    default float intPxToDp(int x) {
        return x / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float toPx(float dp) {
        return getDensity() * dp;
    }

    default long dpToSp(float v) {
        // From a font scale of 1.03 upward, the nonlinear converter is used when one exists for
        // that scale. Otherwise dp is divided linearly by the font scale, so 16 dp at scale 1
        // gives 16 sp.
        if (getFontScale() >= 1.03F) {
            androidx.compose.ui.unit.fontscaling.FontScaleConverter f = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.INSTANCE.forScale(getFontScale());
            if (f != null) {
                return PackedTextUnit.pack(4294967296L, f.convertDpToSp(v));
            }
        }
        return PackedTextUnit.pack(4294967296L, v / getFontScale());
    }

    default long sizePxToDp(long size) {
        // The sentinel 9205357640488583168L is returned unchanged rather than converted. Other
        // values hold the width in the high 32 bits and the height in the low 32, both as float
        // bits.
        if (size != 9205357640488583168L) {
            float width = pxToDp(Float.intBitsToFloat((int) (size >> 32)));
            float height = pxToDp(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
            return androidx.compose.ui.geometry.SizeKt.Size(width, height);
        }
        return 9205357640488583168L;
    }

    default long sizeDpToPx(long size) {
        if (size != 9205357640488583168L) {
            float width = toPx(PackedSize.getWidth(size));
            float height = toPx(PackedSize.getHeight(size));
            return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default float spToPx(long v) {
        if (!PackedLong.isEqual(PackedTextUnit.unitOf(v), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        if (getFontScale() >= 1.03F) {
            androidx.compose.ui.unit.fontscaling.FontScaleConverter f = androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.INSTANCE.forScale(getFontScale());
            if (f != null) {
                return f.convertSpToDp(PackedTextUnit.valueOf(v));
            }
        }
        return getFontScale() * PackedTextUnit.valueOf(v);
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }


    // </editor-fold>

    float getDensity();

    float getFontScale();
}
