/*
 * Each state change delivered from another thread releases the held thread from its LockSupport
 * park, while calls on that thread itself do nothing.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

/**
 * Unparks [thread] when notified from a different thread.
 */
class ParkingEventLoop<T>(
    context: CoroutineContext,
    val thread: Thread,
    val eventLoop: EventLoop,
) : ScopedCoroutine<T>(context, true, true) {

    override fun processEvent(state: T) {
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }

    }
}
