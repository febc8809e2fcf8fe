/*
 * Renders the total shareholding section of a company page: setViewData treats the bound object as
 * an SHModel and fills a container either with an updated-date label, a pie chart and a table
 * built from its summary, or with a no-data layout. Whether the section is expanded is held in
 * SHViewModel's totalContentVisibility LiveData. Header clicks send an analytics event and report
 * the current state to that view model. An observer tied to lifecycleOwner then re-applies
 * visibility. lifecycleOwner and companyDetailViewModel are plain properties that the caller sets
 * before binding, or observation and analytics dimensions are lost.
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
import com.highsoft.highcharts.common.hichartsclasses.HIChart
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HITitle
import com.highsoft.highcharts.common.hichartsclasses.HICredits
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels
import com.highsoft.highcharts.common.hichartsclasses.HIExporting
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIPie
import com.highsoft.highcharts.common.hichartsclasses.HIPlotOptions
import com.highsoft.highcharts.common.hichartsclasses.HITooltip
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyShTotalBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.SHTotalTableAdapter
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.SHModel
import com.et.reader.company.model.SHQuarterlyDetail
import com.et.reader.company.model.SHSummary
import com.et.reader.company.model.ShTotalCell
import com.et.reader.company.model.ShTotalColumnHeader
import com.et.reader.company.model.ShTotalRowHeader
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.SHViewModel
import com.evrencoskun.tableview.TableView
import com.highsoft.highcharts.core.HIChartView
import kotlin.collections.toList as toImmutableList

class SHTotalItemView(context: Context)  : BaseCompanyDetailItemView(context){
    private val TAG = "SHTotalItemView"

    var lifecycleOwner:LifecycleOwner? = null
    var companyDetailViewModel:CompanyDetailViewModel? = null
    /**
     * Kept between binds so the observer from an earlier bind can be removed before a new one is
     * added; otherwise every rebind of a recycled view would leave another observer on the same
     * LiveData.
     */
    private var totalObserver: androidx.lifecycle.Observer<Boolean>? = null
    /**
     * A new adapter is created on every bindTableView call; showHideContentView refreshes
     * whichever adapter is current at that moment.
     */
    var adapter: AbstractTableAdapter<ShTotalColumnHeader, ShTotalRowHeader, ShTotalCell>? = null
    /**
     * These three lists are rebuilt on each bindTableView with a non-null summary and are kept
     * parallel: mCellList[i] holds the cells for mRowHeaderList[i].
     */
    private lateinit var mRowHeaderList:MutableList<ShTotalRowHeader>
    private lateinit var mColumnHeaderList:List<ShTotalColumnHeader>
    private lateinit var mCellList:MutableList<List<ShTotalCell>>

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_sh_total
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Visibility is wired first and content rebuilt second; a null obj or holder still clears the
     * container and shows the no-data layout only if the binding exists.
     */
    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val shModel = obj as SHModel?
        val binding = thisViewHolder?.binding as ItemViewCompanyShTotalBinding?

        handleShowHideView(binding)
        populateView(binding , shModel)
    }

    private fun handleShowHideView(binding: ItemViewCompanyShTotalBinding?) {
        val viewModel = viewModel as SHViewModel?
        var contentVisibility = viewModel?.totalContentVisibility?.value ?: true
        showHideContentView(contentVisibility ,  binding )
        binding?.shTotalText?.setOnClickListener{
            if(contentVisibility) {
                AnalyticsTracker.getInstance().trackEvent( "Shareholding Pattern", "Clicks Collapse Total Shareholdings", companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
            else {
                AnalyticsTracker.getInstance().trackEvent("Shareholding Pattern", "Clicks Expand Total Shareholdings", companyDetailViewModel?.companyNameAndId, companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
            // Passes the state before the click; the view model computes the new value and the
            // observer below applies it.
            viewModel?.totalContentVisibilityChange(contentVisibility)
        }
        // Without both a lifecycle owner and an SHViewModel, no observer exists, so clicks reach
        // the view model but the container keeps its initial visibility.
        if(lifecycleOwner != null && viewModel != null) {
            totalObserver?.let { viewModel?.totalContentVisibility?.removeObserver(it) }
            totalObserver = androidx.lifecycle.Observer<Boolean> { isVisible ->
                contentVisibility = isVisible
                showHideContentView(contentVisibility ,  binding )
            }
            // LiveData delivers its current value to a new observer once the owner is active, so
            // visibility is re-applied right after binding.
            viewModel?.totalContentVisibility?.observe(lifecycleOwner!!, totalObserver!!)
        }

    }

    private fun populateView(binding: ItemViewCompanyShTotalBinding? , shModel: SHModel?) {
        val summary = shModel?.summary

        // Cleared first so a rebind replaces the previous chart/table or no-data view instead of
        // stacking another one.
        binding?.llContainer?.removeAllViews()
        if(summary != null){
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.view_company_sh_generic, null, false)
            bindUpdatedDate(view?.findViewById(R.id.sh_updated_date) , shModel?.quarterDates)
            bindChartView(view?.findViewById(R.id.sh_hi_chart_view) , summary )
            bindTableView(view?.findViewById(R.id.sh_table_view) , summary)
            binding?.llContainer?.addView(view)
        }
        else{
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            binding?.llContainer?.addView(view)
        }

    }

    private fun bindUpdatedDate(shUpdatedDate: TextView? , quarterlyDetail: ArrayList<SHQuarterlyDetail>?) {
        // Only the first quarterly entry's date is shown; with a null or empty list the label text
        // is left untouched.
        if(quarterlyDetail != null && !quarterlyDetail.isEmpty() && quarterlyDetail.size > 0 && shUpdatedDate != null) {
            // The raw date is reformatted by Utils to the "dd MMM yyyy" pattern before being
            // inserted into the Last_updated_on string.
            val stringBuilder = String.format(
                mContext.getString(
                    R.string.Last_updated_on,
                    Utils.parseDateInFormat(quarterlyDetail.get(0).date, "dd MMM yyyy")
                )
            )

            shUpdatedDate.text = stringBuilder
        }

    }


    /**
     * Builds a complete Highcharts options object and assigns it to the chart view; a null chart
     * view still builds the options but nothing is shown.
     */
    private fun bindChartView(highChat: HIChartView? , summary: SHSummary?  ) {
        if(summary == null){
            return
        }

        val options: HIOptions = HIOptions()

        val chart: HIChart = HIChart()
        chart.setType("pie")
        chart.setBackgroundColor( Utils.getHIChartBgColor(mContext))
        options.setChart(chart)

        val credits: HICredits = HICredits()
        credits.setEnabled(false)
        options.setCredits(credits)


        val title: HITitle = HITitle()
        title.setText("")
        options.setTitle(title)

        val exporting = HIExporting()
        exporting.setEnabled(false)
        options.setExporting(exporting)


        val tooltipOptions = HITooltip()
        // point.percentage is each slice's share of the pie total, not the raw y: slices of 50,
        // 20, 20 and 5 sum to 95, so the promoter tooltip reads "Total Shareholding: 52.63%".
        tooltipOptions.setPointFormat("{series.name}: <b>{point.percentage:.2f}%</b>")
        tooltipOptions.setBackgroundColor(HIColor.initWithHexValue("FFFFFF"))
        options.setTooltip(tooltipOptions)

        val legend : HILegend = HILegend()
        legend.setEnabled(true)
        legend.setItemStyle(HICSSObject())
        legend.getItemStyle().setColor(Utils.getHIChartStyleColor(mContext))
        options.setLegend(legend)


        val plotOptions: HIPlotOptions = HIPlotOptions()
        plotOptions.setPie(HIPie())
        // The legend is enabled, but pie points are kept out of it, so slice names appear only
        // through tooltips.
        plotOptions.getPie().setShowInLegend(false)
        val bcolor = HIColor.initWithHexValue("000000")
        val dataLabels = HIDataLabels()
        dataLabels.setEnabled(true)
        dataLabels.setColor(bcolor)
        dataLabels.setFormat("{point.percentage:.2f}%")
        // A negative distance draws the percentage labels inside the slices rather than outside on
        // connectors.
        dataLabels.setDistance(-50)
        dataLabels.setStyle(HICSSObject())
        dataLabels.getStyle().setTextOutline("false")
        plotOptions.getPie().setDataLabels(arrayListOf(dataLabels))
        options.setPlotOptions(plotOptions)

        // One point per present category, in the order promoters, FII, DII, others, each with a
        // fixed colour; a missing category simply leaves its slice out, and the remaining slices
        // share 100%.
        val data = ArrayList<HashMap<String , Any?>>()
        if(summary.promoters != null){
            val map = HashMap<String , Any?>()
            map["name"] = summary.promoters?.category
            // The !! throws a NullPointerException when a category object exists but its
            // percentage is null.
            map["y"] = summary.promoters?.percentage!!.toDouble()
            map["color"] = "#f7a35b"
            data.add(map)
        }

        if(summary.fii != null){
            val map = HashMap<String , Any?>()
            map["name"] = summary.fii?.category
            map["y"] = summary.fii?.percentage!!.toDouble()
            map["color"] = "#8084e9"
            data.add(map)
        }

        if(summary.dii != null){
            val map = HashMap<String , Any?>()
            map["name"] = summary.dii?.category
            map["y"] = summary.dii?.percentage!!.toDouble()
            map["color"] = "#ebdb5a"
            data.add(map)
        }

        if(summary.others != null){
            val map = HashMap<String , Any?>()
            map["name"] = summary.others?.category
            map["y"] = summary.others?.percentage!!.toDouble()
            map["color"] = "#f15b80"
            data.add(map)
        }


        val pieObj = HIPie()
        pieObj.setData(data );
        pieObj.setName("Total Shareholding");
        pieObj.setBorderColor((Utils.getHIChartBorderColor(context)))
        // The same dataLabels instance is set on the series and on plotOptions, so both use the
        // inside-slice percentage labels.
        pieObj.setDataLabels(arrayListOf(dataLabels))


        options.setSeries(ArrayList(listOf(pieObj)))
        highChat?.setOptions(options)

    }


    /**
     * The adapter is replaced before the null check, so a null summary leaves a fresh, empty
     * adapter that is never attached to the table.
     */
    private fun bindTableView(tableView: TableView? , summary: SHSummary?) {
        adapter = SHTotalTableAdapter()
        if(summary == null){
            return
        }
        // Indices 0 to 3 are read, so share_holding_color needs at least four entries; Pledge
        // reuses the Promoter colour and MF reuses the DII colour.
        val arr = resources.getIntArray(R.array.share_holding_color)
        tableView?.setAdapter(adapter)
        mRowHeaderList = ArrayList();
        mColumnHeaderList = listOf(ShTotalColumnHeader("Shares"), ShTotalColumnHeader("Percentage"))
        mCellList = ArrayList();
        // Rows are added in the order Promoter, Pledge, FII, DII, MF, Others, each present
        // category adding exactly one header and one two-cell row so the header and cell lists
        // keep equal length.
        if(summary.promoters != null){
            // Create a Row Header
            var rowInfo =    ShTotalRowHeader("Promoter", arr[0],1,false,true);
            mRowHeaderList.add(rowInfo);

            // Create cell data for a column
            var rowList =  ArrayList<ShTotalCell>()
            // "%,.0f" in Java format syntax groups thousands and rounds away decimals, e.g.
            // 1234567.8 becomes "1,234,568".
            var cell= ShTotalCell(""+Utils. convertToDecimalFormat(summary.promoters!!.shares ,"%,.0f"),11,false,true)
            rowList.add(cell)
            // "%,.2f" keeps two decimals before the appended sign, e.g. 45.678 becomes "45.68%".
            cell= ShTotalCell(""+ Utils. convertToDecimalFormat(summary.promoters!!.percentage ,"%,.2f") + "%",11, false,true);
            rowList.add(cell)

            mCellList.add(rowList);

        }

        if(summary.pledge != null){
            // Create a Row Header
            var rowInfo= ShTotalRowHeader("Pledge", arr[0],2,true,true)
            mRowHeaderList.add(rowInfo)

            // Create cell data for a column
            var rowList=  ArrayList<ShTotalCell>()
            var cell=  ShTotalCell(""+ Utils. convertToDecimalFormat(summary.pledge!!.shares ,"%,.0f") + "",13,true,true)
            rowList.add(cell)
            cell=   ShTotalCell(""+ Utils. convertToDecimalFormat(summary.pledge!!.percentage,"%,.2f") +"%",13,true,true)
            rowList.add(cell)
            mCellList.add(rowList)

        }


        if(summary.fii != null){
            // Create a Row Header
            var rowInfo=ShTotalRowHeader("FII", arr[1],1)
            mRowHeaderList.add(rowInfo)

            // Create cell data for a column
            var rowList= ArrayList<ShTotalCell>()
            var cell=  ShTotalCell(""+ Utils. convertToDecimalFormat(summary.fii!!.shares ,"%,.0f") + "",11,true)
            rowList.add(cell)
            cell= ShTotalCell(""+ Utils. convertToDecimalFormat(summary.fii!!.percentage ,"%,.2f") + "%",11, true)
            rowList.add(cell)

            mCellList.add(rowList)
        }


        if(summary.dii != null){
            // Create a Row Header
            var rowInfo=  ShTotalRowHeader("DII", arr[2],1,false,true)
            mRowHeaderList.add(rowInfo)

            // Create cell data for a column
            var  rowList= ArrayList<ShTotalCell>()
            var cell= ShTotalCell(""+ Utils. convertToDecimalFormat(summary.dii!!.shares ,"%,.0f") + "",11,false,true)
            rowList.add(cell)
            cell=  ShTotalCell(""+ Utils. convertToDecimalFormat(summary.dii!!.percentage ,"%,.2f") + "%",11, false,true)
            rowList.add(cell)
            mCellList.add(rowList)
        }


        if(summary.mf != null){
            // Create a Row Header
            var rowInfo= ShTotalRowHeader("MF", arr[2],2,true,true)
            mRowHeaderList.add(rowInfo)

            // Create cell data for a column
            var rowList=  ArrayList<ShTotalCell>()
            var cell= ShTotalCell(""+ Utils. convertToDecimalFormat(summary.mf!!.shares ,"%,.0f") + "",13,true,true)
            rowList.add(cell)
            cell=  ShTotalCell(""+ Utils. convertToDecimalFormat(summary.mf!!.percentage ,"%,.2f") +"%",13, true,true)
            rowList.add(cell)
            mCellList.add(rowList)
        }



        if(summary.others != null){
            // Create a Row Header
            var rowInfo= ShTotalRowHeader("Others", arr[3],1)
            mRowHeaderList.add(rowInfo)
            // Create cell data for a column
            var rowList=  ArrayList<ShTotalCell>()
            var cell=  ShTotalCell(""+ Utils. convertToDecimalFormat(summary.others!!.shares ,"%,.0f") + "",11,true)
            rowList.add(cell)
            cell=  ShTotalCell(""+ Utils. convertToDecimalFormat(summary.others!!.percentage ,"%,.2f") +"%",11, true)
            rowList.add(cell)

            mCellList.add(rowList)
        }


        // toImmutableList is the stdlib toList, which copies each list, so the adapter receives
        // snapshots rather than the mutable fields.
        adapter?.setAllItems(mColumnHeaderList, mRowHeaderList.toImmutableList(),mCellList.toImmutableList());

    }



    /**
     * Expanded shows the container with an up arrow and refreshes the table adapter; collapsed
     * hides it with GONE, so it takes no space, and shows a down arrow.
     */
    private fun showHideContentView(status: Boolean , binding: ItemViewCompanyShTotalBinding?){
        if(status){
            binding?.llContainer?.visibility = View.VISIBLE
            binding?.shTotalText?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.drawable.ic_up_arrow_black),
                null
            )
            // The table is only refreshed on expand; while collapsed the adapter is not notified.
            adapter?.notifyDataSetChanged()
        }
        else{
            binding?.llContainer?.visibility = View.GONE
            binding?.shTotalText?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_black),
                null
            )
        }
    }
}
