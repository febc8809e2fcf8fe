/*
 * Turns a company's balance-sheet data into a table of fiscal years with one or two columns,
 * inside a list item. Banks get different row labels and fields from other companies. bind casts
 * the holder's binding and the view model, then registers one observer on the balance-sheet
 * LiveData and on the finance-type LiveData, so a change to either rebuilds the table through
 * populateTable. populateTable fills the view model's row-header, column-header and cell lists in
 * matching order and gives copies of them to the single adapter. The bottom sheet from
 * showSelectionDialog sets new year indices through findIndex and calls populateTable again.
 * findIndex reads the year maps that the last populateTable built.
 */
package unnamed

import com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding as FinancialsBinding
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.et.reader.activities.R
import com.et.reader.company.model.BalanceSheetData
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader
import com.et.reader.company.model.Insights

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class FinancialsView(context: Context?) : BaseViewModelFragment2(context) {

    /**
     * Binding of the current item holder, replaced on every bind.
     */
    var binding: FinancialsBinding? = null
    /**
     * Supplies isCompanyBank. While this is null, every bank check is false and the non-bank rows
     * are built.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Assigned in bind from the inherited viewModel. populateTable, the bottom-sheet listener and
     * findIndex all read it, so none of them may run before the first bind.
     */
    lateinit var financialsViewModel: FinancialsViewModel
    /**
     * Year shown in the first column, taken from the bsColumnOne index on every table build.
     */
    lateinit var columnOneAnnualData: BalanceSheetData
    /**
     * Year for the second column. It is null when bsColumnTwo is outside the list, which drops
     * every second cell and leaves the adapter at one column.
     */
    var columnTwoAnnualData: BalanceSheetData? = null
    /**
     * Must be set before bind runs. When it is null, bind registers no observers and LiveData
     * changes never rebuild the table.
     */
    var lifecycleOwner: androidx.lifecycle.LifecycleOwner? = null
    /**
     * One adapter kept for the item's lifetime. populateTable replaces its contents and never
     * creates a new adapter.
     */
    val adapter = com.et.reader.company.adapter.GenericFinanceTableAdapter()
    /**
     * Options for the finance-type sheet. Only populateTable sets this lateinit, so a table must
     * have been built before the type selector opens the sheet.
     */
    lateinit var financialType: Array<String>
    var insightsList: ArrayList<Insights>? = null
    /**
     * The same instance is used for both LiveData registrations, which is what lets bind remove it
     * and then add it again.
     */
    private val tableObserver = androidx.lifecycle.Observer<Any?> { populateTable() }
    /**
     * A tap on the type selector opens the bottom sheet with source 1. A tap on view more only
     * shows a toast.
     */
    private val clickHandler = View.OnClickListener {view ->
        view?.let { v ->
            when (v.id) {
                R.id.financials_type -> {
                    showSelectionDialog(context, financialType, 1)
                }
                R.id.view_more -> Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Layout inflated for this item. Its generated binding is the type that bind casts the
     * holder's binding to.
     */
    override fun getLayoutId(): Int
        = R.layout.item_view_financials_generic

    /**
     * items is ignored, and all data comes from the view model. The binding may be null, but a
     * holder binding of another type, or a viewModel that is not a FinancialsViewModel, throws
     * ClassCastException.
     */
    override fun bind(items: Any?, ih: ItemHolder2) {
        binding = ih.binding as FinancialsBinding?
        financialsViewModel = viewModel as FinancialsViewModel
        // Removing before observing keeps one registration per LiveData across repeated binds. It
        // also lets a later bind use a different owner, which LiveData rejects with an exception
        // for an observer still tied to another owner.
        lifecycleOwner?.let {lo ->
            financialsViewModel.balanceSheetData.removeObserver(tableObserver)
            financialsViewModel.balanceSheetData.observe(lo, tableObserver)
            financialsViewModel.bsFinanceType.removeObserver(tableObserver)
            financialsViewModel.bsFinanceType.observe(lo, tableObserver)
        }
    }

    /**
     * Rebuilds the table from the current LiveData values. Row headers are rebuilt every time,
     * even with no data. Column headers, cells and year maps are rebuilt only when the chosen list
     * is non-empty; otherwise they keep their old contents and the adapter is not touched.
     */
    fun populateTable() {
        // Headers are appended in display order. Each cell row added later must follow the same
        // order and carry the same boolean as its header, or values appear beside the wrong label.
        financialsViewModel.bsRowHeaderList.clear()

        // Bank and non-bank tables fill the same row positions: banks get Advances, Deposits and
        // NPA rows where other companies get asset, liability and ratio rows.
        if (companyDetailViewModel?.isCompanyBank() == true)
            EnumUtils.addRowHeader("Advances", financialsViewModel.bsRowHeaderList, true)
        else
            EnumUtils.addRowHeader("Total Assets", financialsViewModel.bsRowHeaderList, true)

        if (companyDetailViewModel?.isCompanyBank() == true)
            EnumUtils.addRowHeader("Advances Growth %", financialsViewModel.bsRowHeaderList, false)
        else
            EnumUtils.addRowHeader("TA Growth %", financialsViewModel.bsRowHeaderList, false)

        if (companyDetailViewModel?.isCompanyBank() == true)
            EnumUtils.addRowHeader("Deposits", financialsViewModel.bsRowHeaderList, true)
        else
            EnumUtils.addRowHeader("Total Liabilities", financialsViewModel.bsRowHeaderList, true)

        if (companyDetailViewModel?.isCompanyBank() == true)
            EnumUtils.addRowHeader("Deposits Growth", financialsViewModel.bsRowHeaderList, false)
        else
            EnumUtils.addRowHeader("TL Growth %", financialsViewModel.bsRowHeaderList, false)

        // Total Equity is added directly, not through EnumUtils. The next header is its growth
        // row.
        financialsViewModel.bsRowHeaderList.add(FinancialRowHeader("Total Equity", true))
        EnumUtils.addRowHeader("TE Growth %", financialsViewModel.bsRowHeaderList, false)


        if (companyDetailViewModel?.isCompanyBank() == true)
            EnumUtils.addRowHeader("Gross NPA %", financialsViewModel.bsRowHeaderList, true)
        else
            EnumUtils.addRowHeader("Current Ratio (x)", financialsViewModel.bsRowHeaderList, true)

        if (companyDetailViewModel?.isCompanyBank() == true)
            EnumUtils.addRowHeader("Net NPA %", financialsViewModel.bsRowHeaderList, false)
        else
            EnumUtils.addRowHeader("Total Debt to Equity (x)", financialsViewModel.bsRowHeaderList, false)

        // Row shared by both company types, the ninth in each table.
        EnumUtils.addRowHeader("Contingent Liabilities", financialsViewModel.bsRowHeaderList, true)

        // Only banks get a tenth row, so banks show 10 rows and other companies 9. The matching
        // cell row is also bank-only.
        if (companyDetailViewModel?.isCompanyBank() == true)
            EnumUtils.addRowHeader("CAR %", financialsViewModel.bsRowHeaderList, false)

        // Only the exact value "Consolidated" selects clist. Any other finance type, including
        // null, selects list.
        val annualData: List<BalanceSheetData>? =
            if ("Consolidated" == financialsViewModel.bsFinanceType.value) {
                financialsViewModel.balanceSheetData.value?.resultBalanceSheet?.clist
            } else {
                financialsViewModel.balanceSheetData.value?.resultBalanceSheet?.list
            }

        val conSize = financialsViewModel.balanceSheetData.value?.resultBalanceSheet?.clist?.size ?: 0
        val sonSize = financialsViewModel.balanceSheetData.value?.resultBalanceSheet?.list?.size ?: 0
        // The offered options depend on which lists have entries. For example, an empty clist with
        // a 5-year list gives financials_type_sonly, and a filled clist with an empty list gives
        // financials_type_conly. Both filled or both empty falls back to financials_type.
        financialType = if (conSize == 0 && sonSize != 0) {
            context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (conSize!=0 && sonSize == 0) {
            context.resources.getStringArray(R.array.financials_type_conly)
        } else {
            context.resources.getStringArray(R.array.financials_type)
        }

        if (annualData != null && annualData.isNotEmpty()) {
            financialsViewModel.bsColumnHeaderList.clear()

            // bsColumnOne must be a valid index into the chosen list, because this read has no
            // guard.
            columnOneAnnualData = annualData[financialsViewModel.bsColumnOne]
            // An out-of-range bsColumnTwo is caught and becomes null. For example, index 1 on a
            // list with a single year leaves a one-column table.
            columnTwoAnnualData = try {
                annualData[financialsViewModel.bsColumnTwo]
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                null
            }

            // In the pattern, the quoted FY is literal text and yyyy is the year taken from
            // yearEndingLong.
            financialsViewModel.bsColumnHeaderList.add(
                FinancialColumnHeader(
                    TextFormatUtils.formatTimestamp(
                        columnOneAnnualData.yearEndingLong, "'FY' yyyy"
                    )
                )
            )
            // The second header is added only when column two exists, so the header count matches
            // the number of cells per row.
            if (columnTwoAnnualData != null) {
                financialsViewModel.bsColumnHeaderList.add(
                    FinancialColumnHeader(
                        TextFormatUtils.formatTimestamp(
                            columnTwoAnnualData?.yearEndingLong, "'FY' yyyy"
                        )
                    )
                )
            }
            // Each cell row holds the column-one value and, when there is one, the column-two
            // value. A null field falls back to the hyphen string resource before it reaches
            // formatNumber with the "%,.2f" pattern.
            financialsViewModel.bsCellList.clear()
            // First row: advances for banks and total assets otherwise, with flag true like its
            // header.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.advances ?: mContext.getString(R.string.hypen), "%,.2f"
                        ), 0xB, true
                    )
                )
                // The !! sits behind the null check on the same line, because a mutable property
                // cannot be smart-cast.
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.advances ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                financialsViewModel.bsCellList.add(row)
            } else {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.totalAssets ?: mContext.getString(R.string.hypen), "%,.2f"
                        ), 0xB, true
                    )
                )
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.totalAssets ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                financialsViewModel.bsCellList.add(row)
            }
            // Second row: growth of the first figure, with flag false like its header.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.advancesGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.advancesGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                financialsViewModel.bsCellList.add(row)
            } else {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.totalAssetsGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.totalAssetsGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                financialsViewModel.bsCellList.add(row)
            }
            // Third row: deposits for banks and total liabilities otherwise.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.deposits ?: mContext.getString(R.string.hypen), "%,.2f"
                        ), 0xB, true
                    )
                )
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.deposits ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                financialsViewModel.bsCellList.add(row)
            } else {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.totalLiabilities ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.totalLiabilities ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                financialsViewModel.bsCellList.add(row)
            }
            // Fourth row: growth of deposits or of liabilities.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.depositsGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.depositsGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                financialsViewModel.bsCellList.add(row)
            } else {
                val row = ArrayList<FinancialCell>()
                row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.totalLiabilitiesGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                if (columnTwoAnnualData != null) row.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.totalLiabilitiesGrowth ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xC, false
                    )
                )
                financialsViewModel.bsCellList.add(row)
            }

            // total equity
            val row = ArrayList<FinancialCell>()
            row.add(
                FinancialCell(
                    TextFormatUtils.formatNumber(
                        columnOneAnnualData.totalEquity ?: mContext.getString(R.string.hypen), "%,.2f"
                    ), 0xB, true
                )
            )
            if (columnTwoAnnualData != null) row.add(
                FinancialCell(
                    TextFormatUtils.formatNumber(
                        columnTwoAnnualData!!.totalEquity ?: mContext.getString(R.string.hypen),
                        "%,.2f"
                    ), 0xB, true
                )
            )
            financialsViewModel.bsCellList.add(row)

            // Sixth row: equity growth, present for both company types.
            val row2 = ArrayList<FinancialCell>()
            row2.add(
                FinancialCell(
                    TextFormatUtils.formatNumber(
                        columnOneAnnualData.totalEquityGrowth ?: mContext.getString(R.string.hypen),
                        "%,.2f"
                    ), 0xC, false
                )
            )
            if (columnTwoAnnualData != null) row2.add(
                FinancialCell(
                    TextFormatUtils.formatNumber(
                        columnTwoAnnualData!!.totalEquityGrowth ?: mContext.getString(R.string.hypen),
                        "%,.2f"
                    ), 0xC, false
                )
            )
            financialsViewModel.bsCellList.add(row2)

            // Seventh row: gross NPA for banks and current ratio otherwise.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                val row5 = ArrayList<FinancialCell>()
                row5.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.grossNPAPercentage ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                if (columnTwoAnnualData != null) row5.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.grossNPAPercentage ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                financialsViewModel.bsCellList.add(row5)
            } else {
                val row5 = ArrayList<FinancialCell>()
                row5.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.currentRatio ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                if (columnTwoAnnualData != null) row5.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.currentRatio ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, true
                    )
                )
                financialsViewModel.bsCellList.add(row5)
            }

            // Eighth row: net NPA or debt-to-equity, with flag false as in its header.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                val row6 = ArrayList<FinancialCell>()
                row6.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.netNPAPercentage ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, false
                    )
                )
                if (columnTwoAnnualData != null) row6.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.netNPAPercentage ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, false
                    )
                )
                financialsViewModel.bsCellList.add(row6)
            } else {
                val row6 = ArrayList<FinancialCell>()
                row6.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.debtEquity ?: mContext.getString(R.string.hypen), "%,.2f"
                        ), 0xB, false
                    )
                )
                if (columnTwoAnnualData != null) row6.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.debtEquity ?: mContext.getString(R.string.hypen),
                            "%,.2f"
                        ), 0xB, false
                    )
                )
                financialsViewModel.bsCellList.add(row6)
            }

            // Ninth row: contingent liabilities, common to both types.
            val row7 = ArrayList<FinancialCell>()
            row7.add(
                FinancialCell(
                    TextFormatUtils.formatNumber(
                        columnOneAnnualData.contingentLiabilities
                            ?: mContext.getString(R.string.hypen), "%,.2f"
                    ), 0xB, true
                )
            )
            if (columnTwoAnnualData != null) row7.add(
                FinancialCell(
                    TextFormatUtils.formatNumber(
                        columnTwoAnnualData!!.contingentLiabilities ?: mContext.getString(R.string.hypen),
                        "%,.2f"
                    ), 0xB, true
                )
            )
            financialsViewModel.bsCellList.add(row7)

            // Bank-only tenth row matching the CAR header. Without it, a bank table would have one
            // more header than cell rows.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                val row8 = ArrayList<FinancialCell>()
                row8.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.capitalAdequacyRatios
                                ?: mContext.getString(R.string.hypen), "%,.2f"
                        ), 0xB, false
                    )
                )
                if (columnTwoAnnualData != null) row8.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnTwoAnnualData!!.capitalAdequacyRatios
                                ?: mContext.getString(R.string.hypen), "%,.2f"
                        ), 0xB, false
                    )
                )
                financialsViewModel.bsCellList.add(row8)
            }

            // toMutableList gives the adapter new lists, so the next clear of the view-model lists
            // does not empty what the adapter holds.
            adapter.setAllItems(
                financialsViewModel.bsColumnHeaderList.toMutableList(),
                financialsViewModel.bsRowHeaderList.toMutableList(),
                financialsViewModel.bsCellList.toMutableList()
            )
            // Sets the corner label to Annual and removes its compound drawables. When cornerView
            // is null, nothing happens.
            adapter.cornerView?.let {
                it.findViewById<TextView>(R.id.finance_period)?.text = "Annual"
            }
            adapter.cornerView?.let {
                it.findViewById<TextView>(R.id.finance_period)
                    ?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // These year maps feed findIndex and are rebuilt from empty on every table build with
            // data.
            financialsViewModel.bsColumnOneHeaderList.clear()
            financialsViewModel.bsColumnTwoHeaderList.clear()

            var previousYear: String?
            var nextYear: String?

            previousYear = TextFormatUtils.formatTimestamp(columnOneAnnualData.yearEndingLong, "'FY' yyyy")
            // nextYear is null when there is no second column.
            nextYear = columnTwoAnnualData?.let {
                TextFormatUtils.formatTimestamp(
                    it.yearEndingLong, "'FY' yyyy")
            }

            // Each year label goes into the column-one map unless it is the year shown in column
            // two, and into the column-two map unless it is column one's year. Example: FY 2023,
            // FY 2022, FY 2021 with columns 0 and 1 gives column one {FY 2023, FY 2021} and column
            // two {FY 2022, FY 2021}. A repeated label overwrites the earlier entry, a null label
            // is keyed by an empty string, and a missing yearEndingLong is stored as "0".
            for (data in annualData) {
                val calendarYear = TextFormatUtils.formatTimestamp(data.yearEndingLong, "'FY' yyyy")

                // With no second column, nextYear is null and every non-null label goes into the
                // column-one map.
                if (!calendarYear.equals(nextYear, false)) {
                    financialsViewModel.bsColumnOneHeaderList[calendarYear ?: ""] = data.yearEndingLong ?: "0"
                }
                if (!calendarYear.equals(previousYear, false)) {
                    financialsViewModel.bsColumnTwoHeaderList[calendarYear ?: ""] = data.yearEndingLong ?: "0"
                }
            }

            // Two columns are shown whenever column two has a year to show.
            if (columnTwoAnnualData != null) {
                // The column count is set between the two setAllItems calls, and the second call
                // passes the same lists again once the count is in place.
                adapter.numberOfColumn = 2
            } else
                adapter.numberOfColumn = 1

            adapter.setAllItems(
                financialsViewModel.bsColumnHeaderList.toMutableList(),
                financialsViewModel.bsRowHeaderList.toMutableList(),
                financialsViewModel.bsCellList.toMutableList()
            )
            // After the final setAllItems, clears the drawables and sets Annual again, this time
            // finding the label inside finance_corner_view.
            adapter.cornerView?.findViewById<RelativeLayout>(R.id.finance_corner_view)?.findViewById<TextView>(R.id.finance_period)?.setCompoundDrawables(null,null,null,null)
            adapter.cornerView?.findViewById<RelativeLayout>(R.id.finance_corner_view)?.findViewById<TextView>(R.id.finance_period)?.text = "Annual"
        }

    }

    /**
     * Opens a bottom sheet listing items, passing source in its arguments under "Source". The
     * context must be a BaseActivity2, because the cast used to get its fragment manager throws
     * otherwise.
     */
    fun showSelectionDialog(context: Context?, items: Array<String>, source: Int) {
        val bottomSheetFragment = BottomSheetCustomFragment()
        val bundle = Bundle()
        bundle.putStringArray("Items", items)
        bundle.putInt("Source", source)
        // i1 identifies the picker that answered and i2 is the chosen position: 3 moves column
        // one, 4 moves column two, and any other value only rebuilds the table. Nothing happens
        // unless the finance type is exactly Consolidated or Standalone.
        bottomSheetFragment.listHelper = object : com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener { override fun onBottomSheetItemClick(i2: Int, i1: Int) {
            if (financialsViewModel.bsFinanceType.value == "Consolidated" || financialsViewModel.bsFinanceType.value == "Standalone") {
                val annualDataList: List<BalanceSheetData>? =
                    if (financialsViewModel.bsFinanceType.value == "Consolidated") {
                        financialsViewModel.balanceSheetData.value?.resultBalanceSheet?.clist
                    } else {
                        financialsViewModel.balanceSheetData.value?.resultBalanceSheet?.list
                    }

                if (i1 == 3) {
                    financialsViewModel.bsColumnOne = findIndex(i1, i2, annualDataList)
                } else if (i1 == 4) {
                    financialsViewModel.bsColumnTwo = findIndex(i1, i2, annualDataList)
                }

                // Rebuilding also refreshes the year maps, so the next choice excludes the years
                // now shown.
                populateTable()
            }
        } }
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            (context as BaseActivity2).supportFragmentManager,
            "CustomBottomSheetDialogFragment"
        )
    }

    /**
     * Maps a bottom-sheet position to an index in balanceSheetData. position selects the key at
     * that place in the key order of the chosen year map. The key's value, the raw yearEndingLong,
     * is compared case-sensitively with each entry's yearEndingLong. The last match wins; -1 is
     * returned for a null list or no match, and a position beyond the map size throws from
     * elementAt. Example: map {FY 2023→a, FY 2021→c} and list [a, b, c]: position 1 yields c and
     * returns 2.
     */
    fun findIndex(source: Int, position: Int, balanceSheetData: List<*>?): Int {
        var str: String?
        var columnIndex = -1
        // Source 3 reads column one's map, and any other value reads column two's.
        if (source == 3) {
            str = financialsViewModel.bsColumnOneHeaderList[financialsViewModel.bsColumnOneHeaderList.keys.elementAt(position)]
        } else {
            str = financialsViewModel.bsColumnTwoHeaderList[financialsViewModel.bsColumnTwoHeaderList.keys.elementAt(position)]
        }
        // Entries that are not BalanceSheetData are skipped.
        balanceSheetData?.forEachIndexed{ index, any ->
            if (any is BalanceSheetData && any.yearEndingLong.equals(str, false))
                columnIndex = index
        }
        return columnIndex
    }


    /**
     * Same routing as clickHandler, for clicks delivered through the inherited onClick.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.financials_type -> {
                showSelectionDialog(context, financialType, 1)
            }
            R.id.view_more -> Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()
        }
    }

}
