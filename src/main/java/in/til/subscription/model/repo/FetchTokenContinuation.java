/*
 * Coroutine continuation that keeps the resume state of BaseRepositoryNew.fetchToken and, when
 * resumed, stores the resumed value in result and re-enters that method with itself.
 */
package in.til.subscription.model.repo;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTokenContinuation extends ContinuationImpl {
   public Function1 callback;
   public int label;
   public Object result;
   public final BaseRepositoryNew repository;

   public FetchTokenContinuation(BaseRepositoryNew brn, Continuation completion) {
      super(completion);
      this.repository = brn;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits before fetchToken is entered again with
      // this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchToken(null, null, this);
   }
}
