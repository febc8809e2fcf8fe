/*
 * Forwards one of two analytics events to the PlayerAnalyticsCollector passed to accept; the
 * constructor used fixes which one, the two-argument form picking mode 0 and the one-argument form
 * mode 1.
 */
package unnamed;

import java.util.Objects;

public final class TaskConsumer implements Dispatcher3 {
   public final int mode;
   public final EventSource owner;

   public TaskConsumer(EventSource owner, int variant) {
      this.mode = 0;
      this.owner = owner;
   }

   public TaskConsumer(EventSource owner) {
      this.mode = 1;
      this.owner = owner;
   }

   @Override
   public final void accept(Object target) {
      int mode = this.mode;
      EventSource owner = this.owner;
      PlayerAnalyticsCollector collector = (PlayerAnalyticsCollector) target;
      // Mode 1 takes the default branch, which reports event 2 without touching the queue tracker.
      switch (mode) {
         case 0: {
            int apiLevel = PlatformInfo.API_LEVEL;
            Object payload = owner.payload;
            PlaybackSource player = collector.player;
            // Throws NullPointerException if the collector has no player, before the tracker
            // changes or any event is sent.
            Objects.requireNonNull(player);
            // Refresh the queue tracker before reporting event 0.
            QueueTracker tracker = collector.tracker;
            tracker.current = QueueTracker.resolveCurrent(player, (QueueList) tracker.queue, (QueueEntry) tracker.playing, (PeriodData) tracker.period);
            // refresh runs only after current is recomputed from the player and the tracker's
            // queue, playing entry and period, and is given the player's state.
            tracker.refresh(player.getState());
            collector.sendEvent(collector.createEventTime(), 0, new ListenerInvoker(6));
            return;
         }
         default: {
            int apiLevel = PlatformInfo.API_LEVEL;
            Object extra = owner.info.extra;
            collector.sendEvent(collector.createEventTime(), 2, new ListenerNotifier(6));
            return;
         }
      }
   }
}
