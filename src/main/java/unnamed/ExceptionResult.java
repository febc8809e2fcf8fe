/*
 * Wraps a possibly null Throwable and turns it into the error to report, choosing the path by the
 * exception's kind.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class ExceptionResult {
    public final Throwable exception;

    public ExceptionResult(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Returns null when nothing is wrapped. A ThrowableMarker is tested first, so it yields
     * getThrowable() even if it is also a CancellationException. A cancellation passes its message
     * and itself to d15.a, and anything else goes through mapper.
     */
    public final Throwable unwrapException(Function1 mapper) {
        Throwable exception = this.exception;
        if (exception == null) {
            return null;
        } else {
            Throwable result;
            if (exception instanceof ThrowableMarker) {
                result = ((ThrowableMarker) exception).getThrowable();
            } else if (exception instanceof CancellationException) {
                result = d15.a(((CancellationException) exception).getMessage(), exception);
            } else {
                result = (Throwable) mapper.invoke(exception);
            }

            return result;
        }
    }
}
