/*
 * Runs a decoder on a worker thread using fixed pools of input and output buffers. The caller
 * takes a free input buffer with dequeueInputBuffer, fills it and hands it back through
 * queueInputBuffer. decodeOneBuffer waits on lock until a queued input and a free output buffer
 * exist, runs the subclass decode outside the lock and queues the result. The caller then collects
 * the result with dequeueOutputBuffer and returns it with releaseOutputBuffer. After construction
 * the pools, queues, counters and flags are only read or written while holding lock. A stored
 * decode error is rethrown on the caller's next dequeue or queue call.
 */
package unnamed;

import androidx.media3.decoder.Decoder;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderOutputBuffer;

import java.util.ArrayDeque;

public abstract class AbstractDecoder implements Decoder {

    public final DecodeThread decodeThread;
    public final Object lock;

    /**
     * Used as a stack: slots 0 to availableInputBufferCount - 1 hold free buffers, popped at
     * --count and pushed at count++, so the count never exceeds the array length.
     */
    public final DecoderInputBuffer2[] availableInputBuffers;
    public final DecoderOutputBuffer[] availableOutputBuffers;
    /**
     * Long.MIN_VALUE + 1 acts as the unset value; while it is set, decodeOneBuffer marks no buffer
     * to be skipped.
     */
    public long outputStartTimeUs;
    /**
     * Inputs filled by the caller and waiting for decodeOneBuffer, in FIFO order;
     * queuedOutputBuffers holds decoded results waiting for the caller.
     */
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;
    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    /**
     * The single input buffer currently handed out by dequeueInputBuffer, or null when none is
     * out.
     */
    public DecoderInputBuffer2 inputBuffer;
    /**
     * Once set, every later dequeueInputBuffer, dequeueOutputBuffer and queueInputBuffer call
     * rethrows it.
     */
    public DecoderException exception;
    /**
     * Set by flush and cleared by the next decodeOneBuffer, which then passes reset=true to
     * decode.
     */
    public boolean flushed;
    public boolean released;

    /**
     * The subclass factory methods run here, in the superclass constructor, so subclass field
     * initializers have not yet run. The thread starts only after both pools are filled.
     */
    public AbstractDecoder(DecoderInputBuffer2[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        this.lock = new Object();
        this.outputStartTimeUs = -9223372036854775807L;
        this.queuedInputBuffers = new ArrayDeque();
        this.queuedOutputBuffers = new ArrayDeque();
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;

        for(int i = 0; i < this.availableInputBufferCount; ++i) {
            this.availableInputBuffers[i] = this.createInputBuffer();
        }

        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;

        for(int i = 0; i < this.availableOutputBufferCount; ++i) {
            this.availableOutputBuffers[i] = this.createOutputBuffer();
        }

        this.decodeThread = new DecodeThread(this);
        this.decodeThread.start();
    }

    @Override
    public final void queueInputBuffer(SizedBuffer buffer) {
        this.onInputBufferQueued((DecoderInputBuffer2)buffer);
    }

    @Override
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        synchronized(this.lock) {
            // The start time may change only when every input buffer is back in the pool, or after
            // a flush.
            Preconditions2.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = outputStartTimeUs;
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        DecoderInputBuffer2 inputBuffer2;
        synchronized(this.lock) {
            if(this.exception != null) {
                // sneakyThrow rethrows the checked DecoderException without a throws clause.
                throw sneakyThrow(this.exception);
            }

            // Only one input buffer may be out at a time, so it must be queued before the next
            // dequeue. The method returns null when the pool is empty.
            Preconditions2.checkState(this.inputBuffer == null);
            if(this.availableInputBufferCount == 0) {
                inputBuffer2 = null;
            } else {
                inputBuffer2 = this.availableInputBuffers[--this.availableInputBufferCount];
            }

            this.inputBuffer = inputBuffer2;
        }

        return inputBuffer2;
    }

    @Override
    public final void flush() {
        synchronized(this.lock) {
            this.flushed = true;
            // A buffer the caller still holds is cleared and reclaimed, so the caller must not
            // queue it afterwards.
            if(this.inputBuffer != null) {
                this.inputBuffer.clear();
                this.availableInputBuffers[this.availableInputBufferCount++] = this.inputBuffer;
                this.inputBuffer = null;
            }

            while(!this.queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer2 buffer = (DecoderInputBuffer2)this.queuedInputBuffers.removeFirst();
                buffer.clear();
                this.availableInputBuffers[this.availableInputBufferCount++] = buffer;
            }

            // Results not yet collected are dropped through their own release().
            while(!this.queuedOutputBuffers.isEmpty()) {
                ((DecoderOutputBuffer)this.queuedOutputBuffers.removeFirst()).release();
            }

        }
    }

    @Override
    public final void release() {
        synchronized(this.lock) {
            // notify wakes a decodeOneBuffer blocked in wait, so it can see released and return
            // false; join then waits for the thread to end.
            this.released = true;
            this.lock.notify();
        }

        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt status that join cleared.
            Thread.currentThread().interrupt();
        }

    }

