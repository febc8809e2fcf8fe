package unnamed;

/**
 * A wall-clock time read once: ms since the epoch, with us and seconds derived from it unless they
 * were decoded separately (TimeSerializer writes them only when they differ from the derived
 * values).
 */
public final class Timestamp2 {
    public final long millis;
    public final long micros;
    public final long seconds;

    public Timestamp2(long millis) {
        this.millis = millis;
        this.micros = millis * 1000L;
        this.seconds = millis / 1000L;
    }

    /**
     * Decoder constructor: bits 0x1, 0x2 and 0x4 of flags mark which of ms, us and seconds were
     * read. ms is required; a missing us or seconds is derived from ms.
     */
    public Timestamp2(int flags, long millis, long micros, long seconds) {
        if ((flags & 0x1) == 0) {
            throw new IllegalArgumentException("Field 'ms' is required for type with serial name 'com.google.firebase.sessions.Time', but it was missing");
        }
        this.millis = millis;
        this.micros = (flags & 0x2) == 0 ? millis * 1000L : micros;
        this.seconds = (flags & 0x4) == 0 ? millis / 1000L : seconds;
    }

    /** The time in microseconds, as a session's start timestamp (SessionFactory) records it. */
    public final long getTimestamp() {
        return micros;
    }

    public final long getMillis() {
        return millis;
    }

    public final long getMicros() {
        return micros;
    }

    public final long getSeconds() {
        return seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Timestamp2)) return false;
        Timestamp2 that = (Timestamp2) other;
        return millis == that.millis && micros == that.micros && seconds == that.seconds;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(millis) * 31 + Long.hashCode(micros)) * 31 + Long.hashCode(seconds);
    }

    @Override
    public String toString() {
        return "Time(ms=" + millis + ", us=" + micros + ", seconds=" + seconds + ')';
    }
}
