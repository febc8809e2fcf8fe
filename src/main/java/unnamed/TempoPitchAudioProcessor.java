/*
 * Changes the speed, pitch and sample rate of 16-bit PCM audio by feeding it through a
 * TimeStretcher. configure only records the formats and marks a reconfigure as pending. The next
 * flush then either builds a new stretcher or zeroes the state of the existing one. Between
 * flushes, queueInput copies interleaved samples into the stretcher and getOutput drains what it
 * has produced into a reusable direct buffer. queueEndOfStream pads the tail with silence, then
 * cuts away output beyond the expected length. Calls must follow reset, configure, flush, then
 * input and output. queueInput throws until a flush has created the stretcher.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

/** An {@link AudioStreamProcessor} that changes the speed, pitch and sample rate of 16-bit PCM audio. */
public final class TempoPitchAudioProcessor implements AudioStreamProcessor {

    public TimeStretcher sonic;
    public float speed;
    public float pitch;
    public int requestedSampleRate;
    public boolean pendingReconfigure;

    public AudioFormat2 inputAudioFormat;
    public AudioFormat2 pendingOutputAudioFormat;
    public AudioFormat2 lastInputAudioFormat;
    public AudioFormat2 lastOutputAudioFormat;
    public boolean inputEnded;
    public long inputBytes;
    public long outputBytes;
    public ByteBuffer outputByteBuffer;
    public ShortBuffer outputShortBuffer;
    public ByteBuffer pendingOutputBuffer;

    // AudioStreamProcessor implementation.
    @Override
    public AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws UnsupportedFormatException {
        // Only 16-bit PCM input (encoding 2) is accepted.
        if (inputAudioFormat.encoding != 2) {
            // Any other encoding is rejected before any field changes, so a failed configure
            // leaves the previous formats in place.
            throw new UnsupportedFormatException(inputAudioFormat);
        }
        // A requested sample rate of -1 keeps the input sample rate.
        int outputSampleRateHz =
                requestedSampleRate == -1
                        ? inputAudioFormat.sampleRate
                        : requestedSampleRate;
        this.inputAudioFormat = inputAudioFormat;
        pendingOutputAudioFormat =
                new AudioFormat2(outputSampleRateHz, inputAudioFormat.channelCount, 2);
        // Nothing is rebuilt here; the next flush sees this flag and creates a fresh
        // TimeStretcher.
        pendingReconfigure = true;
        return pendingOutputAudioFormat;
    }

    @Override
    public boolean isActive() {
        // A sample rate of -1 counts as not configured. Changes of speed or pitch under 0.0001 are
        // ignored: for example, a speed of 1.00005 with pitch 1 and matching rates is inactive,
        // while 44100 Hz in and 48000 Hz out is active.
        return pendingOutputAudioFormat.sampleRate != -1
                && (Math.abs(speed - 1f) >= 0.0001f
                || Math.abs(pitch - 1f) >= 0.0001f
                || pendingOutputAudioFormat.sampleRate != inputAudioFormat.sampleRate);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        // An empty buffer returns before the stretcher is looked up, so it is accepted even before
        // the first flush.
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        // Throws NullPointerException if no flush has built a stretcher since reset.
        TimeStretcher sonic = Objects.requireNonNull(this.sonic);
        ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
        int inputSize = inputBuffer.remaining();
        inputBytes += inputSize;
        // Queue the input buffer into sonic.
        int channelCount = sonic.channelCount;
        // The count is in whole frames: 10 samples of stereo audio give 5 frames. A trailing
        // partial frame is not copied.
        int framesToWrite = shortBuffer.remaining() / channelCount;
        int samplesToWrite = framesToWrite * channelCount;
        sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(sonic.inputBuffer, sonic.inputFrameCount, framesToWrite);
        // (samplesToWrite + samplesToWrite) / 2 equals samplesToWrite; the samples go in after the
        // frames already buffered.
        shortBuffer.get(sonic.inputBuffer, sonic.inputFrameCount * channelCount, (samplesToWrite + samplesToWrite) / 2);
        sonic.inputFrameCount += framesToWrite;
        sonic.processStreamInput();
        // Advance against the current byteBuffer.
        ((Buffer) inputBuffer).position(inputBuffer.position() + inputSize);
    }

