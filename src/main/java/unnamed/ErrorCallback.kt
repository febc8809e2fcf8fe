/*
 * Stream callback: subscription handle, each value, then error or completion.
 */
package unnamed

interface ErrorCallback {
    fun onSubscribe(handle: StreamHandle)

    fun onNext(value: Any?)

    fun onError(e: Throwable)

    fun onComplete()
}
