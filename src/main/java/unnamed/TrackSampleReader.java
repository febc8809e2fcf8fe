/*
 * Reads buffered media samples for one track of a Screen2, selected by trackIndex in its players
 * array. isReady, readData and skipData all return early while the stream waits for release.
 * readData and skipData first call prepareTrack, then work on the player's read and write indexes
 * under that player's lock. When nothing can be read or skipped, a load is requested for the
 * track. maybeThrowError reports a player's pending error, a loader I/O error, or a chunk error
 * once its retries pass a limit that depends on the stream's state.
 */
package unnamed;

import androidx.media3.common.Format;

import androidx.media3.exoplayer.source.chunk.ChunkHolder;
import org.jsoup.nodes.DataNode;
import androidx.media3.common.Player;
import androidx.media3.session.SessionError;

import java.io.IOException;

public final class TrackSampleReader implements SampleReader3 {
    public final Screen2 buffer;
    public final int trackIndex;

    public TrackSampleReader(Screen2 screen2, int i) {
        this.buffer = screen2;
        this.trackIndex = i;
    }

    @Override
    public final boolean isReady() {
        Screen2 sampleStream = this.buffer;
        // Ready means not waiting for release and the track's player reports it can supply data,
        // given whether this is the last chunk.
        return !sampleStream.isWaitingForRelease() && sampleStream.players[this.trackIndex].isReadyFor(sampleStream.isLastChunk);
    }

