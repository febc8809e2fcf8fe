package unnamed

import java.lang.ref.WeakReference

/**
 * One queued transient bar in the snackbar-manager role of [ServiceHub] (kind 16): how long it
 * stays up (-2 indefinite, -1 short, 0 long, or milliseconds), a weak link to its callback, and
 * whether its timeout is paused (while the user drags it).
 */
class SnackbarRecord(@JvmField var duration: Int, callback: SnackbarManagerCallback?) {
    @JvmField
    val callback: WeakReference<SnackbarManagerCallback?> = WeakReference(callback)

    @JvmField
    var paused: Boolean = false

    fun isSnackbar(callback: SnackbarManagerCallback?): Boolean =
        callback != null && this.callback.get() === callback
}
