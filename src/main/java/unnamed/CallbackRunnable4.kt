/*
 * Runs on demand to hand the stored result to the host's callback.
 */
package unnamed

class CallbackRunnable4(
    val fieldOwner: CallbackHost,
    val argument: CallbackResult,
    val callbackCount: Int,
) : Runnable {

    override fun run() {
        fieldOwner.callback.onResult(argument)
    }
}
