/*
 * Shows a bottom sheet whose content comes from a lazily inflated view binding. The dialog is
 * built with a custom theme and, once shown, forces the sheet fully expanded and dims the window
 * behind it. The dim flag is cleared again both by the dialog's dismiss listener and by the
 * fragment's onDismiss. A key listener lets the back key close the sheet when the fragment's
 * context is SubscriptionActivity.
 */
package com.et.reader.subscription.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.et.reader.activities.databinding.RemoveAdBottomSheetBinding
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RemoveAdBottomFragment : BottomSheetDialogFragment() {
    /**
     * The binding is inflated once, on first access, so onCreateView hands back the same root view
     * each time it runs.
     */
    private val binding: RemoveAdBottomSheetBinding by lazy {
        RemoveAdBottomSheetBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            com.et.reader.activities.R.style.CustomBottomSheetDialogTheme
        ).apply {
            // This runs after the window is shown, when the sheet view exists; STATE_EXPANDED
            // skips the collapsed peek height.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.et.fonts.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
                bottomSheetDialog.window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    // Dims the content behind the sheet to 70 percent.
                    setDimAmount(0.7f)
                }
            }
            setOnDismissListener {
                (it as BottomSheetDialog).window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Consumes only the key-up of back, and only for a SubscriptionActivity
                    // context. Every other case returns false and leaves the dialog's own key
                    // handling in place.
                    if (keyCode === KeyEvent.KEYCODE_BACK) {
                        if (event!!.action == KeyEvent.ACTION_UP && this@RemoveAdBottomFragment.context is SubscriptionActivity) {
                            this@RemoveAdBottomFragment.dismiss()
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
