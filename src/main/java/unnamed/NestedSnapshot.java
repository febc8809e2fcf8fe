/*
 * Layers a snapshot over a parent, or over the global snapshot when the parent is null. Id, write
 * count, validity, invalid set, current record, mutation policy and observer registration all go
 * to parentOrGlobal, while apply, commit, abort, setId and setInvalid fail. Nested snapshots taken
 * from it merge the caller's observers with its own. When it is not read-only, such a snapshot
 * wraps a child of the parent, and the wrapper owns and disposes that child.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends Snapshot3 {
    public final Snapshot3 parent;
    public Function1 readObserver;
    public final boolean readOnly;
    public Function1 writeObserver;
    public final boolean ownsParent;
    public final long id;

    /**
     * Falls back to the global snapshot's EMPTY_TYPES when there is no parent or the parent has no
     * read observer.
     */
    private static Function1 parentReadObserver(Snapshot3 parent) {
        Function1 observer;
        if (parent == null) {
            observer = null;
        } else {
            observer = parent.getReadObserverNullable();
        }

        if (observer == null) {
            observer = SnapshotManager.globalSnapshot.EMPTY_TYPES;
        }

        return observer;
    }

    /**
     * The same fallback for writes, using the global snapshot's TOMBSTONE.
     */
    private static Function1 parentWriteObserver(Snapshot3 parent) {
        Function1 observer;
        if (parent == null) {
            observer = null;
        } else {
            observer = parent.getWriteObserver();
        }

        if (observer == null) {
            observer = SnapshotManager.globalSnapshot.TOMBSTONE;
        }

        return observer;
    }

    public NestedSnapshot(Snapshot3 parent, Function1 readObserver, Function1 writeObserver, boolean readOnly, boolean ownsParent) {
        // The superclass gets id 0 and observers merged from the given ones and the parent's.
        super(0L, Request2.EMPTY_TYPES, SnapshotManager.mergeReadObservers(readObserver, parentReadObserver(parent), readOnly), SnapshotManager.mergeWriteObservers(writeObserver, parentWriteObserver(parent)));
        this.parent = parent;
        this.readOnly = readOnly;
        this.ownsParent = ownsParent;
        // These instance fields are what getReadObserver and getWriteObserver return, not the
        // merged observers passed to super.
        this.readObserver = EMPTY_TYPES;
        this.writeObserver = TOMBSTONE;
        // Draws its own id from the shared counter, yet getId still reports the parent's id.
        this.id = BaseBuilder.nextSnapshotId();
    }

    @Override
    public void apply(ObjectHashSet record) {
        CheckUtils.fail();
        throw null;
    }

    @Override
    public Snapshot3 takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        Function1 mergedRead = SnapshotManager.mergeReadObservers(readObserver, this.readObserver, true);
        Function1 mergedWrite = SnapshotManager.mergeWriteObservers(writeObserver, this.writeObserver);
        // A mutable wrapper asks the parent for a child that carries only the merged write
        // observer. It then wraps that child with ownsParent true, so disposing the result also
        // disposes the child.
        if (!this.readOnly) {
            return new NestedSnapshot(this.parentOrGlobal().takeNestedMutableSnapshot(null, mergedWrite), mergedRead, mergedWrite, false, true);
        } else {
            // When read-only, the parent builds the snapshot directly with both merged observers.
            return this.parentOrGlobal().takeNestedMutableSnapshot(mergedRead, mergedWrite);
        }
    }

    @Override
    public long getId() {
        return this.parentOrGlobal().getId();
    }

    @Override
    public int getWriteCount() {
        return this.parentOrGlobal().getWriteCount();
    }

    @Override
    public void commit() {
        CheckUtils.fail();
        throw null;
    }

    @Override
    public void abort() {
        CheckUtils.fail();
        throw null;
    }

    public Snapshot3 parentOrGlobal() {
        Snapshot3 snapshot = this.parent;
        if (snapshot == null) {
            snapshot = SnapshotManager.globalSnapshot;
        }

        return snapshot;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        // Disposal cascades only to a parent this snapshot owns, as set up by
        // takeNestedMutableSnapshot.
        if (this.ownsParent && this.parent != null) {
            this.parent.dispose();
        }
    }

    @Override
    public void markDisposed() {
        this.disposed = true;
        if (this.ownsParent) {
            Snapshot3 snapshot = this.parent;
            if (snapshot != null) {
                snapshot.markDisposed();
                return;
            }
        }

    }

    @Override
    public void registerApplyObserver(ApplyObserver observer) {
        this.parentOrGlobal().registerApplyObserver(observer);
    }

    @Override
    public Request2 getInvalid() {
        return this.parentOrGlobal().getInvalid();
    }

    @Override
    public void setInvalid(Request2 invalid) {
        CheckUtils.fail();
        throw null;
    }

    @Override
    public void setId(long id) {
        CheckUtils.fail();
        throw null;
    }

    @Override
    public void setWriteCount(int writeCount) {
        this.parentOrGlobal().setWriteCount(writeCount);
    }

    @Override
    public Snapshot takeNestedSnapshot(Function1 readObserver) {
        Function1 mergedRead = SnapshotManager.mergeReadObservers(readObserver, this.readObserver, true);
        // Mirrors takeNestedMutableSnapshot. When mutable, the parent's child is taken with no
        // read observer, and the merged one is passed to wrapInNested instead.
        return !this.readOnly ? SnapshotManager.wrapInNested(this.parentOrGlobal().takeNestedSnapshot(null), mergedRead, true) : this.parentOrGlobal().takeNestedSnapshot(mergedRead);
    }

    @Override
    public Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public boolean isValid() {
        return this.parentOrGlobal().isValid();
    }

    @Override
    public ColorSpaces getMutationPolicy() {
        return this.parentOrGlobal().getMutationPolicy();
    }

    @Override
    public ObjectHashSet getCurrentRecord() {
        return this.parentOrGlobal().getCurrentRecord();
    }

    @Override
    public Function1 getReadObserverNullable() {
        return this.readObserver;
    }
}
