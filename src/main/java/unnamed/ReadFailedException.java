/*
 * An IOException for a failed read, carrying a message and optionally its cause.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailedException extends IOException {
    public ReadFailedException(String line) {
        super(line);
    }

    public ReadFailedException(String line, Throwable reason) {
        super(line, reason);
    }
}
