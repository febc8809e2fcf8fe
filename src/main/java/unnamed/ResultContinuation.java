/*
 * Continuation for SuspendingSource.awaitResult that keeps the resume result and state label; on
 * resumption it calls awaitResult again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingSource source;

   public ResultContinuation(SuspendingSource source, Continuation completion){
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result){
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.source.awaitResult(null, this);
   }
}
