package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final InsightRepository outer;
    public CoroutineStateHolder scope;

    public InvokeSuspendContinuation(InsightRepository insightRepository, ContinuationBase continuation) {
        super(continuation);
        this.outer = insightRepository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return InsightRepository.fetch(this.outer, this);
    }
}
