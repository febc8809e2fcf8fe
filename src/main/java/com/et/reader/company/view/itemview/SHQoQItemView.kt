/*
 * Builds the quarter-over-quarter shareholding section of a company detail list, with a header
 * that collapses and expands it. On each bind, the container's visibility comes from the shared
 * view model's LiveData. The container is then rebuilt with either a block holding the updated
 * date, a percent-stacked column chart and a table, or a no-data layout. The chart and the table
 * both read the first noOfQuarters entries of each quarterly list, so quarter i lines up across
 * them. A header tap sends an analytics event and reports the current state to the view model. The
 * view changes only when the registered observer receives the new value, which needs
 * lifecycleOwner to be set before binding.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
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
import com.et.reader.activities.databinding.ItemViewCompanyShQoqBinding
import com.et.reader.activities.databinding.ViewCompanyShGenericBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.SHQoQTableAdapter
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.SHModel
import com.et.reader.company.model.SHQuarterlyDetail
import com.et.reader.company.model.ShQoqCell
import com.et.reader.company.model.ShQoqColumnHeader
import com.et.reader.company.model.ShQoqRowHeader
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.SHViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.evrencoskun.tableview.TableView
import com.highsoft.highcharts.core.HIChartView
import kotlin.collections.toList as toImmutableList

/**
 * The list row type for the shareholding QoQ block. Its fields persist across binds of a recycled
 * view, so each bind rebuilds the lists and adapter and replaces the previous observer.
 */
class SHQoQItemView(context: Context) : BaseCompanyDetailItemView(context) {

    private val TAG: String = "SHQoQItemView"
    /**
     * Row, column and cell lists are created afresh in bindTableView and read only after it has
     * assigned them. mCellList rows are index-aligned with mRowHeaderList.
     */
    private lateinit var mRowHeaderList: MutableList<ShQoqRowHeader>
    private lateinit var mColumnHeaderList: MutableList<ShQoqColumnHeader>
    private lateinit var mCellList: MutableList<MutableList<ShQoqCell>>
    /**
     * Upper bound on the number of quarters shown. The table clamps a local copy of it, and the
     * chart helpers clamp it per list, so this field never changes.
     */
    private var noOfQuarters: Int = 3
    /**
     * Replaced on every bindTableView call. showHideContentView refreshes whichever adapter is
     * current at that moment.
     */
    var adapter: SHQoQTableAdapter? = null
    /**
     * When null, no observer is registered, so a header tap reaches the view model but the
     * container is never re-shown or hidden.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Kept so that a rebind can detach the previous observer. Without this, observers from earlier
     * binds would stay attached and keep driving the same views.
     */
    private var qoqObserver: androidx.lifecycle.Observer<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_sh_qoq
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun isDataBindingEnabled(): Boolean {
        return true
    }

    override fun setViewData(item: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // A non-null item of another type makes this cast throw ClassCastException, while a null
        // item flows on as a null model.
        val shModel : SHModel? = item as SHModel?
        val binding = thisViewHolder?.binding as ItemViewCompanyShQoqBinding?
        // Handle show hide view
        handleShowHideView(binding)
        // populateView clears and refills llContainer whether it is visible or not, so the content
        // is ready when the user expands it.
        populateView(binding, shModel)
    }

