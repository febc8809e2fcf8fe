/*
 * Connects a renderer, a sink manager and a set of listeners for video playback. The constructor
 * shares the builder's PlaybackInfo with the renderer, gives the sink manager a ProgressUpdater
 * bound to this controller, and registers its own EventDispatcher2 as the first listener.
 * renderFrame takes the oldest queued presentation timestamp from the sink manager and asks the
 * renderer what to do with it. It then posts size, first-frame and other events to each listener
 * through that listener's executor.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSourceFactory;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.work.ProgressUpdater;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VideoPlaybackController
{
    /**
     * Static, so one FrameRateConfig is shared by every controller.
     */
    public static final FrameRateConfig SHARED_CONFIG = new FrameRateConfig(1);

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed while an event
     * is being posted do not disturb that loop.
     */
    public final CopyOnWriteArraySet listeners;
    public final PlaybackInfo playbackInfo;
    public final EventDispatcher2 eventDispatcher;
    public HandlerMessenger clock;
    public FrameListener frameListener;
    public int frameCount;
    public androidx.media3.common.Format currentFormat;

    public final VideoRenderer renderer;
    public final MediaSourceFactory mediaSourceFactory;
    public final VideoSinkManager videoSinkManager;
    public int suspendCount;
    public Pair pendingPair;

    public VideoPlaybackController(VideoGraphBuilder builder) {
        Context context = (Context) builder.context;
        this.eventDispatcher = new EventDispatcher2(this, context);
        this.playbackInfo = (PlaybackInfo) builder.playbackInfo;
        this.renderer = (VideoRenderer) builder.renderer;
        // The renderer receives the same PlaybackInfo instance this controller holds.
        this.renderer.playbackInfo = this.playbackInfo;
        ProgressUpdater progressUpdater = new ProgressUpdater(this, 17);
        this.videoSinkManager = new VideoSinkManager(progressUpdater, this.renderer);
        MediaSourceFactory mediaItem = (MediaSourceFactory) builder.mediaSourceFactory;
        // The builder's media source factory goes through Assertions2.requireNonNullOrThrow before
        // it is stored.
        Assertions2.requireNonNullOrThrow(mediaItem);
        this.mediaSourceFactory = mediaItem;
        this.listeners = new CopyOnWriteArraySet();
        this.frameCount = 0;
        this.listeners.add(this.eventDispatcher);
    }

    public static void renderFrame(VideoPlaybackController controller, long positionUs, long elapsedRealtimeUs) {
        // Frames are processed only while suspendCount is zero and at least one timestamp is
        // pending.
        if (controller.suspendCount == 0) {
            VideoSinkManager sinkManager = controller.videoSinkManager;
            VideoRenderer renderer1 = sinkManager.renderer;
            VideoPlaybackController owner = (VideoPlaybackController) sinkManager.callback.owner;
            ParseContext pending = sinkManager.pendingTimestamps;
            int i = pending.size;
            if (i != 0) {
                TimestampMap offsets = sinkManager.streamOffsets;
                if (i == 0) {
                    ThrowHelper.throwNoSuchElement();
                    return;
                }
                long[] timestamps = (long[]) pending.values;
                // The head timestamp is read without being removed. It is dropped only for release
                // actions 0 to 4, so any other action returns and leaves the frame queued.
                int head = pending.head;
                long presentationTimeUs = timestamps[head];
                Long streamOffset = (Long) offsets.poll(presentationTimeUs);
                // If an offset registered for this timestamp differs from the current one, the
                // sink adopts it and the renderer's first-frame state is lowered to 2.
                if (streamOffset != null && streamOffset.longValue() != sinkManager.streamOffsetUs) {
                    Long offset = streamOffset;
                    sinkManager.streamOffsetUs = offset;
                    renderer1.lowerFirstFrameState(2);
                }

                long realtimeUs = elapsedRealtimeUs;
                long playbackPositionUs = positionUs;
                // The renderer decides from the presentation time, playback position, elapsed
                // realtime and stream offset, with false passed as the boolean flag.
                i = renderer1.getFrameReleaseAction(presentationTimeUs, playbackPositionUs, realtimeUs, sinkManager.streamOffsetUs, false, sinkManager.frameReleaseInfo);
                if (i != 0 && i != 1) {
                    // Actions 2, 3 and 4 record the timestamp, drop it and post event 1 to each
                    // listener.
                    if ((i == 2 || i == 3) || i == 4) {
                        sinkManager.lastPresentationTimeUs = presentationTimeUs;

                        pending.pollFirst();
                        for (EventDispatcher2 dispatcher : (CopyOnWriteArraySet<EventDispatcher2>) owner.listeners) {
                            LifecycleListener target = dispatcher.listener;
                            dispatcher.executor.execute(new ListenerEventRunnable(dispatcher, target, 1));
                        }
                        Assertions2.requireNonNullOrThrow(null);
                        throw null;
                    }
                    return;
                }
                sinkManager.lastPresentationTimeUs = presentationTimeUs;

                long nextTimestamp = pending.pollFirst();
                FrameSize frameSize = (FrameSize) sinkManager.videoSizes.poll(nextTimestamp);
                // A size registered at this timestamp is reported only if it is known and differs
                // from the last one reported. It becomes the controller's current Format, with its
                // width, height and the video/raw MIME type.
                if (frameSize != null && !frameSize.equals(FrameSize.UNKNOWN) && !frameSize.equals(sinkManager.reportedSize)) {
                    sinkManager.reportedSize = frameSize;

                    androidx.media3.common.Format.Builder formatBuilder = new androidx.media3.common.Format.Builder();
                    formatBuilder.setWidth(frameSize.width);
                    formatBuilder.setHeight(frameSize.height);
                    formatBuilder.setSampleMimeType("video/raw");
                    owner.currentFormat = formatBuilder.build();

                    for (EventDispatcher2 dispatcher : (CopyOnWriteArraySet<EventDispatcher2>) owner.listeners) {
                        LifecycleListener target = dispatcher.listener;
                        dispatcher.executor.execute(new ListenerEventRunnable(dispatcher, target, frameSize));
                    }
                }

                // The old state is kept before state 3 is forced, so event 2 is posted only on the
                // change into state 3, and only while pendingPair is set.
                int previousState = renderer1.firstFrameState;
                renderer1.firstFrameState = 3;
                renderer1.playbackInfo.getClass();
                // Util.msToUs turns elapsedRealtime milliseconds into microseconds; for example,
                // 1500 ms becomes 1,500,000.
                renderer1.lastReleaseRealtimeUs = androidx.media3.common.util.Util.msToUs(SystemClock.elapsedRealtime());
                if (previousState != 3 && owner.pendingPair != null) {
                    for (EventDispatcher2 dispatcher : (CopyOnWriteArraySet<EventDispatcher2>) owner.listeners) {
                        LifecycleListener target = dispatcher.listener;
                        dispatcher.executor.execute(new ListenerEventRunnable(dispatcher, target, 2));
                    }
                }

                if (owner.frameListener != null) {
                    if (owner.currentFormat == null) {
                        androidx.media3.common.Format.Builder formatBuilder = new androidx.media3.common.Format.Builder();
                        formatBuilder.build();
                    }
                    FrameListener listener = owner.frameListener;
                    owner.playbackInfo.getClass();
                    System.nanoTime();
                    listener.getClass();
                }

                Assertions2.requireNonNullOrThrow(null);
                throw null;
            }
        }
    }
}
