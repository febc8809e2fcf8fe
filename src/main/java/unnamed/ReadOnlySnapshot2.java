/*
 * A snapshot that can be read but not written: it hands reads to its observer, rejects every write
 * and reports itself as already applied. It keeps the parent it was taken from, calling the
 * parent's reportReads when created and checkWrites when first applied.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot2 extends Snapshot {

   public final Function1 readObserver;
   public final Snapshot parent;

   public ReadOnlySnapshot2(long snapshotId, Request2 invalid, Function1 readObserver, Snapshot parent) {
      super(snapshotId, invalid);
      this.readObserver = readObserver;
      this.parent = parent;
      // A ReadOnlySnapshot2 parent would throw here, which is why takeNestedSnapshot passes on the
      // original parent rather than this snapshot.
      parent.reportReads();
   }

   @Override
   public final void applyChanges() {
      Snapshot parent = this.parent;
      // Does nothing once disposed, so applying twice has no further effect.
      if(!this.disposed) {
         if(this.snapshotId != parent.getSnapshotId()) {
            this.dispose();
         }

         parent.checkWrites();
         this.disposed = true;
         synchronized(SnapshotManager.lock) {
            // The handle is released under the shared SnapshotManager lock, after disposed is set.
            this.releaseHandle();
         }
      }
   }

   @Override
   public final Function1 getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final boolean isApplied() {
      return true;
   }

   @Override
   public final Function1 getWriteObserver() {
      return null;
   }

   @Override
   public final void reportReads() {
      CheckUtils.throwReadOnlyError();
      throw null;
   }

   @Override
   public final void checkWrites() {
      CheckUtils.throwReadOnlyError();
      throw null;
   }

   @Override
   public final void discard() {
   }

   @Override
   public final void recordModification(ApplyObserver state) {
      SwitchingMapper mapper = SnapshotManager.switchingMapper;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final Snapshot takeNestedSnapshot(Function1 readObserver) {
      // A nested snapshot reuses this one's id, invalid set and parent, with the new read observer
      // merged into the existing one.
      return new ReadOnlySnapshot2(this.snapshotId, this.invalid, SnapshotManager.mergeReadObservers(readObserver, this.readObserver, true), this.parent);
   }
}
