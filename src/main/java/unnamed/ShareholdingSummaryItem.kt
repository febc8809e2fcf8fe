/*
 * Renders a company's total-shareholding section in a list. bind turns an SHModel into a pie chart
 * and a two-column table inside the holder's container, or shows a no-data layout when there is no
 * summary. The expanded or collapsed state lives in a BooleanFlag seeded from the view model's
 * resultState; the same flag is passed to the toggle click listener and to a LiveData observer,
 * and it is applied through applyExpandState. A weak map keeps at most one observer per holder, so
 * rebinding replaces observers instead of stacking them. Chart slices and table rows are added
 * only for summary categories that are non-null.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.et.reader.activities.R
import com.et.reader.company.model.SHModel
import com.et.reader.company.model.SHQuarterlyDetail
import com.et.reader.company.model.SHSummary
import com.et.reader.company.model.ShTotalCell
import com.et.reader.company.model.ShTotalColumnHeader
import com.et.reader.company.model.ShTotalRowHeader
import com.evrencoskun.tableview.TableView
import com.highsoft.highcharts.core.HIChartView

import java.util.ArrayList
import java.util.HashMap

class ShareholdingSummaryItem(context: Context) : BaseItemView(context) {
    /**
     * These lists are rebuilt from scratch on every bind that has a summary; row i of
     * mRowHeaderList pairs with row i of mCellList.
     */
    private lateinit var mRowHeaderList: ArrayList<ShTotalRowHeader>
    private lateinit var mColumnHeaderList: List<ShTotalColumnHeader>
    private lateinit var mCellList: ArrayList<ArrayList<ShTotalCell>>
    /**
     * A new table adapter replaces this one on each bind that has a summary, and applyExpandState
     * refreshes it when the section opens.
     */
    var adapter: BaseAdapter? = null
    var lifecycleOwner: LifecycleOwner? = null
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Keyed weakly by holder, so an entry goes away once its holder is no longer referenced
     * elsewhere.
     */
    private val expandObservers = java.util.WeakHashMap<SectionViewHolder?, ExpandObserver>()

    /**
     * The expand state is set up first; then the container is cleared and refilled, so rebinding a
     * recycled holder leaves only the new content.
     */
    override fun bind(o: Any?, holder: ItemHolder2) {
        val shModel: SHModel? = o as SHModel?
        val itemHolder = holder.binding as SectionViewHolder?
        val vm = getViewModel() as ViewStateHolder?

        // Shared with the toggle listener and the state observer
        val isExpanded = BooleanFlag(0).apply {
            // With no view model or no stored state, the section starts expanded.
            value = (vm?.resultState?.value as Boolean?) ?: true
        }

        applyExpandState(isExpanded.value, itemHolder)

        // The same flag object is passed to the click listener, so the listener and the observer
        // below work on one shared value.
        itemHolder?.toggleView?.setOnClickListener(
            WatchlistClickListener2(isExpanded, this, vm, 2)
        )

        // Nothing is observed without a lifecycle owner. The observer left from an earlier bind of
        // this holder is removed before the new one is added, so resultState holds one observer
        // per holder and a stale flag stops being updated.
        lifecycleOwner?.let { owner ->
            expandObservers.remove(itemHolder)?.let { vm?.resultState?.removeObserver(it) }
            val observer = ExpandObserver(isExpanded, this, itemHolder, 1)
            expandObservers[itemHolder] = observer
            vm?.resultState?.observe(
                owner,
                observer
            )
        }

        val summary: SHSummary? = shModel?.getSummary()

        // Cleared on every bind, so the chart view or the no-data view added below becomes the
        // only child.
        itemHolder?.container?.removeAllViews()

        if (summary != null) {

            val view: View? = LayoutInflater.from(mContext).inflate(R.layout.view_company_sh_generic, null, false)

            val shUpdatedDate: TextView? = view?.findViewById(R.id.sh_updated_date)

            val shQuarterlyDetailList: ArrayList<SHQuarterlyDetail>? = shModel?.getQuarterDates()

            // The first entry of the quarter list supplies the last-updated date, formatted with
            // the pattern dd MMM yyyy. With no entries or no text view, the label keeps its layout
            // text.
            if (shQuarterlyDetailList != null && shQuarterlyDetailList.isNotEmpty() && shQuarterlyDetailList.size > 0 && shUpdatedDate != null) {
                shUpdatedDate.text =
                    String.format(
                        mContext.getString(
                            R.string.Last_updated_on,
                            TextFormatUtils.formatTimestamp(shQuarterlyDetailList[0].getDate(), "dd MMM yyyy")
                        )
                    )
            }

            val pieHiChartView = view?.findViewById<HIChartView>(R.id.sh_hi_chart_view)

            val options = ChartOptions2()

            // A pie chart whose background follows the night theme: 0e0e0e in dark mode and FFFFFF
            // otherwise.
            val chart = ChartOptions().apply {
                setType("pie")
                setBackgroundColor(
                    Color.setColor(
                        if (AppUtilities.hasNightThemeBool(mContext)) "0e0e0e" else "FFFFFF"
                    )
                )
            }

            options.setChart(chart)

            // This disabled object goes to setCredits; the next two objects clear the title and
            // disable exporting.
            val title = ChartFlagOptions(0).apply {
                setEnabled(false)
            }

            options.setCredits(title)

            val subTitle = WrapperTextProperty(2).apply {
                clear()
            }

            options.setTitle(subTitle)

            val credits = ChartFlagOptions(1).apply {
                setEnabled(false)
            }

            options.setExporting(credits)

            // The tooltip shows the series name and the slice's share of the total to two
            // decimals; Highcharts computes that share from the y values.
            val legend = ChartOption(3).apply {
                setFormat("{series.name}: <b>{point.percentage:.2f}%</b>")
                setColor(Color.setColor("FFFFFF"))
            }

            options.setTooltip(legend)

            // The legend is enabled, and its inner style object is colored #e4e4e4 in the night
            // theme and #000000 otherwise.
            val itemStyle = WrapperStyle(1).apply {
                setEnabled(true)
                setPrimary(WrapperStyle(0))
                val style: WrapperStyle = primary as WrapperStyle
                style.setColor(if (AppUtilities.hasNightThemeBool(mContext)) "#e4e4e4" else "#000000")
            }

            options.setLegend(itemStyle)

            // The pie plot options start with a PieSeries whose enabled flag is off; its data
            // labels are attached below.
            val plotOptions = ChartOption(1).apply {
                setPie(PieSeries())
                (pie as PieSeries).setEnabled(false)
            }

            val DATA_LABEL_COLOR: String? = if (AppUtilities.hasNightThemeBool(mContext)) "e4e4e4" else "000000"

            // One dataLabels object is used both in the plot options and in the series, with
            // overlap disabled and the text outline removed. For example, slices of 50, 30 and 20
            // are labelled 50.00%, 30.00% and 20.00%.
            val dataLabels = DataLabelsOptions().apply {
                setEnabled(true)
                setColor(Color.setColor(DATA_LABEL_COLOR))
                setFormat("{point.percentage:.2f}%")
                disableOverlap()
                setStyle(WrapperTextProperty(1))
            }
            dataLabels.style.removeTextOutline()

            (plotOptions.pie as PieSeries).setDataLabels(arrayListOf(dataLabels))
            options.setPlotOptions(plotOptions)

            // Only promoters, FII, DII and others become slices, each with a fixed color and its
            // percentage as y; pledge and MF appear only in the table. A null category simply
            // drops its slice.
            val pieSeries = PieSeries().apply {
                var data = ArrayList<HashMap<String, Any?>>()

                if (summary.getPromoters() != null) {
                    data.add(hashMapOf(
                        "name" to summary.getPromoters().getCategory(),
                        "y" to summary.getPromoters().getPercentage().toDouble(),
                        "color" to "#f7a35b"
                    ))
                }
                if(summary.getFii() != null) {
                    data.add(hashMapOf(
                        "name" to summary.getFii().getCategory(),
                        "y" to summary.getFii().getPercentage().toDouble(),
                        "color" to "#8084e9"
                    ))
                }
                if(summary.getDii() != null) {
                    data.add(hashMapOf(
                        "name" to summary.getDii().getCategory(),
                        "y" to summary.getDii().getPercentage().toDouble(),
                        "color" to "#ebdb5a"
                    ))
                }
                if(summary.getOthers() != null) {
                    data.add(hashMapOf(
                        "name" to summary.getOthers().getCategory(),
                        "y" to summary.getOthers().getPercentage().toDouble(),
                        "color" to "#f15b80"
                    ))

                }

                setData(data)
                setName("Total Shareholding")
                setColor(
                    Color.setColor(
                        if (AppUtilities.hasNightThemeBool(
                                context
                            )
                        ) "1E1E1E" else "FFFFFF"
                    )
                )
                setDataLabels(arrayListOf(dataLabels))

            }

            // The chart carries this single series.
            options.setSeries(ArrayList(listOf(pieSeries)))

            pieHiChartView?.options = options

            val tableView = view?.findViewById<TableView>(R.id.sh_table_view)

            // A new adapter is made on each bind. colorArray supplies the row marker colors by
            // index from the share_holding_color array resource.
            adapter = ShTotalTableAdapter()
            val colorArray = resources.getIntArray(R.array.share_holding_color)

            tableView?.setAdapter(adapter)

            mRowHeaderList = ArrayList()
            mColumnHeaderList = listOf(
                    ShTotalColumnHeader("Shares"),
                    ShTotalColumnHeader("Percentage"))

            mCellList = ArrayList()

            // Rows are appended in the fixed order Promoter, Pledge, FII, DII, MF, Others, and a
            // row is skipped when its category is null. Each row gets a Shares cell using the
            // pattern %,.0f and a Percentage cell using %,.2f plus a % sign, matching the two
            // column headers.
            if (summary.getPromoters() != null) {
                mRowHeaderList.add(
                    ShTotalRowHeader(
                        "Promoter",
                        colorArray?.get(0)!!, 1, false, true
                    )
                )
                var cellList: ArrayList<ShTotalCell> = ArrayList()

                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getPromoters().getShares(), "%,.0f"),
                        11, false, true
                    )
                )
                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getPromoters().getPercentage(), "%,.2f") + "%",
                        11, false, true
                    )
                )
                mCellList.add(cellList)

            }

            // Pledge reuses color index 0 from Promoter and passes 2 and 13 where Promoter passes
            // 1 and 11.
            if (summary.getPledge() != null) {
                mRowHeaderList.add(
                    ShTotalRowHeader(
                        "Pledge",
                        colorArray?.get(0)!!, 2, true, true
                    )
                )

                var cellList: ArrayList<ShTotalCell> = ArrayList()

                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getPledge().getShares(), "%,.0f"),
                        13, true, true
                    )
                )
                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getPledge().getPercentage(), "%,.2f") + "%",
                        13, true, true
                    )
                )
                mCellList.add(cellList)

            }

            if (summary.getFii() != null) {

                mRowHeaderList.add(
                    ShTotalRowHeader(
                        "FII",
                        colorArray?.get(1)!!, 1
                    )
                )

                var cellList: ArrayList<ShTotalCell> = ArrayList()

                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getFii().getShares(), "%,.0f"),
                        11, true
                    )
                )
                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getFii().getPercentage(), "%,.2f") + "%",
                        11, true
                    )
                )
                mCellList.add(cellList)

            }

            if (summary.getDii() != null) {
                mRowHeaderList.add(
                    ShTotalRowHeader(
                        "DII",
                        colorArray?.get(2)!!, 1, false, true
                    )
                )

                var cellList: ArrayList<ShTotalCell> = ArrayList()

                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getDii().getShares(), "%,.0f"),
                        11, false, true
                    )
                )
                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getDii().getPercentage(), "%,.2f") + "%",
                        11, false, true
                    )
                )
                mCellList.add(cellList)
            }

            if (summary.getMf() != null) {

                // MF likewise reuses color index 2 from DII and takes the same extra arguments as
                // Pledge.
                mRowHeaderList.add(
                    ShTotalRowHeader(
                        "MF",
                        colorArray?.get(2)!!, 2, true, true
                    )
                )



                var cellList: ArrayList<ShTotalCell> = ArrayList()

                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getMf().getShares(), "%,.0f"),
                        13, true, true
                    )
                )
                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getMf().getPercentage(), "%,.2f") + "%",
                        13, true, true
                    )
                )
                mCellList.add(cellList)
            }

            if (summary.getOthers() != null) {
                mRowHeaderList.add(
                    ShTotalRowHeader(
                        "Others",
                        colorArray?.get(3)!!, 1
                    )
                )

                var cellList: ArrayList<ShTotalCell> = ArrayList()

                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getOthers().getShares(), "%,.0f"),
                        11, true
                    )
                )
                cellList.add(
                    ShTotalCell(
                        TextFormatUtils.formatNumber(summary.getOthers().getPercentage(), "%,.2f") + "%",
                        11, true
                    )
                )
                mCellList.add(cellList)
            }

            adapter?.let {
                // Copies of the row and cell lists are handed to the adapter, so later changes to
                // the fields do not reach it.
                it.setItems(
                    mColumnHeaderList, mRowHeaderList.toMutableList(), mCellList.toMutableList()
                )
            }

            // The whole generic view, chart and table included, becomes the container's only
            // child.
            itemHolder?.container?.addView(view)


        } else {
            // Shown when the model or its summary is null.
            val noDataAvailableView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
            itemHolder?.container?.addView(noDataAvailableView)
        }

    }

    /**
     * Shows or hides the container and swaps the arrow on the toggle. Opening also refreshes
     * whichever adapter the field holds at that moment.
     */
    fun applyExpandState(visible: Boolean, holder: SectionViewHolder?) {
        if (visible) {
            holder?.container?.visibility = View.VISIBLE
            holder?.toggleView?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                mContext.getDrawable(R.drawable.ic_up_arrow_black),
                null,
            )
            adapter?.notifyDataSetChanged()
        } else {
            holder?.container?.visibility = View.GONE
            holder?.toggleView?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                mContext.getDrawable(R.drawable.ic_down_arrow_black),
                null,
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_sh_total
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
