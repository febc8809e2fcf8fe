/*
 * Holds the per-sample arrays of one track, parallel by index, and checks at construction that
 * they all have the same length. The constructor ORs an extra bit into the last sample's flags.
 * getSyncSampleIndex finds the next sample whose flags have bit 1 set, starting from a searched
 * position.
 */
package unnamed;

public final class TrackSampleIndex {
    public final long[] durationUs;
    public final int[] flags;
    public final int sampleCount;
    public final long[] sampleTimesUs;
    public final int[] sizes;
    public final long totalDurationUs;
    public final TrackDescription trackGroup;
    public final int trackId;

    public TrackSampleIndex(TrackDescription trackGroup, long[] durationUs, int[] sizes, int trackId, long[] sampleTimesUs, int[] flags, long totalDurationUs) {
        ArgumentChecks.checkArgument(sizes.length == sampleTimesUs.length);
        ArgumentChecks.checkArgument(durationUs.length == sampleTimesUs.length);
        ArgumentChecks.checkArgument(flags.length == sampleTimesUs.length);
        this.trackGroup = trackGroup;
        this.durationUs = durationUs;
        this.sizes = sizes;
        this.trackId = trackId;
        this.sampleTimesUs = sampleTimesUs;
        this.flags = flags;
        this.totalDurationUs = totalDurationUs;
        // Taken from durationUs, whose length the checks above tie to every other array.
        this.sampleCount = durationUs.length;
        // This writes into the caller's flags array. It is skipped when there are no samples,
        // because index -1 would throw.
        if (flags.length > 0) {
            // Flag the final sample.
            flags[flags.length - 1] = flags[flags.length - 1] | 536870912;
        }
    }

    public final int getSyncSampleIndex(long timeUs) {
        long[] timesUs = this.sampleTimesUs;
        // Scans forward from the index SearchUtils returns. It yields the first index whose flags
        // include bit 1, or -1 if no later sample has it.
        int binarySearch = SearchUtils.binarySearch(timesUs, timeUs, true);
        while (binarySearch < timesUs.length) {
            if ((this.flags[binarySearch] & 1) != 0) {
                return binarySearch;
            }
            binarySearch++;
        }
        return -1;
    }
}
