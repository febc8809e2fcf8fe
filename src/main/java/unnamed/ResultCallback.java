package unnamed;

/** Callback receiving either a result or a failure. */
public interface ResultCallback {
  /** Called when the result is available successfully. */
  void onSuccess(Object result);

  /** Called when the operation fails. */
  void onFailure(Throwable t);
}
