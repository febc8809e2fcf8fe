/*
 * Maps each history kind to a fixed number, with UNRECOGNIZED holding -1 and having no usable
 * number.
 */
package unnamed;

public enum HistoryType implements Numbered {

   HISTORY_UNSPECIFIED(0),
   ORIGINALLY_SINGLE_PATTERN(1),
   FUTURE_MULTI_PATTERN(2),
   UNRECOGNIZED(-1);

   public final int number;


   HistoryType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      // Only UNRECOGNIZED is refused, so its -1 is never returned.
      if(this != UNRECOGNIZED) {
         return this.number;
      } else {
         ThrowHelper.throwIllegalArgument("Can\'t get the number of an unknown enum value.");
         return 0;
      }
   }
}
