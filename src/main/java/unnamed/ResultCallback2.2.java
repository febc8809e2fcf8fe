package unnamed;

public interface ResultCallback2 {
  /**
   * Receives each ResultData handed to this callback.
   */
  void onResult(ResultData topicsObserverData);
}
