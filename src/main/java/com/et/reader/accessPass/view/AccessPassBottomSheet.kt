/*
 * Shows an access-pass nudge as a bottom sheet that opens fully expanded, with a nudge header
 * (message, days left, progress) above the first screen from AccessPassManager's fetched response.
 * The sheet passes itself as the BottomSheetViewListener to
 * AccessPassManager.getViewObjectForScreen, so the inserted screen view can call back into
 * dismissBottomSheet. AccessPassManager.isAccessPassBottomSheetVisible is set to true when the
 * view is created and back to false on dismissal, through either dismissBottomSheet or onDismiss.
 * The close icon sends an analytics event only when the host is a BaseActivity whose current
 * fragment is a BaseFragment with a section item.
 */
package com.et.reader.accessPass.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.et.fonts.R
import com.et.reader.accessPass.model.AccessPassManager
import com.et.reader.accessPass.model.BottomSheetViewListener
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.AccessPassBottomSheetViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccessPassBottomSheet : BottomSheetDialogFragment(), BottomSheetViewListener {

    /**
     * Forces the sheet to STATE_EXPANDED so it does not stop at the peek height. The lookup runs
     * in the show listener because the design_bottom_sheet container is looked up on the shown
     * dialog; if it is not found, the sheet keeps its default state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialogInterface: DialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomSheetBehavior =
                        BottomSheetBehavior.from(bottomSheet)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // inflate the custom bottom sheet layout
        val context = requireContext()

        val binding: AccessPassBottomSheetViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.et.reader.activities.R.layout.access_pass_bottom_sheet_view,
            container,
            false
        )

        // Passes the color resource id itself rather than a resolved color int.
        binding.nudgeView.durationColor = com.et.reader.activities.R.color.color_ed193b_fcbc36
        binding.nudgeView.message =
            context.getString(com.et.reader.activities.R.string.now_enjoy_and_track_your_et_prime_benefits)
        // The value from Utils.getOnboardingDaysLeft() is formatted into the days_left string.
        binding.nudgeView.duration =
            context.getString(com.et.reader.activities.R.string.days_left, Utils.getOnboardingDaysLeft())
        binding.nudgeView.progress = AccessPassManager.getProgressValue()
        // SRC_IN replaces the icon's own colors with the given color and keeps only the icon's
        // alpha shape.
        binding.nudgeView.ivCloseBottomSheet.setColorFilter(
            ContextCompat.getColor(
                context,
                com.et.reader.activities.R.color.color_555555_e4e4e4
            ), PorterDuff.Mode.SRC_IN
        )
        // Each step is a safe cast or null check, so a host that is not a BaseActivity, a fragment
        // that is not a BaseFragment, or a missing section only skips the event. The sheet is
        // still dismissed.
        binding.nudgeView.ivCloseBottomSheet.setOnClickListener {
            val baseActivity: BaseActivity? = context as? BaseActivity
            if (baseActivity != null) {
                val currentFragment: BaseFragment? = baseActivity.getCurrentFragment() as? BaseFragment
                if (currentFragment != null) {
                    val section: SectionItem? =
                        currentFragment.sectionItem
                    if (section != null) {
                        AnalyticsTracker.getInstance().trackEvent(
                            "Free Access_Nudge bar",
                            "Close Click",
                            section.getDeepLink(),
                            null,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                }
            }
            this.dismissBottomSheet()
        }

        addScreenLayout(binding)
        // Within this class, the flag is cleared whenever the dialog is dismissed.
        AccessPassManager.isAccessPassBottomSheetVisible = true

        return binding.root
    }

    /**
     * Only the first entry of screens is shown and any later ones are ignored. If the list is null
     * or empty, or no view is returned for that screen, llScreen keeps its inflated content.
     */
    private fun addScreenLayout(binding: AccessPassBottomSheetViewBinding) {
        if (AccessPassManager.fetchUserScreenResponseModel?.screens != null &&
            AccessPassManager.fetchUserScreenResponseModel?.screens?.isNotEmpty() == true
        ) {
            val screenItemView = AccessPassManager.getViewObjectForScreen(
                this.context,
                AccessPassManager.fetchUserScreenResponseModel?.screens?.get(0),
                this
            )
            if (screenItemView != null) {
                // Clears llScreen first so that it holds exactly one screen view.
                binding.llScreen.removeAllViews()
                binding.llScreen.addView(screenItemView)
                // Applies the pending binding changes at once instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Clears the flag here as well as in onDismiss, so the flag is cleared by both paths that end
     * the sheet in this class.
     */
    override fun dismissBottomSheet() {
        Log.d("AccessPass", "Dismiss Access Pass Bottom Sheet")
        dismiss()
        AccessPassManager.isAccessPassBottomSheetVisible = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AccessPassManager.isAccessPassBottomSheetVisible = false
    }
}
