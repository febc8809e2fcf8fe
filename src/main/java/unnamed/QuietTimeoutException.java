/*
 * A TimeoutException whose fillInStackTrace puts an empty stack trace in place of the captured
 * frames. Both kind values act the same.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class QuietTimeoutException extends TimeoutException {
    public final int kind;

    public QuietTimeoutException(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls fillInStackTrace, so the trace is already empty by the
        // time construction finishes.
        synchronized (this) {
            switch (this.kind) {
                case 0:
                    setStackTrace(new StackTraceElement[0]);
                    return this;
                default:
                    setStackTrace(new StackTraceElement[0]);
                    break;
            }
        }
        return this;
    }
}
