/*
 * Immutable value snapshot pairing two media-period entries, each with a track index and
 * MediaLoadData, alongside duration, start, position and buffered-position times. equals and
 * hashCode both cover all ten fields, so two snapshots with the same values act as one key in
 * hash-based collections.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;

import java.util.Arrays;

public final class SnapshotState {
    public final long bufferedPositionUs;
    public final long durationUs;
    public final TimelineBase mediaPeriodId;
    public final MediaLoadData mediaLoadData;
    public final long positionUs;
    public final TimelineBase secondMediaPeriodId;
    public final MediaLoadData secondMediaLoadData;
    public final int secondTrackIndex;
    public final long startTimeUs;
    public final int trackIndex;

    public SnapshotState(long durationUs, TimelineBase mediaPeriodId, int trackIndex, MediaLoadData mediaLoadData, long startTimeUs, TimelineBase secondMediaPeriodId, int secondTrackIndex, MediaLoadData secondMediaLoadData, long positionUs, long bufferedPositionUs) {
        this.durationUs = durationUs;
        this.mediaPeriodId = mediaPeriodId;
        this.trackIndex = trackIndex;
        this.mediaLoadData = mediaLoadData;
        this.startTimeUs = startTimeUs;
        this.secondMediaPeriodId = secondMediaPeriodId;
        this.secondTrackIndex = secondTrackIndex;
        this.secondMediaLoadData = secondMediaLoadData;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check rather than instanceof; primitives are compared first, then the
        // four reference fields through Objects.equals, which treats two nulls as equal and does
        // not throw on null.
        if (obj != null && SnapshotState.class == obj.getClass()) {
            SnapshotState snapshotState = (SnapshotState) obj;
            return this.durationUs == snapshotState.durationUs && this.trackIndex == snapshotState.trackIndex && this.startTimeUs == snapshotState.startTimeUs && this.secondTrackIndex == snapshotState.secondTrackIndex && this.positionUs == snapshotState.positionUs && this.bufferedPositionUs == snapshotState.bufferedPositionUs && java.util.Objects.equals(this.mediaPeriodId, snapshotState.mediaPeriodId) && java.util.Objects.equals(this.mediaLoadData, snapshotState.mediaLoadData) && java.util.Objects.equals(this.secondMediaPeriodId, snapshotState.secondMediaPeriodId) && java.util.Objects.equals(this.secondMediaLoadData, snapshotState.secondMediaLoadData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes the primitives into one array so Arrays.hashCode combines all ten fields, with
        // null references hashing as 0. Any field added to equals must be added here too, or equal
        // snapshots could hash differently.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.durationUs), this.mediaPeriodId, Integer.valueOf(this.trackIndex), this.mediaLoadData, Long.valueOf(this.startTimeUs), this.secondMediaPeriodId, Integer.valueOf(this.secondTrackIndex), this.secondMediaLoadData, Long.valueOf(this.positionUs), Long.valueOf(this.bufferedPositionUs)});
    }
}
