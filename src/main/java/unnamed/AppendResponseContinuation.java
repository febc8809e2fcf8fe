/*
 * Resumes a suspended appendResponse call: invokeSuspend saves the incoming result, sets the top
 * bit of state, and calls appendResponse on the stored logger again with this continuation.
 */
package unnamed;

public final class AppendResponseContinuation extends SuspendContinuation {
   public String tag;
   public Object result;
   public int state;
   public final HttpLogger suspendBlock;

   public AppendResponseContinuation(HttpLogger logger, SuspendContinuation completion) {
      super(completion);
      this.suspendBlock = logger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.suspendBlock.appendResponse(null, this);
   }
}
