/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public final class ContentException extends Exception {

   public ContentException(String s) {
      super(s);
   }

   public ContentException(String s, Throwable t) {
      super(s, t);
   }
}
