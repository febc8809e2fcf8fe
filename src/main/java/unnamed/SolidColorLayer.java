/*
 * Draws a solid-color rectangle of the model's width and height, mapped through the given matrix.
 * Alpha comes from the color, the layer opacity and the parent alpha combined. addValueCallback
 * installs optional overrides for the color and the color filter, and drawLayer reads them on
 * every draw. getBounds reports the same rectangle mapped through the inherited bounds matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class SolidColorLayer extends DrawingLayer {
   /**
    * Holds four corners as x,y pairs: (0,0), (w,0), (w,h) and (0,h).
    */
   public final float[] pointsBuffer = new float[8];
   public final Path path = new Path();
   public final RectF bounds = new RectF();
   public final AlphaCompatPaint fillPaint = new AlphaCompatPaint();
   public FixedValueAnimator colorAnimation;
   public FixedValueAnimator colorFilterAnimation;
   public final LayerModel layerModel;

   public SolidColorLayer(ActionTarget2 target, LayerModel model) {
      super(target, model);
      this.layerModel = model;
      // Starts invisible; drawLayer sets the real alpha on every draw.
      this.fillPaint.setAlpha(0);
      this.fillPaint.setStyle(Paint.Style.FILL);
      this.fillPaint.setColor(model.solidColor);
   }

   @Override
   public final void addValueCallback(DispatchHolder callback, Object property) {
      super.addValueCallback(callback, property);
      // Keys are compared by reference. Integer.valueOf(1) comes from the Integer cache, so it is
      // the same object as an autoboxed key of 1.
      if (property == BindingConstants.colorFilter) {
         this.colorFilterAnimation = new FixedValueAnimator(callback, null);
      } else if (property == Integer.valueOf(1)) {
         this.colorAnimation = new FixedValueAnimator(callback, null);
      }

   }

   @Override
   public final void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha, ShadowStyle shadow) {
      LayerModel model = this.layerModel;
      int colorAlpha = Color.alpha(model.solidColor);
      // The check uses the model color's alpha, not the override's, so a transparent model color
      // skips drawing even when an animated color is set.
      if (colorAlpha != 0) {
         FixedValueAnimator colorAnim = this.colorAnimation;
         Integer color;
         if (colorAnim == null) {
            color = null;
         } else {
            color = (Integer) colorAnim.getValue();
         }

         AlphaCompatPaint paint = this.fillPaint;
         if (color != null) {
            paint.setColor(color.intValue());
         } else {
            paint.setColor(model.solidColor);
         }

         KeyframeValueSource opacity = this.transform.opacity;
         // Combines the color's alpha, the layer opacity (percent) and the parent alpha.
         int paintAlpha = (int) (colorAlpha / 255.0F * (opacity == null ? 100 : ((Integer) opacity.getValue()).intValue()) / 100.0F
               * (parentAlpha / 255.0F) * 255.0F);
         paint.setAlpha(paintAlpha);
         if (shadow != null) {
            if (Color.alpha(shadow.shadowColor) > 0) {
               // Paint removes the shadow layer when the radius is 0, so the radius is raised to
               // Float.MIN_VALUE to keep a zero-radius shadow drawn.
               paint.setShadowLayer(Math.max(shadow.shadowRadius, Float.MIN_VALUE), shadow.shadowDx, shadow.shadowDy, shadow.shadowColor);
            } else {
               paint.clearShadowLayer();
            }
         } else {
            paint.clearShadowLayer();
         }

         FixedValueAnimator filterAnim = this.colorFilterAnimation;
         if (filterAnim != null) {
            // A filter stays on the paint for later draws once it has been set.
            paint.setColorFilter((ColorFilter) filterAnim.getValue());
         }

         // Skips drawing when the combined alpha truncates to 0.
         if (paintAlpha > 0) {
            float[] points = this.pointsBuffer;
            points[0] = 0.0F;
            points[1] = 0.0F;
            float width = points[2] = model.solidWidth;
            points[3] = 0.0F;
            points[4] = width;
            float height = points[5] = model.solidHeight;
            points[6] = 0.0F;
            points[7] = height;
            // The corners are mapped one by one and joined as a path, so rotation or skew in the
            // matrix are kept; a plain rect could not show them.
            matrix.mapPoints(points);
            Path rectPath = this.path;
            rectPath.reset();
            rectPath.moveTo(points[0], points[1]);
            rectPath.lineTo(points[2], points[3]);
            rectPath.lineTo(points[4], points[5]);
            rectPath.lineTo(points[6], points[7]);
            rectPath.lineTo(points[0], points[1]);
            rectPath.close();
            canvas.drawPath(rectPath, paint);
         }
      }

   }

   @Override
   public final void getBounds(RectF outBounds, Matrix matrix, boolean flag) {
      // The superclass result is overwritten below. The rectangle is mapped with the inherited
      // boundsMatrix, not with the matrix argument.
      super.getBounds(outBounds, matrix, flag);
      LayerModel model = this.layerModel;
      float width = model.solidWidth;
      float height = model.solidHeight;
      RectF rect = this.bounds;
      rect.set(0.0F, 0.0F, width, height);
      this.boundsMatrix.mapRect(rect);
      outBounds.set(rect);
   }
}
