/*
 * Converts packed colors from one RGB color space to another through a single precomputed 3x3
 * matrix. The constructor builds that matrix once from each space's RGB-to-XYZ transform and white
 * point. convert then decodes a color with the source eotf, multiplies by the matrix and
 * re-encodes with the destination oetf.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

/**
 * Converts colors between two RGB color spaces, adapting between their white points
 * when they differ.
 */
public final class ChromaticAdaptation extends ColorTransformer {
    /**
     * Column-major 3x3 matrix: convert reads m[0], m[1] and m[2] as the first column, the one
     * applied to red.
     */
    public final float[] adaptationMatrix;
    public final RgbColorSpace destination;
    public final RgbColorSpace source;

    public ChromaticAdaptation(RgbColorSpace source, RgbColorSpace destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        float[] cat = (float[]) CallbackAdapter5.BRADFORD.matrix;
        WhitePoint sourceWhitePoint = source.whitePoint;
        float[] sourceTransform = source.transform;
        WhitePoint destinationWhitePoint = destination.whitePoint;
        float[] destinationInverse = destination.inverseTransform;
        float[] matrix;
        // With equal white points no adaptation is needed, so the matrix is the destination's
        // XYZ-to-RGB inverse times the source's RGB-to-XYZ transform.
        if (ColorSpaceKt.compare(sourceWhitePoint, destinationWhitePoint)) {
            matrix = ColorSpaceKt.mul3x3(destinationInverse, sourceTransform);
        } else {
            float[] sourceXyz = sourceWhitePoint.toXyz();
            float[] destinationXyz = destinationWhitePoint.toXyz();
            WhitePoint d50 = Illuminant.D50;
            // Both sides are adapted through D50 when their white points differ from it.
            float[] sourceToD50 = !ColorSpaceKt.compare(sourceWhitePoint, d50)
                    ? ColorSpaceKt.mul3x3(ColorSpaceKt.chromaticAdaptation(cat, sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceTransform)
                    : sourceTransform;
            // On the destination side, the adapted RGB-to-XYZ matrix is inverted so the product
            // maps adapted XYZ back to destination RGB. A destination already at D50 uses its
            // stored inverse directly.
            matrix = ColorSpaceKt.mul3x3(!ColorSpaceKt.compare(destinationWhitePoint, d50)
                    ? ColorSpaceKt.inverse3x3(ColorSpaceKt.mul3x3(ColorSpaceKt.chromaticAdaptation(cat, destinationXyz, new float[]{0.964212f, 1.0f, 0.825188f}), destination.transform))
                    : destinationInverse, sourceToD50);
        }
        this.adaptationMatrix = matrix;
    }

    @Override // unnamed.ColorTransformer
    public final long convert(long color) {
        float r = PackedColor.red(color);
        float g = PackedColor.green(color);
        float b = PackedColor.blue(color);
        // Alpha is carried through to the result unchanged.
        float a = PackedColor.alpha(color);

        // The source curve is applied before the matrix because the matrix works on linear values.
        ScaledUnaryOperator sourceCurve = source.eotf;
        float r2 = (float) sourceCurve.apply(r);
        float g2 = (float) sourceCurve.apply(g);
        float b2 = (float) sourceCurve.apply(b);

        float[] m = adaptationMatrix;
        float dr = (m[6] * b2) + ((m[3] * g2) + (m[0] * r2));
        float dg = (m[7] * b2) + ((m[4] * g2) + (m[1] * r2));
        float db = (m[8] * b2) + ((m[5] * g2) + (m[2] * r2));

        RgbColorSpace dest = destination;
        ScaledUnaryOperator destCurve = dest.oetf;
        dr = (float) destCurve.apply(dr);
        dg = (float) destCurve.apply(dg);
        db = (float) destCurve.apply(db);

        return androidx.compose.ui.graphics.ColorKt.Color(dr, dg, db, a, dest);
    }
}
