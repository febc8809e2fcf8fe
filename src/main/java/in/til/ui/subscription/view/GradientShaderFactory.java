/*
 * Supplies a ShapeDrawable with a horizontal repeating gradient that is rebuilt whenever the shape
 * is resized. The gradient is placed by a stored animation progress.
 */
package in.til.ui.subscription.view;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
   public final float progress;
   public final int[] colors;
   public final float[] positions;

   public GradientShaderFactory(float progress, int[] colors, float[] positions) {
      this.progress = progress;
      this.colors = colors;
      this.positions = positions;
   }

   @Override
   public final Shader resize(int width, int height) {
      float span = (float)width * 1.5F;
      float endProgress = this.progress;
      float startProgress = this.progress;
      float offset = -span;
      // The gradient spans 1.5 times the width and slides with progress. For example, width 100
      // and progress 0.5 give span 150 and a gradient from -75 to 75. Progress 0 puts it wholly
      // left of the view.
      return new LinearGradient(offset + startProgress * span, 0.0F, offset + endProgress * span + span, 0.0F, this.colors, this.positions, Shader.TileMode.REPEAT);
   }
}
