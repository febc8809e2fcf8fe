/*
 * Shows a bottom sheet that breaks down the price of upgrading from a current subscription plan to
 * a new one. The caller sets plan and originalPlan before the sheet's view is created.
 * onViewCreated then fills the binding from plan's breakdown texts and prices, and shows
 * originalPlan's unused credit as a negative line. When the new plan's final price is zero, it
 * also shows the amount left over after the upgrade. The upgrade button posts an event to a view
 * model shared with the host activity, then closes the sheet.
 */
package `in`.til.ui.subscription.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.et.markets.traderecos.views.BottomSheetShowListener as DialogShowListener
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.PlanPriceBreakdownBinding as PaymentBreakdownLayoutBinding
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class PriceBreakdownDialogFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the upgrade event reaches observers outside this dialog.
     */
    private val viewModel by activityViewModels<SelectedPlanViewModel>()

    var plan: BFFSubscriptionPlan? = null
    var originalPlan: BFFSubscriptionPlan? = null
    /**
     * Inflated once per fragment instance on first access, so onCreateView returns the same root
     * every time.
     */
    private val binding by lazy { PaymentBreakdownLayoutBinding.inflate(layoutInflater) }

    /**
     * Drops a zero fraction, so 499.0 becomes "499" while 499.5 stays "499.5", and null becomes an
     * empty string.
     */
    fun formatPrice(price: Double?): String {
        price ?: return ""
        return if (price.toString().contains(".")) {
            val decimal = price.toString().split(".")[1]
            // Exponent forms such as 1.0E7 make toInt throw here, so they fall back to the integer
            // form "10000000".
            val hasDecimal = try { decimal.toInt() > 0 } catch (e: Exception) { false }
            if (hasDecimal) price.toString()
            else price.toInt().toString()
        } else {
            // Reached only by NaN or Infinity, whose strings have no dot.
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
        // Relies on the base class building a BottomSheetDialog; any other dialog type throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(9))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If plan or its breakdown is null, every text stays at its layout default and only the
        // close button is wired.
        plan?.dortarixPriceBreakdown?.let { priceBreakdown ->
            // Set header
            binding.header.text = priceBreakdown.header

            // Set plan details text
            binding.planDetails.text = priceBreakdown.planDetailsText

            // Set remaining amount text
            binding.remainingAmount.text = priceBreakdown.remainingAmountText

            // Set payable amount text
            binding.payableAmount.text = priceBreakdown.payableAmountText

            // Set subscription details, hidden when there are none
            if (!priceBreakdown.subscriptionDetailsText.isNullOrEmpty()) {
                binding.subscriptionDetails.text = Html.fromHtml(
                    priceBreakdown.subscriptionDetailsText!!,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                binding.subscriptionDetails.visibility = View.GONE
            }

            // Set special discount text and value
            priceBreakdown.specialDiscountText?.let {
                // Both discount views appear only when the text is non-empty and a deal amount
                // exists; otherwise they keep their layout visibility.
                if (it.isNotEmpty() && plan?.dealOfferAmount != null) {
                    val currencySymbol = plan!!.currencySymbol
                    binding.dealDiscount.text = "-${currencySymbol} ${plan!!.dealOfferAmount}"
                    binding.dealDiscount.visibility = View.VISIBLE

                    binding.specialDiscount.text = priceBreakdown.specialDiscountText
                    binding.specialDiscount.visibility = View.VISIBLE
                }
            }

            // Set plan amounts
            binding.actualPrice.text = "${plan!!.currencySymbol} ${formatPrice(plan!!.actualPlanPrice)}"
            // originalPlan must be set whenever the breakdown exists, or this line throws
            // NullPointerException.
            binding.unusedCredit.text = "-${plan!!.currencySymbol} ${formatPrice(originalPlan!!.currentPlanUnusedPrice)}"
            binding.finalPrice.text = "${plan!!.currencySymbol} ${formatPrice(plan!!.finalPlanPrice)}"

            // Set upgrade button text
            val upgradeText = if (plan?.planShortName?.isNotEmpty() == true) {
                "Upgrade to ${plan?.planShortName}"
            } else {
                getString(R.string.upgrade_cta_text)
            }
            binding.ctaButton.text = upgradeText

            // Only a new plan that costs nothing after credit shows the adjusted amount, the
            // leftover value and the info icon.
            if(plan?.finalPlanPrice !=null && plan?.finalPlanPrice == 0.0) {
                binding.adjustedAmount.text = priceBreakdown.adjustedAmountText
                binding.adjustedAmount.visibility = View.VISIBLE

                // Refund is the current plan's unused value minus the new plan's actual price
                val planPrice = originalPlan!!.currentPlanUnusedPrice
                val unusedPrice = plan!!.actualPlanPrice
                // BigDecimal is built from each Double's decimal string, so 800.5 minus 500.2
                // gives 300.3 rather than a binary rounding tail; if either price is null, the
                // difference shows as empty text.
                val refundAmount = if (planPrice != null && unusedPrice != null) (planPrice.toBigDecimal() - unusedPrice.toBigDecimal()).toDouble() else null

                binding.priceDifference.text = formatPrice(refundAmount)
                binding.priceDifference.visibility = View.VISIBLE

                // Show info text
                binding.infoText.text = priceBreakdown.infoText
                binding.infoIcon.visibility = View.VISIBLE
            }

            // Setup UPGRADE click listener
            binding.ctaButton.setOnClickListener {
                // The event is posted before dismiss, so it is sent even though the dialog then
                // closes.
                viewModel.setUpgradeNowEvent()
                dismiss()
            }
        }

        // Setup CLOSE button click listener
        binding.closeButton.setOnClickListener {
            // Wired outside the breakdown block so the sheet can always be closed.
            dismiss()
        }
    }
}
