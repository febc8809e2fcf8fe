/*
 * Queued task that skips skipCount bytes in a buffer and resets stream sourceId with code 9. It
 * then removes that id from the source's pending push streams while holding the source's lock. An
 * IOException stops the remaining steps silently, and -1 is returned in every case.
 */
package unnamed;

import java.io.IOException;

/**
 * Discards {@code skipCount} bytes of a stream's data and resets that stream.
 */
public final class SkipStreamTask extends QueuedTask {

    public final ChunkWriter2 source;
    public final int sourceId;
    public final Buffer2 skipBuffer;
    public final int skipCount;

    public SkipStreamTask(String name, ChunkWriter2 source, int bufferAck, Buffer2 responseId, int skipCount, boolean callerRuns) {
        super(name, true);
        this.source = source;
        this.sourceId = bufferAck;
        this.skipBuffer = responseId;
        this.skipCount = skipCount;
    }

    @Override
    public long getElapsedTime() {
        try {
            // getClass throws NullPointerException when pushObserver is null, so a missing
            // observer aborts before any bytes are skipped.
            source.pushObserver.getClass();
            this.skipBuffer.skip(this.skipCount);
            source.writer.resetStream(this.sourceId, /*error-code=*/9);
            synchronized (source) {
                source.pendingPushStreams.remove(this.sourceId);
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }
}
