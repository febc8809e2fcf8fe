/*
 * Shows an upgrade price breakdown in a bottom sheet, comparing the plan being bought
 * (`selectedPlan`) with the plan already held (`currentPlan`). `onCreateView` returns the root of
 * a lazily inflated binding. `onViewCreated` then fills that binding from the selected plan's
 * `dortarixPriceBreakdown`, using `formatAmount` for the amounts. When the final price is zero, it
 * also reveals an extra block with the adjusted amount and the price difference. Both plan fields
 * must be assigned before the view is created, because they are read only once, in
 * `onViewCreated`.
 */
package `in`.til.ui.subscription.view.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import java.math.BigDecimal
import com.et.markets.traderecos.views.BottomSheetShowListener
import com.et.reader.activities.R
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.PlanPriceBreakdownBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ClickHandler3
import androidx.lifecycle.ViewModelLazy

class PlanPriceBreakdownFragment : BottomSheetDialogFragment() {

    /**
     * Without a dortarixPriceBreakdown on this plan, the sheet shows only the inflated layout with a
     * working close button.
     */
    @JvmField
    var selectedPlan: BFFSubscriptionPlan? = null
    /**
     * Must be non-null whenever `selectedPlan` carries a breakdown, because `onViewCreated`
     * dereferences it with `!!` and would throw otherwise.
     */
    @JvmField
    var currentPlan: BFFSubscriptionPlan? = null
    /**
     * Scoped to the activity's store, factory and extras, so this sheet gets the same instance as
     * the host activity rather than a fragment-local one.
     */
    private val viewModel by ViewModelLazy(
            viewModelClass = SelectedPlanViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras }
    )
    /**
     * Lazy, so `onCreateView` and every later `binding` access share one inflated layout, built
     * from the fragment's `layoutInflater` on first use.
     */
    internal val binding by lazy { PlanPriceBreakdownBinding.inflate(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because `BottomSheetDialogFragment` creates a `BottomSheetDialog` here.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).setOnShowListener(BottomSheetShowListener(11))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedPlan?.dortarixPriceBreakdown?.let { priceBreakdown ->
            // Set header and basic info
            binding.header.text = priceBreakdown.header
            binding.planDetails.text = priceBreakdown.planDetailsText
            binding.remainingAmount.text = priceBreakdown.remainingAmountText
            binding.payableAmount.text = priceBreakdown.payableAmountText

            // Handle subscription details text with HTML parsing
            val subscriptionDetailsText = priceBreakdown.subscriptionDetailsText
            // A null or empty text hides the row instead of leaving a blank line.
            if (!subscriptionDetailsText.isNullOrEmpty()) {
                binding.subscriptionDetails.text =
                    Html.fromHtml(subscriptionDetailsText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.subscriptionDetails.visibility = View.GONE
            }

            // Both discount rows become visible only when the special text is non-empty and
            // `dealOfferAmount` is non-null; otherwise they keep the visibility from the layout.
            priceBreakdown.specialDiscountText?.let {
                if (it.isNotEmpty()) {
                    selectedPlan?.dealOfferAmount?.let { dealOfferAmount ->
                        val dealDiscountString = "-" + selectedPlan?.currencySymbol + " " + selectedPlan?.dealOfferAmount
                        binding.dealDiscount.text = dealDiscountString
                        binding.dealDiscount.visibility = View.VISIBLE


                        binding.specialDiscount.text = priceBreakdown.specialDiscountText
                        binding.specialDiscount.visibility = View.VISIBLE
                    }
                }
            }

            // Set dynamic values
            val actualPriceString = "${selectedPlan?.currencySymbol} ${formatAmount(selectedPlan?.actualPlanPrice)}"
            binding.actualPrice.text = actualPriceString

            // Throws a `NullPointerException` if `currentPlan` was not set before the view was
            // created.
            val unusedCreditString = "-${selectedPlan?.currencySymbol} ${formatAmount(currentPlan!!.currentPlanUnusedPrice)}"
            binding.unusedCredit.text = unusedCreditString
            val finalPriceString = "${selectedPlan?.currencySymbol} ${formatAmount(selectedPlan?.finalPlanPrice)}"

            binding.finalPrice.text = finalPriceString


            // Starts from the string resource and is replaced by "Upgrade to <short name>" only
            // when the plan's short name is non-empty.
            var upgradeCtaText = getString(R.string.upgrade_cta_text)
            selectedPlan?.planShortName?.let {
                if(it.isNotEmpty()){
                    upgradeCtaText = "Upgrade to ${selectedPlan?.planShortName}"
                }
            }

            binding.ctaButton.text = upgradeCtaText

            // A null `finalPlanPrice` makes this comparison false, so the adjusted-amount block
            // stays hidden; only an exact 0.0 shows it.
            if(selectedPlan?.finalPlanPrice?.toDouble() == 0.0){
                // Show adjusted amount
                binding.adjustedAmount.text = priceBreakdown.adjustedAmountText
                binding.adjustedAmount.visibility = View.VISIBLE

                // Calculate and set price difference
                val priceDiff = BigDecimal(formatAmount(currentPlan!!.currentPlanUnusedPrice)).subtract(BigDecimal(formatAmount(selectedPlan!!.actualPlanPrice)))

                // E.g. credit 1200.0 and price 999.0 give "1200" minus "999", which is 201.
                // A null amount makes the parse throw.
                binding.priceDifference.text = priceDiff.stripTrailingZeros().toPlainString()
                binding.priceDifference.visibility = View.VISIBLE

                binding.infoText.text = priceBreakdown.infoText

                binding.infoGroup.visibility = View.VISIBLE
            }

            // The info icon gets its handler only when a breakdown exists, whereas the close
            // button below is wired in every case.
            binding.infoIcon.setOnClickListener(ClickHandler3(this, 27))

        }

        // Close button handler
        binding.closeButton.setOnClickListener(ClickHandler3(this, 21))
    }

    companion object {
        /**
         * Null gives "". A whole number drops its ".0", so 999.0 becomes "999". A real fraction is
         * kept as `Double.toString` gives it, so 999.5 stays "999.5". A fraction part that does
         * not parse as an Int counts as zero: 1.0E7 splits to "0E7", which fails to parse, so the
         * result is "10000000".
         */
        private fun formatAmount(amount: Double?): String {
            if (amount != null) {
                if (amount.toString().contains(".")) {
                    val decimalValue = amount.toString().split(".")[1]
                    val decimalInt: Int = if (decimalValue.isBlank()) {
                        0
                    } else {
                        SubscriptionUtils2.connectivityManager
                        decimalValue.toIntOrNull() ?: 0
                    }
                    if (decimalInt <= 0) {
                        return amount.toInt().toString()
                    }
                    return amount.toString()
                } else return amount.toString()
            } else return ""
        }
    }

}
