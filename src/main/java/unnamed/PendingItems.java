package unnamed;

/** Pending items of an ad's host: collected only when enabled and the entry is not empty. */
public final class PendingItems {
    public boolean enabled;
    public String entry = "";
}
