package unnamed;

/**
 * Each holder owns its own EventSubject, created once here.
 */
public final class SyncHolder {
    public final EventSubject store;

    public SyncHolder() {
        this.store = new EventSubject();
    }
}
