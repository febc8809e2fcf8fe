/*
 * Gives each subclass the same bottom sheet dialog: a BottomSheetDialog in the
 * MyBottomSheetDialogTheme style with new show and dismiss listeners. Once the fragment starts,
 * the sheet view is found inside that dialog and opened fully expanded.
 */
package com.et.markets.traderecos.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.et.reader.activities.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(), R.style.MyBottomSheetDialogTheme
        ).apply {
            setOnShowListener(BottomSheetShowListener())
            setOnDismissListener(BottomSheetDismissListener())
        }

    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // With skipCollapsed set, dragging the expanded sheet down hides it instead of
                // stopping at the peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
