/*
 * Coroutine continuation for BaseRepositoryNew.mapGuestUserDeviceIdAndSso_BWLJW6A: when resumed it
 * stores the value in result, re-enters that method with itself and wraps any finished outcome.
 */
package in.til.subscription.model.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultWrapper2;

public final class GuestUserMappingContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final BaseRepositoryNew repository;

   public GuestUserMappingContinuation(BaseRepositoryNew brn, Continuation completion) {
      super(completion);
      this.repository = brn;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits before the repository method is entered
      // again.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.mapGuestUserDeviceIdAndSso_BWLJW6A(null, null, null, this);
      // A COROUTINE_SUSPENDED marker is passed up unchanged so the caller suspends too; any other
      // outcome goes through ResultWrapper2.box.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultWrapper2.box(outcome);
   }
}
