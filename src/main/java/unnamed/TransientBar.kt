package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The transient bars' shared main-thread handler: message 0 shows the bar in obj, message 1 hides
 * it with the dismiss event in arg1 (see [SnackbarMessageHandler] mode 0).
 */
object TransientBar {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper(), SnackbarMessageHandler(0))
}
