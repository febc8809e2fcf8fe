package com.et.markets.traderecos.views

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import com.et.reader.activities.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Show listener for the bottom sheet dialogs: dims the window behind the sheet and opens the sheet
 * fully. [mode] tells which sheet set the listener; every mode gets the same treatment. A dialog
 * that is not a BottomSheetDialog is left unchanged.
 */
class BottomSheetShowListener @JvmOverloads constructor(val mode: Int = 0) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as? BottomSheetDialog ?: return
        dialog.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.7f)
        }
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
