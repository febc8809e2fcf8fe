/*
 * Builds a cash flow table with one or two annual columns from the cash flow statement held by the
 * financials view model, and lets the user pick the statement type and the year of each column.
 * bind casts the binding and view model and subscribes to the view model's live data.
 * buildTableRows rebuilds the view model's row header, column header, cell and per-column year
 * lists from the current statement type and column indexes, then pushes copies into the adapter.
 * When a year is picked, refreshCashFlowValues turns the picked position into a list index through
 * findColumnIndex and the year maps, then rebuilds the table. bind must run before buildTableRows,
 * which reads financialsViewModel, and buildTableRows must run before findColumnIndex and onClick,
 * which read the year maps and financialType it fills.
 */
package unnamed

import com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding as FinancialsBinding
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.et.reader.activities.R
import com.et.reader.company.model.CashFlowData
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader
import com.et.reader.company.model.Insights

/**
 * One multi-typed list item whose table state lives mostly in FinancialsViewModel, so a rebuild
 * reads and replaces that shared state rather than fields of this view.
 */
class CashFlowItemView(context: Context?) :
    BaseViewModelFragment2(context) {
    var binding: FinancialsBinding? = null
    /**
     * Assigned only in bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var financialsViewModel: FinancialsViewModel
    /**
     * Has to be set before bind runs, because bind registers no observers while it is null.
     */
    var lifecycleOwner: LifecycleOwner? = null
    val adapter = com.et.reader.company.adapter.GenericFinanceTableAdapter()
    /**
     * The statement entry at cfColumnOne, set on each buildTableRows call that finds data.
     */
    lateinit var columnOneAnnualData: CashFlowData
    /**
     * Null when cfColumnTwo is not a valid index into the selected list, which makes the table
     * show one column.
     */
    var columnTwoAnnualData: CashFlowData? = null
    var insightsList: ArrayList<Insights>? = null
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Picker options chosen in buildTableRows from which statement lists hold data; onClick
     * depends on it being set.
     */
    lateinit var financialType: Array<String>
    private val helper = MultiRoleWrapper(
        4,
        this, context
    )
    /**
     * A single instance is kept so that bind can remove and re-add the same observer object.
     */
    private val typeObserver = CashFlowObserver(this, 1)


    /**
     * Needs the holder's binding to be a FinancialsBinding and viewModel to be a
     * FinancialsViewModel, or the casts throw ClassCastException.
     */
    override fun bind(data: Any?, holder: ItemHolder2) {
        binding = holder.binding as FinancialsBinding?
        financialsViewModel = viewModel as FinancialsViewModel

        // Observers are added only when lifecycleOwner is set before binding. Each call adds a new
        // one-shot cash flow observer and re-registers this view's type observer.
        lifecycleOwner?.let { owner ->

            // Add observers
            financialsViewModel.cashFlowData.observe(owner, CashFlowObserver(this, 0))
            // LiveData rejects one observer registered with two different owners, so removing it
            // first allows a later bind to use a new owner without an exception.
            financialsViewModel.cfFinanceType.removeObserver(typeObserver)
            financialsViewModel.cfFinanceType.observe(owner, typeObserver)

        }
    }

    /**
     * Row headers are rebuilt on every call, but column headers, cells, year maps and the adapter
     * change only when the selected statement list has entries. For an empty or null list, the
     * earlier columns and cells stay in the view model.
     */
    fun buildTableRows() {
        // Clear old row headers
        financialsViewModel.cfRowHeaderList.clear()

        // Add cash flow row headers
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Operating Activities", true))

        // Value rows get true and growth rows get false here, and the cell rows built below follow
        // the same true/false pattern, one row per header.
        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("CFO Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Investing Activities", true))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("CFI Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Financing Activities", true))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("CFF Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("Net Cash Flow", true))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("NCF Growth %", false))

        financialsViewModel.cfRowHeaderList.add(FinancialRowHeader("C&C Equivalents", true))

        // Added through EnumUtils rather than add(); both paths append to the same
        // cfRowHeaderList.
        EnumUtils.addRowHeader("C&CE Growth %", financialsViewModel.cfRowHeaderList, false)

        // Total Debt/CFO (x) - added only for non-financial sectors
        if (companyDetailViewModel == null || !companyDetailViewModel!!.isCompanyBank()) {
            // The header condition and the cell-row condition further down are exact negations of
            // each other, so the header count always equals the cell row count.
            EnumUtils.addRowHeader("Total Debt/CFO (x)", financialsViewModel.cfRowHeaderList, true)
        }

        // Extract cash flow data based on statement type
        val cashFlowData = if ("Consolidated" == financialsViewModel.cfFinanceType.value) {
            financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist
        } else {
            financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list
        }

        // The two sizes do not depend on the current type and only choose the picker options. For
        // example, clist with 0 entries and list with 3 gives the standalone-only array, while
        // both empty or both non-empty give the full array.
        val consolidatedSize = financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist?.size ?: 0
        val standaloneSize = financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list?.size ?: 0

        // Determine financial type based on available data
        if (consolidatedSize == 0 && standaloneSize != 0) {
            financialType = context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (consolidatedSize != 0 && standaloneSize == 0) {
            financialType = context.resources.getStringArray(R.array.financials_type_conly)
        } else {
            financialType = context.resources.getStringArray(R.array.financials_type)
        }

        // Lists that are null or empty skip everything below, so no index into them is tried.
        if (!cashFlowData.isNullOrEmpty()) {
            financialsViewModel.cfColumnHeaderList.clear()

            // cfColumnOne must be in range here, since only the column-two lookup below catches
            // IndexOutOfBoundsException.
            columnOneAnnualData = cashFlowData[financialsViewModel.cfColumnOne]
            // With a single entry and cfColumnTwo = 1, get throws, the catch yields null and the
            // table falls back to one column.
            columnTwoAnnualData = try {
                cashFlowData[financialsViewModel.cfColumnTwo]
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                null
            }

            // Add column headers with formatted dates
            val columnHeader1 = TextFormatUtils.formatTimestamp(
                columnOneAnnualData.yearEndingLong,
                "'FY' yyyy"
            )
            // The header goes in before any cell rows, so column order in the headers matches cell
            // order inside each row.
            financialsViewModel.cfColumnHeaderList.add(FinancialColumnHeader(columnHeader1))

            columnTwoAnnualData?.let { data ->
                val columnHeader2 = TextFormatUtils.formatTimestamp(
                    data.yearEndingLong,
                    "'FY' yyyy"
                )
                financialsViewModel.cfColumnHeaderList.add(FinancialColumnHeader(columnHeader2))
            }



            // Build financial rows data in the correct order

            // Row 1: Operating Activities
            financialsViewModel.cfCellList.clear()
            // Each row list takes column one's cell first and column two's cell only when that
            // column exists. A null field becomes the hyphen string before formatNumber sees it.
            val operatingValues = mutableListOf<FinancialCell>()

            var value = columnOneAnnualData.netCashFlowFromOperatingActivities
                ?: context.resources.getString(R.string.hypen)
            var finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            // Value rows use 11/true and growth rows below use 12/false, matching the flag on each
            // row's header.
            operatingValues.add(FinancialCell(finalValue, 11, true))

            columnTwoAnnualData?.let { data ->
                value = data.netCashFlowFromOperatingActivities
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                operatingValues.add(FinancialCell(finalValue, 11, true))
            }
            financialsViewModel.cfCellList.add(operatingValues)

            // Row 2: CFO Growth %
            val cfoGrowthValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.cfoGrowth
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            // Growth rows pass through the same formatNumber pattern as value rows.
            cfoGrowthValues.add(FinancialCell(finalValue, 12, false))

            columnTwoAnnualData?.let { data ->
                value = data.cfoGrowth
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                cfoGrowthValues.add(FinancialCell(finalValue, 12, false))
            }
            financialsViewModel.cfCellList.add(cfoGrowthValues)

            // Row 3: Investing Activities
            val investingValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.netCashUsedInInvestingActivities
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            investingValues.add(FinancialCell(finalValue, 11, true))

            columnTwoAnnualData?.let { data ->
                value = data.netCashUsedInInvestingActivities
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                investingValues.add(FinancialCell(finalValue, 11, true))
            }
            financialsViewModel.cfCellList.add(investingValues)

            // Row 4: CFI Growth %
            val cfiGrowthValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.cfiGrowth
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            cfiGrowthValues.add(FinancialCell(finalValue, 12, false))

            columnTwoAnnualData?.let { data ->
                value = data.cfiGrowth
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                cfiGrowthValues.add(FinancialCell(finalValue, 12, false))
            }
            financialsViewModel.cfCellList.add(cfiGrowthValues)

            // Row 5: Financing Activities
            val financingValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.netCashUsedFromFinancingActivities
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            financingValues.add(FinancialCell(finalValue, 11, true))

            columnTwoAnnualData?.let { data ->
                value = data.netCashUsedFromFinancingActivities
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                financingValues.add(FinancialCell(finalValue, 11, true))
            }
            financialsViewModel.cfCellList.add(financingValues)

            // Row 6: CFF Growth %
            val cffGrowthValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.cffGrowth
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            cffGrowthValues.add(FinancialCell(finalValue, 12, false))

            columnTwoAnnualData?.let { data ->
                value = data.cffGrowth
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                cffGrowthValues.add(FinancialCell(finalValue, 12, false))
            }
            financialsViewModel.cfCellList.add(cffGrowthValues)

            // Row 7: Net Cash Flow
            val netCashFlowValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.netIncDecInCashAndCashEquivalents
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            netCashFlowValues.add(FinancialCell(finalValue, 11, true))

            columnTwoAnnualData?.let { data ->
                value = data.netIncDecInCashAndCashEquivalents
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                netCashFlowValues.add(FinancialCell(finalValue, 11, true))
            }
            financialsViewModel.cfCellList.add(netCashFlowValues)

            // Row 8: NCF Growth %
            val ncfGrowthValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.netCashFlowGrowth
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            ncfGrowthValues.add(FinancialCell(finalValue, 12, false))

            columnTwoAnnualData?.let { data ->
                value = data.netCashFlowGrowth
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                ncfGrowthValues.add(FinancialCell(finalValue, 12, false))
            }
            financialsViewModel.cfCellList.add(ncfGrowthValues)

            // Row 9: C&C Equivalents
            val cAndCEquivalentsValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.cashAndCashEquivalentEndOfYear
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            cAndCEquivalentsValues.add(FinancialCell(finalValue, 11, true))

            columnTwoAnnualData?.let { data ->
                value = data.cashAndCashEquivalentEndOfYear
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                cAndCEquivalentsValues.add(FinancialCell(finalValue, 11, true))
            }
            financialsViewModel.cfCellList.add(cAndCEquivalentsValues)

            // Row 10: C&CE Growth %
            val cAndCGrowthValues = mutableListOf<FinancialCell>()

            value = columnOneAnnualData.closingCashCashEquivalentGrowth
                ?: context.resources.getString(R.string.hypen)
            finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
            cAndCGrowthValues.add(FinancialCell(finalValue, 12, false))

            columnTwoAnnualData?.let { data ->
                value = data.closingCashCashEquivalentGrowth
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                cAndCGrowthValues.add(FinancialCell(finalValue, 12, false))
            }
            financialsViewModel.cfCellList.add(cAndCGrowthValues)

            // Row 11: Total Debt/CFO (x) - added only for non-financial sectors
            if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {
                // Skip adding this row for financial sectors
                // Note: Row header was already excluded above
            } else {
                // Reached under the same condition that added the "Total Debt/CFO (x)" header,
                // keeping rows and headers aligned.
                val totalDebtCfoValues = mutableListOf<FinancialCell>()

                value = columnOneAnnualData.totalDebtCFO
                    ?: context.resources.getString(R.string.hypen)
                finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                totalDebtCfoValues.add(FinancialCell(finalValue, 11, true))

                columnTwoAnnualData?.let { data ->
                    value = data.totalDebtCFO
                        ?: context.resources.getString(R.string.hypen)
                    finalValue = TextFormatUtils.formatNumber(value, "%,.2f")
                    totalDebtCfoValues.add(FinancialCell(finalValue, 11, true))
                }
                financialsViewModel.cfCellList.add(totalDebtCfoValues)
            }

            // Build year value maps used to pick each column's year
            financialsViewModel.cfColumnOneHeaderList.clear()
            // Both maps are emptied before refilling, so years from a list or type used earlier do
            // not linger as picker choices.
            financialsViewModel.cfColumnTwoHeaderList.clear()

            // Format year labels for comparison
            val columnLabel1 = TextFormatUtils.formatTimestamp(
                columnOneAnnualData.yearEndingLong,
                "'FY' yyyy"
            )

            // Null when there is no second column. Then year.equals(null) is false for every
            // entry, so every year lands in the column-one map.
            val columnLabel2 = columnTwoAnnualData?.let {
                TextFormatUtils.formatTimestamp(
                    it.yearEndingLong,
                    "'FY' yyyy"
                )
            }

            // Populate year value maps with year keys
            cashFlowData.forEach { data ->
                val year = TextFormatUtils.formatTimestamp(
                    data.yearEndingLong,
                    "'FY' yyyy"
                )

                // Add to yearValuesOne excluding column two's year
                if (!year.equals(columnLabel2, ignoreCase = false)) {
                    // Each year except the one shown in column two becomes a choice for column
                    // one. For years FY 2023, FY 2022 and FY 2021 with columns at FY 2023 and FY
                    // 2022, this map gets FY 2023 and FY 2021. A repeated label overwrites the
                    // earlier entry's value.
                    financialsViewModel.cfColumnOneHeaderList[year ?: ""] = data.yearEndingLong ?: "0"
                }

                // Add to yearValuesTwo excluding column one's year
                if (!year.equals(columnLabel1, ignoreCase = false)) {
                    // In the same example, the column-two map gets FY 2022 and FY 2021, so neither
                    // column can pick the year already shown in the other.
                    financialsViewModel.cfColumnTwoHeaderList[year ?: ""] = data.yearEndingLong ?: "0"
                }
            }

            // Two columns are shown whenever column two has a year to show.
            if (columnTwoAnnualData != null) {
                // Set before setAllItems, so the adapter knows the column count when the new
                // headers and cells arrive.
                adapter.numberOfColumn = 2

            } else {
                adapter.numberOfColumn = 1
            }


            // Update adapter with data
            adapter.setAllItems(
                financialsViewModel.cfColumnHeaderList.toList(),
                financialsViewModel.cfRowHeaderList.toList(),
                financialsViewModel.cfCellList.toList()
            )


            // The corner label is fixed to "Annual" and its compound drawables are cleared after
            // each rebuild.
            adapter.cornerView?.findViewById<TextView>(R.id.finance_period)?.text = "Annual"
            adapter.cornerView?.findViewById<TextView>(R.id.finance_period)
                ?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }


    /**
     * The context must be a BaseActivity2, since its fragment manager hosts the sheet; any other
     * context throws ClassCastException.
     */
    fun showFinancialTypePicker(context: Context, items: Array<String>, source: Int) {
        val bottomSheet:BottomSheetCustomFragment=BottomSheetCustomFragment()
        val bundle=Bundle()
        // The sheet receives its options under "Items" and the caller's source code under
        // "Source". onClick passes 1.
        bundle.putStringArray("Items",items)
        bundle.putInt("Source",source)
        bottomSheet.listHelper = DropdownSelectionListener(this, 1)
        bottomSheet.arguments=bundle

        // Each call builds and shows a new sheet instance.
        bottomSheet.show((context as BaseActivity2).supportFragmentManager, "CustomBottomSheetDialogFragment")
    }

    companion object {
        // Updates the picked column's index for the current statement type and rebuilds the table
        @JvmStatic
        fun refreshCashFlowValues(frag: CashFlowItemView, columnType: Int, position: Int) {

            // Only "Consolidated" and "Standalone" lead to an update. Any other type value, null
            // included, changes no index and skips the rebuild.
            val isConsolidated="Consolidated" == frag.financialsViewModel.cfFinanceType.value
            val isStandalone="Standalone"== frag.financialsViewModel.cfFinanceType.value
            if ("Consolidated" == frag.financialsViewModel.cfFinanceType.value) {
                // Column type 3 sets the first column's index and 4 the second. With a known
                // statement type, any other column type changes nothing but still rebuilds the
                // table.
                if(columnType==3) {
                    frag.financialsViewModel.cfColumnOne = frag.findColumnIndex(columnType,position,frag.financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist)
                } else  if(columnType==4) {
                    frag.financialsViewModel.cfColumnTwo = frag.findColumnIndex(columnType,position,frag.financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.clist)
                }
            } else  if("Standalone"== frag.financialsViewModel.cfFinanceType.value){
                if(columnType==3) {
                    frag.financialsViewModel.cfColumnOne = frag.findColumnIndex(columnType,position,frag.financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list)
                } else  if(columnType==4) {
                    frag.financialsViewModel.cfColumnTwo = frag.findColumnIndex(columnType,position,frag.financialsViewModel.cashFlowData.value?.resultCashFlowStatement?.list)
                }
            }

            // The rebuild reads the new indexes, so a picked year appears at once and the year
            // maps are recomputed to leave out the new choice.
            if(isConsolidated||isStandalone){
                frag.buildTableRows()
            }

        }
    }

    // Returns the index of the last entry whose year matches the year picked at the given position, or -1
    fun findColumnIndex(columnType: Int, position: Int, cashFlowData: List<CashFlowData>?): Int {
        // position is counted through the chosen map's key iteration order and must be below its
        // key count, or elementAt throws. The key found is the picked entry's yearEndingLong
        // string.
        val key: String? = if (columnType == 3) {
            financialsViewModel.cfColumnOneHeaderList[financialsViewModel.cfColumnOneHeaderList.keys.elementAt(position)]
        } else {
            financialsViewModel.cfColumnTwoHeaderList[financialsViewModel.cfColumnTwoHeaderList.keys.elementAt(position)]
        }
        var index = -1
        // The loop does not stop at a match, so the last entry with an equal yearEndingLong wins.
        // For example, with matches at indexes 1 and 3 it returns 3. When nothing matches it
        // returns -1, which then becomes the column index.
        cashFlowData?.withIndex()?.forEach { (idx, data) ->
            if (data.yearEndingLong == key) {
                index = idx
            }
        }
        return index
    }

    /**
     * Always true, so the list treats this view as one of several item types.
     */
    override fun isMultiTypedItem(): Boolean {
        return true
    }

    /**
     * The layout whose generated binding is the FinancialsBinding that bind casts to.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_view_financials_generic
    }

    /**
     * A null view or an id other than the two handled ones does nothing.
     */
    override fun onClick(v: View?) {
        val id: Int? =if(v!=null)v.id else null
        if (id != null) {
           // The type button opens the picker with the options chosen by the last buildTableRows,
           // so it relies on that method having run. The view-more area only shows a short toast.
           if(id==R.id.financials_type){
               showFinancialTypePicker(context, financialType, 1)
           }else if(id==R.id.background_view_more){
               Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()

        }
        }
    }

    }