    private fun handleShowHideView(binding: ItemViewCompanyShQoqBinding?) {
        // Null when no view model is attached. In that case the section defaults to expanded and
        // taps change nothing.
        val shViewModel = this.viewModel as SHViewModel?

        // Default view type is show
        var isShow = shViewModel?.qoqContentVisibility?.value ?: true
        // isShow is a var captured by both the click listener and the observer. The observer keeps
        // it current, so the next tap logs the right event and reports the real state. A null
        // LiveData value counts as expanded.
        showHideContentView(isShow, binding)

        binding?.shQoqChangeText?.setOnClickListener {
            /*Send GA Event*/
            if (isShow) {
                // isShow true means the section is open, so this tap is a collapse.
                AnalyticsTracker
                        .getInstance()
                        .trackEvent("Shareholding Pattern", "Clicks Collapse QoQ Change",
                                    companyDetailViewModel?.companyNameAndId,
                                    companyDetailViewModel?.getCompanyPageGADimension(),
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            } else {
                AnalyticsTracker.getInstance()
                        .trackEvent("Shareholding Pattern", "Clicks Expand QoQ Change",
                                    companyDetailViewModel?.companyNameAndId,
                                    companyDetailViewModel?.getCompanyPageGADimension(),
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }

            // Passes the current state, not the target state. The view only changes when the
            // observer below receives the resulting value.
            shViewModel?.qoqContentVisibilityChange(isShow)
        }
        // Update show hide view basis of toggle view
        lifecycleOwner?.let { lifecycle ->
            qoqObserver?.let { shViewModel?.qoqContentVisibility?.removeObserver(it) }
            qoqObserver = androidx.lifecycle.Observer<Boolean> { qoqVisibility ->
                isShow = qoqVisibility
                showHideContentView(isShow, binding)
            }
            // LiveData delivers its latest value once the owner is active, so showHideContentView
            // can run again right after the direct call above with the same state.
            shViewModel?.qoqContentVisibility?.observe(lifecycle, qoqObserver!!)
        }
    }

    /**
     * Expanded shows the container with an up arrow, and collapsed hides it with a down arrow. The
     * drawable sits in the end slot of the header text.
     */
    private fun showHideContentView(isShow: Boolean, binding: ItemViewCompanyShQoqBinding?) {
        if(isShow){
            binding?.llContainer?.visibility = View.VISIBLE
            binding?.shQoqChangeText?.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                              null,ContextCompat.getDrawable(mContext,R.drawable.ic_up_arrow_black),
                                                                              null)
            // Refreshes the table after the container becomes visible again, so cells laid out
            // while hidden are redrawn.
            adapter?.notifyDataSetChanged()
        }
        else{
            binding?.llContainer?.visibility = View.GONE
            binding?.shQoqChangeText?.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                              null,ContextCompat.getDrawable(mContext,R.drawable.ic_down_arrow_black),
                                                                              null)
        }
    }

    private fun populateView(binding: ItemViewCompanyShQoqBinding?, shModel: SHModel?) {
        // Clears whatever a previous bind added, so a recycled view never stacks two content
        // blocks.
        binding?.llContainer?.removeAllViews()
        // Only quarterDates decides between data and placeholder. The other quarterly lists may
        // still be null: the table pads those rows with zeros, and the chart leaves those series
        // out.
        if (shModel?.quarterDates != null && shModel.quarterDates!!.isNotEmpty()) {
            // Inflated without a parent, then attached below with addView.
            val shGenericView = ViewCompanyShGenericBinding.inflate(LayoutInflater.from(mContext))
            val contentView = shGenericView.root
            bindUpdatedDate(shGenericView.shUpdatedDate, shModel.quarterDates)
            bindChartView(shGenericView.shHiChartView, shModel)
            bindTableView(shGenericView.shTableView, shModel)
            binding?.llContainer?.addView(contentView)
        } else {
            // Inflating with a null root drops the layout's own root layout params, and addView
            // then applies the container's defaults.
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            binding?.llContainer?.addView(inflate)
        }

    }

