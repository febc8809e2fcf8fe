/*
 * Interpolates floats linearly but returns 0 for any result below 0.1, so small and negative
 * values snap to zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator<Float> {
   public final FloatEvaluator evaluator = new FloatEvaluator();

   @Override
   public Float evaluate(float fraction, Float startValue, Float endValue) {
      float result = this.evaluator.evaluate(fraction, startValue, endValue);
      // Example: from 0 to 1 at fraction 0.05 the result 0.05 becomes 0, while at fraction 0.2 it
      // stays 0.2.
      if (result < (float)0.1) {
         result = 0.0F;
      }

      return result;
   }
}
