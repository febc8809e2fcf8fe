/*
 * Base for coroutine continuations that carry a context and cache their intercepted form.
 * intercepted() wraps this continuation once, as a DispatchedContinuation2, when the context holds
 * an interceptor, and returns the cached value on later calls. releaseIntercepted() frees the
 * wrapper's reusable cancellable continuation, if one exists, and then stores ReleasedContinuation
 * in the cache. After that, intercepted() returns the marker instead of building a new wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ContinuationImpl extends BaseContinuation {
    private final CoroutineContext _context;
    /**
     * Three states: null before the first interception, this when there is no interceptor,
     * otherwise a DispatchedContinuation2 wrapper.
     */
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> continuation2) {
        // The context comes from the completion continuation. A null completion leaves the context
        // null, and getContext then fails its null check.
        this(continuation2, continuation2 != null ? continuation2.getContext() : null);
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        if (continuation2 == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                // The interceptor found in the context must be a DispatcherBase for this cast to
                // succeed.
                continuation2 = new DispatchedContinuation2((DispatcherBase) interceptor, this);
            } else {
                // With no interceptor the continuation stands for itself, so release later skips
                // wrapper cleanup.
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation2 = this.intercepted;
        // Only a real wrapper needs cleanup. Null means the continuation was never intercepted,
        // and this means there was no interceptor.
        if (!(continuation2 == null || continuation2 == this)) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(interceptor);
            DispatchedContinuation2 dispatched = (DispatchedContinuation2) continuation2;
            // Waits until the wrapper can be reused before reading its cancellable continuation,
            // so the release acts on a settled value.
            dispatched.awaitReusability();
            CancellableContinuation2 cancellable = dispatched.reusableCancellableContinuation();
            if (cancellable != null) {
                cancellable.release();
            }
        }
        // Stored in every case, including when no wrapper existed, so that intercepted() now
        // returns this marker.
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation<Object> continuation2, CoroutineContext coroutineContext) {
        super(continuation2);
        this._context = coroutineContext;
    }
}
