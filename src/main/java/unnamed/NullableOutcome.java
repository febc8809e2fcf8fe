/*
 * Outcome value holding an optional failure Throwable, plus shared SUCCESS and FAILURE instances
 * that carry none and are null when ReleaseFlags.DEBUG is set.
 */
package unnamed;

public final class NullableOutcome {
   public final Throwable failure;
   public static NullableOutcome SUCCESS;
   public static NullableOutcome FAILURE;

   public NullableOutcome(boolean isFailure, Throwable failure) {
      this.failure = failure;
   }

   static {
      if (ReleaseFlags.DEBUG) {
         SUCCESS = null;
         FAILURE = null;
      } else {
         SUCCESS = new NullableOutcome(false, (Throwable)null);
         FAILURE = new NullableOutcome(true, (Throwable)null);
      }

   }
}
