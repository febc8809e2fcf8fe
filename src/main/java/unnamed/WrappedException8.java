/*
 * Checked exception created either with no cause or wrapping one throwable.
 */
package unnamed;

public final class WrappedException8 extends Exception {
   public WrappedException8() {
   }

   public WrappedException8(Throwable cause) {
      super(cause);
   }
}
