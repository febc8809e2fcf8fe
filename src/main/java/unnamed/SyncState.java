/*
 * Mutable flags and timestamps. The no-argument constructor starts lastSeen at Long.MIN_VALUE.
 */
package unnamed;

public final class SyncState {
    public long lastUpdate;
    public boolean isLoaded;
    public boolean isVisible;
    public boolean isDirty;
    public boolean isEnabled;
    public long lastSeen;

    public SyncState() {
        this.lastSeen = Long.MIN_VALUE;
    }

    /** Leaves lastSeen at zero. */
    public SyncState(int unused) {
    }
}
