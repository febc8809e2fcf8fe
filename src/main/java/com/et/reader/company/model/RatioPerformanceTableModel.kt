/*
 * Builds the column headers, row headers and cell rows that a peer ratio table shows, all read
 * from the ratio performance data and column selections held by a PeersViewModel. The three lists
 * stay null until generateListForTableView runs. Only entries whose isSuggested is exactly false
 * become rows. Row headers and cell rows come from two separate passes that use the same filter
 * and the same row-type alternation, so header i lines up with cell row i.
 */
package com.et.reader.company.model

import com.et.reader.company.viewmodel.PeersViewModel
import unnamed.TextFormatUtils

class RatioPerformanceTableModel {
    var mColumnHeaderModelList: List<PeerColumnHeader>? = null
    var mRowHeaderModelList: ArrayList<PeerRowHeader>? = null
    var mCellModelList: ArrayList<List<PeerCell>>? = null
    private var canAddMore = false

    /**
     * Each row holds a leading action cell followed by the values of the two selected ratio
     * columns. Index counts every raw entry, including skipped ones, so if entry 0 is suggested,
     * no row gets the blank leading cell.
     */
    private fun createCellModelList(peersViewModel: PeersViewModel): ArrayList<List<PeerCell>> {
        val rationPerformanceData = peersViewModel.peersRPLiveData?.value?.rationPerformanceData
        val cellModelList = ArrayList<List<PeerCell>>()
        // The row type starts at 2 and the toggle below maps anything other than 0 to 0. Three
        // kept rows therefore get types 2, 0 and 1.
        var rowType = DEFAULT_CELL_TYPE
        // The non-null assertion throws if the live data, its value or its list is absent.
        for ((index, rationalObj) in rationPerformanceData!!.withIndex()) {
            if (rationalObj.isSuggested == false) {
                val cellList: MutableList<PeerCell> = ArrayList()
                // the first entry gets no close action
                if (index == 0) {
                    cellList.add(PeerCell("", 14, rowType))
                } else {
                    cellList.add(PeerCell("close", 13, rowType))
                }
                // A selected column's index picks a header label, and that label picks the field
                // to read. A null selection throws here.
                cellList.add(getCellValueForColumn(peersViewModel.companyType, peersViewModel.rpColumnHeaderList[peersViewModel.rpColumnOne.value!!], rationalObj, rowType))
                cellList.add(getCellValueForColumn(peersViewModel.companyType, peersViewModel.rpColumnHeaderList[peersViewModel.rpColumnTwo.value!!], rationalObj, rowType))
                cellModelList.add(cellList)
                rowType = if (rowType == 0) {
                    1
                } else {
                    0
                }
            }
        }
        if (canAddMore) {
            val cellList: MutableList<PeerCell> = ArrayList()
            cellList.add(PeerCell("", 14, rowType))
            cellList.add(PeerCell("", 11, rowType))
            cellList.add(PeerCell("", 11, rowType))
            cellModelList.add(cellList)
        }
        return cellModelList
    }

    /**
     * Produces a blank corner header followed by the two selected labels, with a null selection
     * falling back to index 0. An out-of-range index is caught, so the list can end up shorter
     * than three and no longer match the cell columns.
     */
    private fun createColumnHeaderModelList(peersViewModel: PeersViewModel): List<PeerColumnHeader> {
        val columnHeaderModelList = ArrayList<PeerColumnHeader>()
        columnHeaderModelList.add(PeerColumnHeader(""))
        try {
            columnHeaderModelList.add(PeerColumnHeader(peersViewModel.rpColumnHeaderList[peersViewModel.rpColumnOne.value
                    ?: 0]))
            columnHeaderModelList.add(PeerColumnHeader(peersViewModel.rpColumnHeaderList[peersViewModel.rpColumnTwo.value
                    ?: 0]))
        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        }
        return columnHeaderModelList
    }

