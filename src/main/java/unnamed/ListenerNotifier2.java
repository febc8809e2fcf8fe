/*
 * Runs one delivery of a data list to every listener on a video player controller: mode 0 calls
 * recommendData, and any other mode calls onCues. The loop's position and bound live in the
 * controller's listenerIndex and listenerCount fields rather than in locals, so they are shared
 * with the controller while the loop runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier2 implements Runnable {
   public final int mode;
   public final VideoPlayerController owner;
   public final ArrayList payload;

   public ListenerNotifier2(VideoPlayerController owner, ArrayList payload, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public void run() {
      int index = this.mode;
      ArrayList data = this.payload;
      VideoPlayerController controller = this.owner;
      in.slike.player.v3core.IMediaStatus listener;
      boolean empty;
      switch (index) {
         case 0:
            CopyOnWriteArrayList listeners = controller.listeners;
            empty = listeners.isEmpty();
            // With no listeners it returns before touching listenerCount or listenerIndex, so
            // those keep their values from the previous run.
            if (empty) {
               return;
            }

            // The bound is taken once before the loop, so listeners added during delivery are not
            // reached in this pass.
            int count = controller.listeners.size();
            controller.listenerCount = count;
            controller.listenerIndex = 0;

            // The index is re-read from the controller on each pass, so that field, not a local,
            // decides where delivery goes next.
            while((index = controller.listenerIndex) < controller.listenerCount) {
               listener = (in.slike.player.v3core.IMediaStatus)listeners.get(index);
               // Null entries are skipped, but the index still advances past them so the loop
               // cannot stall.
               if (listener == null) {
                  ++controller.listenerIndex;
               } else {
                  listener.recommendData(data);
                  ++controller.listenerIndex;
               }
            }

            return;
         default:
            CopyOnWriteArrayList cueListeners = controller.listeners;
            empty = cueListeners.isEmpty();
            if (empty) {
               return;
            }

            int cueCount = controller.listeners.size();
            controller.listenerCount = cueCount;
            controller.listenerIndex = 0;

            while((index = controller.listenerIndex) < controller.listenerCount) {
               listener = (in.slike.player.v3core.IMediaStatus)cueListeners.get(index);
               if (listener == null) {
                  ++controller.listenerIndex;
               } else {
                  listener.onCues(data);
                  ++controller.listenerIndex;
               }
            }
      }

   }
}
