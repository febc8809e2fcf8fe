package unnamed;

public final class StoreHolder {
    public final EventSubject firstStore;
    public final EventSubject secondStore;
    public final EmptyState settings;

    public StoreHolder() {
        // Each store gets its own EventSubject, so the two are distinct instances.
        this.firstStore = new EventSubject();
        this.secondStore = new EventSubject();
        this.settings = new EmptyState();
    }
}
