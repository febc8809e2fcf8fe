/*
 * Wraps a source Measurable, forwarding attributes, callback, height and width to it unchanged,
 * and gives reset() one of two behaviours chosen by mode. Mode 0 stores value as the target's
 * capacity, resets the inner Measurable, then evicts cached entries whose key no longer indexes
 * below that capacity. Any other mode stores value as the target's pending value, resets inner,
 * then notifies the target with it.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingTask implements Measurable {
    public final int mode;
    public final CacheOwner target;
    public final int value;
    public final Measurable inner;
    public final Measurable source;

    public DelegatingTask(Measurable source, CacheOwner target, int value, Measurable inner, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.inner = inner;
        this.source = source;
    }

    @Override
    public final Map getAttributes() {
        // Both branches delegate to source in the same way, so mode has no effect here; the same
        // holds for the three getters below.
        switch (this.mode) {
            case 0:
                return this.source.getAttributes();
            default:
                return this.source.getAttributes();
        }
    }

    @Override
    public final Function1 getCallback() {
        switch (this.mode) {
            case 0:
                return this.source.getCallback();
            default:
                return this.source.getCallback();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.source.getHeight();
            default:
                return this.source.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.source.getWidth();
            default:
                return this.source.getWidth();
        }
    }

    @Override
    public final void reset() {
        int mode = this.mode;
        Measurable measurable = this.inner;
        int value = this.value;
        CacheOwner cacheOwner = this.target;
        switch (mode) {
            case 0:
                // Capacity is written before the scan because the eviction test below reads
                // cacheOwner.capacity, not the local value.
                cacheOwner.capacity = value;
                measurable.reset();
                // Release and drop every cached entry whose key index falls outside the new capacity.
                ScatterHashMap scatterHashMap = cacheOwner.map;
                long[] metadata = scatterHashMap.metadata;
                // Groups 0 through length-2 are scanned, so the final metadata word is never read
                // as a group; an array of fewer than two words gives a negative lastGroup and
                // nothing is evicted.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group is skipped only when every metadata byte has its high bit set,
                        // and since the slot test treats only bytes below 128 as occupied,
                        // skipping can never miss an entry.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Yields 8 for each group before lastGroup and 7 for lastGroup itself:
                            // with lastGroup 2, group 0 gives 8 - 0 = 8 and group 2 gives 8 - 1 =
                            // 7.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((word & 255) < 128) {
                                    // Each metadata word covers 8 slots, so group 1, slot 3 maps
                                    // to index 11 in keys and values.
                                    int index = (group << 3) + slot;
                                    Object key = scatterHashMap.keys[index];
                                    Releasable4 releasable4 = (Releasable4) scatterHashMap.values[index];
                                    int indexOf = cacheOwner.indexer.indexOf(key);
                                    // Keys the indexer does not find (-1) are evicted too: with
                                    // capacity 3, indexes 0 to 2 stay while 3 or -1 go. The value
                                    // is released before its entry is removed.
                                    if (indexOf < 0 || indexOf >= cacheOwner.capacity) {
                                        releasable4.release();
                                        scatterHashMap.removeAt(index);
                                    }
                                }
                                // word is a local copy, so removeAt does not disturb the scan;
                                // shifting brings the next slot's byte into the low 8 bits tested
                                // above.
                                word >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the scan
                            // once that group is done.
                            if (slotsInGroup != 8) {
                                return;
                            }
                        }
                        if (group == lastGroup) {
                            return;
                        } else {
                            group++;
                        }
                    }
                } else {
                    return;
                }
            default:
                // pendingValue is set before the reset and read back after it, so the notification
                // sees whatever the reset of inner leaves there.
                cacheOwner.pendingValue = value;
                measurable.reset();
                cacheOwner.onValueChanged(cacheOwner.pendingValue);
                return;
        }
    }
}
