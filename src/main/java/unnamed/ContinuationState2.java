/*
 * Resumption frame for ListUtils3.run: invokeSuspend saves the resumed result, sets the sign bit
 * of labelState, and calls run again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;

   public int labelState;

   public CoroutineScope2 flow;

   public ContinuationState2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return ListUtils3.run(null, this);
   }
}
