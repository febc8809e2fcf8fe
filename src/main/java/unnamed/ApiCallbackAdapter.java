/*
 * Adapts an ApiPendingResult to the ApiMethodCall contract. runTask executes the pending result
 * against the request's client, and any runtime exception or failure status is delivered to it as
 * a failed result. registerResult records the pending result in the helper's result map with the
 * given flag, then attaches a PendingResultCallback built from the same helper and result.
 */
package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallbackAdapter extends ApiMethodCall {
  public final ApiPendingResult taskCallback;

  public ApiCallbackAdapter(int type, ApiPendingResult taskCallback) {
    super(type);
    // A null pending result is rejected here, so every later method can use taskCallback without a
    // null check.
    CompatHelpers.checkNotNull(taskCallback, "Null methods are not runnable.");
    this.taskCallback = taskCallback;
  }

  @Override
  public final void registerResult(ServiceHelper helper, boolean flag) {
    // The map is keyed by the pending result, so registering the same one again overwrites its
    // flag.
    Boolean b = flag;
    ((Map) helper.resultMap)
        .put(this.taskCallback, b);
    this.taskCallback.addStatusListener(
            new PendingResultCallback(
                    helper, this.taskCallback));
  }

  @Override
  public final void runTask(ClientRequest request) throws DeadObjectException {
    try {
      this.taskCallback.executeSafely(request.client);

    } catch (RuntimeException e) {
      // Only runtime exceptions become a failed status; the checked DeadObjectException still
      // propagates to the caller.
      this.failWithException(e);
    }

  }

  @Override
  public final void failWithStatus(Status result) {
    try {
      // An IllegalStateException from setFailedResult is ignored, so this method never throws it.
      this.taskCallback.setFailedResult(result);
    } catch (IllegalStateException ignored) {
    }
  }

  @Override
  public final void failWithException(Exception exception) {
    String simpleName = exception.getClass().getSimpleName();
    String localizedMessage = exception.getLocalizedMessage();
    // Sizes the builder for the class name, the two characters of ": " and the message;
    // String.valueOf turns a null message into "null", which counts as 4 characters.
    int capacity = simpleName.length() + 2 + String.valueOf(localizedMessage).length();
    String message =
        StringBuilderUtils.concat(new StringBuilder(capacity), simpleName, ": ", localizedMessage);
    Status obj = new Status(10, message, null, null);

    try {
      this.taskCallback.setFailedResult(obj);
    } catch (IllegalStateException ignored) {}

  }
}
