/*
 * Mutable pair of a microsecond time and a deferred flag; UNSET uses one above Long.MIN_VALUE to
 * mean that no time is set.
 */
package unnamed;

public final class TimestampInfo {

    public static final TimestampInfo UNSET = new TimestampInfo(-9223372036854775807L, false);

    public long timeUs;

    public boolean isDeferred;

    public TimestampInfo(long timeUs, boolean isDeferred) {
        this.timeUs = timeUs;
        this.isDeferred = isDeferred;
    }
    public TimestampInfo() {}
}
