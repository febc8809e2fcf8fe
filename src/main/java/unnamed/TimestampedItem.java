package unnamed;

/** A timestamped value. */
public final class TimestampedItem {

  public final PlaybackParameters2 value;
  public final long startTime;
  public final long endTime;
  /**
   * The only mutable field. The constructor leaves it unset, so it starts at 0.
   */
  public long elapsed;

  /**
   * Creates a new timestamped value.
   *
   * @param value The value.
   * @param startTime The start time of the value.
   * @param endTime The end time of the value.
   */
  public TimestampedItem(PlaybackParameters2 value, long startTime, long endTime) {
    this.value = value;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
