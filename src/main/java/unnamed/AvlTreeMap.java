/*
 * A key-sorted map kept in an AVL tree of AvlNode, where sibling subtree heights differ by at most
 * one. Each node is also linked into a circular doubly linked list through the header sentinel.
 * New nodes get header and header.prev as their neighbours, and removeNode can splice a node out.
 * findNode looks keys up or inserts them. removeNode deletes nodes, and both hand off to
 * rebalance, which climbs toward the root and uses rotateLeft and rotateRight; these in turn rely
 * on transplant to rehook parent links. put rejects null keys, while get, containsKey and remove
 * report a null key as absent. size and modCount change on every insertion and removal.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * When this comparator is the one in use, findNode casts keys to Comparable instead of calling
     * the comparator.
     */
    public static final KeyComparator NATURAL_ORDER = new KeyComparator(24);
    /**
     * Null when the map is empty.
     */
    public AvlNode root;
    public int size = 0;
    /**
     * Incremented on every insertion, removal and clear.
     */
    public int modCount = 0;
    /**
     * Sentinel of the circular list; clear points both of its links back at itself.
     */
    public final AvlNode header = new AvlNode();
    /**
     * Always NATURAL_ORDER here, so findNode takes its Comparable path.
     */
    public final KeyComparator comparator = AvlTreeMap.NATURAL_ORDER;
    /**
     * Created on the first entrySet call and reused afterwards.
     */
    public TreeMapView entrySetCache;
    /**
     * Created on the first keySet call and reused afterwards.
     */
    public TreeMapView keySetCache;

    /**
     * Walks down from root and returns the node whose key compares equal. If there is no match, it
     * returns null unless create is set. In that case it hangs a new leaf where the search
     * stopped, on the side given by the last comparison n, and rebalances upward.
     */
    public final AvlNode findNode(final Object key, final boolean create) {
        AvlNode node = root;
        final KeyComparator naturalOrder = AvlTreeMap.NATURAL_ORDER;
        final KeyComparator comparator = this.comparator;
        int n;
        if (node != null) {
            Comparable comparableKey;
            // Casting here means a non-Comparable key throws ClassCastException on the first
            // comparison; get, containsKey and remove catch that.
            if (comparator == naturalOrder) {
                comparableKey = (Comparable) key;
            } else {
                comparableKey = null;
            }
            while (true) {
                final Object nodeKey = node.key;
                if (comparableKey != null) {
                    n = comparableKey.compareTo(nodeKey);
                }
                else {
                    n = comparator.compare(key, nodeKey);
                }
                if (n == 0) {
                    return node;
                }
                AvlNode child;
                if (n < 0) {
                    child = node.left;
                }
                else {
                    child = node.right;
                }
                if (child == null) {
                    break;
                }
                node = child;
            }
        }
        else {
            // Empty tree: no comparison ran, so the new node becomes root.
            n = 0;
        }
        if (!create) {
            return null;
        }
        final AvlNode header = this.header;
        AvlNode created;
        if (node == null) {
            // On an empty tree no compareTo call has checked the key yet, so a non-Comparable key
            // is rejected here instead of becoming root and failing on a later lookup.
            if (comparator == naturalOrder && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName().concat(" is not Comparable"));
            }
            // The first node needs no rebalancing, since a single node has height one.
            created = new AvlNode(null, key, header, header.prev);
            root = created;
        }
        else {
            created = new AvlNode(node, key, header, header.prev);
            if (n < 0) {
                node.left = created;
            }
            else {
                node.right = created;
            }
            // Insert mode lets rebalance stop at the first rotation or at the first node whose
            // height did not grow.
            rebalance(node, true);
        }
        // Only reached when a node was created; a lookup of an existing key changes neither
        // counter.
        ++size;
        ++modCount;
        return created;
    }
    
    /**
     * Deletes node from the tree; unlink also removes it from the linked list. The internal call
     * for a two-child replacement passes false, so the replacement stays in the list.
     */
    public final void removeNode(final AvlNode node, final boolean unlink) {
        if (unlink) {
            final AvlNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
        }
        AvlNode left = node.left;
        AvlNode right = node.right;
        final AvlNode originalParent = node.parent;
        int rightHeight = 0;
        if (left != null && right != null) {
            // replace the node by the nearest node from its taller subtree
            AvlNode adjacent;
            // On equal heights the leftmost node of the right subtree is chosen.
            if (left.height > right.height) {
                // Follows right links to the end, leaving adjacent on the rightmost node of the
                // left subtree.
                do {
                    final AvlNode child = left.right;
                    adjacent = left;
                    left = child;
                } while (left != null);
            }
            else {
                do {
                    final AvlNode child = right.left;
                    adjacent = right;
                    right = child;
                } while (right != null);
            }
            // adjacent has at most one child, so this nested call detaches it, rebalances, and
            // decrements size and increments modCount once for the whole removal; that is why this
            // branch returns early.
            removeNode(adjacent, false);
            // node.left and node.right are read again because rebalancing during the detach may
            // have changed node's children.
            final AvlNode nodeLeft = node.left;
            int leftHeight;
            if (nodeLeft != null) {
                leftHeight = nodeLeft.height;
                adjacent.left = nodeLeft;
                nodeLeft.parent = adjacent;
                node.left = null;
            }
            else {
                leftHeight = 0;
            }
            final AvlNode nodeRight = node.right;
            if (nodeRight != null) {
                rightHeight = nodeRight.height;
                adjacent.right = nodeRight;
                nodeRight.parent = adjacent;
                node.right = null;
            }
            // Example: reattached children of heights 2 and 3 give adjacent height 4.
            adjacent.height = Math.max(leftHeight, rightHeight) + 1;
            // adjacent takes node's place under node's original parent, or becomes root.
            transplant(node, adjacent);
            return;
        }
        if (left != null) {
            transplant(node, left);
            node.left = null;
        }
        else if (right != null) {
            transplant(node, right);
            node.right = null;
        }
        else {
            transplant(node, null);
        }
        // Delete mode starts at the removed node's old parent, whose subtree may have shrunk.
        rebalance(originalParent, false);
        --size;
        ++modCount;
    }
    
    /**
     * Climbs from the given node to the root, recomputing heights and rotating where sibling
     * heights differ by two. On insert it stops after a rotation, or where heights balance. On
     * delete it keeps going after rotations and stops once a node's height is unchanged. Example:
     * inserting 1, 2, 3 leaves node 1 with left height 0 and right height 2, so delta is -2. Its
     * right child has rightDelta 0 - 1 = -1, so one rotateLeft(1) makes 2 the root.
     */
    public final void rebalance(AvlNode unbalanced, final boolean insert) {
        for (; unbalanced != null; unbalanced = unbalanced.parent) {
            final AvlNode left = unbalanced.left;
            final AvlNode right = unbalanced.right;
            int childHeight = 0;
            int leftHeight;
            if (left != null) {
                leftHeight = left.height;
            }
            else {
                leftHeight = 0;
            }
            int rightHeight;
            if (right != null) {
                rightHeight = right.height;
            }
            else {
                rightHeight = 0;
            }
            final int delta = leftHeight - rightHeight;
            // The right subtree is two levels taller.
            if (delta == -2) {
                final AvlNode rightLeft = right.left;
                final AvlNode rightRight = right.right;
                final int rightRightHeight = rightRight != null ? rightRight.height : 0;
                if (rightLeft != null) {
                    childHeight = rightLeft.height;
                }
                final int rightDelta = childHeight - rightRightHeight;
                // A right-left-heavy child (rightDelta 1) needs its own right rotation first.
                // rightDelta -1, or 0 on delete, needs only the single left rotation.
                if (rightDelta != -1 && (rightDelta != 0 || insert)) {
                    rotateRight(right);
                    rotateLeft(unbalanced);
                }
                else {
                    rotateLeft(unbalanced);
                }
                if (insert) {
                    return;
                }
            }
            else if (delta == 2) {
                final AvlNode leftLeft = left.left;
                final AvlNode leftRight = left.right;
                final int leftRightHeight = leftRight != null ? leftRight.height : 0;
                if (leftLeft != null) {
                    childHeight = leftLeft.height;
                }
                final int leftDelta = childHeight - leftRightHeight;
                // Mirror of the right-heavy case: leftDelta 1, or 0 on delete, gets a single right
                // rotation; otherwise the left child is rotated left first.
                if (leftDelta != 1 && (leftDelta != 0 || insert)) {
                    rotateLeft(left);
                    rotateRight(unbalanced);
                }
                else {
                    rotateRight(unbalanced);
                }
                if (insert) {
                    return;
                }
            }
            else if (delta == 0) {
                // Equal sides: the height is either one plus that side's height. On insert, the
                // new node filled the shorter side, so nothing above changes.
                leftHeight++;
                unbalanced.height = leftHeight;
                if (insert) {
                    return;
                }
            }
            else {
                // One side is taller by one. On delete, this node's height is unchanged, so the
                // climb stops; on insert, it may have grown, so the climb continues.
                unbalanced.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
        }
    }

    @Override
    public final void clear() {
        // The whole tree is dropped at once; nodes are not unlinked one by one, and resetting
        // header empties the list.
        this.root = null;
        this.size = 0;
        this.modCount++;
        final AvlNode header = this.header;
        header.prev = header;
        header.next = header;
    }

    @Override
    public final boolean containsKey(final Object o) {
        AvlNode node = null;
        // A null key skips the search and reports false.
        if (o != null) {
            try {
                node = this.findNode(o, false);
            }
            catch (ClassCastException ex) {
                // a key of an incomparable type is simply absent
            }
        }
        return node != null;
    }

    /**
     * Hangs replacement where node was, under node's parent or as root, and clears node's parent
     * link. node's own child links are left for the caller.
     */
    public final void transplant(final AvlNode node, final AvlNode replacement) {
        final AvlNode parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent != null) {
            if (parent.left == node) {
                parent.left = replacement;
                return;
            }
            parent.right = replacement;
            return;
        }
        root = replacement;
    }

    /**
     * Lifts node.right (the pivot) into node's place. node becomes the pivot's left child and
     * takes the pivot's old left subtree as its right child. node.right must be non-null.
     */
    public final void rotateLeft(final AvlNode node) {
        final AvlNode left = node.left;
        final AvlNode pivot = node.right;
        final AvlNode pivotLeft = pivot.left;
        final AvlNode pivotRight = pivot.right;
        node.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = node;
        }
        this.transplant(node, pivot);
        pivot.left = node;
        node.parent = pivot;
        // node's height is computed first, from its new children, and then feeds the pivot's
        // height.
        pivot.height = Math.max(node.height = Math.max(left != null ? left.height : 0, pivotLeft != null ? pivotLeft.height : 0) + 1, pivotRight != null ? pivotRight.height : 0) + 1;
    }

    @Override
    public final Set entrySet() {
        final TreeMapView entrySetCache = this.entrySetCache;
        if (entrySetCache != null) {
            return entrySetCache;
        }
        return this.entrySetCache = new TreeMapView(this, 0);
    }

    /**
     * Mirror of rotateLeft: lifts node.left into node's place; node.left must be non-null.
     */
    public final void rotateRight(final AvlNode node) {
        final AvlNode pivot = node.left;
        final AvlNode right = node.right;
        final AvlNode pivotLeft = pivot.left;
        final AvlNode pivotRight = pivot.right;
        node.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = node;
        }
        this.transplant(node, pivot);
        pivot.right = node;
        node.parent = pivot;
        // As in rotateLeft, node's height is assigned inside the expression before the pivot's
        // height uses it.
        pivot.height = Math.max(node.height = Math.max(right != null ? right.height : 0, pivotRight != null ? pivotRight.height : 0) + 1, pivotLeft != null ? pivotLeft.height : 0) + 1;
    }

    /**
     * A null key, an incomparable key, an absent key and a key mapped to null all return null.
     */
    @Override
    public final Object get(final Object o) {
        AvlNode node;
        if (o != null) {
            try {
                node = this.findNode(o, false);
            }
            catch (ClassCastException ex) {
                node = null;
            }
        }
        else {
            node = null;
        }
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override
    public final Set keySet() {
        final TreeMapView keySetCache = this.keySetCache;
        if (keySetCache != null) {
            return keySetCache;
        }
        return this.keySetCache = new TreeMapView(this, 1);
    }

    /**
     * Inserts the key if absent, then swaps in the new value and returns the old one. A
     * non-Comparable key makes findNode throw ClassCastException.
     */
    @Override
    public final Object put(final Object o, final Object o2) {
        if (o != null) {
            final AvlNode node = this.findNode(o, true);
            final Object previous = node.value;
            node.value = o2;
            return previous;
        }
        throw new NullPointerException("key == null");
    }

    @Override
    public final Object remove(final Object o) {
        AvlNode node;
        if (o != null) {
            try {
                node = this.findNode(o, false);
            }
            catch (ClassCastException ex) {
                node = null;
            }
        }
        else {
            node = null;
        }
        // unlink is true so the node also leaves the linked list; its value is still read
        // afterwards for the return.
        if (node != null) {
            this.removeNode(node, true);
        }
        if (node != null) {
            return node.value;
        }
        return null;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
