package unnamed;

import java.io.IOException;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ResponseReader owner;
    public PendingRequest delegate;

    public SuspendContinuation(ResponseReader owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // The sign bit of label is set before re-entering ResponseReader.read, which receives the
        // stored result through this object.
        this.label |= Integer.MIN_VALUE;
        return ResponseReader.read(this.owner, this);
    }
}
