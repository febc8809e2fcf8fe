/*
 * Atomic-integer base for fusable queue disposables. Its offer always throws
 * UnsupportedOperationException, so nothing can be queued through it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferingCounter extends AtomicInteger implements io.reactivex.internal.fuseable.QueueDisposable {
   private static final long serialVersionUID = -1001730202384742097L;

   public final boolean offer(Object o) {
      throw new UnsupportedOperationException("Should not be called");
   }
}
