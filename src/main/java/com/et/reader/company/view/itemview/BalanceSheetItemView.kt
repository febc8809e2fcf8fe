/*
 * Shows a company's balance sheet as a one- or two-year table inside a recycler item, with insight
 * cards and pickers for the finance type and for each column's year. setViewData waits once for
 * balanceSheetData. bindView then picks Consolidated (clist) or Standalone (list) and sets the
 * column indexes on FinancialsViewModel. bindAnnualView rebuilds the view model's shared row,
 * column and cell lists and hands copies to the table adapter. Picker choices come back through
 * one bottom-sheet callback, which writes bsFinanceType or a column index and rebinds the table.
 * The caller must set lifecycleOwner before setViewData, or nothing is observed.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.GenericFinanceTableAdapter
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.BalanceSheetData
import com.et.reader.company.model.BalanceSheetModel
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

/**
 * Item view that reads FinancialsViewModel from the inherited viewModel and uses an optional
 * CompanyDetailViewModel for the bank check and analytics labels. It is also the click listener
 * for the finance-type label and the view-more button.
 */
class BalanceSheetItemView(context: Context) : BaseCompanyDetailItemView(context) {
    private val TAG = "BalanceSheetItemView"

    /**
     * Cast from the inherited viewModel in setViewData. Every handler and bind step reads it, so
     * any use before setViewData throws the lateinit access exception.
     */
    lateinit var financialsViewModel: FinancialsViewModel
    /**
     * Options for the finance-type picker, filled by setFinanceType during each bindAnnualView. A
     * picker result index on source 1 is looked up in this array, so it must match what the dialog
     * showed.
     */
    lateinit var financialType: Array<String>
    /**
     * Must be assigned before setViewData. While it is null, setViewData only stores the binding
     * and view model and attaches no observers.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var binding: com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding? = null
    /**
     * When this is null, isCompanyBank() == true is false, so the non-bank row set is built and
     * the analytics label and dimension are passed as null.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * A single adapter is kept for the life of this view and re-fed through setAllItems on every
     * rebuild.
     */
    val adapter: GenericFinanceTableAdapter = GenericFinanceTableAdapter()
    /**
     * Entry from the selected list at index bsColumnOne, reassigned on every bindAnnualView.
     */
    lateinit var columnOneAnnualData: BalanceSheetData
    /**
     * Null when bsColumnTwo is outside the list, for example -1 when only one year exists. A null
     * here drops the second column from headers, cells and the adapter's column count.
     */
    var columnTwoAnnualData: BalanceSheetData? = null
    /**
     * Supplied from outside. Null or empty means no insight cards are drawn, and with no table
     * data the no-data layout is shown instead.
     */
    var insightsList: ArrayList<Insights>? = null
    /**
     * Kept so the next setViewData can detach the previous observer before attaching a new one.
     * Without this, rebinding the same item would stack observers on bsFinanceType and rebuild the
     * table several times per change.
     */
    private var financeTypeObserver: Observer<String?>? = null

