package unnamed;

public abstract class ReadableWrapper extends FutureNode {
   // returns the future itself when it already is a ReadableWrapper, otherwise wraps it
   public static ReadableWrapper wrap(a97 future) {
      if (future instanceof ReadableWrapper) {
         return (ReadableWrapper) future;
      }

      return new DelegatingListenableFuture(future);
   }
}
