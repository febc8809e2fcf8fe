/*
 * Forwards a connectivity change, on the main thread, to every listener held in the shared
 * PendingQueue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements ConnectivityListener {
   public final PendingQueue queue;

   public ListenerBroadcaster(PendingQueue queue){
      this.queue = queue;
   }

   @Override
   public final void onConnectivityChanged(boolean connected){
      BaseViewHolder.assertMainThread();
      ArrayList listeners;
      synchronized(this.queue){
         // Copying under the queue's lock lets callbacks register or remove listeners without
         // breaking the loop, and no lock is held while listeners run.
         listeners = new ArrayList<>((HashSet) this.queue.listeners);
      }

      for (ConnectivityListener listener : (ArrayList<ConnectivityListener>) listeners) {
         listener.onConnectivityChanged(connected);
      }
   }
}
