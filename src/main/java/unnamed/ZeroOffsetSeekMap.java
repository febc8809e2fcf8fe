/*
 * Seek source that always reports another entry, returns Long.MIN_VALUE + 1 as its timestamp, and
 * maps any requested time to byte position 0.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class ZeroOffsetSeekMap implements SampleReader2 {
   @Override
   public final boolean hasNext() {
      return true;
   }

   @Override
   public final long getTimestamp() {
      return -9223372036854775807L;
   }

   @Override
   public final TypePair readRecord(long timeUs) {
      // The same point fills both halves of the pair, so any time seeks to position 0 at that
      // time.
      SeekPoint point = new SeekPoint(timeUs, 0L);
      return new TypePair(point, point);
   }
}
