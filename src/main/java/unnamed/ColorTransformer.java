/*
 * Converts a packed color from one color space to another, optionally scaling the intermediate
 * channels by a white point ratio. The three-argument constructor passes each space through
 * toConnectionSpace and builds channelScale only when its int argument is 3. convert unpacks red,
 * green, blue and alpha, and asks the stored sourceSpace for two packed floats and a z value. It
 * multiplies those by channelScale when present, then hands them with alpha to
 * connectionSpace.connectTo along with destinationSpace.
 */
package unnamed;

import android.hardware.camera2.params.ColorSpaceTransform;

public class ColorTransformer {
    public final ColorSpace3 destinationSpace;
    public final ColorSpace3 sourceSpace;
    public final ColorSpace3 connectionSpace;
    public final float[] channelScale;

    public ColorTransformer(ColorSpace3 sourceSpace, ColorSpace3 destinationSpace, int i) {
        // The four-argument constructor takes destination first, so the converted source becomes
        // the sourceSpace field and the converted destination becomes connectionSpace.
        this(destinationSpace, toConnectionSpace(sourceSpace), toConnectionSpace(destinationSpace), chromaticAdaptation(sourceSpace, destinationSpace, i));
    }

    private static ColorSpace3 toConnectionSpace(ColorSpace3 space) {
        // A space whose model equals the checked value is replaced by its counterpart from
        // ColorSpaces, and any other space is returned unchanged.
        if (AppUtils3.equalsLong(space.model, 12884901888L)) {
            return ColorSpaces.toConnectionSpace(space);
        }
        return space;
    }

    // Per-channel white point ratio, only when exactly one of the two spaces has the checked model.
    private static float[] chromaticAdaptation(ColorSpace3 sourceSpace, ColorSpace3 destinationSpace, int i) {
        float[] fArr;
        float[] fArr2 = FutureUtils.h;
        // Any value other than 3 gives null, and convert then skips scaling.
        if (i != 3) {
            return null;
        }
        boolean zEqualsLong = AppUtils3.equalsLong(sourceSpace.model, 12884901888L);
        boolean zEqualsLong2 = AppUtils3.equalsLong(destinationSpace.model, 12884901888L);
        if ((!zEqualsLong || !zEqualsLong2) && (zEqualsLong || zEqualsLong2)) {
            // Of the two spaces, the one whose model matches is cast to RgbColorSpace, and its
            // transform supplies the white point.
            ColorSpaceTransform colorSpaceTransform = ((RgbColorSpace) (!zEqualsLong ? destinationSpace : sourceSpace)).transform;
            if (zEqualsLong) {
                fArr = colorSpaceTransform.whitePoint();
            } else {
                fArr = fArr2;
            }
            if (zEqualsLong2) {
                fArr2 = colorSpaceTransform.whitePoint();
            }
            // Each component is the numerator's value over the denominator's, e.g. (0.96, 1.0,
            // 0.82) over (0.96, 1.0, 1.09) gives (1.0, 1.0, about 0.75).
            return new float[]{fArr[0] / fArr2[0], fArr[1] / fArr2[1], fArr[2] / fArr2[2]};
        }
        return null;
    }

    public ColorTransformer(ColorSpace3 destinationSpace, ColorSpace3 sourceSpace, ColorSpace3 connectionSpace, float[] channelScale) {
        this.destinationSpace = destinationSpace;
        this.sourceSpace = sourceSpace;
        this.connectionSpace = connectionSpace;
        this.channelScale = channelScale;
    }

    public long convert(long j) {
        float fRed = PackedColor.red(j);
        float fGreen = PackedColor.green(j);
        float fBlue = PackedColor.blue(j);
        float fAlpha = PackedColor.alpha(j);
        ColorSpace3 colorSpace3 = this.sourceSpace;
        long jPackRgb = colorSpace3.packRgb(fRed, fGreen, fBlue);
        // The high 32 bits carry the first float's bits, and masking with 4294967295L keeps the
        // low 32 bits for the second.
        int i4 = (int) (jPackRgb >> 32);
        float fIntBitsToFloat = Float.intBitsToFloat(i4);
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (jPackRgb & 4294967295L));
        float z = colorSpace3.toZ(fRed, fGreen, fBlue);
        float[] fArr = this.channelScale;
        // With a null scale the three values pass through unchanged.
        if (fArr != null) {
            fIntBitsToFloat *= fArr[0];
            fIntBitsToFloat2 *= fArr[1];
            z *= fArr[2];
        }
        return connectionSpace.connectTo(fIntBitsToFloat, fIntBitsToFloat2, z, fAlpha, this.destinationSpace);
    }
}
