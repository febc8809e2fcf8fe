/*
 * Timeline with exactly one window and one period, describing a single media item. Period and
 * window lookups check that the index is 0 and fill the caller's AdPeriod or Window2 object from
 * the stored timing fields. The period is identified by the shared PERIOD_UID object. getWindow
 * can move the window's default position for dynamic content that is not live.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SinglePeriodTimeline2 extends Timeline2 {
    public final long elapsedRealtimeEpochOffsetMs;
    public final boolean isDynamic;
    public final boolean isLive;
    public final boolean isSeekable;
    public final Object manifest;
    public final MediaItem mediaItem;
    public final long periodDurationUs;
    public final long presentationStartTimeMs;
    public final androidx.media3.common.MediaItem.LiveConfiguration liveConfiguration;
    public final long windowDurationUs;
    /**
     * Set from the constructor's durationUs argument. getWindow starts its default-position
     * calculation from this value.
     */
    public final long windowPositionInPeriodUs;
    public final long windowStartTimeMs;

    /**
     * Compared by identity in getIndexOfPeriod, so only this exact object maps to index 0.
     */
    public static final Object PERIOD_UID = new Object();

    static {
        SyncState syncState = new SyncState();
        VisibilityTracker2 visibilityTracker = new VisibilityTracker2();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableObjectArrayList emptyArrayList = ImmutableObjectArrayList.EMPTY;
        androidx.media3.common.MediaItem.LiveConfiguration.Builder extrasBundle = new androidx.media3.common.MediaItem.LiveConfiguration.Builder();
        MediaInfo mediaInfo = MediaInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        // checkState fails when licenseUri is set but scheme is null.
        Preconditions2.checkState(visibilityTracker.licenseUri == null || visibilityTracker.scheme != null);
        if (uri != null) {
            new LocalConfiguration(uri, null, visibilityTracker.scheme != null ? new DrmConfiguration(visibilityTracker) : null, null, emptyList, null, emptyArrayList, -9223372036854775807L);
        }
        Object emptyItem = MediaItem.EMPTY;
        new CallbackWrapper(syncState);
        extrasBundle.build();
        androidx.media3.common.MediaMetadata descriptionData = androidx.media3.common.MediaMetadata.EMPTY;
    }

    public SinglePeriodTimeline2(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, long periodDurationUs, long windowDurationUs, long durationUs, boolean isSeekable, boolean isDynamic, boolean isLive, Object manifest, MediaItem mediaItem, androidx.media3.common.MediaItem.LiveConfiguration liveConfiguration) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.windowPositionInPeriodUs = durationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isLive = isLive;
        this.manifest = manifest;
        // A null media item fails here with a NullPointerException.
        Objects.requireNonNull(mediaItem);
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    @Override // unnamed.Timeline2
    public final int getIndexOfPeriod(Object uid) {
        // Any uid other than PERIOD_UID itself, including null, gives -1.
        return PERIOD_UID == uid ? 0 : -1;
    }

    @Override // unnamed.Timeline2
    public final AdPeriod getPeriod(int periodIndex, AdPeriod period, boolean setIds) {
        // Only index 0 is valid, matching a period count of 1.
        Preconditions2.checkIndex(periodIndex, 1);
        // PERIOD_UID is attached only when setIds is true, and null is passed otherwise. The
        // negated window duration is passed as well, so a 10,000,000 µs window gives -10,000,000.
        period.populate(null, setIds ? PERIOD_UID : null, 0, this.elapsedRealtimeEpochOffsetMs, -this.windowDurationUs, AdPlaybackState.NONE, false);
        return period;
    }

    @Override // unnamed.Timeline2
    public final int getPeriodCount() {
        return 1;
    }

    @Override // unnamed.Timeline2
    public final Object getUidOfPeriod(int periodIndex) {
        Preconditions2.checkIndex(periodIndex, 1);
        return PERIOD_UID;
    }

    @Override // unnamed.Timeline2
    public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionUs) {
        Preconditions2.checkIndex(windowIndex, 1);
        long positionUs = this.windowPositionInPeriodUs;
        boolean dynamic = this.isDynamic;
        // Only dynamic, non-live windows with a non-zero requested position are adjusted. The
        // request is added to windowPositionInPeriodUs. The sentinel -9223372036854775807 replaces
        // the result when it exceeds periodDurationUs or when the period duration is itself that
        // sentinel. For example, position 2,000,000 plus request 3,000,000 against a period of
        // 4,000,000 gives the sentinel, while a period of 6,000,000 gives 5,000,000.
        if (dynamic && !this.isLive && defaultPositionUs != 0) {
            long periodDuration = this.periodDurationUs;
            if (periodDuration == -9223372036854775807L) {
                positionUs = -9223372036854775807L;
            } else {
                long shifted = positionUs + defaultPositionUs;
                positionUs = shifted > periodDuration ? -9223372036854775807L : shifted;
            }
        }
        long finalPositionUs = positionUs;
        Object uid = Window2.PLACEHOLDER_UID;
        long windowDuration = this.windowDurationUs;
        // Every window gets Window2.PLACEHOLDER_UID, the same sentinel after windowStartTimeMs,
        // and two zeros after the period duration.
        window.set(uid, this.mediaItem, this.manifest, this.presentationStartTimeMs, this.windowStartTimeMs, -9223372036854775807L, this.isSeekable, dynamic, this.liveConfiguration, finalPositionUs, this.periodDurationUs, 0, 0, windowDuration);
        return window;
    }

    @Override // unnamed.Timeline2
    public final int getWindowCount() {
        return 1;
    }
}
