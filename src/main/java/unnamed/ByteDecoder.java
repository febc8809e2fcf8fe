/*
 * Decodes one subtitle sample at a time on top of AbstractDecoder, using two input buffers and two
 * output buffers. Each decode hands the input's backing array and limit to the ByteDecoder2 in
 * decoderFactory, resetting it first when asked. The ParsedSubtitle it returns is stored in the
 * SubtitleOutputBuffer together with the sample times. A SubtitleDecodeException is handed back as
 * the return value instead of being thrown.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.nio.ByteBuffer;

public final class ByteDecoder extends AbstractDecoder implements SubtitleDecoder2 {
    public final ByteDecoder2 decoderFactory;
    public ByteDecoder(ByteDecoder2 decoderFactory) {
        super(new SizedBuffer[2], new SubtitleOutputBuffer[2]);
        // Each input buffer must still be in the available pool here; each one is then pre-sized
        // to 1024 bytes before first use.
        Preconditions2.checkState(availableInputBufferCount == availableInputBuffers.length);
        for (DecoderInputBuffer2 inputBuffer : availableInputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
        this.decoderFactory = decoderFactory;
    }

    @Override
    public final void seek(long offset) {
        // Do nothing
    }

    @Override
    public final DecoderInputBuffer2 createInputBuffer() {
        return new SizedBuffer(1);
    }

    @Override
    public final DecoderOutputBuffer createOutputBuffer() {
        return new SubtitleOutputBuffer(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable error) {
        return new SubtitleDecodeException("Unexpected decode error", error);
    }

    @Override
    public final DecoderException decode(DecoderInputBuffer2 inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
        SizedBuffer inputBuffer2 = (SizedBuffer) inputBuffer;
        SubtitleOutputBuffer outputBuffer1 = (SubtitleOutputBuffer) outputBuffer;
        try {
            ByteBuffer inputData = inputBuffer2.data;
            // Calling getClass throws NullPointerException when the buffer has no data, before any
            // decoding starts.
            inputData.getClass();

            // array() works only for a heap buffer that exposes its backing array. Only the limit
            // is passed on, so the bytes are read from the start of the array and the buffer's
            // position is ignored.
            byte[] inputBytes = inputData.array();
            int inputSize = inputData.limit();

            ByteDecoder2 decoderFactory = this.decoderFactory;
            if (reset) {
                decoderFactory.reset();
            }
            ParsedSubtitle subtitle = decoderFactory.decode(0, inputBytes, inputSize);

            long subtitleTimeUs = inputBuffer2.timeUs;
            long presentationTimeUs = inputBuffer2.timestamp;
            outputBuffer1.timeUs = subtitleTimeUs;
            outputBuffer1.subtitle = subtitle;
            // Long.MAX_VALUE in timestamp means "not set". Then the offset falls back to timeUs:
            // for timeUs 5000 and timestamp Long.MAX_VALUE, subsampleOffsetUs becomes 5000.
            if (presentationTimeUs != Long.MAX_VALUE) {
                subtitleTimeUs = presentationTimeUs;
            }
            outputBuffer1.subsampleOffsetUs = subtitleTimeUs;
            outputBuffer1.shouldBeSkipped = false;
            // A null return means success; on failure the caught exception is returned instead.
            return null;
        } catch (SubtitleDecodeException e) {
            return e;
        }
    }
}
