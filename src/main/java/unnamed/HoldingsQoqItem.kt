/*
 * Binds a company's quarter-by-quarter shareholding data into a collapsible section: a Highcharts
 * column chart with up to four holder series, and a table of six holder rows against quarter
 * columns. bind clears the header container. It shows a no-data layout when there are no quarter
 * dates; otherwise it inflates a generic binding, fills its caption, chart and table, and adds it
 * to the container. The expanded flag lives in the view-state LiveData: the arrow click writes it,
 * and an observer redraws the arrow and the container visibility. quarterCount is shared by the
 * chart, parsePercentages and the table loops, and caps how many quarters each of them reads.
 */
package unnamed


import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.et.reader.activities.R
import com.et.reader.company.model.SHModel
import com.et.reader.company.model.SHQuarterlyDetail
import com.et.reader.company.model.ShQoqCell
import com.et.reader.company.model.ShQoqColumnHeader
import com.et.reader.company.model.ShQoqRowHeader
import com.evrencoskun.tableview.TableView
import com.highsoft.highcharts.core.HIChartView

class HoldingsQoqItem(context: Context) : BaseItemView(context) {

    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * bind observes the expand state only when this is set. If it is left null, the arrow click
     * still changes the stored state, but nothing redraws the arrow or the container.
     */
    var lifecycleOwner: v57? = null

    /**
     * These three lists are rebuilt on every bind that has data. They are lateinit, so reading
     * them before the first such bind throws.
     */
    private lateinit var mRowHeaderList: ArrayList<ShQoqRowHeader>
    private lateinit var mColumnHeaderList: ArrayList<ShQoqColumnHeader>
    private lateinit var mCellList: ArrayList<ArrayList<ShQoqCell>>

    /**
     * Caps how many quarters the chart, parsePercentages and the table read; each use takes the
     * smaller of this and the list size, and the table step stores that smaller value back here.
     */
    private var quarterCount = 0

    /**
     * Assigned in bind and called from updateToggleArrow, which also runs at the top of bind
     * before any table exists, hence the null-safe call there.
     */
    var adapter: a5? = null // = table adapter
    /**
     * Kept so a re-bind can detach the previous observer before adding a new one; otherwise each
     * bind of a recycled view would stack another observer holding an old header.
     */
    private var expandObserver: androidx.lifecycle.Observer<Boolean>? = null

    override fun isMultiTypedItem(): Boolean = true

