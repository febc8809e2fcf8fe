/*
 * Snapshot that allows reads only: refCount starts at 1, reportReads raises it, and checkWrites
 * lowers it, disposing at zero. applyChanges runs once, guarded by the readOnly field, then
 * releases the handle under SnapshotManager.lock; any write attempt throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends Snapshot {
	public final Function1 readObserver;
	public int refCount;

	public ReadOnlySnapshot(long snapshotId, Request2 invalid, Function1 readObserver) {
		super(snapshotId, invalid);
		this.readObserver = readObserver;
		this.refCount = 1;
	}

	@Override
	public final void applyChanges() {
		if (!this.readOnly) {
			checkWrites();
			this.readOnly = true;
			synchronized (SnapshotManager.lock) {
				releaseHandle();
			}
		}
	}

	@Override
	public final void checkWrites() {
		// Pre-decrement: with refCount 2, the first call leaves 1 and the second disposes.
		if (--this.refCount == 0) {
			dispose();
		}
	}

	@Override
	public final void discard() {
	}

	@Override
	public final Function1 getReadObserver() {
		return this.readObserver;
	}

	@Override
	public final Function1 getWriteObserver() {
		return null;
	}

	@Override
	public final boolean getReadOnly() {
		return true;
	}

	@Override
	public final void recordModification(ApplyObserver state) {
		final SwitchingMapper mapper = SnapshotManager.mapper;
		throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
	}

	@Override
	public final void reportReads() {
		++this.refCount;
	}

	@Override
	public final Snapshot takeNestedSnapshot(Function1 readObserver) {
		SnapshotManager.checkOpen(this);
		// Nested snapshots share this id and invalid set, check first that this one is open, and
		// see both read observers merged.
		return new ReadOnlySnapshot2(this.snapshotId, this.invalid, SnapshotManager.mergeObservers(readObserver, this.readObserver, true), this);
	}
}
