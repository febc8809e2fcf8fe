/*
 * Shows an onboarding bottom sheet whose image and button text come from onBoardingObj, and
 * reports its lifecycle through GroupOnBoardingListener. The caller must assign onBoardingObj and
 * the listener before the fragment builds its view, because onCreateView reads both once.
 * onCreateDialog shapes the dialog, and onCreateView fills the layout and fires onShow. Any
 * dismissal, including the start button, ends in onDismiss, which fires onDismissed.
 */
package com.et.reader.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.et.reader.activities.R
import com.et.reader.accessPass.model.BottomSheetViewListener
import com.et.reader.activities.databinding.GroupOnBoardingDailogBinding
import com.et.reader.models.RootFeedItems
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.databinding.DataBindingUtil

class GroupOnBoardingSheet : BottomSheetDialogFragment(), BottomSheetViewListener {
    /**
     * Read only in onCreateView; when it is null, the image URL and CTA text are bound as null.
     */
    var onBoardingObj: RootFeedItems.OnBoardingDetails? = null
    var groupOnBoardingListener: GroupOnBoardingListener? = null

    override fun dismissBottomSheet() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog: Dialog =
            BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialogTheme)
        // Open the sheet fully expanded and dim the content behind it
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // The container is looked up by the design_bottom_sheet id; if it is absent the expand
            // step is skipped, but dimming still applies.
            val bottomSheet: FrameLayout? =
                d.findViewById<FrameLayout>(com.et.fonts.R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }

            val window = d.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // The dim amount runs from 0 (none) to 1 (fully dark), so 0.85 leaves the content
                // behind only faintly visible.
                window.setDimAmount(0.85f)
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val binding: GroupOnBoardingDailogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.group_on_boarding_dailog, container, false
        )
        binding.imgPrime.setAnimation("anim/prime_logo_anim.json")
        if (Utils.isNightMode(context)){
            binding.setImgUrl(onBoardingObj?.popup_im_dark)
        }else{
            binding.setImgUrl(onBoardingObj?.popup_im)
        }
        binding.setCtaText(onBoardingObj?.popup_cta)
        // The flag is stored as soon as the view is built, so it is already true before the user
        // taps the button or closes the sheet.
        Utils.writeBooleanToUserSettingsPreferences(context, "dismissed_on_boarding", true)
        binding.btnStartNow.setOnClickListener(View.OnClickListener { dismissBottomSheet() })
        // onShow fires during view creation, before the dialog is actually on screen.
        groupOnBoardingListener?.onShow()

        return binding.getRoot()
    }

    /**
     * Runs whether the sheet closes through the button, a swipe or a cancel, so onDismissed is the
     * single end signal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        groupOnBoardingListener?.onDismissed()
    }

    interface GroupOnBoardingListener {
        fun onShow()
        fun onDismissed()

    }
}
