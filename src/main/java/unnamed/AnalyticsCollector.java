/*
 * Turns player, media-load and DRM callbacks into analytics events. Each callback builds a Bundle2
 * event time and passes it, with an integer flag and a Consumer2, to sendEvent, which records the
 * time in eventTimes and pushes the event through the ListenerSet. Event times come from four
 * entry points (current period, reading period, a media period id, or a window index plus id). All
 * of them end in generateEventTime, which reads the player and the clock. The RequestState tracker
 * supplies the period ids, their timelines and the current and reading periods, and is refreshed
 * on position discontinuities and timeline changes before those events are timed. setPlayer must
 * run before any callback, because every event-time path dereferences player.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaLoadData;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import com.google.common.collect.ImmutableMap;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class AnalyticsCollector implements PlayerEventListener2, MediaEventListener2, DownloadTaskListener {
    /**
     * Holds the last event time sent under each event flag; a later event with the same flag
     * overwrites the entry.
     */
    public final SparseArray eventTimes;
    public ListenerSet listeners;
    public final HandlerFactory clock;
    /**
     * Holds mediaPeriodIds, the id-to-timeline map, currentMediaPeriod, lastReadingMediaPeriod and
     * lastReportedMediaPeriod, which the event-time methods read.
     */
    public final RequestState mediaPeriodQueueTracker;
    /**
     * Reused scratch objects: period (a Window2) goes to Timeline2.getWindow in generateEventTime,
     * and window (an AdPeriod) goes to getPeriodByUid and is shared with the tracker, so their
     * contents only hold until the next lookup.
     */
    public final Window2 period;
    public final AdPeriod window;
    public boolean isSeeking;
    public MessageQueueHandler handler;
    /**
     * Null until setPlayer runs; every event-time method fails with a NullPointerException before
     * then.
     */
    public AudioSessionController player;

    public AnalyticsCollector(HandlerFactory clock) {
        Objects.requireNonNull(clock);
        this.clock = clock;
        int i = androidx.media3.common.util.Util.SDK_INT;
        // Threads without a looper return null here, so the listener set falls back to the main
        // looper until setPlayer moves it.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // Becomes the ListenerSet's third argument; setPlayer replaces it when it copies the set
        // onto the player's looper.
        ValueDispatcher valueDispatcher = new ValueDispatcher(24);
        this.listeners = new ListenerSet(myLooper, clock, valueDispatcher);
        this.window = new AdPeriod();
        this.period = new Window2();
        // The tracker starts with an empty id list and an empty map and shares this.window, so
        // lookups fall back to the player's current window until the queue is filled.
        RequestState mediaPeriodQueueTracker = new RequestState(0);
        mediaPeriodQueueTracker.window = this.window;
        IndexedListIterator emptyList = ImmutableList2.EMPTY;
        mediaPeriodQueueTracker.mediaPeriodIds = ImmutableList.EMPTY;
        mediaPeriodQueueTracker.mediaPeriodIdToTimeline = EmptyMaps.EMPTY;
        this.mediaPeriodQueueTracker = mediaPeriodQueueTracker;
        this.eventTimes = new SparseArray();
    }

    @Override
    public final void onDrmSessionManagerError(int windowIndex, ItemKey mediaPeriodId, Exception cause) {
        // Load and DRM callbacks carry a window index and an optional period id, so they are timed
        // with getEventTimeForWindow; this one passes none of its arguments on, only the time and
        // a ConstantEvent.
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1024, new ConstantEvent(13));
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, ItemKey mediaPeriodId, MediaLoadData mediaLoadData) {
        Bundle2 currentPeriodInfoSnapshot = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        // Upstream-discarded and downstream-format events build the same MediaFormatEvent from the
        // time and load data; only the trailing int (1 here, 0 there) and the flag differ.
        this.sendEvent(currentPeriodInfoSnapshot, 1005, new MediaFormatEvent(currentPeriodInfoSnapshot, mediaLoadData, 1));
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, ItemKey mediaPeriodId, int bytesLoaded) {
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1022, new ConstantEvent(12));
    }

    @Override
    public final void onLoadError(int windowIndex, ItemKey mediaPeriodId, DataSpec2 loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Bundle2 currentPeriodInfoSnapshot = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        // The error and the wasCanceled flag go to listeners unchanged; the collector itself does
        // not rethrow or inspect them.
        this.sendEvent(currentPeriodInfoSnapshot, 1003, new LoadErrorEvent(currentPeriodInfoSnapshot, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, ItemKey mediaPeriodId) {
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1025, new ConstantEvent(19));
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, ItemKey mediaPeriodId) {
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1023, new ConstantEvent(20));
    }

    @Override
    public final void onLoadStarted(int windowIndex, ItemKey mediaPeriodId, DataSpec2 loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
        Bundle2 currentPeriodInfoSnapshot = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        // Started loads use the constructor that carries retryCount, while canceled and completed
        // loads use the five-argument form.
        this.sendEvent(currentPeriodInfoSnapshot, 1000, new LoadEvent(currentPeriodInfoSnapshot, loadEventInfo, mediaLoadData, retryCount));
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, ItemKey mediaPeriodId, MediaLoadData mediaLoadData) {
        Bundle2 currentPeriodInfoSnapshot = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        this.sendEvent(currentPeriodInfoSnapshot, 1004, new MediaFormatEvent(currentPeriodInfoSnapshot, mediaLoadData, 0));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, ItemKey mediaPeriodId, DataSpec2 loadEventInfo, MediaLoadData mediaLoadData) {
        Bundle2 currentPeriodInfoSnapshot = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        // Canceled (trailing 1) and completed (trailing 2) loads differ only in that int and in
        // the flag.
        this.sendEvent(currentPeriodInfoSnapshot, 1002, new LoadEvent(currentPeriodInfoSnapshot, loadEventInfo, mediaLoadData, 1, (byte) 0));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, ItemKey mediaPeriodId, DataSpec2 loadEventInfo, MediaLoadData mediaLoadData) {
        Bundle2 currentPeriodInfoSnapshot = this.getEventTimeForWindow(windowIndex, mediaPeriodId);
        this.sendEvent(currentPeriodInfoSnapshot, 1001, new LoadEvent(currentPeriodInfoSnapshot, loadEventInfo, mediaLoadData, 2, (byte) 0));
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, ItemKey mediaPeriodId) {
        this.sendEvent(this.getEventTimeForWindow(windowIndex, mediaPeriodId), 1027, new ConstantEvent(16));
    }

    /**
     * Times an event against the tracker's current media period; when that is null or has no
     * timeline in the map, the player's current window is used instead.
     */
    public final Bundle2 getCurrentEventTime() {
        return this.getEventTimeForMediaPeriod((ItemKey)this.mediaPeriodQueueTracker.currentMediaPeriod);
    }

    public final Bundle2 getEventTimeForMediaPeriod(ItemKey mediaPeriodId) {
        // Acts as a null check on player: it throws if setPlayer has not been called.
        this.player.getClass();
        Timeline2 timeline;
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            // Returns null for an id that is not registered in the tracker's map, which sends the
            // call to the fallback below.
            timeline = (Timeline2)((ImmutableMap)this.mediaPeriodQueueTracker.mediaPeriodIdToTimeline).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && timeline != null) {
            // The window index comes from the registered timeline, resolved through the id's key
            // into the shared window object.
            return this.generateEventTime(timeline, timeline.getPeriodByUid(mediaPeriodId.key, this.window).windowIndex, mediaPeriodId);
        }
        // A null or unknown id is dropped and the player's own index (from getPeriodCount) is
        // used. If that index is not below the current timeline's window count, the placeholder
        // timeline replaces it; for example, index 3 in a 3-window timeline gives
        // PLACEHOLDER_WINDOW.
        int currentIndex = this.player.getPeriodCount();
        Timeline2 currentTimeline = this.player.getCurrentTracks();
        Timeline2 resolvedTimeline = currentIndex >= currentTimeline.getWindowCount() ? Timeline2.PLACEHOLDER_WINDOW : currentTimeline;
        return this.generateEventTime(resolvedTimeline, currentIndex, null);
    }

    /**
     * Packs both where the event happened (its timeline, window, period and position) and where
     * the player is now (its timeline, index, current period, buffered duration and live offset),
     * stamped with elapsed realtime.
     */
    public final Bundle2 generateEventTime(Timeline2 timeline, int windowIndex, ItemKey mediaPeriodId) {
        ItemKey mediaPeriodId2;
        // An empty timeline discards the period id, so the position comes from the later branches
        // and stays 0 unless this is the current window.
        if(timeline.isEmpty()){
            mediaPeriodId2 = null;
        }else {
            mediaPeriodId2 = mediaPeriodId;
        }
        // The clock is only null-checked; the timestamp is always read from
        // SystemClock.elapsedRealtime.
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The window counts as current only when both the timeline equals the player's and the
        // index matches the player's getPeriodCount.
        boolean isCurrentWindow = timeline.equals(this.player.getCurrentTracks()) && windowIndex == this.player.getPeriodCount();
        long eventPlaybackPositionMs = 0L;
        // With a valid period id, a position is taken only when the window is current and the id's
        // index and slot match the player's getRepeatModeValue and getNextMediaItemIndex;
        // otherwise it stays 0.
        if(mediaPeriodId2!=null&&mediaPeriodId2.isValid()){
            if(isCurrentWindow&&this.player.getRepeatModeValue()== mediaPeriodId2.index&&this.player.getNextMediaItemIndex()== mediaPeriodId2.slot){
                eventPlaybackPositionMs=this.player.getTotalBufferedDuration();
            }
        }else if(isCurrentWindow){
            // Without a valid id, the current window uses the player's live buffered position.
            eventPlaybackPositionMs=this.player.getCurrentBufferedPosition();
        }else if (!timeline.isEmpty()) {
            // Any other non-empty timeline reports the window's default position converted from
            // microseconds, for example 2_500_000 µs becomes 2500 ms.
            eventPlaybackPositionMs = androidx.media3.common.util.Util.usToMs(timeline.getWindow(windowIndex, this.period, 0L).defaultPositionUs);
        }
        // The tracker's current period is recorded even when the event concerns a different
        // period.
        ItemKey mediaPeriodId3 = (ItemKey) this.mediaPeriodQueueTracker.currentMediaPeriod;
        return new Bundle2(elapsedRealtime, timeline, windowIndex, mediaPeriodId2, eventPlaybackPositionMs, player.getCurrentTracks(), player.getPeriodCount(), mediaPeriodId3, player.getTotalBufferedDuration(), player.getCurrentLiveOffset());
    }

    /**
     * Unlike getEventTimeForMediaPeriod, this keeps an id that is missing from the map and pairs
     * it with the placeholder timeline and the caller's window index.
     */
    public final Bundle2 getEventTimeForWindow(int windowIndex, ItemKey mediaPeriodId) {
        this.player.getClass();
        if (mediaPeriodId != null) {
            if ((Timeline2) ((ImmutableMap)this.mediaPeriodQueueTracker.mediaPeriodIdToTimeline).get(mediaPeriodId) != null) {
                // For a registered id, the window index comes from that id's timeline and the
                // caller's windowIndex is ignored.
                return this.getEventTimeForMediaPeriod(mediaPeriodId);
            } else {
                return this.generateEventTime(Timeline2.PLACEHOLDER_WINDOW, windowIndex, mediaPeriodId);
            }
        } else {
            // A null id checks the caller's index against the current timeline, falling back to
            // the placeholder timeline when it is out of range.
            Timeline2 currentTimeline = this.player.getCurrentTracks();
            Timeline2 resolvedTimeline = windowIndex >= currentTimeline.getWindowCount() ? Timeline2.PLACEHOLDER_WINDOW : currentTimeline;
            return this.generateEventTime(resolvedTimeline, windowIndex, null);
        }
    }

    @Override
    public final void onAudioAttributesChanged(androidx.media3.common.AudioAttributes audioAttributes) {
        // Audio attributes, session id, skip-silence, surface size, video size and volume events
        // are timed against the reading period rather than the current one.
        Bundle2 readingEventTime = this.getReadingEventTime();
        this.sendEvent(readingEventTime, 20, new TaskCompletionListener(6, readingEventTime, audioAttributes));
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
        Bundle2 readingEventTime = getReadingEventTime();
        this.sendEvent(readingEventTime, 21, new ValueEvent(readingEventTime, sessionId,5));
    }

    @Override
    public final void onAvailableCommandsChanged(androidx.media3.common.Player.Commands availableCommands) {
        // The commands themselves are not passed on; listeners get only the time and a
        // ConstantEvent.
        this.sendEvent(this.getCurrentEventTime(), 13, new ConstantEvent(0));
    }

    @Override
    public final void onCues(List cues) {
        Bundle2 currentEventTime = getCurrentEventTime();
        // Both onCues overloads send flag 27; this one forwards the cue list, while the CueGroup
        // overload forwards nothing.
        this.sendEvent(currentEventTime, 27, new TaskCompletionListener(9, currentEventTime, cues));
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        this.sendEvent(this.getCurrentEventTime(), 29, new ConstantEvent(7));
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        this.sendEvent(this.getCurrentEventTime(), 30, new ConstantEvent(5));
    }

    @Override
    public final void onEvents(PlaybackController2 player, androidx.media3.common.Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 3, new ValueEvent(currentEventTime, isLoading,0));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 7, new ListLoadCallback(currentEventTime, isPlaying,0));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        this.sendEvent(this.getCurrentEventTime(), 18, new ValueDispatcher(25));
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 1, new SessionActionHandler(currentEventTime, mediaItem, reason,0));
    }

    @Override
    public final void onMediaMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {
        this.sendEvent(this.getCurrentEventTime(), 14, new ConstantEvent(24));
    }

    @Override
    public final void onMetadata(androidx.media3.common.Metadata metadata) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 28, new TaskCompletionListener(7, currentEventTime, metadata));
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 5, new DeferredCall(currentEventTime, playWhenReady, reason));
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters2 playbackParameters) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 12, new TaskCompletionListener(12, currentEventTime, playbackParameters));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 4, new DispatchAction(currentEventTime, playbackState,2));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 6, new DispatchAction(currentEventTime, playbackSuppressionReason,1));
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        ItemKey mediaPeriodId;
        Bundle2 eventTimeForMediaPeriod;
        // An error that is a PlaybackException carrying a period id is timed against that period;
        // every other error uses the current period.
        if (error instanceof PlaybackException && (mediaPeriodId = ((PlaybackException)error).mediaPeriodId) != null) {
            eventTimeForMediaPeriod = this.getEventTimeForMediaPeriod(mediaPeriodId);
        }
        else {
            eventTimeForMediaPeriod = this.getCurrentEventTime();
        }
        this.sendEvent(eventTimeForMediaPeriod, 10, new TaskCompletionListener(10, eventTimeForMediaPeriod, error));
    }

    @Override
    public final void onPlayerErrorChanged(PlayerError error) {
        ItemKey mediaPeriodId;
        Bundle2 eventTimeForMediaPeriod;
        if (error instanceof PlaybackException && (mediaPeriodId = ((PlaybackException)error).mediaPeriodId) != null) {
            eventTimeForMediaPeriod = this.getEventTimeForMediaPeriod(mediaPeriodId);
        }
        else {
            eventTimeForMediaPeriod = this.getCurrentEventTime();
        }
        // Chooses the period the same way as onPlayerError and uses the same flag 10, but passes
        // no error object on.
        this.sendEvent(eventTimeForMediaPeriod, 10, new ConstantEvent(4));
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        this.sendEvent(this.getCurrentEventTime(), -1, new ConstantEvent(2));
    }

    @Override
    public final void onPlaylistMetadataChanged(androidx.media3.common.MediaMetadata playlistMetadata) {
        this.sendEvent(this.getCurrentEventTime(), 15, new ConstantEvent(8));
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        // Only reason 1 clears isSeeking; every other reason leaves it as it was.
        if(reason==1){
            this.isSeeking=false;
        }
        AudioSessionController player = this.player;
        player.getClass();
        RequestState mediaPeriodQueueTracker;
        // The current period must be recomputed before timing, so that the event carries the
        // period the player moved to; computeState uses the player, the queued ids, the last
        // reported period and the shared window.
        this.mediaPeriodQueueTracker.currentMediaPeriod = RequestState.computeState(player, (ImmutableList2)(mediaPeriodQueueTracker = this.mediaPeriodQueueTracker).mediaPeriodIds, (ItemKey)mediaPeriodQueueTracker.lastReportedMediaPeriod, (AdPeriod)mediaPeriodQueueTracker.window);
        Bundle2 currentEventTime = this.getCurrentEventTime();
        // The reason and both positions travel with the event time to listeners.
        this.sendEvent(currentEventTime,11, new PairedConsumer(reason,currentEventTime, oldPosition, newPosition));
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 8, new ValueEvent(currentEventTime, repeatMode,2));
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        this.sendEvent(this.getCurrentEventTime(), 16, new ConstantEvent(25));
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        this.sendEvent(this.getCurrentEventTime(), 17, new ValueDispatcher(28));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime, 9, new ValueEvent(currentEventTime, shuffleModeEnabled,3));
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        this.sendEvent(this.getReadingEventTime(), 23, new ConstantEvent(18));
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        Bundle2 readingEventTime = this.getReadingEventTime();
        this.sendEvent(readingEventTime, 24, new SurfaceSizeEvent(readingEventTime, width, height));
    }

    @Override
    public final void onTimelineChanged(Timeline2 timeline, int reason) {
        AudioSessionController player = this.player;
        player.getClass();
        RequestState mediaPeriodQueueTracker;
        // The current period is computed from the queue as it stood. updateQueue then receives the
        // player's new timeline, and only afterwards is the time built, so the map lookup sees
        // what updateQueue stored.
        this.mediaPeriodQueueTracker.currentMediaPeriod = RequestState.computeState(player, (ImmutableList2)(mediaPeriodQueueTracker = this.mediaPeriodQueueTracker).mediaPeriodIds, (ItemKey)mediaPeriodQueueTracker.lastReportedMediaPeriod, (AdPeriod)mediaPeriodQueueTracker.window);
        this.mediaPeriodQueueTracker.updateQueue(this.player.getCurrentTracks());
        Bundle2 currentEventTime = this.getCurrentEventTime();
        this.sendEvent(currentEventTime,0, new DispatchAction(currentEventTime, reason, 0));
    }

    @Override
    public final void onTrackSelectionParametersChanged(androidx.media3.common.TrackSelectionParameters parameters) {
        this.sendEvent(this.getCurrentEventTime(), 19, new ValueDispatcher(26));
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        this.sendEvent(this.getCurrentEventTime(), 2, new ConstantEvent(21));
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Bundle2 readingEventTime = this.getReadingEventTime();
        this.sendEvent(readingEventTime, 25, new TaskCompletionListener(11, readingEventTime, videoSize));
    }

    @Override
    public final void onVolumeChanged(float volume) {
        Bundle2 readingEventTime = this.getReadingEventTime();
        this.sendEvent(readingEventTime, 22, new VolumeEvent(readingEventTime, volume));
    }

    public final Bundle2 getReadingEventTime() {
        // The reading period may be null or unregistered, in which case the player's current
        // window is used.
        return this.getEventTimeForMediaPeriod((ItemKey)this.mediaPeriodQueueTracker.lastReadingMediaPeriod);
    }

    /**
     * Records, queues and flushes each event in one call, so no event waits for a later callback
     * to be delivered.
     */
    public final void sendEvent(Bundle2 eventTime, int eventFlag, Consumer2 event) {
        this.eventTimes.put(eventFlag, eventTime);
        this.listeners.queueEvent(eventFlag, event);
        this.listeners.flushEvents();
    }

    public final void setPlayer(PlayerImpl player, Looper looper) {
        // Setting a player fails unless none is set yet or the tracker's period queue is empty.
        Preconditions2.checkState(this.player == null || ((ImmutableList2)this.mediaPeriodQueueTracker.mediaPeriodIds).isEmpty());
        player.getClass();
        this.player = player;
        // The handler is created on the given looper through the clock.
        this.handler = this.clock.createHandler(looper, null);
        ListenerSet listeners = this.listeners;
        TaskCompletionListener handlerCallback=new TaskCompletionListener(8, this, player);
        // Replaces the listener set with a copy bound to the player's looper and a callback built
        // from this collector and the player; events sent after this go through the copy.
        this.listeners = listeners.copy(looper, handlerCallback);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        this.sendEvent(this.getCurrentEventTime(), 27, new ConstantEvent(23));
    }
}
