/*
 * Wraps any throwable as an IOException cause, tagged with the fixed error code 6001.
 */
package unnamed;

import java.io.IOException;

public final class ApiException2 extends IOException {
    public final int errorCode;

    public ApiException2(Throwable errorDetail) {
        super(errorDetail);
        this.errorCode = 6001;
    }
}
