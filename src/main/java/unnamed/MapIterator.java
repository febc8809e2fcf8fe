/*
 * Iterates an AVL tree map along its header-linked node list, returning keys when kind is 1 and
 * nodes otherwise. It fails fast: each step compares the map's modCount with the count captured at
 * creation or after the iterator's own remove.
 */
package unnamed;

import java.util.Iterator;

public final class MapIterator implements Iterator {
    public final int kind;
    public final AvlTreeMap map;
    /**
     * Node last returned by next; remove needs it and then clears it, so two removes in a row hit
     * the illegal-state path.
     */
    public TreeNode3 advance;
    public int expectedModCount;
    public TreeNode3 nextEntry;

    
    public MapIterator(AvlTreeMap map, int option) {
        kind = option;
        this.map = map;
        nextEntry = map.header.next;
        advance = null;
        expectedModCount = map.modCount;
    }

    public final Object nextEntry() {
        return nextNode();
    }

    public final TreeNode3 nextNode() {
        TreeNode3 e = nextEntry;
        AvlTreeMap map = this.map;
        // Arriving back at the header sentinel means the list is exhausted.
        if (e != map.header) {
            if (map.modCount == expectedModCount) {
                nextEntry = e.next;
                advance = e;
                return e;
            } else {
                ThrowSupport.throwConcurrentModification();
                return null;
            }
        } else {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
    }


    @Override
    public final boolean hasNext() {
        return nextEntry != map.header;
    }

    @Override
    public final void remove() {
        TreeNode3 x = advance;
        if (x != null) {
            AvlTreeMap map = this.map;
            map.removeNode(x, true);
            advance = null;
            // Re-syncs after its own removal so the next step does not report a concurrent
            // modification.
            expectedModCount = map.modCount;
            return;
        }
        ThrowHelper.throwIllegalState();
    }

    @Override
    public Object next() {
        switch (kind) {
            case 1:
                return nextNode().key;
            default:
                return nextEntry();
        }
    }
}
