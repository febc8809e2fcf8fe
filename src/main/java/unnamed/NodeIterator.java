/*
 * Base iterator over a LinkedMap that starts at the header's prev link and follows prev links
 * until it returns to the header sentinel. It records the map's modCount when created and after
 * its own removals, and reports any other change as concurrent modification. remove deletes the
 * last returned node through the map.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator
{
    public final LinkedMap map;
    public TreeNode2 nextNode;
    public TreeNode2 lastReturned;
    public int expectedModCount;

    public NodeIterator(final LinkedMap map) {
        this.map = map;
        this.nextNode = map.header.prev;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final TreeNode2 nextEntry() {
        final TreeNode2 nextNode = this.nextNode;
        if (nextNode == this.map.header) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        // The end check runs before the modification check, so a changed map that is already
        // exhausted reports no such element rather than concurrent modification.
        if (this.map.modCount == this.expectedModCount) {
            this.nextNode = nextNode.prev;
            return this.lastReturned = nextNode;
        }
        ThrowSupport.throwConcurrentModification();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != this.map.header;
    }

    @Override
    public Object next() {
        return this.nextEntry();
    }

    @Override
    public final void remove() {
        // Only one removal is allowed per next: lastReturned is cleared, so a second remove
        // without a next call reaches throwIllegalState.
        if (this.lastReturned != null) {
            this.map.removeInternal(this.lastReturned, true);
            this.lastReturned = null;
            // Resyncs the expected count so this iterator's own removal is not reported as a
            // concurrent change.
            this.expectedModCount = this.map.modCount;
            return;
        }
        ThrowHelper.throwIllegalState();
    }
}
