package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.et.markets.traderecos.views.DialogShowListener
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.PaymentBreakdownLayoutBinding
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import unnamed.BaseViewFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

class PriceBreakdownDialogFragment : BaseViewFragment() {

    private val viewModel by activityViewModels<SelectedPlanViewModel>()

    var plan: BFFSubscriptionPlan? = null
    var originalPlan: BFFSubscriptionPlan? = null
    private val binding by lazy { PaymentBreakdownLayoutBinding.inflate(layoutInflater) }

    /**
     * Drops a zero fraction, so 499.0 shows as "499" while 499.5 stays "499.5"; null gives an
     * empty string.
     */
    fun formatPrice(price: Double?): String {
        price ?: return ""
        return if (price.toString().contains(".")) {
            val decimal = price.toString().split(".")[1]
            val hasDecimal = try { decimal.toInt() > 0 } catch (e: Exception) { false }
            if (hasDecimal) price.toString()
            else price.toInt().toString()
        } else {
            price.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Relies on the base class building a SheetDialog; any other dialog type throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        dialog.setOnShowListener(DialogShowListener(9))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no plan or no breakdown, none of the fields are filled and only the close button
        // gets a listener.
        plan?.dortarixPriceBreakdown?.let { priceBreakdown ->
            // Set header
            binding.proratedRefundPlanValue.text = priceBreakdown.header

            // Set plan details text
            binding.planDetailsText.text = priceBreakdown.planDetailsText

            // Set remaining amount text
            binding.tvRemainingAmount.text = priceBreakdown.remainingAmountText

            // Set payable amount text
            binding.tvPayableAmount.text = priceBreakdown.payableAmountText

            // Set subscription details, hidden when there are none
            if (!priceBreakdown.subscriptionDetailsText.isNullOrEmpty()) {
                binding.tvSubscriptionDetails.text = Html.fromHtml(
                    priceBreakdown.subscriptionDetailsText!!,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.tvSubscriptionDetails.visibility = View.GONE
            }

            // Set special discount text and value
            priceBreakdown.specialDiscountText?.let {
                // The discount views become visible only when there is both a label and a deal
                // amount; otherwise they keep their layout visibility.
                if (it.isNotEmpty() && plan?.getDealOfferAmount() != null) {
                    val currencySymbol = plan!!.getCurrencySymbol()
                    binding.agentDiscountText.text = "-${currencySymbol} ${plan!!.getDealOfferAmount()}"
                    binding.agentDiscountText.visibility = View.VISIBLE

                    binding.specialDiscountText.text = priceBreakdown.specialDiscountText
                    binding.specialDiscountText.visibility = View.VISIBLE
                }
            }

            // Set plan amounts
            binding.planActualAmount.text = "${plan!!.getCurrencySymbol()} ${formatPrice(plan!!.getActualPlanPrice())}"
            // originalPlan must be assigned before the view is created, or this throws.
            binding.planDiscount.text = "-${plan!!.getCurrencySymbol()} ${formatPrice(originalPlan!!.getCurrentPlanUnusedPrice())}"
            binding.finalAmount.text = "${plan!!.getCurrencySymbol()} ${formatPrice(plan!!.getFinalPlanPrice())}"

            // Set upgrade button text
            val upgradeText = if (plan?.getPlanShortName()?.isNotEmpty() == true) {
                "Upgrade to ${plan?.getPlanShortName()}"
            } else {
                getString(R.string.upgrade_cta_text)
            }
            binding.btnUpgrade.text = upgradeText

            // The refund row, adjusted-amount text and info icon appear only when the final price
            // is exactly 0.0.
            if(plan?.getFinalPlanPrice() !=null && plan?.getFinalPlanPrice() == 0.0) {
                binding.refundText.text = priceBreakdown.adjustedAmountText
                binding.refundText.visibility = View.VISIBLE

                // Refund is the current plan's unused value minus the new plan's actual price
                val planPrice = formatPrice(originalPlan!!.getCurrentPlanUnusedPrice()).toInt()
                val unusedPrice = formatPrice(plan!!.getActualPlanPrice()).toInt()
                val refundAmount = planPrice - unusedPrice

                binding.tvRefundAmount.text = refundAmount.toString()
                binding.tvRefundAmount.visibility = View.VISIBLE

                // Show info text
                binding.infoValue.text = priceBreakdown.infoText
                binding.infoIcon.visibility = View.VISIBLE
            }

            // Setup UPGRADE click listener
            binding.layoutUpgrade.setOnClickListener {
                // The flags are set before dismiss() so that their observers see the upgrade
                // request.
                YourPlanActivity.upgradePlan.value = true
                PaymentPageFragment.isInUpgradeMode.value = true
                dismiss()
            }
        }

        // Setup CLOSE button click listener
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
