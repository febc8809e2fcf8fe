/*
 * CancellationException base that carries a kind code and skips stack capture. fillInStackTrace
 * sets the empty stack from NoStackTraceException for every kind and returns this, which avoids
 * the cost of walking the stack each time one is created.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ScopedCancellationException
    extends CancellationException {
    public final int kind;

    public ScopedCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0: {
                this.setStackTrace(NoStackTraceException.EMPTY_STACK_TRACE);
                return this;
            }
        }
        this.setStackTrace(NoStackTraceException.EMPTY_STACK_TRACE);
        return this;
    }
}
