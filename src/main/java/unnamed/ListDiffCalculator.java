/*
 * Holds the outcome of a list diff and replays it as position updates. The constructor takes the
 * matched runs (diagonals) of equal items and adds boundary runs. It records for each old and new
 * position its partner and a status flag, then pairs leftover old and new items as moves.
 * dispatchUpdatesTo walks the runs from the end to emit removals, insertions, moves and changes,
 * and getNewPositionFromOld reads the same status arrays.
 */
package unnamed;

import org.xml.sax.ErrorHandler;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ListDiffCalculator {
    public final DiffUtil.Callback oldCallback;
    public final boolean detectMoves;
    public final int oldListSize;
    public final ArrayList diagonals;
    /**
     * Each entry is partner << 4 | flag: 1 matched with equal contents, 2 matched with changed
     * contents, 8 moved with equal contents, 4 moved with changed contents, 0 no partner. It must
     * hold at least oldListSize entries, and newItemStatuses at least newListSize.
     */
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final int newListSize;

    public ListDiffCalculator(DiffUtil.Callback oldCallback, ArrayList diagonals, int[]oldItemStatuses, int[]newItemStatuses) {
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Zeroing is needed because zero marks an unpaired position in both the move search and
        // dispatch.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.oldCallback = oldCallback;
        this.oldListSize = oldCallback.getOldListSize();
        this.newListSize = oldCallback.getNewListSize();
        this.detectMoves = true;
        Diagonal diagonal;
        if(diagonals.isEmpty()) {
            diagonal = null;
        } else {
            diagonal = (Diagonal)diagonals.get(0);
        }

        // A zero-size run at (0,0) is added unless one already starts there, and one at
        // (oldListSize, newListSize) is always appended, so the gap scans cover the space before
        // the first real run and after the last one. Both calls change the caller's list.
        if(diagonal == null || diagonal.oldPos != 0 || diagonal.newPos != 0) {
            Diagonal dm = new Diagonal(0, 0, 0);
            diagonals.add(0, dm);
        }

        Diagonal dm = new Diagonal(oldListSize, newListSize, 0);
        diagonals.add(dm);
        Iterator dm1 = diagonals.iterator();

        // Each status keeps the matching position in the upper bits and a flag in the low 4 bits
        while(dm1.hasNext()) {
            Diagonal item = (Diagonal)dm1.next();

            for(int p = 0; p < item.size; ++p) {
                int oldPos = item.oldPos + p;
                int newPos = item.newPos + p;
                final byte state;
                if (this.oldCallback.areContentsTheSame(oldPos, newPos)) {
                    state = 1;
                } else {
                    state = 2;
                }

                oldItemStatuses[oldPos] = newPos << 4 | state;
                newItemStatuses[newPos] = oldPos << 4 | state;
            }
        }

        if(this.detectMoves) {
            int oldPos = 0;
            Iterator dm2 = diagonals.iterator();

            while(dm2.hasNext()) {
                Diagonal diagonal1 = (Diagonal)dm2.next();

                while(oldPos < diagonal1.oldPos) {
                    if(oldItemStatuses[oldPos] == 0) {
                        int size = diagonals.size();
                        int newPos = 0;

                        search:
                        for(int index = 0; index < size; ++index) {
                            Diagonal newStatusRange = (Diagonal)diagonals.get(index);

                            // Scans only new positions in the gaps between runs, jumping newPos
                            // past each run, and takes the first unpaired new item that
                            // areItemsTheSame accepts. Example: old [A, B], new [B, A], one run
                            // (1,0,1) for B. Old 0 is unpaired and the scan reaches new 1, so with
                            // equal contents oldItemStatuses[0] = 1 << 4 | 8 = 24 and
                            // newItemStatuses[1] = 8.
                            while(newPos < newStatusRange.newPos) {
                                if(newItemStatuses[newPos] == 0 && oldCallback.areItemsTheSame(oldPos, newPos)) {
                                    final byte state;
                                    if(oldCallback.areContentsTheSame(oldPos, newPos)) {
                                        state = 8;
                                    } else {
                                        state = 4;
                                    }

                                    oldItemStatuses[oldPos] = newPos << 4 | state;
                                    newItemStatuses[newPos] = state | oldPos << 4;
                                    break search;
                                }

                                ++newPos;
                            }

                            newPos = newStatusRange.newPos + newStatusRange.size;
                        }
                    }

                    ++oldPos;
                }

                oldPos = diagonal1.oldPos + diagonal1.size;
            }
        }

    }

    /**
     * Removes and returns the first queued entry at target whose isAdd equals the flag, or null.
     * Entries queued after it shift their offset by one, down when removal is true and up
     * otherwise. With no match the first loop exhausts the iterator, so nothing shifts.
     */
    public static Snapshot takeMatchingSnapshot(ArrayDeque keyList, int target, boolean removal) {
        Snapshot snapshot = null;
        final Iterator i = keyList.iterator();

        while(i.hasNext()) {
            final Snapshot s = (Snapshot)i.next();
            if (s.position == target && s.isAdd == removal) {
                i.remove();
                snapshot = s;
                break;
            }
        }

        while(i.hasNext()) {
            final Snapshot s = (Snapshot)i.next();
            if(removal) {
                --s.offset;
            } else {
                ++s.offset;
            }
        }

        return snapshot;
    }

    /**
     * Low four bits of zero mean no partner, giving -1. Example: old [A, B, C], new [A, C], runs
     * (0,0,1) and (2,1,1) with equal contents. Position 2 holds 1 << 4 | 1 = 17 and maps to 1;
     * position 1 holds 0 and maps to -1.
     */
    public final int getNewPositionFromOld(int oldValue) {
        int oldListSize = this.oldListSize;
        if (oldValue >= 0 && oldValue < oldListSize) {
            int any = oldItemStatuses[oldValue];
            return (any & 15) == 0 ? -1 : any >> 4;
        } else {
            ThrowSupport.throwIndexOutOfBounds(StringConcatUtils.concatIntPairs(oldValue, oldListSize, "Index out of bounds - passed position = ", ", old list size = "));
            return 0;
        }
    }

    /**
     * Runs over the runs from last to first. For each run it handles old items past its end as
     * removals or move sources, then new items past its end as insertions or move targets, then
     * changed contents inside the run. Going backwards means each update lands at or above posOld,
     * so the old positions still to visit keep their indices.
     */
    public final void dispatchUpdatesTo(ListUpdateObserver updateCallback) {
        BatchingUpdateObserver batchingCallback;
        if(updateCallback instanceof BatchingUpdateObserver) {
            batchingCallback = (BatchingUpdateObserver)updateCallback;
        } else {
            batchingCallback = new BatchingUpdateObserver(updateCallback);
        }

        final ArrayDeque postponedUpdates = new ArrayDeque();
        int currentListSize = this.oldListSize;
        int posNew = this.newListSize;
        int posOld = currentListSize;

        for(int i = this.diagonals.size() - 1; i >= 0; --i) {
            final Diagonal item = (Diagonal)this.diagonals.get(i);
            int snakeSize = item.size;
            final int snakeOldEnd = item.oldPos + snakeSize;
            int snakeNewEnd = item.newPos + snakeSize;

            while(posOld > snakeOldEnd) {
                --posOld;
                int status = this.oldItemStatuses[posOld];
                final int dataIndex = status >> 4;
                final DiffUtil.Callback callback;
                // Flags 4 or 8 mark a move. If the new side is already queued the move is sent
                // now; otherwise this position is queued with its distance from the list end.
                // Example, old [A, B], new [B, A]: new 1 is queued with offset 2 - 2 = 0, then old
                // 0 matches it and sends onMoved(0, 2 - 0 - 1 = 1).
                if((status & 12) != 0) {
                    final Snapshot snapshot = takeMatchingSnapshot(postponedUpdates, dataIndex, false);
                    if(snapshot != null) {
                        final int updateIndex = currentListSize - snapshot.offset - 1;
                        batchingCallback.onMoved(posOld, updateIndex);
                        if((status & 4) != 0) {
                            callback = this.oldCallback;
                            batchingCallback.onChanged(updateIndex, 1, callback.getChangePayload(posOld, dataIndex));
                        }
                    } else {
                        final Snapshot object = new Snapshot(posOld, currentListSize - posOld - 1, true);
                        postponedUpdates.add(object);
                    }
                } else {
                    batchingCallback.onRemoved(posOld, 1);
                    --currentListSize;
                }
            }
            while (posNew > snakeNewEnd) {
                --posNew;
                int status = this.newItemStatuses[posNew];
                final int dataIndex = status >> 4;
                final DiffUtil.Callback callback;
                if ((status & 12) != 0) {
                    final Snapshot snapshot = takeMatchingSnapshot(postponedUpdates, dataIndex, true);
                    if (snapshot == null) {
                        final Snapshot postponedUpdate = new Snapshot(posNew, currentListSize - posOld, false);
                        postponedUpdates.add(postponedUpdate);
                    } else {
                        final int updateIndex = currentListSize - snapshot.offset - 1;
                        batchingCallback.onMoved(updateIndex, posOld);
                        if ((status & 4) != 0) {
                            callback = this.oldCallback;
                            batchingCallback.onChanged(posOld, 1, callback.getChangePayload(dataIndex, posNew));
                        }
                    }
                } else {
                    batchingCallback.onInserted(posOld, 1);
                    ++currentListSize;
                }
            }

            int oldItem = item.oldPos;
            int newItem = item.newPos;

            for (int j = 0; j < snakeSize; ++j) {
                // Only flag 2 gives onChanged here; moved items report their change next to the
                // move.
                if ((this.oldItemStatuses[oldItem] & 15) == 2) {
                    batchingCallback.onChanged(oldItem, 1, this.oldCallback.getChangePayload(oldItem, newItem));
                }

                ++oldItem;
                ++newItem;
            }

            posOld = item.oldPos;
            posNew = item.newPos;
        }

        batchingCallback.flush();
    }

    public final void dispatchUpdatesToAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapterCallback) {
        this.dispatchUpdatesTo(new ErrorHandler(adapterCallback, 3));
    }
}
