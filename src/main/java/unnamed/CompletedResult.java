/*
 * A result holder that is already closed: it reports no error, ignores failures, and resolve
 * returns false without using the continuation.
 */
package unnamed;

import okio.Buffer;

public final class CompletedResult implements ResultHolder3 {
    /**
     * Starts empty and is returned as-is by getHandler, so callers share this one buffer.
     */
    public final Buffer result = new Buffer();

    @Override
    public final void fail(Throwable th) {
    }

    @Override
    public final Throwable getError() {
        return null;
    }

    @Override
    public final boolean isClosed() {
        return true;
    }

    @Override
    public final Object resolve(int i, SuspendContinuation continuation) {
        return Boolean.FALSE;
    }

    @Override
    public final Buffer getHandler() {
        return this.result;
    }
}
