package unnamed;

public final class ResumeContinuation14 extends j82 {
    public int label;
    public Object result;
    public final CachedResponseStore outer;

    public ResumeContinuation14(CachedResponseStore outer, j82 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.submitRequest(null, this);
    }
}
