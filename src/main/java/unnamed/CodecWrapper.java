/*
 * Abstracts a media codec. Callers start it, exchange numbered input and output buffers through
 * the index, queue, render and release methods, and can change the surface, mode and parameters.
 * setCallback routes codec events to a RenderMessageHandler on the given Handler.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecWrapper {
    /**
     * Implementations that cannot take an ExoPlayer buffer-available listener inherit this
     * default, which accepts nothing and reports false.
     */
    default boolean registerCallback(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.OnBufferAvailableListener multiCallbackAdapter) {
        return false;
    }

    MediaFormat getMediaFormat();

    void start();

    void setCallback(RenderMessageHandler renderMessageHandler, Handler handler);

    void queueSecureBuffer(int index, CryptoInfoHolder cryptoInfoHolder, long timeUs, int flags);

    void flush();

    void releaseBuffer(int index);

    ByteBuffer getInputBuffer(int index);

    void setSurface(Surface surface);

    void setMode(int mode);

    void setParameters(Bundle bundle);

    void queueBuffer(long timeUs, int index, int size, int flags);

    void renderBuffer(int index, long timeNs);

    int nextInputIndex();

    int nextOutputIndex(MediaCodec.BufferInfo bufferInfo);

    void release();

    ByteBuffer getOutputBuffer(int index);
}
