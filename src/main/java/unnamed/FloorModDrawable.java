/*
 * Redraws a drawable whenever an animation changes: the constructor creates the animation from the
 * property's source, adds it to the layer and registers for changes, and onChanged invalidates the
 * drawable.
 */
package unnamed;

import java.util.List;

public final class FloorModDrawable implements ValueChangeListener, ContentReceiver {
   public ContentState state;
   public final ActionTarget2 drawable;
   public final AnimatedValue subscription;

   public FloorModDrawable(ActionTarget2 drawable, AnimationLayer layer, AnimatedProperty property) {
      this.drawable = drawable;
      this.subscription = property.source.createAnimation();
      layer.addAnimation(this.subscription);
      this.subscription.addListener(this);
   }

   /**
    * Integer division truncates toward zero, so when signs differ and there is a remainder the
    * quotient drops by one. For example, (-7, 3) gives quotient -2, -6 differs from -7, so it
    * becomes -3 and the result is -7 + 9 = 2. The result takes the divisor's sign, and a zero
    * divisor throws ArithmeticException.
    */
   public static int floorMod(int dividend, int divisor) {
      int quotient = dividend / divisor;
      if ((dividend ^ divisor) < 0 && quotient * divisor != dividend) {
         quotient += -1;
      }

      return dividend - quotient * divisor;
   }

   @Override
   public final void onChanged() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void onListsChanged(List contentsBefore, List contentsAfter) {
   }
}
