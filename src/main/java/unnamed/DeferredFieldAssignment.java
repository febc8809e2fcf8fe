/*
 * Runs one of two actions on a DeferredOwner, chosen by mode. Mode 0 copies pendingValue into
 * currentValue; any other mode clears pendingValue.
 */
package unnamed;

import java.util.Objects;

public final class DeferredFieldAssignment implements Runnable {
   public final int mode;
   public final DeferredOwner owner;

   public DeferredFieldAssignment(DeferredOwner owner, int mode) {
      this.mode = mode;
      // Both branches do the same thing: they reject a null owner and store it.
      switch (mode) {
         case 1:
            Objects.requireNonNull(owner);
            this.owner = owner;
            return;
         default:
            Objects.requireNonNull(owner);
            this.owner = owner;
            return;
      }
   }

   @Override
   public final void run() {
      int mode = this.mode;
      DeferredOwner owner = this.owner;
      switch (mode) {
         case 0:
            owner.currentValue = owner.pendingValue;
            return;
         default:
            owner.pendingValue = null;
            return;
      }
   }
}
