/*
 * Declares the codec operations the playback pipeline calls. They are built around buffer indices:
 * input methods hand out and queue input buffers, either plain or with crypto info, and output
 * methods dequeue output buffers and then render, release or discard them by index. Other methods
 * flush or release the codec, set a callback with its Handler, read the output format, apply
 * parameters and scaling modes, and set or clear the output surface.
 */
package unnamed;

import androidx.media3.common.Format;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * The codec-adapter operations under the names the playback pipeline calls directly (dequeue,
 * queue, release/render output buffers, output surface, scaling mode, secure input). Queue times
 * are in microseconds; render times in nanoseconds.
 */
public interface CodecAdapterCompat {
    ByteBuffer getInputBuffer2(int i);

    int dequeueInputBuffer();

    void queueInputBuffer(long amount, int count, int bufferIndex, int value);

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void applyParameters(Bundle bundle);

    void flushCodec();

    int dequeueOutputBufferSkipFormatChange(MediaCodec.BufferInfo bufferInfo);

    void releaseWithCleanup();

    MediaFormat getOutputFormat();

    void applyVideoScalingMode(int value);

    void discardOutputBuffer(int bufferIndex);

    void setOutputSurface2(Surface surface);

    void applyVideoScalingMode2(int value);

    void releaseOutputBufferWithTimestamp(int bufferIndex, long renderTimeNs);

    void setVideoScalingMode(int index, long renderTimeNs);

    void setCallback(RenderMessageHandler callback, Handler handler);

    void queueSecureBuffer(int bufferIndex, CryptoInfoHolder cryptoInfo, long amount);

    /**
     * Takes one more int than queueSecureBuffer. Both take a buffer index together with the crypto
     * info.
     */
    void queueSecureInputBuffer(int bufferIndex, CryptoInfoHolder cryptoInfo, long amount, int value);

    boolean supportsSecureDecryption(Format format);

    void setOutputSurface(Surface surface);

    int dequeueInputBufferImmediately();

    void submitInputBuffer(long amount, int count, int bufferIndex, int value);

    MediaFormat getOutputMediaFormat();

    ByteBuffer getOutputBufferAt(int index);

    void clearOutputSurface();

    void releaseOutputBufferAt(int bufferIndex);
}
