package unnamed;

/**
 * A checked exception. The one-argument constructor keeps the given throwable as its cause.
 */
public final class WrappedException extends Exception {
   public WrappedException() {
   }

   public WrappedException(Throwable cause) {
      super(cause);
   }
}
