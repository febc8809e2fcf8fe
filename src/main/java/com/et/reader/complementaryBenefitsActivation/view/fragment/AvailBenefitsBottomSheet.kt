package com.et.reader.complementaryBenefitsActivation.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.et.reader.complementaryBenefitsActivation.view.composables.BenefitsBottomSheetContent
import com.et.reader.complementaryBenefitsActivation.viewModel.AvailBenefitsViewModel
import com.et.reader.feed.RootFeedManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.til.ui.subscription.model.listener.AppEventListener

/**
 * Bottom sheet that lists the complementary benefits of the subscription and walks the user
 * through claiming them (mobile number, OTP, success). Set whiteListedTypes and appEventListener
 * before show(); the listener is told once the sheet is dismissed, whichever way.
 */
class AvailBenefitsBottomSheet : BottomSheetDialogFragment() {

    /** Benefit types to offer; null offers every benefit of the config. */
    var whiteListedTypes: ArrayList<String>? = null

    var appEventListener: AppEventListener? = null

    private val viewModel: AvailBenefitsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.fetchBenefitsList(RootFeedManager.getInstance().complementaryBenefitsConfig, whiteListedTypes)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BenefitsBottomSheetContent(
                    viewModel = viewModel,
                    onSkipClick = { dismissAllowingStateLoss() },
                    onDismiss = { dismissAllowingStateLoss() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model can close the sheet itself, e.g. when nothing is left to claim.
        viewModel.dismissBottomSheet.observe(viewLifecycleOwner) { dismiss ->
            if (dismiss == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        appEventListener?.onBenefitFlowCompleted()
    }
}
