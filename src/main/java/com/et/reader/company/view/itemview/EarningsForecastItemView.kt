/*
 * Renders an earnings-forecast card inside a recycler item. It has a column chart of estimated
 * against reported values, a detail table for one selected year, and a list of highlight lines.
 * setViewData drives the whole bind: chart and table data come from the ForeCastViewModel, which
 * must be assigned before binding, while highlights come from the bound ForecastModel. Tapping the
 * year label opens a bottom sheet. The chosen position is written back to the view model's
 * earningSelectedIndex and only the table is rebound. The highLightErr field is shared between
 * setViewData and bindInsightsItems and decides whether the highlights error flag is raised.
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
import com.et.reader.activities.databinding.ItemViewEarningForecastBinding
import com.et.reader.activities.databinding.LayoutForecastTableBinding
import com.et.reader.activities.databinding.ViewHightlightItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.ForecastGraphModel
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.ForeCastViewModel
import com.et.reader.constants.Constants
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.views.item.BaseRecyclerItemView
import com.highsoft.highcharts.core.HIChartView

class EarningsForecastItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Kept after the bind so the bottom-sheet listener can rebind the table later.
     */
    var binding: ItemViewEarningForecastBinding? = null
    /**
     * Supplies chart rows, year lists, the raw response and the selected year index. If it is
     * null, the null-safe reads yield null lists and setViewData takes the no-data branch.
     */
    var forecastViewModel: ForeCastViewModel? = null
    /**
     * Read only to label the analytics event sent when a year is picked.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null

    /**
     * Starts true and is only cleared by bindInsightsItems when a non-empty highlight is added;
     * setViewData sets it back to true on each bind.
     */
    var highLightErr = true
    var ltp: String? = null

    override fun getLayoutId(): Int = R.layout.item_view_earning_forecast

    /**
     * The chart and table are built from forecastViewModel, not from dataObject. dataObject only
     * feeds the highlights and is cast unchecked to ForecastModel, so any other type throws
     * ClassCastException.
     */
    override fun setViewData(dataObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        binding = thisViewHolder.binding as ItemViewEarningForecastBinding?

        val listForEarningChartData = forecastViewModel?.getListForEarningChartData()

        // Both lists must be non-empty to draw. For example, chart rows with an empty year-column
        // list still show the no-data text.
        if (!listForEarningChartData.isNullOrEmpty() && !forecastViewModel?.getEarningYearColumnList().isNullOrEmpty()) {
            bindChartView(binding?.hiChartView, listForEarningChartData)
            bindTableView(binding?.forecastTableLayout)
        } else {
            binding?.noDataText = resources.getString(R.string.stock_doesn_t_have_any_earning_forecast_data)
            binding?.earningForecastError = Constants.ERROR_CODE
        }

        val ent = (dataObject as ForecastModel)
        // Reset on every bind so a recycled view does not keep a false value left by an earlier
        // item.
        highLightErr = true
        // Drops highlight rows added for a previous item before this item's rows are added.
        binding?.insightContainer?.removeAllViews()
        if (!ent.highlights.isNullOrEmpty()) {
            for (insights in ent.highlights!!) {
                // Only groups named exactly "EPS" are shown. bindInsightsItems clears the
                // container for each non-empty list, so if several groups match, only the last one
                // with a non-empty list stays visible.
                if ("EPS" == insights?.name) {
                    bindInsightsItems(binding, insights?.highlights)
                }
            }
        }

        // True here only when no non-empty highlight string was added.
        if (highLightErr) {
            binding?.earningHighlightsError = Constants.ERROR_CODE
        }
    }

    /**
     * Builds the full chart options, then sets two series whose points are index-aligned with
     * dataList. The view model supplies dataList, and setViewData calls this only when it is
     * non-empty.
     */
    private fun bindChartView(hiChartView: HIChartView?, dataList: java.util.ArrayList<ForecastGraphModel>) {
        val options = HIOptions().apply {
            chart = HIChart().apply {
                type = "column"
                backgroundColor= Utils.getHighChartColor(mContext,"ffffff","0e0e0e")
            }
            credits= HICredits().apply {
                enabled=false
            }
            title= HITitle().apply {
                text=""
            }
            exporting=HIExporting().apply {
                enabled=false
            }
            tooltip= HITooltip().apply {
                // Shows the series name and the value with the rupee sign and two decimals. With
                // the comma separator set in lang below, 1234.5 appears as ₹1,234.50.
                pointFormat="<span style=\"color:{series.color}\">{series.name}</span>: <b>₹{point.y:,.2f}</b>"
                backgroundColor=HIColor.initWithHexValue("FFFFFF")
            }
            xAxis= ArrayList<HIXAxis>().apply {
                add(HIXAxis().apply {
                    labels= HILabels().apply {
                        style= HICSSObject().apply {
                            color=Utils.getHIChartStyleColor(mContext)
                        }
                        rotation=0
                    }
                    lineColor=Utils.getHighChartColor(mContext,"CFCFCF","e4e4e4")

                    // Categories skip rows whose fiscalPeriodLabel is null or empty, while the
                    // data lists below take one point from every row.
                    val list=ArrayList<String>()
                    for(i in 0 until dataList.size){
                        dataList[i].fiscalPeriodLabel?.let {
                            if (it.isNotEmpty())
                            list.add(it)
                        }
                    }
                    categories=list
                })
            }
            yAxis= ArrayList<HIYAxis>().apply {
                add(HIYAxis().apply {
                    title= HITitle().apply {
                        text=""
                    }
                    labels= HILabels().apply {
                        format="{value}"
                        style= HICSSObject().apply {
                            color=Utils.getHIChartStyleColor(mContext)
                        }
                    }
                    // labels.style is the HICSSObject assigned just above, so this adds the font
                    // size to it.
                    labels.style.fontSize="10px"
                })
            }
            legend= HILegend().apply {
                enabled=true
                itemStyle= HICSSObject().apply {
                    color=Utils.getHIChartStyleColor(mContext)
                }
            }
            plotOptions= HIPlotOptions().apply {
                column= HIColumn().apply {
                    showInLegend=true
                }
            }
        }

        // The first series takes avgEstimate values and the second takes reported values;
        // pricesList and volumeList hold them in that order.
        val column1 =  HIColumn().apply {
            color= HIColor.initWithHexValue("53568f")
            borderColor=Utils.getHIChartBorderColor(this@EarningsForecastItemView.context)
            name="Estimated"
        }

        val column2 =  HIColumn().apply {
            color= HIColor.initWithHexValue("f7a35b")
            borderColor=Utils.getHIChartBorderColor(this@EarningsForecastItemView.context)
            name="Actual"
        }

        val pricesList = java.util.ArrayList<Double>()
        val volumeList = java.util.ArrayList<Double>()

        // A null or unparsable value becomes 0.0 so each row still yields one point.
        try {
            for (i in 0 until dataList.size) {
                if (dataList[i].avgEstimate != null) {
                    pricesList.add(dataList[i].avgEstimate!!.toDoubleOrNull() ?: 0.0)
                } else {
                    pricesList.add(0.0)
                }
                if (dataList[i].reported != null) {
                    volumeList.add(dataList[i].reported!!.toDoubleOrNull() ?: 0.0)
                } else {
                    volumeList.add(0.0)
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        column1.data=pricesList
        column2.data=volumeList

        // The list order fixes the series order in the chart and the legend, with Estimated first.
        options.series= arrayListOf<HISeries>(column1,column2)

        hiChartView?.apply {
            // Supplies the comma that the tooltip's {point.y:,.2f} pattern inserts as the
            // thousands separator.
            lang= HILang().apply {
                thousandsSep = ","
            }
            setOptions(options)
        }
    }

    /**
     * Adds one row per non-empty string, skipping empty entries; for ["a", "", "b"] it adds two
     * rows and clears highLightErr. A null or empty list returns without clearing, so earlier rows
     * stay.
     */
    private fun bindInsightsItems(
        binding: ItemViewEarningForecastBinding?,
        highlights: List<String>?
    ) {
        if (!highlights.isNullOrEmpty()) {
            binding?.insightContainer?.removeAllViews()
            for ((i, obj) in highlights.withIndex()) {
                if (obj.isNotEmpty()) {
                    highLightErr = false
                    // Inflated with no parent and attachToRoot false; the row is attached by the
                    // addView call below.
                    val view: ViewHightlightItemBinding = ViewHightlightItemBinding.inflate(
                        LayoutInflater.from(context), null, false
                    )
                    view.description.text = obj
                    binding?.insightContainer?.addView(view.root)
                }
            }
        }
    }

    /**
     * Fills the table for the year at earningSelectedIndex. That index reads both earningYearList
     * and epsAnnual, so the two lists must be aligned and long enough. A null view model or year
     * list throws at the !! reads. Nothing changes when epsAnnual is null or empty.
     */
    private fun bindTableView(forecastTableLayout: LayoutForecastTableBinding?) {
        val forecastResponse = forecastViewModel?.forecastResponse?.value
        val data = (forecastResponse as DataResponse<ForecastModel>?)?.data as ForecastModel?
        if (data?.epsAnnual != null && data.epsAnnual!!.isNotEmpty()){

            val earningYear = forecastViewModel?.earningYearList!![forecastViewModel!!.earningSelectedIndex]
            // The analysis_for_year string is formatted with the selected year label.
            forecastTableLayout?.yearDropdown?.text = String.format(mContext.getString(R.string.analysis_for_year), earningYear)

            val epsAnnual = data.epsAnnual!![forecastViewModel!!.earningSelectedIndex]


            // Each value is formatted with the "%,.2f" pattern when present, otherwise it shows
            // the "na" string.
            val analystCount = epsAnnual?.numberOfEstimates
            if (analystCount != null && analystCount.isNotEmpty()){
                forecastTableLayout?.analystCount?.text = Utils.convertToDecimalFormat(epsAnnual.numberOfEstimates, "%,.2f")
            }else{
                forecastTableLayout?.analystCount?.text = resources.getText(R.string.na)
            }

            val avgEstimValue = epsAnnual?.avgEstimate
            if (avgEstimValue != null && avgEstimValue.isNotEmpty()){
                forecastTableLayout?.avgEstmValue?.text = Utils.convertToDecimalFormat(epsAnnual.avgEstimate, "%,.2f")
            }else{
                forecastTableLayout?.avgEstmValue?.text = resources.getText(R.string.na)
            }

            // relativePeriodNumber picks which rows show. A value above 0, such as 1, shows low
            // and high. A value of 0 or below shows surprise and actual (next block). Null hides
            // all four groups.
            val relativePeriod = epsAnnual?.relativePeriodNumber
            if (relativePeriod != null && relativePeriod > 0){
                forecastTableLayout?.lowGroup?.visibility = View.VISIBLE
                forecastTableLayout?.lowGroupSep?.visibility = View.VISIBLE
                val lowValue = epsAnnual.low
                if (lowValue != null && lowValue.isNotEmpty()){
                    forecastTableLayout?.lowValue?.text = Utils.convertToDecimalFormat(epsAnnual.low, "%,.2f")
                }else{
                    forecastTableLayout?.lowValue?.text = resources.getText(R.string.na)
                }
                forecastTableLayout?.highGroup?.visibility = View.VISIBLE
                forecastTableLayout?.highGroupSep?.visibility = View.VISIBLE
                val highValue = epsAnnual.high
                if (highValue != null && highValue.isNotEmpty()){
                    forecastTableLayout?.highValue?.text = Utils.convertToDecimalFormat(epsAnnual.high, "%,.2f")
                }else{
                    forecastTableLayout?.highValue?.text = resources.getText(R.string.na)
                }
            }else{
                // Hidden explicitly because a recycled view or a year change may have left these
                // groups visible.
                forecastTableLayout?.lowGroup?.visibility = View.GONE
                forecastTableLayout?.lowGroupSep?.visibility = View.GONE
                forecastTableLayout?.highGroup?.visibility = View.GONE
                forecastTableLayout?.highGroupSep?.visibility = View.GONE
            }

            if (relativePeriod != null && relativePeriod <= 0){
                forecastTableLayout?.surpriseGroup?.visibility = View.VISIBLE
                forecastTableLayout?.surpriseGroupSep?.visibility = View.VISIBLE
                forecastTableLayout?.actualGroup?.visibility = View.VISIBLE
                forecastTableLayout?.actualGroupSep?.visibility = View.VISIBLE
                val surpriseValue = epsAnnual.surprisePercent
                if (surpriseValue != null && surpriseValue.isNotEmpty()) {
                    percentageChange(forecastTableLayout?.surpriseValue, epsAnnual.surprisePercent)
                } else {
                    // Undoes the colour and arrow that percentageChange may have set on this view
                    // for an earlier year.
                    forecastTableLayout?.surpriseValue?.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.black))
                    forecastTableLayout?.surpriseValue?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    forecastTableLayout?.surpriseValue?.text = resources.getText(R.string.na)
                }
                val actualValue = epsAnnual.reported
                if (actualValue != null && actualValue.isNotEmpty()){
                    forecastTableLayout?.actualValue?.text = Utils.convertToDecimalFormat(epsAnnual.reported, "%,.2f")
                }else{
                    forecastTableLayout?.actualValue?.text = resources.getText(R.string.na)
                }
            }else{
                forecastTableLayout?.surpriseGroup?.visibility = View.GONE
                forecastTableLayout?.surpriseGroupSep?.visibility = View.GONE
                forecastTableLayout?.actualGroup?.visibility = View.GONE
                forecastTableLayout?.actualGroupSep?.visibility = View.GONE
            }
            // Set on every bind, replacing the previous listener; it always offers the current
            // earningYearList.
            forecastTableLayout?.yearDropdown?.setOnClickListener {
                launchDialog(mContext, forecastViewModel?.earningYearList?.toTypedArray())
            }
        }
    }

    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException. The options go to
     * the sheet under the "Items" key. A null or empty array shows nothing.
     */
    private fun launchDialog(context: Context, optionList: Array<String>?) {
        if (optionList != null && optionList.isNotEmpty()) {
            val customBottomSheetDialogFragment = CustomBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putStringArray("Items", optionList)
            customBottomSheetDialogFragment.onBottomSheetItemClickListener =
                onBottomSheetResponseListener()
            customBottomSheetDialogFragment.arguments = bundle
            customBottomSheetDialogFragment.show(
                (context as BaseActivity).supportFragmentManager, "CustomBottomSheetDialogFragment"
            )
        }
    }

    /**
     * The picked position is stored before the year lookup. Only the table is rebound, so the
     * chart keeps its series. The catch covers out-of-range positions from this lookup and from
     * bindTableView's list reads.
     */
    private fun onBottomSheetResponseListener(): OnBottomSheetItemClickListener {
        return object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClick(resultIndex: Int, source: Int) {
                try {
                    forecastViewModel?.earningSelectedIndex = resultIndex
                    val earningYear = forecastViewModel?.earningYearList!![resultIndex]
                    AnalyticsTracker.getInstance().trackEvent(
                        "Earning Forecast",
                        "Clicks Dropdown - Time Duration - $earningYear",
                        companyDetailViewModel?.companyNameAndId,
                        companyDetailViewModel?.getCompanyPageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    bindTableView(binding?.forecastTableLayout)
                } catch (exception: IndexOutOfBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    private fun percentageChange(textView: AppCompatTextView?, percentChange: String?) {
        // Utils.isPositiveOrNegative is expected to return -1, 0 or 1. Any other result leaves the
        // text view unchanged.
        when (Utils.isPositiveOrNegative(percentChange)) {
            -1 -> {
                // The padding of 7 is in pixels, as setCompoundDrawablePadding takes pixels.
                textView?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_red), null, null, null)
                textView?.compoundDrawablePadding = 7
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.lava))
                // The minus sign is stripped because the red down arrow already marks the
                // direction. For example, "-3.5" is shown through percentage_change without its
                // minus sign.
                textView?.text = String.format(mContext.resources.getString(R.string.percentage_change), Utils.ignoreNegativeCharacter(Utils.convertToDecimalFormat(percentChange, "%,.2f").orEmpty()))
            }
            0 -> {
                // Any arrow from an earlier binding of this view is cleared here.
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textView?.setTextColor(ContextCompat.getColor(mContext, com.talrivo.R.color.color_000000_e4e4e4))
                textView?.text = String.format(mContext.resources.getString(R.string.percentage_change),Utils.convertToDecimalFormat(percentChange, "%,.2f")
                )
            }
            1 -> {
                // The green up arrow and colour replace any red state left from a previous binding
                // of this view.
                textView?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_up_arrow_green), null, null, null)
                textView?.compoundDrawablePadding = 7
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.color_009060))
                textView?.text = String.format(mContext.resources.getString(R.string.percentage_change),Utils.convertToDecimalFormat(percentChange, "%,.2f")
                )
            }
        }
    }
}
