/*
 * flushPending, synchronized on this set, notifies listeners with a DatabaseHelper built from 17.
 */
package unnamed;

import java.util.Set;

public final class ReleasableSet extends ShimmerValueHolder {

  public ReleasableSet(Set value) {
    super(value);
  }

  public final synchronized void flushPending() {
    this.notifyListeners(new DatabaseHelper(17));
  }
}
