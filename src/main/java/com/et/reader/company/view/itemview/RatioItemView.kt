/*
 * Shows a company's financial ratios as a table with one or two year columns, filled from the
 * consolidated list (clist) or the standalone list (list) of FinancialsViewModel.ratioData.
 * setViewData registers two observers: a one-shot one on ratioData that binds the heading, the
 * insights and the first table, and a lasting one on rFinanceType that resets the chosen years and
 * rebuilds the table. Taps on the finance-type label or a column header open a bottom sheet with a
 * numeric source code (1, 3 or 4). The choice comes back through onBottomSheetItemClick and
 * changes rFinanceType, rColumnOne or rColumnTwo, after which bindAnnualView rebuilds everything.
 * Row headers, column headers, cells, both year-picker maps and the two column indices all live in
 * the shared view model, so every rebind clears and refills them. lifecycleOwner and the base view
 * model must be set before setViewData runs.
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
import com.et.reader.activities.databinding.ViewInsightItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.GenericFinanceTableAdapter
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader
import com.et.reader.company.model.Insights
import com.et.reader.company.model.RatioData
import com.et.reader.company.model.RatioModel
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.evrencoskun.tableview.listener.ITableViewListener
import kotlin.collections.toList as toImmutableList

/**
 * Company-detail list item that draws the ratios table. One GenericFinanceTableAdapter is reused
 * for every rebind, and the per-bind values below are overwritten each time bindAnnualView runs.
 */
class RatioItemView(context: Context) : BaseCompanyDetailItemView(context) {
    private val TAG = "CashFlowItemView"
    /**
     * Must be assigned before setViewData. If it is null, setViewData stores the binding and view
     * model and then returns without observing anything, so no table is drawn.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Read only for isCompanyBank, isCompanyPPorDVR and the analytics labels. When it is null,
     * each `== true` check is false and each `!= true` check is true, so a null model gets the
     * non-bank rows plus the valuation rows.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    var binding: ItemViewFinancialsGenericBinding? = null
    /**
     * Assigned in bindAnnualView from index rColumnOne before anything reads it. It is the left
     * column of the table.
     */
    lateinit var columnOneAnnualData: RatioData
    /**
     * Null when the list has one entry, because rColumnTwo is then -1. Every row then gets only
     * the first cell, and no second column header is added.
     */
    var columnTwoAnnualData: RatioData? = null
    /**
     * Assigned from outside. bindHeaderAndInsight inflates one row per entry. When the list is
     * null or empty and neither ratio list has data, bindView shows the no-data layout instead.
     */
    var insightsList: ArrayList<Insights>? = null
    val adapter = GenericFinanceTableAdapter()
    /**
     * Options for the finance-type picker. Source 1 in onBottomSheetItemClick indexes into it with
     * the sheet's result index. Only setFinanceType assigns it.
     */
    lateinit var financialType: Array<String>
    lateinit var financialsViewModel: FinancialsViewModel
    /**
     * Kept so the next setViewData can remove this observer before adding a new one. Without that,
     * repeated binds would stack observers on the same LiveData.
     */
    private var rFinanceTypeObserver: Observer<String?>? = null

