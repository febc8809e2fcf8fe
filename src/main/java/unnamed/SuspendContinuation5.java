/*
 * Holds the suspended state of ConsentConfigRepository.collectConsent. Resuming it stores the
 * result, sets the top bit of label and calls collectConsent again with the same owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SuspendContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * callback and state keep values across suspension points.
    */
   public CoroutineDispatcher callback;
   public ConsentConfigRepository state;
   /**
    * The repository passed back to collectConsent; it is fixed in the constructor.
    */
   public final ConsentConfigRepository owner;

   public SuspendContinuation5(ConsentConfigRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ConsentConfigRepository.collectConsent(this.owner, this);
   }
}
