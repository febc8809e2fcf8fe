/*
 * Shows a company's profit-and-loss figures inside a recycler item as a table with up to two
 * period columns, plus insight cards, a no-data state and an optional banner. setViewData
 * registers a one-shot observer on profitLossData that makes the first bind, and two more
 * observers on plFinanceDuration and plFinanceType that rebuild the table when either value
 * changes. The table state lives in FinancialsViewModel: row headers, cell lists, per-column
 * picker maps, and plColumnOne and plColumnTwo as indexes into the chosen period list.
 * bindQuarterly and bindAnnualViewNew rebuild all of that state from the current type and
 * duration. The user's choices come back from bottom sheet dialogs, where source codes 1 to 4
 * select the type, the duration, or the period for column one or column two.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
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
import com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding
import com.et.reader.activities.databinding.MasterClassEntryPointItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.GenericFinanceTableAdapter
import com.et.reader.company.helper.Interfaces.OnBottomSheetItemClickListener
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.AnnualData
import com.et.reader.company.model.AnnualStatement
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader
import com.et.reader.company.model.Insights
import com.et.reader.company.model.ProfitLossModel
import com.et.reader.company.model.QuarterlyData
import com.et.reader.company.model.QuarterlyResult
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.views.item.BaseRecyclerItemView
import com.evrencoskun.tableview.listener.ITableViewListener
import kotlin.collections.toList as toImmutableList

/**
 * A recycler item view that must receive lifecycleOwner before setViewData runs, because observers
 * are registered and the table is bound only inside that call.
 */
class ProfitLossItemView(context: Context) : BaseCompanyDetailItemView(context) {
    /**
     * Only when this is set before setViewData does the item observe its data. When it is null the
     * table is never bound.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Read for isCompanyBank and isCompanyPPorDVR, which choose the row set, and for the analytics
     * labels. When it is null every `== true` check fails, so the non-bank, non-PP/DVR rows are
     * used.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Insight cards shown with the table. When this is null or empty and no P&L data exists, the
     * no-data layout takes their place.
     */
    var insightsList: ArrayList<Insights>? = null
    private val TAG = "ProfitLossItemView"
    /**
     * Kept so that a later setViewData call can remove the observer it registered earlier instead
     * of adding a second one to the same LiveData.
     */
    private var plDurationObserver: Observer<String?>? = null
    /**
     * Same role as plDurationObserver, for plFinanceType.
     */
    private var plTypeObserver: Observer<String?>? = null
    /**
     * Assigned from viewModel in setViewData. Every bind method reads and writes its lists and
     * column indexes, so none of them may run before that assignment.
     */
    lateinit var financialsViewModel: FinancialsViewModel
    /**
     * Assigned in setViewData from the holder's binding. addNoDataView, populateFirstView and
     * displayMasterClassBanner use this field rather than a parameter.
     */
    lateinit var binding: ItemViewFinancialsGenericBinding
    /**
     * One adapter per item view. Each bind replaces all of its items through setAllItems and reads
     * its cornerView to wire up the duration picker.
     */
    val adapter = GenericFinanceTableAdapter()
    /**
     * Options for the duration picker (source 2). setFinanceDuration sets it, so the corner view
     * needs at least one bind before it is clicked.
     */
    lateinit var financialDuration: Array<String>
    /**
     * Options for the type picker (source 1). setFinanceTypeAnnual or setFinanceTypeQuarterly
     * reassigns it on every bind so that it lists only the types that have data for the shown
     * duration.
     */
    lateinit var financialType: Array<String>

    override fun getLayoutId(): Int = R.layout.item_view_financials_generic

    override fun isMultiTypedItem(): Boolean = true



