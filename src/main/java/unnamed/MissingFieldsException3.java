/*
 * Unchecked exception for a message that lacked required fields, with fixed text that names none
 * of them.
 */
package unnamed;

public final class MissingFieldsException3 extends RuntimeException {

  public MissingFieldsException3() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were"
            + " missing).");
  }
}
