/*
 * Holds a message for a player and sends it to the player's handler as message code 14. If the
 * player is released or its playback thread is no longer alive, it logs a warning and calls
 * markProcessed instead.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage2 {
   public final FocusEventSink playerImpl;
   public final IndexedValueConsumer target;
   public int type;
   public Object payload;
   public final Looper looper;
   public boolean delivered;

   public PlayerMessage2(FocusEventSink sender, IndexedValueConsumer target, Timeline2 timeline, int defaultType, Looper searchLooper) {
      this.playerImpl = sender;
      this.target = target;
      this.looper = searchLooper;
   }

   /**
    * Wakes every thread waiting on this object's monitor; the argument is not stored.
    */
   public final synchronized void markProcessed(boolean isDelivered) {
      this.notifyAll();
   }

   public final void send() {
      Preconditions2.checkState(!this.delivered);
      this.delivered = true;
      FocusEventSink localPlayer = this.playerImpl;
      if(!localPlayer.released && localPlayer.playbackThread.getThread().isAlive()) {
         localPlayer.handler.obtainMessage(14, this).sendToTarget();
      } else {
         ColorSpaces.warn("Ignoring messages sent after release.");
         this.markProcessed(false);
      }
   }
}
