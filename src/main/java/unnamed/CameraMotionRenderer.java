/*
 * Reads camera-motion samples from its source and notifies a registered listener. The listener
 * arrives through acceptAt with message type 8. render pulls samples until the source is exhausted
 * or the last sample time is 100 ms past the playback position, and it parses each 16-byte sample
 * into three floats. Both position resets and resource release stop the listener's chain, and a
 * reset also clears the last sample time so that reading starts again.
 */
package unnamed;


import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {

    public final DecoderInputBuffer2 decoderInputBuffer = new DecoderInputBuffer2(1);
    public final ByteArrayBuffer scratchBuffer = new ByteArrayBuffer();
    public VideoSinkChain cameraMotionListener;
    public long lastSampleTimeUs;

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final int supportsFormat(androidx.media3.common.Format bVar) {
        // Reports capability 4 only for the camera-motion MIME type; every other format gets 0.
        return "application/x-camera-motion".equals(bVar.n) ? BaseRenderer.combineCapabilities(4, 0, 0, 0) : BaseRenderer.combineCapabilities(0, 0, 0, 0);
    }

    @Override
    public final void acceptAt(int i2, Object obj) {
        if (i2 == 8) {
            this.cameraMotionListener = (VideoSinkChain) obj;
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isSourceReady() {
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isEnded() {
        return true;
    }

    @Override
    public final void onReleaseResources() {
        VideoSinkChain loop = this.cameraMotionListener;
        if (loop != null) {
            loop.stopChain();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the render loop condition true again, so reading resumes from the
        // new position.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        VideoSinkChain loop = this.cameraMotionListener;
        if (loop != null) {
            loop.stopChain();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        float[] cameraMotion;
        // Reads ahead by at most 100,000 us. With positionUs 2,000,000, the loop stops once a
        // sample at or after 2,100,000 has been read.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < 100000 + positionUs) {
            this.decoderInputBuffer.clear();
            MultiTypeHolder multiTypeHolder = this.formatHolder;
            multiTypeHolder.clear();
            // Any result other than -4, or a buffer with flag 4 set, ends this render call.
            if (readSource(multiTypeHolder, this.decoderInputBuffer, 0) == -4 && !this.decoderInputBuffer.hasFlag(4)) {
                this.lastSampleTimeUs = this.decoderInputBuffer.timeUs;
                // Samples earlier than streamOffsetEndUs are read to advance time but are not
                // passed to the listener.
                boolean isDecodeOnly = this.lastSampleTimeUs < this.streamOffsetEndUs;
                if (this.cameraMotionListener != null && !isDecodeOnly) {
                    this.decoderInputBuffer.flip();
                    ByteBuffer byteBuffer = this.decoderInputBuffer.data;
                    int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                    // Only payloads of exactly 16 bytes are parsed: a 4-byte prefix that is
                    // skipped, then three 4-byte floats.
                    if (byteBuffer.remaining() != 16) {
                        cameraMotion = null;
                    } else {
                        byte[] bytebuf = byteBuffer.array();
                        int limit = byteBuffer.limit();
                        ByteArrayBuffer buf = this.scratchBuffer;
                        buf.reset(limit, bytebuf);
                        // Adding arrayOffset makes the 4-byte skip land correctly when the
                        // ByteBuffer starts partway into its backing array.
                        buf.setPosition(byteBuffer.arrayOffset() + 4);
                        float[] arr = new float[3];
                        for (int i4 = 0; i4 < 3; i4++) {
                            arr[i4] = Float.intBitsToFloat(buf.readInt());
                        }
                        cameraMotion = arr;
                    }
                    if (cameraMotion != null) {
                        // A successfully parsed sample triggers releaseChain; this method does
                        // nothing further with the float values.
                        this.cameraMotionListener.releaseChain();
                    }
                }
            } else {
                return;
            }
        }
    }
}
