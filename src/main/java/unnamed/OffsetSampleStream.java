/*
 * Wraps a SampleReader3 so its sample times sit offsetUs later: reads shift buffer times forward
 * and skips shift the target back.
 */
package unnamed;

public final class OffsetSampleStream implements SampleReader3 {
   public final SampleReader3 delegate;
   public final long offsetUs;

   public OffsetSampleStream(SampleReader3 delegate, long offsetUs) {
      this.delegate = delegate;
      this.offsetUs = offsetUs;
   }

   @Override
   public final int read(androidx.media3.exoplayer.FormatHolder pool, androidx.media3.decoder.DecoderInputBuffer buffer, int flags) {
      int result = this.delegate.read(pool, buffer, flags);
      // Only a -4 result shifts buffer.timeUs; other results pass through with the buffer
      // untouched.
      if (result == -4) {
         buffer.timeUs += this.offsetUs;
         result = -4;
      }

      return result;
   }

   @Override
   public final int skip(long positionUs) {
      // Example: offsetUs 1000000 and skip(5000000) ask the delegate for 4000000.
      return this.delegate.skip(positionUs - this.offsetUs);
   }

   @Override
   public final void maybeThrowError() {
      this.delegate.maybeThrowError();
   }

   @Override
   public final boolean isReady() {
      return this.delegate.isReady();
   }
}
