/*
 * Holds a chosen subset of tracks in a media3 TrackGroup. The constructor copies the Format for
 * each requested group index, sorts the copies with an LruCache3 comparator, then records for each
 * sorted Format the first group index holding that same instance, so trackIndices follows the
 * sorted order. zza and zzb translate between selection positions and group indices. Equality and
 * hashing use only the group and trackIndices.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class TrackGroupSelection implements FieldInfoProvider {
    public final int length;
    public int hashCodeCache;
    public final androidx.media3.common.Format tracks[];
    public final int trackIndices[];
    public final TrackGroup trackGroup;

    /**
     * Adds up the first two values and passes that total, together with the value
     * at the listener's own position, to each listener.
     * @param listeners The list of listeners
     * @param bytes     Values to sum up and hand out
     */
    public static void notifyBytes(ArrayList listeners, long[] bytes) {
        // bytes needs at least two entries and at least as many as there are listeners, or an
        // index goes out of bounds. For example, bytes {100, 50, 20} and three listeners give a
        // total of 150, and the listeners receive (150, 100), (150, 50) and (150, 20).
        long totalBytes = 0;
        for (int i = 0; i < 2; i++) {
            totalBytes = totalBytes + bytes[i];
        }

        for (int i = 0; i < listeners.size(); i++) {
            final ImmutableListBuilder listener = (ImmutableListBuilder) listeners.get(i);
            // A null entry is skipped but still uses up its position in bytes.
            if (listener != null) {
                listener.onEstimate(
                        new BitrateEstimate(totalBytes, bytes[i])
                );
            }
        }
    }

    public TrackGroupSelection(TrackGroup trackGroup, int tracks[]) {
        this.length = tracks.length;
        AppUtils5.checkArgumentFlag(this.length > 0);
        this.trackGroup = Objects.requireNonNull(trackGroup);
        androidx.media3.common.Format[] groupTracks = java.util.stream.IntStream.range(0, trackGroup.length).mapToObj(trackGroup::getFormat).toArray(androidx.media3.common.Format[]::new);
        this.tracks = new androidx.media3.common.Format[length];
        for (int i = 0; i < tracks.length; i++) {
            // Each requested index must lie in 0 to trackGroup.length - 1; a repeated index puts
            // the same Format instance in two slots.
            this.tracks[i] = groupTracks[tracks[i]];
        }
        // For a group [A, B, C] with tracks {2, 0}, the array first holds [C, A]; if the
        // comparator orders A before C, trackIndices becomes [0, 2].
        Arrays.sort(this.tracks, new LruCache3(15));
        this.trackIndices = new int[this.length];
        for (int i = 0; i < length; i++) {
            // Position of the same instance in the group, or -1
            int index = -1;
            for (int j = 0; j < groupTracks.length; j++) {
                if (this.tracks[i] == groupTracks[j]) {
                    index = j;
                    break;
                }
            }
            trackIndices[i] = index;
        }
    }

    @Override
    public final int zzb(int trackIndex) {
        // Linear search: with trackIndices [0, 2], group index 2 gives position 1, and an index
        // that was not selected gives -1.
        for (int i = 0; i < length; i++) {
            if (trackIndices[i] == trackIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int zza(int index) {
        return trackIndices[index];
    }

    @Override
    public final androidx.media3.common.Format zzd(int index) {
        return this.tracks[index];
    }

    @Override
    public final int zzc() {
        return this.trackIndices.length;
    }

    @Override
    public final TrackGroup zze() {
        return this.trackGroup;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a combination that really hashes to 0 is recomputed on
        // every call, with the same result.
        if (this.hashCodeCache == 0) {
            int v1 = (this.trackGroup.hashCode() * 31) + Arrays.hashCode(this.trackIndices);
            this.hashCodeCache = v1;
        }
        return this.hashCodeCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (this.getClass() != obj.getClass()) {
                return false;
            } else {
                TrackGroupSelection v1 = (TrackGroupSelection) obj;
                if (!this.trackGroup.equals(v1.trackGroup)) {
                    return false;
                } else {
                    // Because trackIndices is in sorted order, selections built from {2, 0} and
                    // {0, 2} on the same group compare equal.
                    if (!Arrays.equals(this.trackIndices, v1.trackIndices)) {
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