    @Override
    public final void maybeThrowError() {
        try {
            Screen2 sampleStream = this.buffer;
            ErrorHolder pendingError = sampleStream.players[this.trackIndex].pendingError;
            if (pendingError != null) {
                // A pending player error takes priority over loader and chunk errors.
                throw (SessionError) pendingError.error;
            }
            int i = 3;
            // The retry limit is 3, or 6 when the stream's state is 7.
            if (sampleStream.state == 7) {
                i = 6;
            }
            LoadingState loader = sampleStream.loader;
            IOException ioError = (IOException) loader.ioError;
            if (ioError != null) {
                throw ioError;
            }
            ChunkHolder chunkHolder = (ChunkHolder) loader.chunkHolder;
            if (chunkHolder == null) {
                return;
            }
            IOException chunkError = chunkHolder.error;
            // A chunk error is raised only after its retry count passes the limit. For example, a
            // retryCount of 4 throws with a limit of 3 but not with a limit of 6.
            if (chunkError != null && chunkHolder.retryCount > i) {
                throw chunkError;
            }
        } catch (Throwable thrown) {
            // Wrapped so checked IOExceptions can leave a method that declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readData(androidx.media3.exoplayer.FormatHolder formatHolder, poh blockingBuffer, int readFlags) {
        Screen2 sampleStream = this.buffer;
        int trackIndex = this.trackIndex;
        if (sampleStream.isWaitingForRelease()) {
            return -3;
        }
        sampleStream.prepareTrack(trackIndex);
        Player player = sampleStream.players[trackIndex];
        boolean cond2 = sampleStream.isLastChunk;
        boolean formatRequired = (readFlags & 2) != 0;
        hy5 buffer = player.outputInfo;
        int status;
        synchronized (player) {
            blockingBuffer.waitingForKeys = false;
            int offset = player.readIndex;
            int in = player.writeIndex;
            // Unequal indexes mean at least one queued sample is still unread.
            if (offset != in) {
                Format downstreamFormat = ((FormatEntry) player.sampleInfos.get(player.absoluteStartIndex + offset)).format;
                // A format is reported first whenever it is required or differs from the last one
                // handed downstream. The sample stays unread for the next call.
                if (formatRequired || downstreamFormat != player.downstreamFormat) {
                    player.readFormat(downstreamFormat, formatHolder);
                    status = -5;
                } else {
                    int relIndex = player.relativeIndex(player.readIndex);
                    boolean cond;
                    // With a pending error the sample is not delivered. The buffer is marked as
                    // waiting for keys and nothing is read.
                    if (player.pendingError != null) {
                        int ignoredFlags = player.sampleFlags[relIndex];
                        cond = false;
                    } else {
                        cond = true;
                    }
                    if (cond) {
                        int flags = blockingBuffer.flags = player.sampleFlags[relIndex];
                        // The extra flag bit is added only to the last queued sample, when no more
                        // will arrive; for example, readIndex 9 with writeIndex 10 in the last
                        // chunk.
                        if (player.readIndex == player.writeIndex - 1 && (cond2 || player.loadingFinished)) {
                            blockingBuffer.flags = 0x20000000 | flags;
                        }
                        blockingBuffer.timeUs = player.timesUs[relIndex];
                        buffer.offset = player.offsets[relIndex];
                        buffer.cryptoIndex = player.cryptoIndexes[relIndex];
                        buffer.size = player.sizes[relIndex];
                        status = -4;
                    } else {
                        blockingBuffer.waitingForKeys = true;
                        status = -3;
                    }
                }
            } else if (cond2 || player.loadingFinished) {
                blockingBuffer.flags = 4;
                blockingBuffer.timeUs = Long.MIN_VALUE;
                status = -4;
            } else {
                Format upstreamFormat = player.upstreamFormat;
                // With nothing queued but an upstream format known, that format is reported if
                // required or new; otherwise nothing is read.
                if (upstreamFormat != null && (formatRequired || upstreamFormat != player.downstreamFormat)) {
                    player.readFormat(upstreamFormat, formatHolder);
                    status = -5;
                } else {
                    status = -3;
                }
            }
        }

        if (status == -4) {
            // The end marker set above carries flag 4, so it skips sample copying and leaves
            // readIndex unchanged.
            if (!blockingBuffer.hasFlag(4)) {
                boolean peek = (readFlags & 1) != 0;
                if ((readFlags & 4) == 0) {
                    sp4 singleStreamReader = player.sampleQueue;
                    hy5 extras = player.outputInfo;
                    // A peek reads the sample but keeps both the queue head and readIndex, so the
                    // next call returns the same sample.
                    if (peek) {
                        ScratchData scratch = (ScratchData) singleStreamReader.scratch;
                        sp4.readSample((DataNode) singleStreamReader.head, blockingBuffer, extras, scratch);
                    } else {
                        ScratchData scratch = (ScratchData) singleStreamReader.scratch;
                        singleStreamReader.head = sp4.readSample((DataNode) singleStreamReader.head, blockingBuffer, extras, scratch);
                        player.readIndex++;
                    }
                } else if (!peek) {
                    player.readIndex++;
                }
            }
        }

        // Nothing read means more data is needed, so a load is requested for this track.
        if (status == -3) {
            sampleStream.requestLoadFor(trackIndex);
        }

        return status;
    }

    @Override
    public final int skipData(long j) {
        Screen2 sampleStream = this.buffer;
        int trackIndex = this.trackIndex;
        if (sampleStream.isWaitingForRelease()) {
            return 0;
        }
        sampleStream.prepareTrack(trackIndex);
        Player player = sampleStream.players[trackIndex];
        boolean isLastChunk = sampleStream.isLastChunk;
        int j2;
        synchronized (player) {
            int i = player.readIndex;
            int relIndex = player.relativeIndex(i);
            int i2 = player.writeIndex;
            // Nothing is skipped when the queue is empty or the target time is before the next
            // sample.
            if (player.readIndex == i2 || j < player.timesUs[relIndex]) {
                j2 = 0;
            } else if (j > player.maxTimeUs && isLastChunk) {
                j2 = i2 - i;
            } else {
                j2 = player.findSampleCount(relIndex, i2 - i, j, true);
                // No matching sample count comes back as -1 and is treated as skipping nothing.
                if (j2 == -1) {
                    j2 = 0;
                }
            }
        }
        // The lock is taken again to advance, so the count is checked against the current indexes
        // before readIndex moves.
        synchronized (player) {
            AppUtils5.ensureTrueOrFail(j2 >= 0 && player.readIndex + j2 <= player.writeIndex);
            player.readIndex += j2;
        }
        if (j2 == 0) {
            sampleStream.requestLoadFor(trackIndex);
            return 0;
        }
        return j2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
