/*
 * Immutable snapshot of a player's state, apart from four volatile position fields. Each with
 * method returns a new snapshot that copies this one's fields and replaces a few of them, leaving
 * the old snapshot as it was. Position is kept as currentPositionMs stamped with
 * positionUpdateTimeMs from SystemClock.elapsedRealtime. getEstimatedPosition advances that
 * position by the elapsed time while isPlaying holds, and withUpdatedPosition stores the estimate
 * with a fresh stamp.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.source.TrackGroupArray;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState2 {

    /**
     * Among the with methods only withTimeline replaces this; createDummy uses
     * Timeline2.PLACEHOLDER_WINDOW.
     */
    public final Timeline2 timeline;

    /**
     * Replaced only by withNewPosition; withPeriodId changes seekPeriodId instead.
     */
    public final ItemKey periodId;

    /**
     * Like contentPositionUs, changed only through withNewPosition.
     */
    public final long requestedPositionUs;

    public final long contentPositionUs;

    public final int playbackStateCode;

    /**
     * createDummy passes null; withPlaybackError replaces it.
     */
    public final PlaybackException playbackError;

    public final boolean isLoading;

    /**
     * trackGroups, trackSelectorResult and staticMetadata are replaced together by
     * withNewPosition.
     */
    public final TrackGroupArray trackGroups;

    public final androidx.media3.exoplayer.trackselection.TrackSelectorResult trackSelectorResult;

    public final List staticMetadata;

    public final ItemKey seekPeriodId;

    /**
     * Replaced together with playbackSuppressionReason and repeatMode by withPlaybackState.
     */
    public final boolean playWhenReady;

    public final int playbackSuppressionReason;

    public final int repeatMode;

    /**
     * Its speed scales the elapsed time in getEstimatedPosition.
     */
    public final PlaybackParameters2 playbackParameters;

    /**
     * The four volatile fields are public and not final, so they can be written after
     * construction; each copy method reads whatever values they hold at that moment.
     */
    public volatile long currentPositionMs;

    public volatile long totalBufferedDurationUs;

    /**
     * No copy method replaces this; each passes the current value through.
     */
    public volatile long bufferedPositionUs;

    /**
     * Elapsed-realtime milliseconds at which currentPositionMs was taken; getEstimatedPosition
     * measures elapsed time from it.
     */
    public volatile long positionUpdateTimeMs;

    public final boolean offloadSchedulingEnabled;

    /**
     * One shared key that createDummy uses for both periodId and seekPeriodId.
     */
    public static final ItemKey dummyPeriodId = new ItemKey(new Object());

    /**
     * Starting state with placeholder values: empty track groups and metadata, zero content,
     * buffered and current positions, a zero time stamp, no error and the caller's empty track
     * selector result.
     */
    public static PlaybackState2 createDummy(
            androidx.media3.exoplayer.trackselection.TrackSelectorResult emptyTrackSelectorResult) {
        return new PlaybackState2(
                Timeline2.PLACEHOLDER_WINDOW,
                dummyPeriodId,
                /* requestedPositionUs= */ -9223372036854775807L,
                /* contentPositionUs= */ 0L,
                /* playbackStateCode= */ 1,
                /* playbackError= */ null,
                /* isLoading= */ false,
                TrackGroupArray.EMPTY,
                emptyTrackSelectorResult,
                com.google.common.collect.ImmutableList.of(),
                dummyPeriodId,
                /* playWhenReady= */ false,
                /* playbackSuppressionReason= */ 1,
                /* repeatMode= */ 0,
                PlaybackParameters2.DEFAULT,
                /* bufferedPositionUs= */ 0L,
                /* totalBufferedDurationUs= */ 0L,
                /* currentPositionUs= */ 0L,
                /* positionUpdateTimeMs= */ 0L,
                /* offloadSchedulingEnabled= */ false);
    }

    /**
     * The last four long parameters come in the order buffered position, total buffered duration,
     * current position, update time. This differs from the field declaration order, so callers
     * must follow the parameter order.
     */
    public PlaybackState2(
            Timeline2 timeline,
            ItemKey periodId,
            long requestedPositionUs,
            long contentPositionUs,
            int playbackStateCode,
            PlaybackException playbackError,
            boolean isLoading,
            TrackGroupArray trackGroups,
            androidx.media3.exoplayer.trackselection.TrackSelectorResult trackSelectorResult,
            List staticMetadata,
            ItemKey seekPeriodId,
            boolean playWhenReady,
            int playbackSuppressionReason,
            int repeatMode,
            PlaybackParameters2 playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long currentPositionMs,
            long positionUpdateTimeMs,
            boolean offloadSchedulingEnabled) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.playbackStateCode = playbackStateCode;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;

        this.staticMetadata = staticMetadata;
        this.seekPeriodId = seekPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.repeatMode = repeatMode;

        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.currentPositionMs = currentPositionMs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.offloadSchedulingEnabled = offloadSchedulingEnabled;
    }

    /**
     * Java evaluates arguments left to right, so the estimate is computed before the new stamp is
     * read. When not playing, the position stays the same but the stamp still moves to now.
     */
    public PlaybackState2 withUpdatedPosition() {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                getEstimatedPosition(),
                SystemClock.elapsedRealtime(),
                offloadSchedulingEnabled);
    }

    /**
     * Only isLoading changes.
     */
    public PlaybackState2 withLoading(boolean isLoading) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    /**
     * Only seekPeriodId changes; periodId is kept.
     */
    public PlaybackState2 withPeriodId(
            ItemKey seekPeriodId) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    /**
     * positionUs becomes currentPositionMs, stamped with the current elapsed time;
     * bufferedPositionUs and every field not passed in are kept.
     */
    public PlaybackState2 withNewPosition(
            ItemKey periodId,
            long positionUs,
            long requestedPositionUs,
            long contentPositionUs,
            long totalBufferedDurationUs,
            TrackGroupArray trackGroups,
            androidx.media3.exoplayer.trackselection.TrackSelectorResult trackSelectorResult,
            List staticMetadata) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                SystemClock.elapsedRealtime(),
                offloadSchedulingEnabled);
    }

    /**
     * Parameters come in the order suppression reason, repeat mode, play-when-ready; only these
     * three change.
     */
    public PlaybackState2 withPlaybackState(
            int playbackSuppressionReason, int repeatMode, boolean playWhenReady) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    /**
     * Only playbackError changes; a null argument is stored as given.
     */
    public PlaybackState2 withPlaybackError(PlaybackException playbackError) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    /**
     * Position and stamp are kept, so the new snapshot's estimate applies the new speed to all the
     * time elapsed since the last stamp.
     */
    public PlaybackState2 withPlaybackParameters(
            PlaybackParameters2 playbackParameters) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    public PlaybackState2 withRepeatMode(int playbackStateCode) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    /**
     * Only offloadSchedulingEnabled changes.
     */
    public PlaybackState2 withOffloadSchedulingEnabled(boolean offloadSchedulingEnabled) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    /**
     * Only the timeline changes; both period ids are kept.
     */
    public PlaybackState2 withTimeline(Timeline2 timeline) {
        return new PlaybackState2(
                timeline,
                periodId,
                requestedPositionUs,
                contentPositionUs,
                playbackStateCode,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                seekPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                repeatMode,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionMs,
                positionUpdateTimeMs,
                offloadSchedulingEnabled);
    }

    /**
     * When isPlaying is false, the stored position is returned as is and the clock is not read.
     */
    public long getEstimatedPosition() {
        if (!isPlaying()) {
            return currentPositionMs;
        }
        long currentPositionMs;
        long positionUpdateTimeMs;
        // Re-read until both volatile fields come from the same update
        do {
            positionUpdateTimeMs = this.positionUpdateTimeMs;
            currentPositionMs = this.currentPositionMs;
        } while (positionUpdateTimeMs != this.positionUpdateTimeMs);
        // Elapsed time uses the same clock, SystemClock.elapsedRealtime, that the copy methods use
        // to stamp positions.
        long elapsedMs = SystemClock.elapsedRealtime() - positionUpdateTimeMs;
        long estimatedPositionMs =
                androidx.media3.common.util.Util.usToMs(
                        androidx.media3.common.util.Util.msToUs(currentPositionMs)
                                + (long) (elapsedMs * playbackParameters.speed));
        return estimatedPositionMs;

    }

    /**
     * All three conditions must hold for getEstimatedPosition to advance the position with time.
     */
    public boolean isPlaying() {
        return playbackStateCode == 3
                && playWhenReady
                && repeatMode == 0;
    }
}
