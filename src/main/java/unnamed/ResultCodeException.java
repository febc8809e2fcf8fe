/*
 * IOException that carries an integer result code alongside the wrapped cause.
 */
package unnamed;

import java.io.IOException;

public final class ResultCodeException extends IOException {
    public final int code;

    public ResultCodeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
