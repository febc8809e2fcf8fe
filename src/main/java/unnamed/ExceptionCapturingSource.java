/*
 * Wraps another source and, on each read, passes the call to the delegate; any exception is stored
 * in lastException and then rethrown unchanged.
 */
package unnamed;

public final class ExceptionCapturingSource extends ForwardingSource {

   /**
    * Holds the most recent failure; a later successful read leaves it as it was rather than
    * clearing it.
    */
   public Exception lastException;

   public ExceptionCapturingSource(Source3 delegate) {
      super(delegate);
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {

      try {
         long result = super.read(sink, byteCount);
         return result;
      } catch (Exception e) {
         this.lastException = e;
         throw e;
      }
   }
}
