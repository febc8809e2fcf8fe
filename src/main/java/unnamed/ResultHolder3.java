/*
 * Contract for a closable, failable result resolved by index; DEFAULT holds
 * ResultHolderDefaults.INSTANCE.
 */
package unnamed;

import okio.Buffer;

public interface ResultHolder3 {
    ResultHolderDefaults DEFAULT = ResultHolderDefaults.INSTANCE;

    boolean isClosed();

    void fail(Throwable error);

    Object resolve(int index, ContinuationFrame continuation);

    Throwable getError();

    Buffer getHandler();
}
