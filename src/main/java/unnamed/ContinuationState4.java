/*
 * Holds the state of a suspended AsyncSource.fetch call: the spilled fields keep its locals across
 * a suspension, and invokeSuspend resumes by calling fetch again with this same frame.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ContinuationState4 extends ContinuationFrame {
    public SuspendState spilledState;
    public AsyncSource spilledSource;
    public LinkedHashMap spilledMap;
    public String spilledKey;
    public Object result;
    public int label;
    public final AsyncSource owner;

    public ContinuationState4(AsyncSource owner, CompletionCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return AsyncSource.fetch(this.owner, null, this);
    }
}
