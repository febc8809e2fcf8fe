/*
 * Continuation for ForecastFetcher.fetchForecast: on resumption it stores the incoming result,
 * sets the sign bit of stateLabel and calls fetchForecast again with itself and a null first
 * argument to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendLambdaState extends ContinuationImpl {
           public int stateLabel;
           public Object result;
   public final ForecastFetcher owner;

   public SuspendLambdaState(ForecastFetcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateLabel |= Integer.MIN_VALUE;
      return this.owner.fetchForecast(null,this);
   }
}
