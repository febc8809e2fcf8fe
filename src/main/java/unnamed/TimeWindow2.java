/*
 * Immutable start, end and duration in microseconds, plus an Allocator created for each instance.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Allocator;

public final class TimeWindow2 {
   /**
    * All three values are Long.MIN_VALUE + 1, and every user of UNSET shares its single allocator.
    */
   public static final TimeWindow2 UNSET = new TimeWindow2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
   public final long startUs;
   public final long endUs;
   public final long durationUs;
   public final Allocator allocator;

   public TimeWindow2(long startUs, long endUs, long durationUs) {
      this.startUs = startUs;
      this.endUs = endUs;
      this.durationUs = durationUs;
      this.allocator = new Allocator(0);
   }
}
