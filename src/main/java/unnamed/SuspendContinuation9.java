package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation9 extends ContinuationImpl {
   public final DefaultFlingBehavior owner;
   public Object result;
   public int label;

   public SuspendContinuation9(DefaultFlingBehavior owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.remainingVelocity(null, 0.0F, null, this);
   }
}
