package unnamed;

/**
 * The network side of event syncing as EventSyncManager receives it; TrackerConfigImpl posts the
 * batches.
 */
public interface TrackerConfig {
}
