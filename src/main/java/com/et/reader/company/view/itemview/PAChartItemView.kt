/*
 * Draws one price-behaviour card from a PriceBehaviourItem, showing either gains or losses as
 * picked by movementType. setViewData fills the headline percentage, range legend and coloured
 * explanatory sentence. When a movement list is present, it passes that list to bindMovementGraph,
 * which builds a complete Highcharts column configuration and hands it to the chart view. Mode 0
 * uses the positive fields and green; mode 1 uses the negative fields and the lava colour with a
 * d80805 chart. The period label is intraday only when the item's period exactly matches the first
 * key in a string-array resource; every other value, null included, is labelled weekly. Fields
 * that are absent are not cleared, so a reused view keeps its previous content for them.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewPaChartBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.PAMovement
import com.et.reader.company.model.PriceBehaviourItem
import com.et.reader.views.item.BaseRecyclerItemView

class PAChartItemView(context: Context) : BaseRecyclerItemView(context) {

    /**
     * Must be set by the host before setViewData runs. Values other than 0 and 1 match no branch,
     * and nothing is bound.
     */
    var movementType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.item_view_pa_chart
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(data: Any?, thisViewHolder: ThisViewHolder?) {
        val priceBehaviourItem = data as PriceBehaviourItem?
        val binding = thisViewHolder?.binding as ItemViewPaChartBinding?
        var list: ArrayList<PAMovement>? = null
        var period = mContext.resources.getStringArray(R.array.technical_pa_period_array_keys)
        // ignoreCase is false, so the match is case-sensitive: an item period that differs only in
        // letter case gets the weekly label.
        var periodLabel = if (period[0].equals(priceBehaviourItem?.period, ignoreCase = false)) {
            mContext.resources.getString(R.string.intraday)
        } else
            mContext.resources.getString(R.string.weekly)
        when (movementType) {
            0 -> {
                // The headline formats the total with "%,.0f", so 7.6 would show as "8" inside the
                // percentage-change string.
                if (priceBehaviourItem?.positiveMovementTotal != null) {
                    val percentChange = Utils.convertToDecimalFormat(
                        priceBehaviourItem.positiveMovementTotal!!,
                        "%,.0f"
                    )
                    binding?.paMovementValue?.text =
                        String.format(
                            mContext.resources.getString(
                                R.string.percentage_change
                            ), percentChange
                        )
                    binding?.paMovementValue?.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_circle_hollow_green
                    )
                }
                // The legend text and swatch are set even when the total is null, so the card
                // always shows the gain styling in this mode.
                binding?.paRangeText?.text = mContext.getString(R.string.gain_range)
                binding?.paRangeColor?.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_009060
                    )
                )
                // The sentence needs gainLossYears. Its first 8 characters are coloured green, so
                // the formatted text must have at least 8 characters or setSpan throws.
                if (!priceBehaviourItem?.gainLossYears.isNullOrBlank()) {

                    val paMovementText = String.format(
                        mContext.resources.getString(
                            R.string.positive_movement
                        ), priceBehaviourItem?.gainLossYears, periodLabel
                    )
                    val spannableStringPricePositive =
                        SpannableStringBuilder(paMovementText)
                    val greenForegroundColor =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_009060
                            )
                        )
                    spannableStringPricePositive.setSpan(
                        greenForegroundColor,
                        0,
                        8,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding?.paMovementText?.text = spannableStringPricePositive
                }
                // The chart is rebuilt only for a non-empty list. With an empty or null list, the
                // chart view keeps whatever options it last received.
                if (priceBehaviourItem?.positiveMovementList.isNullOrEmpty().not()) {
                    list = priceBehaviourItem?.positiveMovementList
                    // The colour is a hex value without a leading '#', passed to
                    // HIColor.initWithHexValue.
                    bindMovementGraph(binding, list!!, "009060")
                }
            }
            1 -> {
                // Mirrors the gain branch, using the negative total and the red hollow circle.
                if (priceBehaviourItem?.negativeMovementTotal != null) {
                    val percentChange = Utils.convertToDecimalFormat(
                        priceBehaviourItem.negativeMovementTotal!!,
                        "%,.0f"
                    )
                    binding?.paMovementValue?.text =
                        String.format(
                            mContext.resources.getString(
                                R.string.percentage_change
                            ), percentChange
                        )
                    binding?.paMovementValue?.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_circle_hollow_red
                    )
                }
                binding?.paRangeText?.text = mContext.getString(R.string.loss_range)
                binding?.paRangeColor?.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.lava
                    )
                )

                // Same 8-character rule as the gain sentence, coloured lava instead of green.
                if (!priceBehaviourItem?.gainLossYears.isNullOrBlank()) {
                    val paMovementText = String.format(
                        mContext.resources.getString(
                            R.string.negative_movement
                        ), priceBehaviourItem?.gainLossYears, periodLabel
                    )

                    val spannableStringPriceNegative =
                        SpannableStringBuilder(paMovementText)
                    val lavaForegroundColor =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.lava
                            )
                        )
                    spannableStringPriceNegative.setSpan(
                        lavaForegroundColor,
                        0,
                        8,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding?.paMovementText?.text = spannableStringPriceNegative
                }
                if (priceBehaviourItem?.negativeMovementList.isNullOrEmpty().not()) {
                    list = priceBehaviourItem?.negativeMovementList
                    bindMovementGraph(binding, list!!, "d80805")
                }
            }
        }
    }

    /**
     * Despite the parameter name, it receives either the positive or the negative list. It builds
     * a fresh HIOptions on every call, so settings never carry over between binds.
     */
    private fun bindMovementGraph(
        binding: ItemViewPaChartBinding?,
        positiveMovementList: ArrayList<PAMovement>,
        color: String
    ) {
        val hiChartOptions = HIOptions()
        val chartConfig = HIChart()
        chartConfig.type = "column"
        chartConfig.backgroundColor = Utils.getHIChartBgColor(mContext)
        hiChartOptions.chart = chartConfig
        val creditsOptions = HICredits()
        creditsOptions.enabled = false
        hiChartOptions.credits = creditsOptions
        val chartTitle = HITitle()
        // An empty title string keeps the column chart without a visible heading.
        chartTitle.text = ""
        hiChartOptions.title = chartTitle
        val exportingOptions = HIExporting()
        exportingOptions.enabled = false
        hiChartOptions.exporting = exportingOptions
        val tooltipOptions = HITooltip()
        // The tooltip shows y with one decimal and a percent sign, so 3.46 reads "3.5%".
        tooltipOptions.pointFormat = "<b>{point.y:.1f}%</b>"
        tooltipOptions.backgroundColor = HIColor.initWithHexValue("FFFFFF")
        hiChartOptions.tooltip = tooltipOptions
        val xAxisOptions = HIXAxis()
        xAxisOptions.labels = HILabels()
        xAxisOptions.labels.rotation = 0
        xAxisOptions.lineColor = HIColor.initWithHexValue("CFCFCF")
        xAxisOptions.labels.style = HICSSObject()
        xAxisOptions.labels.style.color = Utils.getHIChartStyleColor(mContext)
        val categories = ArrayList<String>()
        // Categories follow list order, and every label must be non-null because of the !!
        // assertion.
        for (i in positiveMovementList.indices) {
            categories.add(positiveMovementList[i].label!!)
        }
        xAxisOptions.categories = categories
        val xAxis = ArrayList<HIXAxis>()
        xAxis.add(xAxisOptions)
        hiChartOptions.xAxis = xAxis
        val yAxisOptions = HIYAxis()
        // The y axis is hidden, so values are read only from the data labels above each column.
        yAxisOptions.setVisible(false)
        val yAxis = ArrayList<HIYAxis>()
        yAxis.add(yAxisOptions)
        hiChartOptions.yAxis = yAxis

        val plotOptions = HIPlotOptions()
        plotOptions.column = HIColumn()
        plotOptions.column.showInLegend = false
        // Sets the fill for every column from the hex string passed in by setViewData.
        plotOptions.column.color = HIColor.initWithHexValue("" + color)

        val dataLabels = HIDataLabels()
        dataLabels.enabled = true
        dataLabels.color = Utils.getHIChartDataLabelColor(mContext)
        dataLabels.format = "{point.y:.1f}%"
        // Turning off cropping and overflow handling lets labels of tall columns draw past the
        // plot edge instead of being hidden or shifted.
        dataLabels.setCrop(false)
        dataLabels.setOverflow("none")
        dataLabels.style = HICSSObject()
        dataLabels.style.textOutline = "false"

        // Data labels are attached to plotOptions.series, so they apply to the column series added
        // below.
        val seriesBase = HISeries()
        seriesBase.dataLabels = arrayListOf(dataLabels)
        plotOptions.series = seriesBase
        hiChartOptions.plotOptions = plotOptions

        val chrtSeries = HIColumn()
        val data = ArrayList<Number>()
        // Value i pairs with category i because both loops walk the same list in the same order.
        // Every value must be non-null.
        for (i in positiveMovementList.indices) {
            data.add(positiveMovementList[i].value!!.toDouble())
        }
        chrtSeries.data = data
        chrtSeries.borderColor = Utils.getHIChartBorderColor(context)
        val createdSeries = arrayListOf<HISeries>()
        createdSeries.add(chrtSeries)
        hiChartOptions.series = createdSeries
        // The chart view gets the finished options last, replacing any previous configuration as a
        // whole.
        binding?.paHiChartView?.options = hiChartOptions
    }


}
