/*
 * Holds the state of a suspended call to Logger2.execute and re-enters that method on resume,
 * passing itself as the last argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation9 extends ContinuationImpl {

   public Object result;
   public int label;
   public final Logger2 owner;

   public ResumeContinuation9(Logger2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this continuation as resumed before execute is called
      // again.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, this);
   }
}
