/*
 * Keeps a bounded, file-backed queue of byte-array events with a running count beside it.
 * writeEvent opens the queue lazily, drops the oldest event through flush once the count reaches
 * the cap, and then appends. open, flush and writeEvent all fall back to reset when something
 * fails.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Persistent event queue stored at SeldeLix/events in the app's private directory. Any failure
 * deletes the file and starts again empty, and eventCount mirrors the queue size.
 */
public final class EventStore2 {
   public final Context context;
   /**
    * Null until open or reset succeeds, and set back to null when reset itself fails.
    */
   public EventQueueFile eventQueue;
   /**
    * Adjusted by writes and removals rather than reread from the file after each change; it is
    * taken from the file only in open.
    */
   public int eventCount;

   public EventStore2(Context context) {
      this.context = Objects.requireNonNull(context);
   }

   public final File getEventFile() {
      // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory when it is missing.
      return new File(Objects.requireNonNull(this.context.getDir("SeldeLix", 0)), "events");
   }

   public final void open() {
      // Work happens only on the first call, or after reset left no queue; the count is then read
      // from the queue's size while holding the queue's own lock.
      if (this.eventQueue == null) {
         try {
            this.eventQueue = new EventQueueFile(this.getEventFile());
            this.open();
            EventQueueFile queue = this.eventQueue;
            int count;
            if (queue != null) {
               synchronized(queue) {
                  count = queue.size;
               }
            } else {
               count = 0;
            }

            this.eventCount = count;
         } catch (Exception e) {
            e.printStackTrace();
            this.reset();
         } catch (OutOfMemoryError e) {
            new Exception(e);
            e.printStackTrace();
            this.reset();
         }
      }

   }

   public final void flush() {
      try {
         if (this.eventQueue != null) {
            this.eventQueue.removeOldest();
         }

         // The count drops even when there is no queue to remove from.
         --this.eventCount;
      } catch (Exception e) {
         e.printStackTrace();
         this.reset();
         this.eventCount = 0;
      } catch (OutOfMemoryError e) {
         new Exception(e);
         e.printStackTrace();
         this.reset();
         this.eventCount = 0;
      }

   }

   /**
    * Synchronized on the store itself, whereas open reads the size under the queue's lock.
    */
   public final synchronized void reset() {
      try {
         File file = this.getEventFile();
         if (file.exists()) {
            file.delete();
         }

         this.eventQueue = new EventQueueFile(this.getEventFile());
         this.eventCount = 0;
      } catch (Exception e) {
         // If the queue cannot be recreated, the store ends with no queue and a zero count, and
         // the next writeEvent retries through open.
         File file = this.getEventFile();
         if (file.exists()) {
            file.delete();
         }

         this.eventQueue = null;
         this.eventCount = 0;
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         new Exception(e);
         e.printStackTrace();
         File file = this.getEventFile();
         if (file.exists()) {
            file.delete();
         }

         this.eventQueue = null;
         this.eventCount = 0;
      }

   }

   public final void writeEvent(byte[] event) {
      // Opening first ensures a queue exists, or that a fresh attempt is made, before the cap
      // check.
      this.open();

      try {
         // Once 1000 events are queued, the oldest one is dropped first.
         if (this.eventCount == 1000) {
            this.flush();
         }

         // The count rises before the append. If the append throws, reset sets the count back to
         // zero anyway.
         ++this.eventCount;
         if (this.eventQueue != null) {
            this.eventQueue.append(event);
         }
      } catch (IOException e) {
         e.printStackTrace();
         this.reset();
      } catch (Exception e) {
         e.printStackTrace();
         this.reset();
      } catch (OutOfMemoryError e) {
         new Exception(e);
         e.printStackTrace();
         this.reset();
      }

   }
}
