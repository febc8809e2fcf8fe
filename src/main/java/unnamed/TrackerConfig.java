package unnamed;

/**
 * SDK-wide tracker switch read by the trackers: while enabled is false, tracked event names are
 * not handed to the in-app campaign subject. TrackerConfigImpl adds the upload streams.
 */
public class TrackerConfig {
    public volatile boolean enabled;
}
