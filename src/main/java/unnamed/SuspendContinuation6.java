package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
    public final PrimeMappingHelper source;
    public int stateIndex;
    public Object result;

    public SuspendContinuation6(PrimeMappingHelper source, ContinuationBase completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateIndex |= Integer.MIN_VALUE;
        return source.fetchCrossAppMapping(null, this);
    }
}
