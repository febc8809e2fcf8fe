package unnamed;

import java.io.IOException;

/**
 * Network error raised when the platform blocks cleartext HTTP traffic (reason 2007).
 */
public final class CleartextNotPermittedException extends NetworkErrorException {
    public CleartextNotPermittedException(int errorCode, IOException exception, String message) {
        super(errorCode, exception, message);
    }
}
