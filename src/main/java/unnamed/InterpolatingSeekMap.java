/*
 * Maps between media time and byte position by linear interpolation over two parallel arrays of
 * reference points, with times kept in milliseconds. getChunk clamps a time to the duration and
 * returns one seek point at the matching position; convert maps a position back to a time in
 * microseconds.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

import android.util.Pair;

// Seek map that linearly interpolates between reference positions and times.
public final class InterpolatingSeekMap implements SeekMap2 {

  public final long[] timesUs;
  public final long[] positions;
  public final long durationUs;

  public InterpolatingSeekMap(long durationUs, long[] positions, long[] timesUs) {
    this.positions = positions;
    this.timesUs = timesUs;
    // Without a given duration (Long.MIN_VALUE + 1), the last reference time is taken as the
    // duration.
    this.durationUs = durationUs == -9223372036854775807L
        ? androidx.media3.common.util.Util.msToUs(timesUs[timesUs.length - 1])
        : durationUs;
  }

  /**
   * Finds the last key at or below the lookup value and interpolates toward the next one, e.g.
   * keys {0, 1000}, values {0, 5000} and lookup 250 give 1250. At the last key, that key and its
   * value are returned in place of the lookup.
   */
  public static Pair interpolate(long timeUs, long[] offsets, long[] absoluteOffsets) {
    int index = androidx.media3.common.util.Util.binarySearchFloor(offsets, timeUs, true, true);
    long tsLo = offsets[index];
    long tsHi = absoluteOffsets[index];
    int nextIndex = index + 1;
    if (nextIndex == offsets.length) {
      return Pair.create(tsLo, tsHi);
    } else {
      long tsHi2 = offsets[nextIndex];
      long diff = tsHi2 - tsLo;

      // Equal adjacent keys would divide by zero, so the lower value is used.
      double fraction = (diff == 0) ? 0.0 : ((double) timeUs - tsLo) / diff;
      double positionDelta = fraction * (absoluteOffsets[nextIndex] - tsHi);
      long interpolated = (long) positionDelta + tsHi;
      return Pair.create(timeUs, interpolated);
    }
  }

  @Override
  public final boolean isFinished() {
    return true;
  }

  @Override
  public final long convert(long intervalMs) {
    Pair pair = interpolate(intervalMs, positions, timesUs);
    return androidx.media3.common.util.Util.msToUs((Long) pair.second);
  }

  @Override
  public final androidx.media3.extractor.SeekMap.SeekPoints getChunk(long timeUs) {
    Pair pPair = interpolate(androidx.media3.common.util.Util.usToMs(androidx.media3.common.util.Util.constrainValue(timeUs, 0L, durationUs)), timesUs, positions);
    SeekPoint seekPoint = new SeekPoint(androidx.media3.common.util.Util.msToUs((Long) pPair.first), (Long) pPair.second);
    return new androidx.media3.extractor.SeekMap.SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public final long getPosition() {
    return this.durationUs;
  }

  @Override
  public final long getElapsed() {
    return -1;
  }

  @Override
  public final int getCount() {
    return Integer.MIN_VALUE + 1;
  }
}
