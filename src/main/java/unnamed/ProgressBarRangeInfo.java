/*
 * Value object describing a progress range: only the wrapped range varies, while current is
 * reported as 0.0 and steps as 0. Equality compares ranges alone.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   /**
    * Shared default built from a fresh ZeroPointRange.
    */
   public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(new ZeroPointRange());
   public final ZeroPointRange range;

   public ProgressBarRangeInfo(ZeroPointRange range) {
      this.range = range;
      if(Float.isNaN(0.0F)) {
         ThrowHelper.throwIllegalArgument("current must not be NaN");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProgressBarRangeInfo)) {
         return false;
      } else {
         boolean equal = this.range.equals(((ProgressBarRangeInfo)other).range);
         return equal;
      }
   }

   @Override
   public final int hashCode() {
      int currentHash = Float.hashCode(0.0F);
      int multiplier = 31;
      // Combines hash(0.0F) with the range hash at multiplier 31, then multiplies by 31 once more,
      // so equal ranges always give equal hashes.
      int result = (currentHash * multiplier + this.range.hashCode()) * multiplier;
      return result;
   }

   @Override
   public final String toString() {
      return "ProgressBarRangeInfo(current=" + 0.0F + ", range=" + this.range + ", steps=" + 0 + ')';
   }
}
