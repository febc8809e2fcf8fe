/*
 * Builds a ratio table of one or two year columns for one company from view-model data.
 * buildFinancialRows picks the consolidated or standalone list of yearly ratios, writes one row
 * header and one row of formatted cells for each metric that applies to the company, and hands
 * headers and cells to the table adapter. bind must run first: it sets the view model and attaches
 * the two LiveData observers that rebuild the table when ratio data or the statement type changes.
 * The column indexes, header lists and per-column period maps live on the view model and are
 * rewritten by each build. A period chosen from a dropdown comes back through onPeriodSelected,
 * which turns a dropdown position into a list index with findRatioIndex and rebuilds.
 */
package unnamed

import com.et.reader.activities.databinding.ItemViewFinancialsGenericBinding as FinancialsBinding
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.google.android.gms.common.internal.ResourceUtils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.et.reader.activities.R
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader
import com.et.reader.company.model.Insights
import com.et.reader.company.model.RatioData
import com.et.reader.company.model.RatioModel

/**
 * Table contents and the two column indexes are kept on financialsViewModel rather than in this
 * class; the fields here hold the column data of the last build and the objects needed to attach
 * observers again.
 */
class FinancialsItemView2(context: Context) : BaseViewModelFragment2(context) {

    var binding: FinancialsBinding? = null
    var insightsList: ArrayList<Insights>? = null
    /**
     * Must be assigned before bind for the observers to be attached; bind only reads it.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Read on every build; while it is null the company counts as neither a bank nor PPorDVR, so
     * it gets the non-bank metrics and the three price rows.
     */
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Set only by bind, so calling buildFinancialRows, findRatioIndex or onPeriodSelected before
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var financialsViewModel: FinancialsViewModel
    /**
     * Assigned only when buildFinancialRows finds a non-empty list, and always to one of its
     * elements: index rColumnOne, or index 0 when that index is out of range.
     */
    lateinit var columnOneAnnualData: RatioData
    /**
     * Null when rColumnTwo is not a valid index into the chosen list, including -1 from a failed
     * lookup; every row then leaves out its second cell and the adapter is set to one column.
     */
    var columnTwoAnnualData: RatioData? = null
    /**
     * Filled by buildFinancialRows; a financials_type click before the first build finds it
     * uninitialized and is ignored.
     */
    lateinit var financialType: Array<String>
    /**
     * Its column count and items are replaced at the end of each build that finds data, and its
     * cornerView is relabelled at the same time.
     */
    val adapter: com.et.reader.company.adapter.GenericFinanceTableAdapter = com.et.reader.company.adapter.GenericFinanceTableAdapter()
    private val eventHandler = MultiTaskHandler(16, this, context)
    /**
     * Kept as fields so bind can remove the same instances it added before and then observe again.
     */
    private val ratiosObserver = RatiosObserver(this)
    private val financialTypeObserver = FinancialTypeObserver(this)

    override fun getLayoutId(): Int
        = R.layout.item_view_financials_generic

    override fun isMultiTypedItem(): Boolean
        = true

    /**
     * Both casts are unchecked: a binding of another type throws ClassCastException, and so does a
     * viewModel that is null or not a FinancialsViewModel.
     */
    override fun bind(type: Any?, holder: ItemHolder2) {
        binding = holder.binding as FinancialsBinding?

        financialsViewModel = viewModel as FinancialsViewModel

        // Removing before observing avoids the LiveData error raised when one observer is attached
        // with two different owners, which would happen if bind runs again with a new owner. The
        // fresh observe also makes LiveData deliver its current value again once the owner is
        // active, so the table can be rebuilt for data that is already loaded.
        if (lifecycleOwner != null) {
            financialsViewModel.ratioData.removeObserver(ratiosObserver)
            financialsViewModel.ratioData.observe(lifecycleOwner!!, ratiosObserver)
            financialsViewModel.rFinanceType.removeObserver(financialTypeObserver)
            financialsViewModel.rFinanceType.observe(lifecycleOwner!!, financialTypeObserver)
            // The unit note is hidden only on this path; without a lifecycleOwner its visibility
            // stays as the layout sets it.
            binding?.valuesAreInUnit?.setVisibility(View.GONE)
        }
    }

