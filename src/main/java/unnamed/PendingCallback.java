/*
 * A deferred task that, when run, passes its stored value to target.applyFooter.
 */
package unnamed;

public final class PendingCallback implements Task2 {
   public final int action;
   public final ActionTarget target;
   public final String value;

   public PendingCallback(ActionTarget target, String value, int action) {
      this.action = action;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      int action = this.action;
      String value = this.value;
      ActionTarget target = this.target;
      // The switch has only a default branch, so every action value leads to the same applyFooter
      // call.
      switch(action) {
      default:
         target.applyFooter(value);
      }

   }
}