    /**
     * Bind chart view for the last quarters' details
     */
    private fun bindChartView(highChat: HIChartView?, shModel: SHModel?) {
        // A null model leaves the chart without options.
        if (shModel == null)
            return

        // Create a chart instance
        val chartOption = HIOptions()
        val chart = HIChart()
        // Column type combined with the percent stacking below draws each quarter as one bar
        // scaled to 100%. Example: Promoters 50, FII 20, DII 10 and Others 20 fill half, a fifth,
        // a tenth and a fifth of the bar.
        chart.type = "column"
        chart.backgroundColor = Utils.getHIChartBgColor(mContext)
        chartOption.chart = chart

        //Add credits
        val credits = HICredits()
        credits.enabled = false
        chartOption.credits = credits

        // Add chart title
        val title = HITitle()
        title.text = ""
        chartOption.title = title

        // Add exporting option
        val exporting = HIExporting()
        exporting.enabled = false
        chartOption.exporting = exporting

        // Customize tool tip
        val toolTip = HITooltip()
        // Highcharts fills {series.name}, {series.color} and {point.y} per hovered point, so the
        // tooltip shows the raw percentage value.
        toolTip.pointFormat = "<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y} %</b>"
        toolTip.backgroundColor = HIColor.initWithHexValue("FFFFFF")
        chartOption.tooltip = toolTip

        // Customize x axis options
        val xAxisOption = HIXAxis()
        xAxisOption.lineColor = HIColor.initWithHexValue("CFCFCF")
        xAxisOption.labels = HILabels()
        xAxisOption.labels.style = HICSSObject()
        xAxisOption.labels.style.color = Utils.getHIChartStyleColor(mContext)
        // Labels come from the first noOfQuarters dates as "MMM yy". A date that fails to parse
        // becomes an empty label.
        val xAxisList = ArrayList<String>()
        if (shModel.quarterDates != null) {
            getQuarterDates(shModel.quarterDates!!, xAxisList)
        }
        xAxisOption.categories = xAxisList
        val xAxisOptionsList = ArrayList<HIXAxis>()
        xAxisOptionsList.add(xAxisOption)
        chartOption.xAxis = xAxisOptionsList

        // Customize y-axis options
        val yAxisOption = HIYAxis()
        // The value axis is hidden, and the data labels set below carry the numbers instead.
        yAxisOption.visible = false
        val yAxisOptionList = ArrayList<HIYAxis>()
        yAxisOptionList.add(yAxisOption)
        chartOption.yAxis = yAxisOptionList

        // Customize plot options
        val plotOption = HIPlotOptions()
        plotOption.column = HIColumn()
        // Percent stacking rescales each bar, but the data labels still print each series' raw y
        // value followed by "%".
        plotOption.column.stacking = "percent"
        plotOption.column.showInLegend = false
        val color = HIColor.initWithHexValue("000000")
        val dataLabels = HIDataLabels()
        dataLabels.enabled = true
        dataLabels.color = color
        dataLabels.format = "{point.y}%"
        dataLabels.style = HICSSObject()
        // The string "false" is passed as the CSS textOutline value for the data label text.
        dataLabels.style.textOutline = "false"
        val plotSeries = HISeries()
        plotSeries.dataLabels = arrayListOf(dataLabels)
        plotOption.series = plotSeries
        chartOption.plotOptions = plotOption

        // Add series list
        val seriesList = ArrayList<HISeries>()
        // Only Others, DII, FII and Promoters are charted, and Pledge and MF appear only in the
        // table. A series shorter than the category list leaves the later quarters without that
        // segment.
        if (shModel.othersQuarterly != null) {
            val series = HIColumn()
            series.name = "Others"
            series.borderColor = Utils.getHIChartBorderColor(context)
            series.color = HIColor.initWithHexValue("f15b80")
            val quarterlyData = ArrayList<Double>()
            getQuarterlyData(shModel.othersQuarterly!!, quarterlyData)
            series.data = quarterlyData
            seriesList.add(series)
        }
        if (shModel.diiQuarterly != null) {
            val series = HIColumn()
            series.name = "DII"
            series.borderColor = Utils.getHIChartBorderColor(context)
            series.color = HIColor.initWithHexValue("ebdb5a")
            val quarterlyData = ArrayList<Double>()
            getQuarterlyData(shModel.diiQuarterly!!, quarterlyData)
            series.data = quarterlyData
            seriesList.add(series)
        }
        if (shModel.fiiQuarterly != null) {
            val series = HIColumn()
            series.name = "FII"
            series.borderColor = Utils.getHIChartBorderColor(context)
            series.color = HIColor.initWithHexValue("8084e9")
            val quarterlyData = ArrayList<Double>()
            getQuarterlyData(shModel.fiiQuarterly!!, quarterlyData)
            series.data = quarterlyData
            seriesList.add(series)
        }
        if (shModel.promotersQuarterly != null) {
            val series = HIColumn()
            series.name = "Promoters"
            series.borderColor = Utils.getHIChartBorderColor(context)
            series.color = HIColor.initWithHexValue("f7a35b")
            val quarterlyData = ArrayList<Double>()
            getQuarterlyData(shModel.promotersQuarterly!!, quarterlyData)
            series.data = quarterlyData
            seriesList.add(series)
        }

        chartOption.series = seriesList
        // The chart draws only after options are assigned, so an early return above leaves it
        // blank.
        highChat?.options = chartOption
    }

