/*
 * The global snapshot, which cannot be applied directly. Requests for derived snapshots are routed
 * through SnapshotManager.createGlobalSnapshot, with the given observers wrapped in a dispatching
 * function. Disposing closes it under SnapshotManager.lock, and advancing it hands off to the
 * manager's advanceGlobalSnapshot.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends Snapshot3 {
    @Override
    public final Snapshot3 withObservers(Function1 readObserver, Function1 writeObserver) {
        // The read and write observers are combined into one object before being passed to the
        // manager.
        CombinedObservers dynamicScheduleProgressModel = new CombinedObservers(1, readObserver, writeObserver);
        return (Snapshot3) (Snapshot) SnapshotManager.createGlobalSnapshot(new DispatchingFunction(6, dynamicScheduleProgressModel));
    }

    public GlobalSnapshot(long id, Request invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final void dispose() {
        // Closing takes the shared manager lock, so it cannot interleave with other snapshot
        // bookkeeping guarded by that lock.
        synchronized (SnapshotManager.lock) {
            closeLocked();
        }
    }

    @Override
    public final void applyUnsupported() {
        CheckUtils.unsupported();
        throw null;
    }

    @Override
    public final void nestedApplyUnsupported() {
        CheckUtils.unsupported();
        throw null;
    }

    @Override
    public final void advanceGlobal() {
        SnapshotManager.advanceGlobalSnapshot();
    }

    @Override
    public final Snapshot takeSnapshot(Function1 readObserver) {
        // Only a read observer is passed here, and the result is treated as a ReadOnlySnapshot.
        ReadObserverHolder observerHolder = new ReadObserverHolder(0, readObserver);
        return (ReadOnlySnapshot) (Snapshot) SnapshotManager.createGlobalSnapshot(new DispatchingFunction(6, observerHolder));
    }

    @Override
    public final ColorSpaces requireDirectSnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
