/*
 * Performance record for a finished video playback, passing its timestamp to the TimedRecord base.
 * Equality, hash code and string form all depend only on that timestamp.
 */
package unnamed;

/**
 * Perf metric generated when a video completes playback.
 *
 * @param timestamp Corresponding timestamp for video completed event.
 */
public final class ApsMetricsPerfVideoCompletedEvent extends TimedRecord {

  public final long timestamp;

  public ApsMetricsPerfVideoCompletedEvent(long timestamp) {
    super(0, 5, timestamp);
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // The class is final, so only another instance of this exact class can compare equal.
    if (!(other instanceof ApsMetricsPerfVideoCompletedEvent)) return false;
    ApsMetricsPerfVideoCompletedEvent that = (ApsMetricsPerfVideoCompletedEvent) other;
    return timestamp == that.timestamp;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(timestamp);
  }

  @Override
  public final String toString() {
    return "ApsMetricsPerfVideoCompletedEvent(timestamp=" + timestamp + ')';
  }
}
