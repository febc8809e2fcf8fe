/*
 * Single-window media timeline built from a PeriodicManifest. Each manifest period becomes a
 * timeline period whose uid is firstPeriodId plus its index, and the one window spans all periods.
 * getWindow takes the default start position and, when the manifest is dynamic with a known
 * duration and an unset live window start, advances it by the projection and may snap it using the
 * first matching track's range. The constructor requires a live configuration exactly when the
 * manifest is dynamic.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;

import java.util.List;

public final class PeriodicTimeline extends Timeline2 {
    public final long windowDefaultStartPositionUs;
    public final long windowDurationUs;
    public final long windowEndTimeUs;
    public final long windowStartTimeMs;
    public final long presentationStartTimeMs;
    public final long windowPositionInFirstPeriodUs;
    public final int firstPeriodId;
    public final PeriodicManifest manifest;
    public final MediaItem mediaItem;
    /**
     * Live configuration handed to the window; non-null exactly when manifest.isDynamic holds.
     */
    public final androidx.media3.common.MediaItem.LiveConfiguration adPlaybackState;

    public PeriodicTimeline(long windowStartTimeMs,
                            long windowDefaultStartPositionUs,
                            long windowDurationUs,
                            int firstPeriodId,
                            long presentationStartTimeMs,
                            long windowEndTimeUs,
                            long windowPositionInFirstPeriodUs,
                            PeriodicManifest manifest,
                            MediaItem mediaItem,
                            androidx.media3.common.MediaItem.LiveConfiguration adPlaybackState) {
        // Fails for a dynamic manifest without a configuration, or for a static manifest that has
        // one.
        Preconditions2.checkArgument(manifest.isDynamic == (adPlaybackState != null));
        this.windowStartTimeMs = windowStartTimeMs;
        this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
        this.windowDurationUs = windowDurationUs;
        this.firstPeriodId = firstPeriodId;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowEndTimeUs = windowEndTimeUs;
        this.windowPositionInFirstPeriodUs = windowPositionInFirstPeriodUs;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.adPlaybackState = adPlaybackState;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // Reverses the uid mapping: with firstPeriodId 5 and three periods, uid 7 gives index 2,
        // while uid 4, uid 8 or any non-Integer gives -1.
        int periodIndex = (Integer) uid - firstPeriodId;
        return periodIndex < 0 || periodIndex >= getPeriodCount()
                ? -1 : periodIndex;
    }

    @Override
    public final AdPeriod getPeriod(int periodIndex, AdPeriod period, boolean setIds) {
        // Id and uid are filled only when setIds is true; the position is the period's start
        // offset from the first period's start after Util2.toUs, minus presentationStartTimeMs.
        Preconditions2.checkIndex(periodIndex, getPeriodCount());
        String id = setIds ? manifest.getPeriod(periodIndex).id : null;
        Integer uid = setIds ? Integer.valueOf(firstPeriodId + periodIndex) : null;
        long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
        long periodOffsetUs = Util2.toUs(manifest.getPeriod(periodIndex).startMs - manifest.getPeriod(0).startMs);
        long periodPositionInWindowUs = periodOffsetUs - presentationStartTimeMs;
        period.populate(id, uid, 0, periodDurationUs, periodPositionInWindowUs, AdPlaybackState.NONE, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return manifest.periods.size();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Preconditions2.checkIndex(periodIndex, getPeriodCount());
        // Boxed to an Integer, which is the form getIndexOfPeriod accepts.
        return firstPeriodId + periodIndex;
    }

    @Override
    public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        // Only window index 0 exists.
        Preconditions2.checkIndex(windowIndex, 1);
        PeriodicManifest manifest = this.manifest;
        long windowPositionInFirstPeriodUs = this.windowPositionInFirstPeriodUs;

        // Moves the default position forward and snaps it to the start of a segment when the live window is open-ended
        adjustPosition:
        {
            // Both checks compare against the sentinel -9223372036854775807L (Long.MIN_VALUE + 1);
            // the default position is adjusted only for a dynamic manifest whose duration is set
            // and whose live window start is not.
            if (manifest.isDynamic && manifest.durationUs != -9223372036854775807L
                    && manifest.liveWindowStartUs == -9223372036854775807L) {
                if (defaultPositionProjectionUs > 0L) {
                    windowPositionInFirstPeriodUs += defaultPositionProjectionUs;
                    // A projection that lands past windowEndTimeUs turns the position into the
                    // sentinel and skips snapping; e.g. 2,000,000 + 500,000 with windowEndTimeUs
                    // 2,400,000.
                    if (windowPositionInFirstPeriodUs > this.windowEndTimeUs) {
                        windowPositionInFirstPeriodUs = -9223372036854775807L;
                        break adjustPosition;
                    }
                }
                long periodPositionUs = this.presentationStartTimeMs + windowPositionInFirstPeriodUs;
                long periodDurationUs = manifest.getPeriodDurationUs(0);
                int i = 0;
                // Subtracts period durations until the position falls inside a period, and the
                // last period takes any overflow; e.g. 25 s with three 10 s periods ends at i = 2
                // with 5 s left.
                while (i < manifest.periods.size() - 1 && periodPositionUs >= periodDurationUs) {
                    periodPositionUs -= periodDurationUs;
                    i++;
                    periodDurationUs = manifest.getPeriodDurationUs(i);
                }

                PeriodSnapshot period = manifest.getPeriod(i);
                List adGroups = period.tracks;
                int adGroupsSize = adGroups.size();
                // Finds the first track whose count is 2, or -1 if none has it.
                int i5 = 0;
                while (true) {
                    if (i5 >= adGroupsSize) {
                        i5 = -1;
                        break;
                    }
                    if (((TrackSnapshot) adGroups.get(i5)).count == 2) {
                        break;
                    }
                    i5++;
                }
                int adGroupIndex = i5;

                if (adGroupIndex != -1) {
                    RangeValue entry = ((TrackEntry) ((TrackSnapshot) period.tracks.get(adGroupIndex)).entries.get(0)).getRange();
                    // Adjusts only when the first entry has a range and toFraction of the period
                    // duration is non-zero. The in-period offset is then replaced by the value
                    // that range computes, while the period's start within the window is kept.
                    if (entry != null && entry.toFraction(periodDurationUs) != 0L) {
                        windowPositionInFirstPeriodUs = entry.toTicks(entry.mixRange(periodPositionUs, periodDurationUs))
                                + windowPositionInFirstPeriodUs - periodPositionUs;
                    }
                }
            }
        }

        Object placeholderUid = Window2.PLACEHOLDER_UID;
        // Uses the same condition as the adjustment, so a dynamic manifest without a known
        // duration, or with a live window start, reports isDynamic false.
        boolean isLive = manifest.isDynamic
                && manifest.durationUs != -9223372036854775807L
                && manifest.liveWindowStartUs == -9223372036854775807L;

        // Uses the placeholder uid and spans periods 0 through getPeriodCount() - 1.
        window.set(
                placeholderUid,
                this.mediaItem,
                manifest,
                this.windowStartTimeMs,
                this.windowDefaultStartPositionUs,
                this.windowDurationUs,
                /* isSeekable= */ true,
                /* isDynamic= */ isLive,
                this.adPlaybackState,
                windowPositionInFirstPeriodUs,
                this.windowEndTimeUs,
                /* firstPeriodIndex= */ 0,
                /* lastPeriodIndex= */ getPeriodCount() - 1,
                this.presentationStartTimeMs);
        return window;
    }
}
