/*
 * Shows a company's cash-flow figures as a one- or two-column annual table, with insight rows
 * above it, inside a company-detail recycler item. The data and the selection state live in
 * FinancialsViewModel: the Consolidated/Standalone choice (cfFinanceType), the list indices of the
 * two shown years (cfColumnOne, cfColumnTwo), and the row, cell and dropdown lists. setViewData
 * waits for cashFlowData once, picks the starting type and years in bindView, and hands off to
 * bindAnnualView, which rebuilds every table list from that state. The user changes the type or a
 * column year through a bottom sheet, and the chosen index comes back to
 * onBottomSheetResponseListener. That listener writes the new state and draws the table again,
 * either directly or through the cfFinanceType observer.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.GenericFinanceTableAdapter
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.CashFlowData
import com.et.reader.company.model.CashFlowModel
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader
import com.et.reader.company.model.Insights
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.evrencoskun.tableview.listener.ITableViewListener
import kotlin.collections.toList as toImmutableList

class CashFlowItemView(context: Context) : BaseCompanyDetailItemView(context) {

    private val TAG = "CashFlowItemView"

    /**
     * One adapter per item view, reused on every bind. bindAnnualView replaces its contents
     * through setAllItems instead of creating a new adapter.
     */
    val adapter: GenericFinanceTableAdapter = GenericFinanceTableAdapter()
    /**
     * Filled only by setFinanceType, which runs inside bindAnnualView, so a table must have been
     * bound before the type dropdown is opened. Indices chosen in that dropdown refer back into
     * this array.
     */
    lateinit var financialType: Array<String>
    var binding: ItemViewFinancialsGenericBinding? = null


    /**
     * Nullable. A null view model counts as a non-bank in the `isCompanyBank() != true` checks, so
     * the Total Debt/CFO row is shown, and the analytics call passes nulls.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Supplied from outside this class. When it is non-empty it fills the insight container; when
     * it is null or empty and there is no data, a no-data layout takes its place.
     */
    var insightsList: ArrayList<Insights>? = null
    lateinit var financialsViewModel: FinancialsViewModel
    /**
     * Assigned only in bindAnnualView from `list[cfColumnOne]`. It always holds the year shown in
     * the first table column.
     */
    lateinit var columnOneAnnualData: CashFlowData
    /**
     * Null whenever cfColumnTwo does not index into the active list, such as the -1 used when only
     * one year exists. The table then has a single column.
     */
    var columnTwoAnnualData: CashFlowData? = null

    /**
     * Must be set before setViewData runs; otherwise setViewData returns before registering any
     * observer and nothing is drawn.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Holds the current cfFinanceType observer so the next setViewData on a recycled view can
     * remove it before adding a new one.
     */
    private var cfFinanceTypeObserver: Observer<String?>? = null

    override fun getLayoutId(): Int {
        return R.layout.item_view_financials_generic
    }

    override fun isMultiTypedItem():Boolean {
        return true
    }

    /**
     * Only column header taps do anything; all cell and row-header events are ignored.
     */
    private val tableViewListener = object : ITableViewListener {
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
            // Tapping header 0 opens column one's year options with source 3, and tapping header 1
            // opens column two's options with source 4. Both option arrays come from the header
            // maps' keys, which bindAnnualView fills.
            when (column) {
                0 -> launchDialog(
                    context, financialsViewModel.cfColumnOneHeaderList.keys.toTypedArray(), 3
                )

                1 -> launchDialog(
                    context, financialsViewModel.cfColumnTwoHeaderList.keys.toTypedArray(), 4
                )
            }
        }

        override fun onColumnHeaderDoubleClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        }

        override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        }

        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

    }


    /**
     * Matches both background_view_more and view_more_text_view, but bindHeaderAndInsight
     * registers this listener only on financialsType and viewMoreTextView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.financials_type -> launchDialog(
                context, financialType, 1
            )

            R.id.background_view_more, R.id.view_more_text_view -> Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * The dialogType is passed in the bundle as "Source", and the bottom sheet reports it back
     * unchanged to onBottomSheetItemClick. That is how one listener tells the type choice (1) from
     * the column-one (3) and column-two (4) choices. The context must be a BaseActivity, because
     * the cast gets the fragment manager from it.
     */
    private fun launchDialog(context: Context, optionList: Array<String>, dialogType: Int) {
        val customBottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        val bundle = Bundle()

        bundle.putStringArray("Items", optionList)
        bundle.putInt("Source", dialogType)

        // The listener is set as a property on the fragment instance, not through the bundle. Only
        // the Items and Source values travel in the arguments.
        customBottomSheetDialogFragment.onBottomSheetItemClickListener =
            onBottomSheetResponseListener()
        customBottomSheetDialogFragment.arguments = bundle
        customBottomSheetDialogFragment.show(
            (context as BaseActivity).supportFragmentManager, "CustomBottomSheetDialogFragment"
        )
    }

    private fun onBottomSheetResponseListener(): Interfaces.OnBottomSheetItemClickListener {
        return object : Interfaces.OnBottomSheetItemClickListener {
            /**
             * resultIndex is the position in the option array given to launchDialog. An index
             * outside that array, whether in financialType or in a header map's keys, raises
             * IndexOutOfBoundsException, which is caught and only printed, so the state stays as
             * it was.
             */
            override fun onBottomSheetItemClick(resultIndex: Int, source: Int) {
                try {
                    when (source) {
                        1 -> {
                            // Writing the type triggers the cfFinanceType observer registered in
                            // setViewData. That observer resets the columns to the first entries
                            // and rebinds, so this branch does not call bindAnnualView itself.
                            financialsViewModel.cfFinanceType.value = financialType[resultIndex]
                            // The action label adds the chosen option text, for example "Clicks
                            // Dropdown - Cash Flow - Standalone".
                            AnalyticsTracker.getInstance().trackEvent(
                                "Financials",
                                "Clicks Dropdown - Cash Flow - "+financialType[resultIndex],
                                companyDetailViewModel?.getCompanyNameAndId(),
                                companyDetailViewModel?.getCompanyPageGADimension(),
                                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                            )
                        }

                        3 -> changeColumnData(3, resultIndex)

                        4 -> changeColumnData(4, resultIndex)


                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Turns a year picked from a header dropdown into a list index stored as cfColumnOne (position
     * 3) or cfColumnTwo (position 4). The year is resolved against clist for Consolidated and list
     * for Standalone. If the type is anything else, no index is stored and the table is not
     * redrawn.
     */
    private fun changeColumnData(colHeaderPosition: Int, selectedIndex: Int) {
        val isAnnualConsolidated = "Consolidated" == financialsViewModel.cfFinanceType.value
        if (isAnnualConsolidated) {
            when (colHeaderPosition) {
                4 -> {
                    financialsViewModel.cfColumnTwo = updateValueOfColumn(
                        colHeaderPosition,
                        selectedIndex,
                        financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist
                    )
                }

                3 -> {
                    financialsViewModel.cfColumnOne = updateValueOfColumn(
                        colHeaderPosition,
                        selectedIndex,
                        financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist
                    )
                }
            }
            bindAnnualView()
        } else {
            val isAnnualStandAlone = "Standalone" == financialsViewModel.cfFinanceType.value
            if (isAnnualStandAlone) {
                when (colHeaderPosition) {
                    4 -> {
                        financialsViewModel.cfColumnTwo = updateValueOfColumn(
                            colHeaderPosition,
                            selectedIndex,
                            financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list


                        )
                    }

                    3 -> {
                        financialsViewModel.cfColumnOne = updateValueOfColumn(
                            colHeaderPosition,
                            selectedIndex,
                            financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list


                        )
                    }
                }
                bindAnnualView()
            }
        }
    }

    /**
     * Maps a dropdown position to a list index. It takes the key at selectedIndex from the
     * matching header map, reads the raw yearEndingLong stored as that key's value, and scans the
     * list for an entry with that exact year. The index lines up with the dialog because
     * launchDialog listed the same map's keys in the same order. For example, if the list's index
     * 2 has the stored year, the result is 2. It returns -1 when nothing matches or the list is
     * null.
     */
    fun updateValueOfColumn(columnHeaderPosition: Int, selectedIndex: Int, list: List<*>?): Int {
        val key: String?
        key = if (columnHeaderPosition == 3) financialsViewModel.cfColumnOneHeaderList[financialsViewModel.cfColumnOneHeaderList.keys.elementAt(
            selectedIndex
        )] else financialsViewModel.cfColumnTwoHeaderList[financialsViewModel.cfColumnTwoHeaderList.keys.elementAt(
            selectedIndex
        )]
        // -1 is kept when the list is null or no CashFlowData entry's yearEndingLong equals the
        // key; entries of other types are counted but never matched.
        var position = -1


        var index = -1
        // The last entry whose year matches the selected key wins
        list?.forEach {
            index++
            if (it is CashFlowData && it.yearEndingLong == key) {
                position = index
            }
        }
        return position
    }

    fun setFinanceType(annualConsolidate: Int, annualStandalone: Int) {
        // Chooses the dropdown options from the two list sizes. Only standalone rows gives
        // financials_type_sonly, only consolidated rows gives financials_type_conly, and every
        // other case, including both being zero, gives financials_type.
        financialType = if (annualConsolidate == 0 && annualStandalone != 0) {
            context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (annualConsolidate != 0 && annualStandalone == 0) {
            context.resources.getStringArray(R.array.financials_type_conly)
        } else {
            context.resources.getStringArray(R.array.financials_type)
        }
    }

    override fun setViewData(
        dataItem: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?
    ) {
        // The binding and view model are assigned before the lifecycle check, so they are set even
        // when the method then returns early.
        binding = thisViewHolder?.getBinding() as ItemViewFinancialsGenericBinding?
        financialsViewModel = viewModel as FinancialsViewModel
        // Without an owner neither observer can be registered, so binding stops here.
        val lifecycleOwner = lifecycleOwner?:return

        // One-shot observer: it removes itself after the first value it receives. Header, insights
        // and the initial table are therefore built once per setViewData, and later table changes
        // go through the type observer and the dropdown listener.
        financialsViewModel.cashFlowData.observe(lifecycleOwner, object : Observer<CashFlowModel?> {
            override fun onChanged(value: CashFlowModel?) {
                bindHeaderAndInsight(binding)
                bindView(binding)
                financialsViewModel.cashFlowData.removeObserver(this)
            }
        })

        // Removes the observer from an earlier bind of this view so repeated setViewData calls do
        // not leave several type observers running on the same view model.
        cfFinanceTypeObserver?.let { financialsViewModel.cfFinanceType.removeObserver(it) }
        val typeObserver = object : Observer<String?> {
            override fun onChanged(type: String?) {
                binding?.financialsType?.text = type

                // Counts rows in the list that matches the new type, with null lists counting as
                // 0. Any type other than "Consolidated" reads the standalone list.
                val totalItems = if (type == ("Consolidated"))  financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist?.size ?: 0 else  financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list?.size ?: 0
                // With no rows for the chosen type, neither the indices nor the table are touched,
                // so the previous table stays on screen.
                if (totalItems != 0) {
                    // One row means column two gets -1, which makes bindAnnualView catch the
                    // failed lookup and draw a single column. Two or more rows show indices 0 and
                    // 1.
                    if (totalItems == 1) {
                        financialsViewModel.cfColumnOne = 0
                        financialsViewModel.cfColumnTwo = -1
                    } else {
                        financialsViewModel.cfColumnOne = 0
                        financialsViewModel.cfColumnTwo = 1
                    }
                    bindAnnualView()
                }

            }
        }
        cfFinanceTypeObserver = typeObserver
        financialsViewModel.cfFinanceType.observe(lifecycleOwner, typeObserver)
    }

    /**
     * Sets the title and a default "Consolidated" label. The type observer later replaces the
     * label with the active type.
     */
    private fun bindHeaderAndInsight(binding: ItemViewFinancialsGenericBinding?) {
        binding?.financialsHeadline?.text = "Cash Flow"
        binding?.financialsType?.text = "Consolidated"
        // The container is cleared only when there are insights to add. With a null or empty list
        // it is left as it was here, and bindView may put the no-data layout into it.
        if (insightsList?.isNotEmpty() == true) {
            binding?.insightContainer?.removeAllViews()
            insightsList?.forEach { insights ->
                val rowView = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_insight_item, null, false)
                val title = rowView?.findViewById<TextView>(com.et.fonts.R.id.title)
                val description = rowView?.findViewById<TextView>(R.id.description)
                title?.text = insights.title
                // The icon resource comes from the insight's label through Utils.getInsightIcon
                // and is drawn at the start of the title.
                val icon: Int = Utils.getInsightIcon(insights.label)
                title?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext, icon
                    ), null, null, null
                )
                description?.text = insights.description
                binding?.insightContainer?.addView(rowView)
            }
        }
        binding?.financialsType?.setOnClickListener(this)
        binding?.viewMoreTextView?.setOnClickListener(this)
    }


    /**
     * Chooses the starting type and years once the data has arrived. Consolidated wins when both
     * lists have rows. For example, clist of size 3 gives columns 0 and 1, while size 1 gives 0
     * and -1 and so a single-column table.
     */
    private fun bindView(binding: ItemViewFinancialsGenericBinding?) {
        // The guard stops a null value that reached the one-shot observer from clearing the table,
        // though the header and insights have already been set.
        if (financialsViewModel.cashFlowData.value == null) return
        binding?.tableContainer?.adapter = adapter
        // Attaches the adapter and click listener on every bind, so a recycled binding gets this
        // item's adapter.
        binding?.tableContainer?.tableViewListener = tableViewListener

        val cList =  financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist?.size ?: 0
        val sList =  financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list?.size ?: 0

        if (cList != 0) {
            financialsViewModel.cfColumnOne = 0
            financialsViewModel.cfColumnTwo = if (cList == 1) -1 else 1
            // Setting the type also notifies any active cfFinanceType observer, such as the one
            // from setViewData, which recomputes the same indices and rebinds.
            financialsViewModel.cfFinanceType.value = "Consolidated"
            bindAnnualView()
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.valuesAreInUnit?.visibility = View.VISIBLE

        } else if (sList != 0) {
            financialsViewModel.cfColumnOne = 0
            financialsViewModel.cfColumnTwo = if (sList == 1) -1 else 1
            financialsViewModel.cfFinanceType.value = "Standalone"
            bindAnnualView()
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.valuesAreInUnit?.visibility = View.VISIBLE
        }else if(cList==0 && sList==0) {
            // The no-data layout replaces the container's contents only when there are no
            // insights. Otherwise the insights stay and only the table area is hidden.
            if (insightsList.isNullOrEmpty()) {
                binding?.insightContainer?.removeAllViews()
                val rowView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
                binding?.insightContainer?.addView(rowView)
            }
            binding?.contentGroup?.visibility = View.GONE
            binding?.valuesAreInUnit?.visibility = View.GONE
        }
    }

    /**
     * Rebuilds row headers, cells, column headers and both year dropdowns from cfFinanceType,
     * cfColumnOne and cfColumnTwo, then pushes them to the adapter. Callers must set those indices
     * first. cfColumnOne must index into the active list, and cfColumnTwo may be out of range to
     * mean single-column.
     */
    private fun bindAnnualView() {
        // Row headers are rebuilt from scratch on each call. Value rows (flag true) alternate with
        // their growth rows (flag false), and the cell rows below are added in the same order so
        // row i of cells matches row header i.
        financialsViewModel.cfRowHeaderList.clear()
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Operating Activities", true))
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("CFO Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Investing Activities", true))
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("CFI Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Financing Activities", true))
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("CFF Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Net Cash Flow", true))
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("NCF Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("C&C Equivalents", true))
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("C&CE Growth %", false))


        // This row and its cell row at the bank check further down use the same condition, so
        // there are 11 row headers and 11 cell rows for non-banks and 10 of each for banks.
        if (companyDetailViewModel?.isCompanyBank() != true) financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Total Debt/CFO (x)", true))

        // Any cfFinanceType other than "Consolidated", including null, selects the standalone
        // list.
        val list: List<CashFlowData>? = if ("Consolidated" == financialsViewModel.cfFinanceType.value) financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist
        else financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list

        val totalCList = financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist?.size ?: 0
        val totalSList = financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list?.size ?: 0
        // The dropdown options are recomputed on each bind from which lists are present, not from
        // the active type.
        setFinanceType(totalCList, totalSList)

        // With an empty or null active list nothing below runs, and the adapter keeps whatever it
        // last showed.
        if (list.isNullOrEmpty().not()) {
            financialsViewModel.cfColumnHeaderList.clear()

            // Throws when cfColumnOne is outside the list, for example -1 from updateValueOfColumn
            // when no year matched.
            columnOneAnnualData = list!!.get(financialsViewModel.cfColumnOne)
            // Any out-of-range cfColumnTwo, including the deliberate -1 for single-year data,
            // lands in the catch and turns column two off.
            try {
                columnTwoAnnualData = list.get(financialsViewModel.cfColumnTwo)
            } catch (e: IndexOutOfBoundsException) {
                columnTwoAnnualData = null
                e.printStackTrace()
            }
            // Column headers show the year as "FY yyyy" through Utils.parseDateInFormat, one
            // header per shown column.
            financialsViewModel.cfColumnHeaderList.add(
                FinancialColumnHeader(
                    Utils.parseDateInFormat(
                        (columnOneAnnualData).yearEndingLong, "'FY' yyyy"
                    )
                )
            )
            if (columnTwoAnnualData != null) {
                financialsViewModel.cfColumnHeaderList.add(
                    FinancialColumnHeader(
                        Utils.parseDateInFormat(
                            columnTwoAnnualData?.yearEndingLong, "'FY' yyyy"
                        )
                    )
                )

            }
            // Cells are rebuilt from scratch each call, each row a list of one or two cells,
            // column one first.
            financialsViewModel.cfCellList.clear()

            var tempArray = arrayListOf<FinancialCell>()
            // A missing field falls back to the hypen string before formatting. What
            // convertToDecimalFormat returns for that string is decided in Utils.
            var data1: String? =
                if (columnOneAnnualData.netCashFlowFromOperatingActivities != null) columnOneAnnualData.netCashFlowFromOperatingActivities else mContext.getString(
                    R.string.hypen
                )

            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            // Value rows use type 11 with flag true and growth rows use type 12 with flag false,
            // matching the row header flags.
            tempArray.add(FinancialCell(data1, 11, true))

            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.netCashFlowFromOperatingActivities != null) columnTwoAnnualData?.netCashFlowFromOperatingActivities else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 11, true))
            }

            financialsViewModel.cfCellList.add(tempArray)


            // Each row gets a new list because the previous one is already stored in cfCellList.
            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.cfoGrowth != null) columnOneAnnualData.cfoGrowth else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 12, false))

            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.cfoGrowth != null) columnTwoAnnualData?.cfoGrowth else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 12, false))
            }

            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.netCashUsedInInvestingActivities != null) columnOneAnnualData.netCashUsedInInvestingActivities else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 11, true))
            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.netCashUsedInInvestingActivities != null) columnTwoAnnualData?.netCashUsedInInvestingActivities else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 11, true))
            }

            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.cfiGrowth != null) columnOneAnnualData.cfiGrowth else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 12, false))
            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.cfiGrowth != null) columnTwoAnnualData?.cfiGrowth else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 12, false))
            }

            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.netCashUsedFromFinancingActivities != null) columnOneAnnualData.netCashUsedFromFinancingActivities else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 11, true))

            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.netCashUsedFromFinancingActivities != null) columnTwoAnnualData?.netCashUsedFromFinancingActivities else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 11, true))
            }
            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.cffGrowth != null) columnOneAnnualData.cffGrowth else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 12, false))
            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.cffGrowth != null) columnTwoAnnualData?.cffGrowth else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 12, false))
            }
            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.netIncDecInCashAndCashEquivalents != null) columnOneAnnualData.netIncDecInCashAndCashEquivalents else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 11, true))
            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.netIncDecInCashAndCashEquivalents != null) columnTwoAnnualData?.netIncDecInCashAndCashEquivalents else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 11, true))
            }
            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.netCashFlowGrowth != null) columnOneAnnualData.netCashFlowGrowth else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 12, false))
            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.netCashFlowGrowth != null) columnTwoAnnualData?.netCashFlowGrowth else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 12, false))
            }
            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.cashAndCashEquivalentEndOfYear != null) columnOneAnnualData.cashAndCashEquivalentEndOfYear else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 11, true))

            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.cashAndCashEquivalentEndOfYear != null) columnTwoAnnualData?.cashAndCashEquivalentEndOfYear else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 11, true))
            }
            financialsViewModel.cfCellList.add(tempArray)


            tempArray = arrayListOf()
            data1 =
                if (columnOneAnnualData.closingCashCashEquivalentGrowth != null) columnOneAnnualData.closingCashCashEquivalentGrowth else mContext.getString(
                    R.string.hypen
                )
            data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
            tempArray.add(FinancialCell(data1, 12, false))

            if (columnTwoAnnualData != null) {
                var data2: String? =
                    if (columnTwoAnnualData?.closingCashCashEquivalentGrowth != null) columnTwoAnnualData?.closingCashCashEquivalentGrowth else mContext.getString(
                        R.string.hypen
                    )
                data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                tempArray.add(FinancialCell(data2, 12, false))
            }

            financialsViewModel.cfCellList.add(tempArray)

            // Must stay in step with the row header condition above, or the cell and row header
            // counts differ.
            if (companyDetailViewModel?.isCompanyBank() != true) {
                tempArray = arrayListOf()
                data1 =
                    if (columnOneAnnualData.totalDebtCFO != null) columnOneAnnualData.totalDebtCFO else mContext.getString(
                        R.string.hypen
                    )
                data1 = Utils.convertToDecimalFormat(data1, "%,.2f")
                tempArray.add(FinancialCell(data1, 11, true))
                if (columnTwoAnnualData != null) {
                    var data2: String? =
                        if (columnTwoAnnualData?.totalDebtCFO != null) columnTwoAnnualData?.totalDebtCFO else mContext.getString(
                            R.string.hypen
                        )
                    data2 = Utils.convertToDecimalFormat(data2, "%,.2f")
                    tempArray.add(FinancialCell(data2, 11, true))
                }
                financialsViewModel.cfCellList.add(tempArray)
            }


          // Dropdown options for both column headers


            financialsViewModel.cfColumnOneHeaderList.clear()
            // Both year dropdown maps are rebuilt from the active list. Each maps the "FY yyyy"
            // label shown to the user to the raw yearEndingLong that updateValueOfColumn later
            // matches.
            financialsViewModel.cfColumnTwoHeaderList.clear()

            val currentColumnOne =   Utils.parseDateInFormat(
                (columnOneAnnualData).yearEndingLong, "'FY' yyyy")

            // Null when column two is off. The comparison below then never matches, so column
            // one's map gets every year.
            val currentColumnTwo = columnTwoAnnualData?.let {
                Utils.parseDateInFormat(
                it.yearEndingLong, "'FY' yyyy"
            )

            }
            // Entries whose labels format to the same text share one key, so the later entry
            // replaces the earlier one's stored year.
            for (data in list) {

                val date = Utils.parseDateInFormat(
                    data.yearEndingLong,
                    "'FY' yyyy"
                )

                // Labels are compared after formatting, so column one's options leave out every
                // entry whose label equals column two's shown year.
                val isCurrentColumnTwo = date == currentColumnTwo
                if (!isCurrentColumnTwo) {
                    // A null label is stored under an empty key, and a null year is stored as "0",
                    // which updateValueOfColumn will match only against a yearEndingLong of "0".
                    financialsViewModel.cfColumnOneHeaderList[date ?: ""] =
                        data.yearEndingLong ?: "0"
                }
                val isCurrentColumnOne = date == currentColumnOne
                if (!isCurrentColumnOne) {
                    financialsViewModel.cfColumnTwoHeaderList[date ?: ""] =
                        data.yearEndingLong ?: "0"
                }


            }
            // With three years A, B and C and A in column one, column two's options are B and C.
            // The table uses two columns whenever column two has a year to show.
            if (columnTwoAnnualData != null)
                adapter.numberOfColumn = 2
            else adapter.numberOfColumn = 1

            // toImmutableList is the standard toList under an alias, so the adapter gets new
            // lists. The view model's lists can then be cleared on the next bind without changing
            // what the adapter holds.
            adapter.setAllItems(
                financialsViewModel.cfColumnHeaderList.toImmutableList(),
                financialsViewModel.cfRowHeaderList.toImmutableList(),
                financialsViewModel.cfCellList.toImmutableList()
            )
            // cornerView is nullable. When it does not exist yet, the "Annual" label and cleared
            // icon are skipped for this bind.
            adapter.cornerView?.findViewById<TextView>(R.id.finance_period)?.text = "Annual"
            adapter.cornerView?.findViewById<TextView>(R.id.finance_period)?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }
}
