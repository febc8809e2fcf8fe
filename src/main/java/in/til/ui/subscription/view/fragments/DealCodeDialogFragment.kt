/*
 * Shows a deal-code offer as a bottom sheet. The caller assigns dealData, and then the sheet's
 * title, description and button text are filled from it, and two animations are loaded.
 * onCreateDialog builds a themed BottomSheetDialog with show, dismiss and back-press handlers.
 * onCreateView hands back the lazily inflated binding root, and onViewCreated fills in the views,
 * so dealData has to be set before the view is created.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.et.markets.traderecos.views.BottomSheetDismissListener
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentPlanDiscountBottomSheetBinding as DealCodeDialogBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.DealCodeData
import unnamed.ActionLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class DealCodeDialogFragment : BottomSheetDialogFragment() {
    /**
     * The binding is inflated once per fragment instance, on first access, so onCreateView and
     * onViewCreated work on the same views.
     */
    private val binding by lazy { DealCodeDialogBinding.inflate(layoutInflater) }
    /**
     * This must be assigned before onViewCreated runs; reading it while still unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dealData: DealCodeData

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        dialog.setOnShowListener(BottomSheetShowListener(7))
        dialog.setOnDismissListener(BottomSheetDismissListener(6))
        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed; while it is enabled, it takes the back press in place of the dialog's default
        // handling.
        dialog.onBackPressedDispatcher.addCallback(this) { ActionLambda(caseId = 17, primary = this@DealCodeDialogFragment, secondary = dialog).invoke(this) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Null message fields show as empty text instead of the literal "null".
            tvDesc.text = dealData.dealCodeSubMsg?:""
            tvTitle.text = dealData.dealCodeMsg?:""
            btnOk.text = dealData.dealText?:""
        }
        binding.sheetIcon.run {
            // The animation asset is chosen by the current dark-mode setting.
            val anim = if (SubscriptionUtils2.isDarkMode(requireContext())){
                "anim/discount_anim_dark.json"
            } else {
                "anim/discount_anim.json"
            }
            setAnimation(anim)
        }
        binding.sheetConfetti.run {
            setAnimation("anim/confetti.json")
            // The confetti view and the OK button both dismiss through DismissClickListener,
            // differing only in the second argument, 0 or 1.
            setOnClickListener(DismissClickListener(this@DealCodeDialogFragment,0))
        }
        binding.btnOk.setOnClickListener (DismissClickListener(this@DealCodeDialogFragment,1))
    }
}
