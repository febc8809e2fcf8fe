/*
 * Base bottom sheet that builds its dialog with a custom theme, dims the screen behind it while it
 * is shown, and opens fully expanded.
 */
package com.et.markets.traderecos.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.et.market.traderecos.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyBottomSheetDialogTheme).apply {

            setOnShowListener {
                val bottomSheet = it as BottomSheetDialog
                val window = bottomSheet.window

                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // A value of 0.7 darkens the content behind the sheet by 70 percent. The flag is
                // cleared again on dismiss.
                window?.setDimAmount(0.7f)
            }

            setOnDismissListener {
                val bottomSheet = it as BottomSheetDialog
                val window = bottomSheet.window

                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Returns early if the dialog is not a BottomSheetDialog or has no sheet view, leaving the
        // default behaviour.
        val bottomSheet =
            (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state means a downward drag hides the sheet instead of stopping
        // at its peek height.
        behavior.skipCollapsed = true

    }


}
