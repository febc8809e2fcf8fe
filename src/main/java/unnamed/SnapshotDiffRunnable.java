/*
 * Runnable that applies one computed snapshot diff to its owner, but only while the owner's
 * generation still matches. It installs newSnapshotList as current, then sends list-change
 * notifications taking the pending list's shape to the shape in oldSnapshotList.info. It uses the
 * diff when equalityCheckResult.flag is set and a coarse overlap-based update otherwise. It then
 * replays recorded operations, picks a position near the committing list's old index and commits.
 * The owner must have pending set and current null; otherwise an error goes through ThrowHelper.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.ranges.IntProgression;

public final class SnapshotDiffRunnable implements Runnable {
    public final SnapshotOwner owner;
    /**
     * Generation captured when the work was created; a mismatch in run means the owner has moved
     * on, and this diff is dropped.
     */
    public final int generation;
    public final SnapshotList newSnapshotList;
    public final SnapshotList oldSnapshotList;
    /**
     * flag selects the diff-driven branch; payload is cast to ListDiffCalculator either way.
     */
    public final ValueHolder4 equalityCheckResult;
    public final DiffRecorder recorder;
    public final SnapshotList committingSnapshotList;

    public SnapshotDiffRunnable(SnapshotOwner owner, int generation, SnapshotList newSnapshotList, SnapshotList oldSnapshotList, ValueHolder4 equalityCheckResult, DiffRecorder recorder, SnapshotList committingSnapshotList) {
        this.owner = owner;
        this.generation = generation;
        this.newSnapshotList = newSnapshotList;
        this.oldSnapshotList = oldSnapshotList;
        this.equalityCheckResult = equalityCheckResult;
        this.recorder = recorder;
        this.committingSnapshotList = committingSnapshotList;
    }

    @Override
    public final void run() {
        SnapshotOwner owner = this.owner;
        if (owner.generation != this.generation) {
            return;
        }

        SnapshotInfo snapshotInfo = this.committingSnapshotList.info;
        // Absolute index of the committing list's current item: its position plus its offset.
        int committingSwapIndex = snapshotInfo.position + snapshotInfo.offset;

        DiffRecorder diffRecorder = owner.recorder;
        // newState comes from oldSnapshotList and describes the shape the notifications move to.
        SnapshotInfo newState = this.oldSnapshotList.info;
        SnapshotList originalSnapshotList = owner.pending;
        if (originalSnapshotList == null) {
            ThrowHelper.throwIllegalStateMessage("must be in snapshot state to apply diff");
            return;
        }

        SnapshotInfo originalState = originalSnapshotList.info;

        if (owner.current == null) {
            // From here the owner leaves snapshot state, so a second run of this task would hit
            // the pending-null error above.
            owner.current = this.newSnapshotList;
            SnapshotCallback callback = owner.callback;
            ArrayList callbacks = this.newSnapshotList.callbacks;
            // Drops already-cleared references before adding a weak one, so the list does not keep
            // the owner's callback alive.
            CollectionHelpers.removeAll(callbacks, SharedPredicates.CLEARED_REFERENCE);
            callbacks.add(new WeakReference(callback));
            this.newSnapshotList.notifyCallback(callback);
            owner.pending = null;

            ListUpdateObserver visitor = owner.listUpdateObserver();

            ValueHolder4 equalityCheckResult = this.equalityCheckResult;
            ListDiffCalculator diffCalculator = (ListDiffCalculator) equalityCheckResult.payload;
            if (equalityCheckResult.flag) {
                // dispatchUpdatesTo sends the item-level changes through diffResult; the prefix
                // and suffix code then reads newStart, length and newEnd from it.
                DiffResult diffResult = new DiffResult(originalState, newState, visitor);

                diffCalculator.dispatchUpdatesTo(diffResult);
                int pendingPlaceholderPrefixSize = Math.min(originalState.position, diffResult.newStart);
                // Example: with original position 5 and newStart 5, a newState.position of 8 gives
                // delta 3, so positions 0 to 4 are marked changed and 3 are inserted at 0. A
                // position of 2 gives delta -3, so 3 are removed at 0 and the remaining 2 are
                // marked changed.
                int delta = newState.position - diffResult.newStart;
                if (delta > 0) {
                    if (pendingPlaceholderPrefixSize > 0) {
                        ((ListChangeDispatcher) visitor).notifyChanged(0, pendingPlaceholderPrefixSize, PlaceholderMoveType.PLACEHOLDER_POSITION_CHANGE);
                    }
                    ((ListChangeDispatcher) visitor).notifyInserted(0, delta);
                } else if (delta < 0) {
                    ((ListChangeDispatcher) visitor).notifyRemoved(0, -delta);
                    if ((pendingPlaceholderPrefixSize + delta) > 0) {
                        ((ListChangeDispatcher) visitor).notifyChanged(0, pendingPlaceholderPrefixSize + delta, PlaceholderMoveType.PLACEHOLDER_POSITION_CHANGE);
                    }
                }
                // The leading placeholders now match newState, so the suffix math below starts
                // from the new prefix.
                diffResult.newStart = newState.position;

                // Now handle suffix. Note that we do so after remove/add applied, so we need to adjust
                // new diff position.
                int pendingPlaceholderSuffixSize = Math.min(originalState.end, diffResult.newEnd);
                delta = newState.end - diffResult.newEnd;
                int mappedSuffixPosition = diffResult.newStart + diffResult.length + diffResult.newEnd;
                int suffixPos = mappedSuffixPosition - pendingPlaceholderSuffixSize;
                // True when the trailing placeholders now start at a different index than they did
                // in the original list, so they need a position-change notice.
                boolean positionUpdated = suffixPos != originalState.size() - pendingPlaceholderSuffixSize;
                if (delta > 0) {
                    ((ListChangeDispatcher) visitor).notifyInserted(mappedSuffixPosition, delta);
                } else if (delta < 0) {
                    ((ListChangeDispatcher) visitor).notifyRemoved(mappedSuffixPosition + delta, -delta);
                    // Removed placeholders no longer need a change notice.
                    pendingPlaceholderSuffixSize += delta;
                }
                if (pendingPlaceholderSuffixSize > 0 && positionUpdated) {
                    ((ListChangeDispatcher) visitor).notifyChanged(suffixPos, pendingPlaceholderSuffixSize, PlaceholderMoveType.PLACEHOLDER_POSITION_CHANGE);
                }
                diffResult.newEnd = newState.end;
            } else {
                // Without a usable diff, the loaded overlap of the old and new ranges is replaced
                // outright. Example: old position 0 and count 10, new position 5 and count 10 give
                // start 5 and end 10, so 5 items are removed and reinserted at 5.
                int start = Math.max(originalState.position, newState.position);
                int end = Math.min(
                        originalState.position + originalState.count,
                        newState.position + newState.count
                );

                int fixedSize = end - start;
                if (fixedSize > 0) {
                    ((ListChangeDispatcher) visitor).notifyRemoved(start, fixedSize);
                    ((ListChangeDispatcher) visitor).notifyInserted(start, fixedSize);
                }

                // now handle placeholders
                int firstPosition = Math.min(start, end);
                // When the ranges don't overlap, end is below start; min and max keep
                // firstPosition at or below lastPosition. In the example, old items 0 to 4 become
                // placeholders via change(0, 5), and new items 10 to 14 replace placeholders via
                // change(10, 5).
                int lastPosition = Math.max(start, end);

                int originalPrefixStart = originalState.position;
                int originalPrefixEnd = originalPrefixStart + originalState.count;
                // Clamped to newState.size(), so no change range starts or ends past it.
                if (originalPrefixStart > newState.size()) {
                    originalPrefixStart = newState.size();
                }
                if (originalPrefixEnd > newState.size()) {
                    originalPrefixEnd = newState.size();
                }

                if (firstPosition - originalPrefixStart > 0) {
                    ((ListChangeDispatcher) visitor).notifyChanged(originalPrefixStart, firstPosition - originalPrefixStart, PlaceholderMoveType.ITEM_TO_PLACEHOLDER);
                }
                if (originalPrefixEnd - lastPosition > 0) {
                    ((ListChangeDispatcher) visitor).notifyChanged(lastPosition, originalPrefixEnd - lastPosition, PlaceholderMoveType.ITEM_TO_PLACEHOLDER);
                }

                int newPosition = newState.position;
                // Clamped the same way, to originalState.size().
                if (newPosition > originalState.size()) {
                    newPosition = originalState.size();
                }
                int newPositionEnd = newState.position + newState.count;
                if (newPositionEnd > originalState.size()) {
                    newPositionEnd = originalState.size();
                }

                if (firstPosition - newPosition > 0) {
                    ((ListChangeDispatcher) visitor).notifyChanged(newPosition, firstPosition - newPosition, PlaceholderMoveType.PLACEHOLDER_TO_ITEM);
                }
                if (newPositionEnd - lastPosition > 0) {
                    ((ListChangeDispatcher) visitor).notifyChanged(lastPosition, newPositionEnd - lastPosition, PlaceholderMoveType.PLACEHOLDER_TO_ITEM);
                }

                // Growth or shrinkage at the tail is applied last, at the old end of the list.
                int sizeDiff = newState.size() - originalState.size();

                if (sizeDiff > 0) {
                    ((ListChangeDispatcher) visitor).notifyInserted(originalState.size(), sizeDiff);
                } else if (sizeDiff < 0) {
                    ((ListChangeDispatcher) visitor).notifyRemoved(originalState.size() + sizeDiff, -sizeDiff);
                }
            }

            // Recorded operations are flat triples of an op code and two ints; stepping by 3
            // visits each op code.
            ArrayList ops = (ArrayList) this.recorder.target;
            IntProgression indices = MathUtils2.stepBy(3, MathUtils2.until(0, ops.size()));
            int first = indices.getFirst();
            int last = indices.getLast();
            int step = indices.getStep();
            // An empty list skips the loop; otherwise first == last ends it after the final
            // triple.
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    int opCode = ((Number) ops.get(first)).intValue();
                    switch (opCode) {
                        case 0:
                            diffRecorder.replayRemove(((Number) ops.get(first + 1)).intValue(), ((Number) ops.get(first + 2)).intValue());
                            break;
                        case 1:
                            diffRecorder.replayInsert(((Number) ops.get(first + 1)).intValue(), ((Number) ops.get(first + 2)).intValue());
                            break;
                        case 2:
                            // Op 2 sends a removal straight to the recorder owner's observer
                            // instead of replaying it.
                            int index = ((Number) ops.get(first + 1)).intValue();
                            int count = ((Number) ops.get(first + 2)).intValue();
                            SnapshotOwner recorderOwner = (SnapshotOwner) diffRecorder.target;
                            ((ListChangeDispatcher) recorderOwner.listUpdateObserver()).notifyRemoved(index, count);
                            break;
                        default:
                            // An unknown code returns here, before ops.clear and the commit.
                            ThrowHelper.throwIllegalStateMessage("Unexpected recording value");
                            return;
                    }
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
            // Cleared so the same operations are not replayed by a later pass.
            ops.clear();
            this.newSnapshotList.apply(diffRecorder);
            if ((!this.newSnapshotList.isEmpty())) {
                int suggestedPosition;
                findPosition:
                {
                    if (!equalityCheckResult.flag) {
                        suggestedPosition = MathUtils2.coerceInRange(committingSwapIndex, MathUtils2.until(0, newState.size()));
                    } else {
                        // Offset of the committing item inside the original loaded range; only
                        // offsets from 0 to count - 1 can be mapped through the diff.
                        int diff = committingSwapIndex - originalState.position;
                        if (diff >= 0 && diff < originalState.count) {
                            // search outward from the old position, alternating sides
                            for (int attempt = 0; attempt < 30; attempt++) {
                                int radius = ((attempt % 2) == 1) ? -1 : 1;
                                // Attempts 0 to 29 yield offsets 0, 0, 1, -1, 2, -2 and so on up
                                // to 14 and -14, so the nearest old neighbors are tried first.
                                radius *= attempt / 2;
                                int position = radius + diff;
                                if (position >= 0 && position < originalState.count) {
                                    int result = diffCalculator.convertOldPositionToNew(position);
                                    // -1 means that old item has no new position, so the next
                                    // neighbor is tried.
                                    if (result != -1) {
                                        suggestedPosition = newState.position + result;
                                        break findPosition;
                                    }
                                }
                            }
                        }

                        // Fallback when the item lies outside the loaded range or no neighbor
                        // within 14 maps.
                        suggestedPosition = MathUtils2.coerceInRange(committingSwapIndex, MathUtils2.until(0, newState.size()));
                    }
                }

                // Final clamp against the installed list's own size, so the position is a valid
                // index.
                this.newSnapshotList.setPosition(MathUtils2.coerceIn(suggestedPosition, 0, this.newSnapshotList.info.size() - 1));
            }
            // Commit is reached only on the success path; every error above returns before it.
            owner.commit(originalSnapshotList, owner.current);
        } else {
            // Reached when the owner already has a current list.
            ThrowHelper.throwIllegalStateMessage("must be in snapshot state to apply diff");
        }
    }
}
