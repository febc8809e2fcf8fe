package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/** Seek map for VBR streams that have a table of contents (TOC). */
public final class VbrSeekMap implements TimeSource3 {

  public final long durationUs;
  public final long dataStart;
  public final int minDataOffset;
  public final long dataSize;
  // End of the audio data, or -1 when the data size is unknown.
  public final long durationReliableUntil;
  public final long[] seekTable;
  public final int frameSize;

  /**
   * Creates a new instance for the given VBR stream.
   *
   * @param dataStart The offset of the first byte of audio data in the stream.
   * @param durationUs The duration of the audio data in the stream in microseconds.
   * @param dataSize The size of the audio data in the stream in bytes, or -1 if unknown.
   * @param seekTable The VBR header's seek table. Maybe null.
   */
  public VbrSeekMap(
      long dataStart, int minDataOffset, long durationUs, int frameSize, long dataSize, long[] seekTable) {
    this.dataStart = dataStart;
    this.minDataOffset = minDataOffset;
    this.durationUs = durationUs;
    this.frameSize = frameSize;
    this.durationReliableUntil = dataSize != -1L ? dataStart + dataSize : -1L;
    this.dataSize = dataSize;
    this.seekTable = seekTable;
  }

  @Override
  public boolean isFinished() {
    return seekTable != null;
  }

  @Override
  public SeekMap.SeekPoints getChunk(long timeUs) {
    if (!isFinished()) {
      SeekPoint seekPoint = new SeekPoint(0L, dataStart + minDataOffset);
      return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    long clampedTimeUs = androidx.media3.common.util.Util.constrainValue(timeUs, 0L, durationUs);
    double percent = (clampedTimeUs * 100d) / durationUs;
    double offsetPercent;
    if (percent <= 0) {
      offsetPercent = 0;
    } else if (percent >= 100) {
      offsetPercent = 256;
    } else {
      int prevSeekTableIndex = (int) percent;
      long[] seekTable = this.seekTable;
      Assertions.checkNotNull(seekTable);
      double prevPercent = seekTable[prevSeekTableIndex];
      double nextPercent = prevSeekTableIndex == 99 ? 256 : seekTable[prevSeekTableIndex + 1];
      offsetPercent = prevPercent + (percent - prevSeekTableIndex) * (nextPercent - prevPercent);
    }

    long timeUsInSegments = Math.round((offsetPercent / 256) * dataSize);
    timeUsInSegments = androidx.media3.common.util.Util.constrainValue(timeUsInSegments, minDataOffset, dataSize - 1);
    long position = dataStart + timeUsInSegments;

    SeekPoint seekPoint = new SeekPoint(clampedTimeUs, position);
    return new SeekMap.SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public long convert(long position) {
    long positionOffset = position - dataStart;
    if (!isFinished() || positionOffset <= minDataOffset) {
      return 0;
    }
    long[] seekTable = this.seekTable;
    Assertions.checkNotNull(seekTable);
    double offsetPercent = (positionOffset * 256.0) / dataSize;
    int nextSearchIndex = androidx.media3.common.util.Util.binarySearchFloor(seekTable, (long) offsetPercent, true, true);

    // Table entries are taken as evenly spaced in time, one percent of the duration apart.
    long previousTableTimeUs = (nextSearchIndex * durationUs) / 100;
    long previousPosition = seekTable[nextSearchIndex];
    long nextTableTimeUs = (durationUs * (nextSearchIndex + 1)) / 100;
    long nextPosition;
    if (nextSearchIndex == 99) {
      nextPosition = 256;
    } else {
      nextPosition = seekTable[nextSearchIndex + 1];
    }

    // Linearly interpolate between the current and next indices using the current offset. We then add this to the
    // previous table entry's time value to find the estimated time for the current offset.
    double interpolationFactor = previousPosition == nextPosition ? 0 : (offsetPercent - previousPosition) / (nextPosition - previousPosition);
    return Math.round(interpolationFactor * (nextTableTimeUs - previousTableTimeUs)) + previousTableTimeUs;
  }

  @Override
  public int getCount() {
    return frameSize;
  }

  @Override
  public long getPosition() {
    return durationUs;
  }

  @Override
  public long getElapsed() {
    return durationReliableUntil;
  }
}
