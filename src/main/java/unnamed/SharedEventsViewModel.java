/*
 * ViewModel that exposes one SettableLiveData of EventsModel under two fields, mutableEvents and
 * events, which hold the same object. It also holds a lazily created value from LazyFactory3.
 */
package unnamed;

public final class SharedEventsViewModel extends androidx.lifecycle.ViewModel {
    public final SettableLiveData<EventsModel> mutableEvents;
    public final SettableLiveData<EventsModel> events;
    public final SynchronizedLazy lazyState;

    public SharedEventsViewModel() {
        SettableLiveData<EventsModel> cache = new SettableLiveData<>();
        this.mutableEvents = cache;
        this.events = this.mutableEvents;
        this.lazyState = LazyFactory3.create(new LambdaFactory(21));
    }
}
