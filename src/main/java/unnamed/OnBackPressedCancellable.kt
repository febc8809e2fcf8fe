/*
 * Cancellable handle for a back callback. cancel removes the callback from the dispatcher and
 * sends handleOnBackCancelled if that callback's gesture is in progress. It then detaches this
 * handle from the callback, and runs and clears the callback's enabledChangedCallback.
 */
package unnamed

import androidx.activity.Cancellable

class OnBackPressedCancellable(dispatcher: OnBackCallbackRegistry, callback: BackPressedCallback) : Cancellable {
    val callback: BackPressedCallback
    val dispatcher: OnBackCallbackRegistry

    init {
        this.dispatcher = dispatcher
        this.callback = callback
    }

    override fun cancel() {
        dispatcher.callbacks.remove(callback)
        // An in-progress gesture is cancelled so the callback does not stay mid-gesture after
        // removal.
        if (dispatcher.inProgressCallback == callback) {
            callback.handleOnBackCancelled()
            dispatcher.inProgressCallback = null
        }
        callback.removeCancellable(this)
        // Run once and then cleared, so a repeated cancel does not invoke it again.
        var func = callback.enabledChangedCallback
        if (func != null) {
            func.invoke()
        }
        callback.enabledChangedCallback = null
    }
}
