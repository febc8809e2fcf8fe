/*
 * Kotlin one-argument callback that stores a BaseItemView on a PrimeHomeItemWidget and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldSetterCallback implements Function1 {
   public final PrimeHomeItemWidget target;
   public final int caseIndex;

   public FieldSetterCallback(PrimeHomeItemWidget target, int caseIndex) {
      super();
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int caseIndex = this.caseIndex;
      PrimeHomeItemWidget target = this.target;
      BaseItemView item = (BaseItemView)value;
      // Every caseIndex takes the same path. The argument is cast to BaseItemView, so any other
      // type throws ClassCastException, and is then stored in itemViewClicked.
      switch (caseIndex) {
         case 0:
            target.itemViewClicked = item;
            return Unit.INSTANCE;
         default:
            target.itemViewClicked = item;
            return Unit.INSTANCE;
      }
   }
}
