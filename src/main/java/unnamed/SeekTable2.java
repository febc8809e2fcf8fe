package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class SeekTable2 implements SampleReader2 {

  public final LongArrayList positions;
  public final LongArrayList timestamps;
  public final long durationUs;

  /**
   * Constructs an instance containing the given seek points.
   *
   * @param durationUs The duration of the stream.
   * @param positions The positions of the seek points.
   * @param timestamps The timestamps of the seek points.
   */
  public SeekTable2(long durationUs, long[] positions, long[] timestamps) {
    AppUtils5.ensureTrueOrFail(positions.length == timestamps.length);
    int seekPoints = timestamps.length;
    boolean nonZeroTimestampsIncluded = seekPoints > 0 && timestamps[0] > 0;
    // A seek point for time 0 is added when the first timestamp is later than 0.
    boolean addZeroTimeSeekPoint = nonZeroTimestampsIncluded;
    int count = addZeroTimeSeekPoint ? seekPoints + 1 : seekPoints;
    this.positions = new LongArrayList(count, 2);
    this.timestamps = new LongArrayList(count, 2);
    if (addZeroTimeSeekPoint) {
      // This seek point will be the earliest (i.e. it point corresponds to time 0).
      this.positions.append(0L);
      this.timestamps.append(0L);
    }
    this.positions.appendAll(positions);
    this.timestamps.appendAll(timestamps);
    this.durationUs = durationUs;
  }

  @Override
  public final TypePair readRecord(long timeUs) {
    LongArrayList timestamps = this.timestamps;
    if (timestamps.size == 0) {
      return new TypePair(SeekPoint.START, SeekPoint.START);
    }
    // Binary search for the last timestamp that is less than timeUs.
    int low = 0;
    int high = timestamps.size - 1;
    while (low <= high) {
      int middle = (low + high) >>> 1;
      if (timestamps.getOrThrow(middle) < timeUs) {
        low = middle + 1;
      } else {
        high = middle - 1;
      }
    }

    int firstIndex = high + 1;
    int index = 0;
    if (firstIndex < timestamps.size && timestamps.getOrThrow(firstIndex) == timeUs) {
      // The binary search found an exact match.
      index = firstIndex;
    } else if (high != -1) {
      index = high;
    }
    long seekTimeUs = timestamps.getOrThrow(index);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, positions.getOrThrow(index));
    if (seekTimeUs == timeUs || index == timestamps.size - 1) {
      return new TypePair(seekPoint, seekPoint);
    } else {
      index++;
      return new TypePair(seekPoint, new SeekPoint(timestamps.getOrThrow(index), positions.getOrThrow(index)));
    }
  }

  @Override
  public final long getTimestamp() {
    return durationUs;
  }

  @Override
  public final boolean hasNext() {
    return timestamps.size > 0;
  }
}
