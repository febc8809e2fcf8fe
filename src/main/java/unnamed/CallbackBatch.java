/*
 * Collects callback and value pairs in two parallel arrays whose size is fixed at construction,
 * then delivers each stored value to its callback in one pass through resumeAll.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CallbackBatch {
    public final CoroutineContext context;
    public final Object[] args;
    public final MessageChannel[] callbacks;
    public int count;

    public CallbackBatch(int maxSize, CoroutineContext context) {
        this.context = context;
        this.args = new Object[maxSize];
        this.callbacks = new MessageChannel[maxSize];
    }

    /**
     * count is the next free slot; adding more than maxSize pairs throws
     * ArrayIndexOutOfBoundsException because the arrays never grow.
     */
    public final void addCallback(MessageChannel callback, Object value) {
        int index = this.count;
        this.args[index] = value;
        this.count = index + 1;
        this.callbacks[index] = callback;
    }

    // Hands each stored value back to its callback, last registered first.
    public final void resumeAll(CoroutineContext context) {
        MessageChannel[] callbacks = this.callbacks;
        for (int index = callbacks.length - 1; index >= 0; index--) {
            MessageChannel callback = callbacks[index];
            callback.send(this.args[index]);
        }
    }
}
