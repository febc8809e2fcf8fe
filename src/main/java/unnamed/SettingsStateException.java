/*
 * IllegalStateException subtype that only forwards its message to the superclass.
 */
package unnamed;

public final class SettingsStateException extends IllegalStateException {
    public SettingsStateException(final String message) {
        super(message);
    }
}
