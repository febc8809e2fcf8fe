/*
 * Keeps an array of ByteBlob chunks and drops surplus ones when capacity shrinks; setCapacity
 * calls trimChunks only on a decrease, and both lock the instance.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkList {
    public final synchronized void setCapacity(int cap) {
        int oldCapacity = this.capacity;
        this.capacity = cap;
        if (cap < oldCapacity) {
            trimChunks();
        }
    }

    public final synchronized void trimChunks() {
        int cap = this.capacity;
        int n = androidx.media3.common.util.Util.SDK_INT;
        // Rounds capacity up to whole 65536 chunks, e.g. 200000 gives 4; with usedChunkCount 1 the
        // kept count is 3, and slots from 3 up to chunkCount are nulled.
        int capChunks = (cap + 65535) / 65536;
        int excessChunks = Math.max(0, capChunks - this.usedChunkCount);
        if (excessChunks >= this.chunkCount) return;

        Arrays.fill(this.chunks, excessChunks, this.chunkCount, null);
        this.chunkCount = excessChunks;
    }

    public int chunkCount = 0;
    public int usedChunkCount;
    public ByteBlob[] chunks = new ByteBlob[100];
    public int capacity;
}
