/*
 * Base for suspend lambdas that keeps the arity given to its constructor. When no completion
 * continuation is attached, it renders itself through Kotlin's lambda reflection instead of the
 * parent's toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseSuspendLambda extends RestrictedCoroutine implements ArityFunction {

   private final int mArity;

   public BaseSuspendLambda(int arity, Continuation completion) {
      super(completion);
      this.mArity = arity;
   }

   @Override
   public final int getArity() {
      return this.mArity;
   }

   @Override
   public final String toString() {
      return this.getCompletion() == null?kotlin.jvm.internal.Reflection.renderLambdaToString(this):super.toString();
   }
}