    @Override
    public void queueEndOfStream() {
        TimeStretcher sonic = this.sonic;
        if (sonic != null) {
            int remainingFrameCount = sonic.inputFrameCount;
            // Estimates how many frames the real input should yield. For example, speed 2, pitch
            // 1, rate 1, 1000 pending frames, pitchFrameCount 0 and 300 frames already output give
            // 300 + (int)(1000 / 2 / 1 + 0.5) = 800.
            int expectedOutputFrames =
                    sonic.outputFrameCount
                            + (int) ((remainingFrameCount / (sonic.speed / sonic.pitch) + (float) sonic.pitchFrameCount)
                            / (sonic.rate * sonic.pitch) + 0.5f);
            // Pad the remaining input with silence so that all of it gets processed.
            int paddingFrames = sonic.maxRequiredFrameCount + sonic.maxRequiredFrameCount;
            // Grows the input array so that the zero frames fit directly after the remaining real
            // frames.
            sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(sonic.inputBuffer, remainingFrameCount, paddingFrames + remainingFrameCount);
            // Writes the zeros in sample units, starting at the first sample after the real input.
            for (int i = 0; i < paddingFrames * sonic.channelCount; i++) {
                sonic.inputBuffer[sonic.channelCount * remainingFrameCount + i] = 0;
            }
            sonic.inputFrameCount += paddingFrames;
            sonic.processStreamInput();
            // Drop output produced from the padding.
            if (sonic.outputFrameCount > expectedOutputFrames) {
                // Output made from the silent padding is cut off at the estimate, so the stream
                // does not end with extra silence.
                sonic.outputFrameCount = expectedOutputFrames;
            }
            // Clears the leftover input and pitch state so nothing from this stream carries into
            // later processing.
            sonic.inputFrameCount = 0;
            sonic.remainingInputToCopyFrameCount = 0;
            sonic.pitchFrameCount = 0;
        }
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        TimeStretcher sonic = this.sonic;
        if (sonic != null) {
            int channelCount = sonic.channelCount;
            int outputSamples = sonic.outputFrameCount * channelCount;
            // Two bytes per 16-bit sample.
            int outputSize = outputSamples + outputSamples;
            if (outputSize > 0) {
                // A new direct native-order buffer is made only when the current one is too small;
                // otherwise it is cleared and reused. Either way, the buffer returned by the
                // previous call is overwritten.
                if (outputByteBuffer.capacity() < outputSize) {
                    outputByteBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    outputShortBuffer = outputByteBuffer.asShortBuffer();
                } else {
                    ((Buffer) outputByteBuffer).clear();
                    ((Buffer) outputShortBuffer).clear();
                }
                ShortBuffer shortBuffer = outputShortBuffer;
                // Capacity is at least outputSize here, so in practice all pending frames are read
                // at once.
                int framesToRead = Math.min(shortBuffer.remaining() / channelCount, sonic.outputFrameCount);
                int samplesToRead = framesToRead * channelCount;
                shortBuffer.put(sonic.outputBuffer, 0, samplesToRead);
                int remainingFrames = sonic.outputFrameCount -= framesToRead;
                short[] sonicOutput = sonic.outputBuffer;
                // Moves any unread frames to the front of the stretcher's output array so the next
                // read starts at index 0.
                System.arraycopy(sonicOutput, samplesToRead, sonicOutput, 0, remainingFrames * channelCount);
                outputBytes += outputSize;
                ((Buffer) outputByteBuffer).limit(outputSize);
                pendingOutputBuffer = outputByteBuffer;
            }
        }
        ByteBuffer outputBuffer = pendingOutputBuffer;
        // Each buffer is handed out once; a second call with no new output returns EMPTY_BUFFER.
        pendingOutputBuffer = AudioStreamProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        // Done once end of stream has been queued and the stretcher has no output frames left, or
        // when no stretcher exists.
        return inputEnded && (sonic == null || sonic.outputFrameCount * sonic.channelCount * 2 == 0);
    }

    @Override
    public void flush() {
        // An inactive processor keeps its stretcher untouched, and only the counters and flags
        // below are reset.
        if (isActive()) {
            lastInputAudioFormat = inputAudioFormat;
            lastOutputAudioFormat = pendingOutputAudioFormat;
            // A pending reconfigure replaces the stretcher entirely. Without one, the existing
            // stretcher keeps its speed, pitch and rates and only loses its buffered audio and
            // running state.
            if (pendingReconfigure) {
                sonic =
                        new TimeStretcher(
                                speed,
                                pitch,
                                inputAudioFormat.sampleRate,
                                inputAudioFormat.channelCount,
                                pendingOutputAudioFormat.sampleRate);
            } else if (sonic != null) {
                // Discard buffered audio and reset the processing state.
                sonic.inputFrameCount = 0;
                sonic.outputFrameCount = 0;
                sonic.pitchFrameCount = 0;
                sonic.oldRatePosition = 0;
                sonic.newRatePosition = 0;
                sonic.remainingInputToCopyFrameCount = 0;
                sonic.prevPeriod = 0;
                sonic.prevMinDiff = 0;
                sonic.minDiff = 0;
                sonic.maxDiff = 0;
            }
        }
        // Drops any output not yet fetched, so audio from before the flush is never returned.
        pendingOutputBuffer = AudioStreamProcessor.EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public void reset() {
        // Goes back to neutral speed and pitch and the input sample rate. The stretcher is
        // dropped, so configure and flush are needed before queueInput can be used again.
        speed = 1f;
        pitch = 1f;
        requestedSampleRate = -1;
        inputAudioFormat = AudioFormat2.NOT_SET;
        pendingOutputAudioFormat = AudioFormat2.NOT_SET;
        lastInputAudioFormat = AudioFormat2.NOT_SET;
        lastOutputAudioFormat = AudioFormat2.NOT_SET;
        outputByteBuffer = AudioStreamProcessor.EMPTY_BUFFER;
        outputShortBuffer = outputByteBuffer.asShortBuffer();
        pendingOutputBuffer = AudioStreamProcessor.EMPTY_BUFFER;
        pendingReconfigure = false;
        sonic = null;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }
}
