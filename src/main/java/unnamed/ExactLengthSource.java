/*
 * Source wrapper that enforces an exact byte count on a delegate stream. In strict mode it caps
 * each read at the bytes still expected and reports end of stream once the count is reached. If
 * the stream ends early or overruns, it throws an IOException with both counts.
 */
package unnamed;

import java.io.IOException;

public final class ExactLengthSource extends ForwardingSource {
   public long bytesRead;
   public final long expectedLength;
   public final boolean strictLength;

   public ExactLengthSource(Source3 delegate, long length, boolean strictLength) {
      super(delegate);
      this.expectedLength = length;
      this.strictLength = strictLength;
   }

   @Override
   public long read(Buffer2 sink, long byteCount) throws IOException {
      if (this.bytesRead > this.expectedLength) {
         byteCount = 0L;
      } else if(this.strictLength){
         long expectedRemaining = this.expectedLength - this.bytesRead;
         if (expectedRemaining == 0L) {
            return -1L;
         } else {
            // For example, with 10 expected, 8 already read and 100 requested, only 2 are
            // requested from the delegate.
            byteCount = Math.min(byteCount, expectedRemaining);
         }
      }

      long read = this.delegate.read(sink, byteCount);
      if (read != -1L) {
         this.bytesRead += read;
      }

      if (this.bytesRead < this.expectedLength && read == -1L || this.bytesRead > this.expectedLength) {
         if (read > 0L && this.bytesRead > this.expectedLength) {
            // keep only the expected bytes in the sink
            long offset = sink.size - (this.bytesRead - this.expectedLength);
            Buffer2 expectedBytes = new Buffer2();
            expectedBytes.writeAll(sink);
            sink.write(expectedBytes, offset);
            expectedBytes.clear();
         }

         throw new IOException("expected " + this.expectedLength + " bytes but got " + this.bytesRead);
      } else {
         return read;
      }
   }
}
