/*
 * Turns media load callbacks into timestamped events for a ListenerRegistry. Each callback builds
 * a SnapshotState saying when and where in the player's timeline the event happened; sendEvent
 * records it in mediaPeriodInfos under the event flag, then queues and flushes it to the
 * listeners. setPlayer must run before any event, because the event-time builders require a player
 * and read its timeline, window index and positions. The period queue tracker supplies the current
 * and reading period ids and a map from period id to timeline, which decide the timeline an event
 * is resolved against.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.common.util.Clock;
import com.bumptech.glide.integration.compose.RequestState;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.Objects;

public final class PlayerAnalyticsCollector implements MediaEventListener, Tagged {

    /**
     * Source of the realtime stamp on every event and of the handler made in setPlayer.
     */
    public final Clock clock;

    /**
     * Replaced in setPlayer by a registry on the player's looper that keeps the same listener set.
     */
    public ListenerRegistry listeners;

    public ShimmerValueHolder player;

    /**
     * Made from the clock in setPlayer for the looper given there.
     */
    public HandlerMessenger handler;

    /**
     * Scratch period filled by getPeriod lookups to find a period's window index.
     */
    public final PeriodHolder period;

    /**
     * Scratch window filled by getWindow when an event lies outside the player's current window.
     */
    public final TimelineWindow window;

    /**
     * Holds the period queue, the current and reading period ids and the period-to-timeline map.
     */
    public final RequestState mediaPeriodQueueTracker;

    /**
     * Latest event time per event flag; each sendEvent overwrites its flag's entry, so a second
     * load start replaces the first under 1000.
     */
    public final SparseArray mediaPeriodInfos;

    public boolean released;

    public PlayerAnalyticsCollector(Clock clock) {
        this.clock = Objects.requireNonNull(clock);
        Looper looper = Looper.myLooper();
        // Listeners run on the constructing thread's looper, or on the main looper when that
        // thread has none.
        Looper listenerLooper = looper == null ? Looper.getMainLooper() : looper;
        this.listeners = new ListenerRegistry(listenerLooper, clock, new IterationCallback(7));
        this.period = new PeriodHolder();
        this.window = new TimelineWindow();
        // The tracker starts with an empty queue and map, so setPlayer's check passes and timeline
        // lookups find nothing until periods are added.
        RequestState queueTracker = new RequestState(0);
        queueTracker.period = this.period;
        queueTracker.queue = ListConstants.EMPTY;
        queueTracker.timelines = ImmutableMapBackend.EMPTY;
        this.mediaPeriodQueueTracker = queueTracker;
        this.mediaPeriodInfos = new SparseArray<>();
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaLoadData mediaPeriodId, LoadEventInfo loadEventInfo, TrackLoadData loadData) {
        // Each load callback uses a fixed flag: 1000 started, 1001 canceled, 1002 completed, 1003
        // error, 1004 upstream discarded.
        this.sendEvent(
                this.getEventTime(windowIndex, mediaPeriodId),
                1000,
                new LoadEventAction(5)

        );
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaLoadData mediaPeriodId, LoadEventInfo loadEventInfo, TrackLoadData loadData) {
        this.sendEvent(
                this.getEventTime(windowIndex, mediaPeriodId),
                1002,
                new LoadEventAction(7)

        );
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaLoadData mediaPeriodId, LoadEventInfo loadEventInfo, TrackLoadData loadData) {
        this.sendEvent(
                this.getEventTime(windowIndex, mediaPeriodId),
                1001,
                new PlayerEventAction(8)

        );
    }

    @Override
    public final void onLoadError(int windowIndex, MediaLoadData mediaPeriodId, LoadEventInfo loadEventInfo, TrackLoadData loadData, IOException error, boolean wasCanceled) {
        // Computed once and shared by the stored entry and the error task, so both carry the same
        // timestamp.
        SnapshotState eventTime = this.getEventTime(windowIndex, mediaPeriodId);
        this.sendEvent(
                eventTime,
                1003,
                new ErrorEventTask(eventTime, loadEventInfo, loadData, error, wasCanceled)

        );
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaLoadData mediaPeriodId, TrackLoadData loadData) {
        SnapshotState eventTime = this.getEventTime(windowIndex, mediaPeriodId);
        this.sendEvent(
                eventTime,
                1004,
                new BufferPool(7, eventTime, loadData)

        );
    }

    public final void setPlayer(PlaybackPlayer player, Looper looper) {
        // The check gets true only when no player is set yet or the tracker's queue is empty.
        AppUtils5.checkArgumentFlag(this.player == null || ((ImmutableSequence) this.mediaPeriodQueueTracker.queue).isEmpty());

        Objects.requireNonNull(player);
        this.player = player;
        this.handler = this.clock.createHandler(looper, null);
        // The registry is rebuilt on the player's looper, keeping the old listeners, clock and
        // thread-enforcement flag, with a bridge tied to this collector and player.
        ListenerRegistry oldListeners = this.listeners;
        PlayerListenerBridge listenerBridge = new PlayerListenerBridge(this, player);
        this.listeners = new ListenerRegistry(oldListeners.listeners, looper, (Clock) oldListeners.clock, listenerBridge, oldListeners.enforceThread);
    }

    /**
     * Event time for the tracker's current period, or for the player's current window when there
     * is none.
     */
    public final SnapshotState getCurrentEventTime() {
        return this.getEventTimeForMediaPeriod((MediaLoadData) this.mediaPeriodQueueTracker.currentPeriodId);
    }


    public final SnapshotState generateEventTime(TimelineBase timeline, int windowIndex, MediaLoadData mediaPeriodId) {
        MediaLoadData periodId;
        // On an empty timeline the period id is dropped, so such events carry no period.
        if (timeline.isEmpty()) {
            periodId = null;
        } else {
            periodId = mediaPeriodId;
        }

        long realtimeMs = this.clock.elapsedRealtime();
        // An event lies in the current window only when its timeline equals the player's and the
        // window index matches getBlockSize.
        boolean isInCurrentWindow = timeline.equals(this.player.getSpec()) && windowIndex == this.player.getBlockSize();

        long eventPosition = 0L;
        // Grouped periods get getEndTime only when they match the player's current group and item
        // indexes, else 0; ungrouped events in the current window get getStartTime; other windows
        // fill the scratch window and use convertTime(0); an empty timeline stays at 0.
        if (periodId != null && periodId.isGrouped()) {
            if (isInCurrentWindow && this.player.getCounterValue() == periodId.groupIndex && this.player.getKeySize() == periodId.itemIndex) {
                eventPosition = this.player.getEndTime();
            }
        } else if (isInCurrentWindow) {
            eventPosition = this.player.getStartTime();
        } else if (!timeline.isEmpty()) {
            timeline.getWindow(windowIndex, this.window, 0L);
            eventPosition = Constants5.convertTime(0L);
        }

        MediaLoadData currentPeriodId = (MediaLoadData) this.mediaPeriodQueueTracker.currentPeriodId;
        // Besides the event's own timeline and position, the snapshot records the player's
        // timeline, window, current period, end time and duration as they stand when the event is
        // built.
        return new SnapshotState(realtimeMs, timeline, windowIndex, periodId, eventPosition, this.player.getSpec(), this.player.getBlockSize(), currentPeriodId, this.player.getEndTime(), this.player.getDuration());
    }

    public final void sendEvent(SnapshotState eventTime, int eventFlag, Dispatcher3 event) {
        // Stored before queueing and flushing, so the latest time for this flag is already in
        // place when flushEvents runs.
        this.mediaPeriodInfos.put(eventFlag, eventTime);
        ListenerRegistry listeners = this.listeners;
        listeners.queueEvent(eventFlag, event);
        listeners.flushEvents();
    }

    public final SnapshotState getEventTimeForMediaPeriod(MediaLoadData mediaPeriodId) {
        Objects.requireNonNull(this.player);
        TimelineBase mediaTimeline;
        if (mediaPeriodId == null) {
            mediaTimeline = null;
        } else {
            mediaTimeline = (TimelineBase) ((ImmutableMapBackend) this.mediaPeriodQueueTracker.timelines).get(mediaPeriodId);
        }

        // A period with a known timeline gets its window index through the scratch period;
        // otherwise the player's current window is used.
        if (mediaPeriodId != null && mediaTimeline != null) {
            PeriodHolder period = this.period;
            return this.generateEventTime(mediaTimeline, mediaTimeline.getPeriod(mediaPeriodId.uid, period).windowIndex, mediaPeriodId);
        }

        int windowIndex = this.player.getBlockSize();
        TimelineBase timeline = this.player.getSpec();
        // A window index at or past the window count, as index 3 in a 3-window timeline, switches
        // to the empty timeline so no window lookup is made.
        return this.generateEventTime(windowIndex >= timeline.getWindowCount() ? TimelineBase.EMPTY : timeline, windowIndex, null);
    }

    public final SnapshotState getEventTime(int windowIndex, MediaLoadData mediaPeriodId) {
        Objects.requireNonNull(this.player);
        if (mediaPeriodId != null) {
            // A period missing from the map is still reported, but against TimelineBase.EMPTY with
            // the caller's window index.
            if ((TimelineBase) ((ImmutableMapBackend) this.mediaPeriodQueueTracker.timelines).get(mediaPeriodId) != null) {
                return this.getEventTimeForMediaPeriod(mediaPeriodId);
            }
            return this.generateEventTime(TimelineBase.EMPTY, windowIndex, mediaPeriodId);
        }

        TimelineBase timeline = this.player.getSpec();
        return this.generateEventTime(windowIndex >= timeline.getWindowCount() ? TimelineBase.EMPTY : timeline, windowIndex, null);
    }

    public final SnapshotState getReadingEventTime() {
        // Like getCurrentEventTime, but for the tracker's reading period.
        return this.getEventTimeForMediaPeriod((MediaLoadData) this.mediaPeriodQueueTracker.readingPeriodId);
    }
}
