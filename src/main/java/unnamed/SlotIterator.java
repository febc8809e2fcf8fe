/*
 * Iterator over the values of the sparse container held in a TaskHolder's payload. The cursor
 * starts at -1, hasNext looks at cursor + 1, and next pre-increments the cursor. remove detaches
 * the current entry, swaps in the tombstone marker, flags the container as holding garbage and
 * steps the cursor back. canRemove allows at most one remove per next.
 */
package unnamed;

import java.util.Iterator;

public final class SlotIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

	public boolean canRemove;
	public final TaskHolder source;
	public int cursor;

	@Override
	public final boolean hasNext() {
		int next = this.cursor + 1;
		// For example, size 3 with cursor -1 checks 0 < 3. Once cursor reaches 2, 3 < 3 is false.
		return next < ((IntSource)this.source.payload).size();
	}

	@Override
	public final Object next() {
		if(this.hasNext()) {
			this.canRemove = true;
			return (ItemCategory)((IntSource)this.source.payload).valueAt(++this.cursor);
		} else {
			ThrowHelper.throwNoSuchElement();
			return null;
		}
	}

	@Override
	public final void remove() {
		if(this.canRemove) {
			IntSource parent = (IntSource)this.source.payload;
			((ItemCategory)parent.valueAt(this.cursor)).parent = null;//Detach the removed entry
			int replaceIndex = this.cursor;
			Object element = parent.values[replaceIndex];
			Object tombstone = ExceptionUnwrapper.TOMBSTONE;
			// A slot that already holds the tombstone is left alone and does not set the garbage
			// flag again.
			if(element != tombstone) {
				parent.values[replaceIndex] = tombstone;
				parent.garbage = true;
			}

			// Stepping back makes the next call to next() read the same index again.
			--this.cursor;
			this.canRemove = false;
		} else {
			ThrowHelper.throwIllegalStateMessage("You must call next() before you can remove an element");
		}
	}

	public SlotIterator(TaskHolder x) {
		this.source = x;
		this.cursor = -1;
	}
}
