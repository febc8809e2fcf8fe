/*
 * Suspends a coroutine until a Guava ListenableFuture completes, with a fast path for futures that
 * are already done. A done future is read at once. Otherwise a cancellable continuation is built
 * from the intercepted caller, a listener on the future resumes it, and cancelling it runs a
 * callback given the cancellation handle and the future. Any failure leaves through sneakyThrow,
 * so checked exceptions are rethrown without being declared.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
  public static final int NO_FLAGS = 0;

  static {
    WorkLogger.tagWithPrefix("WorkerWrapper");
  }

  public static final Object awaitFuture(
          final ListenableFuture future,
          final CancellationSignalWrapper cancellationHandle,
          Continuation continuation
  ) {
    try {
      try {
        if (future.isDone()) {
          // Wait for the value uninterruptibly and restore the interrupt flag afterwards
          boolean end = false;

          while (true) {
            Object value;
            try {
              value = future.get();
            } catch (InterruptedException interruptedException) {
              end = true;
              continue;
            } catch (Throwable failure) {
              if (end) {
                Thread.currentThread().interrupt();
              }
              throw failure;
            }
            if (end) {
              Thread.currentThread().interrupt();
            }
            return value;
          }
        }
      } catch (ExecutionException executionException) {
        // A failed future surfaces its own cause, not the ExecutionException wrapper around it.
        throw executionException.getCause();
      }

      CancellableContinuation2 thisContinuation = new CancellableContinuation2(1, ContinuationIntrinsics.intercepted(continuation));
      thisContinuation.initCancellability();
      // The direct executor runs the resume listener on whichever thread completes the future.
      future.addListener(new FutureResumeListener(future, thisContinuation), DirectExecutor.INSTANCE);
      thisContinuation.invokeOnCancellation(new CancellationCallback(1, cancellationHandle, future));
      Object result = thisContinuation.getResult();
      CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast to T lets a checked Throwable escape undeclared. The RuntimeException
   * return type only lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
