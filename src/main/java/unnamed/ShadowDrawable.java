/*
 * Drawable base with two static helpers that compute a shadow offset from a shadow size and a
 * corner radius.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {

    public static final double cos45 = Math.cos(Math.toRadians(45.0d));
    /**
     * With addCorner, the radius adds radius × (1 − cos 45°). For example, size 4 and radius 10
     * give 10 × 0.2929 + 4 ≈ 6.93; without the corner the result is 4.
     */
    public static float computeShadowOffset( float shadowSize, float cornerRadius,  boolean addCorner) {
        return addCorner ? (float) ((((double) cornerRadius) * (1.0d - cos45)) + ((double) shadowSize)) : shadowSize;
    }

    /**
     * Same formula with the size scaled by 1.5: size 4 and radius 10 give ≈ 8.93, or 6 without the
     * corner.
     */
    public static float computeShadowOffsetScaled( float shadowSize,  float cornerRadius, boolean addCorner) {
        return addCorner ? (float) ((((double) cornerRadius) * (1.0d - cos45)) + ((double) (1.5f * shadowSize)) ) : 1.5f * shadowSize;
    }



}
