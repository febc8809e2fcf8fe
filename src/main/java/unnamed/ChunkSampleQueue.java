/*
 * Hands samples from an index, one at a time, to a decoder input buffer, with readIndex as the
 * cursor into the index's offsets array. The first read, or any read with flag 2, returns the
 * format instead of a sample. Later reads copy the entry's bytes through the holder and stamp the
 * buffer with that entry's offset value. updateIndex swaps in a new index and re-seats readIndex,
 * either from a pending seek time or from the value of the last entry read.
 */
package unnamed;

public final class ChunkSampleQueue implements f1b {

    public final androidx.media3.common.Format format;

    public fv3 index;
    public final kcb holder;
    public long[] offsets;
    public int readIndex;
    public boolean formatSent;
    public long seekPositionUs;
    public boolean isLive;

    public ChunkSampleQueue(fv3 index, androidx.media3.common.Format format, boolean isLive) {
        this.format = format;
        this.index = index;
        holder = new kcb(7);
        // No seek is pending and readIndex is 0, so the updateIndex call below only stores the
        // index and the live flag.
        seekPositionUs = -9223372036854775807L;
        offsets = index.b;
        updateIndex(index, isLive);
    }

    @Override
    public boolean l() {
        return true;
    }

    @Override
    public void a() {
        // No-op
    }

    @Override
    public int c(jch formatHolder, pt2 decoderInputBuffer, int readFlags) {
        int currentReadIndex = this.readIndex;
        boolean atEnd = currentReadIndex == offsets.length;
        // A non-live queue that has passed its last entry flags the buffer with 4. A live queue
        // instead falls through and waits for more entries.
        if (atEnd && !isLive) {
            decoderInputBuffer.b = 4;
            return -4;
        } else {
            if ((readFlags & 2) != 0 || !formatSent) {
                formatHolder.secondary = format;
                formatSent = true;
                return -5;
            }
            // Live and at the end: the format has already gone out, so there is nothing to return
            // yet.
            if (atEnd) {
                return -3;
            }
            // Flag 1 leaves readIndex where it is, so the same entry comes back on the next read.
            if ((readFlags & 1) == 0) {
                readIndex = currentReadIndex + 1;
            }
            // Flag 4 skips the byte copy, but the offset and flags are still set below.
            if ((readFlags & 4) == 0) {
                vu3 entry = index.a[currentReadIndex];
                byte[] sampleData = holder.e(entry);

                decoderInputBuffer.B(sampleData.length);
                decoderInputBuffer.e.put(sampleData);
            }

            decoderInputBuffer.g = offsets[currentReadIndex];
            decoderInputBuffer.b = 1;
            return -4;
        }
    }

    @Override
    public int m(long positionUs) {
        // Moves readIndex forward only, never back, and returns how many entries were skipped. For
        // example, readIndex 2 and a lookup result of 5 give 3.
        int idx = Math.max(readIndex, rhd.a(offsets, positionUs, true));
        int removed = idx - readIndex;
        readIndex = idx;
        return removed;
    }

    public void updateIndex(fv3 index, boolean isLive) {
        int readIndex = this.readIndex;
        // The value of the last entry read, used to find the matching place in the new offsets.
        long previousPositionUs = readIndex == 0?-9223372036854775807L:this.offsets[readIndex - 1];
        this.isLive = isLive;
        this.index = index;
        offsets = index.b;
        long seekPositionUs = this.seekPositionUs;

        if (seekPositionUs != -9223372036854775807L) {
            int newReadIndex = rhd.a(offsets, seekPositionUs, true);
            this.readIndex = newReadIndex;
            // The seek is kept pending only when the queue is live and the lookup lands past every
            // entry, so a later update can try it again.
            this.seekPositionUs = this.isLive && newReadIndex == offsets.length ? seekPositionUs : -9223372036854775807L;
        } else if (previousPositionUs != -9223372036854775807L) {
            readIndex = rhd.a(offsets, previousPositionUs, false);
            this.readIndex = readIndex;
        }
    }
}
