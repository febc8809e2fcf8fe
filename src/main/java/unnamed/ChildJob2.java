/*
 * Disposable handle that reports its parent job and receives child cancellation causes.
 */
package unnamed;

public interface ChildJob2 extends kotlinx.coroutines.DisposableHandle {
   JobHandle getParent();

   boolean childCancelled(Throwable cause);
}
