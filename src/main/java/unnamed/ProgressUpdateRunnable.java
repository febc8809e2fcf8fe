/*
 * Runnable that passes two integers as a progress report to a controller held by its target. Kind
 * 0 reads the controller from a MediaPlayerListener, and any other kind reads it from a
 * SecondaryListenerHost.
 */
package unnamed;

import android.media.MediaController2;

public final class ProgressUpdateRunnable implements Runnable {
   public final int kind;
   public final int firstArg;
   public final int secondArg;
   public final ListenerOwner target;

   public ProgressUpdateRunnable(ListenerOwner target, int firstArg, int secondArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      int secondArg = this.secondArg;
      int firstArg = this.firstArg;
      ListenerOwner target = this.target;
      switch(kind) {
      case 0:
         // The controller is read when the task runs, not when it is built. A null controller
         // makes the run do nothing.
         MediaController2 playerController = ((MediaPlayerListener)target).controller;
         if (playerController != null) {
            playerController.onProgress(firstArg, secondArg);
         }
         return;
      default:
         // Throws ClassCastException if the target is not a SecondaryListenerHost.
         MediaController2 hostController = ((SecondaryListenerHost)target).controller;
         if (hostController != null) {
            hostController.onProgress(firstArg, secondArg);
         }
         return;
      }
   }
}
