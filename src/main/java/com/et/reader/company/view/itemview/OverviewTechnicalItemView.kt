/*
 * Fills a company's technicals summary card in a recycler list. setViewData reads the short
 * company name from the shared view model, then bindTechnicalItem fills three lines from the
 * model's response: stock movement, buy/sell signal and pivot value. It also wires the view-all
 * control. Whether the content group or the no-data placeholder shows depends only on
 * positiveMovementTotal being present and non-blank. The other lines are written only when their
 * own strings are non-blank, so a recycled view keeps its earlier text for any field that is
 * skipped.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewTechnicalBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.OverviewTechnicalModel
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView

class OverviewTechnicalItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * Refreshed from the view model on every bind. It is used both in the signal text and in the
     * zero-signal check.
     */
    private var companyShortName: String? = null
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Assigned by the host. While it is null, tapping view-all only records the analytics event.
     */
    var onViewMoreClickListener: OnViewMoreClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_technical
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "Technicals"
        // A nullable cast of the base class's viewModel, so a missing model leaves both cached
        // fields null instead of failing here.
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        companyShortName = companyDetailViewModel?.companyShortName
        bindTechnicalItem(
            thisViewHolder?.binding as ItemViewOverviewTechnicalBinding?,
            data as OverviewTechnicalModel?
        )
    }

    private fun bindTechnicalItem(
        binding: ItemViewOverviewTechnicalBinding?,
        overviewTechnicalModel: OverviewTechnicalModel?
    ) {
        val response = overviewTechnicalModel?.response
        // Short-circuits on a null response, a null total or a blank total. Any of these hides all
        // content, even if signalCount or pivotPrice hold values.
        if (response?.positiveMovementTotal == null || response.positiveMovementTotal?.isBlank() == true) {
            binding?.contentGroup?.visibility = View.GONE
            binding?.noDataAvailable?.visibility = View.VISIBLE
        } else {
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.noDataAvailable?.visibility = View.GONE
            //This code added to show the Stock movement
            response.positiveMovementTotal?.let {
                if (it.isNotBlank()) {
                    // Under the "%,.0f" pattern the total gets grouping and no decimals, so
                    // 12345.6 would read "12,346".
                    val convertedDataStrings = Utils.convertToDecimalFormat(it, "%,.0f")
                    val positiveMovement = String.format(
                        mContext.resources.getString(
                            R.string.stock_movement
                        ), convertedDataStrings, response.gainLossYears
                    )
                    val spannableStringStockMovement = SpannableStringBuilder(positiveMovement)
                    val greenForegroundColor =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_009060
                            )
                        )
                    // One bold span instance is created per line and reused for every range set on
                    // that line's builder.
                    val customTypefaceSpanFont =
                        Utils.getBoldSpan(mContext)
                    // Colour and bold the leading value part of the text
                    spannableStringStockMovement.setSpan(
                        greenForegroundColor,
                        0,
                        convertedDataStrings.length + 10,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableStringStockMovement.setSpan(
                        customTypefaceSpanFont,
                        0,
                        convertedDataStrings.length + 10,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding?.tvPositiveMovement?.text = spannableStringStockMovement
                }
            }
            // This code added to show the Signal count
            response.signalCount?.let {
                if (it.isNotBlank()) {
                    val customTypefaceSpanFont =
                        Utils.getBoldSpan(mContext)

                    // toInt() parses signalCount as a plain integer. A count of zero takes the
                    // no-signal message only when a short name exists; with a null or blank name,
                    // zero falls through to the crossover branches below.
                    if (it.toInt() == 0 && companyShortName.isNullOrBlank().not()) {
                        val buySignalZero = String.format(
                            mContext.resources.getString(
                                R.string.no_buy_sell_signal
                            ), companyShortName
                        )
                        val spannableStringBuySignalZero = SpannableStringBuilder(buySignalZero)
                        // Bolds a fixed first 19 characters of the formatted no-signal message,
                        // whatever the company name's length.
                        spannableStringBuySignalZero.setSpan(
                            customTypefaceSpanFont,
                            0,
                            19,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding?.tvBuySignal?.text = spannableStringBuySignalZero
                    } else {

                        // The bold range grows with the count's digit count. A count of "3" has
                        // length 1, so bearish text is bold over 0 to 14 and bullish text over 0
                        // to 13.
                        val buySignalSpan = it.length
                        // crossoverType is compared ignoring case. Any value other than Bearish or
                        // Bullish, including null, leaves tvBuySignal unchanged.
                        if ("Bearish".equals(response.crossoverType, ignoreCase = true)) {
                            val sellSignal = String.format(
                                mContext.resources.getString(
                                    R.string.sell_signal
                                ), it, companyShortName
                            )

                            val spannableStringBuySignal = SpannableStringBuilder(sellSignal)
                            spannableStringBuySignal.setSpan(
                                customTypefaceSpanFont,
                                0,
                                buySignalSpan + 13,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            binding?.tvBuySignal?.text = spannableStringBuySignal
                        } else if ("Bullish".equals(response.crossoverType, ignoreCase = true)) {
                            val buySignal = String.format(
                                mContext.resources.getString(
                                    R.string.buy_signal
                                ), it, companyShortName
                            )
                            val spannableStringBuySignal = SpannableStringBuilder(buySignal)
                            spannableStringBuySignal.setSpan(
                                customTypefaceSpanFont,
                                0,
                                buySignalSpan + 12,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            binding?.tvBuySignal?.text = spannableStringBuySignal
                        }
                    }

                }
            }
            response.pivotPrice?.let {
                if (it.isNotBlank()) {
                    // The pivot uses "%,.2f", keeping two decimals with grouping, so 1234.5 would
                    // read "1,234.50".
                    binding?.tvPivotValue?.text = String.format(
                        mContext.resources.getString(
                            R.string.Pivot_Point
                        ), Utils.convertToDecimalFormat(it, "%,.2f")
                    )
                }
            }

            binding?.layoutViewMore?.tvViewAll?.setText(mContext.resources.getString(R.string.View_All_Technicals))
            // The listener is replaced on each bind, so the handler uses the view model cached by
            // the latest setViewData.
            binding?.layoutViewMore?.viewAll?.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "Technicals",
                    "Clicks View All",
                    companyDetailViewModel?.companyNameAndId,
                    companyDetailViewModel?.getCompanyPageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // The Technicals key tells the listener which section's full view to open.
                onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.Technicals.key)
            }
        }
    }
}
