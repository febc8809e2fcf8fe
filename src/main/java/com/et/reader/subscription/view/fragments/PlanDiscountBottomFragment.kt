/*
 * Shows a bottom sheet with a deal code's details, a discount animation (a dark variant in night
 * mode) and a confetti animation. setData must be called before the view is created, otherwise
 * onViewCreated dismisses the sheet at once. The dialog opens fully expanded with a 0.7 dim behind
 * it and clears the dim flag when it goes away. Back is consumed on key-up only when the host is
 * SubscriptionActivity. Tapping the confetti or OK closes the sheet.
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

import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPlanDiscountBottomSheetBinding
import com.et.reader.subscription.model.pojo.DealCodeData
import com.et.reader.subscription.view.activities.SubscriptionActivity
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlanDiscountBottomFragment : BottomSheetDialogFragment() {

    /**
     * Set only through setData and never saved in the arguments. After recreation it is
     * uninitialized, and the sheet closes itself.
     */
    private lateinit var dealData: DealCodeData
    /**
     * Inflated on first access, which is in onCreateView. The same binding is then used by every
     * later method.
     */
    private val binding: FragmentPlanDiscountBottomSheetBinding by lazy {
        FragmentPlanDiscountBottomSheetBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(),R.style.CustomBottomSheetDialogTheme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Looked up when the dialog is shown, because the sheet view exists by then. Forcing
            // STATE_EXPANDED opens the content at full height instead of at the peek height.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.et.fonts.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            val window = bottomSheetDialog.window
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.7f)
            }
        }

        // onDismiss below clears the same flag as well.
        dialog.setOnDismissListener {
            val window = (it as BottomSheetDialog).window
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

        }

        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Key-down returns false. Only the key-up event dismisses, and it returns true so
                // the press is not handled twice. A null event makes the !! throw.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event!!.action == KeyEvent.ACTION_UP) {
                        val context = this@PlanDiscountBottomFragment.context
                        // With any other host this returns false, and the dialog's default back
                        // handling applies.
                        if(context is SubscriptionActivity){
                            dismiss()
                            return true
                        }
                    }
                }
                return false
            }
        });

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against the lateinit exception when setData was never called, for example after
        // the system recreates the sheet.
        if (!::dealData.isInitialized) {
            // The state-loss variant still works if the host's state has already been saved.
            dismissAllowingStateLoss()
            return
        }
        binding.data = dealData
        showDiscountIcon()
        showIconConfetti()
        initListener()
    }

    private fun initListener() {
        binding.sheetConfetti.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btnOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun showDiscountIcon() {
        binding.sheetIcon.apply {
            // Animation assets are loaded by path. The night-mode check picks the dark file.
            setAnimation(if (Utils.isNightMode(requireContext())) "anim/discount_anim_dark.json" else "anim/discount_anim.json")
        }
    }

    private fun showIconConfetti() {
        binding.sheetConfetti.apply {
            setAnimation("anim/confetti.json")
        }
    }

    /**
     * Must be called before the sheet is shown. The value is lost if the fragment is recreated.
     */
    fun setData(data: DealCodeData) {
        this.dealData = data
    }
}
