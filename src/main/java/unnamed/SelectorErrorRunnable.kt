/*
 * Reports a failure to the controller's callback as an UnknownCredentialTypeException. Kind 0
 * stands for a selector UI that failed to launch, and any other kind for missing provider data.
 */
package unnamed

class SelectorErrorRunnable(private val controller: PublicKeyCredentialController, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> controller.callback.onError(
                UnknownCredentialTypeException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
            )
            else -> controller.callback.onError(
                UnknownCredentialTypeException("No provider data returned.")
            )
        }
    }
}
