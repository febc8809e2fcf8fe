/*
 * Continuation that saves a suspended call's result and resumes it. invokeSuspend stores the
 * value, sets the top bit of label to flag a resumption, and re-enters CoroutineHelpers.execute
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation6 extends ContinuationImpl {
    public boolean finished;
    public Object result;
    public int label;

    public LoadStage sourceState;
    public CoroutineScope2 sourceCall;

    @Override
    public final Object invokeSuspend(Object resumeWith) {
        this.result = resumeWith;
        label |= Integer.MIN_VALUE;
        return CoroutineHelpers.execute(null, false,null, this);
    }

    public ResultContinuation6(Continuation completion) {
        super(completion);
    }
}
