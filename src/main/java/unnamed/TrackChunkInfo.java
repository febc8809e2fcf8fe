/*
 * Holds the timing and sample data of one media track as fixed fields: its start, end and duration
 * times, its time offset, its format, its flags, and its chunks with their matching times and
 * positions. The only way to change anything is withFormat, which returns a new object. That copy
 * keeps every other field and shares the same array objects, so changing an array through one
 * object shows in the other.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.Chunk;

public final class TrackChunkInfo {
    public final long startTimeUs;
    public final long endTimeUs;
    public final Chunk[] chunks;
    /**
     * The count is stored apart from chunks, so code using the arrays should use it as the bound,
     * not chunks.length.
     */
    public final int chunkCount;
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long timeOffsetUs;
    public final androidx.media3.common.Format format;
    public final int sampleFlags;
    public final int type;
    public final int trackIndex;

    public TrackChunkInfo(int trackIndex, int type, long durationUs, long startTimeUs, long endTimeUs, long timeOffsetUs, androidx.media3.common.Format format, int sampleFlags, Chunk[] chunks, int chunkCount, long[] timesUs, long[] positions) {
        this.trackIndex = trackIndex;
        this.type = type;
        this.durationUs = durationUs;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.timeOffsetUs = timeOffsetUs;
        this.format = format;
        this.sampleFlags = sampleFlags;
        this.chunks = chunks;
        this.chunkCount = chunkCount;
        this.timesUs = timesUs;
        this.positions = positions;
    }

    public final TrackChunkInfo withFormat(androidx.media3.common.Format format) {
        return new TrackChunkInfo(trackIndex, type, durationUs, startTimeUs, endTimeUs, timeOffsetUs, format, sampleFlags, chunks, chunkCount, timesUs, positions);
    }

}
