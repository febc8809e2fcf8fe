package unnamed;

public abstract class ReadableWrapper extends com.google.common.util.concurrent.AbstractFuture {
   // returns the future itself when it already is a ReadableWrapper, otherwise wraps it
   public static ReadableWrapper wrap(com.google.common.util.concurrent.ListenableFuture future) {
      if (future instanceof ReadableWrapper) {
         return (ReadableWrapper) future;
      }

      return new DelegatingListenableFuture(future);
   }
}
