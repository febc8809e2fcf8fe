package unnamed;

/**
 * Immutable snapshot of a SyncState, built beside the LocalConfiguration/DrmConfiguration
 * leftovers of the media-item builders (SinglePeriodTimeline2, MediaSourceLoader,
 * SessionActionHandler): the media3 clipping-properties step.
 */
public final class CallbackWrapper {
    public final long lastUpdate;
    public final boolean isLoaded;
    public final boolean isVisible;
    public final boolean isDirty;
    public final boolean isEnabled;
    public final long lastSeen;

    public CallbackWrapper(SyncState state) {
        this.lastUpdate = state.lastUpdate;
        this.isLoaded = state.isLoaded;
        this.isVisible = state.isVisible;
        this.isDirty = state.isDirty;
        this.isEnabled = state.isEnabled;
        this.lastSeen = state.lastSeen;
    }
}
