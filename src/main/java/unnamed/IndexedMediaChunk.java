/*
 * Media chunk that adds a clip start and end to its base timing and a per-track index table read
 * by getTrackIndex; trackIndices and trackOutput are assigned from outside after construction.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;

public abstract class IndexedMediaChunk extends MediaChunkBase {
    public final long clipEndUs;
    public final long clipStartUs;
    public int[] trackIndices;
    public MultiTaskHandler trackOutput;

    public IndexedMediaChunk(
            HttpDataSource httpDataSource, DataSpec3 dataSpec, androidx.media3.common.Format format, int reason, Object data,
            long startTime, long endTime, long clipStart, long clipEnd, long index) {
        super(httpDataSource, dataSpec, format, reason, data, startTime, endTime, index);
        this.clipStartUs = clipStart;
        this.clipEndUs = clipEnd;
    }

    /**
     * trackIndices must be set first; a track outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getTrackIndex(int track) {
        int[] indices = this.trackIndices;
        Preconditions2.checkNotNull(indices);
        return indices[track];
    }
}
