package `in`.til.ui.subscription.sso

import androidx.fragment.app.DialogFragment
import java.lang.ref.WeakReference

/**
 * Shared state of the mobile capture bottom sheet that outlives one sheet: the number the user
 * entered (cleared when the sheet is dismissed) and a weak reference to the sheet on screen, so
 * the activity can dismiss it on a configuration change without keeping it alive. Callers create
 * the single [instance] on first use.
 */
class MobileCaptureSheetManager {

    var sheetReference: WeakReference<DialogFragment>? = null

    var mobileNumber: String = ""

    companion object {
        @JvmField
        var instance: MobileCaptureSheetManager? = null
    }
}