    public abstract DecoderInputBuffer2 createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    public abstract DecoderException createUnexpectedDecodeException(Throwable error);

    public abstract DecoderException decode(DecoderInputBuffer2 inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    public final boolean decodeOneBuffer() throws InterruptedException {
        DecoderInputBuffer2 inputBuffer;
        DecoderOutputBuffer outputBuffer;
        boolean resetDecoder;
        synchronized(this.lock) {
            // Waits until the decoder is released, or until at least one input is queued and an
            // output buffer is free.
            while(!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputBufferCount <= 0)) {
                this.lock.wait();
            }

            if(this.released) {
                return false;
            }

            inputBuffer = (DecoderInputBuffer2)this.queuedInputBuffers.removeFirst();
            outputBuffer = this.availableOutputBuffers[--this.availableOutputBufferCount];
            // Reading and clearing the flag together makes decode see reset=true exactly once
            // after a flush.
            resetDecoder = this.flushed;
            this.flushed = false;
        }

        DecoderException exception1;
        // An input with flag 4 is not decoded; only the flag is copied to the output.
        if(inputBuffer.hasFlag(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if(inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }

            long timeUs = inputBuffer.timeUs;
            boolean decodeOnly;
            synchronized(this.lock) {
                // With a start time of 1_000_000 µs, a sample at 900_000 µs is decoded but its
                // output is released instead of queued.
                decodeOnly = this.outputStartTimeUs != -9223372036854775807L && timeUs < this.outputStartTimeUs;
            }

            if(decodeOnly) {
                outputBuffer.shouldBeSkipped = true;
            }

            // Runtime exceptions and OutOfMemoryError are turned into a DecoderException, stored,
            // and end the loop by returning false.
            try {
                exception1 = this.decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                exception1 = this.createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e) {
                exception1 = this.createUnexpectedDecodeException(e);
            }

            if(exception1 != null) {
                synchronized(this.lock) {
                    this.exception = exception1;
                }

                return false;
            }
        }

        synchronized(this.lock) {
            // flushed being set again here means flush ran during decode, so this result belongs
            // to discarded input and is dropped.
            if(this.flushed) {
                outputBuffer.release();
            } else if(outputBuffer.shouldBeSkipped) {
                outputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }

            // The input goes back to the pool in every non-error case, including dropped results.
            inputBuffer.clear();
            this.availableInputBuffers[this.availableInputBufferCount++] = inputBuffer;
            return true;
        }
    }

    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() {
        synchronized(this.lock) {
            if(this.exception != null) {
                throw sneakyThrow(this.exception);
            } else {
                // Returns null when no decoded result is ready.
                return (DecoderOutputBuffer)(this.queuedOutputBuffers.isEmpty()?null:(DecoderOutputBuffer)this.queuedOutputBuffers.removeFirst());
            }
        }
    }

    public final void onInputBufferQueued(DecoderInputBuffer2 inputBuffer) {
        synchronized(this.lock) {
            if(this.exception != null) {
                throw sneakyThrow(this.exception);
            } else {
                // Only the exact buffer handed out by dequeueInputBuffer may be queued.
                Preconditions2.checkArgument(inputBuffer == this.inputBuffer);
                this.queuedInputBuffers.addLast(inputBuffer);
                if(!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    this.lock.notify();
                }

                this.inputBuffer = null;
            }
        }
    }

    public final void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        synchronized(this.lock) {
            // The buffer is cleared before reuse. The decode thread is woken only if an input is
            // already waiting for it.
            outputBuffer.clear();
            this.availableOutputBuffers[this.availableOutputBufferCount++] = outputBuffer;
            if(!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }

        }
    }

    // Rethrows a possibly checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
