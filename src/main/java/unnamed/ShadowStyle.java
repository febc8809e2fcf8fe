/*
 * Mutable drop-shadow settings (blur radius, x and y offset and ARGB colour) that can be scaled by
 * a layer alpha, mapped through a matrix and applied to a paint. The copy constructor takes the
 * four values but starts with no scratch array.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
   public float shadowRadius;
   public float shadowDx;
   public float shadowDy;
   public int shadowColor;
   /**
    * Two-slot scratch array used by transform, created on first use and then reused.
    */
   public float[] matrixValues;

   public ShadowStyle() {
      this.shadowRadius = 0.0F;
      this.shadowDx = 0.0F;
      this.shadowDy = 0.0F;
      this.shadowColor = 0;
   }

   public ShadowStyle(ShadowStyle other) {
      this.shadowRadius = 0.0F;
      this.shadowDx = 0.0F;
      this.shadowDy = 0.0F;
      this.shadowColor = 0;
      this.shadowRadius = other.shadowRadius;
      this.shadowDx = other.shadowDx;
      this.shadowDy = other.shadowDy;
      this.shadowColor = other.shadowColor;
      this.matrixValues = null;
   }

   public final void applyShadow(int alpha, AlphaCompatPaint paint) {
      int colorAlpha = Color.alpha(this.shadowColor);
      int scaledAlpha = com.airbnb.lottie.utils.MiscUtils.clamp(alpha, 0, 255);
      Matrix identity = new Matrix();
      // The colour alpha and the clamped layer alpha multiply as fractions. For example, colour
      // alpha 128 with layer alpha 255 gives 128, and layer alpha 0 gives 0, which clears the
      // shadow. The int cast truncates, so 127.9 becomes 127.
      int shadowAlpha = (int)((float)colorAlpha / 255.0F * (float)scaledAlpha / 255.0F * 255.0F);
      if (shadowAlpha > 0) {
         int color = Color.argb(shadowAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
         // A paint drops its shadow layer when the radius is 0, so the radius is raised to the
         // smallest positive float to keep a visible shadow.
         float radius = Math.max(this.shadowRadius, Float.MIN_VALUE);
         paint.setShadowLayer(radius, this.shadowDx, this.shadowDy, color);
      } else {
         paint.clearShadowLayer();
      }

   }

   public final void applyAlpha(int alpha) {
      int colorAlpha = Color.alpha(this.shadowColor);
      // Only the alpha changes, and it is rounded. For example, colour alpha 200 with alpha 128
      // gives round(200 × 128 / 255) = round(100.39) = 100.
      int newAlpha = Math.round((float)colorAlpha * (float)com.airbnb.lottie.utils.MiscUtils.clamp(alpha, 0, 255) / 255.0F);
      this.shadowColor = Color.argb(newAlpha, Color.red(this.shadowColor), Color.green(this.shadowColor), Color.blue(this.shadowColor));
   }

   public final void transform(Matrix matrix) {
      if (this.matrixValues == null) {
         this.matrixValues = new float[2];
      }

      float[] values = this.matrixValues;
      values[0] = this.shadowDx;
      values[1] = this.shadowDy;
      // mapVectors ignores translation, so the offset is scaled, rotated and skewed with the shape
      // but not shifted.
      matrix.mapVectors(values);
      values = this.matrixValues;
      this.shadowDx = values[0];
      this.shadowDy = values[1];
      // The radius becomes the mean radius of a circle mapped by the matrix.
      this.shadowRadius = matrix.mapRadius(this.shadowRadius);
   }
}
