/*
 * Keeps a queue of MediaPeriodState entries whose positionUs is compared with the wall clock in
 * milliseconds. It counts each entry dropped once it is at least windowMillis old.
 */
package unnamed;

import com.google.android.gms.common.util.DefaultClock;

import java.util.LinkedList;

public final class TimestampWindowLimiter {
   public final int maxSize;
   public final LinkedList timestamps;
   public final WindowStats stats;
   public final int windowMillis;

   public TimestampWindowLimiter(int maxSize, int windowMillis) {
      this.timestamps = new LinkedList();
      this.maxSize = maxSize;
      this.windowMillis = windowMillis;
      this.stats = new WindowStats();
   }

   // drops entries older than the window from the head of the queue
   public final void evictExpired() {
      while(true) {
         LinkedList timestamps = this.timestamps;
         if(timestamps.isEmpty()) {
            // An empty queue ends eviction at once.
            return;
         }

         MediaPeriodState first = (MediaPeriodState)timestamps.getFirst();
         DefaultClock.getInstance();
         // Only the head is checked, so entries must be queued oldest first. Example: with window
         // 1000 and now 5000, a head at 3900 is 1100 old and is dropped. The next entry at 4200 is
         // 800 old, which stops the loop.
         if(System.currentTimeMillis() - first.positionUs < this.windowMillis) {
            break;
         }

         WindowStats stats = this.stats;
         // Each eviction bumps both the evicted total and its counter.
         ++stats.evicted;
         CounterWithUptime counter = stats.counter;
         counter.count += 1;
         timestamps.remove();
      }
   }
}