    /**
     * The model must be an SHModel and the holder's binding a HeaderViewHolder, or the casts
     * throw; a null model or binding passes through as null.
     */
    override fun bind(dataModel: Any?, holder: ItemHolder2) {
        val data = dataModel as SHModel?
        val header = holder.binding as HeaderViewHolder?

        val viewStateHolder = viewModel as ViewStateHolder?
        var expanded = viewStateHolder?.loadingState?.value ?: true
        updateToggleArrow(expanded, header)

        // The click only flips the local flag and writes the LiveData; the redraw comes from the
        // observer below. Example: stored true, click writes false, observer hides the container
        // and sets the down arrow.
        header?.arrow?.setOnClickListener {
            expanded = !expanded
            viewStateHolder?.loadingState?.value = expanded
        }

        lifecycleOwner?.let { owner ->
            expandObserver?.let { viewStateHolder?.loadingState?.removeObserver(it) }
            expandObserver = androidx.lifecycle.Observer<Boolean> { isExpanded ->
                expanded = isExpanded
                updateToggleArrow(isExpanded, header)
            }
            viewStateHolder?.loadingState?.observe(owner, expandObserver!!)
        }

        // Cleared first so a recycled view does not keep the content added by an earlier bind.
        header?.container?.removeAllViews()


        // Null data also lands here, so past this block data is non-null with at least one quarter
        // date; in this case the chart and table are skipped entirely.
        if (data?.quarterDates.isNullOrEmpty()) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_no_data_available, null, false)
            header?.container?.addView(view)
            return
        }


        val binding =
            ViewCompanySHGenericBinding.inflate(LayoutInflater.from(mContext), null, false)
        val view: View = binding.root


        val textCaptionLastUpdate = binding.captionView
        // The caption uses only the first quarter date, formatted with day, short month and
        // four-digit year.
        val updateDate = data?.quarterDates
        if (!updateDate.isNullOrEmpty()) {
            if (updateDate.size > 0 && textCaptionLastUpdate != null) {
                val s = mContext.getString(
                    R.string.Last_updated_on,
                    TextFormatUtils.formatTimestamp(updateDate[0].date, "dd MMM yyyy")
                )
                textCaptionLastUpdate.text = String.format(s)
            }
        }
        // shareholding chart
        val chartView: HIChartView? = binding.chartView
        if (data != null) {
            // Each option object below is attached to chartOptions, and the view receives the
            // assembled options only once, at the end of this block.
            val chartOptions = x85()

            val chart = l85()
            chart.k("column")

            val darkColor = a7h.a("0e0e0e")
            val lightColor = a7h.a("FFFFFF")

            chart.d(if (hasNightThemeBool(mContext)) (darkColor) else (lightColor))

            chartOptions.d(chart)

            val credit = r85(0)
            credit.c(false)
            chartOptions.e(credit)

            val title = w85(2)
            title.d()
            chartOptions.j(title)

            val export = r85(1)
            export.c(false)
            chartOptions.f(export)

            val tooltip = v85(3)
            // The string uses Highcharts format placeholders, filled per point with the series
            // name in its colour and the y value followed by a percent sign.
            tooltip.n("<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y} %</b>")
            tooltip.d(a7h.a("FFFFFF"))
            chartOptions.k(tooltip)

            val yAxis = v85(4)
            yAxis.l(a7h.a("CFCFCF"))

            yAxis.k(v85(0))
            (yAxis.e as v85).r(k85(0))
            val labelStyle = (yAxis.e as v85).f as k85
            labelStyle.d(if (hasNightThemeBool(mContext)) ("#e4e4e4") else ("#000000"))


            // Labels use the same cap as the series data, so labels and bars line up: with
            // quarterCount 4 and six dates, four labels and at most four values per series.
            // quarterCount is read here before the table step below narrows it.
            val categories: ArrayList<String> = arrayListOf()
            data.quarterDates?.let { dates ->
                val count = minOf(quarterCount, dates.size)
                for (i in 0 until count) {
                    categories.add(TextFormatUtils.formatTimestamp(dates[i].date, "MMM yy"))
                }
            }

            yAxis.e(categories)

            chartOptions.l(arrayListOf(yAxis))

            val valueAxis = c95()
            valueAxis.f()
            chartOptions.m(arrayListOf(valueAxis))

            val plotOptions = v85(1)
            plotOptions.f(q85())
            (plotOptions.f as q85).m()
            (plotOptions.f as q85).l(false)

            val labelColor = a7h.a("000000")
            val dataLabels = s85()
            dataLabels.f(true)
            dataLabels.c(labelColor)
            dataLabels.g("{point.y}%")
            dataLabels.i(w85(1))
            dataLabels.d.e()

            plotOptions.q(a95())
            (plotOptions.e as a95).i(CollectionUtils.asList(dataLabels))

            chartOptions.h(plotOptions)

            // A series is added only for a group whose list is non-null, in the order Others, DII,
            // FII, Promoters; parsePercentages relies on this check for its non-null assertion.
            val seriesListChart = arrayListOf<q85>()


            if (data.othersQuarterly != null) {
                val barOthers = q85()
                barOthers.j("Others")
                barOthers.o(
                    if (hasNightThemeBool(context)) (a7h.a("1E1E1E"))
                    else (a7h.a("FFFFFF"))
                )
                barOthers.g(a7h.a("f15b80"))
                val others = data.othersQuarterly
                val othersData: ArrayList<Double> = arrayListOf()
                parsePercentages(others, othersData)
                barOthers.h(othersData)
                seriesListChart.add(barOthers)
            }

            if (data.diiQuarterly != null) {
                val barDii = q85()
                barDii.j("DII")
                barDii.o(
                    if (hasNightThemeBool(context)) (a7h.a("1E1E1E"))
                    else (a7h.a("FFFFFF"))
                )
                barDii.g(a7h.a("ebdb5a"))
                val dii = data.diiQuarterly
                val diiData: ArrayList<Double> = arrayListOf()
                parsePercentages(dii, diiData)
                barDii.h(diiData)
                seriesListChart.add(barDii)
            }

            if (data.fiiQuarterly != null) {
                val barFi = q85()
                barFi.j("FII")
                barFi.o(
                    if (hasNightThemeBool(context)) (a7h.a("1E1E1E"))
                    else (a7h.a("FFFFFF"))
                )
                barFi.g(a7h.a("8084e9"))
                val fii = data.fiiQuarterly
                val fiiData: ArrayList<Double> = arrayListOf()
                parsePercentages(fii, fiiData)
                barFi.h(fiiData)
                seriesListChart.add(barFi)
            }

            if (data.promotersQuarterly != null) {
                val barPromoter = q85()
                barPromoter.j("Promoters")
                barPromoter.o(
                    if (hasNightThemeBool(context)) (a7h.a("1E1E1E"))
                    else (a7h.a("FFFFFF"))
                )
                barPromoter.g(a7h.a("f7a35b"))
                val promoters = data.promotersQuarterly
                val promotersData: ArrayList<Double> = arrayListOf()
                parsePercentages(promoters, promotersData)
                barPromoter.h(promotersData)
                seriesListChart.add(barPromoter)
            }

            chartOptions.i(seriesListChart)


            chartView?.options = (chartOptions)
        }

        //--------- Table View -------

        val tableView: TableView? = binding.tableView
        // colorSize starts at 3 and is overwritten with quarterCount once the column headers are
        // known.
        val dataAdapter = ShQoqAdapter()
        dataAdapter.colorSize = 3
        adapter = dataAdapter
        adapter?.let { dataAdapter ->
            if (data != null) {
                // The row headers below read indexes 0 to 3 of this array, so it needs at least
                // four entries.
                val colorList = resources.getIntArray(R.array.share_holding_color)

                tableView?.adapter = dataAdapter
                mRowHeaderList = ArrayList()
                mColumnHeaderList = ArrayList()

                data.quarterDates?.let { dates ->
                    quarterCount = minOf(quarterCount, dates.size)
                    for (i in 0 until quarterCount) {
                        val date = TextFormatUtils.formatTimestamp(dates[i].date, "MMM yy")
                        mColumnHeaderList.add(ShQoqColumnHeader(date))
                    }
                }
                (adapter!! as ShQoqAdapter).colorSize = quarterCount

                mCellList = ArrayList()


                // Each row is padded to quarterCount cells, so every row matches the column count.
                // A quarter past the group's list, a missing list or a null percentage all show
                // "0" formatted the same way. Example: quarterCount 4 with three promoter entries
                // gives three values and a trailing 0.00.
                mRowHeaderList.add(ShQoqRowHeader("Promoter", colorList[0], 1, false))
                var promtoers: ArrayList<ShQoqCell> = ArrayList()
                for (i in 0 until quarterCount) {
                    if (i < (data.promotersQuarterly?.size ?: 0)) {
                        val num = TextFormatUtils.formatNumber(
                            data.promotersQuarterly?.get(i)?.percentage ?: "0",
                            "%,.2f"
                        )
                        promtoers.add(ShQoqCell(num, 1, false))
                    } else {
                        val num = TextFormatUtils.formatNumber("0", "%,.2f")
                        promtoers.add(ShQoqCell(num, 1, false))

                    }
                }
                mCellList.add(promtoers)


                // Pledge reuses colour index 0 and passes 2 where Promoter passes 1; MF has the
                // same pairing with DII below.
                mRowHeaderList.add(ShQoqRowHeader("Pledge", colorList[0], 2))
                var pledge: ArrayList<ShQoqCell> = ArrayList()
                for (i in 0 until quarterCount) {
                    if (i < (data.pledgeQuarterly?.size ?: 0)) {
                        val num = TextFormatUtils.formatNumber(
                            data.pledgeQuarterly?.get(i)?.percentage ?: "0",
                            "%,.2f"
                        )
                        pledge.add(ShQoqCell(num, 2, true))
                    } else {
                        val num = TextFormatUtils.formatNumber("0", "%,.2f")
                        pledge.add(ShQoqCell(num, 2, true))
                    }
                }
                mCellList.add(pledge)


                mRowHeaderList.add(ShQoqRowHeader("FII", colorList[1], 1))
                var fii: ArrayList<ShQoqCell> = ArrayList()
                for (i in 0 until quarterCount) {
                    if (i < (data.fiiQuarterly?.size ?: 0)) {
                        val num = TextFormatUtils.formatNumber(
                            data.fiiQuarterly?.get(i)?.percentage ?: "0",
                            "%,.2f"
                        )
                        fii.add(ShQoqCell(num, 1, true))
                    } else {
                        val num = TextFormatUtils.formatNumber("0", "%,.2f")
                        fii.add(ShQoqCell(num, 1, true))
                    }
                }
                mCellList.add(fii)


                mRowHeaderList.add(ShQoqRowHeader("DII", colorList[2], 1, false))
                var dii: ArrayList<ShQoqCell> = ArrayList()
                for (i in 0 until quarterCount) {
                    if (i < (data.diiQuarterly?.size ?: 0)) {
                        val num = TextFormatUtils.formatNumber(
                            data.diiQuarterly?.get(i)?.percentage ?: "0",
                            "%,.2f"
                        )
                        dii.add(ShQoqCell(num, 1, false))
                    } else {
                        val num = TextFormatUtils.formatNumber("0", "%,.2f")
                        dii.add(ShQoqCell(num, 1, false))
                    }
                }
                mCellList.add(dii)


                mRowHeaderList.add(ShQoqRowHeader("MF", colorList[2], 2))
                var mf: ArrayList<ShQoqCell> = ArrayList()
                for (i in 0 until quarterCount) {
                    if (i < (data.mfQuarterly?.size ?: 0)) {
                        val num = TextFormatUtils.formatNumber(
                            data.mfQuarterly?.get(i)?.percentage ?: "0",
                            "%,.2f"
                        )
                        mf.add(ShQoqCell(num, 2, true))
                    } else {
                        val num = TextFormatUtils.formatNumber("0", "%,.2f")
                        mf.add(ShQoqCell(num, 2, true))
                    }
                }
                mCellList.add(mf)


                mRowHeaderList.add(ShQoqRowHeader("Others", colorList[3], 1))
                var others: ArrayList<ShQoqCell> = ArrayList()
                for (i in 0 until quarterCount) {
                    if (i < (data.othersQuarterly?.size ?: 0)) {
                        val num = TextFormatUtils.formatNumber(
                            data.othersQuarterly?.get(i)?.percentage ?: "0",
                            "%,.2f"
                        )
                        others.add(ShQoqCell(num, 1, true))
                    } else {
                        val num = TextFormatUtils.formatNumber("0", "%,.2f")
                        others.add(ShQoqCell(num, 1, true))
                    }
                }
                mCellList.add(others)


                // Cell rows were added in the same order as the row headers, so cell row i belongs
                // to header i. toList() hands over copies of the outer lists, but the inner row
                // lists are still the same objects as in mCellList.
                adapter?.l(mColumnHeaderList.toList(), mRowHeaderList.toList(), mCellList.toList())

            }
        }
        // Reached only with data, since the no-data path returned earlier; the view is added after
        // the chart and table are filled.
        header?.container?.addView(view)


    }

    /**
     * Used for all four chart series despite the parameter name. Callers pass only non-null lists,
     * and a null or non-numeric percentage in range is taken as zero.
     */
    fun parsePercentages(
        othersQuarterly: ArrayList<SHQuarterlyDetail>?,
        percentages: ArrayList<Double>
    ) {
        // Example: quarterCount 3 and a list of five entries "40.1", null, "x", … gives 40.1, 0.0,
        // 0.0; entries past the cap are ignored.
        val count = minOf(quarterCount, othersQuarterly!!.size)
        for (i in 0 until count) {
            val p = othersQuarterly[i].percentage
            percentages.add(p?.toDoubleOrNull() ?: 0.0)
        }
    }

    /**
     * Drives both the container visibility and the arrow icon from one flag: up arrow when shown,
     * down arrow when hidden. adapter?.d() runs only on the expand branch and does nothing while
     * adapter is still null, as on the first call from bind.
     */
    fun updateToggleArrow(isChecked: Boolean, header: HeaderViewHolder?) {
        if (isChecked) {
            header?.container?.visibility = View.VISIBLE
            header?.arrow?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, mContext.getDrawable(
                    R.drawable.ic_up_arrow_black
                ), null
            )
            adapter?.d()
        } else {
            header?.container?.visibility = View.GONE
            header?.arrow?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, mContext.getDrawable(
                    R.drawable.ic_down_arrow_black
                ), null
            )

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_company_sh_qoq
    }


    override fun isDataBindingEnabled(): Boolean = true
}
