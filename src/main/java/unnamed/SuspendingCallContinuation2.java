/*
 * Holds the suspended state of a call to CacheRequest.request. invokeSuspend saves the resumed
 * result, marks label with its top bit and calls request again, passing itself as the continuation
 * so request receives this saved state.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;

public final class SuspendingCallContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CacheRequest flow;
    public long index;
    public Object result;
    public final CacheRequest this$0;
    public int label;

    public SuspendingCallContinuation2(CacheRequest callHistoryState, kotlin.coroutines.Continuation continuation6) {
        super(continuation6);
        this.this$0 = callHistoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.request(null, 0L, this);
    }
}
