/*
 * Builds the three lists a table view needs to compare peer stock performance: column headers, row
 * headers and a grid of cells, all read from a PeersViewModel. generateListForTableView fills all
 * three, and the getters return null until it has run. Only items whose isSuggested is explicitly
 * false become rows. Each row has a close cell followed by two percentage-change cells, chosen by
 * spColumnOne and spColumnTwo. Row headers and cell rows share the same filter and the same
 * alternating color flag, so they line up by index.
 */
package com.et.reader.company.model

import com.et.reader.company.viewmodel.PeersViewModel

class StockPerformanceModel {

    private var canAddMore = false
    var mColumnHeaderModelList: List<PeerColumnHeader>? = null
    var mRowHeaderModelList: ArrayList<PeerRowHeader>? = null
    var mCellModelList: ArrayList<List<PeerCell>>? = null

    /**
     * Read-only views of the lists above.
     */
    val cellModelList: List<List<PeerCell>>?
        get() = mCellModelList

    val columHeaderModeList: List<PeerColumnHeader>?
        get() = mColumnHeaderModelList

    val rowHeaderModelList: List<PeerRowHeader>?
        get() = mRowHeaderModelList

    /**
     * Each kept item yields three cells: a type-14 blank cell if it sits at list index 0,
     * otherwise a "close" type-13 cell, then the two selected column values. The check uses the
     * list index, so if item 0 is skipped, no kept row gets the blank cell.
     */
    private fun createCellModelList(peersViewModel: PeersViewModel): ArrayList<List<PeerCell>> {
        val stockPerformers: List<SPItem>? = peersViewModel.peersSPItemList
        val cellList = ArrayList<List<PeerCell>>()
        // The first kept row gets color 2, and later rows alternate 0 and 1. For example, four
        // kept rows get 2, 0, 1, 0.
        var lastRowColor = 2

        if (stockPerformers != null && stockPerformers.isNotEmpty()) {
            val size = stockPerformers.size
            for (j in 0 until size) {
                val stockPerformer = stockPerformers[j]
                val localCellList: MutableList<PeerCell> = ArrayList()

                // Items whose isSuggested is null or true are skipped here and in
                // createRowHeaderList, which keeps row headers and cell rows aligned.
                if (stockPerformer.isSuggested != null && !stockPerformer.isSuggested!!) {
                    if (j == 0) {
                        localCellList.add(PeerCell("", 14, lastRowColor))
                    } else {
                        localCellList.add(PeerCell("close", 13, lastRowColor))
                    }

                    localCellList.add(getCellValueForColumn(peersViewModel.spColumnOne.value, stockPerformer, lastRowColor))
                    localCellList.add(getCellValueForColumn(peersViewModel.spColumnTwo.value, stockPerformer, lastRowColor))

                    cellList.add(localCellList)

                    if (lastRowColor == 0) {
                        lastRowColor = 1
                    } else {
                        lastRowColor = 0
                    }
                }
            }
        }

        if (canAddMore) {
            //Add More CTA
            val addMoreCellList: MutableList<PeerCell> = ArrayList()
            addMoreCellList.add(PeerCell("", 14, lastRowColor))
            addMoreCellList.add(PeerCell("", 11, lastRowColor))
            addMoreCellList.add(PeerCell("", 11, lastRowColor))
            cellList.add(addMoreCellList)
        }

        return cellList
    }

    private fun createColumnHeaderModelList(peersViewModel: PeersViewModel): List<PeerColumnHeader> {
        val columnList: MutableList<PeerColumnHeader> = ArrayList()

        // This blank header sits above the close-cell column.
        columnList.add(PeerColumnHeader(""))

        // A null selection falls back to index 0. An index past the end of spColumnHeaderList is
        // caught and printed, which leaves the list with fewer than three headers.
        try {
            columnList.add(PeerColumnHeader(peersViewModel.spColumnHeaderList[peersViewModel.spColumnOne.value ?: 0]))
            columnList.add(PeerColumnHeader(peersViewModel.spColumnHeaderList[peersViewModel.spColumnTwo.value ?: 0]))
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
        return columnList
    }

    private fun createRowHeaderList(peersViewModel: PeersViewModel): ArrayList<PeerRowHeader> {
        val stockPerformers: List<SPItem>? = peersViewModel.peersSPItemList
        val rowList = ArrayList<PeerRowHeader>()

        if (stockPerformers != null && stockPerformers.isNotEmpty()) {
            val size = stockPerformers.size
            // This must produce the same color sequence as createCellModelList, so each header is
            // colored like its row's cells.
            var lastRowColor = 2
            for (j in 0 until size) {
                val stockPerformer = stockPerformers[j]
                if (stockPerformer.isSuggested != null && !stockPerformer.isSuggested!!) {
                    // The row label is the second scrip code for symbol "47", otherwise the NSE scrip code
                    val code = if ("47" == peersViewModel.exchangeId) stockPerformer.scripCode2 else stockPerformer.nseScripCode
                    rowList.add(PeerRowHeader(code ?: "", lastRowColor))

                    if (lastRowColor == 0) {
                        lastRowColor = 1
                    } else {
                        lastRowColor = 0
                    }
                }
            }

            if (canAddMore) {
                //Add More CTA
                rowList.add(PeerRowHeader("Add More", lastRowColor))
            }
        }

        return rowList
    }

    /**
     * Each builder reads only the view model, so their order doesn't matter. Each call replaces
     * all three previous lists.
     */
    fun generateListForTableView(peersViewModel: PeersViewModel) {
        mRowHeaderModelList = createRowHeaderList(peersViewModel)
        mColumnHeaderModelList = createColumnHeaderModelList(peersViewModel)
        mCellModelList = createCellModelList(peersViewModel)
    }

    /**
     * Column 0 holds the close cell, and every other column is a value cell.
     */
    fun getCellItemViewType(column: Int): Int {
        if (column == 0) {
            return CLOSE_TYPE
        }
        return DEFAULT_CELL_TYPE
    }

    /**
     * Column indexes 0 to 6 map to the intraday, 1-week, 1-month, 3-month, 6-month, 1-year and
     * 5-year percent change. For example, 3 gives month3PChange. A null or out-of-range index
     * yields "-". The cell type is always 12.
     */
    fun getCellValueForColumn(columnNumber: Int?, stockPerformanceData: SPItem, rowColorType: Int): PeerCell {
        val s: String? = when (columnNumber) {
            0 -> stockPerformanceData.intradayPChange
            1 -> stockPerformanceData.week1PChange
            2 -> stockPerformanceData.month1PChange
            3 -> stockPerformanceData.month3PChange
            4 -> stockPerformanceData.month6PChange
            5 -> stockPerformanceData.year1PChange
            6 -> stockPerformanceData.year5PChange
            else -> "-"
        }

        return PeerCell(s, 12, rowColorType)
    }

    companion object {
        /**
         * These are the view-type ids returned by getCellItemViewType.
         */
        val CLOSE_TYPE = 1
        val DEFAULT_CELL_TYPE = 2
    }

}
