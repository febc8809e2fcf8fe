/*
 * Video sink that feeds a VideoPipeline and keeps frame times in a TimestampTracker. queueFrame
 * stores frame info, appends its time to a growable ring buffer and schedules a runnable.
 * enqueueFrame records size and stream-start changes as pending entries keyed just after the last
 * queued time. render passes positions to the tracker, and reset clears the tracker and, if asked,
 * the pipeline timing. flush, setStreamOffset and setVideoEffects throw
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.common.FrameInfo;
import androidx.media3.exoplayer.video.VideoSink;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceVideoSink implements VideoSink {
    /**
     * Last format seen by enqueueFrame, compared with each new one to detect size and frame-rate
     * changes.
     */
    public androidx.media3.common.Format format;
    public VideoSink.Listener listener;
    /**
     * -9223372036854775807L (Long.MIN_VALUE + 1) means no start yet, so any real first position
     * counts as a change.
     */
    public long streamStartPositionsUs;
    public Surface surface;
    public Executor executor;
    public VideoEffects videoEffects;
    public final VideoPipeline pipeline;
    public final TimestampTracker timestamps;
    /**
     * Frame infos in queue order; reset clears them.
     */
    public final ArrayDeque pendingFrames;

    public SurfaceVideoSink(VideoPipeline videoPipeline, HandlerFactory handlerFactory) {
        this.pipeline = videoPipeline;
        // Configures the given pipeline's handler factory as a side effect.
        videoPipeline.handlerFactory = handlerFactory;
        this.timestamps = new TimestampTracker(new TrackerCallback(this), videoPipeline);
        this.pendingFrames = new ArrayDeque();
        FormatBuilder formatBuilder = new FormatBuilder();
        this.format = formatBuilder.build();
        this.streamStartPositionsUs = -9223372036854775807L;
        this.listener = VideoSink.Listener.NO_OP;
        // Callbacks run on a DirectExecutor until setListener swaps in ImmediateExecutor.
        this.executor = new DirectExecutor(0);
        this.videoEffects = new DefaultVideoEffects();
    }

    @Override // unnamed.VideoSink
    public final Surface getOutputSurface() {
        Surface surface = this.surface;
        Preconditions2.checkStateNotNull(surface);
        return surface;
    }

    @Override // unnamed.VideoSink
    public final boolean handleInputBitmap(boolean z) {
        return this.pipeline.isReady(z);
    }

    @Override // unnamed.VideoSink
    public final boolean acceptsFormat(androidx.media3.common.Format bVar) {
        return true;
    }

    @Override // unnamed.VideoSink
    public final void clearOutputSurface() {
        VideoPipeline videoPipeline = this.pipeline;
        // Only state 0 moves to 1; any other state is left as it is.
        if (videoPipeline.firstFrameState == 0) {
            videoPipeline.firstFrameState = 1;
        }
    }

    @Override // unnamed.VideoSink
    public final void enqueueFrame(androidx.media3.common.Format bVar, long j, int i, List list) {
        // Frames with effects are rejected, because the list must be empty.
        Preconditions2.checkArgument(list.isEmpty());
        int i4 = bVar.width;
        int i5 = bVar.height;
        androidx.media3.common.Format bVar2 = this.format;
        int i6 = bVar2.width;
        TimestampTracker timestampTracker = this.timestamps;
        // For example, a change from 1280x720 to 1920x1080 with last queued time 5000 queues the
        // new size at 5001. With nothing queued yet, it is keyed at 0.
        if (i4 != i6 || i5 != bVar2.height) {
            TimedValueQueue allocator = timestampTracker.pendingSizes;
            long j2 = timestampTracker.lastQueuedTimeUs;
            allocator.add(j2 == -9223372036854775807L ? 0L : j2 + 1, new FrameSize(i4, i5));
        }
        float f = bVar.frameRate;
        if (f != this.format.frameRate) {
            this.pipeline.setFrameRate(f);
        }
        this.format = bVar;
        if (j != this.streamStartPositionsUs) {
            // With no timestamps waiting, the offset applies at once and the frame handler is told
            // the stream changed. Otherwise it is held in pendingOffsets, keyed after the last
            // queued time.
            if (timestampTracker.queuedTimes.size == 0) {
                timestampTracker.frameHandler.onStreamChanged(i);
                timestampTracker.streamOffsetUs = j;
            } else {
                TimedValueQueue allocator2 = timestampTracker.pendingOffsets;
                long j3 = timestampTracker.lastQueuedTimeUs;
                // With no time queued, the key is -4611686018427387904L (Long.MIN_VALUE / 2),
                // below any real time.
                allocator2.add(j3 == -9223372036854775807L ? -4611686018427387904L : j3 + 1, Long.valueOf(j));
            }
            this.streamStartPositionsUs = j;
        }
    }

    @Override // unnamed.VideoSink
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.VideoSink
    public final void flushTimestamps() {
        TimestampTracker timestampTracker = this.timestamps;
        // If nothing was ever queued, both times become Long.MIN_VALUE. The final time is then set
        // and equals the rendered time, so isReady returns true.
        if (timestampTracker.lastQueuedTimeUs == -9223372036854775807L) {
            timestampTracker.lastQueuedTimeUs = Long.MIN_VALUE;
            timestampTracker.lastRenderedTimeUs = Long.MIN_VALUE;
        }
        // Otherwise readiness waits until rendering reaches the last queued time.
        timestampTracker.finalTimeUs = timestampTracker.lastQueuedTimeUs;
    }

    @Override // unnamed.VideoSink
    public final boolean isInitialized() {
        return true;
    }

    @Override // unnamed.VideoSink
    public final boolean isReady() {
        TimestampTracker timestampTracker = this.timestamps;
        long j = timestampTracker.finalTimeUs;
        // For example, final 9000 and rendered 9000 give true, while an unset final time always
        // gives false.
        return j != -9223372036854775807L && timestampTracker.lastRenderedTimeUs == j;
    }

    @Override // unnamed.VideoSink
    public final void release() {
    }

    @Override // unnamed.VideoSink
    public final void render(long j, long j2) throws VideoSinkException {
        try {
            this.timestamps.render(j, j2);
        } catch (FrameException e) {
            // Frame errors are rethrown with the current format attached.
            throw new VideoSinkException(e, this.format);
        }
    }

    @Override // unnamed.VideoSink
    public final void reset(boolean z) {
        // true also resets the pipeline's frame counters and timing, and lowers its first-frame
        // state to at most 1.
        if (z) {
            VideoPipeline videoPipeline = this.pipeline;
            PipelineState pipelineState = videoPipeline.state;
            pipelineState.frameCount = 0L;
            pipelineState.lastFrameTimeNs = -1L;
            pipelineState.pendingFrameTimeNs = -1L;
            videoPipeline.lastReleaseTimeUs = -9223372036854775807L;
            videoPipeline.initialPositionUs = -9223372036854775807L;
            videoPipeline.firstFrameState = Math.min(videoPipeline.firstFrameState, 1);
            videoPipeline.joiningDeadlineMs = -9223372036854775807L;
        }
        TimestampTracker timestampTracker = this.timestamps;
        TimedValueQueue allocator2 = timestampTracker.pendingSizes;
        LongRingBuffer queuedTimes = timestampTracker.queuedTimes;
        // Empties the ring buffer but keeps its array. With tail at -1, the next append lands at
        // index 0.
        queuedTimes.head = 0;
        queuedTimes.tail = -1;
        queuedTimes.size = 0;
        timestampTracker.lastQueuedTimeUs = -9223372036854775807L;
        timestampTracker.lastRenderedTimeUs = -9223372036854775807L;
        timestampTracker.finalTimeUs = -9223372036854775807L;
        TimedValueQueue allocator = timestampTracker.pendingOffsets;
        if (allocator.size() > 0) {
            Preconditions2.checkState(allocator.size() > 0);
            // keep only the most recent pending entry
            while (allocator.size() > 1) {
                allocator.pollFirst();
            }
            // The surviving newest offset is removed and applied directly as the stream offset.
            Object e = allocator.pollFirst();
            e.getClass();
            timestampTracker.streamOffsetUs = (Long) e;
        }
        if (allocator2.size() > 0) {
            Preconditions2.checkState(allocator2.size() > 0);
            while (allocator2.size() > 1) {
                allocator2.pollFirst();
            }
            Object e2 = allocator2.pollFirst();
            e2.getClass();
            // The newest pending size is re-added under key 0.
            allocator2.add(0L, (FrameSize) e2);
        }
        this.pendingFrames.clear();
    }

    @Override // unnamed.VideoSink
    public final void setDeclaredFrameRate(boolean z) {
        this.pipeline.setDeclaredFrameRate(z);
    }

    @Override // unnamed.VideoSink
    public final void setListener(VideoSink.Listener playbackSinkListener) {
        this.listener = playbackSinkListener;
        this.executor = ImmediateExecutor.INSTANCE;
    }

    @Override // unnamed.VideoSink
    public final void setOutputRate(int i) {
        PipelineState pipelineState = this.pipeline.state;
        if (pipelineState.outputRate == i) {
            return;
        }
        pipelineState.outputRate = i;
        pipelineState.update(true);
    }

    @Override // unnamed.VideoSink
    public final void setPlaybackSpeed(float f) {
        this.pipeline.setPlaybackSpeed(f);
    }

    @Override // unnamed.VideoSink
    public final void setSink(VideoEffects videoEffects) {
        this.videoEffects = videoEffects;
    }

    @Override // unnamed.VideoSink
    public final void setStreamOffset(long j) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.VideoSink
    public final void setVideoEffects(List list) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.VideoSink
    public final void stop() {
        this.pipeline.onStopped();
    }

    @Override // unnamed.VideoSink
    public final void start() {
        this.pipeline.onStarted();
    }

    @Override // unnamed.VideoSink
    public final void setSurface(Surface surface, SurfaceSize surfaceSize) {
        this.surface = surface;
        this.pipeline.setOutputSurface(surface);
    }

    @Override // unnamed.VideoSink
    public final void removeOutputSurface() {
        this.surface = null;
        this.pipeline.setOutputSurface(null);
    }

    @Override // unnamed.VideoSink
    public final boolean queueFrame(long j, FrameInfo frameInfo) {
        this.pendingFrames.add(frameInfo);
        TimestampTracker timestampTracker = this.timestamps;
        LongRingBuffer queue = timestampTracker.queuedTimes;
        int size = queue.size;
        long[] elements = (long[]) queue.elements;
        if (size == elements.length) {
            // the ring buffer is full: double its capacity and unwrap the contents
            int newCapacity = elements.length << 1;
            // Doubling past Integer.MAX_VALUE goes negative. In that case CapacityErrors.overflow
            // is called and false is returned.
            if (newCapacity < 0) {
                CapacityErrors.overflow();
                return false;
            }
            // Example: a full buffer of capacity 4 with head 2 copies slots 2..3 to 0..1 and slots
            // 0..1 to 2..3 of an 8-slot array. Afterwards head is 0, tail is 3 and mask is 7.
            long[] grown = new long[newCapacity];
            int length = elements.length;
            int head = queue.head;
            int headPart = length - head;
            System.arraycopy(elements, head, grown, 0, headPart);
            System.arraycopy((long[]) queue.elements, 0, grown, headPart, head);
            queue.head = 0;
            queue.tail = queue.size - 1;
            queue.elements = grown;
            queue.mask = newCapacity - 1;
        }
        // Masking wraps the index correctly only when the capacity is a power of two.
        int tail = queue.tail = queue.tail + 1 & queue.mask;
        ((long[]) queue.elements)[tail] = j;
        queue.size++;
        timestampTracker.lastQueuedTimeUs = j;
        // A new frame unsets the final time, so isReady stays false until flushTimestamps sets it
        // again.
        timestampTracker.finalTimeUs = -9223372036854775807L;
        this.executor.execute(new DelayedSwitchRunnable(this, 4));
        return true;
    }
}
