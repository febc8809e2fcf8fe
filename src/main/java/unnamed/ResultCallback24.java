/*
 * Callback handed one ResultData value when its result is delivered.
 */
package unnamed;

public interface ResultCallback24 {
  void onResult(ResultData topicsObserverData);
}
