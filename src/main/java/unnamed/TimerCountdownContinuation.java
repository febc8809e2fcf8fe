/*
 * A coroutine continuation for a suspending countdown in TimerCountdownWorkerNew. It keeps the
 * worker plus fields that carry local state across suspension points. On resume it records the
 * result and calls back into the worker's static function c with itself.
 */
package unnamed;

import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.entity.notifications.response.TimerRichPush;
import com.seldelix.library.notifications.TimerCountdownWorkerNew;

public final class TimerCountdownContinuation extends CoroutineContinuation {
  public int labelState;
  public TimerCountdownWorkerNew worker;
  public GrxRichPushMessage richPushMessage;
  public TimerRichPush timerRichPush;
  public CancellableTask bytecode;
  public long startTime;
  public final TimerCountdownWorkerNew outerWorker;
  public Object result;

  public TimerCountdownContinuation(TimerCountdownWorkerNew runForegroundCountdown, CoroutineContinuation completion) {
    super(completion);
    this.outerWorker = runForegroundCountdown;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks this call as a resumption before re-entering the suspend function.
    this.labelState |= Integer.MIN_VALUE;
    // Returns whatever c returns, which the coroutine machinery takes as either the final value or
    // a suspension marker.
    return TimerCountdownWorkerNew.c(this.outerWorker, null, null, 0L, null, this);
  }
}
