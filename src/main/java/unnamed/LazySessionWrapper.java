/*
 * Runs transactional work on a single SQLite connection that is opened lazily on first use.
 * runInTransaction reuses a PrimaryDelegate already present in the coroutine context, so nested
 * calls share it. Otherwise it wraps the lazy connection and the block given at construction in a
 * new delegate, adds that delegate to the context and runs the function with it. close only
 * touches the connection if it was created.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LazySessionWrapper implements SessionPool {

    public final SessionSource dataSource;
    public final String name;
    public final Function2 block;
    public final SynchronizedLazy lazyConnection;

    public LazySessionWrapper(SessionSource dataSource, String name, Function2 block) {
        this.dataSource = dataSource;
        this.name = name;
        this.block = block;
        // The connection is built by the factory on the first getValue call, not in the
        // constructor.
        this.lazyConnection = LazyFactory3.create(new DeferredFactory(this, 17));
    }

    @Override
    public final void close() throws Exception {
        // Checking isInitialized first keeps close from opening a connection that was never used.
        if (lazyConnection.isInitialized()) {
            ((androidx.sqlite.SQLiteConnection) lazyConnection.getValue()).close();
        }
    }

    @Override
    public final Object runInTransaction(boolean readOnly, Function2 function2, Continuation continuation2) {
        ContextElementWrapper contextElementWrapper = (ContextElementWrapper) continuation2.getContext().get(ContextElementWrapper.KEY);
        PrimaryDelegate primaryDelegate = null;
        if (contextElementWrapper != null) {
            primaryDelegate = contextElementWrapper.value;
        }
        // A delegate in the context means this call is nested in an earlier one, so the function
        // runs directly on that delegate.
        if (primaryDelegate != null) {
            return function2.invoke(primaryDelegate, continuation2);
        }
        androidx.sqlite.SQLiteConnection delegate = (androidx.sqlite.SQLiteConnection) lazyConnection.getValue();
        Function2 blockFn = this.block;
        PrimaryDelegate delegate2 = new PrimaryDelegate(blockFn, delegate);
        return CoroutineLauncher.runWithContext(new ContextElementWrapper(delegate2), new SuspendTask5(function2, delegate2, null, 24), continuation2);
    }
}
