/*
 * Renders a company's Income (P&L) card as a table with one or two columns, each showing one
 * chosen year or quarter, from either annual or quarterly data and either consolidated or
 * standalone figures. bind attaches LiveData observers to the view model; buildAnnualTable or
 * buildQuarterlyTable then rebuilds the row labels, column headers and cells and passes copies of
 * them to the table adapter. annualCell and quarterlyCell match each row label as an exact string
 * to pick a model field, so the labels and the cell branches must agree. State is shared through
 * the view model: the selected indexes plColumnOne and plColumnTwo, the choice map for each
 * column, and the row, header and cell lists. updateColumnSelection turns a picked position back
 * into a data index through the choice maps filled by the last build, then rebuilds the table.
 */
package unnamed

import com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding as FinancialsBinding
import androidx.lifecycle.LifecycleOwner
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.et.reader.activities.R
import com.et.reader.company.model.AnnualData
import com.et.reader.company.model.AnnualStatement
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.Insights
import com.et.reader.company.model.ProfitLossModel
import com.et.reader.company.model.QuarterlyData
import com.et.reader.company.model.QuarterlyResult

/**
 * The card is built from a Context alone. bind must run before any table is built, because binding
 * and financialsViewModel are lateinit and are assigned only there.
 */
class FinancialsItemView(context: Context) : BaseViewModelFragment2(context) {
    /**
     * Optional. When it is null, the company is treated as non-bank when choosing rows and cell
     * fields, and the Basic EPS row is added.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Assigned on every bind. showNoData reads it directly, so showNoData must not run before the
     * first bind.
     */
    lateinit var binding: FinancialsBinding
    /**
     * Read by both table builders and by findColumnIndex. A call to any of them before the first
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var financialsViewModel: FinancialsViewModel
    var insightsList: ArrayList<Insights>? = null
    /**
     * Supplied from outside before bind. The same owner scopes all three observers that bind
     * registers.
     */
    var lifecycleOwner: LifecycleOwner? = null

    val tableRenderer = FinancialTableRenderer(this, context)
    /**
     * A single adapter serves both durations. Each build replaces its whole content through
     * setAllItems and sets its column count.
     */
    val adapter = com.et.reader.company.adapter.GenericFinanceTableAdapter()
    /**
     * These two observers are kept as fields, unlike the tag-0 one, so bind can remove the exact
     * instance before observing it again.
     */
    private val durationObserver = TabObserver2(this, 1)
    private val typeObserver = TabObserver2(this, 2)

    /**
     * Options for the type picker, opened with source 1. Every table build resets this array from
     * which of the consolidated and standalone lists hold rows, even when the build then returns
     * early. A tap on the type control before any build throws
     * UninitializedPropertyAccessException.
     */
    lateinit var financialType: Array<String>
    /**
     * Options for the duration picker, opened from the corner view with source 2. Only
     * updateDurationOptions sets it, so the same uninitialized-access rule applies to corner taps.
     */
    lateinit var financialDuration: Array<String>

