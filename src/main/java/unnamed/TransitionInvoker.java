/*
 * Adapts frame drawing to a two-argument function: mode 0 draws with the flag true, and any other
 * mode with false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TransitionInvoker extends Lambda implements Function2 {
   public final int mode;
   public final AnimationFrame[] animations;

   public TransitionInvoker(AnimationFrame[] animations, int mode) {
      super(2);
      this.mode = mode;
      this.animations = animations;
   }

   @Override
   public final Object invoke(Object scope, Object progress) {
      int mode = this.mode;
      AnimationFrame[] animations = this.animations;
      switch (mode) {
         case 0:
            // The first argument is cast to the drawing scope, and the progress must be a Number
            // whose float value is passed on.
            return BenefitItemView.drawFrames((DrawingScope) scope, true, animations, ((Number) progress).floatValue());
         default:
            return BenefitItemView.drawFrames((DrawingScope) scope, false, animations, ((Number) progress).floatValue());
      }
   }
}
