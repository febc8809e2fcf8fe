/*
 * Drives a shimmer effect. On each animator frame it reads a Float progress and builds a repeating
 * horizontal gradient over the target view's width. It then installs that gradient as the view's
 * background, on a fresh PaintDrawable with the configured corner radius. The same progress and
 * colors go to a GradientShaderFactory, so a resized drawable rebuilds the gradient at the same
 * place.
 */
package in.til.ui.subscription.view;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

public final class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final View targetView;
   public final int[] colors;
   public final float cornerRadius;

   public ShimmerAnimatorListener(View targetView, int[] colors, float cornerRadius) {
      this.targetView = targetView;
      this.colors = colors;
      this.cornerRadius = cornerRadius;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      Object animatedValue = valueAnimator.getAnimatedValue();
      // The animator must produce Float values; any other type makes this cast throw.
      float progress = (Float)animatedValue;
      View targetView = this.targetView;
      float width = (float)targetView.getWidth();
      // Frames arriving while the view still has zero width, such as before layout, are skipped
      // and leave the background unchanged.
      if (width != 0.0F) {
         float span = width * 1.5F;
         float offset = -span;
         float start = offset + span * progress;
         // The first color is repeated at the end so the repeating gradient wraps seamlessly.
         int[] gradientColors = new int[4];
         // The colors array must hold at least three entries; only indexes 0 to 2 are read.
         int[] colors = this.colors;
         gradientColors[0] = colors[0];
         gradientColors[1] = colors[1];
         gradientColors[2] = colors[2];
         gradientColors[3] = colors[0];
         float[] positions = new float[]{0.0F, 0.33F, 0.66F, 1.0F};
         LinearGradient gradient = new LinearGradient(start, 0.0F, offset + span * progress + span, 0.0F, gradientColors, positions, Shader.TileMode.REPEAT);
         PaintDrawable drawable = new PaintDrawable();
         drawable.setShape(new RectShape());
         drawable.setCornerRadius(this.cornerRadius);
         // A new drawable and factory are made every frame, so the factory always carries this
         // frame's progress and colors.
         drawable.setShaderFactory(new GradientShaderFactory(progress, gradientColors, positions));
         drawable.getPaint().setShader(gradient);
         targetView.setBackground(drawable);
      }
   }
}
