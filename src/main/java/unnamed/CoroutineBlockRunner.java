package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineBlockRunner extends RestrictedCoroutine {
   public int label;
   public final Function2 block;
   public final Continuation2 receiver;

   public CoroutineBlockRunner(Continuation2 completion, Continuation2 receiver, Function2 block) {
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
            ResultUtils.throwOnFailure(result);
            return result;
         } else {
            ThrowHelper.throwIllegalStateMessage("This coroutine had already completed");
            return null;
         }
      } else {
         this.label = 1;
         ResultUtils.throwOnFailure(result);
         Function2 block = this.block;
         block.getClass();
         CopyOnWriteUtil.checkFunctionArity(2, block);
         return ((Function2)block).invoke(this.receiver, this);
      }
   }
}
