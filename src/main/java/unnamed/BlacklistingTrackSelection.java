/*
 * Track selection that keeps its current index until that track is blacklisted at the current
 * elapsed time. It then moves to the highest-index track that is not blacklisted. If every track
 * is blacklisted, it throws an illegal-state error.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.common.TrackGroup;

import android.os.SystemClock;

import java.util.List;

public final class BlacklistingTrackSelection extends TrackSelectionBase {
    /**
     * Starts at 0 (the int default), so the first track is selected until blacklisting moves it.
     */
    public int selectedIndex;

    public BlacklistingTrackSelection(TrackGroup group, int[] tracks) {
        super(group, tracks);
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, MediaChunkIterator[] iterators) {
        long nowMs = SystemClock.elapsedRealtime();
        if (!isBlacklisted(selectedIndex, nowMs)) {
            return;
        }

        // Scans from the last index down, so with length 3 and only track 2 blacklisted, index 1
        // is chosen.
        for (int i = length - 1; i >= 0; i--) {
            if (!isBlacklisted(i, nowMs)) {
                selectedIndex = i;
                return;
            }
        }

        ThrowHelper.throwIllegalState();
    }

    @Override
    public int getSelectionReason() {
        return 0;
    }
}