    /**
     * Only column-header clicks act. Every other callback is deliberately empty.
     */
    private val tableViewListener = object : ITableViewListener {
        override fun onCellClicked(
            cellView: RecyclerView.ViewHolder,
            column: Int,
            row: Int
        ) {
        }

        override fun onCellDoubleClicked(
            cellView: RecyclerView.ViewHolder,
            column: Int,
            row: Int
        ) {
        }

        override fun onCellLongPressed(
            cellView: RecyclerView.ViewHolder,
            column: Int,
            row: Int
        ) {
        }

        override fun onColumnHeaderClicked(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
            // Column 0 opens the picker with source 3 and column 1 with source 4. The bottom sheet
            // hands these codes back to onBottomSheetItemClick, which routes them to
            // changeColumnData. The picker shows the map's keys in iteration order, and
            // updateValueOfColumn later resolves the chosen index through the same keys order.
            when (column) {
                0 -> {
                    launchDialog(context,
                        financialsViewModel.bsColumnOneHeaderList.keys.toTypedArray(),3)
                }
                1 -> {
                    launchDialog(context,
                        financialsViewModel.bsColumnTwoHeaderList.keys.toTypedArray(),4)
                }
            }
        }

        override fun onColumnHeaderDoubleClicked(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
        }

        override fun onColumnHeaderLongPressed(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
        }

        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_financials_generic
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * Stores the binding and view model, then attaches two observers: a one-shot one for the
     * balance sheet and a lasting one for the finance type. The one-shot observer builds the table
     * and header, and the finance-type observer rebuilds the table on every later type change.
     */
    override fun setViewData(obj: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder?.binding as com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding?
        financialsViewModel = viewModel as FinancialsViewModel
        // Both observe calls below need an owner, so without one the item stays unbound.
        if (lifecycleOwner == null) {
            return
        }
        // Runs bindView then bindHeaderAndInsight on the first emission, then detaches itself.
        // Later balanceSheetData updates therefore do not rebuild this item.
        financialsViewModel.balanceSheetData
            .observe(lifecycleOwner!!, object : Observer<BalanceSheetModel?> {
                override fun onChanged(balanceSheetModel: BalanceSheetModel?) {
                    bindView(binding)
                    bindHeaderAndInsight(binding)
                    financialsViewModel
                        .balanceSheetData
                        .removeObserver(this)
                }
            })
        // Detaches the observer left by an earlier setViewData on this view, so only one
        // finance-type observer is ever attached by this view.
        financeTypeObserver?.let { financialsViewModel.bsFinanceType.removeObserver(it) }
        // On each type change this updates the label, resets the columns to the first one or two
        // years of the matching list, and rebuilds the table. When the matching list is empty or
        // absent, the label changes but the table is left as it was.
        financeTypeObserver = object : Observer<String?> {
                override fun onChanged(t: String?) {
                    binding?.financialsType?.setText(t)
                    var annualResultSize = 0
                    // "Consolidated" reads clist. Any other value, including null, reads list.
                    if ("Consolidated" == t) {
                        annualResultSize =
                            (financialsViewModel.balanceSheetData
                                .value as BalanceSheetModel?)?.resultBalanceSheet
                                ?.clist?.size ?: 0
                    } else {
                        annualResultSize =
                            (financialsViewModel.balanceSheetData
                                .value as BalanceSheetModel?)?.resultBalanceSheet
                                ?.list?.size ?: 0
                    }
                    // Example: a Standalone list of 3 years gives bsColumnOne 0 and bsColumnTwo 1,
                    // so the two newest entries by list order are shown. A single-entry list gives
                    // bsColumnTwo -1, and bindAnnualView turns that into a one-column table.
                    if(annualResultSize != 0) {
                        when (annualResultSize) {
                            1 -> {
                                financialsViewModel.bsColumnOne = 0
                                financialsViewModel.bsColumnTwo = -1
                            }
                            else -> {
                                financialsViewModel.bsColumnOne = 0
                                financialsViewModel.bsColumnTwo = 1
                            }
                        }
                        bindAnnualView()
                    }
                }
            }
        // bindView also sets bsFinanceType. Once this observer is attached, each such set
        // dispatches here and runs bindAnnualView again with the reset columns.
        financialsViewModel
            .bsFinanceType.observe(lifecycleOwner!!, financeTypeObserver!!)
    }

    /**
     * Picks the first view of the data: Consolidated when clist has entries, otherwise Standalone
     * when list has entries, otherwise a hidden table. Returns without touching the views when no
     * model has arrived.
     */
    private fun bindView(binding: com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding?) {
        val balanceSheetModel: BalanceSheetModel? =
            financialsViewModel.balanceSheetData.value as BalanceSheetModel?
        if (balanceSheetModel == null) {
            return
        }
        // Attaching the adapter and listener on every bind keeps the table wired to this view's
        // adapter even after the binding object is reused.
        binding?.tableContainer?.adapter = adapter
        binding?.tableContainer?.tableViewListener = tableViewListener
        // Despite their names, these two sizes are the clist (Consolidated) and list (Standalone)
        // entry counts. Both fall back to 0 when any level is null.
        val annualResultSize =
            (financialsViewModel.balanceSheetData
                .value as BalanceSheetModel?)?.resultBalanceSheet?.clist?.size ?: 0
        val quarterlyResultSize = (financialsViewModel.balanceSheetData
            .value as BalanceSheetModel?)?.resultBalanceSheet?.list?.size ?: 0
        // Example: clist has 1 entry, so the columns become 0 and -1 and only the one Consolidated
        // year is shown.
        if (annualResultSize != 0) {
            when (annualResultSize) {
                1 -> {
                    financialsViewModel.bsColumnOne = 0
                    financialsViewModel.bsColumnTwo = -1
                }
                else -> {
                    financialsViewModel.bsColumnOne = 0
                    financialsViewModel.bsColumnTwo = 1
                }
            }
            // The type is set before bindAnnualView because bindAnnualView reads bsFinanceType to
            // choose between clist and list. setValue must run on the main thread.
            financialsViewModel.bsFinanceType.setValue("Consolidated")
            bindAnnualView()
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.valuesAreInUnit?.visibility = View.VISIBLE
        } else if (quarterlyResultSize != 0) {
            when (quarterlyResultSize) {
                1 -> {
                    financialsViewModel.bsColumnOne = 0
                    financialsViewModel.bsColumnTwo = -1
                }
                else -> {
                    financialsViewModel.bsColumnOne = 0
                    financialsViewModel.bsColumnTwo = 1
                }
            }
            // Standalone is chosen only because clist is empty here. The same ordering rule
            // applies: set the type, then bind.
            financialsViewModel.bsFinanceType.value = "Standalone"
            bindAnnualView()
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.valuesAreInUnit?.visibility = View.VISIBLE
        } else if (annualResultSize == 0 && quarterlyResultSize == 0) {
            if(insightsList == null || insightsList!!.isEmpty()) {
                binding?.insightContainer?.removeAllViews()
                val inflate =
                    LayoutInflater.from(mContext).inflate(R.layout.layout_no_data_available, null, false)
                binding?.insightContainer?.addView(inflate)
            }
            binding?.contentGroup?.visibility = View.GONE
            binding?.valuesAreInUnit?.visibility = View.GONE
        }
    }

    /**
     * Sets the headline and type label, inflates one insight row per entry, and wires the two
     * click targets. The type label defaults to "Consolidated" while bsFinanceType has no value.
     */
    private fun bindHeaderAndInsight(binding: com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding?) {
        binding?.financialsHeadline?.setText("Balance Sheet")
        binding?.financialsType?.setText(financialsViewModel.bsFinanceType.value ?: "Consolidated")

        // The container is cleared only when insights exist. This also removes any no-data layout
        // bindView just added, which it only adds when insights are absent.
        if(insightsList != null && insightsList!!.isNotEmpty()) {
            binding?.insightContainer?.removeAllViews()
            for (insights in insightsList!!) {
                val inflate = LayoutInflater.from(mContext).inflate(R.layout.view_insight_item, null, false)
                val title = inflate?.findViewById<TextView>(com.et.fonts.R.id.title)
                val description = inflate?.findViewById<TextView>(R.id.description)
                title?.text = insights.title
                // Utils.getInsightIcon maps the insight's label to a drawable resource, which is
                // placed at the start of the title text.
                val iconResourceId = Utils.getInsightIcon(insights.label)
                title?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, iconResourceId),
                    null,
                    null,
                    null
                )
                description?.text = insights.description
                binding?.insightContainer?.addView(inflate)
            }
        }

