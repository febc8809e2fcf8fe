/*
 * Wraps a SampleStream and shifts its timeline by offsetUs. Read samples move later by the offset
 * and skip positions move earlier by it, while error checks and readiness pass straight through.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

public final class TimeOffsetStream implements SampleStream {
   public final SampleStream upstream;
   public final long offsetUs;

   public TimeOffsetStream(SampleStream upstream, long offsetUs) {
      this.upstream = upstream;
      this.offsetUs = offsetUs;
   }

   @Override
   public final void checkError() {
      this.upstream.checkError();
   }

   @Override
   public final int readInto(MultiTypeHolder holder, DecoderInputBuffer2 buffer, int flags) {
      int result = this.upstream.readInto(holder, buffer, flags);
      // Only a -4 result has its time shifted; other results leave the buffer's time untouched.
      // Example: an offset of 1000000 turns upstream time 500000 into 1500000.
      if (result == -4) {
         buffer.timeUs += this.offsetUs;
      }

      return result;
   }

   @Override
   public final boolean hasData() {
      return this.upstream.hasData();
   }

   @Override
   public final int skip(long positionUs) {
      // Converts back to the upstream timeline, so skip(1500000) with that offset asks upstream
      // for 500000.
      positionUs -= this.offsetUs;
      return this.upstream.skip(positionUs);
   }
}
