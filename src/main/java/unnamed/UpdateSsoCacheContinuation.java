/*
 * Holds the resume state for the repository's suspending updateSsoCache.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import in.til.subscription.interfaces.UpdateSsoCacheCallback;

public final class UpdateSsoCacheContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ApiRepository owner;
   public UpdateSsoCacheCallback callback;

   public UpdateSsoCacheContinuation(ApiRepository repository, Continuation completion) {
      super(completion);
      this.owner = repository;
   }

   /**
    * Stores the resumed result and sets the sign bit of label, which marks the call as a
    * resumption. It then re-enters updateSsoCache with a null callback and this continuation.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.updateSsoCache((UpdateSsoCacheCallback)null, this);
   }
}
