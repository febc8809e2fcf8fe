/*
 * Continuation for fetchForecast: it saves the resumed result, sets a flag in its state word, and
 * calls fetchForecast again with itself.
 */
package unnamed;

public final class ResumableContinuation3 extends SuspendContinuation {
   public Object resumeValue;
   public int labelState;
   public final ForecastFetcher2 owner;

   public ResumableContinuation3(ForecastFetcher2 owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      // ORing Integer.MIN_VALUE sets only the top bit and keeps the lower bits of labelState.
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.fetchForecast(null, this);
   }
}
