/*
 * Saved state of a suspended call: resuming stores the result, sets the sign bit of label, and
 * calls FlowWaiter.await again with this frame.
 */
package unnamed;

public final class SuspendContinuationImpl extends ContinuationFrame {
   public Object result;
   public int label;
   public ContinuationDelegate continuationDelegate;
   public ObjectHolder scope;

   public SuspendContinuationImpl(ContinuationFrame completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowWaiter.await(null, null, this);
   }
}
