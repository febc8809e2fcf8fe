/*
 * Holds bit flags in an AtomicInteger that threads can test and set without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements ApplyObserver {

  public final AtomicInteger flags = new AtomicInteger(0);

  public final boolean hasFlag(int f) {
    return (flags.get() & f) != 0;
  }

  public final void addFlag(int f) {
    int old;
    // Stops once any bit of f is already set; otherwise it retries the compare-and-set until it
    // succeeds, e.g. flags 0b01 with f 0b10 becomes 0b11.
    do {
      old = flags.get();
    } while ((old & f) == 0 && !flags.compareAndSet(old, old | f));
  }
}