    /**
     * Row headers are rebuilt on every call, before the data list is checked. Their order must
     * match, row for row, the order in which cell rows are appended below. Each header's flag
     * equals the flag on that row's cells, alternating true, false, true. Banks and non-banks get
     * different metrics in rows 2 to 5, 8 and 9, and PPorDVR companies lose rows 6 to 8. Example:
     * a non-bank that is not PPorDVR gets nine rows, Return on Equity % through EBITDA Margin %,
     * while a PPorDVR bank gets six.
     */
    fun buildFinancialRows() {
        val interest_coverage_sr_nbfc_item4 = "ROCE %"
        val interest_coverage_sr_nbfc_item5 = "Cost to Income %"
        val interest_coverage_sr_nbfc_item6 = "Int. Inc./Earning Asset%"
        val interest_coverage_sr_nbfc_item7 = "Int. Exp./Earning Asset"
        val interest_coverage_sr_nbfc_item8 = "P/S (x)"
        val interest_coverage_sr_nbfc_item9 = "Opr. Profit Margin %"
        val interest_coverage_sr_item1 = "Return on Equity %"
        val interest_coverage_sr_item4 = "Return on Assets %"
        val interest_coverage_sr_item5 = "Interest Coverage (x)"
        val interest_coverage_sr_item6 = "Asset Turnover (x)"
        val interest_coverage_sr_item7 = "P/E (x)"
        val interest_coverage_sr_item8 = "P/B (x)"
        val interest_coverage_sr_item9 = "EV/EBITDA (x)"
        val interest_coverage_sr_item10 = "EBITDA Margin %"
        // Only the header list is cleared here. The cell list is cleared inside the non-empty
        // branch, so when there is no data the headers are replaced while the cells and adapter
        // items keep the values from the previous build.
        financialsViewModel.rRowHeaderList.clear()
        EnumUtils.addRowHeader(interest_coverage_sr_item1, financialsViewModel.rRowHeaderList, true)
        if (companyDetailViewModel?.isCompanyBank() == true) {
            EnumUtils.addRowHeader(interest_coverage_sr_item4, financialsViewModel.rRowHeaderList, false)
        } else {
            EnumUtils.addRowHeader(interest_coverage_sr_nbfc_item4, financialsViewModel.rRowHeaderList, false)
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            EnumUtils.addRowHeader(interest_coverage_sr_nbfc_item5, financialsViewModel.rRowHeaderList, true)
        } else {
            EnumUtils.addRowHeader(interest_coverage_sr_item4, financialsViewModel.rRowHeaderList, true)
        }

        if (companyDetailViewModel?.isCompanyBank() == true) {
            EnumUtils.addRowHeader(interest_coverage_sr_nbfc_item6, financialsViewModel.rRowHeaderList, false)
        } else {
            EnumUtils.addRowHeader(interest_coverage_sr_item5, financialsViewModel.rRowHeaderList, false)
        }
        if (companyDetailViewModel?.isCompanyBank() == true) {
            EnumUtils.addRowHeader(interest_coverage_sr_nbfc_item7, financialsViewModel.rRowHeaderList, true)
        } else {
            EnumUtils.addRowHeader(interest_coverage_sr_item6, financialsViewModel.rRowHeaderList, true)
        }
        if (companyDetailViewModel?.isCompanyPPorDVR() != true) {
            // The P/E header is added directly, not through EnumUtils.addRowHeader, and its flag
            // false matches the P/E cells in row 6.
            financialsViewModel.rRowHeaderList.add(FinancialRowHeader(interest_coverage_sr_item7, false))
            EnumUtils.addRowHeader(interest_coverage_sr_item8, financialsViewModel.rRowHeaderList, true)
            if (companyDetailViewModel?.isCompanyBank() == true) {
                EnumUtils.addRowHeader(interest_coverage_sr_nbfc_item8, financialsViewModel.rRowHeaderList, false)
            } else {
                EnumUtils.addRowHeader(interest_coverage_sr_item9, financialsViewModel.rRowHeaderList, false)
            }
        }

        if (companyDetailViewModel?.isCompanyBank() == true) {
            EnumUtils.addRowHeader(interest_coverage_sr_nbfc_item9, financialsViewModel.rRowHeaderList, true)
        } else {
            EnumUtils.addRowHeader(interest_coverage_sr_item10, financialsViewModel.rRowHeaderList, true)
        }

        // Any rFinanceType other than "Consolidated", including null, reads the standalone list.
        var ratiosLists: List<RatioData>?

        if ("Consolidated" == financialsViewModel.rFinanceType.value) {
            ratiosLists =
                financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
        } else {
            ratiosLists =
                financialsViewModel.ratioData.value?.resultRatiosStatement?.list
        }
        // Both lists are read again, whatever type is selected, only to decide which statement
        // types the type picker offers.
        val ratiosListClist =
            financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
        val ratiosListList =
            financialsViewModel.ratioData.value?.resultRatiosStatement?.list
        val ratiosListListClistSize = ratiosListClist?.size ?: 0
        val ratiosListListListSize = ratiosListList?.size ?: 0
        // Only standalone data selects financials_type_sonly, and only consolidated data selects
        // financials_type_conly. Both present or both absent selects the full financials_type
        // array. Example: a clist of size 0 with a list of size 5 gives financials_type_sonly.
        if (ratiosListListClistSize == 0 && ratiosListListListSize != 0) {
            financialType = context.resources.getStringArray(R.array.financials_type_sonly)
        } else if (ratiosListListClistSize != 0 && ratiosListListListSize == 0) {
            financialType = context.resources.getStringArray(R.array.financials_type_conly)
        } else {
            financialType = context.resources.getStringArray(R.array.financials_type)
        }
        // Empty or missing data ends the build here, so the column headers, cells, period maps and
        // adapter keep what the previous build left.
        if (!ratiosLists.isNullOrEmpty()) {
            financialsViewModel.rColumnHeaderList.clear()
            // An out-of-range columnOneIndex falls back to the first entry of ratiosLists.
            columnOneAnnualData =
                ratiosLists.getOrNull(financialsViewModel.rColumnOne) ?: ratiosLists[0]
            // rColumnTwo is used as an index directly, so -1 or a value past the end throws, and
            // the exception is caught. Example: a list of three periods with rColumnTwo = 3 gives
            // null and a one-column table.
            try {
                columnTwoAnnualData =
                    ratiosLists[financialsViewModel.rColumnTwo]
            } catch (e: IndexOutOfBoundsException) {
                columnTwoAnnualData = null
                e.printStackTrace()
            }

            // The pattern 'FY' yyyy is, in date-format syntax, the literal FY followed by the year
            // of yearEndingLong. The same label is later used to exclude this period from the
            // other column's dropdown.
            financialsViewModel.rColumnHeaderList.add(
                FinancialColumnHeader(
                    TextFormatUtils.formatTimestamp(
                        columnOneAnnualData.yearEndingLong,
                        "'FY' yyyy"
                    )
                )
            )
            if (columnTwoAnnualData != null)
                financialsViewModel.rColumnHeaderList.add(
                    FinancialColumnHeader(
                        TextFormatUtils.formatTimestamp(
                            columnTwoAnnualData?.yearEndingLong,
                            "'FY' yyyy"
                        )
                    )
                )

            // Each row is a new ArrayList with one cell per column. A metric that is null is
            // replaced by the hypen string resource before formatNumber receives it together with
            // the pattern "%,.2f".
            financialsViewModel.rCellList.clear()

            var rowCells: ArrayList<FinancialCell>
            //row 1
            rowCells = ArrayList()

            // Row 1 has the same Return on Equity % header for every company, but reads roe for
            // banks and ronw for all others.
            if (companyDetailViewModel?.isCompanyBank() == true) {
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.roe
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ), 0x0000000B, true
                    )
                )
                if (columnTwoAnnualData != null) {
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.roe
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ), 0x0000000B, true
                        )
                    )
                }
                financialsViewModel.rCellList.add(rowCells)
            } else {
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.ronw
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null) {
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.ronw
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                }
                financialsViewModel.rCellList.add(rowCells)
            }

            //row 2
            if (companyDetailViewModel?.isCompanyBank() == true) {
                // Row 2 shows roa under Return on Assets % for banks and roce under ROCE % for
                // others.
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.roa
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        false
                    )
                )

                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.roa
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            false
                        )
                    )

                financialsViewModel.rCellList.add(rowCells)
            } else {
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.roce
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        false
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.roce
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            false
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            }

            //row 3
            if (companyDetailViewModel?.isCompanyBank() == true) {
                // Row 3 shows costToIncome for banks; non-banks show returnOnAssets here, one row
                // below where banks show their return on assets.
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.costToIncome
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.costToIncome
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            } else {
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.returnOnAssets
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.returnOnAssets
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            }

            //row 4
            if (companyDetailViewModel?.isCompanyBank() == true) {
                // Rows 4 and 5 show interestIncomeByEarningAssets and
                // interestExpensesByEarningAssets for banks, and interestCoverage and
                // assetTurnover for others.
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.interestIncomeByEarningAssets
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        false
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.interestIncomeByEarningAssets
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            false
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            } else {
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.interestCoverage
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        false
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.interestCoverage
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            false
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            }

            //row5
            if (companyDetailViewModel?.isCompanyBank() == true) {
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.interestExpensesByEarningAssets
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.interestExpensesByEarningAssets
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            } else {
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.assetTurnover
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.assetTurnover
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            }

            //row6
            if (companyDetailViewModel?.isCompanyPPorDVR() != true) {
                // Rows 6 to 8 use the same isCompanyPPorDVR test that added their three headers.
                // If one test changes without the other, every later row sits under the wrong
                // header.
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.priceToEarnings
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        false
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.priceToEarnings
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            false
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)

                //row7
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.priceToBV
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.priceToBV
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)

                //row8
                if (companyDetailViewModel?.isCompanyBank() == true) {
                    // Row 8 shows priceToSales for banks and evPerEBITDA for others.
                    rowCells = ArrayList()
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnOneAnnualData.priceToSales
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            false
                        )
                    )
                    if (columnTwoAnnualData != null)
                        rowCells.add(
                            FinancialCell(
                                TextFormatUtils.formatNumber(
                                    columnTwoAnnualData?.priceToSales
                                        ?: context.resources.getString(R.string.hypen),
                                    "%,.2f"
                                ),
                                0x0000000B,
                                false
                            )
                        )
                    financialsViewModel.rCellList.add(rowCells)
                } else {
                    rowCells = ArrayList()
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnOneAnnualData.evPerEBITDA
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            false
                        )
                    )
                    if (columnTwoAnnualData != null)
                        rowCells.add(
                            FinancialCell(
                                TextFormatUtils.formatNumber(
                                    columnTwoAnnualData?.evPerEBITDA
                                        ?: context.resources.getString(R.string.hypen),
                                    "%,.2f"
                                ),
                                0x0000000B,
                                false
                            )
                        )
                    financialsViewModel.rCellList.add(rowCells)
                }
            }

            //row9
            if (companyDetailViewModel?.isCompanyBank() == true) {
                // Row 9 is always the last row: opm for banks and pbditMargin for others.
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.opm
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.opm
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            } else {
                rowCells = ArrayList()
                rowCells.add(
                    FinancialCell(
                        TextFormatUtils.formatNumber(
                            columnOneAnnualData.pbditMargin
                                ?: context.resources.getString(R.string.hypen),
                            "%,.2f"
                        ),
                        0x0000000B,
                        true
                    )
                )
                if (columnTwoAnnualData != null)
                    rowCells.add(
                        FinancialCell(
                            TextFormatUtils.formatNumber(
                                columnTwoAnnualData?.pbditMargin
                                    ?: context.resources.getString(R.string.hypen),
                                "%,.2f"
                            ),
                            0x0000000B,
                            true
                        )
                    )
                financialsViewModel.rCellList.add(rowCells)
            }

            // Both period maps are rebuilt from the chosen list on each build, and findRatioIndex
            // later reads them by position.
            financialsViewModel.rColumnOneHeaderList.clear()
            financialsViewModel.rColumnTwoHeaderList.clear()

            // These labels are formatted the same way as the column headers and are used only to
            // keep each shown period out of the other column's dropdown.
            val yearEndCLongColOne: String? = TextFormatUtils.formatTimestamp(
                columnOneAnnualData.yearEndingLong,
                "'FY' yyyy"
            )
            val yearEndCLongColTwo: String?
            yearEndCLongColTwo = if (columnTwoAnnualData != null)
                TextFormatUtils.formatTimestamp(
                    columnTwoAnnualData?.yearEndingLong,
                    "'FY' yyyy"
                )
            else
                null
            // Each column's dropdown offers every period except the one shown in the other column
            for (ratioData in ratiosLists) {
                val yearEnding: String? =
                    TextFormatUtils.formatTimestamp(
                        ratioData.yearEndingLong,
                        "'FY' yyyy"
                    )
                // Nullable equals is true when both sides are null, so when there is no second
                // column, a period whose label is null is also left out of column one's map. Keys
                // are labels and values are raw yearEndingLong strings. A null label is stored
                // under "", a null yearEndingLong is stored as "0", and periods with the same
                // label share one key, with the later value replacing the earlier one. Example:
                // with periods A, B, C, where A is in column one and B in column two, column one's
                // map holds A and C and column two's map holds B and C.
                if (!yearEnding.equals(yearEndCLongColTwo, false)) {
                    financialsViewModel.rColumnOneHeaderList.put(
                        yearEnding ?: "",
                        ratioData.yearEndingLong ?: "0"
                    )
                }
                if (!yearEnding.equals(yearEndCLongColOne, false)) {
                    financialsViewModel.rColumnTwoHeaderList.put(
                        yearEnding ?: "",
                        ratioData.yearEndingLong ?: "0"
                    )
                }
            }

            // Two columns only when a second period was built into the header and every row.
            if (columnTwoAnnualData != null) {
                adapter.numberOfColumn = 2
            } else {
                adapter.numberOfColumn = 1
            }

            // toList gives the adapter new outer lists, so the clear() calls of the next build do
            // not empty what it holds; the per-row cell lists inside are still shared.
            adapter.setAllItems(
                financialsViewModel.rColumnHeaderList.toList(),
                financialsViewModel.rRowHeaderList.toList(),
                financialsViewModel.rCellList.toList()
            )

            // When cornerView is null the label and drawables are left unchanged. Otherwise the
            // period label is fixed to "Annual" and all four compound drawables are removed.
            val view = adapter.cornerView
            view?.findViewById<TextView>(R.id.finance_period)?.text =
                "Annual"

            view?.findViewById<TextView>(R.id.finance_period)
                ?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
        }
    }

    /**
     * financials_type opens the picker with source 1 and the statement types chosen by the last
     * build; view_more only shows a toast.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.financials_type -> if (::financialType.isInitialized) showBottomSheet(context, financialType, 1)
            R.id.view_more -> Toast.makeText(context, "View More", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * context must be a BaseActivity2, or the cast throws ClassCastException. The items and source
     * reach the sheet through its arguments Bundle under "Items" and "Source", and selections come
     * back through the DropdownSelectionListener set as listHelper.
     */
    fun showBottomSheet(context: Context, items: Array<String>, source: Int) {
        val customBottomSheetDialogFragment = BottomSheetCustomFragment()
        val bundle = Bundle()
        bundle.putStringArray("Items", items)
        bundle.putInt("Source", source)
        customBottomSheetDialogFragment.listHelper = DropdownSelectionListener(this, 6)
        customBottomSheetDialogFragment.arguments = bundle
        (context as BaseActivity2).supportFragmentManager.let {
            customBottomSheetDialogFragment.show(
                it,
                "CustomBottomSheetDialogFragment"
            )
        }
    }

    // Returns the index of the last ratio whose year ending matches the selected period, or -1
    fun findRatioIndex(
        clickSource: Int,
        selectionIndex: Int,
        ratiosList: List<RatioData>?
    ): Int {
        var indexFound = -1
        var index = 0
        // clickSource 3 reads columnOnePeriods and any other value reads columnTwoPeriods.
        // selectionIndex is a position in that map's key order, which must match the order the
        // dropdown listed them in; a position past the end gives -1.
        val selectedPeriodLong: String?
        if (clickSource == 3) {
            selectedPeriodLong =
                financialsViewModel.rColumnOneHeaderList.keys.elementAtOrNull(selectionIndex)?.let { financialsViewModel.rColumnOneHeaderList.get(it) } ?: return -1
        } else {
            selectedPeriodLong =
                financialsViewModel.rColumnTwoHeaderList.keys.elementAtOrNull(selectionIndex)?.let { financialsViewModel.rColumnTwoHeaderList.get(it) } ?: return -1
        }
        // A null list leaves -1. The loop does not stop at the first match, so a yearEndingLong
        // that appears more than once returns its last index. Example: column one's keys A and C,
        // with B shown in column two and selectionIndex 1, select C's value, which is found at
        // index 2 of [A, B, C].
        if (ratiosList != null) {
            for (ratioData in ratiosList) {
                if (ratioData.yearEndingLong.equals(selectedPeriodLong, false)) {
                    indexFound = index
                }

                index++
            }
        }

        return indexFound
    }

    // Updates the column index picked from a period dropdown (3 = first column, 4 = second) and rebuilds the rows
    fun onPeriodSelected(clickSource: Int, selectionIndex: Int) {
        // Only "Consolidated" and "Standalone" are handled; any other rFinanceType changes neither
        // index and does not rebuild. A clickSource other than 3 or 4 changes neither index but
        // still rebuilds. A lookup that returns -1 makes column one fall back to index 0 and drops
        // column two on the rebuild.
        if ("Consolidated" == financialsViewModel.rFinanceType.value) {
            if (clickSource == 3) {
                financialsViewModel.rColumnOne = findRatioIndex(
                    clickSource,
                    selectionIndex,
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
                )
            } else if (clickSource == 4) {
                financialsViewModel.rColumnTwo = findRatioIndex(
                    clickSource,
                    selectionIndex,
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
                )
            }
            buildFinancialRows()
            return
        }
        if ("Standalone" == financialsViewModel.rFinanceType.value) {
            if (clickSource == 3) {
                financialsViewModel.rColumnOne = findRatioIndex(
                    clickSource,
                    selectionIndex,
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.list
                )
            } else if (clickSource == 4) {
                financialsViewModel.rColumnTwo = findRatioIndex(
                    clickSource,
                    selectionIndex,
                    financialsViewModel.ratioData.value?.resultRatiosStatement?.list
                )
            }
            buildFinancialRows()
        }
    }

    /**
     * Null models are ignored, and so is every update while shouldRefreshFinancial is false, which
     * leaves the table as last built.
     */
    private class RatiosObserver(val iv: FinancialsItemView2) : Observer<RatioModel?> {
        override fun onChanged(model: RatioModel?) {
            if (model == null || !iv.financialsViewModel.shouldRefreshFinancial) {
                return
            }
            iv.buildFinancialRows()

        }
    }

    /**
     * For either named type, column one gets the first key of column one's map and column two gets
     * the second key of column two's map. These maps still hold the periods of the last build, so
     * each is matched by yearEndingLong against the newly chosen list, and a missing period gives
     * -1. Example: after a build that showed A and B from [A, B, C], column one gets A and column
     * two gets C. With empty maps, both lookups give -1 and only the first period is shown. Any
     * other type value is ignored.
     */
    private class FinancialTypeObserver(val iv: FinancialsItemView2) : Observer<String?> {
        override fun onChanged(type: String?) {
            when (type) {
                "Consolidated" -> {
                    var ratiosLists: List<RatioData>? =
                        iv.financialsViewModel.ratioData.value?.resultRatiosStatement?.clist

                    iv.financialsViewModel.rColumnOne =
                        iv.findRatioIndex(
                            3,
                            0,
                            ratiosLists
                        )
                    ratiosLists = iv.financialsViewModel.ratioData.value?.resultRatiosStatement?.clist
                    iv.financialsViewModel.rColumnTwo =
                        iv.findRatioIndex(
                            4,
                            1,
                            ratiosLists
                        )
                    // The rebuild also refreshes the period maps for the new list, so later
                    // dropdown picks are resolved against it.
                    iv.buildFinancialRows()
                }
                "Standalone" -> {
                    var ratiosLists: List<RatioData>? =
                        iv.financialsViewModel.ratioData.value?.resultRatiosStatement?.list

                    iv.financialsViewModel.rColumnOne =
                        iv.findRatioIndex(
                            3,
                            0,
                            ratiosLists
                        )
                    ratiosLists = iv.financialsViewModel.ratioData.value?.resultRatiosStatement?.list
                    iv.financialsViewModel.rColumnTwo =
                        iv.findRatioIndex(
                            4,
                            1,
                            ratiosLists
                        )
                    iv.buildFinancialRows()
                }
            }


        }
    }
}
