/*
 * Link in a chain of video sinks. Frames go to outputSink when one is set, and stop and release
 * requests recurse down nextChain to its end. Both links are set through acceptAt keys.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoSinkChain implements VideoFrameListener, IndexedValueConsumer {
    public VideoSinkChain nextChain;
    public VideoFrameListener outputSink;

    @Override // unnamed.VideoFrameListener
    public final void onVideoFrame(long j, long j2, androidx.media3.common.Format videoFormat, MediaFormat mediaFormat) {
        // A node without an output sink drops frames silently.
        VideoFrameListener videoFrameListener = this.outputSink;
        if (videoFrameListener != null) {
            videoFrameListener.onVideoFrame(j, j2, videoFormat, mediaFormat);
        }
    }

    /**
     * Only forwards down the chain, so a chain of n nodes recurses n levels deep.
     */
    public final void releaseChain() {
        VideoSinkChain videoSinkChain = this.nextChain;
        if (videoSinkChain != null) {
            videoSinkChain.releaseChain();
        }
    }

    @Override // unnamed.IndexedValueConsumer
    public final void acceptAt(int i, Object obj) {
        // Key 7 sets the output sink and key 8 the next link; passing null for either clears it.
        // Key 10000 with a non-null value is only logged, and any other key is ignored.
        if (i != 7) {
            if (i != 8) {
                if (i == 10000 && obj != null) {
                    Logger4.logIgnored();
                    return;
                }
                return;
            } else {
                this.nextChain = (VideoSinkChain) obj;
                return;
            }
        }
        this.outputSink = (VideoFrameListener) obj;
    }

    public final void stopChain() {
        VideoSinkChain videoSinkChain = this.nextChain;
        if (videoSinkChain != null) {
            videoSinkChain.stopChain();
        }
    }
}
