/*
 * Lifecycle callbacks for a countdown: start, each tick with remaining milliseconds, pause,
 * resume, finish and cancel.
 */
package unnamed;

public interface TimerListener {
  void onStart();
  void onTick(long millisTillFinished);
  void onPause();
  void onResume();
  void onFinish(long finish);
  void onCancel();
}