    /**
     * Only column-header taps do anything. Cell and row-header events are received and ignored.
     */
    private val tableViewListener: ITableViewListener = object : ITableViewListener {
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {

        }

        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {

        }

        // Column 0 opens the picker over the keys of the column-one year map with source 3, and
        // column 1 opens it over the column-two keys with source 4. The returned index is resolved
        // later in updateValueOfColumn by position in the same keys, so the map must not change
        // between opening the sheet and the choice.
        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
            when (column) {
                0 -> {
                    launchDialog(
                        context,
                        financialsViewModel.rColumnOneHeaderList.keys.toTypedArray(),
                        3
                    )
                }
                1 -> {
                    launchDialog(
                        context,
                        financialsViewModel.rColumnTwoHeaderList.keys.toTypedArray(),
                        4
                    )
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

    /**
     * Chooses the option array from the consolidated and standalone list sizes. For example, sizes
     * 0 and 5 give financials_type_sonly, sizes 3 and 0 give financials_type_conly, and any other
     * pair (both non-zero or both zero) gives the full financials_type array.
     */
    fun setFinanceType(annualConsolidate: Int, annualStandalone: Int) {
        financialType = if (annualConsolidate == 0 && annualStandalone != 0) {
            context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (annualConsolidate != 0 && annualStandalone == 0) {
            context.resources.getStringArray(R.array.financials_type_conly)
        } else {
            context.resources.getStringArray(R.array.financials_type)
        }
    }

    /**
     * Rebuilds the whole table from the view model's current finance type and its rColumnOne and
     * rColumnTwo indices. Row headers are always rebuilt, but column headers, cells and picker
     * maps are rebuilt only when the chosen list has entries.
     */
    private fun bindAnnualView() {
        val companyDetailViewModel = companyDetailViewModel
        // The list lives in the shared view model and is refilled on every call. Without this
        // clear, each rebind would append a second set of row titles.
        financialsViewModel.rRowHeaderList.clear()
        // The order of row headers here must match the order in which cell rows are appended
        // below, because the adapter pairs header i with row i of rCellList. The boolean on each
        // header equals the boolean passed to that row's cells.
        financialsViewModel.rRowHeaderList.add(FinancialRowHeader("Return on Equity %", true))
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("Return on Assets %", false))
        } else {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("ROCE %", false))
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("Cost to Income %", true))
        } else {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("Return on Assets %", true))
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.rRowHeaderList.add(
                FinancialRowHeader(
                    "Int. Inc./Earning Asset%",
                    false
                )
            )
        } else {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("Interest Coverage (x)", false))
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.rRowHeaderList.add(
                FinancialRowHeader(
                    "Int. Exp./Earning Asset",
                    true
                )
            )
        } else {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("Asset Turnover (x)", true))
        }
        // The three valuation rows are added only when isCompanyPPorDVR is not true, and a null
        // model counts as not true. That makes 9 rows with them or 6 without. The cell block
        // further down uses the same condition so the counts stay equal.
        if (companyDetailViewModel?.isCompanyPPorDVR() != true) {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("P/E (x)", false))
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("P/B (x)", true))
            if (companyDetailViewModel?.isCompanyBank() == true) {
                financialsViewModel.rRowHeaderList.add(FinancialRowHeader("P/S (x)", false))
            } else {
                financialsViewModel.rRowHeaderList.add(FinancialRowHeader("EV/EBITDA (x)", false))
            }
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("Opr. Profit Margin %", true))
        } else {
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader("EBITDA Margin %", true))
        }
        // "Consolidated" selects clist. Any other value of rFinanceType, including null or
        // "Standalone", selects list.
        val financialDataList: List<RatioData>?
        financialDataList = if ("Consolidated" == financialsViewModel.rFinanceType.value) {
            financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
        } else {
            financialsViewModel.ratioData.value?.resultRatiosStatement?.list
        }
        // financialType is refreshed on every rebind from the current list sizes, so the picker at
        // onClick reflects the data that was last bound.
        setFinanceType(
            financialsViewModel.ratioData.value?.resultRatiosStatement?.clist?.size  ?: 0,
            financialsViewModel.ratioData.value?.resultRatiosStatement?.list?.size  ?: 0
        )
        // With a null or empty list nothing below runs. Column headers, cells and picker maps keep
        // their previous contents, and the adapter is not given new items.
        if (financialDataList != null && financialDataList.isNotEmpty()) {
            financialsViewModel.rColumnHeaderList.clear()
            // rColumnOne comes from bindView, from the finance-type observer (which sets it to 0),
            // or from changeColumnData.
            columnOneAnnualData = financialDataList[financialsViewModel.rColumnOne]
            // Only the second column's lookup is guarded. The first lookup's index is expected to
            // be valid for the chosen list.
            try {
                // rColumnTwo is -1 when only one year exists. The exception is caught,
                // columnTwoAnnualData is cleared, and the table gets one column.
                columnTwoAnnualData = financialDataList[financialsViewModel.rColumnTwo]
            } catch (ex: IndexOutOfBoundsException) {
                columnTwoAnnualData = null
                ex.printStackTrace()
            }
            // The column title is the year-ending value formatted with the pattern "'FY' yyyy" by
            // Utils.parseDateInFormat.
            financialsViewModel.rColumnHeaderList.add(FinancialColumnHeader(Utils.parseDateInFormat(columnOneAnnualData.yearEndingLong, "'FY' yyyy")))
            if (columnTwoAnnualData != null) financialsViewModel.rColumnHeaderList.add(FinancialColumnHeader(Utils.parseDateInFormat(columnTwoAnnualData?.yearEndingLong, "'FY' yyyy")))
            // Cleared only here, after the data check, so one row list is added per row header.
            financialsViewModel.rCellList.clear()
            var rowList = ArrayList<FinancialCell>()
            // Each row follows the same steps: take the field or the hypen string when it is null,
            // pass it through Utils.convertToDecimalFormat with "%,.2f", and add one cell per
            // column shown. As a Java format, "%,.2f" renders 1234.5 as 1,234.50.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                var `val` = columnOneAnnualData.roe ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.roe ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            } else {
                // Non-bank companies fill the "Return on Equity %" row from ronw, while banks use
                // roe.
                var `val` = columnOneAnnualData.ronw ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.ronw ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            }
            // Second row: roa for banks and roce for other companies, which matches the "Return on
            // Assets %" and "ROCE %" headers.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                rowList = ArrayList()
                var `val` = columnOneAnnualData.roa ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, false))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.roa ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, false))
                }
                financialsViewModel.rCellList.add(rowList)
            } else {
                rowList = ArrayList()
                var `val` = columnOneAnnualData.roce ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, false))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.roce ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, false))
                }
                financialsViewModel.rCellList.add(rowList)
            }
            // Third row: costToIncome for banks and returnOnAssets for other companies.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                rowList = ArrayList()
                var `val` =
                    columnOneAnnualData.costToIncome ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` =
                        columnTwoAnnualData?.costToIncome ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            } else {
                rowList = ArrayList()
                var `val` =
                    columnOneAnnualData.returnOnAssets ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` =
                        columnTwoAnnualData?.returnOnAssets ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            }
            // Fourth row: interest income per earning asset for banks and interest coverage for
            // other companies.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                rowList = ArrayList()
                var `val` =
                    columnOneAnnualData.interestIncomeByEarningAssets ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, false))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.interestIncomeByEarningAssets
                        ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, false))
                }
                financialsViewModel.rCellList.add(rowList)
            } else {
                rowList = ArrayList()
                var `val` =
                    columnOneAnnualData.interestCoverage ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, false))
                if (columnTwoAnnualData != null) {
                    `val` =
                        columnTwoAnnualData?.interestCoverage ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, false))
                }
                financialsViewModel.rCellList.add(rowList)
            }
            // Fifth row: interest expense per earning asset for banks and asset turnover for other
            // companies.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                rowList = ArrayList()
                var `val` = columnOneAnnualData.interestExpensesByEarningAssets ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.interestExpensesByEarningAssets
                        ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            } else {
                rowList = ArrayList()
                var `val` = columnOneAnnualData.assetTurnover ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.assetTurnover ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            }
            // This condition must stay the same as the one on the row headers, or the header and
            // cell counts would differ.
            if (companyDetailViewModel?.isCompanyPPorDVR() != true) {
                rowList = ArrayList()
                var `val` =
                    columnOneAnnualData.priceToEarnings ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, false))
                if (columnTwoAnnualData != null) {
                    `val` =
                        columnTwoAnnualData?.priceToEarnings ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, false))
                }
                financialsViewModel.rCellList.add(rowList)
                rowList = ArrayList()
                `val` =
                    columnOneAnnualData.priceToBV ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` =
                            columnTwoAnnualData?.priceToBV ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
                if (companyDetailViewModel?.isCompanyBank() == true) {
                    rowList = ArrayList()
                    var `val` =
                            columnOneAnnualData.priceToSales ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, false))
                    if (columnTwoAnnualData != null) {
                        `val` =
                                columnTwoAnnualData?.priceToSales ?: mContext.getString(R.string.hypen)
                        `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                        rowList.add(FinancialCell(`val`, 11, false))
                    }
                    financialsViewModel.rCellList.add(rowList)
                } else {
                    rowList = ArrayList()
                    var `val` =
                            columnOneAnnualData.evPerEBITDA ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, false))
                    if (columnTwoAnnualData != null) {
                        `val` =
                                columnTwoAnnualData?.evPerEBITDA ?: mContext.getString(R.string.hypen)
                        `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                        rowList.add(FinancialCell(`val`, 11, false))
                    }
                    financialsViewModel.rCellList.add(rowList)
                }
            }
            // Last row: opm for banks and pbditMargin for other companies, which matches the two
            // margin headers.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                rowList = ArrayList()
                var `val` = columnOneAnnualData.opm ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` = columnTwoAnnualData?.opm ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            } else {
                rowList = ArrayList()
                var `val` =
                    columnOneAnnualData.pbditMargin ?: mContext.getString(R.string.hypen)
                `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                rowList.add(FinancialCell(`val`, 11, true))
                if (columnTwoAnnualData != null) {
                    `val` =
                        columnTwoAnnualData?.pbditMargin ?: mContext.getString(R.string.hypen)
                    `val` = Utils.convertToDecimalFormat(`val`, "%,.2f")
                    rowList.add(FinancialCell(`val`, 11, true))
                }
                financialsViewModel.rCellList.add(rowList)
            }
            // Both picker maps are rebuilt from the full list after the cells, using the labels of
            // the columns now shown.
            financialsViewModel.rColumnOneHeaderList.clear()
            financialsViewModel.rColumnTwoHeaderList.clear()
            // year1 and year2 are the labels of the current left and right columns. year2 is null
            // when only one column exists.
            val year1 = Utils.parseDateInFormat(
                columnOneAnnualData.yearEndingLong,
                "'FY' yyyy"
            )
            val year2 = if (columnTwoAnnualData != null) Utils.parseDateInFormat(
                columnTwoAnnualData?.yearEndingLong,
                "'FY' yyyy"
            ) else null
            // Each entry goes into the left picker unless its label equals the right column's, and
            // into the right picker unless it equals the left column's. Keys are labels and values
            // are raw year-ending strings. A repeated label keeps the last entry's value, a null
            // label becomes the key "", and a null value becomes "0". Example: FY2023, FY2022 and
            // FY2021 shown as columns 0 and 1 give a left map of {FY2023, FY2021} and a right map
            // of {FY2022, FY2021}.
            for (data in financialDataList) {
                val f_year1 = Utils.parseDateInFormat(data.yearEndingLong, "'FY' yyyy")
                if (f_year1 != year2) financialsViewModel.rColumnOneHeaderList[f_year1
                    ?: ""] = data.yearEndingLong ?: "0"
                if (f_year1 != year1) financialsViewModel.rColumnTwoHeaderList[f_year1
                    ?: ""] = data.yearEndingLong ?: "0"
            }
            // Two columns are used only when column two's picker has at least one year besides
            // column one's year.
            if (financialsViewModel.rColumnTwoHeaderList.size >= 1) adapter.numberOfColumn = 2 else adapter.numberOfColumn = (
                1
            )
            // toList produces new lists, so later clears of the view-model lists do not empty what
            // the adapter was given.
            adapter.setAllItems(
                financialsViewModel.rColumnHeaderList.toImmutableList(),
                financialsViewModel.rRowHeaderList.toImmutableList(),
                financialsViewModel.rCellList.toImmutableList()
            )
            // The corner view may be null before the table creates it, and then the "Annual" label
            // is skipped.
            adapter.cornerView?.let {
                it.findViewById<TextView>(R.id.finance_period)?.apply {
                    text = "Annual"
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    /**
     * Does nothing until ratioData has a value. Consolidated data is preferred: if clist has
     * entries it is shown, otherwise list is shown, with the left column at index 0 and the right
     * column at 1 (or -1 for a single entry). Setting rFinanceType.value may also notify the
     * finance-type observer, which repeats the same reset and rebind.
     */
    private fun bindView(binding: ItemViewFinancialsGenericBinding?) {
        if (financialsViewModel.ratioData.value == null) return
        binding?.tableContainer?.adapter = adapter
        binding?.tableContainer?.tableViewListener = tableViewListener
        val annualConsolidateLength: Int  = financialsViewModel.ratioData.value?.resultRatiosStatement?.clist?.size   ?: 0
        val annualStandaloneLength: Int  = financialsViewModel.ratioData.value?.resultRatiosStatement?.list?.size  ?: 0
        if (annualConsolidateLength != 0) {
            financialsViewModel.rColumnOne = 0
            financialsViewModel.rColumnTwo = if (annualConsolidateLength == 1) -1 else 1
            financialsViewModel.rFinanceType.value = "Consolidated"
            bindAnnualView()
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.valuesAreInUnit?.visibility = View.VISIBLE
        } else if (annualStandaloneLength != 0) {
            financialsViewModel.rColumnOne = 0
            financialsViewModel.rColumnTwo = if (annualStandaloneLength == 1) -1 else 1
            financialsViewModel.rFinanceType.value = "Standalone"
            bindAnnualView()
            binding?.contentGroup?.visibility = View.VISIBLE
            binding?.valuesAreInUnit?.visibility = View.VISIBLE
        } else if (annualConsolidateLength == 0 && annualStandaloneLength == 0) {
            // Both lists are empty. The no-data layout is added only when there are no insights,
            // because insights also fill insightContainer and would otherwise be cleared.
            if (insightsList == null || insightsList?.isEmpty() == true) {
                binding?.insightContainer?.removeAllViews()
                val layout = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_no_data_available, null, false)
                binding?.insightContainer?.addView(layout)
            }
            binding?.contentGroup?.visibility = View.GONE
            binding?.valuesAreInUnit?.visibility = View.GONE
        }
    }

    /**
     * Sets the fixed headline and type label, and replaces the insight container's children with
     * one inflated row per insight, using the icon from Utils.getInsightIcon for its label. This
     * view handles clicks on the type label and on view more.
     */
    private fun bindHeaderAndInsight(binding: ItemViewFinancialsGenericBinding?) {
        binding?.financialsHeadline?.text = "Ratios"
        binding?.financialsType?.text = "Consolidated"
        if (insightsList != null && insightsList?.isNotEmpty() == true) {
            binding?.insightContainer?.removeAllViews()
            val insightsValues = insightsList
            for (insights in insightsValues!!) {
                val insightView = ViewInsightItemBinding.inflate(LayoutInflater.from(mContext))
                val view = insightView.root
                insightView.title?.text = insights.title
                val drawableId = Utils.getInsightIcon(insights.label)
                insightView.title?.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        drawableId
                    ), null, null, null
                )
                insightView.description?.text = insights.description
                binding?.insightContainer?.addView(view)
            }
        }
        binding?.financialsType?.setOnClickListener(this)
        binding?.viewMore?.setOnClickListener(this)
    }

    /**
     * financialType is assigned only by setFinanceType inside bindAnnualView, so this picker
     * relies on a table having been bound first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.financials_type -> launchDialog(context, financialType, 1)
            R.id.view_more -> Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The source codes match the dialogType passed to launchDialog. Source 1 sets rFinanceType to
     * the chosen label, which the finance-type observer then rebinds, and sends an analytics
     * event. Sources 3 and 4 change a year column. An out-of-range index is caught and logged, and
     * the current state is kept.
     */
    private fun onBottomSheetResponseListener(): OnBottomSheetItemClickListener {
        return object : OnBottomSheetItemClickListener {
            override fun onBottomSheetItemClick(resultIndex: Int, source: Int) {
                when (source) {
                    1 -> try {
                        financialsViewModel.rFinanceType.value = financialType[resultIndex]
                        AnalyticsTracker.getInstance().trackEvent("Financials", "Clicks Dropdown - Ratios - "+financialType[resultIndex], companyDetailViewModel?.getCompanyNameAndId(), companyDetailViewModel?.getCompanyPageGADimension(), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    } catch (ex: IndexOutOfBoundsException) {
                        ex.printStackTrace()
                    }
                    3 -> try {
                        changeColumnData(3, resultIndex)
                    } catch (ex: IndexOutOfBoundsException) {
                        ex.printStackTrace()
                    }
                    4 -> try {
                        changeColumnData(4, resultIndex)
                    } catch (ex: IndexOutOfBoundsException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Chooses the list by the current finance type, and both column positions read the same list.
     * The index of the chosen year is stored into rColumnOne (3) or rColumnTwo (4), and then the
     * table is rebuilt. Example: with FY2023, FY2022 and FY2021 at indices 0 to 2, picking FY2021
     * from the right picker sets rColumnTwo to 2, so the table shows FY2023 and FY2021. When the
     * finance type is neither label, nothing changes.
     */
    private fun changeColumnData(colHeaderPosition: Int, selectedIndex: Int) {
        var changeHeaderIndex: Int
        var financialDataList: List<RatioData>?
        if ("Consolidated" == financialsViewModel.rFinanceType.value) {
            financialDataList = when (colHeaderPosition) {
                3 -> {
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
                }
                4 -> {
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
                }
                else -> {
                    return
                }
            }
            changeHeaderIndex = updateValueOfColumn(colHeaderPosition, selectedIndex, financialDataList)
            when (colHeaderPosition) {
                3 -> {
                    financialsViewModel.rColumnOne = changeHeaderIndex
                }
                4 -> {
                    financialsViewModel.rColumnTwo = changeHeaderIndex
                }
            }
            bindAnnualView()
        } else if ("Standalone" == financialsViewModel.rFinanceType.value) {
            financialDataList = when (colHeaderPosition) {
                3 -> {
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.list
                }
                4 -> {
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.list
                }
                else -> {
                    return
                }
            }
            changeHeaderIndex = updateValueOfColumn(colHeaderPosition, selectedIndex, financialDataList)
            when (colHeaderPosition) {
                3 -> {
                    financialsViewModel.rColumnOne = changeHeaderIndex
                }
                4 -> {
                    financialsViewModel.rColumnTwo = changeHeaderIndex
                }
            }
            bindAnnualView()
        }
    }

    /**
     * Returns the index in [list] of the last item whose year matches the header entry at
     * [selectedIndex] of the column given by [columnHeaderPosition], or -1 if there is none.
     */
    fun updateValueOfColumn(
        columnHeaderPosition: Int,
        selectedIndex: Int,
        list: List<Any?>?
    ): Int {
        // Looks up the picked key by position with elementAt, which throws
        // IndexOutOfBoundsException when selectedIndex is not below the key count. The callers in
        // onBottomSheetItemClick catch that. The value compared below is the raw year-ending
        // string, not the FY label.
        val selectedItemValue: String?
        selectedItemValue = if (columnHeaderPosition == 3) {
            financialsViewModel.rColumnOneHeaderList[financialsViewModel.rColumnOneHeaderList.keys.elementAt(
                selectedIndex
            )]
        } else {
            financialsViewModel.rColumnTwoHeaderList[financialsViewModel.rColumnTwoHeaderList.keys.elementAt(
                selectedIndex
            )]
        }
        var i = 0
        var changeHeaderIndex = -1
        // The loop never stops early, so when several entries share the value the last index wins.
        // Non-RatioData items are skipped, and a null list returns -1.
        while (list != null && i < list.size) {
            val data = list[i]
            if (data is RatioData) if (data.yearEndingLong == selectedItemValue) changeHeaderIndex =
                i
            i++
        }
        return changeHeaderIndex
    }

    /**
     * Passes the options under "Items" and the source code under "Source", and attaches a new
     * response listener each time. context must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    private fun launchDialog(context: Context, optionList: Array<String>, dialogType: Int) {
        val bottomSheetFragment = CustomBottomSheetDialogFragment()
        val bundle = Bundle()
        bundle.putStringArray("Items", optionList)
        bundle.putInt("Source", dialogType)
        bottomSheetFragment.onBottomSheetItemClickListener = onBottomSheetResponseListener()
        bottomSheetFragment.arguments = bundle
        (context as BaseActivity).supportFragmentManager.let { bottomSheetFragment.show(it, "CustomBottomSheetDialogFragment") }
    }

    /**
     * The ratioData observer removes itself after its first call, so later ratioData values are
     * not rebound through it. After that, the finance-type observer drives each rebuild.
     */
    override fun setViewData(obj: Any?, holder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = holder?.binding as ItemViewFinancialsGenericBinding?
        financialsViewModel = viewModel as FinancialsViewModel
        if(lifecycleOwner == null) return
        financialsViewModel.ratioData.observe(lifecycleOwner!!, object : Observer<RatioModel?> {
            override fun onChanged(t: RatioModel?) {
                bindHeaderAndInsight(binding)
                bindView(binding)
                financialsViewModel.ratioData.removeObserver(this)
            }
        })

        // This observer stays registered until the next setViewData replaces it. Every change of
        // finance type resets the table to the first two entries of the matching list and rebinds it.
        rFinanceTypeObserver?.let { financialsViewModel.rFinanceType.removeObserver(it) }
        rFinanceTypeObserver = object : Observer<String?> {
            override fun onChanged(financeType: String?) {
                binding?.financialsType?.text = financeType
                val listSize: Int = if ("Consolidated" == financeType) {
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.clist?.size  ?: 0
                } else {
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.list?.size  ?: 0
                }
                // When the chosen list is empty, the label changes but the table is not rebuilt
                // and keeps its previous rows.
                if (listSize != 0) {
                    financialsViewModel.rColumnOne = 0
                    financialsViewModel.rColumnTwo = if (listSize == 1) -1 else 1
                    bindAnnualView()
                }
            }
        }
        // The !! relies on the early return above and on the assignment just made.
        financialsViewModel.rFinanceType.observe(lifecycleOwner!!, rFinanceTypeObserver!!)
        binding?.valuesAreInUnit?.visibility = View.GONE
    }

    /**
     * Inflates the shared financials layout, whose views are used through
     * ItemViewFinancialsGenericBinding in setViewData.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_view_financials_generic
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}
