package unnamed;

import java.io.IOException;

/** Fails the task with a timeout or completes it with a new client, depending on the action. */
public final class CallbackRunnable implements Runnable {
  public final int action;
  public final TaskCompletion callback;

  public CallbackRunnable(TaskCompletion taskCompletionSource, int i) {
    action = i;

    callback = taskCompletionSource;
  }

  @Override
  public final void run() {
    int i = action;
    TaskCompletion taskCompletionSource = callback;
    // Action 0 fails the task with a TIMEOUT IOException. Any other value completes it with a new
    // client.
    switch (i) {
      case 0:
        taskCompletionSource.trySetError(new IOException("TIMEOUT"));
        break;
      default:
        GassClearcutStub clearcutPoster = new GassClearcutStub();
        taskCompletionSource.setResult(new GassClient(clearcutPoster));
    }
  }
}
