package unnamed

import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager

/**
 * Dismiss listener of a dimmed dialog: when the dialog closes it clears the dim flag on the
 * window it was shown in. kind 1: greentoon zoom dialog, kind 6: stock-report trial dialog of the
 * company overview header; both only undo the dimming.
 */
class DialogWindowDismissListener(private val window: Window?, private val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
