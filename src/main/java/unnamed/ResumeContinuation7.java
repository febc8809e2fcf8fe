/*
 * Continuation that stores the resumed value and re-enters the suspending call with itself.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeContinuation7 extends ContinuationImpl {
	public FlowCollector pendingCallback;
	public SuspendingCall pendingFunction;
	public int label;
	public Object result;
	public final SuspendingCall function;

	public ResumeContinuation7(SuspendingCall kFunction3, Continuation continuation) {
		super(continuation);
		this.function = kFunction3;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// flags this continuation as being resumed
		this.label |= Integer.MIN_VALUE;
		// The call's own return value is passed back unchanged.
		return this.function.call(null, this);
	}
}
