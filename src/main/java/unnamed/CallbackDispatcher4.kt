/*
 * Runnable that hands a ProviderData response to the controller's callback. When type is 0, a null
 * response becomes an UnknownCredentialTypeException.
 */
package unnamed

import android.credentials.selection.ProviderData

class CallbackDispatcher4(val controller: PublicKeyCredentialController, val response: ProviderData?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> controller.callback.onResult(response ?: UnknownCredentialTypeException("No provider data returned"))
            else -> controller.callback.onResult(response)
        }
    }

}
