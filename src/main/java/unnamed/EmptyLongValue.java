/*
 * Passes the duration to SeekMapImpl2 and answers every TimeSource3 query with a fixed constant,
 * whatever the input.
 */
package unnamed;

public final class EmptyLongValue extends SeekMapImpl2
    implements TimeSource3 {
  public EmptyLongValue(long durationUs) {
    super(durationUs);
  }

  @Override
  public long getElapsed() {
    return -1L;
  }

  @Override
  public long convert(long timeUs) {
    return 0;
  }

  @Override
  public int getCount() {
    return -2147483647;
  }
}
