/*
 * Renders timed metadata samples for a media3 player. render reads samples into a shared buffer,
 * decodes them, flattens wrapped entries through decodeEntries and holds the result as
 * pendingMetadata, stamped in renderer time. Once playback reaches that time, the metadata is
 * published by merging it into the player's MediaMetadata and queueing listener events. Publishing
 * happens on the output handler's thread when a looper was given, and inline otherwise. Stream
 * changes and position resets adjust the offset and the pending state that render relies on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Format;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

    /**
     * At most one decoded sample waits here, timed in renderer time; while it is set, render reads
     * no new input.
     */
    public androidx.media3.common.Metadata pendingMetadata;
    public ListUtils3 decoder;
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;
    public long subsampleOffsetUs;
    public final SurfaceCallbacks output;
    public final Handler outputHandler;
    public final ScaleCalculator decoderFactory;
    public final TimedBuffer buffer;
    /**
     * Start offset of the current stream; the sentinel below means no stream has been set yet.
     */
    public long outputStreamOffsetUs;

    public MetadataRenderer(SurfaceCallbacks surfaceCallbacks, Looper looper) {
        super(5);
        Handler createHandler;
        this.output = surfaceCallbacks;
        // Without a looper there is no handler, and render publishes directly on its own thread.
        if (looper == null) {
            createHandler = null;
        } else {
            int i = androidx.media3.common.util.Util.SDK_INT;
            createHandler = new Handler(looper, (Handler.Callback) this);
        }
        this.outputHandler = createHandler;
        this.decoderFactory = ScaleCalculator.DEFAULT;
        this.buffer = new TimedBuffer(1);
        // unset time
        this.outputStreamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(Format format) {
        if (this.decoderFactory.supportsFormat(format)) {
            // Supported formats report 4 when unencrypted (cryptoType 0) and 2 otherwise;
            // unsupported formats report 0.
            return BaseRenderer.combineCapabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return BaseRenderer.combineCapabilities(0, 0, 0, 0);
    }

    public final void decodeEntries(androidx.media3.common.Metadata metadata, ArrayList list) {
        for (int i = 0; i < metadata.length(); i++) {
            Format format = metadata.get(i).getWrappedMetadataFormat();
            ScaleCalculator scaleCalculator = this.decoderFactory;
            // An entry is unwrapped only if it carries a wrapped format the factory can decode;
            // otherwise it is kept as it is.
            if (format != null && scaleCalculator.supportsFormat(format)) {
                ListUtils3 entryDecoder = this.decoderFactory.createDecoder(format);
                byte[] bytes = metadata.get(i).getWrappedMetadataBytes();
                bytes.getClass();
                // The shared buffer is cleared, sized to the wrapped bytes, filled and flipped, so
                // the decoder reads from the start.
                this.buffer.clear();
                this.buffer.ensureSpaceForWrite(bytes.length);
                this.buffer.data.put(bytes);
                this.buffer.flip();
                androidx.media3.common.Metadata nested = entryDecoder.decode(this.buffer);
                // Nested results are expanded recursively and keep their parent's position in the
                // list; a null result drops the entry.
                if (nested != null) {
                    decodeEntries(nested, list);
                }
            } else {
                list.add(metadata.get(i));
            }
        }
    }

    public final long toRendererTime(long j) {
        // Both the timestamp and the stream offset must be set. Example: an offset of 1,000,000
        // and a time of 1,500,000 give 500,000.
        Preconditions2.checkState(j != -9223372036854775807L);
        Preconditions2.checkState(this.outputStreamOffsetUs != -9223372036854775807L);
        return j - this.outputStreamOffsetUs;
    }

    public final void publishMetadata(androidx.media3.common.Metadata metadataProvider) {
        SurfaceCallbacks output = this.output;
        PlayerCore player = output.player;
        androidx.media3.common.MediaMetadata staticAndDynamicMetadata = player.staticAndDynamicMetadata;
        EventListeners listeners = player.listeners;
        androidx.media3.common.MediaMetadata.Builder builder = staticAndDynamicMetadata.buildUpon();
        // merge the entries into the player's metadata and notify listeners
        for (int i = 0; i < metadataProvider.length(); i++) {
            metadataProvider.get(i).populateMediaMetadata(builder);
        }
        // Entries are merged into the stored metadata first, and the visible metadata is then
        // rebuilt from it.
        player.staticAndDynamicMetadata = builder.build();
        androidx.media3.common.MediaMetadata updated = player.buildUpdatedMediaMetadata();
        // Event 14 is queued only when the rebuilt metadata differs. Event 28 carries the raw
        // entries every time, and flushEvents sends both in queue order.
        if (!updated.equals(player.mediaMetadata)) {
            player.mediaMetadata = updated;
            listeners.queueEvent(14, new PlayerEventDispatch(output, 3));
        }
        listeners.queueEvent(28, new PlayerEventDispatch(metadataProvider, 4));
        listeners.flushEvents();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only message 1, sent by render, is handled; any other code is rejected through
        // ThrowHelper.
        if (message.what == 1) {
            publishMetadata((androidx.media3.common.Metadata) message.obj);
            return true;
        }
        ThrowHelper.throwIllegalState();
        return false;
    }

    @Override
    public final String name() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onReleaseResources() {
        // Also resets the offset, so toRendererTime fails until the next stream change.
        this.pendingMetadata = null;
        this.decoder = null;
        this.outputStreamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long j, boolean z) {
        // A position reset drops undelivered metadata and re-enables reading; the decoder and the
        // offset stay as they are.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long j, long j2, ItemKey mediaPeriodId) {
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
        androidx.media3.common.Metadata metadataProvider = this.pendingMetadata;
        if (metadataProvider != null) {
            long j3 = metadataProvider.presentationTimeUs;
            // Rebases the pending time onto the new offset: a pending time of 200,000 at offset 0
            // becomes 100,000 when the new offset is 100,000.
            long j4 = (this.outputStreamOffsetUs + j3) - j2;
            if (j3 != j4) {
                metadataProvider = metadataProvider.copyWithPresentationTimeUs(j4);
            }
            this.pendingMetadata = metadataProvider;
        }
        this.outputStreamOffsetUs = j2;
    }

    @Override
    public final void render(long j, long j2) {
        boolean z = true;
        // The loop repeats while each pass publishes something, so several due samples can be
        // delivered in one call.
        while (z) {
            // At most one sample is read per pass, and only when nothing is already pending.
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                this.buffer.clear();
                MultiTypeHolder multiTypeHolder = this.formatHolder;
                multiTypeHolder.clear();
                int readSource = readSource(multiTypeHolder, this.buffer, 0);
                // -4 means a sample was read into the buffer, and -5 means a new format was read
                // into the holder.
                if (readSource == -4) {
                    // Flag 4 marks the end of input. Samples timed before the last reset position
                    // are read but discarded.
                    if (this.buffer.getFlag(4)) {
                        this.inputStreamEnded = true;
                    } else if (this.buffer.timeUs >= this.lastResetPositionUs) {
                        TimedBuffer slotbuffer = this.buffer;
                        slotbuffer.subsampleOffsetUs = this.subsampleOffsetUs;
                        slotbuffer.flip();
                        ListUtils3 listUtils3 = this.decoder;
                        int i = androidx.media3.common.util.Util.SDK_INT;
                        androidx.media3.common.Metadata decoded = listUtils3.decode(this.buffer);
                        if (decoded != null) {
                            ArrayList arrayList = new ArrayList(decoded.length());
                            decodeEntries(decoded, arrayList);
                            if (!arrayList.isEmpty()) {
                                this.pendingMetadata = new androidx.media3.common.Metadata(toRendererTime(this.buffer.timeUs), (androidx.media3.common.Metadata.Entry[]) arrayList.toArray(new androidx.media3.common.Metadata.Entry[0]));
                            }
                        }
                    }
                } else if (readSource == -5) {
                    Format format = (Format) multiTypeHolder.secondary;
                    format.getClass();
                    this.subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            androidx.media3.common.Metadata metadataProvider = this.pendingMetadata;
            // The loop stops when nothing is pending or when the pending time is still ahead of
            // the playback position converted to renderer time.
            if (metadataProvider == null || metadataProvider.presentationTimeUs > toRendererTime(j)) {
                z = false;
            } else {
                androidx.media3.common.Metadata metadataProvider2 = this.pendingMetadata;
                Handler handler = this.outputHandler;
                if (handler != null) {
                    handler.obtainMessage(1, metadataProvider2).sendToTarget();
                } else {
                    publishMetadata(metadataProvider2);
                }
                this.pendingMetadata = null;
                z = true;
            }
            // Output ends only after input has ended and the last pending metadata has been sent.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }
    }
}
