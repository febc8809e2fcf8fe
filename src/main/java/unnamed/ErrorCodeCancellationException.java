/*
 * CancellationException that also carries an integer code, fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ErrorCodeCancellationException extends CancellationException {
    public final int code;

    public ErrorCodeCancellationException(int code) {
        this.code = code;
    }
}
