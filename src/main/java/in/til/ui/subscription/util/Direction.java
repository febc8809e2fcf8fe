/*
 * Four layout directions, each carrying a fixed int code from 1 to 4 in declaration order.
 */
package in.til.ui.subscription.util;

public enum Direction {
   LEFT_TO_RIGHT(1),
   RIGHT_TO_LEFT(2),
   TOP_TO_BOTTOM(3),
   BOTTOM_TO_TOP(4);

   public final int value;

   Direction(int i) {
      this.value = i;
   }
}
