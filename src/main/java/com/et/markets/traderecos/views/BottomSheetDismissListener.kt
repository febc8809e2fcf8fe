package com.et.markets.traderecos.views

import android.app.Dialog
import android.content.DialogInterface
import android.view.WindowManager

/**
 * Dismiss listener for the bottom sheet dialogs: clears the dim-behind flag that
 * [BottomSheetShowListener] set. [mode] tells which sheet set the listener; every mode gets the
 * same treatment. A dialog without a window is left unchanged.
 */
class BottomSheetDismissListener @JvmOverloads constructor(val mode: Int = 0) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        (dialogInterface as? Dialog)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
