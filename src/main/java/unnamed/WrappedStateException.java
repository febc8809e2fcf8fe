/*
 * IllegalStateException carrying both a message and its cause, with a fixed serialization id.
 */
package unnamed;

public final class WrappedStateException extends IllegalStateException {
   private static final long serialVersionUID = 1644750035281290266L;

   public WrappedStateException(String msg, Throwable cause) {
      super(msg, cause);
   }
}
