package unnamed;

/**
 * Data source kinds: local or remote.
 */
public enum DataSource3 {
    /**
     * Declaration order fixes ordinal(), with LOCAL at 0 and REMOTE at 1.
     */
    LOCAL,
    REMOTE
}
