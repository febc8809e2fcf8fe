/*
 * Shows complementary benefits in a bottom sheet whose body is Compose content. Callers set the
 * listener and benefit list. onCreateDialog then builds the sheet dialog with show, dismiss and
 * key listeners. onCreateView seeds the view model from a copy of the app config, the list and the
 * current login and subscription states, observes its UI state and logs an impression. finishFlow
 * ends the flow by publishing the view model's msid and discount to AccessDecorator, notifying the
 * listener and dismissing.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.et.reader.activities.R
import com.et.reader.complementaryBenefitsActivation.model.pojo.ComplementaryBenefitsConfig

import `in`.til.ui.subscription.model.listener.AppEventListener

import java.util.ArrayList

class ComplementaryBenefitsDialogFragment : BottomSheetDialogFragment() {
    private var benefitListener: AppEventListener? = null

    /**
     * Read only in onCreateView, so it must be set before the view is created; it is a plain
     * field, not a fragment argument.
     */
    private var benefitList: ArrayList<*>? = null

    val viewModel: ComplementaryViewModel by viewModels()

    fun finishFlow() {
        // Written before the listener fires, so its callback sees the new values.
        AccessDecorator.msid = viewModel.msid
        AccessDecorator.mrpOfferDiscount = viewModel.mrpOfferDiscount
        benefitListener?.onBenefitFlowCompleted()
        dismiss()
    }

    fun setBenefitListener(benefitListener: AppEventListener?) {
        this.benefitListener = benefitListener
    }

    fun setBenefitList(benefitList: ArrayList<*>?) {
        this.benefitList = benefitList
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppBottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.setOnShowListener(SheetShowListener(dialog, 1))
        dialog.setOnDismissListener(SheetDismissListener(1))
        dialog.setOnKeyListener(SheetKeyListener(this, 0))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config: ComplementaryBenefitsConfig? = ConfigManager.instance.getComplementaryBenefitsConfig()
        // The view model receives a copy, not the instance ConfigManager returned, and a null
        // config stays null.
        val configCopy = config?.copy()
        viewModel.initialize(configCopy, benefitList)
        viewModel.loginState = UserState.loginState()
        viewModel.subscriptionState = UserState.subscriptionState()

        // Bound to viewLifecycleOwner, so updates stop once this view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, LiveDataObserver(0, ViewStateHandler(this, 5)))

        GaTracker.getInstance()
        // One impression event is sent each time the view is created.
        GaTracker.track(
            TrackingEvent(ScreenTracker.currentScreen(), "impression", "impression_popup"),
            AnalyticsTarget.GA_SELDELIX
        )

        val composeView = ComposeView(requireContext())
        composeView.setContent(ComposableContent(-628173060, BenefitsSheetContent(this, 2), true))
        return composeView
    }
}
