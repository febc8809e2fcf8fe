/*
 * Shows one testimonial in an expanded bottom sheet over a dimmed window. The caller must hand
 * over the content with setTestimonialData before the view is created. The content is kept in a
 * plain field and bound into a lazily inflated layout in onCreateView and again in onViewCreated.
 * The sheet closes through its close button, through back on a SubscriptionActivity context, or
 * through normal dialog dismissal, and the dim flag is cleared in both the dialog's dismiss
 * listener and onDismiss.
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
import com.et.reader.activities.databinding.FragmentTestimonialBottomShetBinding
import com.et.reader.subscription.model.pojo.TestimonialContent
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TestimonialBottomFragment : BottomSheetDialogFragment() {
    /**
     * Stays null until setTestimonialData runs; while it is null, the layout is shown without
     * bound content.
     */
    private var data: TestimonialContent?=null

    private val binding: FragmentTestimonialBottomShetBinding by lazy {
        FragmentTestimonialBottomShetBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Only stores the content; binding happens once the view is created.
     */
    fun setTestimonialData(content: TestimonialContent) {
        this.data=content
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            com.et.reader.activities.R.style.CustomBottomSheetDialogTheme
        ).apply {
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.et.fonts.R.id.design_bottom_sheet)
                // Opens the sheet fully expanded as soon as it is shown, rather than at its peek
                // height.
                bottomSheet?.let {
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
                bottomSheetDialog.window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    setDimAmount(0.7f)
                }
            }
            setOnDismissListener {
                (it as BottomSheetDialog).window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode === KeyEvent.KEYCODE_BACK) {
                        // Back is consumed only on key-up inside SubscriptionActivity; otherwise
                        // returning false hands the key to the dialog.
                        if (event!!.action == KeyEvent.ACTION_UP && this@TestimonialBottomFragment.context is SubscriptionActivity) {
                            this@TestimonialBottomFragment.dismiss()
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
        data?.let {binding.content=it }
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data?.let {binding.content=it }
        // dismissAllowingStateLoss lets the sheet close even after the host has saved its state,
        // where dismiss would throw.
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