    private fun createRowHeaderList(peersViewModel: PeersViewModel): ArrayList<PeerRowHeader> {
        val listData = ArrayList<PeerRowHeader>()
        val rationPerformanceData: List<RationPerformanceData> = peersViewModel.peersRPLiveData?.value?.rationPerformanceData!!
        var rowType = DEFAULT_CELL_TYPE

        for (rRationPerformanceData in rationPerformanceData) {
            if (rRationPerformanceData.isSuggested == false) {
                // For exchange id "47" the header shows scripCode2, otherwise nseScripCode. A null
                // code becomes an empty string.
                val scripCode: String? = if ("47" == peersViewModel.exchangeId) {
                    rRationPerformanceData.scripCode2
                } else {
                    rRationPerformanceData.nseScripCode
                }

                listData.add(PeerRowHeader(scripCode ?: "", rowType))
                rowType = if (rowType == 0) {
                    1
                } else {
                    0
                }
            }
        }
        if (canAddMore) {
            listData.add(PeerRowHeader("Add More", rowType))
        }
        return listData
    }

    /**
     * Each builder reads the view model on its own, so the three lists reflect whatever data and
     * selections the view model holds at the time of this call.
     */
    fun generateListForTableView(peersViewModel: PeersViewModel) {
        mColumnHeaderModelList = createColumnHeaderModelList(peersViewModel)
        mCellModelList = createCellModelList(peersViewModel)
        mRowHeaderModelList = createRowHeaderList(peersViewModel)
    }

    /**
     * Column 0 is the action column. Every other column uses the plain cell type.
     */
    fun getCellItemViewType(column: Int): Int {
        return if (column == 0) {
            CLOSE_TYPE
        } else DEFAULT_CELL_TYPE
    }

    val cellModelList: List<List<PeerCell>>?
        get() = mCellModelList

    val columHeaderModeList: List<PeerColumnHeader>?
        get() = mColumnHeaderModelList

    val rowHeaderModelList: List<PeerRowHeader>?
        get() = mRowHeaderModelList

    /**
     * Maps a header label to one ratio field. An unknown label, or a field that is null, yields
     * "-". The chosen text is passed to formatNumber with a grouped two-decimal pattern.
     */
    fun getCellValueForColumn(companyType: String, columnNumber: String?, ratioPerformanceData: RationPerformanceData, rowColorType: Int): PeerCell {
        var data = "-"
        when (columnNumber) {
            "ROCE %" -> data = ratioPerformanceData.roce ?: "-"
            "INTEREST INCOME TO EARNING ASSETS %" -> data = ratioPerformanceData.interestIncomeByEarningAssets ?: "-"
            "NET NPA %" -> data = ratioPerformanceData.netNPA ?: "-"
            "CAPITAL ADEQUACY RATIO %" -> data = ratioPerformanceData.capitalAdequacyRatio ?: "-"
            "P/B (X)" -> data = ratioPerformanceData.pbAdjusted ?: "-"
            "P/E (X)" -> data = ratioPerformanceData.pE ?: "-"
            "NPM" -> data = ratioPerformanceData.nPM ?: "-"
            "OPM" -> data = ratioPerformanceData.oPM ?: "-"
            "NIM %" -> data = ratioPerformanceData.nim ?: "-"
            "ROA %" -> data = ratioPerformanceData.returnonAssets ?: "-"
            "ROE %" -> data = ratioPerformanceData.returnonEquity ?: "-"
            "CURRENT RATIO" -> data = ratioPerformanceData.currentRatio ?: "-"
            "COST TO INCOME %" -> data = ratioPerformanceData.costToIncome ?: "-"
            "BASIC EPS" -> data = ratioPerformanceData.basicEPS ?: "-"
            "TOTAL DEBT/ EQUITY (X)" -> data = ratioPerformanceData.debtEquityRatio ?: "-"
            "TOTAL DEBT/ CFO (X)" -> data = ratioPerformanceData.debtCFO ?: "-"
            "REV CAGR [3YR]" -> data = ratioPerformanceData.revCAGR ?: "-"
            else -> data = "-"
        }
        return PeerCell(TextFormatUtils.formatNumber(data, "%,.2f"), 11, rowColorType)
    }

    companion object {
        /**
         * Besides serving as the view type, DEFAULT_CELL_TYPE also seeds the alternating row type
         * in both builders.
         */
        val CLOSE_TYPE = 1
        val DEFAULT_CELL_TYPE = 2
    }
}
