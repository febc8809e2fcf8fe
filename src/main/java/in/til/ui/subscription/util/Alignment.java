/*
 * Five alignment options, each carrying a fixed int code from 1 to 5 in declaration order.
 */
package in.til.ui.subscription.util;

public enum Alignment {
   CENTER(1),
   TOP(2),
   BOTTOM(3),
   START(4),
   END(5);

   public final int value;

   Alignment(int i) {
      this.value = i;
   }
}
