package unnamed;

/**
 * Exception thrown when a message is missing required fields.
 *
 */
public final class MissingFieldsException2 extends RuntimeException {

  private static final long serialVersionUID = -7466929953374883507L;


  /**
   * Create an exception to represent all missing fields.
   */
  public MissingFieldsException2() {
    super("Message was missing required fields.  (Lite runtime could not "
        + "determine which fields were missing).");
  }
}
