package unnamed;

import java.math.RoundingMode;

/**
 * Adjusts and offsets sample timestamps.
 *
 * <p>The first adjusted timestamp is offset to the {@code firstSampleTimestampUs} given on
 * {@link #reset(long)}.
 */
public final class TimestampAdjuster {

  private static final long TIME_UNSET = -9223372036854775807L;
  /** Size of the 33-bit 90 kHz PTS range. */
  private static final long PTS_WRAP_THRESHOLD = 8589934592L;

  public final ThreadLocal pendingTimestamp = new ThreadLocal();
  public long firstTimestamp;
  public long timestampOffset;
  public long lastSampleTimestamp;

  /**
   * Creates a new timestamp adjuster.
   *
   * @param firstSampleTimestampUs The desired timestamp for the first sample, in microseconds, or
   *     {@link Long#MAX_VALUE} if timestamps should not be offset.
   */
  public TimestampAdjuster(long firstSampleTimestampUs) {
    reset(firstSampleTimestampUs);
  }

  /**
   * Returns the adjusted timestamp for the provided {@code timeUs}. The first input timestamp is
   * mapped to the first sample timestamp, with successive output timestamps determined only by the
   * input timestamp.
   *
   * @param timeUs The timestamp to adjust in microseconds.
   * @return The adjusted timestamp in microseconds.
   */
  public synchronized long adjustTimestamp(long timeUs) {
    if (timeUs == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (!isOffsetSet()) {
      long firstSampleTimestampUs = firstTimestamp;
      if (firstSampleTimestampUs == 9223372036854775806L
      ) {
        // Shared mode: the first timestamp was stored for this thread by sharedInitializeOrWait.
        firstSampleTimestampUs =
            (long)
                pendingTimestamp.get();
      }

      timestampOffset = firstSampleTimestampUs - timeUs;
      // At this point waiters are unplugged and can access the timestamp offset.
      notifyAll();
    }
    lastSampleTimestamp = timeUs;
    return timeUs + timestampOffset;
  }

  /**
   * Returns the adjusted timestamp for the provided value.
   *
   * @param pts90Khz The timestamp to adjust, in 90 KHz clock.
   * @return The adjusted timestamp in microseconds.
   */
  public synchronized long unwrapTimestamp(long pts90Khz) {
    if (pts90Khz == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (lastSampleTimestamp != TIME_UNSET) {
      long lastPts = androidx.media3.common.util.Util.scaleLargeValue(lastSampleTimestamp, 90_000, 1_000_000, RoundingMode.DOWN);

      // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1), and
      // we need to snap to the one closest to lastPts.
      long closestWrapCount = (lastPts + (PTS_WRAP_THRESHOLD / 2)) / PTS_WRAP_THRESHOLD;
      long ptsWrapBelow = pts90Khz + (closestWrapCount - 1) * PTS_WRAP_THRESHOLD;
      long ptsWrapAbove = pts90Khz + (closestWrapCount) * PTS_WRAP_THRESHOLD;
      pts90Khz =
          Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
              ? ptsWrapBelow
              : ptsWrapAbove;
    }
    long timeUs = androidx.media3.common.util.Util.scaleLargeValue(pts90Khz, 1_000_000, 90_000, RoundingMode.DOWN);
    return adjustTimestamp(timeUs);
  }

  /**
   * Returns the adjusted timestamp for the provided value. While the value is before the last
   * timestamp, each call will give a timestamp which is "next PTS Wrap Around" + the timestamp.
   *
   * <p>This method should be used in container formats where the timestamp is relative to the
   * start, and not fixed to an epoch.
   *
   * @param pts90Khz The timestamp to adjust, in 90 KHz clock.
   * @return The adjusted timestamp in microseconds.
   */
  public synchronized long unwrapTimestampAfter(long pts90Khz) {
    if (pts90Khz == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (lastSampleTimestamp != TIME_UNSET) {
      long lastPts = androidx.media3.common.util.Util.scaleLargeValue(lastSampleTimestamp, 90_000, 1_000_000, RoundingMode.DOWN);

      long closestWrapCount = lastPts / PTS_WRAP_THRESHOLD;
      long ptsWrapBelow = pts90Khz + closestWrapCount * PTS_WRAP_THRESHOLD;
      long ptsWrapAbove = pts90Khz + (closestWrapCount + 1) * PTS_WRAP_THRESHOLD;
      pts90Khz = ptsWrapBelow >= lastPts ? ptsWrapBelow : ptsWrapAbove;
    }
    long timeUs = androidx.media3.common.util.Util.scaleLargeValue(pts90Khz, 1_000_000, 90_000, RoundingMode.DOWN);
    return adjustTimestamp(timeUs);
  }

  /**
   * Returns the first timestamp set on {@link #reset(long)}, or {@link #TIME_UNSET} if it is
   * {@link Long#MAX_VALUE} or the shared initialization value.
   */
  public synchronized long getFirstTimestamp() {
    return firstTimestamp == Long.MAX_VALUE
            || firstTimestamp == 9223372036854775806L
        ? TIME_UNSET
        : firstTimestamp;
  }

  /** Returns whether the adjuster has an offset set. */
  public synchronized boolean isOffsetSet() {
    return timestampOffset != TIME_UNSET;
  }

  /**
   * Resets the adjuster.
   *
   * @param firstSampleTimestampUs The desired timestamp for the first sample, in microseconds, or
   *     {@link Long#MAX_VALUE} if timestamps should not be offset.
   */
  public synchronized void reset(long firstSampleTimestampUs) {
    firstTimestamp = firstSampleTimestampUs;
    timestampOffset =
        firstSampleTimestampUs == Long.MAX_VALUE
            ? 0
            : TIME_UNSET;
    lastSampleTimestamp = TIME_UNSET;
  }

  /**
   * Ensures the offset is initialized or waits for it to be.
   *
   * <p>Requires the adjuster to be in shared initialization mode. If the offset is not yet set and
   * {@code canInitialize} is true, {@code timeUs} is stored for the calling thread and used as the
   * first timestamp by its next {@link #adjustTimestamp(long)} call. Otherwise the call waits until
   * another thread has set the offset.
   *
   * @param timeUs The timestamp to adjust in microseconds.
   */
  public synchronized void sharedInitializeOrWait(long timeUs, boolean canInitialize)
      throws InterruptedException {
    Preconditions2.checkState(firstTimestamp == 9223372036854775806L);
    if (isOffsetSet()) {
      return;
    }
    if (canInitialize) {
      pendingTimestamp.set(timeUs);
    } else {
      while (!isOffsetSet()) {
        wait();
      }
    }
  }

}
