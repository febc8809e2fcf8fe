package unnamed;

import io.reactivex.Observer;

/**
 * The debounce observer state DelayedEmitter reads (the role of RxJava's package-private
 * ObservableDebounceTimed.DebounceTimedObserver): the index of the latest value and the downstream
 * observer that receives it.
 */
public class DebounceParent {
    public final Observer downstream;
    public volatile long index;

    public DebounceParent(Observer downstream) {
        this.downstream = downstream;
    }
}
