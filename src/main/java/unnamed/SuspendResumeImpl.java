/*
 * The continuation for NetworkRepository.fetchPrintNewsItems. On resumption it stores the result,
 * sets the sign bit of label, and calls that method again with itself, so the method carries on
 * from its saved label.
 */
package unnamed;

public final class SuspendResumeImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final NetworkRepository outer;

   public SuspendResumeImpl(NetworkRepository outer, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.fetchPrintNewsItems(null, this);
   }
}
