/*
 * Shows a company's financials card in a recycler list: setViewData picks quarterly results, or
 * annual statements when there are no quarterly rows, and maps the chosen rows into one shared
 * graph-row model. Within each period, consolidated lists are preferred and standalone lists are
 * the fallback. The rows then feed a two-series column chart of income and profit, while insight
 * rows come from the separately set insightsList field. When neither period has rows, the content
 * group is hidden and the no-data view is shown instead. The view-all button logs an analytics
 * event and passes the Financials key to onViewMoreClickListener.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HILabels
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HISeries
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.common.hichartsclasses.HIColumn
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewFinancialBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.AnnualData
import com.et.reader.company.model.Insights
import com.et.reader.company.model.OverviewFinancialGraphModel
import com.et.reader.company.model.OverviewFinancialModel
import com.et.reader.company.model.QuarterlyData
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.highsoft.highcharts.core.HIChartView

class OverviewFinancialItemView(context: Context) :
    BaseCompanyDetailItemView(context) {
    /**
     * Reassigned on every setViewData before the row mapping reads it, so the bank check in
     * getListFromAnnuallyData sees the current model; when null, the non-bank fields are used.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null

    /**
     * Read only when a bind runs, so the owner must set it before setViewData; null or empty adds
     * no insight rows.
     */
    var insightsList: java.util.ArrayList<Insights>? = null

    /**
     * Builds a fresh HIOptions on every call and replaces the chart's options wholesale, so no
     * setting from an earlier bind carries over.
     */
    private fun bindChartView(
        hiChartView: HIChartView?,
        dataList: java.util.ArrayList<OverviewFinancialGraphModel>
    ) {
        val options = HIOptions()
        val chart = HIChart()
        chart.type = "column"
        chart.backgroundColor = Utils.getHIChartBgColor(mContext)
        options.chart = chart
        val credits = HICredits()
        credits.enabled = false
        options.credits = credits
        val title = HITitle()
        // With empty text, no title is drawn above the chart.
        title.text = ""
        options.title = title
        val exporting = HIExporting()
        exporting.enabled = false
        options.exporting = exporting
        val tooltip = HITooltip()
        // Shows the series name in the series colour and the value to one decimal place, so
        // 1234.56 appears as 1234.6.
        tooltip.pointFormat =
            "<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y:.1f}</b>"
        tooltip.backgroundColor = HIColor.initWithHexValue("FFFFFF")
        options.tooltip = tooltip
        val xAxis = HIXAxis()
        xAxis.labels = HILabels()
        xAxis.labels.rotation = 0
        xAxis.lineColor = HIColor.initWithHexValue("CFCFCF")
        xAxis.labels.style = HICSSObject()
        xAxis.labels.style.color = Utils.getHIChartStyleColor(mContext)
        val xAxisList: java.util.ArrayList<String> = java.util.ArrayList()
        // Only rows with a non-null, non-empty date become x-axis categories.
        for (i in dataList.indices) {
            if (dataList[i].date != null && dataList[i].date!!.isNotEmpty()) {
                xAxisList.add(dataList[i].date!!)
            }
        }
        xAxis.categories = xAxisList
        val xAxisOptionsList: MutableList<HIXAxis> =
            java.util.ArrayList()
        xAxisOptionsList.add(xAxis)
        // The cast holds because the list was created as a java.util.ArrayList.
        options.xAxis = xAxisOptionsList as java.util.ArrayList<HIXAxis?>?
        val yAxis = HIYAxis()
        yAxis.title = HITitle()
        yAxis.title.text = ""
        yAxis.gridLineColor = Utils.getHIChartGridLineColor(mContext)
        val labels = HILabels()
        labels.format = "{value}"
        labels.style = HICSSObject()
        labels.style.color = Utils.getHIChartStyleColor(mContext)
        yAxis.labels = labels
        val yAxises: MutableList<HIYAxis> =
            java.util.ArrayList()
        yAxises.add(yAxis)

        options.yAxis = yAxises as java.util.ArrayList<HIYAxis?>?
        val legend = HILegend()
        legend.enabled = true
        val itemStyle = HICSSObject()
        itemStyle.color = Utils.getHIChartStyleColor(mContext)
        legend.itemStyle = itemStyle
        options.legend = legend
        val plotOptions = HIPlotOptions()
        plotOptions.column = HIColumn()
        val dataLabels = HIDataLabels()
        dataLabels.enabled = true
        dataLabels.color = Utils.getHIChartDataLabelColor(mContext)
        // Each column is labelled with its value to one decimal place.
        dataLabels.format = "{point.y:.1f}"
        // With crop off and overflow set to none, labels on the tallest columns are still drawn
        // when they extend past the plot area.
        dataLabels.crop = false
        dataLabels.overflow = "none"
        dataLabels.style = HICSSObject()
        dataLabels.style.textOutline = "false"
        plotOptions.series = HISeries()
        // These data labels are set on the generic series options, so they apply to both column
        // series below.
        plotOptions.series.dataLabels = arrayListOf(dataLabels)
        options.plotOptions = plotOptions
        val series1 = HIColumn()
        series1.color = HIColor.initWithHexValue("ed7d31")
        series1.borderColor = Utils.getHIChartBorderColor(context)
        series1.name = "Total Income (Cr.)"
        val series2 = HIColumn()
        series2.borderColor = Utils.getHIChartBorderColor(context)
        series2.color = HIColor.initWithHexValue("4472c4")
        series2.name = "Net Profit (Cr.)"
        val totalIncomeList: java.util.ArrayList<Double?> = java.util.ArrayList()
        val patList: java.util.ArrayList<Double?> = java.util.ArrayList()
        // A null or unparseable figure is added as a gap, so each series keeps one value per row.
        for (i in dataList.indices) {
            totalIncomeList.add(dataList[i].totalIncome?.toDoubleOrNull())
            patList.add(dataList[i].pat?.toDoubleOrNull())
        }
        // Both lists are filled in one loop, so income and profit for the same row share an index.
        series1.data = totalIncomeList
        series2.data = patList
        options.series = arrayListOf<HISeries>(series1, series2)
        // If the binding has no chart view, the options are built but never shown.
        hiChartView?.options = options
    }

    /**
     * Makes the content visible and hides the no-data view, which undoes the empty branch of
     * setViewData when a holder is recycled.
     */
    private fun bindFinancialItemView(
        binding: ItemViewOverviewFinancialBinding?,
        dataList: java.util.ArrayList<OverviewFinancialGraphModel>
    ) {
        binding?.contentGroup?.visibility = View.VISIBLE
        binding?.noDataAvailable?.visibility = View.GONE
        bindChartView(binding?.hiChartView, dataList)
        bindInsightsItems(binding)

        binding?.layoutViewMore?.tvViewAll?.text =
            mContext.resources.getString(R.string.View_All_Financials)

        // A new listener replaces the previous one on each bind; it reads the view model and the
        // view-more listener when clicked, not when bound.
        binding?.layoutViewMore?.viewAll?.setOnClickListener {
            // GA View all click tracker
            AnalyticsTracker.getInstance().trackEvent(
                "Financials", "Clicks View All",
                companyDetailViewModel?.getCompanyNameAndId(),
                companyDetailViewModel?.getCompanyPageGADimension(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.Financials.key)
        }
    }

    /**
     * Inflates one view_insight_item row per insight, filling the title, the description and a
     * left-hand icon chosen from the insight's label.
     */
    private fun bindInsightsItems(binding: ItemViewOverviewFinancialBinding?) {
        // The container is cleared before adding, so rebinding the same holder does not stack
        // duplicate insight rows or keep an earlier company's rows.
        binding?.insightContainer?.removeAllViews()
        if (!insightsList.isNullOrEmpty()) {
            for (insights in insightsList!!) {
                // Inflating with a null parent skips the XML root's layout params; addView then
                // applies the container's defaults.
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_insight_item, null, false)
                val title = view?.findViewById<TextView>(com.et.fonts.R.id.title)
                val description = view?.findViewById<TextView>(R.id.description)
                title?.text = insights.title
                title?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        Utils.getInsightIcon(insights.label)
                    ), null, null, null
                )
                description?.text = insights.description
                binding?.insightContainer?.addView(view)
            }
        }
    }

    /**
     * Maps annual rows to graph rows with "'FY' yyyy" date labels. Which income and profit fields
     * are used depends on whether the company is a bank and on isConsolidate.
     */
    private fun getListFromAnnuallyData(
        annuallyDataList: java.util.ArrayList<AnnualData>,
        isConsolidate: Boolean
    ): java.util.ArrayList<OverviewFinancialGraphModel> {
        val resultList: java.util.ArrayList<OverviewFinancialGraphModel> = java.util.ArrayList()
        for (i in 0 until annuallyDataList.size) {
            val graphModel = OverviewFinancialGraphModel()
            graphModel.date =
                Utils.parseDateInFormat(annuallyDataList[i].yearEndingLong, "'FY' yyyy")

            // Banks take totalIncome and, for standalone data, netProfitLossForTheYearAfterEI.
            // Other companies take totalRevenue and profitLossForThePeriod. Consolidated data uses
            // profitLossAfterMIAndAssociates in both cases.
            if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {
                graphModel.totalIncome = annuallyDataList[i].totalIncome
                graphModel.pat =
                    if (isConsolidate) annuallyDataList[i].profitLossAfterMIAndAssociates else annuallyDataList[i].netProfitLossForTheYearAfterEI
            } else {
                graphModel.totalIncome = annuallyDataList[i].totalRevenue
                graphModel.pat =
                    if (isConsolidate) annuallyDataList[i].profitLossAfterMIAndAssociates else annuallyDataList[i].profitLossForThePeriod
            }

            resultList.add(graphModel)
        }

        return resultList
    }

    /**
     * Quarterly rows copy totalIncome and pat directly and use "MMM yy" date labels, with no bank
     * or consolidated branching.
     */
    private fun getListFromQuarterlyData(quarterlyDataList: java.util.ArrayList<QuarterlyData>): java.util.ArrayList<OverviewFinancialGraphModel> {
        val resultList: java.util.ArrayList<OverviewFinancialGraphModel> = java.util.ArrayList()
        for (i in 0 until quarterlyDataList.size) {
            val graphModel = OverviewFinancialGraphModel()
            graphModel.date =
                Utils.parseDateInFormat(quarterlyDataList[i].yearEndingLong, "MMM yy")
            graphModel.totalIncome = quarterlyDataList[i].totalIncome
            graphModel.pat = quarterlyDataList[i].pat

            resultList.add(graphModel)
        }

        return resultList
    }


    /**
     * Layout that supplies the ItemViewOverviewFinancialBinding cast in setViewData.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_view_overview_financial
    }

    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // Set on every bind, before any branch is chosen.
        gaStringViewName = "Financials"
        companyDetailViewModel = viewModel as CompanyDetailViewModel?
        val binding = thisViewHolder?.binding as ItemViewOverviewFinancialBinding?
        val financialModel = obj as OverviewFinancialModel?

        // Consolidated results are preferred, standalone ones are the fallback
        var quarterlyList =
            financialModel?.quarterlyResult?.consolidateList ?: ArrayList<QuarterlyData>()
        if (quarterlyList.isNullOrEmpty()) {
            quarterlyList = financialModel?.quarterlyResult?.standaloneList ?: ArrayList()
        }

        var list: List<AnnualData>? =
            financialModel?.annualStatement?.consolidateList ?: ArrayList()
        // Computed before the standalone fallback, so it is true only when consolidated annual
        // rows exist. For example, zero consolidated rows and five standalone rows give false, and
        // the standalone profit field is read.
        val isConsolidate = !list.isNullOrEmpty()
        if (list.isNullOrEmpty()) {
            list = financialModel?.annualStatement?.standaloneList ?: ArrayList()
        }

        // Quarterly data wins whenever either quarterly list has rows; annual data is used only
        // when both quarterly lists are empty.
        if (!quarterlyList.isNullOrEmpty()) {
            binding?.description?.text =
                mContext.resources.getString(R.string.financials_description_quarterly)
            bindFinancialItemView(
                binding,
                getListFromQuarterlyData(quarterlyList as java.util.ArrayList<QuarterlyData>)
            )
        } else if (!list.isNullOrEmpty()) {
            binding?.description?.text =
                mContext.resources.getString(R.string.financials_description_annual)
            bindFinancialItemView(
                binding,
                getListFromAnnuallyData(list as java.util.ArrayList<AnnualData>, isConsolidate)
            )
        } else {
            // Neither period has rows, so only the no-data view is shown; the chart and insights
            // from an earlier bind are left as they were, just hidden.
            binding?.contentGroup?.visibility = View.GONE
            binding?.noDataAvailable?.visibility = View.VISIBLE
        }
    }

    /**
     * While null, a view-all click only sends the analytics event.
     */
    var onViewMoreClickListener: OnViewMoreClickListener? = null
}
