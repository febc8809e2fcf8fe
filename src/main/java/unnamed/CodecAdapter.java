/*
 * Adapts a framework MediaCodec to the CodecWrapper and CodecAdapterCompat interfaces by
 * forwarding each call to the codec, with several interface methods often mapping onto the same
 * codec call. Buffers are dequeued with a zero timeout, so callers poll and get a negative status
 * when nothing is ready. Each constructor can register the codec with a loudness object on API 35
 * and later. releaseWithCleanup pairs with the controller constructor and release pairs with the
 * manager constructor; each unregisters the codec before releasing it.
 */
package unnamed;

import androidx.media3.common.Format;


import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class CodecAdapter implements CodecWrapper, CodecAdapterCompat {

    @Override
    public ByteBuffer getInputBuffer2(int i) {
        return codec.getInputBuffer(i);
    }

    public final MediaCodec codec;
    /**
     * Holds whichever loudness object the constructor received, a LoudnessCodecController or a
     * LoudnessCodecManager; each release method casts it back to the type it expects.
     */
    public final Object listener;

    public CodecAdapter(MediaCodec mediaCodec, androidx.media3.exoplayer.mediacodec.LoudnessCodecController formatInfo) {
        this.codec = mediaCodec;
        this.listener = formatInfo;
        // Registration happens only on SDK 35 and up with a non-null controller; otherwise the
        // codec is just stored.
        if (androidx.media3.common.util.Util.SDK_INT < 35 || formatInfo == null) {
            return;
        }
        formatInfo.addMediaCodec(mediaCodec);
    }

    @Override
    public int dequeueInputBuffer() {
        // A zero timeout makes the call return at once, with a negative status instead of an index
        // when no input buffer is free.
        return codec.dequeueInputBuffer(0L);
    }

    @Override
    public void queueInputBuffer(long amount, int count, int bufferIndex, int value) {
        // Argument positions are remapped: count becomes the buffer index, bufferIndex the size,
        // amount the presentation time in microseconds and value the flags, with offset fixed at
        // 0. For example queueInputBuffer(1000, 2, 512, 0) queues 512 bytes of buffer 2 at 1000
        // us.
        codec.queueInputBuffer(count, 0, bufferIndex, amount, value);
    }

    @Override
    public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // Polls without waiting and repeats only while the codec returns -3, so that status never
        // reaches the caller; indexes and all other statuses are returned unchanged.
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == -3);
        return index;
    }

    public CodecAdapter(MediaCodec codec, LoudnessCodecManager manager) {
        this.codec = codec;
        this.listener = manager;
        // Same API 35 and non-null guard as the other constructor, here with a
        // LoudnessCodecManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM || manager == null) {
            return;
        }
        manager.addCodec(codec);
    }

    @Override
    public void applyParameters(Bundle bundle) {
        codec.setParameters(bundle);
    }

    @Override
    public void flushCodec() {
        codec.flush();
    }

    @Override
    public int dequeueOutputBufferSkipFormatChange(MediaCodec.BufferInfo bufferInfo) {
        int index;
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == -3);
        return index;
    }

    @Override
    public void releaseWithCleanup() {
        // Expects listener to be a LoudnessCodecController, as set by the first constructor.
        androidx.media3.exoplayer.mediacodec.LoudnessCodecController formatInfo = (androidx.media3.exoplayer.mediacodec.LoudnessCodecController) this.listener;
        MediaCodec mediaCodec = this.codec;
        int sdkInt;
        try {
            sdkInt = androidx.media3.common.util.Util.SDK_INT;
            // The codec is stopped before release only on API 30 through 32.
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } catch (Throwable e) {
            // If stop throws, the codec is still unregistered and released before the error is
            // rethrown, so a failed stop still frees it.
            if (androidx.media3.common.util.Util.SDK_INT >= 35 && formatInfo != null) {
                formatInfo.removeMediaCodec(mediaCodec);
            }
            mediaCodec.release();
            throw e;
        }
        // On the normal path the codec is likewise unregistered before it is released.
        if (sdkInt >= 35 && formatInfo != null) {
            formatInfo.removeMediaCodec(mediaCodec);
        }
        mediaCodec.release();
    }

    @Override
    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int i) {
        return codec.getInputBuffer(i);
    }

    @Override
    public ByteBuffer getOutputBuffer(int i) {
        return codec.getOutputBuffer(i);
    }

    @Override
    public void applyVideoScalingMode(int value) {
        codec.setVideoScalingMode(value);
    }

    @Override
    public void discardOutputBuffer(int bufferIndex) {
        // Passing false hands the buffer back to the codec without rendering it.
        codec.releaseOutputBuffer(bufferIndex, false);
    }

    @Override
    public void start() {
        codec.detachOutputSurface();
    }

    @Override
    public void setOutputSurface2(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public void release() {
        // Expects listener to be a LoudnessCodecManager, as set by the second constructor; the
        // steps otherwise mirror releaseWithCleanup.
        LoudnessCodecManager loudnessManager = (LoudnessCodecManager) this.listener;
        MediaCodec mediaCodec = this.codec;
        int sdkInt;
        try {
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30 && sdkInt < 33) {
                mediaCodec.stop();
            }
        } catch (Throwable e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && loudnessManager != null) {
                loudnessManager.removeCodec(mediaCodec);
            }
            mediaCodec.release();
            throw e;
        }
        if (sdkInt >= 35 && loudnessManager != null) {
            loudnessManager.removeCodec(mediaCodec);
        }
        mediaCodec.release();
    }

    @Override
    public void applyVideoScalingMode2(int value) {
        codec.setVideoScalingMode(value);
    }

    @Override
    public void queueSecureBuffer(int bufferIndex, CryptoInfoHolder cryptoInfo, long amount) {
        MediaCodec.CryptoInfo cryptoInfo2 = (MediaCodec.CryptoInfo) cryptoInfo.frameworkCryptoInfo;
        // Offset and flags are always 0; frameworkCryptoInfo must hold a MediaCodec.CryptoInfo or
        // the cast throws.
        codec.queueSecureInputBuffer(bufferIndex, 0, cryptoInfo2, amount, 0);
    }

    @Override
    public void releaseOutputBufferWithTimestamp(int bufferIndex, long renderTimeNs) {
        // Renders the buffer to the output surface at renderTimeNs, in nanoseconds, instead of
        // dropping it.
        codec.releaseOutputBuffer(bufferIndex, renderTimeNs);
    }

    @Override
    public void setVideoScalingMode(int index, long renderTimeNs) {
        codec.releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void setCallback(RenderMessageHandler callback, Handler handler) {
        // Render notifications arrive on the given handler's thread through a FrameRenderListener
        // that wraps this adapter and the callback.
        FrameRenderListener frameRenderListener = new FrameRenderListener(this, callback, 1);
        codec.setOnFrameRenderedListener(frameRenderListener, handler);
    }

    @Override
    public void queueSecureInputBuffer(int bufferIndex, CryptoInfoHolder cryptoInfo, long amount, int value) {
        MediaCodec.CryptoInfo cryptoInfo2 = (MediaCodec.CryptoInfo) cryptoInfo.frameworkCryptoInfo;
        codec.queueSecureInputBuffer(bufferIndex, 0, cryptoInfo2, amount, value);
    }

    @Override
    public void flush() {
        codec.flush();
    }

    @Override
    public boolean supportsSecureDecryption(Format format) {
        // Always reports false, whatever the format.
        return false;
    }

    @Override
    public void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public int dequeueInputBufferImmediately() {
        return codec.dequeueInputBuffer(0L);
    }

    @Override
    public void submitInputBuffer(long amount, int count, int bufferIndex, int value) {
        // Uses the same argument remapping as queueInputBuffer.
        codec.queueInputBuffer(count, 0, bufferIndex, amount, value);
    }

    @Override
    public MediaFormat getOutputMediaFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getOutputBufferAt(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public void clearOutputSurface() {
        codec.detachOutputSurface();
    }

    @Override
    public void setParameters(Bundle bundle) {
        codec.setParameters(bundle);
    }

    @Override
    public void releaseOutputBufferAt(int bufferIndex) {
        codec.releaseOutputBuffer(bufferIndex, false);
    }

    @Override
    public MediaFormat getMediaFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public void queueSecureBuffer(int index, CryptoInfoHolder cryptoInfoHolder, long timeUs, int flags) {
        // Delegates to the four-argument queueSecureInputBuffer, so the flags are passed through.
        queueSecureInputBuffer(index, cryptoInfoHolder, timeUs, flags);
    }

    @Override
    public void releaseBuffer(int index) {
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void setSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public void setMode(int mode) {
        codec.setVideoScalingMode(mode);
    }

    @Override
    public void queueBuffer(long timeUs, int index, int size, int flags) {
        // Unlike queueInputBuffer, the arguments keep their natural roles: index, size, time,
        // flags.
        codec.queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public void renderBuffer(int index, long timeNs) {
        codec.releaseOutputBuffer(index, timeNs);
    }

    @Override
    public int nextInputIndex() {
        return codec.dequeueInputBuffer(0L);
    }

    @Override
    public int nextOutputIndex(MediaCodec.BufferInfo bufferInfo) {
        // Goes through dequeueOutputBuffer, so -3 results are retried in the same way.
        return dequeueOutputBuffer(bufferInfo);
    }
}
