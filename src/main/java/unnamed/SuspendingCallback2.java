/*
 * Continuation frame for a suspending call in ResultHandler.handle: invokeSuspend stores the
 * resumed result, sets label's sign bit and re-enters handle with this frame, the coroutine
 * convention marking a resumption rather than a first call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCallback2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ResultHandler handler;

   public SuspendingCallback2(ResultHandler handler, Continuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.handler.handle(null, this);
   }
}