    private fun bindTableView(table: TableView?, shModel: SHModel?) {
        // Created before the null check, so a null model leaves a fresh adapter that is never
        // attached to the table.
        adapter = SHQoQTableAdapter()
        if (shModel == null)
            return
        // Indexes 0 to 3 are read below, so the share_holding_color array needs at least four
        // entries.
        val colorList = resources.getIntArray(R.array.share_holding_color)
        table?.adapter = adapter
        mRowHeaderList = ArrayList()
        mColumnHeaderList = ArrayList()
        // Local copy, so the clamp below does not alter the field that the chart helpers read.
        var noOfQuarters = this.noOfQuarters
        if (shModel.quarterDates != null) {
            // Clamps to the number of quarters received for this bind only; the field keeps its
            // value and the chart helpers clamp on their own. Example: five dates give three
            // columns; two dates give two columns.
            noOfQuarters = if (noOfQuarters < shModel.quarterDates!!.size) noOfQuarters else shModel.quarterDates!!.size
            for (position in 0 until noOfQuarters) {
                val wk: String? = shModel.quarterDates!![position].date
                val dateStr: String? = Utils.parseDateInFormat(wk, "MMM yy")
                mColumnHeaderList.add(ShQoqColumnHeader(dateStr))
            }
        }
        (adapter as SHQoQTableAdapter).noOfQuarters = noOfQuarters
        // Create Cell List
        mCellList = ArrayList()
        // Rows are added in the fixed order Promoter, Pledge, FII, DII, MF, Others, and each is
        // paired with the cell list added right after it. Pledge reuses Promoter's colour and MF
        // reuses DII's, both with 2 where their parent rows use 1.
        var shQoqRowHeader = ShQoqRowHeader("Promoter", colorList[0], 1,false)
        mRowHeaderList.add(shQoqRowHeader)
        val promotersCellList = ArrayList<ShQoqCell>()
        for (position in 0 until noOfQuarters) {
            // Missing entries and null percentages become "0", so every row has exactly
            // noOfQuarters cells. Example: two promoter entries with three quarters give a third
            // cell formatted from "0" with "%,.2f".
            if (position < (shModel.promotersQuarterly?.size ?: 0)) {
                promotersCellList.add(ShQoqCell(Utils.convertToDecimalFormat(shModel.promotersQuarterly?.get(position)?.percentage ?: "0", "%,.2f"), 1, false))
            } else {
                promotersCellList.add(ShQoqCell(Utils.convertToDecimalFormat("0", "%,.2f"), 1, false))
            }
        }
        mCellList.add(promotersCellList)

        shQoqRowHeader = ShQoqRowHeader("Pledge", colorList[0],2)
        mRowHeaderList.add(shQoqRowHeader)
        val pledgeCellList = ArrayList<ShQoqCell>()
        for (position in 0 until noOfQuarters) {
            if (position < (shModel.pledgeQuarterly?.size ?: 0))
                pledgeCellList.add(ShQoqCell(Utils.convertToDecimalFormat(shModel.pledgeQuarterly?.get(position)?.percentage ?: "0", "%,.2f"), 2, true))
            else
                pledgeCellList.add(ShQoqCell(Utils.convertToDecimalFormat("0", "%,.2f"), 2, true))

        }
        mCellList.add(pledgeCellList)

        shQoqRowHeader = ShQoqRowHeader("FII", colorList[1],1)
        mRowHeaderList.add(shQoqRowHeader)
        val fiiCellList = ArrayList<ShQoqCell>()
        for (position in 0 until noOfQuarters) {
            if (position < (shModel.fiiQuarterly?.size ?: 0))
                fiiCellList.add(ShQoqCell(Utils.convertToDecimalFormat(shModel.fiiQuarterly?.get(position)?.percentage ?: "0", "%,.2f"), 1, true))
            else
                fiiCellList.add(ShQoqCell(Utils.convertToDecimalFormat("0", "%,.2f"), 1, true))
        }
        mCellList.add(fiiCellList)

        shQoqRowHeader = ShQoqRowHeader("DII", colorList[2],1,  false)
        mRowHeaderList.add(shQoqRowHeader)
        val diiCellList = ArrayList<ShQoqCell>()
        for (position in 0 until noOfQuarters) {
            if (position < (shModel.diiQuarterly?.size ?: 0))
                diiCellList.add(ShQoqCell(Utils.convertToDecimalFormat(shModel.diiQuarterly?.get(position)?.percentage ?: "0", "%,.2f"), 1,  false))
            else
                diiCellList.add(ShQoqCell(Utils.convertToDecimalFormat("0", "%,.2f"), 1,  false))
        }
        mCellList.add(diiCellList)

        shQoqRowHeader = ShQoqRowHeader("MF", colorList[2],2)
        mRowHeaderList.add(shQoqRowHeader)
        val mfCellList = ArrayList<ShQoqCell>()
        for (position in 0 until noOfQuarters) {
            if (position < (shModel.mfQuarterly?.size ?: 0))
                mfCellList.add(ShQoqCell(Utils.convertToDecimalFormat(shModel.mfQuarterly?.get(position)?.percentage ?: "0", "%,.2f"), 2, true))
            else
                mfCellList.add(ShQoqCell(Utils.convertToDecimalFormat("0", "%,.2f"), 2,  true))
        }
        mCellList.add(mfCellList)

        shQoqRowHeader = ShQoqRowHeader("Others", colorList[3],1)
        mRowHeaderList.add(shQoqRowHeader)
        val othersCellList = ArrayList<ShQoqCell>()
        for (position in 0 until noOfQuarters) {
            if (position < (shModel.othersQuarterly?.size ?: 0))
                othersCellList.add(ShQoqCell(Utils.convertToDecimalFormat(shModel.othersQuarterly?.get(position)?.percentage ?: "0", "%,.2f"), 1,  true))
            else
                othersCellList.add(ShQoqCell(Utils.convertToDecimalFormat( "0", "%,.2f"), 1,  true))
        }
        mCellList.add(othersCellList)
        // toImmutableList is the stdlib toList under another name. It copies the header lists and
        // the outer cell list, but the inner row lists are shared.
        adapter?.setAllItems(mColumnHeaderList.toImmutableList(), mRowHeaderList.toImmutableList(), mCellList.toImmutableList())
    }

