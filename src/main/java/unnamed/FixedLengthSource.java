/*
 * Reads a response body of known byte length from a buffered connection, never handing out more
 * than the bytes still owed. Each successful read lowers bytesRemaining, and at zero the source is
 * released. An early end of stream, or a close whose remaining bytes cannot be discarded, stops
 * the connection from taking new exchanges.
 */
package unnamed;

import java.net.ProtocolException;

public final class FixedLengthSource extends StreamSourceBase {
   public long bytesRemaining;
   public final BufferedConnection owner;

   public FixedLengthSource(BufferedConnection owner, long bytesRemaining) {
      this.owner = owner;
      super(owner);
      this.bytesRemaining = bytesRemaining;
      // A zero-length body is complete at once, so the source is released before any read.
      if (bytesRemaining == 0L) {
         this.releaseSource();
      }
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         if (byteCount < 0L) {
            ArgumentChecks.fail(InlineHelpers.concatLong(byteCount, "byteCount < 0: "));
            return 0L;
         } else if (!this.closed) {
            long remaining = this.bytesRemaining;
            // Once everything owed has been delivered, every later read reports end of stream with
            // -1.
            if (remaining == 0L) {
               return -1L;
            } else {
               // The request is capped at what is owed: with 100 bytes left and byteCount 8192,
               // only 100 are requested.
               long read = super.read(sink, Math.min(remaining, byteCount));
               // The stream ended before the declared length arrived, so the body is truncated;
               // the connection is barred from new exchanges and the error is raised after
               // release.
               if (read == -1L) {
                  ((HttpConnection)this.owner.connection).preventNewExchanges();
                  ProtocolException exception = new ProtocolException("unexpected end of stream");
                  this.releaseSource();
                  throw exception;
               } else {
                  if ((this.bytesRemaining -= read) == 0L) {
                     this.releaseSource();
                  }

                  return read;
               }
            }
         } else {
            Failures.illegalState("closed");
            return 0L;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      if (!this.closed) {
         // Unread bytes are drained if possible; if discarding fails, the connection is barred
         // from new exchanges and the source is released.
         if (this.bytesRemaining != 0L && !StreamDiscard.discard(this)) {
            ((HttpConnection)this.owner.connection).preventNewExchanges();
            this.releaseSource();
         }

         this.closed = true;
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
