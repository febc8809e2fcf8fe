/*
 * Unchecked exception with a fixed message about missing required message fields.
 */
package unnamed;

public final class MissingFieldsException4 extends RuntimeException {
    public MissingFieldsException4() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
