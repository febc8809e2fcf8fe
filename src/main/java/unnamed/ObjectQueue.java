/*
 * Object queue contract where offer adds, poll removes and clear empties it.
 */
package unnamed;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
