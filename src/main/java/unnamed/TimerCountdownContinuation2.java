/*
 * Kotlin coroutine continuation whose long, message and state fields hold values saved across
 * suspension. Resuming stores the result and calls back into the worker with this continuation.
 */
package unnamed;

import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.library.notifications.TimerCountdownWorkerNew;

public final class TimerCountdownContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long elapsedTime;
    public long startTime;
    public long endTime;
    public long interval;
    public long lastTick;
    public long remainingTime;
    public GrxRichPushMessage pushMessage;
    public kb1 timerState;
    public Object suspendResult;
    public int label;
    public final TimerCountdownWorkerNew worker;

    public TimerCountdownContinuation2(TimerCountdownWorkerNew worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.suspendResult = object;
        // Sets the sign bit of label before re-entering and leaves the lower bits untouched; the
        // call passes zeros and null together with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.i(0L, 0L, 0L, null, null, this);
    }
}
