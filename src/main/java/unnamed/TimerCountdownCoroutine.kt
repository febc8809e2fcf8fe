/*
 * Stores the worker, rich push message, timer push, millisecond value and continuation it is
 * given. execute() passes all five, in that order, to the worker class's static c function.
 */
package unnamed

import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.entity.notifications.response.TimerRichPush
import com.seldelix.library.notifications.TimerCountdownWorkerNew

class TimerCountdownCoroutine(
    worker: TimerCountdownWorkerNew,
    message: GrxRichPushMessage,
    push: TimerRichPush,
    mills: Long,
    cont: CountdownContinuation
) {
    private val worker: TimerCountdownWorkerNew = worker
    private val message: GrxRichPushMessage = message
    private val push: TimerRichPush = push
    private val mills: Long = mills
    private val cont: CountdownContinuation = cont

    suspend fun execute() {
        TimerCountdownWorkerNew.c(this.worker, this.message, this.push, this.mills, this.cont)
    }
}