    /**
     * Builds the annual table. It fills the row headers for the kind of company, picks the
     * consolidated or standalone annual list from plFinanceType, builds the column headers and
     * both picker maps, and creates one cell per row for each shown column. It reads plColumnOne
     * and plColumnTwo as indexes into that list, so callers must set them first.
     */
    private fun bindAnnualViewNew() {

        // The row list lives in the view model and outlasts each bind, so it is cleared first;
        // otherwise each call would append another full set of rows.
        financialsViewModel.plRowHeaderList.clear()

        // Banks get income, provisions and interest-margin rows, and other companies get revenue,
        // expenses and operating-margin rows. Each metric is followed by its growth row. The row
        // text is the key that getCellValueForAnnualColumn matches on, so labels here and there
        // must stay identical.
        if (companyDetailViewModel?.isCompanyBank() == true) {
//             add table row data.
            if (companyDetailViewModel?.isCompanyPPorDVR() == true) {
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Income", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TI Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Provisions & Cont", true))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Provisions & Cont Growth %",
                        false
                    )
                )
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Interest Margin %",
                        true
                    )
                )
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Profit Margin %",
                        false
                    )
                )
            }else {
                // This variant is the eight PP/DVR rows above plus a trailing Basic EPS ₹ row.
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Income", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TI Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Provisions & Cont", true))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Provisions & Cont Growth %",
                        false
                    )
                )
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Interest Margin %",
                        true
                    )
                )
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Profit Margin %",
                        false
                    )
                )
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Basic EPS ₹",
                        true
                    )
                )
            }

        } else {
            // Non-bank rows. As with banks, the PP/DVR variant is the fuller list below without
            // Basic EPS ₹.
            if (companyDetailViewModel?.isCompanyPPorDVR() == true) {
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Revenue", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TR Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Expenses", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TE Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Operating Profit Margin %",
                        true
                    )
                )
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Profit Margin %",
                        false
                    )
                )
            }else {
                // This variant is the eight non-bank PP/DVR rows plus Basic EPS ₹.
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Revenue", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TR Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Expenses", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TE Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Operating Profit Margin %",
                        true
                    )
                )
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Profit Margin %",
                        false
                    )
                )
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Basic EPS ₹",
                        true
                    )
                )
            }
        }


        // Any plFinanceType value other than "Consolidated", including null, selects the
        // standalone list.
        val updateList: List<AnnualData>? =
            if ("Consolidated" == financialsViewModel.plFinanceType.value)
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList
            else
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList

        // Both sizes are read whatever type is selected, so the type picker offers only types that
        // have annual rows. For example, 5 consolidated and 0 standalone entries give the
        // consolidated-only array.
        val conList = (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList?.size
            ?: 0
        val standList =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList?.size
                ?: 0
        // This runs before the empty check below, so the type options are refreshed even when the
        // selected list has no entries.
        setFinanceTypeAnnual(conList, standList)

        // With a null or empty list nothing below runs, and the adapter keeps whatever it was last
        // given.
        updateList?.run {
            if (isNotEmpty()) {
                // The header, cell and both picker collections are rebuilt together so that they
                // always describe the same list.
                financialsViewModel.plColumnHeaderList.clear()
                financialsViewModel.plCellList.clear()
                financialsViewModel.plColumnOneHeaderList.clear()
                financialsViewModel.plColumnTwoHeaderList.clear()

                try {
                    // When plColumnOne is -1 this get throws at once and no column header is
                    // added.
                    val yearEndingLong1 = get(financialsViewModel.plColumnOne).yearEndingLong
                    // The pattern "'FY' yyyy" prints the quoted FY as literal text followed by the
                    // four-digit year.
                    val column1 = Utils.parseDateInFormat(yearEndingLong1, "'FY' yyyy")
                    financialsViewModel.plColumnHeaderList.add(FinancialColumnHeader(column1))

                    // When plColumnTwo is -1 this get throws IndexOutOfBoundsException, which is
                    // caught below. Column one's header has already been added, so a single header
                    // remains.
                    val yearEndingLong2 = get(financialsViewModel.plColumnTwo).yearEndingLong
                    val column2 = Utils.parseDateInFormat(yearEndingLong2, "'FY' yyyy")
                    financialsViewModel.plColumnHeaderList.add(FinancialColumnHeader(column2))
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }


                // Each picker map holds every period except the one shown in the other column,
                // keyed by its display label with the raw yearEndingLong as the value. For
                // example, with four years and columns 0 and 1, column one's map gets indexes 0, 2
                // and 3, and column two's map gets 1, 2 and 3.
                this.forEachIndexed { index, annualData ->
                    val colString = Utils.parseDateInFormat(annualData.yearEndingLong, "'FY' yyyy")

                    //populate these header list accordingly for list to exclude the value
                    if (index != financialsViewModel.plColumnTwo) {
                        // A null label is stored under the key "" and a null date as "0". Two
                        // periods that format to the same label share one key, and the later one
                        // overwrites the earlier.
                        financialsViewModel.plColumnOneHeaderList[colString ?: ""] =
                            annualData.yearEndingLong ?: "0"
                    }

                    // The current column two index is left out of this map only by the check
                    // above. The period now in column two therefore never appears in column one's
                    // picker.
                    if (index != financialsViewModel.plColumnOne) {
                        financialsViewModel.plColumnTwoHeaderList[colString ?: ""] =
                            annualData.yearEndingLong ?: "0"
                    }
                }

//             add Cell data.
                var isBandingRow = true
                // Adds one cell list per row in row-header order, with column one's cell before
                // column two's. The banding flag starts true and flips after each row, so rows
                // alternate true, false, true.
                financialsViewModel.plRowHeaderList.forEachIndexed { rowHeaderIndex, rowHeader ->
                    val rowItems = mutableListOf<FinancialCell>()
                    // An index of -1 marks an absent column. No cell is added for it, and every
                    // row then holds a single cell.
                    if (financialsViewModel.plColumnOne != -1) {
                        rowItems.add(
                            getCellValueForAnnualColumn(
                                rowHeader.data,
                                this[financialsViewModel.plColumnOne],
                                isBandingRow
                            )
                        )
                    }

                    if (financialsViewModel.plColumnTwo != -1) {
                        rowItems.add(
                            getCellValueForAnnualColumn(
                                rowHeader.data,
                                this[financialsViewModel.plColumnTwo],
                                isBandingRow
                            )
                        )
                    }
                    // The flip happens after both cells are built, so the two cells of one row
                    // share the same flag.
                    isBandingRow = !isBandingRow

                    financialsViewModel.plCellList.add(rowItems)
                }


                // The column count given to the adapter matches the number of cells built per row
                // above.
                if (financialsViewModel.plColumnTwo != -1) {
                    adapter.numberOfColumn = 2
                } else {
                    adapter.numberOfColumn = 1
                }

                // toList copies each collection, so clearing the view model lists in the next bind
                // does not change the lists passed here.
                adapter.setAllItems(
                    financialsViewModel.plColumnHeaderList.toImmutableList(),
                    financialsViewModel.plRowHeaderList.toImmutableList(),
                    financialsViewModel.plCellList.toImmutableList()
                )

                //set the click action
                adapter.cornerView?.findViewById<RelativeLayout?>(R.id.finance_corner_view)
                    ?.setOnClickListener(this@ProfitLossItemView)
            }
        }
    }

    /**
     * Quarterly counterpart of bindAnnualViewNew. It takes the same steps over quarterlyResult,
     * labels columns with "MMM yy" and builds cells with getCellValueForQTColumn.
     */
    private fun bindQuarterly() {
        financialsViewModel.plRowHeaderList.clear()

        // Quarterly bank rows add Gross NPA and Net NPA in place of Net Interest Margin. Quarterly
        // non-bank rows use Total Income, Total Expenses and EBIT where the annual table uses
        // revenue and operating margin.
        if (companyDetailViewModel?.isCompanyBank() == true) {
             if (companyDetailViewModel?.isCompanyPPorDVR() == true) {
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Income", true))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TI Growth %", false))
                 financialsViewModel.plRowHeaderList.add(
                     FinancialRowHeader(
                         "Provisions & Cont",
                         true
                     )
                 )
                 financialsViewModel.plRowHeaderList.add(
                     FinancialRowHeader(
                         "Provisions & Cont Growth %",
                         false
                     )
                 )
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Gross NPA", true))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Net NPA", false))
                 financialsViewModel.plRowHeaderList.add(
                     FinancialRowHeader(
                         "Net Profit Margin %",
                         true
                     )
                 )
             } else {
                 // The full bank set is the nine PP/DVR rows plus Basic EPS ₹.
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Income", true))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TI Growth %", false))
                 financialsViewModel.plRowHeaderList.add(
                     FinancialRowHeader(
                         "Provisions & Cont",
                         true
                     )
                 )
                 financialsViewModel.plRowHeaderList.add(
                     FinancialRowHeader(
                         "Provisions & Cont Growth %",
                         false
                     )
                 )
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Gross NPA", true))
                 financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Net NPA", false))
                 financialsViewModel.plRowHeaderList.add(
                     FinancialRowHeader(
                         "Net Profit Margin %",
                         true
                     )
                 )
                 financialsViewModel.plRowHeaderList.add(
                     FinancialRowHeader(
                         "Basic EPS ₹",
                         false
                     )
                 )
             }
        } else {
            // The non-bank quarterly set adds EBIT, EBIT Growth % and EBIT Margin %, which only
            // getCellValueForQTColumn handles.
            if(companyDetailViewModel?.isCompanyPPorDVR() == true) {
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Income", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TI Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Expenses", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TE Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("EBIT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("EBIT Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("EBIT Margin %", true))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Profit Margin %",
                        false
                    )
                )
            }else{
                // The full non-bank set is the ten PP/DVR rows plus Basic EPS ₹.
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Income", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TI Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Total Expenses", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("TE Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("EBIT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("EBIT Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT", true))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("PAT Growth %", false))
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("EBIT Margin %", true))
                financialsViewModel.plRowHeaderList.add(
                    FinancialRowHeader(
                        "Net Profit Margin %",
                        false
                    )
                )
                financialsViewModel.plRowHeaderList.add(FinancialRowHeader("Basic EPS ₹", true))
            }
        }


        // As in the annual path, anything but "Consolidated", including null, selects standalone.
        val updateList: List<QuarterlyData>? =
            if ("Consolidated" == financialsViewModel.plFinanceType.value)
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList
            else
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList

        // The sizes of both quarterly lists decide which types the picker offers, independent of
        // the type currently selected.
        val conList = (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList?.size
            ?: 0
        val standList =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList?.size
                ?: 0
        setFinanceTypeQuarterly(conList, standList)

        updateList?.run {
            // An empty or missing quarterly list leaves the previous table in the adapter, while
            // the row headers above have already been replaced.
            if (isNotEmpty()) {
                financialsViewModel.plColumnHeaderList.clear()
                financialsViewModel.plCellList.clear()
                financialsViewModel.plColumnOneHeaderList.clear()
                financialsViewModel.plColumnTwoHeaderList.clear()

                try {
                    val yearEndingLong1 = get(financialsViewModel.plColumnOne).yearEndingLong
                    // "MMM yy" labels each quarter with the short month name and two-digit year of
                    // its yearEndingLong.
                    val column1 = Utils.parseDateInFormat(yearEndingLong1, "MMM yy")
                    financialsViewModel.plColumnHeaderList.add(FinancialColumnHeader(column1))


                    // The same fallback applies as in the annual headers: a plColumnTwo of -1
                    // makes this get throw, the catch absorbs it, and one header remains.
                    val yearEndingLong2 = get(financialsViewModel.plColumnTwo).yearEndingLong
                    val column2 = Utils.parseDateInFormat(yearEndingLong2, "MMM yy")
                    financialsViewModel.plColumnHeaderList.add(FinancialColumnHeader(column2))
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }


                // The exclusion rule is the same as in the annual path: a period shown in one
                // column is left out of the other column's picker.
                this.forEachIndexed { index, quarterlyData ->
                    val colString = Utils.parseDateInFormat(quarterlyData.yearEndingLong, "MMM yy")

                    //populate these header list accordingly for list to exclude the value
                    if (index != financialsViewModel.plColumnTwo) {
                        financialsViewModel.plColumnOneHeaderList[colString ?: ""] =
                            quarterlyData.yearEndingLong ?: "0"
                    }

                    if (index != financialsViewModel.plColumnOne) {
                        financialsViewModel.plColumnTwoHeaderList[colString ?: ""] =
                            quarterlyData.yearEndingLong ?: "0"
                    }
                }

//             add Cell data.
                var isBandingRow = true
                // One row of cells per header. Rows whose label has no case in
                // getCellValueForQTColumn get a "-" cell.
                financialsViewModel.plRowHeaderList.forEachIndexed { rowHeaderIndex, rowHeader ->
                    val rowItems = mutableListOf<FinancialCell>()
                    if (financialsViewModel.plColumnOne != -1) {
                        rowItems.add(
                            getCellValueForQTColumn(
                                rowHeader.data,
                                this[financialsViewModel.plColumnOne],
                                isBandingRow
                            )
                        )
                    }

                    if (financialsViewModel.plColumnTwo != -1) {
                        rowItems.add(
                            getCellValueForQTColumn(
                                rowHeader.data,
                                this[financialsViewModel.plColumnTwo],
                                isBandingRow
                            )
                        )
                    }

                    isBandingRow = !isBandingRow
                    // Cells are appended in the same order as plRowHeaderList, which the adapter
                    // receives alongside them.
                    financialsViewModel.plCellList.add(rowItems)
                }


                // As in the annual table, a plColumnTwo of -1 means the list held a single
                // period, so only one column is drawn.
                if (financialsViewModel.plColumnTwo != -1) {
                    adapter.numberOfColumn = 2
                } else {
                    adapter.numberOfColumn = 1
                }

                // The header, row and cell copies are handed over in one call so that the adapter
                // never sees a partial update.
                adapter.setAllItems(
                    financialsViewModel.plColumnHeaderList.toImmutableList(),
                    financialsViewModel.plRowHeaderList.toImmutableList(),
                    financialsViewModel.plCellList.toImmutableList()
                )

                //set the click action
                adapter.cornerView?.findViewById<RelativeLayout?>(R.id.finance_corner_view)
                    ?.setOnClickListener(this@ProfitLossItemView)
            }
        }
    }
    /**
     * Replaces any insight cards with the no-data layout and hides the unit label, the table group
     * and the banner, so only the message remains.
     */
    private fun addNoDataView() {
        binding.insightContainer.removeAllViews()
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_no_data_available, null, false)
        // The container is emptied just above, so repeated calls leave a single message.
        binding.insightContainer.addView(view)
        binding.valuesAreInUnit.visibility = View.GONE
        binding.contentGroup.visibility = View.GONE
        binding.masterClassContainer.removeAllViews()
    }
    /**
     * Inflates one card per insight, with its title, an icon from Utils.getInsightIcon(label) and
     * its description. When there are no insights, the no-data view appears only if no P&L data
     * has arrived either; otherwise the container is left as it is. The type selector's click
     * listener is attached on every call.
     */
    private fun bindHeaderAndInsight(binding: ItemViewFinancialsGenericBinding?) {
        if (insightsList != null && insightsList!!.isNotEmpty()) {
            // Cleared first so that repeated binds do not stack copies of the same cards.
            binding?.insightContainer?.removeAllViews()
            val inflater = LayoutInflater.from(mContext)
            insightsList!!.forEach { insight ->
                val view = inflater.inflate(R.layout.view_insight_item, null, false)
                val title = view.findViewById<TextView>(com.et.fonts.R.id.title)
                val description = view.findViewById<TextView>(R.id.description)

                title?.text = insight.title
                val resID = Utils.getInsightIcon(insight.label)
                val icon = ContextCompat.getDrawable(mContext, resID)
                // The icon is placed at the start of the title text at its own intrinsic size.
                title?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                description?.text = insight.description

                binding?.insightContainer?.addView(view)
            }
        } else if (financialsViewModel.profitLossData.value == null) {
            addNoDataView()
        }
        // Clicks go to onClick, which opens the type dialog with source 1.
        binding?.financialsType?.setOnClickListener(this)
    }

    /**
     * Attaches the shared adapter and the column-header listener to the table view, then picks and
     * binds the first table to show.
     */
    private fun bindView(binding: ItemViewFinancialsGenericBinding?) {
        //initialise all
        binding?.run { tableContainer?.let { it.adapter = this@ProfitLossItemView.adapter } }
        binding?.run { tableContainer?.let { it.tableViewListener = tableViewListener } }
        populateFirstView()
    }

    /**
     * Chooses the first table from the first non-empty list, in the order quarterly consolidated,
     * quarterly standalone, annual consolidated, annual standalone. It shows column 0, plus column
     * 1 when that list has more than one entry, writes the duration and type values and then binds
     * directly.
     */
    private fun populateFirstView() {
        val financialList =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult
        val quaterlyConsolidate = financialList?.consolidateList?.size ?: 0
        val quaterlyStandalone = financialList?.standaloneList?.size ?: 0

        val annualList = (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement
        val annualConsolidate = annualList?.consolidateList?.size ?: 0
        val annualStandalone = annualList?.standaloneList?.size ?: 0

        // Duration options are set here so that the corner view has a list before any duration
        // change happens.
        setFinanceDuration(financialList, annualList)
        // This is a default label; the type observer overwrites it with the actual type when
        // plFinanceType is set.
        binding.financialsType.text = "Consolidated"

        // Shown up front; the all-empty branch below hides them again.
        binding.valuesAreInUnit.visibility = View.VISIBLE
        binding.contentGroup.visibility = View.VISIBLE

        // The banner is refreshed on every first bind, whatever data exists.
        displayMasterClassBanner()

        when {
            // Example: with quarterly consolidated at 0 and quarterly standalone at 3, the second
            // branch runs and shows columns 0 and 1 as Quarterly and Standalone, then calls
            // bindQuarterly.
            quaterlyConsolidate != 0 -> {
                financialsViewModel.plColumnOne = 0

                // A single entry leaves no second period, so column two is marked absent with -1.
                if (quaterlyConsolidate == 1)
                    financialsViewModel.plColumnTwo = -1
                else
                    financialsViewModel.plColumnTwo = 1

                // Assigning these values notifies any active observers on them, including the
                // duration and type observers from setViewData, which compute the columns again.
                financialsViewModel.plFinanceDuration.value = "Quarterly"
                financialsViewModel.plFinanceType.value = "Consolidated"
                bindQuarterly()
            }
            quaterlyStandalone != 0 -> {
                financialsViewModel.plColumnOne = 0

                if (quaterlyStandalone == 1)
                    financialsViewModel.plColumnTwo = -1
                else
                    financialsViewModel.plColumnTwo = 1

                financialsViewModel.plFinanceDuration.value = "Quarterly"
                financialsViewModel.plFinanceType.value = "Standalone"
                bindQuarterly()
            }
            // Annual is reached only when both quarterly lists are empty or absent.
            annualConsolidate != 0 -> {
                financialsViewModel.plColumnOne = 0

                if (annualConsolidate == 1)
                    financialsViewModel.plColumnTwo = -1
                else
                    financialsViewModel.plColumnTwo = 1

                financialsViewModel.plFinanceDuration.value = "Annual"
                financialsViewModel.plFinanceType.value = "Consolidated"
                bindAnnualViewNew()
            }
            annualStandalone != 0 -> {
                financialsViewModel.plColumnOne = 0

                if (annualStandalone == 1)
                    financialsViewModel.plColumnTwo = -1
                else
                    financialsViewModel.plColumnTwo = 1

                financialsViewModel.plFinanceDuration.value = "Annual"
                financialsViewModel.plFinanceType.value = "Standalone"
                bindAnnualViewNew()
            }
            // Reached only when all four lists are empty or absent. The no-data layout is skipped
            // when insights exist so that those cards stay visible.
            annualConsolidate == 0 && annualStandalone == 0 && quaterlyConsolidate == 0 && quaterlyStandalone == 0 -> {
                if (insightsList.isNullOrEmpty()) {
                    addNoDataView()
                }
                binding.valuesAreInUnit.visibility = View.GONE
                binding.contentGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the duration options from which periods have data: both kinds give
     * financials_duration, quarterly only gives the _qonly array, annual only gives the _aonly
     * array, and none gives the full array. For example, 4 quarterly standalone and 0 annual
     * entries give financials_duration_qonly.
     */
    private fun setFinanceDuration(
        financialList: QuarterlyResult?,
        annualList: AnnualStatement?
    ) {
        val quaterlyConsolidate = financialList?.consolidateList?.size ?: 0
        val quaterlyStandalone = financialList?.standaloneList?.size ?: 0
        val annualConsolidate = annualList?.consolidateList?.size ?: 0
        val annualStandalone = annualList?.standaloneList?.size ?: 0
        when {
            quaterlyConsolidate != 0 || quaterlyStandalone != 0 -> {
                if (annualConsolidate != 0 || annualStandalone != 0) {
                    financialDuration =
                        context.resources.getStringArray(R.array.financials_duration)
                } else {
                    financialDuration =
                        context.resources.getStringArray(R.array.financials_duration_qonly)
                }
            }
            else -> {
                // In this branch both quarterly counts are already zero, so only the annual counts
                // decide.
                if (quaterlyConsolidate == 0 && quaterlyStandalone == 0
                    && (annualConsolidate != 0 || annualStandalone != 0)) {
                    financialDuration =
                        context.resources.getStringArray(R.array.financials_duration_aonly)
                } else {
                    // Reached when no period has data; the full array is used.
                    financialDuration =
                        context.resources.getStringArray(R.array.financials_duration)
                }
            }
        }
    }

    /**
     * Applies a period picked in a column header dialog. colHeaderPosition is the dialog source: 3
     * sets plColumnOne and 4 sets plColumnTwo to the index of that period in the list for the
     * current type and duration. The matching bind then redraws the table. With a type or duration
     * that matches none of the four pairs, nothing changes.
     */
    private fun changeColumnData(colHeaderPosition: Int, selectedIndex: Int) {
        var columnTwoBool = false

        if ("Consolidated" == financialsViewModel.plFinanceType.value &&
            "Quarterly" == financialsViewModel.plFinanceDuration.value
        ) {
            val updateList =
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList

            // A position other than 3 or 4 skips the assignment but still leads to a rebind below.
            when (colHeaderPosition) {
                3 -> financialsViewModel.plColumnOne =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
                4 -> financialsViewModel.plColumnTwo =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
            }

            // A true flag sends the redraw to bindQuarterly, and false sends it to
            // bindAnnualViewNew.
            columnTwoBool = true
        } else if ("Standalone" == financialsViewModel.plFinanceType.value &&
            "Quarterly" == financialsViewModel.plFinanceDuration.value
        ) {
            val updateList =
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList
            when (colHeaderPosition) {
                3 -> financialsViewModel.plColumnOne =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
                4 -> financialsViewModel.plColumnTwo =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
            }

            columnTwoBool = true
        } else if ("Consolidated" == financialsViewModel.plFinanceType.value &&
            "Annual" == financialsViewModel.plFinanceDuration.value
        ) {
            val updateList =
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList

            when (colHeaderPosition) {
                3 -> financialsViewModel.plColumnOne =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
                4 -> financialsViewModel.plColumnTwo =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
            }

            columnTwoBool = false
        } else if ("Standalone" == financialsViewModel.plFinanceType.value &&
            "Annual" == financialsViewModel.plFinanceDuration.value
        ) {
            val updateList =
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList

            when (colHeaderPosition) {
                3 -> financialsViewModel.plColumnOne =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
                4 -> financialsViewModel.plColumnTwo =
                    updateValueOfColumn(colHeaderPosition, selectedIndex, updateList)
            }
            columnTwoBool = false
        } else {
            // A null or unrecognised type or duration leaves the indexes and the table as they
            // were.
            return
        }

        if (columnTwoBool) {
            bindQuarterly()
        } else {
            bindAnnualViewNew()
        }
    }

    /**
     * Turns a picker selection back into a list index. The selected key's position in the column's
     * map gives its stored yearEndingLong, and the list is scanned for an entry with the same
     * value. For example, with keys FY 2023, FY 2021 and FY 2020 and selectedIndex 1, FY 2021's
     * date is looked up; if list index 2 holds that date, 2 is returned.
     */
    fun updateValueOfColumn(
        columnHeaderPosition: Int,
        selectedIndex: Int,
        updateList: List<Any?>?
    ): Int {
        var yearEnding: String?

        if (columnHeaderPosition == 3) {
            // selectedIndex counts positions in the key set, which the dialog listed through
            // keys.toTypedArray(), so both sides walk the same keys. An index past the end throws
            // IndexOutOfBoundsException, which the bottom sheet listener catches.
            yearEnding =
                financialsViewModel.plColumnOneHeaderList[financialsViewModel.plColumnOneHeaderList.keys.elementAt(
                    selectedIndex
                )]
        } else {
            yearEnding =
                financialsViewModel.plColumnTwoHeaderList[financialsViewModel.plColumnTwoHeaderList.keys.elementAt(
                    selectedIndex
                )]
        }


        // Stays -1 when no entry matches. The loop does not stop at a match, so with several
        // matches the last index wins.
        var retVal = -1
        updateList?.run {
            // Accepts both annual and quarterly entries and ignores items of any other type.
            this.forEachIndexed { index, any ->
                if (any is AnnualData) {
                    // Compares the raw date strings, not the formatted labels, so two periods that
                    // share a label still resolve by their stored date.
                    if (any.yearEndingLong == yearEnding) {
                        retVal = index
                    }
                } else if (any is QuarterlyData) {
                    if (any.yearEndingLong == yearEnding) {
                        retVal = index
                    }
                }
            }
        }
        // A -1 result marks that column as absent in the next bind, which then draws one fewer
        // column.
        return retVal
    }

    /**
     * Routes clicks: the type selector opens the type dialog (source 1), the table corner opens
     * the duration dialog (source 2) and view more shows a toast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.financials_type -> {
                launchDialog(context, financialType, 1)
            }
            R.id.view_more -> {
                Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()
            }
            R.id.finance_corner_view -> {
                // financialDuration must already be assigned; setFinanceDuration does this in
                // populateFirstView and in the duration observer.
                launchDialog(context, financialDuration, 2)
            }
        }
    }

    /**
     * Opens a bottom sheet listing optionList. The "Items" and "Source" arguments carry the
     * options and the source code 1 to 4, which comes back in onBottomSheetItemClick to tell which
     * choice was made. The cast requires context to be a BaseActivity so that it can supply a
     * fragment manager.
     */
    private fun launchDialog(context: Context, optionList: Array<String>, dialogType: Int) {
        val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        val data = Bundle()
        data.putStringArray("Items", optionList)
        data.putInt("Source", dialogType)
        // A new listener object is created for each dialog, and every one writes to the same view
        // model fields.
        bottomSheetDialogFragment.onBottomSheetItemClickListener = onBottomSheetResponseListener()
        bottomSheetDialogFragment.arguments = data
        (context as BaseActivity).supportFragmentManager.let {
            // The same tag is used for every dialog this item opens.
            bottomSheetDialogFragment.show(it, "CustomBottomSheetDialogFragment")
        }
    }

    /**
     * Applies a dialog choice by source. Sources 1 and 2 write plFinanceType or plFinanceDuration,
     * whose observers rebuild the table, and log an analytics event naming the choice. Sources 3
     * and 4 change one column's period. An out-of-range resultIndex is caught and printed, and the
     * state is left unchanged.
     */
    private fun onBottomSheetResponseListener() = object : OnBottomSheetItemClickListener {
        override fun onBottomSheetItemClick(resultIndex: Int, source: Int) {
            try {
                when (source) {
                    1 -> {
                        financialsViewModel.plFinanceType.value = financialType[resultIndex]
                        // The event label carries the chosen type, for example "Clicks Dropdown -
                        // Income PL - Standalone".
                        AnalyticsTracker.getInstance().trackEvent(
                            "Financials",
                            "Clicks Dropdown - Income PL - " + financialType[resultIndex],
                            companyDetailViewModel?.companyNameAndId,
                            companyDetailViewModel?.getCompanyPageGADimension(),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                    }
                    2 -> {
                        financialsViewModel.plFinanceDuration.value = financialDuration[resultIndex]
                        // Logged after the value is set, so the observer's rebind runs before the
                        // event is sent.
                        AnalyticsTracker.getInstance().trackEvent(
                            "Financials",
                            "Clicks Time Duration - Income PL - " + financialDuration[resultIndex],
                            companyDetailViewModel?.companyNameAndId,
                            companyDetailViewModel?.getCompanyPageGADimension(),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    }
                    // Both column changes go to changeColumnData with the source code as the
                    // position.
                    3 -> changeColumnData(3, resultIndex)
                    4 -> changeColumnData(4, resultIndex)
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Type options for annual data: standalone only when consolidated is empty, consolidated only
     * when standalone is empty, and the full array otherwise, including when both are zero.
     */
    fun setFinanceTypeAnnual(annualConsolidate: Int, annualStandalone: Int) {
        when {
            annualConsolidate == 0 && annualStandalone != 0 -> {
                financialType =
                    context.resources.getStringArray(R.array.financials_type_sonly)
            }
            annualConsolidate != 0 && annualStandalone == 0 -> {
                financialType =
                    context.resources.getStringArray(R.array.financials_type_conly)
            }
            else -> {
                financialType =
                    context.resources.getStringArray(R.array.financials_type)
            }
        }
    }

    /**
     * The same rule applied to the quarterly counts; it is called from bindQuarterly with the
     * sizes of both quarterly lists.
     */
    fun setFinanceTypeQuarterly(quaterlyConsolidate: Int, quaterlyStandalone: Int) {
        when {
            quaterlyConsolidate == 0 && quaterlyStandalone != 0 -> {
                financialType =
                    context.resources.getStringArray(R.array.financials_type_sonly)
            }
            quaterlyConsolidate != 0 && quaterlyStandalone == 0 -> {
                financialType =
                    context.resources.getStringArray(R.array.financials_type_conly)
            }
            else -> {
                financialType =
                    context.resources.getStringArray(R.array.financials_type)
            }
        }
    }

    /**
     * Maps one row label and one annual entry to a cell. It reads the field for that row,
     * substitutes the hyphen string when the field is null, and formats the result through
     * Utils.convertToDecimalFormat with "%,.2f". Growth rows get textGrav 12 and other rows 11; a
     * label with no case yields "-" with 11.
     */
    fun getCellValueForAnnualColumn(
        columnName: String,
        annualData: AnnualData,
        isBanded: Boolean
    ): FinancialCell {
        var colValue = "-"
        var textGrav = 11

        annualData.run {
            when (columnName) {
                "Total Income" -> {
                    colValue = totalIncome ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "TI Growth %" -> {
                    colValue = totalIncomeGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    // Every growth-percentage row in this when sets 12, and no other row does.
                    textGrav = 12
                }
                "Provisions & Cont" -> {
                    colValue =
                        totalProvisionsAndContingencies
                            ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "Provisions & Cont Growth %" -> {
                    colValue =
                        totalProvisionsAndContingenciesGrowth ?: mContext.resources.getString(
                            R.string.hypen
                        )
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "PAT" -> {
                    // PAT reads profitLossAfterMIAndAssociates for any consolidated table. For
                    // standalone tables, banks read netProfitLossForTheYearAfterEI and other
                    // companies read profitLossForThePeriod.
                    if (companyDetailViewModel?.isCompanyBank() == true) {
                        if ("Consolidated" == financialsViewModel.plFinanceType.value) {
                            colValue =
                                profitLossAfterMIAndAssociates ?: mContext.resources.getString(
                                    R.string.hypen
                                )
                            colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                        } else {
                            colValue =
                                netProfitLossForTheYearAfterEI ?: mContext.resources.getString(
                                    R.string.hypen
                                )
                            colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                        }
                    } else {
                        if ("Consolidated" == financialsViewModel.plFinanceType.value) {
                            colValue =
                                profitLossAfterMIAndAssociates ?: mContext.resources.getString(
                                    R.string.hypen
                                )
                            colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                        } else {
                            colValue =
                                profitLossForThePeriod ?: mContext.resources.getString(R.string.hypen)
                            colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                        }
                    }
                }
                "PAT Growth %" -> {
                    colValue = patGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "Operating Profit Margin %" -> {
                    colValue = pbitMargin ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "Net Profit Margin %" -> {
                    // Banks read npmAfterMI and other companies read npMargin, whatever the type.
                    if (companyDetailViewModel?.isCompanyBank() == true) {
                        colValue = npmAfterMI ?: mContext.resources.getString(R.string.hypen)
                        colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    } else {
                        colValue = npMargin ?: mContext.resources.getString(R.string.hypen)
                        colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    }
                }
                "Total Revenue" -> {
                    colValue = totalRevenue ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "TR Growth %" -> {
                    colValue = totalRevenueGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "Total Expenses" -> {
                    colValue = totalExpenses ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "TE Growth %" -> {
                    colValue = totalExpensesGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "Net Interest Margin %" -> {
                    // Only the bank annual row sets request this label.
                    colValue = nim ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "Basic EPS ₹" -> {
                    colValue = basicEPS ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                else -> {
                    textGrav = 11
                }
            }
        }
        // isBanded passes through unchanged from the row loop.
        return FinancialCell(colValue, textGrav, isBanded)
    }

    /**
     * Quarterly counterpart of getCellValueForAnnualColumn. It follows the same null, format and
     * textGrav rules, reads QuarterlyData fields, and adds cases for the EBIT and NPA rows.
     */
    fun getCellValueForQTColumn(
        columnName: String,
        quarterlyData: QuarterlyData,
        isBanded: Boolean
    ): FinancialCell {
        var colValue = "-"
        var textGrav = 11

        quarterlyData.run {
            when (columnName) {
                "Total Income" -> {
                    colValue = totalIncome ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "TI Growth %" -> {
                    colValue = totalIncomeGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "Provisions & Cont" -> {
                    colValue =
                        provisionsContingencies ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "Provisions & Cont Growth %" -> {
                    colValue =
                        provisionsContingenciesGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "PAT" -> {
                    // Banks read profitAfterTaxPAT and other companies read pat, whatever the
                    // type.
                    if (companyDetailViewModel?.isCompanyBank() == true) {
                        colValue = profitAfterTaxPAT ?: mContext.resources.getString(R.string.hypen)
                        colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    } else {
                        colValue = pat ?: mContext.resources.getString(R.string.hypen)
                        colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    }
                }
                "PAT Growth %" -> {
                    colValue = patGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "Net Profit Margin %" -> {
                    // Unlike the annual version, there is no bank split here: netProfitMargin is
                    // read for every company.
                    colValue = netProfitMargin ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "Basic EPS ₹" -> {
                    colValue = basicEPS ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "Total Expenses" -> {
                    colValue = totalExpenses ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "TE Growth %" -> {
                    colValue = totalExpensesGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "EBIT" -> {
                    colValue = ebit ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "EBIT Growth %" -> {
                    colValue = ebitGrowth ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                    textGrav = 12
                }
                "EBIT Margin %" -> {
                    colValue = ebitMargin ?: mContext.resources.getString(R.string.hypen)
                    colValue = Utils.convertToDecimalFormat(colValue, "%,.2f")
                }
                "Gross NPA" -> {
                    // An exact "0.00" string shows as the hyphen instead of going to the
                    // formatter. Any other value, or the hyphen used for null, is passed to
                    // Utils.convertToDecimalFormat.
                    colValue = if ("0.00" == grossNpa) {
                        mContext.resources.getString(R.string.hypen)
                    } else {
                        Utils.convertToDecimalFormat(
                            grossNpa ?: mContext.resources.getString(R.string.hypen),
                            "%,.2f"
                        )
                    }
                }
                "Net NPA" -> {
                    // Same rule as Gross NPA: "0.00" shows the hyphen, and anything else is
                    // formatted.
                    colValue = if ("0.00" == netNpa) {
                        mContext.resources.getString(R.string.hypen)
                    } else {
                        Utils.convertToDecimalFormat(
                            netNpa ?: mContext.resources.getString(R.string.hypen),
                            "%,.2f"
                        )
                    }
                }
                else -> {
                    // Labels with no case keep the initial "-" value.
                    textGrav = 11
                }
            }
        }
        return FinancialCell(colValue, textGrav, isBanded)
    }

    /**
     * Entry point from the recycler. It takes the binding and view model from the holder, and only
     * when lifecycleOwner is set does it set the headline and register observers on the P&L data,
     * the duration and the type. Observers stored from an earlier call are removed first, so each
     * duration and type LiveData keeps one observer from this item.
     */
    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The casts assume the holder carries this layout's binding and the base view model is a
        // FinancialsViewModel; any other type throws.
        binding = thisViewHolder?.binding as ItemViewFinancialsGenericBinding
        this@ProfitLossItemView.financialsViewModel = viewModel as FinancialsViewModel

        lifecycleOwner?.let { lifecycleOwner ->
            binding.financialsHeadline.text = "Income (P&L)"

            // A one-shot observer: on its first delivery it binds the table and the insights, then
            // removes itself so that later data updates do not run the first bind again. Duration
            // and type changes are handled by the observers below.
            financialsViewModel.profitLossData.observe(lifecycleOwner, object : Observer<ProfitLossModel?> {
                override fun onChanged(model: ProfitLossModel?) {
                    // bindView runs before bindHeaderAndInsight, so the no-data check there sees
                    // the sections bindView already made visible.
                    bindView(binding)
                    bindHeaderAndInsight(binding)

                    //to stop taking the event once binded
                    financialsViewModel.profitLossData.removeObserver(this)
                }
            })

            // Removes the observer registered by an earlier call before a new one is created.
            plDurationObserver?.let { financialsViewModel.plFinanceDuration.removeObserver(it) }
            // On each duration change this observer recomputes the duration options, updates the
            // corner label, sets the columns from the size of the matching list and rebinds.
            val durationObserver = object : Observer<String?> {
                override fun onChanged(duration: String?) {
                    // Duration options are recomputed on every change from the current model.
                    val financialList =
                        (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult
                    val annualList = (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement
                    setFinanceDuration(financialList, annualList)

                    //set the text of corner view
                    adapter.cornerView?.findViewById<TextView?>(R.id.finance_period)?.text = duration
                    // The size of the list chosen by the new duration and the current type. It is
                    // null when that list or the model is absent, which falls into the else branch
                    // and sets two columns.
                    val listType = if ("Annual" == duration) {
                        if ("Standalone" == financialsViewModel.plFinanceType.value)
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList?.size
                        else
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList?.size
                    } else {
                        if ("Standalone" == financialsViewModel.plFinanceType.value)
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList?.size
                        else
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList?.size
                    }
                    when (listType) {
                        // With no entries for this duration, a message is shown and the duration
                        // switches to the other value unless that one is empty too. That
                        // assignment runs this observer again for the other duration.
                        0 -> {
                            (mContext as? BaseActivity)?.showSnackBar(mContext.getString(R.string.No_Data_Available))
                            val otherSize = if ("Annual" == duration) {
                                if ("Standalone" == financialsViewModel.plFinanceType.value)
                                    (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList?.size
                                else
                                    (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList?.size
                            } else {
                                if ("Standalone" == financialsViewModel.plFinanceType.value)
                                    (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList?.size
                                else
                                    (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList?.size
                            }
                            // A null size also differs from 0, so the switch happens when the
                            // other list is absent as well.
                            if (otherSize != 0) {
                                if ("Annual" == duration)
                                    financialsViewModel.plFinanceDuration.value = "Quarterly"
                                else
                                    financialsViewModel.plFinanceDuration.value = "Annual"
                            }
                            // Returning skips the rebind; if the duration was switched, that
                            // assignment has already triggered one.
                            return
                        }
                        // The same column rule as populateFirstView: one entry hides column two,
                        // and more entries show indexes 0 and 1.
                        1 -> {
                            financialsViewModel.plColumnOne = 0
                            financialsViewModel.plColumnTwo = -1
                        }
                        else -> {
                            financialsViewModel.plColumnOne = 0
                            financialsViewModel.plColumnTwo = 1
                        }
                    }

                    // Any duration other than "Annual", including null, is drawn as quarterly.
                    if ("Annual" == duration) {
                        bindAnnualViewNew()
                    } else {
                        bindQuarterly()
                    }


                }
            }
            // Stored so that the next setViewData call can remove it.
            plDurationObserver = durationObserver
            financialsViewModel.plFinanceDuration.observe(lifecycleOwner, durationObserver)

            plTypeObserver?.let { financialsViewModel.plFinanceType.removeObserver(it) }
            // On each type change this observer updates the selector text, sets the columns from
            // the list for the new type and the current duration, and rebinds. Unlike the duration
            // observer, an empty list only shows the message: the text has already changed and the
            // table keeps its last content.
            val typeObserver = object : Observer<String?> {
                override fun onChanged(type: String?) {
                    binding.financialsType.text = type
                    // Any duration other than "Annual", including null, selects the quarterly
                    // lists.
                    val isDurationAnnual = "Annual" == financialsViewModel.plFinanceDuration.value
                    val listType = if (isDurationAnnual) {
                        if ("Standalone" == type)
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList?.size
                        else
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList?.size
                    } else {
                        if ("Standalone" == type)
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList?.size
                        else
                            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList?.size
                    }
                    // Same column rule as in the duration observer.
                    when (listType) {
                        0 -> {
                            (mContext as? BaseActivity)?.showSnackBar(mContext.getString(R.string.No_Data_Available))
                            // No fallback to the other type is tried here, unlike the duration
                            // observer's switch.
                            return
                        }
                        1 -> {
                            financialsViewModel.plColumnOne = 0
                            financialsViewModel.plColumnTwo = -1
                        }
                        else -> {
                            financialsViewModel.plColumnOne = 0
                            financialsViewModel.plColumnTwo = 1
                        }
                    }

                    if ("Annual" == financialsViewModel.plFinanceDuration.value) {
                        bindAnnualViewNew()
                    } else {
                        bindQuarterly()
                    }

                }
            }
            // Stored so that the next setViewData call can remove it.
            plTypeObserver = typeObserver
            financialsViewModel.plFinanceType.observe(lifecycleOwner, typeObserver)

        }
    }

    /**
     * Shows the entry banner from the RootFeedManager response when it has both CTA text and a web
     * URL; otherwise the container is emptied. The header, sub-header and underlined CTA are
     * filled in, and tapping the banner passes webUrl to openGenericChromeTab.
     */
    private fun displayMasterClassBanner() {
        val masterClassContainer = binding.masterClassContainer
        val masterClassBannerResponse = RootFeedManager.getInstance().getMasterClassBannerResponse()
        val companyFinancial = masterClassBannerResponse?.companyFinancial

        if (companyFinancial == null
            || companyFinancial.ctaText.isNullOrEmpty()
            || companyFinancial.webUrl.isNullOrEmpty()
        ) {
            masterClassContainer.removeAllViews()
            return
        }
        // Emptied before adding so that repeated binds leave one banner.
        masterClassContainer.removeAllViews()
        val viewBinding = MasterClassEntryPointItemViewBinding.inflate(
            LayoutInflater.from(getContext()),
            masterClassContainer, false
        )
        viewBinding.mclassHeader.text = companyFinancial.header
        // A null sub-header is shown as empty text, whereas header is assigned as it comes.
        viewBinding.mclassSubHeader.text = companyFinancial.subHeader ?: ""

        val Cta1 = companyFinancial.ctaText
        val spannableString = SpannableString(Cta1)
        val underLineSpan = UnderlineSpan()
        // The underline covers the whole CTA text. Flags of 0 are passed, so setSpan applies its
        // default span behaviour.
        spannableString.setSpan(underLineSpan, 0, spannableString.length, 0)
        viewBinding.mclassCtaBtn.text = spannableString

        viewBinding.mclassBannerRoot.setOnClickListener {
            // The tap handler casts context to BaseActivity, the same requirement as launchDialog.
            com.et.reader.util.Utils.openGenericChromeTab(context as BaseActivity, companyFinancial.webUrl, "")
        }
        masterClassContainer.addView(viewBinding.root)
    }

    /**
     * Only column-header taps do anything. Column 0 opens the picker for column one (source 3)
     * with the keys of plColumnOneHeaderList, and column 1 does the same for column two (source
     * 4). Every other table event is ignored.
     */
    private val tableViewListener: ITableViewListener = object : ITableViewListener {
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {}
        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
            when (column) {
                0 -> {
                    // The keys are listed in the map's own iteration order, which
                    // updateValueOfColumn walks again to resolve the chosen position.
                    launchDialog(
                        context,
                        financialsViewModel.plColumnOneHeaderList.keys.toTypedArray<String>(),
                        3
                    )
                }
                // This header exists only when plColumnTwo is not -1, so this picker opens only
                // for a two-column table.
                1 -> {
                    launchDialog(
                        context,
                        financialsViewModel.plColumnTwoHeaderList.keys.toTypedArray<String>(),
                        4
                    )
                }
            }
        }

        override fun onColumnHeaderDoubleClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
        override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {}
        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {}
    }
}
