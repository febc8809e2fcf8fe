package unnamed;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class StoreHolder {
    public final PublishSubject<Object> firstStore;
    public final PublishSubject<Object> secondStore;
    public final BehaviorSubject<Object> settings;

    public StoreHolder() {
        // Each store gets its own EventSubject, so the two are distinct instances.
        this.firstStore = PublishSubject.create();
        this.secondStore = PublishSubject.create();
        this.settings = BehaviorSubject.create();
    }
}
