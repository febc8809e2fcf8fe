/*
 * Append-only sequence stored as a linked run of 5-slot arrays. Slots 0 to 3 hold items and slot 4
 * points to the next chunk. head stays fixed, tail is the chunk being filled and size counts the
 * items in tail only. forEachWhile walks the chunks from head until a callback asks it to stop.
 * Both kind values take identical paths in the constructor and in append.
 */
package unnamed;

public final class ChunkedBuffer2 {
    public final int kind;
    public final Object[] head;
    public Object[] tail;
    public int size;

    public ChunkedBuffer2(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                Object[] chunk = new Object[5];
                this.head = chunk;
                this.tail = chunk;
                return;
            default:
                Object[] firstChunk = new Object[5];
                this.head = firstChunk;
                this.tail = firstChunk;
                return;
        }
    }

    public final void append(Object obj) {
        int i = this.kind;
        int index = 0;
        switch (i) {
            case 0:
                int current = this.size;
                // the last slot of each chunk links to the next chunk
                if (current == 4) {
                    Object[] chunk = new Object[5];
                    this.tail[4] = chunk;
                    this.tail = chunk;
                } else {
                    index = current;
                }
                this.tail[index] = obj;
                // size restarts at 1 after a new chunk. The fifth append sees size 4, links a new
                // chunk, stores the item in slot 0 and sets size to 1.
                this.size = index + 1;
                return;
            default:
                int currentSize = this.size;
                if (currentSize == 4) {
                    Object[] nextChunk = new Object[5];
                    this.tail[4] = nextChunk;
                    this.tail = nextChunk;
                } else {
                    index = currentSize;
                }
                this.tail[index] = obj;
                this.size = index + 1;
                return;
        }
    }

    public void forEachWhile(BackpressureSubscriber backpressureSubscriber) {
        // The walk ends after the chunk whose link slot is still null, which is the tail.
        for (Object[] chunk = this.head; chunk != null; chunk = (Object[]) chunk[4]) {
            for (int i = 0; i < 4; i++) {
                Object obj = chunk[i];
                // A null slot ends the scan of that chunk; in the tail it marks the first slot not
                // yet filled.
                if (obj == null) {
                    break;
                }
                // A true result from deliver stops the whole traversal, not just the current
                // chunk.
                if (backpressureSubscriber.deliver(obj)) {
                    return;
                }
            }
        }
    }
}
