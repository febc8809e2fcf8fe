/*
 * Shared state for audio processors. configure stores the input format and asks the subclass's
 * onConfigure for an output format. The processor counts as active only when that result is not
 * NOT_SET. Subclasses fill output through replaceOutputBuffer, which reuses one direct buffer, and
 * getOutput hands that buffer out once before reporting the empty buffer again. flush drops
 * pending output and the end-of-stream mark and copies the configured formats into the pending
 * pair; reset also clears the buffer and all four formats. Each hook runs after the base state has
 * been updated.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor2 {
	public boolean inputEnded;
	public ByteBuffer buffer;
	public ByteBuffer outputBuffer;
	public AudioFormat2 inputAudioFormat;
	public AudioFormat2 outputAudioFormat;
	public AudioFormat2 pendingInputAudioFormat;
	public AudioFormat2 pendingOutputAudioFormat;

	public BaseAudioProcessor() {
		this.buffer = AudioProcessor2.EMPTY_BUFFER;
		this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
		this.inputAudioFormat = AudioFormat2.NOT_SET;
		this.outputAudioFormat = AudioFormat2.NOT_SET;
		this.pendingInputAudioFormat = AudioFormat2.NOT_SET;
		this.pendingOutputAudioFormat = AudioFormat2.NOT_SET;
	}

	public abstract AudioFormat2 onConfigure(AudioFormat2 inputAudioFormat) throws UnsupportedFormatException;

	@Override
	public final AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws UnsupportedFormatException {
		this.inputAudioFormat = inputAudioFormat;
		this.outputAudioFormat = this.onConfigure(inputAudioFormat);
		// An inactive processor reports NOT_SET; isActive compares outputAudioFormat to NOT_SET by
		// reference.
		return this.isActive() ? this.outputAudioFormat : AudioFormat2.NOT_SET;
	}

	@Override
	public boolean isActive() {
		return this.outputAudioFormat != AudioFormat2.NOT_SET;
	}

	public void onFlush() {
	}

	public void onQueueEndOfStream() {
	}

	public void onReset() {
	}

	@Override
	public ByteBuffer getOutput() {
		ByteBuffer output = this.outputBuffer;
		this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
		return output;
	}

	@Override
	public boolean isEnded() {
		// True only after queueEndOfStream and after getOutput has taken the last buffer; an
		// unread output buffer keeps this false.
		return this.inputEnded && this.outputBuffer == AudioProcessor2.EMPTY_BUFFER;
	}

	@Override
	public final void flush() {
		this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
		this.inputEnded = false;
		this.pendingInputAudioFormat = this.inputAudioFormat;
		this.pendingOutputAudioFormat = this.outputAudioFormat;
		this.onFlush();
	}

	@Override
	public final void queueEndOfStream() {
		this.inputEnded = true;
		this.onQueueEndOfStream();
	}

	@Override
	public final void reset() {
		// flush runs first, so it copies the still-configured formats into the pending fields
		// before the lines below set them all to NOT_SET.
		this.flush();
		this.buffer = AudioProcessor2.EMPTY_BUFFER;
		this.inputAudioFormat = AudioFormat2.NOT_SET;
		this.outputAudioFormat = AudioFormat2.NOT_SET;
		this.pendingInputAudioFormat = AudioFormat2.NOT_SET;
		this.pendingOutputAudioFormat = AudioFormat2.NOT_SET;
		this.onReset();
	}

	public final ByteBuffer replaceOutputBuffer(int i) {
		// A new native-order direct buffer is allocated only when the current one is too small.
		// Otherwise it is cleared and reused, so each call returns the same shared buffer. For
		// example, with capacity 4096, a request for 1024 reuses it and a request for 8192
		// allocates 8192.
		if (this.buffer.capacity() < i) {
			buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
		} else {
			((Buffer) buffer).clear();
		}
		this.outputBuffer = buffer;
		return this.outputBuffer;
	}
}
