package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendStateImpl extends j82 {
    public String text;
    public Function1 block;
    public CallArgument argument;
    public Object result;
    public int label;
    public final SecondaryDelegate owner;

    public SuspendStateImpl(SecondaryDelegate secondaryDelegate, j82 continuation) {
        super(continuation);
        this.owner = secondaryDelegate;
    }

    @Override // unnamed.j82
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call to owner.call as a resumption with result,
        // not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
