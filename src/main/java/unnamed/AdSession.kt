package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Subscription of a shark-portfolio list screen to the shared item-event stream. [onEvent]
 * receives every event posted while the session is open and [onError] any stream error; both are
 * merged lambda classes (an accept(Object) consumer or a one-argument function). A screen opens one
 * session per view and closes it in onDestroyView through any of the four close methods.
 */
class AdSession(private val onEvent: Any?, private val onError: Any?) {

    private var subscription: Disposable? =
        events.subscribe({ deliver(onEvent, it) }, { deliver(onError, it) })

    /** Stops delivery. Calling it again does nothing. */
    fun release() {
        subscription?.dispose()
        subscription = null
    }

    fun dispose() = release()

    fun adUsageDone() = release()

    fun destroy() = release()

    companion object {
        /** The stream every open session listens to. */
        @JvmField
        val events: PublishSubject<Any> = PublishSubject.create()

        /** Delivers [event] to every open session. */
        @JvmStatic
        fun post(event: Any) {
            events.onNext(event)
        }

        @Suppress("UNCHECKED_CAST")
        private fun deliver(target: Any?, value: Any?) {
            when (target) {
                is io.reactivex.functions.Consumer<*> -> (target as io.reactivex.functions.Consumer<Any?>).accept(value)
                is ValueConsumer -> target.accept(value)
                is Function1<*, *> -> (target as (Any?) -> Any?).invoke(value)
                else -> target?.javaClass?.getMethod("accept", Any::class.java)?.invoke(target, value)
            }
        }
    }
}
