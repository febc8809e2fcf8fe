/*
 * Mutable pair of a message string and its argument array, both public and null until set.
 */
package unnamed;

public final class FormattedMessage {
   public String message;
   public Object[] argArray;
}
