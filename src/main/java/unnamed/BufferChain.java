/*
 * Runs a ByteBuffer through an ordered chain of BufferProcessor stages. flush() rebuilds
 * activeProcessors from the stages that report active after flushing, and fills outputs with each
 * one's current output at the same index. processData then moves data forward stage by stage until
 * a full pass makes no progress. isEnded checks the last active stage, so flush must run before
 * processing for any work to happen.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {

    public final ImmutableList2 processors;

    public final ArrayList activeProcessors;

    public ByteBuffer[] outputs;

    public boolean inputEnded;

    public BufferChain(ImmutableList2 processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        // Stays empty until flush() sizes it, so processData does nothing before the first flush.
        this.outputs = new ByteBuffer[0];
        // Only reads the default format, which initialises its class.
        ProcessorFormat defaultFormat = ProcessorFormat.DEFAULT;
        this.inputEnded = false;
    }

    public final void flush() {
        ArrayList active = this.activeProcessors;
        // Cleared first so stages that are no longer active drop out of the chain.
        active.clear();
        this.inputEnded = false;
        int i = 0;
        while (true) {
            ImmutableList2 processors = this.processors;
            if (i >= processors.size()) {
                break;
            }
            BufferProcessor processor = (BufferProcessor) processors.get(i);
            // Each stage is flushed before isActive is asked, so activity reflects the post-flush
            // state; inactive stages get no slot in outputs.
            processor.flush();
            if (processor.isActive()) {
                active.add(processor);
            }
            i++;
        }
        // outputs[i] always pairs with activeProcessors.get(i).
        this.outputs = new ByteBuffer[active.size()];
        for (int i2 = 0; i2 <= getFinalIndex(); i2++) {
            this.outputs[i2] = ((BufferProcessor) active.get(i2)).getOutput();
        }
    }

    public final int getFinalIndex() {
        // Returns -1 when no stage is active.
        return this.outputs.length - 1;
    }

    public final boolean isEnded() {
        // True only when input has ended, the last stage has ended and its output is drained. The
        // && short-circuits, so the list lookup happens only once inputEnded is true.
        return this.inputEnded && ((BufferProcessor) this.activeProcessors.get(getFinalIndex())).isEnded() && !this.outputs[getFinalIndex()].hasRemaining();
    }

    public final boolean isOperational() {
        return !this.activeProcessors.isEmpty();
    }

    // Pushes data through the chain until no processor makes further progress.
    public final void processData(ByteBuffer byteBuffer) {
        ArrayList active;
        boolean progressed = true;
        // Another pass runs whenever any stage consumed input or produced output; a pass with no
        // movement ends the loop.
        while (progressed) {
            progressed = false;
            int i = 0;
            while (true) {
                active = this.activeProcessors;
                if (i > getFinalIndex()) {
                    break;
                }
                // A stage is fed only after its previous output has been fully consumed downstream
                // or by the caller.
                if (!this.outputs[i].hasRemaining()) {
                    BufferProcessor processor = (BufferProcessor) active.get(i);
                    if (processor.isEnded()) {
                        // An ended stage passes end-of-stream to the next one; the last stage has
                        // no successor to signal.
                        if (!this.outputs[i].hasRemaining() && i < getFinalIndex()) {
                            ((BufferProcessor) active.get(i + 1)).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer, or EMPTY_BUFFER once that is drained;
                        // later stages read the previous stage's output.
                        ByteBuffer input = i > 0 ? this.outputs[i - 1] : byteBuffer.hasRemaining() ? byteBuffer : BufferProcessor.EMPTY_BUFFER;
                        long remaining = input.remaining();
                        processor.queueInput(input);
                        this.outputs[i] = processor.getOutput();
                        // For example, if 100 bytes were queued and 40 remain, 60 were consumed
                        // and that counts as progress; new output alone also counts.
                        boolean madeProgress = remaining - ((long) input.remaining()) > 0 || this.outputs[i].hasRemaining();
                        if (madeProgress) {
                            progressed = true;
                        }
                    }
                }
                i++;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BufferChain)) {
            return false;
        }
        ImmutableList2 immutableList2 = this.processors;
        ImmutableList2 otherList = ((BufferChain) obj).processors;
        if (immutableList2.size() != otherList.size()) {
            return false;
        }
        for (int i = 0; i < immutableList2.size(); i++) {
            // Elements are compared by reference with !=, not with equals().
            if (immutableList2.get(i) != otherList.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.processors.hashCode();
    }
}
