/*
 * Doubly linked node with a fixed key and a changeable value; previous and next start out null.
 */
package unnamed;

public final class LinkedNode {
    public Object value;
    public LinkedNode previous;
    public final Object key;
    public LinkedNode next;

    public LinkedNode(String key,
               String value) {
        this.key = key;
        this.value = value;
    }
}
