/*
 * Builds the revenue forecast card of a company page: a column chart of estimated against actual
 * revenue, a detail table for one chosen year, and a list of text highlights. setViewData is the
 * entry point. It takes the chart points and year list from forecastViewModel, the table rows from
 * that view model's forecast response, and the highlights from the ForecastModel it is given. The
 * year dropdown opens a bottom sheet, and the chosen position is written back to
 * forecastViewModel.revenueSelectedIndex before only the table is rebound, so the choice lives in
 * the view model rather than in this view. The highLightErr flag is shared between setViewData and
 * bindInsightsItems and must be reset before highlights are bound.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HILang
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewRevenueForecastBinding
import com.et.reader.activities.databinding.LayoutForecastTableBinding
import com.et.reader.activities.databinding.ViewHightlightItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.EpsSalAnnual
import com.et.reader.company.model.ForecastGraphModel
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.Highlights
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.ForeCastViewModel
import com.et.reader.constants.Constants
import com.et.reader.views.item.BaseRecyclerItemView
import com.highsoft.highcharts.core.HIChartView

class RevenueForecastItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Read only when the dropdown sends its analytics event; if it is null, the event gets null
     * for the company name and the dimension.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Must be set before setViewData; if it is null, the chart check finds no data, so the card
     * shows its no-data text and the table is never bound.
     */
    var forecastViewModel: ForeCastViewModel? = null
    /**
     * Kept after each bind so that the bottom-sheet listener can later rebind the table of the
     * same row.
     */
    var binding: ItemViewRevenueForecastBinding? = null
    var ltp: String? = null
    /**
     * Stays true until bindInsightsItems adds at least one non-empty highlight during the current
     * bind.
     */
    var highLightErr = true
    override fun getLayoutId(): Int {
        return R.layout.item_view_revenue_forecast
    }

    /**
     * Chart and table depend on the view model, and highlights depend on dataObject, so one can
     * show an error while the other shows data.
     */
    override fun setViewData(dataObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        binding = thisViewHolder.binding as ItemViewRevenueForecastBinding?
        val list: java.util.ArrayList<ForecastGraphModel>? = forecastViewModel?.getListForRevenueChartData()
        // Both the chart points and the year column list must be non-empty; if either is empty,
        // both chart and table are replaced by the no-data state.
        if (list.isNullOrEmpty() || forecastViewModel?.getRevenueYearColumnList().isNullOrEmpty()) {
            binding?.noDataText = resources.getString(R.string.stock_doesn_t_have_any_revenue_forecast_data)
            binding?.revenueForecastError = Constants.ERROR_CODE
        } else {
            bindChartView(
                binding?.hiChartView,
                list
            )
            bindTableView(binding?.forecastTableLayout)
        }

        // The cast throws if dataObject is null or of another type, so callers must always pass a
        // ForecastModel.
        val forecastModel = dataObject as ForecastModel
        val forecastHighLightList: List<Highlights?>? = forecastModel.highlights
        highLightErr = true
        // Recycled rows can still hold highlight views from an earlier company; clearing here
        // empties the container even when no SAL entry follows.
        binding?.insightContainer?.removeAllViews()
        if (forecastHighLightList.isNullOrEmpty().not()) {
            for (highlightsItem in forecastHighLightList!!) {
                // Only entries named "SAL" are shown. If several match, each call with non-empty
                // highlights clears the container first, so the last such entry wins.
                if ("SAL" == highlightsItem?.name) {
                    // Retrieve the list of highlights
                    val highlights: List<String?>? = highlightsItem?.highlights
                    bindInsightsItems(binding, highlights)
                }
            }
        }
        // highLightErr is reset to true on each bind and set to false (in bindInsightsItems) once
        // a non-empty highlight has been bound in this bind.
        if (highLightErr) {
            binding?.revenueHighlightsError = Constants.ERROR_CODE
        }
    }

    private fun bindChartView(
        chartView: HIChartView?,
        listForRevenueChartData: java.util.ArrayList<ForecastGraphModel>
    ) {
        val options = HIOptions()
        val hiChart = HIChart()
        // A column chart puts the Estimated and Actual bars side by side in each fiscal-period
        // category.
        hiChart.type = "column"
        hiChart.backgroundColor = Utils.getHighChartColor(mContext, "ffffff", "0e0e0e")
        options.chart = hiChart
        val hiCredits = HICredits()
        hiCredits.enabled = false
        options.credits = hiCredits
        val hiTitle = HITitle()
        // An empty title string keeps the chart from showing a heading.
        hiTitle.text = ""
        options.title = hiTitle
        val hiExporting = HIExporting()
        hiExporting.enabled = false
        options.exporting = hiExporting
        val hiTooltip = HITooltip()

        // Shows the series name in its own colour, then the value in bold with a rupee sign,
        // grouped digits and two decimals; a point of 12345.6 appears as ₹12,345.60, using the
        // comma separator set in lang below.
        hiTooltip.pointFormat =
            ("<span style=\"color:{series.color}\">{series.name}</span>: " +
                ("<b>\u20b9{point.y:,.2f}</b>"))
        hiTooltip.backgroundColor = HIColor.initWithHexValue("FFFFFF")
        options.tooltip = hiTooltip
        val hiXAxis = HIXAxis()
        hiXAxis.labels = HILabels()
        // A rotation of 0 keeps the period labels horizontal instead of letting the chart tilt
        // them.
        hiXAxis.labels.rotation = 0
        hiXAxis.lineColor = Utils.getHighChartColor(mContext, "CFCFCF", "E4E4E4")
        hiXAxis.labels.style = HICSSObject()
        hiXAxis.labels.style.color = Utils.getHIChartStyleColor(mContext)
        val fiscalPeriodLabelList: java.util.ArrayList<String> = ArrayList()
        // Every point takes a category slot so the bars stay under their own labels; a null
        // label is shown as an empty category.
        for (i in listForRevenueChartData.indices) {
            fiscalPeriodLabelList.add(listForRevenueChartData[i].fiscalPeriodLabel ?: "")
        }
        hiXAxis.categories = fiscalPeriodLabelList

        val xAxis: java.util.ArrayList<HIXAxis> = ArrayList()
        xAxis.add(hiXAxis)
        options.xAxis = xAxis
        val hiYAxis = HIYAxis()
        hiYAxis.title = HITitle()
        hiYAxis.title.text = ""
        hiYAxis.labels = HILabels()
        // Prints the raw axis value with no unit or currency, unlike the tooltip.
        hiYAxis.labels.format = "{value}"
        hiYAxis.labels.style = HICSSObject()
        hiYAxis.labels.style.color = Utils.getHIChartStyleColor(mContext)
        hiYAxis.labels.style.fontSize = "10px"
        val yAxis: java.util.ArrayList<HIYAxis> = ArrayList()
        yAxis.add(hiYAxis)
        options.yAxis = yAxis
        val hiLegend = HILegend()
        hiLegend.enabled = true;
        hiLegend.itemStyle = HICSSObject()
        hiLegend.itemStyle.color = Utils.getHIChartStyleColor(mContext)
        options.legend = hiLegend
        val plotOptions = HIPlotOptions()

        plotOptions.column = HIColumn()
        // Needed so that the legend enabled above actually lists the Estimated and Actual series.
        plotOptions.column.showInLegend = true
        val estimatedSeries = HIColumn()
        estimatedSeries.color = HIColor.initWithHexValue("53568f")
        estimatedSeries.borderColor = Utils.getHIChartBorderColor(context)
        estimatedSeries.name = "Estimated"

        val actualSeries = HIColumn()
        actualSeries.color = HIColor.initWithHexValue("f7a35b")
        actualSeries.borderColor = Utils.getHIChartBorderColor(context)
        actualSeries.name = "Actual"

        //estimate the rev values and actual
        val estimateList = ArrayList<Number>()
        val actualList = ArrayList<Number>()
        // An unparsable value is plotted as 0.0, so both lists keep one entry per point.
        try {
            // Worked case: avgEstimate "1520.5" plots 1520.5, "NA" plots 0.0 and null plots 0.0,
            // so index i of each list always matches category i.
            for (i in listForRevenueChartData.indices) {
                if (listForRevenueChartData[i].avgEstimate != null) {
                    estimateList.add(listForRevenueChartData[i].avgEstimate?.toDoubleOrNull() ?: 0.0)
                } else {
                    estimateList.add(0.0)
                }
                if (listForRevenueChartData[i].reported != null) {
                    actualList.add(listForRevenueChartData[i].reported?.toDoubleOrNull() ?: 0.0)
                } else {
                    actualList.add(0.0)
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        estimatedSeries.data = estimateList
        actualSeries.data = actualList

        val list0: java.util.ArrayList<HISeries> = ArrayList()
        list0.add(estimatedSeries)
        list0.add(actualSeries)
        // Series order sets which bar comes first in every category and the order of the legend
        // entries.
        options.series = list0
        val lang = HILang();
        lang.thousandsSep = ",";
        // The thousands separator here is what the ",.2f" pattern in the tooltip inserts.
        chartView?.lang = lang
        chartView?.options = options
    }

    /**
     * If salAnnual is null or empty, nothing is changed, so the table keeps whatever a previous
     * bind showed. Otherwise revenueYearList must be non-null, and revenueSelectedIndex must be a
     * valid index into both revenueYearList and salAnnual, or this throws.
     */
    private fun bindTableView(forecastTableLayout: LayoutForecastTableBinding?) {
        val salAnnualList: List<EpsSalAnnual>? =
            forecastViewModel?.forecastResponse?.value?.data?.salAnnual
        if (!salAnnualList.isNullOrEmpty()) {
            // selectedIndex holds the year label from revenueYearList, not a number, and it fills
            // the analysis_for_year string on the dropdown.
            val selectedIndex = forecastViewModel?.revenueYearList!!.get(forecastViewModel!!.revenueSelectedIndex)
            forecastTableLayout?.yearDropdown?.text = String.format(mContext.getString(R.string.analysis_for_year), selectedIndex)
            val selectedYear = salAnnualList[forecastViewModel!!.revenueSelectedIndex]
            // Null or empty counts both show NA instead of a blank cell.
            if (selectedYear?.numberOfEstimates.isNullOrEmpty()) {
                forecastTableLayout?.analystCount?.text = resources.getText(R.string.na)
            } else {
                forecastTableLayout?.analystCount?.text = selectedYear?.numberOfEstimates
            }
            if (selectedYear?.avgEstimate.isNullOrEmpty()) {
                forecastTableLayout?.avgEstmValue?.text = resources.getText(R.string.na)
            } else {
                forecastTableLayout?.avgEstmValue?.text = Utils.convertToDecimalFormat(selectedYear?.avgEstimate, "%,.2f")
            }
            // The sign decides which rows appear. For example, 2 shows low and high and hides
            // surprise and actual, 0 or -1 does the reverse, and null hides all four groups.
            val isRelativePeriodNumber = selectedYear?.relativePeriodNumber
            if (isRelativePeriodNumber != null && isRelativePeriodNumber.toInt() > 0) {
                forecastTableLayout?.lowGroup?.visibility = View.VISIBLE
                forecastTableLayout?.lowGroupSep?.visibility = View.VISIBLE
                // selectedYear needs no safe call here because a non-null relativePeriodNumber
                // proves selectedYear is non-null.
                forecastTableLayout?.lowValue?.text =
                    if (!selectedYear.low.isNullOrEmpty()) Utils.convertToDecimalFormat(
                        selectedYear.low,
                        "%,.2f"
                    ) else resources.getText(R.string.na)
                forecastTableLayout?.highGroup?.visibility = View.VISIBLE
                forecastTableLayout?.highGroupSep?.visibility = View.VISIBLE
                forecastTableLayout?.highValue?.text =
                    if (!selectedYear.high.isNullOrEmpty()) Utils.convertToDecimalFormat(
                        selectedYear.high,
                        "%,.2f"
                    ) else resources.getText(R.string.na)
            } else {
                forecastTableLayout?.lowGroup?.visibility = View.GONE
                forecastTableLayout?.lowGroupSep?.visibility = View.GONE
                forecastTableLayout?.highGroup?.visibility = View.GONE
                forecastTableLayout?.highGroupSep?.visibility = View.GONE
            }
            if (isRelativePeriodNumber != null && isRelativePeriodNumber.toInt() <= 0) {
                forecastTableLayout?.surpriseGroup?.visibility = View.VISIBLE
                forecastTableLayout?.surpriseGroupSep?.visibility = View.VISIBLE
                // A recycled view may still carry the arrow and colour set by percentageChange, so
                // the NA case resets both explicitly.
                if (selectedYear?.surprisePercent.isNullOrEmpty()) {
                    forecastTableLayout?.surpriseValue?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            com.talrivo.R.color.black
                        )
                    )
                    forecastTableLayout?.surpriseValue?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                    forecastTableLayout?.surpriseValue?.text = resources.getText(R.string.na)
                } else {
                    percentageChange(forecastTableLayout?.surpriseValue, selectedYear?.surprisePercent)
                }
                forecastTableLayout?.actualGroup?.visibility = View.VISIBLE
                forecastTableLayout?.actualGroupSep?.visibility = View.VISIBLE
                forecastTableLayout?.actualValue?.text =
                    if (!selectedYear?.reported.isNullOrEmpty()) Utils.convertToDecimalFormat(
                        selectedYear?.reported,
                        "%,.2f"
                    ) else resources.getText(R.string.na)
            } else {
                forecastTableLayout?.surpriseGroup?.visibility = View.GONE
                forecastTableLayout?.surpriseGroupSep?.visibility = View.GONE
                forecastTableLayout?.actualGroup?.visibility = View.GONE
                forecastTableLayout?.actualGroupSep?.visibility = View.GONE
            }

            // The listener is attached again on each bind and only opens the sheet when
            // revenueYearList has items.
            forecastTableLayout?.yearDropdown?.setOnClickListener { v ->
                launchDialog(
                    mContext,
                    forecastViewModel?.revenueYearList?.toTypedArray()
                )
            }
        }
    }

    /**
     * The context must be a BaseActivity, or the cast throws. A null or empty list opens nothing,
     * and the options go to the sheet under the "Items" key.
     */
    private fun launchDialog(context: Context, optionList: Array<String>?) {
        if (!optionList.isNullOrEmpty()) {
            val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putStringArray("Items", optionList)
            bottomSheetDialogFragment.onBottomSheetItemClickListener = onBottomSheetResponseListener()
            bottomSheetDialogFragment.arguments = bundle
            bottomSheetDialogFragment.show(
                (context as BaseActivity).supportFragmentManager,
                "CustomBottomSheetDialogFragment"
            )
        }

    }

    /**
     * A tapped position becomes revenueSelectedIndex, so later binds of this card keep the same
     * year. The chart is not redrawn, because it does not depend on the selected year.
     */
    private fun onBottomSheetResponseListener(): OnBottomSheetItemClickListener {
        return object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClick(position: Int, value: Int) {
                try {
                    forecastViewModel?.revenueSelectedIndex = position
                    // An out-of-range position throws IndexOutOfBoundsException here or in
                    // bindTableView, and the catch below logs it instead of crashing.
                    val selectedIndex = forecastViewModel?.revenueYearList!!.get(forecastViewModel!!.revenueSelectedIndex)
                    AnalyticsTracker.getInstance()
                        .trackEvent(
                            "Revenue Forecast",
                            "Clicks Dropdown - Time Duration - " + selectedIndex,
                            companyDetailViewModel?.companyNameAndId,
                            companyDetailViewModel?.getCompanyPageGADimension(),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    // Uses the binding stored by the last setViewData, so the sheet updates the
                    // row that opened it.
                    bindTableView(binding?.forecastTableLayout)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Utils.isPositiveOrNegative decides the style, and only -1, 0 and 1 are handled; any other
     * result leaves the text view as it was.
     */
    private fun percentageChange(textView: AppCompatTextView?, percentChange: String?) {
        when (Utils.isPositiveOrNegative(percentChange)) {
            -1 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_down_arrow_red
                    ),
                    null,
                    null,
                    null
                )
                // compoundDrawablePadding is in pixels, so this gap does not scale with screen
                // density.
                textView?.compoundDrawablePadding = 7
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
                // The minus sign is removed because the red down arrow already shows the
                // direction.
                val percentageChange = String.format(
                    mContext.resources.getString(R.string.percentage_change),
                    Utils.ignoreNegativeCharacter(
                        Utils.convertToDecimalFormat(
                            percentChange,
                            "%,.2f"
                        ).orEmpty()
                    )
                )
                textView?.text = percentageChange
            }

            0 -> {
                // Clears any arrow left by an earlier bind, since a zero change has no direction.
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textView?.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
                val percentageChange = String.format(
                    mContext.resources.getString(R.string.percentage_change),
                    Utils.convertToDecimalFormat(percentChange, "%,.2f")
                )
                textView?.text = percentageChange
            }

            1 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_up_arrow_green
                    ),
                    null,
                    null,
                    null
                )
                textView?.compoundDrawablePadding = 7
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
                val percentageChange = String.format(
                    mContext.resources.getString(R.string.percentage_change),
                    Utils.convertToDecimalFormat(percentChange, "%,.2f")
                )
                textView?.text = percentageChange
            }
        }
    }

    /**
     * A null or empty list returns at once without touching the container or highLightErr, which
     * lets an earlier non-empty call's views stay in place.
     */
    private fun bindInsightsItems(binding: ItemViewRevenueForecastBinding?, highlights: List<String?>?) {

        if (highlights.isNullOrEmpty()) {
            return
        }
        if (binding?.insightContainer != null) {
            // Clearing again here keeps only this call's highlights when more than one SAL entry
            // is bound.
            binding.insightContainer.removeAllViews()
        }

        // Add each highlight as a new view item to the container
        highlights.forEach { highlight ->
            if (!highlight.isNullOrEmpty()) {
                // Only non-empty strings clear the error flag, so a list made only of null or
                // blank entries still shows the highlights error.
                highLightErr = false
                // Create a new view and set its data
                val newHighlightBinding = ViewHightlightItemBinding.inflate(LayoutInflater.from(context), null, false)
                newHighlightBinding.description.text = highlight
                binding?.insightContainer?.addView(newHighlightBinding.root)
            }

        }
    }

}
