package unnamed

import android.os.Handler
import android.os.Message

/**
 * Handler callback of the snackbar-manager role of [ServiceHub] (kind 16): message 0 carries a
 * [SnackbarRecord] whose time is up; if it is still the current (delegate) or next (extra) record
 * it is dismissed with the timeout event (2). Other messages are left to the handler.
 */
class SnackbarTimeoutCallback(private val hub: ServiceHub, private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 0) {
            return false
        }
        val record = msg.obj as SnackbarRecord
        synchronized(hub.source!!) {
            if (hub.delegate === record || hub.extra === record) {
                hub.postDelayedAction(record, 2)
            }
        }
        return true
    }
}
