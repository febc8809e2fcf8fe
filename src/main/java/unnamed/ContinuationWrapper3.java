/*
 * Resumes a suspended call on the holder: it stores the resumed value, flags label, re-enters
 * fetchWithParams with itself as continuation, and returns the COROUTINE_SUSPENDED marker
 * unchanged or hands the value to ResultWrapper2.box.
 */
package unnamed;

public final class ContinuationWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiTypeHolder collector;
    public int label;
    public Object result;

    public ContinuationWrapper3(MultiTypeHolder collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the low bits of label stay intact for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        Object emit = this.collector.fetchWithParams(0, null, 0, this);
        if (emit == qa2.COROUTINE_SUSPENDED) {
            return emit;
        }
        return ResultWrapper2.box(emit);
    }
}
