/*
 * View model holding a BoundedQueue built with 3 and a SettableLiveData tracker.
 */
package unnamed;

public final class ScanState extends androidx.lifecycle.ViewModel {
    public final BoundedQueue queue = new BoundedQueue(3);
    public final SettableLiveData tracker = new SettableLiveData();
}