    /**
     * Static entry point for applying a column pick. The view must already be bound and built,
     * because findColumnIndex reads the choice maps that the previous build filled.
     */
    companion object {
        // columnSide 3 picks the left column, 4 the right one; the table is then rebuilt
        @JvmStatic
        fun updateColumnSelection(view: FinancialsItemView, columnSide: Int, position: Int) {
            // Only the four exact type/duration pairs below are handled. If either LiveData holds
            // null or any other text, neither index changes and no rebuild happens.
            if ("Consolidated" == view.financialsViewModel.plFinanceType.value &&
                "Quarterly" == view.financialsViewModel.plFinanceDuration.value
            ) {
                // The list searched must be the one the current table was built from, because
                // findColumnIndex returns an index into it. Example: column one offers keys A, C
                // and D (B is shown in column two); position 1 picks C, C's raw yearEndingLong is
                // matched, and if C is the third entry in the list, plColumnOne becomes 2.
                val list =
                    (view.financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList
                // A columnSide other than 3 or 4 changes neither index, yet the table below is
                // still rebuilt.
                when (columnSide) {
                    3 -> view.financialsViewModel.plColumnOne =
                        view.findColumnIndex(columnSide, position, list)
                    4 -> view.financialsViewModel.plColumnTwo =
                        view.findColumnIndex(columnSide, position, list)
                }
                // The rebuild also refills both choice maps, so the period just chosen drops out
                // of the other column's options.
                view.buildQuarterlyTable()
                return
            }
            // Same steps for standalone quarterly data: the index returned points into
            // standaloneList, not consolidateList.
            if ("Standalone" == view.financialsViewModel.plFinanceType.value &&
                "Quarterly" == view.financialsViewModel.plFinanceDuration.value
            ) {
                val list =
                    (view.financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList
                when (columnSide) {
                    3 -> view.financialsViewModel.plColumnOne =
                        view.findColumnIndex(columnSide, position, list)
                    4 -> view.financialsViewModel.plColumnTwo =
                        view.findColumnIndex(columnSide, position, list)
                }
                view.buildQuarterlyTable()
                return
            }
            // The annual branches search the annualStatement lists and rebuild through
            // buildAnnualTable. Otherwise they follow the quarterly branches above.
            if ("Consolidated" == view.financialsViewModel.plFinanceType.value &&
                "Annual" == view.financialsViewModel.plFinanceDuration.value
            ) {
                val list =
                    (view.financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList
                when (columnSide) {
                    3 -> view.financialsViewModel.plColumnOne =
                        view.findColumnIndex(columnSide, position, list)
                    4 -> view.financialsViewModel.plColumnTwo =
                        view.findColumnIndex(columnSide, position, list)
                }
                view.buildAnnualTable()
                return
            }
            if ("Standalone" == view.financialsViewModel.plFinanceType.value &&
                "Annual" == view.financialsViewModel.plFinanceDuration.value
            ) {
                val list =
                    (view.financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList
                when (columnSide) {
                    3 -> view.financialsViewModel.plColumnOne =
                        view.findColumnIndex(columnSide, position, list)
                    4 -> view.financialsViewModel.plColumnTwo =
                        view.findColumnIndex(columnSide, position, list)
                }
                view.buildAnnualTable()
            }
        }
    }


    /**
     * The binding and view model are stored before the lifecycleOwner check, so they are set even
     * when nothing gets observed. Each call registers a new one-shot observer tagged 0 and
     * re-registers this item's observers tagged 1 and 2.
     */
    override fun bind(data: Any?, holder: ItemHolder2) {
        // The holder's binding must come from item_view_financials_generic, the layout that
        // getLayoutId returns; any other binding class fails this cast.
        binding = holder.binding as FinancialsBinding
        // viewModel comes from the base class and must be a FinancialsViewModel, or this cast
        // throws.
        financialsViewModel = viewModel as FinancialsViewModel
        if (lifecycleOwner == null) return

        binding.financialsHeadline.text = "Income (P&L)"

        // Observe changes
        financialsViewModel.profitLossData.observe(lifecycleOwner!!, TabObserver2(this, 0))
        // LiveData refuses to observe one observer instance under a second owner. Removing the
        // observer first lets a rebind attach it to a different lifecycleOwner, and repeated binds
        // keep one registration for each of these two observers.
        financialsViewModel.plFinanceDuration.removeObserver(durationObserver)
        financialsViewModel.plFinanceDuration.observe(lifecycleOwner!!, durationObserver)
        financialsViewModel.plFinanceType.removeObserver(typeObserver)
        financialsViewModel.plFinanceType.observe(lifecycleOwner!!, typeObserver)
    }

    /**
     * Replaces the insight area with the no-data layout and hides the table. Neither table builder
     * changes these visibilities, so a later successful build leaves contentGroup and
     * valuesAreInUnit hidden.
     */
    fun showNoData() {
        // Clearing first keeps repeated calls from stacking several no-data layouts.
        binding.insightContainer.removeAllViews()
        // Inflated with no parent, so addView gives the layout the container's default layout
        // parameters instead of those declared on its root.
        val noDataLayout = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_no_data_available, null, false)

        binding.insightContainer.addView(noDataLayout)

        //hide table-related
        binding.valuesAreInUnit.visibility = View.GONE
        binding.contentGroup.visibility = View.GONE
        binding.masterClassContainer.removeAllViews()
    }

    /**
     * Rebuilds the annual table from profitLossData, using the current type and the indexes
     * plColumnOne and plColumnTwo. Row labels are rebuilt before the data check, so they change
     * even when the method returns early.
     */
    fun buildAnnualTable() {
        financialsViewModel.plRowHeaderList.clear()


        // Banks get income, provisions and net interest margin rows; other companies get revenue,
        // expenses and operating margin rows.
        if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {

            // The nested calls run innermost first. Labels therefore reach
            // ValueMappings.addFinancialRow from Total Income outward to Net Interest Margin %,
            // and each call returns the object whose plRowHeaderList feeds the next call.
            // EnumUtils.addRowHeader then receives Net Profit Margin %. Each label needs an exact
            // branch in annualCell, or its cells show a plain hyphen.
            EnumUtils.addRowHeader(
                "Net Profit Margin %",
                ValueMappings.addFinancialRow(
                    "Net Interest Margin %", true,
                    ValueMappings.addFinancialRow(
                        "PAT Growth %", false,
                        ValueMappings.addFinancialRow(
                            "PAT", true,
                            ValueMappings.addFinancialRow(
                                "Provisions & Cont Growth %", false,
                                ValueMappings.addFinancialRow(
                                    "Provisions & Cont", true,
                                    ValueMappings.addFinancialRow(
                                        "TI Growth %", false,
                                        ValueMappings.addFinancialRow(
                                            "Total Income", true,
                                            financialsViewModel.plRowHeaderList,
                                            this
                                        ).plRowHeaderList,
                                        this
                                    ).plRowHeaderList,
                                    this
                                ).plRowHeaderList,
                                this
                            ).plRowHeaderList,
                            this
                        ).plRowHeaderList,
                        this
                    ).plRowHeaderList,
                    this
                ).plRowHeaderList,
                false
            )

            // Basic EPS comes last, and only when there is no company view model or
            // isCompanyPPorDVR is false.
            if (companyDetailViewModel == null || !companyDetailViewModel!!.isCompanyPPorDVR()) {
                EnumUtils.addRowHeader(
                    "Basic EPS \u20b9", financialsViewModel.plRowHeaderList, true
                )
            }

        } else {
            // Non-bank order, innermost first: Total Revenue, TR Growth %, Total Expenses, TE
            // Growth %, PAT, PAT Growth %, Operating Profit Margin %, then Net Profit Margin %.
            EnumUtils.addRowHeader(
                "Net Profit Margin %",
                ValueMappings.addFinancialRow(
                    "Operating Profit Margin %", true,
                    ValueMappings.addFinancialRow(
                        "PAT Growth %", false,
                        ValueMappings.addFinancialRow(
                            "PAT", true,
                            ValueMappings.addFinancialRow(
                                "TE Growth %", false,
                                ValueMappings.addFinancialRow(
                                    "Total Expenses", true,
                                    ValueMappings.addFinancialRow(
                                        "TR Growth %", false,
                                        ValueMappings.addFinancialRow(
                                            "Total Revenue", true,
                                            financialsViewModel.plRowHeaderList,
                                            this
                                        ).plRowHeaderList,
                                        this
                                    ).plRowHeaderList,
                                    this
                                ).plRowHeaderList,
                                this
                            ).plRowHeaderList,
                            this
                        ).plRowHeaderList,
                        this
                    ).plRowHeaderList,
                    this
                ).plRowHeaderList,
                false
            )
            if (companyDetailViewModel == null || !companyDetailViewModel!!.isCompanyPPorDVR()) {
                EnumUtils.addRowHeader(
                    "Basic EPS \u20b9", financialsViewModel.plRowHeaderList, true
                )
            }
        }

        // Any type other than the exact string Consolidated, null included, reads the standalone
        // list.
        val annualData =
            if ("Consolidated" == financialsViewModel.plFinanceType.value) {
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList
            } else {
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList
            }

        // Both list sizes are read whatever the selected type, because the type options depend on
        // which kinds of data exist.
        val consolidateListSize =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.consolidateList?.size
                ?: 0
        val standaloneListSize =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.annualStatement?.standaloneList?.size
                ?: 0

        // Example: 0 consolidated and 5 standalone years give the standalone-only array, and 5 and
        // 0 give the consolidated-only array. Both non-empty, or both empty, give the full array.
        if (consolidateListSize == 0 && standaloneListSize != 0) {
            financialType =
                context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (consolidateListSize != 0 && standaloneListSize == 0) {
            financialType =
                context.resources.getStringArray(R.array.financials_type_conly)
        } else
            financialType =
                context.resources.getStringArray(R.array.financials_type)

        // With no rows for the chosen type, the previous headers, cells and adapter contents stay
        // as they were, although plRowHeaderList has already been rebuilt.
        if (annualData.isNullOrEmpty()) {
            return
        } else {

            // The four lists are cleared together so that headers, cells and choice maps all
            // describe the same build.
            financialsViewModel.plColumnHeaderList.clear()
            financialsViewModel.plCellList.clear()
            financialsViewModel.plColumnOneHeaderList.clear()
            financialsViewModel.plColumnTwoHeaderList.clear()

            // The left header is added before the right one is read. If plColumnTwo is out of
            // range, for example -1, only the left header is kept and the exception is just
            // logged. If plColumnOne is out of range, no header is added at all.
            try {
                val leftAnnualData: AnnualData =
                    annualData[financialsViewModel.plColumnOne]!!
                // In date-format pattern syntax, the quoted FY is literal text placed before the
                // four-digit year.
                financialsViewModel.plColumnHeaderList.add(
                    FinancialColumnHeader(
                        TextFormatUtils.formatTimestamp(
                            leftAnnualData.yearEndingLong, "'FY' yyyy"
                        )
                    )
                )

                val rightAnnualData: AnnualData =
                    annualData[financialsViewModel.plColumnTwo]!!
                financialsViewModel.plColumnHeaderList.add(
                    FinancialColumnHeader(
                        TextFormatUtils.formatTimestamp(
                            rightAnnualData.yearEndingLong, "'FY' yyyy"
                        )
                    )
                )
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            }

            // Each column's choice map holds every period except the one shown in the other
            // column. The key is the formatted label and the value is the raw yearEndingLong, or
            // "0" when that is null. Example: five years with plColumnOne 0 and plColumnTwo 1 give
            // column one the indexes 0, 2, 3 and 4, and column two the indexes 1, 2, 3 and 4. Two
            // periods that format to the same label keep only the later one.
            for ((index, data) in annualData.withIndex()) {
                val yearEnding =
                    TextFormatUtils.formatTimestamp(data.yearEndingLong, "'FY' yyyy")
                if (index != financialsViewModel.plColumnTwo) {
                    financialsViewModel.plColumnOneHeaderList[yearEnding ?: ""] =
                        data.yearEndingLong ?: "0"
                }
                if (index != financialsViewModel.plColumnOne) {
                    financialsViewModel.plColumnTwoHeaderList[yearEnding ?: ""] =
                        data.yearEndingLong ?: "0"
                }
            }

            // highlightFirst flips after every row, so rows 0, 2 and 4 get true and rows 1 and 3
            // get false. Both cells of a row share the same flag.
            var highlightFirst = true
            for (header in financialsViewModel.plRowHeaderList) {
                val row: MutableList<FinancialCell> = ArrayList()
                // A -1 index, which findColumnIndex returns when no period matched, leaves that
                // column's cell out of every row.
                if (financialsViewModel.plColumnOne != -1) {
                    row.add(
                        annualCell(
                            header.data,
                            annualData[financialsViewModel.plColumnOne]!!,
                            highlightFirst
                        )
                    )
                }
                if (financialsViewModel.plColumnTwo != -1) {
                    row.add(
                        annualCell(
                            header.data,
                            annualData[financialsViewModel.plColumnTwo]!!,
                            highlightFirst
                        )
                    )
                }
                highlightFirst = !highlightFirst
                // One cell row is added per label, in label order, so plCellList stays aligned by
                // index with plRowHeaderList.
                financialsViewModel.plCellList.add(row)
            }

            // Set columnCount dynamically
            if (financialsViewModel.plColumnTwo != -1) {
                // The count depends only on whether plColumnTwo is set.
                adapter.numberOfColumn = 2
            } else {
                adapter.numberOfColumn = 1
            }

            // Push data + count to adapter
            adapter.setAllItems(
                financialsViewModel.plColumnHeaderList.toList(),
                financialsViewModel.plRowHeaderList.toList(),
                financialsViewModel.plCellList.toList()
            )

            // Corner view opens the duration picker
            val corner = adapter.cornerView?.findViewById<RelativeLayout>(
                R.id.finance_corner_view
            )
            // The listener is set again on every build, after setAllItems. A null cornerView
            // simply skips it.
            corner?.setOnClickListener(this)
        }

    }


    /**
     * Mirrors buildAnnualTable for quarterlyResult, with its own row sets and MMM yy headers
     * (short month name and two-digit year). The same rules apply to the early return, the header
     * try block, the choice maps and the alternating highlight.
     */
    fun buildQuarterlyTable() {
        financialsViewModel.plRowHeaderList.clear()


        // Bank quarterly rows, innermost first: Total Income, TI Growth %, Provisions & Cont,
        // Provisions & Cont Growth %, PAT, PAT Growth %, Gross NPA, Net NPA, then Net Profit
        // Margin %.
        if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {

            // Here Net Profit Margin % is passed true and Basic EPS false, the reverse of the
            // other three row sets.
            EnumUtils.addRowHeader(
                "Net Profit Margin %",
                ValueMappings.addFinancialRow(
                    "Net NPA", false,
                    ValueMappings.addFinancialRow(
                        "Gross NPA", true,
                        ValueMappings.addFinancialRow(
                            "PAT Growth %", false,
                            ValueMappings.addFinancialRow(
                                "PAT", true,
                                ValueMappings.addFinancialRow(
                                    "Provisions & Cont Growth %", false,
                                    ValueMappings.addFinancialRow(
                                        "Provisions & Cont", true,
                                        ValueMappings.addFinancialRow(
                                            "TI Growth %", false,
                                            ValueMappings.addFinancialRow(
                                                "Total Income", true,
                                                financialsViewModel.plRowHeaderList,
                                                this
                                            ).plRowHeaderList,
                                            this
                                        ).plRowHeaderList,
                                        this
                                    ).plRowHeaderList,
                                    this
                                ).plRowHeaderList,
                                this
                            ).plRowHeaderList,
                            this
                        ).plRowHeaderList,
                        this
                    ).plRowHeaderList,
                    this
                ).plRowHeaderList,
                true
            )

            if (companyDetailViewModel == null || !companyDetailViewModel!!.isCompanyPPorDVR()) {
                EnumUtils.addRowHeader(
                    "Basic EPS \u20b9", financialsViewModel.plRowHeaderList, false
                )
            }

        } else {
            // Non-bank quarterly rows, innermost first: Total Income, TI Growth %, Total Expenses,
            // TE Growth %, EBIT, EBIT Growth %, PAT, PAT Growth %, EBIT Margin %, then Net Profit
            // Margin %. Each label needs a matching branch in quarterlyCell.
            EnumUtils.addRowHeader(
                "Net Profit Margin %",
                ValueMappings.addFinancialRow(
                    "EBIT Margin %", true,
                    ValueMappings.addFinancialRow(
                        "PAT Growth %", false,
                        ValueMappings.addFinancialRow(
                            "PAT", true,
                            ValueMappings.addFinancialRow(
                                "EBIT Growth %", false,
                                ValueMappings.addFinancialRow(
                                    "EBIT", true,
                                    ValueMappings.addFinancialRow(
                                        "TE Growth %", false,
                                        ValueMappings.addFinancialRow(
                                            "Total Expenses", true,
                                            ValueMappings.addFinancialRow(
                                                "TI Growth %", false,
                                                ValueMappings.addFinancialRow(
                                                    "Total Income", true,
                                                    financialsViewModel.plRowHeaderList,
                                                    this
                                                ).plRowHeaderList,
                                                this
                                            ).plRowHeaderList,
                                            this
                                        ).plRowHeaderList,
                                        this
                                    ).plRowHeaderList,
                                    this
                                ).plRowHeaderList,
                                this
                            ).plRowHeaderList,
                            this
                        ).plRowHeaderList,
                        this
                    ).plRowHeaderList,
                    this
                ).plRowHeaderList,
                false
            )
            if (companyDetailViewModel == null || !companyDetailViewModel!!.isCompanyPPorDVR()) {
                EnumUtils.addRowHeader(
                    "Basic EPS \u20b9", financialsViewModel.plRowHeaderList, true
                )
            }
        }

        val quarterlyData =
            if ("Consolidated" == financialsViewModel.plFinanceType.value) {
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList
            } else {
                (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList
            }

        // Here the type options come from the quarterly list sizes. Whichever table was built last
        // decides what the type picker offers.
        val cListsize1 =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.consolidateList?.size
                ?: 0
        val sListSize1 =
            (financialsViewModel.profitLossData.value as ProfitLossModel?)?.quarterlyResult?.standaloneList?.size
                ?: 0
        if (cListsize1 == 0 && sListSize1 != 0) {
            financialType =
                context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (cListsize1 != 0 && sListSize1 == 0) {
            financialType =
                context.resources.getStringArray(R.array.financials_type_conly)
        } else
            financialType =
                context.resources.getStringArray(R.array.financials_type)

        // An empty quarterly list returns before any list is cleared, so the adapter keeps showing
        // the previous table.
        if (quarterlyData.isNullOrEmpty()) {
            return
        } else {

            financialsViewModel.plColumnHeaderList.clear()
            financialsViewModel.plCellList.clear()
            financialsViewModel.plColumnOneHeaderList.clear()
            financialsViewModel.plColumnTwoHeaderList.clear()

            // A missing right index leaves a single header; a missing left index leaves none. In
            // both cases the exception is only logged.
            try {
                val leftQuarterlyData: QuarterlyData =
                    quarterlyData[financialsViewModel.plColumnOne]!!
                financialsViewModel.plColumnHeaderList.add(
                    FinancialColumnHeader(
                        TextFormatUtils.formatTimestamp(
                            leftQuarterlyData.yearEndingLong, "MMM yy"
                        )
                    )
                )

                val rightQuarterlyData: QuarterlyData =
                    quarterlyData[financialsViewModel.plColumnTwo]!!
                financialsViewModel.plColumnHeaderList.add(
                    FinancialColumnHeader(
                        TextFormatUtils.formatTimestamp(
                            rightQuarterlyData.yearEndingLong, "MMM yy"
                        )
                    )
                )
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            }

            // Skipping the other column's index keeps one period from being offered to a column
            // while the other column already shows it.
            for ((index, data) in quarterlyData.withIndex()) {
                val yearEnding =
                    TextFormatUtils.formatTimestamp(data.yearEndingLong, "MMM yy")
                if (index != financialsViewModel.plColumnTwo) {
                    financialsViewModel.plColumnOneHeaderList[yearEnding ?: ""] =
                        data.yearEndingLong ?: "0"
                }
                if (index != financialsViewModel.plColumnOne) {
                    financialsViewModel.plColumnTwoHeaderList[yearEnding ?: ""] =
                        data.yearEndingLong ?: "0"
                }
            }

            // The first row is highlighted, and the flag alternates from there as in the annual
            // table.
            var highlightFirst = true
            for (header in financialsViewModel.plRowHeaderList) {
                val row: MutableList<FinancialCell> = ArrayList()
                if (financialsViewModel.plColumnOne != -1) {
                    row.add(
                        quarterlyCell(
                            header.data,
                            quarterlyData[financialsViewModel.plColumnOne]!!,
                            highlightFirst
                        )
                    )
                }
                if (financialsViewModel.plColumnTwo != -1) {
                    row.add(
                        quarterlyCell(
                            header.data,
                            quarterlyData[financialsViewModel.plColumnTwo]!!,
                            highlightFirst
                        )
                    )
                }
                highlightFirst = !highlightFirst
                financialsViewModel.plCellList.add(row)
            }

            // Set columnCount dynamically
            if (financialsViewModel.plColumnTwo != -1) {
                adapter.numberOfColumn = 2
            } else {
                adapter.numberOfColumn = 1
            }

            // Push data + count to adapter
            adapter.setAllItems(
                financialsViewModel.plColumnHeaderList.toList(),
                financialsViewModel.plRowHeaderList.toList(),
                financialsViewModel.plCellList.toList()
            )

            // Corner view opens the duration picker
            val corner = adapter.cornerView?.findViewById<RelativeLayout>(
                R.id.finance_corner_view
            )
            corner?.setOnClickListener(this)
        }
    }


    /**
     * Builds one annual cell for a row label. A missing value falls back to the hypen string
     * before formatting. The "%,.2f" pattern groups thousands and keeps two decimals, e.g.
     * 1234567.891 as 1,234,567.89 in an English locale. Size starts at 12 (EM_100). Most rows set
     * 11 (EM_50), while PAT Growth %, Provisions & Cont Growth %, TI Growth %, TR Growth % and TE
     * Growth % keep 12.
     */
    fun annualCell(header: String, data: AnnualData, even: Boolean): FinancialCell {
        val EM_100 = 12
        val EM_50 = 11
        val display: String
        var size = EM_100

        when (header) {
            "Net Profit Margin %" -> {
                // Banks read npmAfterMI and other companies read npMargin.
                display = if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {
                    TextFormatUtils.formatNumber(
                        data.npmAfterMI ?: mContext!!.getString(R.string.hypen
                        ), "%,.2f"
                    )
                } else {
                    TextFormatUtils.formatNumber(
                        data.npMargin ?: mContext!!.getString(R.string.hypen
                        ), "%,.2f"
                    )
                }
                size = EM_50
            }

            "Operating Profit Margin %" -> {
                display = TextFormatUtils.formatNumber(
                    data.pbitMargin ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "Net Interest Margin %" -> {
                display = TextFormatUtils.formatNumber(
                    data.nim ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "PAT" -> {
                display = if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {
                    // PAT reads plFinanceType at the moment the cell is built. Consolidated data
                    // uses profitLossAfterMIAndAssociates for banks and non-banks alike;
                    // standalone data uses netProfitLossForTheYearAfterEI for banks and
                    // profitLossForThePeriod otherwise.
                    if ("Consolidated" == financialsViewModel.plFinanceType.value) {
                        TextFormatUtils.formatNumber(
                            data.profitLossAfterMIAndAssociates ?: mContext!!.getString(R.string.hypen
                            ), "%,.2f"
                        )
                    } else {
                        TextFormatUtils.formatNumber(
                            data.netProfitLossForTheYearAfterEI ?: mContext!!.getString(R.string.hypen
                            ), "%,.2f"
                        )
                    }
                } else {
                    if ("Consolidated" == financialsViewModel.plFinanceType.value) {
                        TextFormatUtils.formatNumber(
                            data.profitLossAfterMIAndAssociates ?: mContext!!.getString(R.string.hypen
                            ), "%,.2f"
                        )
                    } else {
                        TextFormatUtils.formatNumber(
                            data.profitLossForThePeriod ?: mContext!!.getString(R.string.hypen
                            ), "%,.2f"
                        )
                    }
                }
                size = EM_50
            }

            "PAT Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.patGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "Provisions & Cont" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalProvisionsAndContingencies ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "Provisions & Cont Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalProvisionsAndContingenciesGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "TI Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalIncomeGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "Total Income" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalIncome ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "Total Expenses" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalExpenses ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "TE Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalExpensesGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "TR Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalRevenueGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "Total Revenue" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalRevenue ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "Basic EPS \u20b9" -> {
                display = TextFormatUtils.formatNumber(
                    data.basicEPS ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            else -> {
                // A label with no branch shows a literal hyphen rather than the hypen resource
                // string.
                display = "-"
                size = EM_50
            }
        }


        // even is passed through unchanged from the builder's alternating highlightFirst.
        return FinancialCell(display, size, even)
    }


    /**
     * Builds one quarterly cell the same way annualCell does: match the label, read a
     * QuarterlyData field, fall back to the hypen string when it is null, format with %,.2f, and
     * use size 11 for value rows and 12 for growth rows. Bank PAT reads profitAfterTaxPAT and
     * other companies read pat. No quarterly branch depends on the finance type.
     */
    fun quarterlyCell(header: String, data: QuarterlyData, even: Boolean): FinancialCell {
        val EM_100 = 12
        val EM_50 = 11
        val display: String
        var size = EM_100

        when (header) {
            "Net Profit Margin %" -> {
                display = TextFormatUtils.formatNumber(
                    data.netProfitMargin ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "EBIT Margin %" -> {
                display = TextFormatUtils.formatNumber(
                    data.ebitMargin ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "PAT" -> {
                display = if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {
                    TextFormatUtils.formatNumber(
                        data.profitAfterTaxPAT ?: mContext!!.getString(R.string.hypen
                        ), "%,.2f"
                    )
                } else {
                    TextFormatUtils.formatNumber(
                        data.pat ?: mContext!!.getString(R.string.hypen
                        ), "%,.2f"
                    )
                }
                size = EM_50
            }

            "PAT Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.patGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "Provisions & Cont" -> {
                display = TextFormatUtils.formatNumber(
                    data.provisionsContingencies ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "Provisions & Cont Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.provisionsContingenciesGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "TI Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalIncomeGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "Total Income" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalIncome ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "EBIT" -> {
                display = TextFormatUtils.formatNumber(
                    data.ebit ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "EBIT Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.ebitGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "Total Expenses" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalExpenses ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            "TE Growth %" -> {
                display = TextFormatUtils.formatNumber(
                    data.totalExpensesGrowth ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
            }

            "Net NPA" -> {
                // Only the exact text 0.00 becomes the hyphen string. Values such as 0 or 0.0, and
                // null, take the formatting path instead.
                display = if ("0.00" == data.netNpa) {
                    mContext.resources.getString(R.string.hypen)
                } else {
                    TextFormatUtils.formatNumber(
                        data.netNpa ?: mContext!!.getString(R.string.hypen
                        ), "%,.2f"
                    )
                }
                size = EM_50
            }

            "Gross NPA" -> {
                // Gross NPA follows the same rule: only the exact text 0.00 becomes the hyphen
                // string.
                display = if ("0.00" == data.grossNpa) {
                    mContext.resources.getString(R.string.hypen)
                } else {
                    TextFormatUtils.formatNumber(
                        data.grossNpa ?: mContext!!.getString(R.string.hypen
                        ), "%,.2f"
                    )
                }
                size = EM_50
            }

            "Basic EPS \u20b9" -> {
                display = TextFormatUtils.formatNumber(
                    data.basicEPS ?: mContext!!.getString(R.string.hypen
                    ), "%,.2f"
                )
                size = EM_50
            }

            else -> {
                display = "-"
                size = EM_50
            }
        }

        return FinancialCell(display, size, even)
    }


    /**
     * Opens a bottom sheet that lists items under a source code; onClick uses 1 for type and 2 for
     * duration. Selections go to a DropdownSelectionListener built with this view and 5. The
     * context must be a BaseActivity2, or the cast or the null check fails before show.
     */
    fun showOptionsSheet(context: Context, items: Array<String>?, source: Int) {
        val bottomSheetFragment = BottomSheetCustomFragment()
        val args = Bundle()
        args.putStringArray("Items", items)
        args.putInt("Source", source)

        bottomSheetFragment.listHelper = DropdownSelectionListener(this, 5)
        bottomSheetFragment.arguments = args
        bottomSheetFragment.show(
            (context as BaseActivity2?)!!.supportFragmentManager,
            "CustomBottomSheetDialogFragment"
        )
    }

    /**
     * Picks the duration options from which kinds of result have rows. Example: 4 consolidated
     * quarters and no annual rows give the quarterly-only array, and no quarters with 3 standalone
     * years give the annual-only array. Rows in both kinds, or in neither, give the full array.
     */
    fun updateDurationOptions(
        quarterlyResult: QuarterlyResult?,
        annualStatement: AnnualStatement?
    ) {
        // Each size is 0 when the result object or its list is null, so null arguments count as
        // empty.
        val cListsize = quarterlyResult?.consolidateList?.size ?: 0

        val sListSize = quarterlyResult?.standaloneList?.size ?: 0

        val cAlistsize = annualStatement?.consolidateList?.size ?: 0

        val sAlistsize = annualStatement?.standaloneList?.size ?: 0

        if ((cListsize != 0 || sListSize != 0) && cAlistsize == 0 && sAlistsize == 0) {
            financialDuration =
                context.resources.getStringArray(R.array.financials_duration_qonly)
        } else if ((cListsize == 0 && sListSize == 0) && (cAlistsize != 0 || sAlistsize != 0)) {
            financialDuration =
                context.resources.getStringArray(R.array.financials_duration_aonly)
        } else financialDuration =
            context.resources.getStringArray(R.array.financials_duration)
    }

    /**
     * bind casts holder.binding to the binding class generated for this layout, so the layout and
     * that cast must change together.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_view_financials_generic
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    // durationType 3 reads the left column's choices, anything else the right column's
    fun findColumnIndex(durationType: Int, index: Int, dataList: List<*>?): Int {
        // index is a position in the chosen map's key iteration order. It must come from a list
        // built from those same keys after the last table build. An index past the end throws
        // IndexOutOfBoundsException from elementAt.
        val key: String? = if (durationType == 3) {
            val keys = financialsViewModel.plColumnOneHeaderList.keys
            financialsViewModel.plColumnOneHeaderList[keys.elementAt(index)]
        } else {
            val keys = financialsViewModel.plColumnTwoHeaderList.keys
            financialsViewModel.plColumnTwoHeaderList[keys.elementAt(index)]
        }

        // -1 means no match, and both builders then leave that column out.
        var columnIndex = -1
        if (dataList == null) return columnIndex

        // The loop does not stop at a match, so when two entries share a yearEndingLong the last
        // one wins. Matching is case-sensitive, treats AnnualData and QuarterlyData alike and
        // passes over items of any other type.
        var i = 0
        for (item in dataList) {
            if (item is AnnualData && item.yearEndingLong.equals(key, ignoreCase = false)) {
                columnIndex = i
            } else if (item is QuarterlyData && item.yearEndingLong.equals(
                    key,
                    ignoreCase = false
                )
            ) {
                columnIndex = i
            }
            i++
        }
        return columnIndex

    }

    /**
     * Routes taps by view id: the type control opens financialType with source 1, the corner view
     * opens financialDuration with source 2, and view_more only shows a short toast.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.financials_type -> {
                showOptionsSheet(context, financialType, 1)
            }

            R.id.view_more -> {
                Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()
            }

            R.id.finance_corner_view -> {
                showOptionsSheet(
                    context, financialDuration, 2
                )
            }
        }
    }
}
