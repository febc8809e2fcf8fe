/*
 * Serves one track's samples from a loader that is shared with the parent chunk stream. The parent
 * gates each call: while a reset is pending, reads return -3 and skips return 0, and `isReady` is
 * false. When the parent has a last chunk, that chunk gives the index where this track's samples
 * stop. Reads end at that index and skips are capped to it. The track's format is reported through
 * the parent's event dispatcher once, before the first read that gets past the gates or the first
 * non-zero skip.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

/**
 * A {@link SampleStream} that reads the samples of one embedded track of a {@link MediaChunkStream}.
 */
public final class ChunkSampleStream implements SampleStream {

    public final int trackIndex;
    public final SampleReader loader;
    public final MediaChunkStream chunkStream;
    public final MediaChunkStream sampleQueue;
    /**
     * Set once the format has been reported and never cleared here, so the format is reported at
     * most once per instance.
     */
    public boolean outputFormatSent;

    public ChunkSampleStream(MediaChunkStream chunkStream, MediaChunkStream sampleQueue, SampleReader loader, int trackIndex) {
        this.chunkStream = chunkStream;
        this.sampleQueue = sampleQueue;
        this.loader = loader;
        this.trackIndex = trackIndex;
    }


    @Override
    public final void maybeThrowError() {
    }


    /**
     * Takes the type and format at `trackIndex` from the parent's parallel arrays, stamped with
     * the parent's current `positionUs`.
     */
    public final void notifyDownstreamFormat() {
        if (!outputFormatSent) {
            TypedHolder eventDispatcher = chunkStream.eventDispatcher;
            int[] trackTypes = chunkStream.trackTypes;
            int index = trackIndex;
            eventDispatcher.notifyFormatChanged(trackTypes[index], chunkStream.trackFormats[index], 0, null, chunkStream.positionUs);
            outputFormatSent = true;
        }
    }

    @Override
    public final int readData(MultiTypeHolder multiTypeHolder, DecoderInputBuffer2 decoderInputBuffer2, int i) {
        MediaChunkStream stream = chunkStream;
        if (stream.isPendingReset()) {
            // A pending reset means the buffered samples are about to be discarded, so nothing is
            // handed out.
            return -3;
        }
        IndexedMediaChunk lastChunk = stream.lastChunk;
        // `getTrackIndex(trackIndex + 1)` is the sample index where this track ends in the last
        // chunk. If that boundary is 10 and the read index is already 10, the track has nothing
        // more and -3 is returned.
        if (lastChunk != null && lastChunk.getTrackIndex(trackIndex + 1) <= loader.getReadIndex()) {
            return -3;
        }
        notifyDownstreamFormat();
        return loader.read(multiTypeHolder, decoderInputBuffer2, i, stream.loadingFinished);
    }

    @Override
    public final boolean isReady() {
        return !chunkStream.isPendingReset() && loader.isReady(chunkStream.loadingFinished);
    }

    @Override
    public final int skipData(long j) {
        MediaChunkStream stream = chunkStream;
        if (stream.isPendingReset()) {
            return 0;
        }
        // Starts from how many samples the loader would skip to reach time `j`.
        int s = loader.getSkipCount(j, stream.loadingFinished);
        IndexedMediaChunk lastChunk = stream.lastChunk;
        if (lastChunk != null) {
            // Caps the skip at the chunk boundary. If the loader allows 5, the boundary is 12 and
            // the read index is 9, then s becomes min(5, 3) = 3.
            s = Math.min(s, lastChunk.getTrackIndex(trackIndex + 1) - loader.getReadIndex());
        }
        loader.skip(s);
        // The format is reported only when a skip actually consumed samples.
        if (s > 0) {
            notifyDownstreamFormat();
        }
        return s;
    }
}
