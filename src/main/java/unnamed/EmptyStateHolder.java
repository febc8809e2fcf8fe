/*
 * Wraps one BehaviorSubject, which replays its latest item to each new subscriber.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;

public final class EmptyStateHolder {
    public final BehaviorSubject<Object> store = BehaviorSubject.create();
}
