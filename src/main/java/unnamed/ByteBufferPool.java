/*
 * Pool of heap ByteBuffers of 4098 bytes each on ktor's DefaultPool, created with a capacity of
 * 2048. Returned buffers are reset to a fresh state and checked for size and kind.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferPool extends io.ktor.utils.io.pool.DefaultPool {
    public final int bufferSize;

    public ByteBufferPool() {
        super(2048);

        this.bufferSize = 4098;
    }

    @Override
    public Object clearInstance(Object element) {
        ByteBuffer instance = (ByteBuffer) element;
        ((Buffer) instance).clear();
        instance.order(ByteOrder.BIG_ENDIAN);

        return instance;
    }

    @Override
    public Object produceInstance() {
        ByteBuffer buffer = ByteBuffer.allocate(this.bufferSize);
        return buffer;
    }

    @Override
    public void validateInstance(Object element) {
        ByteBuffer buffer = (ByteBuffer) element;

        if (buffer.capacity() == this.bufferSize) {
            if (!buffer.isDirect()) {
                return;
            }
            ThrowHelper.throwIllegalStateMessage("Check failed.");
            return;
        }
        ThrowHelper.throwIllegalStateMessage("Check failed.");
    }
}