    private fun bindUpdatedDate(shUpdatedDate: TextView?, quarterDates: ArrayList<SHQuarterlyDetail>?) {
        // Uses the first entry as the last-updated date, formatted "dd MMM yyyy" into the
        // Last_updated_on string. An empty list leaves the text unchanged.
        if ((quarterDates != null && quarterDates.isNotEmpty()) && quarterDates.size > 0) {
            shUpdatedDate?.text = String.format(
                    mContext.getString(
                            R.string.Last_updated_on,
                            Utils.parseDateInFormat(quarterDates[0].date, "dd MMM yyyy")
                    )
            )
        }
    }

    private fun getQuarterDates(quarterDates: ArrayList<SHQuarterlyDetail>, quarterList: ArrayList<String>) {
        // Takes the smaller of noOfQuarters and the list size. Example: five dates with
        // noOfQuarters 3 give three labels, and two dates give two.
        val size = if (noOfQuarters < quarterDates.size) noOfQuarters else quarterDates.size
        for (i in 0 until size) {
            quarterList.add(Utils.parseDateInFormat(quarterDates[i].date, "MMM yy") ?: "")
        }
    }

    private fun getQuarterlyData(quarterDates: ArrayList<SHQuarterlyDetail>, quarterlyList: ArrayList<Double>) {
        // Clamped per series list, so a series can be shorter than the category list. A null or
        // non-numeric percentage such as "abc" becomes 0.0, while "12.5" becomes 12.5.
        val size = if (noOfQuarters < quarterDates.size) noOfQuarters else quarterDates.size
        for (i in 0 until size) {
            quarterlyList.add(quarterDates[i].percentage?.toDoubleOrNull() ?: 0.0)
        }
    }
}
