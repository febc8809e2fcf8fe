/*
 * Throw helpers: checkArgument always raises IllegalArgumentException and checkState always raises
 * IllegalStateException, each with the given message.
 */
package unnamed;

public abstract class PreconditionErrors {
   public static final void checkArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void checkState(String message) {
      throw new IllegalStateException(message);
   }
}
