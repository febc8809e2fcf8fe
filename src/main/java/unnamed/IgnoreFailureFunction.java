package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The fallback of one link in a chain of batch futures: a failure of the previous link is
 * swallowed and replaced by a completed null result, so the next link still runs. callback is
 * the batch's completion callback the chain was built for.
 */
public final class IgnoreFailureFunction implements AsyncFunction<Throwable, Object> {

    public final Object callback;

    public IgnoreFailureFunction(Object callback) {
        this.callback = callback;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable throwable) {
        return Futures.immediateFuture(null);
    }
}
