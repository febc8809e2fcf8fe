/*
 * Renders a company's shareholding-pattern card for a recycler list. setViewData takes an
 * OverviewShareHoldingModel, sets a headline naming the largest holder category, then rebuilds the
 * binding's itemsContainer. If a summary is present, the container gets an inflated view with the
 * last-updated date and a Highcharts pie of up to four categories, then a "View All" row that logs
 * an analytics event and passes the ShareHolding key to onViewMoreClickListener. If there is no
 * summary, it gets a no-data layout instead. companyDetailViewModel is set in setViewData, and the
 * click handler reads it later.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HIPie
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.OverviewShareHoldingModel
import com.et.reader.company.model.SHQuarterlyDetail
import com.et.reader.company.model.SHSummary
import com.et.reader.company.model.SHSummaryDetail
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import com.highsoft.highcharts.core.HIChartView

class OverviewSHItemView(context: Context) : BaseCompanyDetailItemView(context) {

    /**
     * Assigned from the inherited viewModel on each setViewData call, so the View All click
     * handler uses whichever instance was bound last.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Set by the owner of this item view; when it is null, a View All click only sends the
     * analytics event.
     */
    var onViewMoreClickListener: Interfaces.OnViewMoreClickListener? = null


    private fun addViewMoreItem(binding: ItemViewOverviewGenricBinding?) {
        // The view is inflated with no parent, so it has no layout params of its own; they are
        // built and set explicitly just below.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_overview_view_more, null, false)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(Utils.convertDpToPixelInt(12f, mContext), Utils.convertDpToPixelInt(25f, mContext), Utils.convertDpToPixelInt(12f, mContext), Utils.convertDpToPixelInt(30f, mContext))
        view.layoutParams = layoutParams
        view.findViewById<TextView>(R.id.tv_view_all).text = mContext.resources.getString(R.string.View_All_Shareholding)
        view.setOnClickListener {
            // The company name, ID and GA dimension are read when the click happens, not when the
            // row is built.
            AnalyticsTracker.getInstance().trackEvent("Shareholding Pattern", "Clicks View All", companyDetailViewModel?.getCompanyNameAndId(), companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            onViewMoreClickListener?.onViewMoreClick(NewCompanyDetailFragment.ViewMoreClickItems.ShareHolding.key)
        }
        // The row is added after the shareholding view, so it sits after it in the container's
        // child order.
        binding?.itemsContainer?.addView(view)
    }


    /**
     * Builds a fresh HIOptions on each bind and replaces the chart's options. If the chart view is
     * missing, the options are built and then dropped.
     */
    private fun bindChartView(highChat: HIChartView?, summary: SHSummary) {
        val options = HIOptions();
        val chart = HIChart()
        chart.type = "pie"
        chart.backgroundColor = com.et.reader.company.helper.Utils.getHIChartBgColor(mContext)
        options.chart = chart
        val credits = HICredits()
        credits.enabled = false
        options.credits = credits;
        val title = HITitle()
        title.text = ""
        options.title = title

        val exporting = HIExporting()
        exporting.enabled = false
        options.exporting = exporting

        val tooltip = HITooltip()
        // Highcharts computes point.percentage from each slice's y as a share of the total y. For
        // example, y values 40 and 40 both show 50.00%, whatever the raw percentages were.
        tooltip.pointFormat = "{series.name}: <b>{point.percentage:.2f}%</b>"
        tooltip.backgroundColor = HIColor.initWithHexValue("FFFFFF");
        options.tooltip = tooltip;

        val legend = HILegend()
        legend.enabled = true;
        legend.itemStyle = HICSSObject()
        legend.itemStyle.color = com.et.reader.company.helper.Utils.getHIChartStyleColor(mContext)
        options.legend = legend

        val plotOptions = HIPlotOptions()
        plotOptions.pie = HIPie()
        plotOptions.pie.showInLegend = true
        val dataLabelsTextColor: HIColor = HIColor.initWithHexValue("000000");
        val dataLabels = HIDataLabels();
        dataLabels.enabled = true;
        dataLabels.color = dataLabelsTextColor;
        dataLabels.format = "{point.percentage:.2f}%"
        // A negative distance draws the labels inside the slices rather than on connector lines
        // outside the pie.
        dataLabels.distance = -50
        dataLabels.style = HICSSObject()
        dataLabels.style.textOutline = "false"
        plotOptions.pie.dataLabels = arrayListOf(dataLabels)
        options.plotOptions = plotOptions

        // Each category that is present adds one slice with its name, y value and fixed colour.
        // Missing categories are skipped, so the pie has zero to four slices, in the order
        // promoters, FII, DII, others.
        val data = ArrayList<HashMap<String, Any>>()

        summary.promoters?.let {
            val item1 = HashMap<String, Any>()
            item1["name"] = it.category
            item1["y"] = it.percentage.toDouble()
            item1["color"] = "#f7a35b"
            data.add(item1)
        }

        summary.fii?.let {
            val item2 = HashMap<String, Any>()
            item2["name"] = it.category
            item2["y"] = it.percentage.toDouble()
            item2["color"] = "#8084e9"
            data.add(item2)
        }

        summary.dii?.let {
            val item3 = HashMap<String, Any>()
            item3["name"] = it.category
            item3["y"] = it.percentage.toDouble()
            item3["color"] = "#ebdb5a"
            data.add(item3)
        }

        summary.others?.let {
            val item4 = HashMap<String, Any>()
            item4["name"] = it.category
            item4["y"] = it.percentage.toDouble()
            item4["color"] = "#f15b80"
            data.add(item4)
        }

        val series = HIPie()
        series.data = data
        series.name = "Total Shareholding"
        series.setBorderColor(com.et.reader.company.helper.Utils.getHIChartBorderColor(context));
        // The same HIDataLabels instance is set on both the plot options and the series, so they
        // show the same format and colour.
        series.dataLabels = arrayListOf(dataLabels)
        // The chart has exactly one series, so the legend lists one entry per slice because
        // showInLegend is set on the pie plot options.
        options.series = ArrayList(listOf(series))
        highChat?.options = options


    }

    private fun bindHeadLine(summary: SHSummary?, textView: TextView?) {
        // Uses the same four categories in the same order as the chart, so a tie in findMajority
        // is decided by this order.
        val list = arrayListOf<SHSummaryDetail>()
        summary?.promoters?.let { list.add(it) }
        summary?.fii?.let { list.add(it) }
        summary?.dii?.let { list.add(it) }
        summary?.others?.let { list.add(it) }

        val category = findMajority(list)

        if (category.isNullOrEmpty().not()) {
            val boldSpan = com.et.reader.company.helper.Utils.getBoldSpan(mContext)
            val regularSpan = com.et.reader.company.helper.Utils.getRegularSpan(mContext)
            val builder = SpannableStringBuilder()
            builder.append("Majority of Shareholding are with ")
            // The regular span covers exactly the 34-character fixed prefix, and the bold span
            // runs from index 34 to the end, covering the category name. If the prefix text
            // changes, both indices must change with it.
            builder.setSpan(regularSpan, 0, 34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(category)
            builder.setSpan(boldSpan, 34, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView?.text = builder
        } else {
            // Reached when there are no categories, or when the chosen category's name is null or
            // empty.
            textView?.text = mContext.resources.getString(R.string.Shareholding)
        }
    }


    private fun bindSHItem(overviewSHModel: OverviewShareHoldingModel?, binding: ItemViewOverviewGenricBinding?) {
        val summary = overviewSHModel?.summary
        // Clearing the container first means rebinding a recycled view replaces its children
        // instead of adding more.
        binding?.itemsContainer?.removeAllViews()
        summary?.let {
            val view = LayoutInflater.from(mContext).inflate(R.layout.view_overview_shareholding, null, false)
            bindUpdatedDate(view.findViewById(R.id.updated_date), overviewSHModel?.quarterDates)
            bindChartView(view.findViewById(R.id.hi_chart_view), summary)
            binding?.itemsContainer?.addView(view)
            addViewMoreItem(binding)
        } ?: run {
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            binding?.itemsContainer?.addView(view)
        }

    }

    private fun bindUpdatedDate(shUpdatedDate: TextView?, quarterDates: ArrayList<SHQuarterlyDetail>?) {
        // For null or empty dates, the text view keeps whatever text the inflated layout gave it.
        if (quarterDates.isNullOrEmpty()) return
        if (quarterDates.isNotEmpty() && quarterDates.size > 0) {

            if (shUpdatedDate != null) {
                // Only the first entry's date is shown, parsed into "dd MMM yyyy" and inserted
                // into the Last_updated_on string resource.
                shUpdatedDate.text = String.format((mContext.getString(R.string.Last_updated_on, com.et.reader.company.helper.Utils.parseDateInFormat(quarterDates[0].date, "dd MMM yyyy"))))
            }
        }
    }


    /**
     * Scans the list once, replacing the leader only when a percentage is strictly greater. For
     * example, promoters 45, FII 45, DII 10 returns the promoters category. Because max starts at
     * 0.0 and the index at 0, a list where no percentage is above zero returns the first entry's
     * category.
     */
    private fun findMajority(shSummaryList: ArrayList<SHSummaryDetail>?): String? {
        var category: String? = null
        if (shSummaryList.isNullOrEmpty()) return category

        val size = shSummaryList.size
        var max: Double = 0.0
        var type = 0
        for (i in 0 until size) {
            if (max < shSummaryList[i].percentage.toDouble()) {
                max = shSummaryList[i].percentage.toDouble()
                type = i
            }
        }

        category = shSummaryList[type].category
        return category
    }


    override fun getLayoutId(): Int {
        // Every instance of this view inflates the generic overview layout whose binding is
        // ItemViewOverviewGenricBinding, which supplies headline and itemsContainer.
        return R.layout.item_view_overview_genric
    }

    override fun setViewData(value: Any?, viewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        gaStringViewName = "Shareholding Pattern"
        // The cast fails with an exception if the inherited viewModel is a non-null object of
        // another type, and the same applies to the binding and value casts below.
        this.companyDetailViewModel = viewModel as CompanyDetailViewModel?
        val binding = viewHolder?.binding as ItemViewOverviewGenricBinding?
        val shModel = value as OverviewShareHoldingModel?
        bindHeadLine(shModel?.summary, binding?.headline)
        // The headline is bound before the items; the two steps do not depend on each other's
        // results.
        bindSHItem(shModel, binding)

    }

}