        // Both clicks are handled in onClick below.
        binding?.financialsType?.setOnClickListener(this)
        binding?.viewMore?.setOnClickListener(this)
    }

    /**
     * Rebuilds the whole table from the selected list and the column indexes. It fills row headers
     * (9 rows for non-banks, 10 for banks with CAR %), one cell row per header in the same order,
     * column headers, and both year-picker maps, then pushes copies to the adapter. Any added or
     * removed row must change both the header and the cell block, or labels and values fall out of
     * line. Each row header's Boolean matches the Boolean given to that row's cells.
     */
    private fun bindAnnualView() {
        financialsViewModel.bsRowHeaderList.clear()
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Advances", true))
        } else {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Total Assets", true))
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Advances Growth %", false))
        } else {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("TA Growth %", false))
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Deposits", true))
        } else {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Total Liabilities", true))
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Deposits Growth", false))
        } else {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("TL Growth %", false))
        }
        financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Total Equity", true))
        financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("TE Growth %", false))
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Gross NPA %", true))
        } else {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Current Ratio (x)", true))
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Net NPA %", false))
        } else {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Total Debt to Equity (x)", false))
        }
        financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Contingent Liabilities", true))
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("CAR %", false))
        }
        // The table's list follows bsFinanceType, and any value other than "Consolidated",
        // including null, selects list.
        val list = if("Consolidated" == financialsViewModel.bsFinanceType.value){
            (financialsViewModel.balanceSheetData
                .value as BalanceSheetModel?)?.resultBalanceSheet?.clist
        }else{
            (financialsViewModel.balanceSheetData
                .value as BalanceSheetModel?)?.resultBalanceSheet?.list
        }
        val annualResultSize =
            (financialsViewModel.balanceSheetData
                .value as BalanceSheetModel?)?.resultBalanceSheet
                ?.clist?.size ?: 0
        val quarterlyResultSize = (financialsViewModel.balanceSheetData
            .value as BalanceSheetModel?)?.resultBalanceSheet
            ?.list?.size ?: 0
        // Picker options are refreshed from both list sizes before the empty-list return below.
        // The finance-type picker is therefore usable even when the currently selected list has no
        // entries.
        setFinanceType(annualResultSize, quarterlyResultSize)
        // An empty selection returns before the column, cell and picker lists are cleared, so they
        // keep their previous contents.
        if (list == null || list.isEmpty()) {
            return
        }
        financialsViewModel.bsColumnHeaderList.clear()
        // An index outside the list throws here. On the picker path, that exception reaches the
        // catch in onBottomSheetItemClick and the table stays as it was.
        columnOneAnnualData = list[financialsViewModel.bsColumnOne]
        // A second column is optional. An out-of-range bsColumnTwo, such as -1 for a single year,
        // is turned into null instead of failing the bind.
        try {
            columnTwoAnnualData = list[financialsViewModel.bsColumnTwo]
        } catch (e: IndexOutOfBoundsException) {
            columnTwoAnnualData = null
            e.printStackTrace()
        }
        // Headers use the pattern 'FY' yyyy, where the quoted FY is literal text, so a year ending
        // in 2023 reads FY 2023.
        financialsViewModel.bsColumnHeaderList.add(
            FinancialColumnHeader(
                Utils.parseDateInFormat(columnOneAnnualData.yearEndingLong, "'FY' yyyy")
            )
        )
        if (columnTwoAnnualData != null) {
            financialsViewModel
                .bsColumnHeaderList.add(
                    FinancialColumnHeader(
                        Utils.parseDateInFormat(
                            columnTwoAnnualData?.yearEndingLong, "'FY' yyyy"
                        )
                    )
                )
        }
        // Each cell row holds one cell for column one and a second only when column two exists. A
        // missing value is replaced by the hyphen string before Utils.convertToDecimalFormat is
        // given the %,.2f pattern (thousands separators, two decimals). The second FinancialCell
        // argument is 12 for growth rows and 11 for the rest.
        financialsViewModel.bsCellList.clear()
        if (companyDetailViewModel?.isCompanyBank() == true) {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString = columnOneAnnualData.advances ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 = columnTwoAnnualData?.advances ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        } else {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.totalAssets ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.totalAssets ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        // Growth rows are built with 12 and false. The bank branch reads advancesGrowth and the
        // other branch reads totalAssetsGrowth.
        if (companyDetailViewModel?.isCompanyBank() == true) {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.advancesGrowth ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 12, false))
            if (columnTwoAnnualData != null) {
                val tempString2 = columnTwoAnnualData?.advancesGrowth ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 12, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        } else {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.totalAssetsGrowth ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 12, false))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.totalAssetsGrowth ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 12, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString = columnOneAnnualData.deposits ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 = columnTwoAnnualData?.deposits ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        } else {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.totalLiabilities ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.totalLiabilities ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.depositsGrowth ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 12, false))
            if (columnTwoAnnualData != null) {
                val tempString2 = columnTwoAnnualData?.depositsGrowth ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 12, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        } else {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.totalLiabilitiesGrowth ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 12, false))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.totalLiabilitiesGrowth ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 12, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        // Total Equity and its growth row apply to banks and non-banks alike, so they use plain
        // run blocks instead of the bank check.
        run {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString = columnOneAnnualData.totalEquity ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 = columnTwoAnnualData?.totalEquity ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        run {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.totalEquityGrowth ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 12, false))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.totalEquityGrowth ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 12, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.grossNPAPercentage ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.grossNPAPercentage ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        } else {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.currentRatio ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 = columnTwoAnnualData?.currentRatio ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        // Net NPA % for banks and debt-to-equity for others use 11 with false, which matches the
        // false on their row headers.
        if (companyDetailViewModel?.isCompanyBank() == true) {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.netNPAPercentage ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, false))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.netNPAPercentage ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        } else {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString = columnOneAnnualData.debtEquity ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, false))
            if (columnTwoAnnualData != null) {
                val tempString2 = columnTwoAnnualData?.debtEquity ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        run {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.contingentLiabilities ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, true))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.contingentLiabilities ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, true))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        // CAR % is added only for banks, keeping the cell rows equal in number to the 10 bank row
        // headers.
        if (companyDetailViewModel?.isCompanyBank() == true) {
            val tempCellList = ArrayList<FinancialCell>()
            val tempString =
                columnOneAnnualData.capitalAdequacyRatios ?: mContext!!.resources.getString(R.string.hypen)
            val tempDouble = Utils.convertToDecimalFormat(tempString, "%,.2f")
            tempCellList.add(FinancialCell(tempDouble, 11, false))
            if (columnTwoAnnualData != null) {
                val tempString2 =
                    columnTwoAnnualData?.capitalAdequacyRatios ?: mContext!!.resources.getString(R.string.hypen)
                val tempDouble2 = Utils.convertToDecimalFormat(tempString2, "%,.2f")
                tempCellList.add(FinancialCell(tempDouble2, 11, false))
            }
            financialsViewModel.bsCellList.add(tempCellList)
        }
        // This first push lets the adapter create its corner view, whose period label is then set
        // to "Annual" with its drawables removed.
        adapter.setAllItems(
            financialsViewModel.bsColumnHeaderList.toImmutableList(),
            financialsViewModel.bsRowHeaderList.toImmutableList(),
            financialsViewModel.bsCellList.toImmutableList()
        )
        val tempView = adapter.cornerView
        if (tempView != null) {
            tempView.findViewById<TextView?>(R.id.finance_period)?.setText("Annual")
        }
        adapter.cornerView
            ?.findViewById<TextView?>(R.id.finance_period)
            ?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )

        // The picker maps are rebuilt from the selected list on every bind, so they always follow
        // the current years and type.
        financialsViewModel.bsColumnOneHeaderList.clear()
        financialsViewModel.bsColumnTwoHeaderList.clear()
        val start =
            Utils.parseDateInFormat(columnOneAnnualData.yearEndingLong, "'FY' yyyy")
        val end = if (columnTwoAnnualData == null) null else Utils.parseDateInFormat(
            columnTwoAnnualData?.yearEndingLong, "'FY' yyyy"
        )
        // Each column's picker lists every year except the one shown in the other column
        list.forEach { jKey ->
            val iValue = Utils.parseDateInFormat(jKey.yearEndingLong, "'FY' yyyy")
            // Example: years FY 2024, FY 2023, FY 2022 with columns 0 and 1. Column one's picker
            // holds FY 2024 and FY 2022, and column two's holds FY 2023 and FY 2022. When column
            // two is absent, end is null, nothing is excluded from column one, and years sharing a
            // label collapse into one key.
            if (!iValue.equals(end, ignoreCase = false)) {
                financialsViewModel.bsColumnOneHeaderList
                    .put(iValue ?: "", jKey.yearEndingLong ?: "0")
            }
            if (!iValue.equals(start, ignoreCase = false)) {
                financialsViewModel.bsColumnTwoHeaderList
                    .put(iValue ?: "", jKey.yearEndingLong ?: "0")
            }
        }
        // The table gets two columns whenever a second year is shown, and one column otherwise.
        if (columnTwoAnnualData != null) {
            adapter.numberOfColumn = 2
        } else {
            adapter.numberOfColumn = 1
        }
        // Pushed again after numberOfColumn changes, so the adapter lays out the one- or
        // two-column table from the final lists.
        adapter.setAllItems(
            financialsViewModel.bsColumnHeaderList.toImmutableList(),
            financialsViewModel.bsRowHeaderList.toImmutableList(),
            financialsViewModel.bsCellList.toImmutableList()
        )
        // The corner view is looked up through finance_corner_view this time, and its label
        // drawables and "Annual" text are applied again after the second push.
        val tempCornerView = adapter.cornerView
        if (tempCornerView != null) {
            tempCornerView.findViewById<RelativeLayout>(R.id.finance_corner_view)
                ?.findViewById<TextView>(R.id.finance_period)
                ?.setCompoundDrawables(null, null, null, null)
        }
        adapter.cornerView
            ?.findViewById<RelativeLayout>(R.id.finance_corner_view)
            ?.findViewById<TextView>(R.id.finance_period)
            ?.setText("Annual")
    }

    /**
     * Turns a picker index into a position in list. It takes the selectedIndex-th key of column
     * one's map when columnHeaderPosition is 3, or of column two's map otherwise, then the stored
     * yearEndingLong, then the index of the list entry with an equal yearEndingLong. It returns -1
     * when nothing matches, and the last match when several do. elementAt throws
     * IndexOutOfBoundsException for an index past the keys. Example: picker FY 2024, FY 2022 with
     * selectedIndex 1 gives FY 2022's date, which is position 2 in a three-year list.
     */
    fun updateValueOfColumn(
        columnHeaderPosition: Int, selectedIndex: Int, list: List<Any?>?): Int {
        val dateStr = if (columnHeaderPosition == 3) {
            financialsViewModel
                .bsColumnOneHeaderList.get(financialsViewModel
                .bsColumnOneHeaderList.keys.elementAt(selectedIndex))
        } else {
            financialsViewModel
                .bsColumnTwoHeaderList.get(financialsViewModel
                .bsColumnTwoHeaderList.keys.elementAt(selectedIndex))
        }
        // -1 is kept when no entry matches. bindAnnualView then fails on list[-1] for column one,
        // or drops column two.
        var position = -1
        list?.forEachIndexed { index, balanceSheetData ->
            if (balanceSheetData is BalanceSheetData) {
                if (balanceSheetData.yearEndingLong.equals(dateStr, ignoreCase = false)) position = index
            }
        }
        return position
    }

    /**
     * Updates one column index from the list matching the current type and rebuilds the table. A
     * type other than Consolidated or Standalone, including null, changes nothing and skips the
     * rebuild.
     */
    private fun changeColumnData(colHeaderPosition: Int, selectedIndex: Int) {
        if ("Consolidated" == financialsViewModel.bsFinanceType.value) {
            when (colHeaderPosition) {
                3 -> {
                    financialsViewModel.bsColumnOne =
                        updateValueOfColumn(
                            colHeaderPosition, selectedIndex, (financialsViewModel.balanceSheetData
                                .value as BalanceSheetModel?)
                                ?.resultBalanceSheet
                                ?.clist
                        )
                }
                4 -> {
                    financialsViewModel.bsColumnTwo =
                        updateValueOfColumn(
                            colHeaderPosition, selectedIndex, (financialsViewModel.balanceSheetData
                                .value as BalanceSheetModel?)
                                ?.resultBalanceSheet
                                ?.clist
                        )
                }
            }
            bindAnnualView()
        } else if ("Standalone" == financialsViewModel.bsFinanceType.value) {
            when (colHeaderPosition) {
                3 -> {
                    financialsViewModel.bsColumnOne =
                        updateValueOfColumn(
                            colHeaderPosition, selectedIndex, (financialsViewModel.balanceSheetData
                                .value as BalanceSheetModel?)
                                ?.resultBalanceSheet
                                ?.list
                        )
                }
                4 -> {
                    financialsViewModel.bsColumnTwo =
                        updateValueOfColumn(
                            colHeaderPosition, selectedIndex, (financialsViewModel.balanceSheetData
                                .value as BalanceSheetModel?)
                                ?.resultBalanceSheet
                                ?.list
                        )
                }
            }
            bindAnnualView()
        }
    }

    /**
     * Opens the shared bottom sheet with the options under "Items" and the source code under
     * "Source". The listener receives that code back with the chosen index. The context must be a
     * BaseActivity, or the cast throws ClassCastException. Codes used here are 1 for the finance
     * type, 3 for column one and 4 for column two.
     */
    private fun launchDialog(context: Context, optionList: Array<String>, dialogType : Int) {
        (context as BaseActivity).supportFragmentManager.let { fragmentManager ->
            CustomBottomSheetDialogFragment().run {
                val bundle = Bundle()
                bundle.putStringArray("Items", optionList)
                bundle.putInt("Source",dialogType)
                onBottomSheetItemClickListener = onBottomSheetResponseListener()
                arguments = bundle
                show(fragmentManager, "CustomBottomSheetDialogFragment")
            }
        }
    }


    /**
     * Routes a bottom-sheet choice by its source code. Any IndexOutOfBoundsException from a stale
     * or out-of-range index is caught and only printed, so a bad choice leaves the table
     * unchanged.
     */
    private fun onBottomSheetResponseListener(): Interfaces.OnBottomSheetItemClickListener {
        return object : Interfaces.OnBottomSheetItemClickListener{
            override fun onBottomSheetItemClick(resultIndex: Int, source: Int) {
                when(source){
                    1 -> {
                        try {
                            // Setting the type fires the finance-type observer, which resets the
                            // columns to the first one or two years and rebuilds the table. The
                            // analytics event follows only if this lookup succeeds.
                            financialsViewModel.bsFinanceType.value = financialType[resultIndex]
                            val gaAction: String? =
                                "Clicks Dropdown - Balance Sheet - ${financialType[resultIndex]}"
                            AnalyticsTracker.getInstance()
                                .trackEvent(
                                    "Financials",
                                    gaAction,
                                    companyDetailViewModel?.companyNameAndId,
                                    companyDetailViewModel?.getCompanyPageGADimension(),
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                    // Source 3 reports a choice made in column one's year picker.
                    3->{
                        try {
                            changeColumnData(3,resultIndex)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                    // Source 4 reports a choice made in column two's year picker.
                    4->{
                        try {
                            changeColumnData(4,resultIndex)
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }
    }

    /**
     * Tapping the finance-type label opens the picker with the current financialType options. That
     * requires a prior bindAnnualView, since financialType is lateinit.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.financials_type -> {
                launchDialog(context, financialType,1)
            }
            R.id.view_more -> {
                Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Chooses the type picker's options from the two entry counts, which come from clist and list.
     * A zero clist with a non-zero list gives the standalone-only array, and the reverse gives the
     * consolidated-only array. Any other case, including both zero, gives the full array.
     */
    fun setFinanceType(annualConsolidate: Int, annualStandalone: Int){
        financialType = if (annualConsolidate == 0 && annualStandalone != 0) { //"Only Standalone"
            context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (annualConsolidate != 0 && annualStandalone == 0) { //"Only Consolidated"
            context.resources.getStringArray(R.array.financials_type_conly)
        } else {
            context.resources.getStringArray(R.array.financials_type)
        }
    }

}
