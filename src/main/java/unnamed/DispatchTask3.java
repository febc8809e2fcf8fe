/*
 * Runnable that hands its RolloutsState payload to the listener's onEvent when run; mode 0 and
 * every other mode take this same path.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {

   public final int mode;
   public final Listener3 target;
   public final RolloutsState payload;

   public DispatchTask3(Listener3 target, RolloutsState payload, int mode) {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
      default:
         this.target.onEvent(this.payload);
         return;
      }
   }
}
