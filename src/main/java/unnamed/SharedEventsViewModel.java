package unnamed;

public final class SharedEventsViewModel extends androidx.lifecycle.ViewModel {
    public final SettableLiveData mutableEvents;
    public final SettableLiveData events;
    public final SynchronizedLazy lazyState;

    public SharedEventsViewModel() {
        SettableLiveData cache = new SettableLiveData();
        this.mutableEvents = cache;
        this.events = this.mutableEvents;
        this.lazyState = LazyFactory3.create(new LambdaFactory(21));
    }
}
