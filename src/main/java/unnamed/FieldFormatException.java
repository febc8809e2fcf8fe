package unnamed;

/**
 * Checked failure of a mediation adapter or of parsing its field data; it wraps the underlying
 * cause. Load logging reports it as code 5.
 */
public class FieldFormatException extends Exception {
    public FieldFormatException(Throwable cause) {
        super(cause);
    }
}
