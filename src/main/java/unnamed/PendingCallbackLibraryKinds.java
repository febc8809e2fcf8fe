/*
 * PendingCallbackLibraryKinds: the kinds 0, 1 of PendingCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from PendingCallback; not built (build/library-kinds.txt, README).
 */
package unnamed;

/**
 * Deferred call on target. Action 0 applies the title, 1 the headline, and any other value the
 * footer.
 */
public final class PendingCallbackLibraryKinds implements Task2 {
   public final int action;
   public final ActionTarget target;
   public final String value;

   public PendingCallbackLibraryKinds(ActionTarget target, String value, int action) {
      this.action = action;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      int action = this.action;
      String value = this.value;
      ActionTarget target = this.target;
      switch(action) {
      case 0:
         target.applyTitle(value);
         break;
      case 1:
         target.applyHeadline(value);
         break;
      default:
         target.applyFooter(value);
      }

   }
}
