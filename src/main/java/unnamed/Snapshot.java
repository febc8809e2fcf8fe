/*
 * Base for snapshots that own an id, a set of invalid ids and an optional slot in
 * SnapshotManager's id pool. The constructor reserves a slot from the lowest invalid id, and
 * releaseHandle gives it back. dispose records the id in the global snapshot set under
 * SnapshotManager.lock, then releases the slot. swapCurrent installs this snapshot in a
 * thread-local and returns the previous one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public boolean readOnly;
    public Request2 invalid;

    public long snapshotId;
    public int slot;

    public Snapshot(long snapshotId, Request2 invalid) {
        this.invalid = invalid;
        this.snapshotId = snapshotId;

        int newSlot = -1;
        // Snapshot id 0 gets no slot and keeps -1.
        if (snapshotId != 0L) {
            // Falls back to this snapshot's own id when no invalid id is set.
            long highestOneBit = snapshotId;
            // Takes the lowest id set in invalid. That is extended[0] if present, else base plus
            // the first set bit of word0, else base + 64 plus the first set bit of word1. For
            // example, base 100 and word0 binary 1000 give 103.
            Request2 invalid1 = getInvalid();
            long base = invalid1.base;
            long[] extended = invalid1.extended;
            if (extended != null) {
                highestOneBit = extended[0];
            } else {
                long word0 = invalid1.word0;
                if (word0 != 0L) {
                    highestOneBit = base + Long.numberOfTrailingZeros(word0);
                } else {
                    long word1 = invalid1.word1;
                    if (word1 != 0L) {
                        highestOneBit = base + 64 + Long.numberOfTrailingZeros(word1);
                    }
                }
            }

            synchronized (SnapshotManager.lock) {
                newSlot = SnapshotManager.nextIdPool.allocate(highestOneBit);
            }
        }
        slot = newSlot;
    }

    public long getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public int getWriteCount() {
        return 0;
    }

    /**
     * The base class reports zero writes and rejects updates with an IllegalStateException.
     */
    public void setWriteCount(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public Request2 getInvalid() {
        return this.invalid;
    }

    public void setInvalid(Request2 request2) {
        this.invalid = request2;
    }

    public abstract Function1 getReadObserver();

    public abstract Function1 getWriteObserver();

    public abstract boolean isApplied();

    public abstract void reportReads();

    public abstract void discard();

    public abstract void applyChanges();

    public abstract Snapshot takeNestedSnapshot(Function1 function1);

    public abstract void checkWrites();

    public final Snapshot swapCurrent() {
        ThreadLocalDelegate threadLocalDelegate = SnapshotManager.applyObservers;
        Snapshot snapshot = (Snapshot) threadLocalDelegate.get();
        threadLocalDelegate.set(this);
        return snapshot;
    }

    public abstract void recordModification(ApplyObserver applyObserver);

    public final void releaseHandle() {
        int i = this.slot;
        // Releases the slot at most once; resetting slot to -1 makes later calls no-ops.
        if (i >= 0) {
            SnapshotManager.releaseSnapshotId(i);
            this.slot = -1;
        }
    }

    public void onDisposed() {
        releaseHandle();
    }

    public static void unregisterSnapshot(Snapshot snapshot) {
        // Sets the thread-local to the given snapshot, which restores a value that swapCurrent
        // returned.
        SnapshotManager.applyObservers.set(snapshot);
    }

    public void updateGlobalSnapshot() {
        SnapshotManager.currentGlobalSnapshot = SnapshotManager.currentGlobalSnapshot.add(this.getSnapshotId());
    }

    public final void dispose() {
        // The id is added to the global set before onDisposed releases the slot, and both steps
        // run under the same lock.
        synchronized (SnapshotManager.lock) {
            updateGlobalSnapshot();
            onDisposed();
        }
    }
}
