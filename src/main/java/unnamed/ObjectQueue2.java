/*
 * Queue contract: offer adds, poll removes, plus an emptiness check and clear.
 */
package unnamed;

public interface ObjectQueue2 {
   boolean offer(Object item);

   Object poll();

   boolean isEmpty();

   void clear();
}
