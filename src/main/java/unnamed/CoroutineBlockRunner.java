/*
 * Runs a two-argument suspending block once as a restricted coroutine. The first resume moves the
 * state to 1 and calls the block with the stored receiver and this object as its continuation. If
 * the block suspends, the next resume moves to state 2 and returns the delivered result. Any later
 * resume throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineBlockRunner extends RestrictedCoroutine {
   public int label;
   public final Function2 block;
   public final Continuation receiver;

   public CoroutineBlockRunner(Continuation completion, Continuation receiver, Function2 block) {
      super(completion);
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int label = this.label;
      if(label != 0) {
         if(label == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(result);
            return result;
         } else {
            ThrowHelper.throwIllegalStateMessage("This coroutine had already completed");
            return null;
         }
      } else {
         this.label = 1;
         ResultKt.throwOnFailure(result);
         Function2 block = this.block;
         block.getClass();
         // The block's arity is checked before the unchecked invoke. Whatever the block returns,
         // including a suspension result, is passed straight up to the caller.
         CopyOnWriteUtil.checkFunctionArity(2, block);
         return ((Function2)block).invoke(this.receiver, this);
      }
   }
}
