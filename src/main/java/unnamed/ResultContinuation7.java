/*
 * Keeps the suspend state for FlowWaiter.await, recording the resumed result and resume flag and
 * then calling await again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation7 extends ContinuationImpl {
   public ObjectHolder collector;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return FlowWaiter.await(null, null, this);
   }

   public ResultContinuation7(Continuation completion) {
      super(completion);
   }
}
