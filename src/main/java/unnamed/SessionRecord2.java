package unnamed;

/**
 * Holds a session key and value with its start time in milliseconds, an enabled flag and an
 * expiry. Only isDone can change after construction.
 */
public final class SessionRecord2 {
    public final String sessionKey;
    public final String sessionValue;
    public final long startTimeMs;
    public boolean isDone;
    public final boolean isEnabled;
    public final long expiryMs;

    /**
     * Takes the start time first and yields a disabled record with expiry 0.
     */
    public SessionRecord2(long sessionStart, String key, String value) {
        this(key, value, sessionStart, false, 0L);
    }

    public SessionRecord2(String key, String value, long startTimeMs, boolean enabled, long expiryMs) {
        this.sessionKey = key;
        this.sessionValue = value;
        this.startTimeMs = startTimeMs;
        this.isDone = false;
        this.isEnabled = enabled;
        this.expiryMs = expiryMs;
    }
}
