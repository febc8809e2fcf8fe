/*
 * Builds a bottom-sheet dialog on a custom theme that dims the screen behind it while shown and
 * can open fully expanded, then inflates a data-binding layout chosen by the subclass. The binding
 * is created in onCreateView and handed to initView once the view exists, so subclasses set up
 * their views there. The dim flag is cleared again when the dialog is dismissed.
 */
package com.et.reader.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.et.fonts.R
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    var binding: ViewDataBinding? = null

    /**
     * Read only when the dialog is shown, so it must be set before showing for the sheet to start
     * in the expanded state.
     */
    var showExpanded = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(
                requireContext(),
                com.et.reader.activities.R.style.CustomBottomSheetDialogTheme
            )

        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            d.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.7f)  // Adjust the dimming level as desired
            }
            // Looks up the Material sheet container; when it is absent, the sheet keeps its
            // default state.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                if (showExpanded) {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        dialog.setOnDismissListener {
            (it as BottomSheetDialog).window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    /**
     * Clears the dim flag here as well as in the dialog's dismiss listener, then hands off to the
     * base dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding!!)
    }

    abstract val layoutId: Int

    abstract fun initView(mBinding: ViewDataBinding)
}
