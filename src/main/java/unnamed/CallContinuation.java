package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * The spilled fields keep the request, executor and value across a suspension so execute can pick
 * up where it stopped.
 */
public final class CallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public CallRequest spilledRequest;
   public CallExecutor spilledExecutor;
   public Object spilledValue;
   public final CallExecutor executor;

   public CallContinuation(CallExecutor executor, Continuation completion){
      super(completion);

      this.executor = executor;
   }

   @Override
   public final Object invokeSuspend(Object result){
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return CallExecutor.execute(this.executor, null, this);
   }
}
