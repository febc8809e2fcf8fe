/*
 * Adapts peer-comparison data to the TableView library, using one of two table models that the
 * constructor's type picks: 2 gives RatioPerformanceTableModel, any other value gives
 * StockPerformanceModel. A caller fills the table through the matching set…DefaultDataSet method:
 * the model builds column-header, row-header and cell lists from a PeersViewModel, and setAllItems
 * hands them to the library. The library then asks for a view type per column, which the model
 * answers, and calls the create and bind hooks. These pair close-column view types with
 * CloseViewHolder and CloseColumnHeaderViewHolder, and every other type with the peer holders.
 * Each bind stores a band colour resource id in a view tag, and each holder's setBackgroundColor
 * later resolves that tag instead of using the colour it is given.
 */
package com.et.reader.company.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CloseCellLayoutBinding
import com.et.reader.activities.databinding.CloseColHeaderLayoutBinding
import com.et.reader.activities.databinding.FinancialColumnHeaderLayoutBinding
import com.et.reader.activities.databinding.PeersCellLayoutBinding
import com.et.reader.activities.databinding.PeersRowHeaderBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.PeerCell
import com.et.reader.company.model.PeerColumnHeader
import com.et.reader.company.model.PeerRowHeader
import com.et.reader.company.model.RatioPerformanceTableModel
import com.et.reader.company.model.StockPerformanceModel
import com.et.reader.company.viewmodel.PeersViewModel

/**
 * type is fixed at construction and is read in two places: in the casts that pick the table model,
 * and in PeerCellViewHolder, where itemType 12 is drawn plainly when type is 2 and with sign
 * arrows otherwise.
 */
class PeersTableAdapter(val type: Int) : AbstractTableAdapter<PeerColumnHeader, PeerRowHeader, PeerCell>() {
    private val TAG = "PeersTableAdapter"
    /**
     * Held as Any, so it must stay an instance of the class that type selects; the view-type
     * lookups below cast it without checking and would throw ClassCastException otherwise.
     */
    var peerTableModel: Any = if (type == 2) {
        RatioPerformanceTableModel()
    } else {
        StockPerformanceModel()
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: PeerCell?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // Dispatches on the holder class that onCreateCellViewHolder made for this column's view
        // type; a holder of any other class is left unbound.
        when (holder) {
            is PeerCellViewHolder -> {
                holder.bindView(
                    holder.itemView.context,
                    cellItemModel,
                    columnPosition,
                    rowPosition
                )
            }
            is CloseViewHolder -> {
                // The close cell draws no text or colours, so it needs no context.
                holder.bindView(cellItemModel, columnPosition, rowPosition)
            }
        }
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: PeerColumnHeader?,
        columnPosition: Int
    ) {
        when (holder) {
            is PeerColumnHeaderViewHolder -> {
                holder.bindView(columnHeaderItemModel, columnPosition)
            }
            is CloseColumnHeaderViewHolder -> {
                holder.bindView(columnHeaderItemModel, columnPosition)
            }
        }
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: PeerRowHeader?,
        rowPosition: Int
    ) {
        // Only PeerRowHeaderViewHolder can arrive here, because getRowHeaderItemViewType returns a
        // single type.
        when (holder) {
            is PeerRowHeaderViewHolder -> {
                holder.bindData(rowHeaderItemModel)
            }
        }
    }

    /**
     * The view type depends only on the column, so every cell in one column uses the same holder
     * kind.
     */
    override fun getCellItemViewType(columnPosition: Int): Int {
        if (type == 2) {
            return (peerTableModel as RatioPerformanceTableModel).getCellItemViewType(columnPosition)
        } else {
            return (peerTableModel as StockPerformanceModel).getCellItemViewType(columnPosition)
        }
    }

    /**
     * Headers reuse the model's cell lookup, so a column's header holder kind always matches its
     * cells (close header over close cells).
     */
    override fun getColumnHeaderItemViewType(columnPosition: Int): Int {
        if (type == 2) {
            return (peerTableModel as RatioPerformanceTableModel).getCellItemViewType(columnPosition)
        } else {
            return (peerTableModel as StockPerformanceModel).getCellItemViewType(columnPosition)
        }
    }

    /**
     * Returns 0 for every row, so one row-header layout serves every row.
     */
    override fun getRowHeaderItemViewType(rowPosition: Int): Int {
        return 0
    }

    /**
     * The view type is compared against RatioPerformanceTableModel's constants for both models, so
     * StockPerformanceModel's view types are read against the same numbers.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout: View
        if (viewType == RatioPerformanceTableModel.CLOSE_TYPE) {
            layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.close_cell_layout, parent, false)
            // The holder is built from this data-binding inflation.
            val binding = DataBindingUtil.inflate<CloseCellLayoutBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.close_cell_layout, parent, false
            )
            return CloseViewHolder(binding)
        } else if (viewType == RatioPerformanceTableModel.DEFAULT_CELL_TYPE) {
            val binding = DataBindingUtil.inflate<PeersCellLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.peers_cell_layout, parent, false
            )
            return PeerCellViewHolder(binding)
        } else {
            // Any view type other than the two constants falls back to the standard peer cell.
            val binding = DataBindingUtil.inflate<PeersCellLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.peers_cell_layout, parent, false
            )
            return PeerCellViewHolder(binding)
        }
    }

    /**
     * Uses the same view-type mapping as the cells, so a close header is paired with close cells
     * and the financial header layout with peer cells.
     */
    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout: View
        if (viewType == RatioPerformanceTableModel.CLOSE_TYPE) {
            val binding = DataBindingUtil.inflate<CloseColHeaderLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.close_col_header_layout,
                parent,
                false
            )
            return CloseColumnHeaderViewHolder(binding)
        } else if (viewType == RatioPerformanceTableModel.DEFAULT_CELL_TYPE) {
            val binding = DataBindingUtil.inflate<FinancialColumnHeaderLayoutBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.financial_column_header_layout, parent, false
            )
            layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.financial_column_header_layout, parent, false)
            return PeerColumnHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<FinancialColumnHeaderLayoutBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.financial_column_header_layout, parent, false
            )
            return PeerColumnHeaderViewHolder(binding)
        }
    }

    /**
     * Builds the top-left corner over the row-header column, reusing the financials corner layout.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        val corner: View =
            LayoutInflater.from(parent.context).inflate(R.layout.financials_corner_layout, parent, false)
        val periodCornerText = corner.findViewById<TextView>(R.id.finance_period)
        periodCornerText.text = "Name"
        // Clears whatever compound drawables the shared corner layout defines, so only the label
        // shows.
        periodCornerText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        val seperator = corner.findViewById<View>(R.id.corner_sep)
        seperator.visibility = View.GONE
        return corner
    }

    /**
     * Every row header uses the peers_row_header layout.
     */
    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding = DataBindingUtil.inflate<PeersRowHeaderBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.peers_row_header, parent, false
        )
        return PeerRowHeaderViewHolder(binding)
    }

    /**
     * Deletes the same position from both the cell adapter and the row-header adapter so rows stay
     * aligned with their names. Only when updateRowHeader is true are both adapters notified here.
     */
    override fun removeRow(rowPosition: Int, updateRowHeader: Boolean) {
        cellRecyclerViewAdapter.deleteItem(rowPosition)
        rowHeaderRecyclerViewAdapter.deleteItem(rowPosition)
        if (updateRowHeader) {
            cellRecyclerViewAdapter.notifyDataSetChanged()
            rowHeaderRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds one data cell of a peer row; its width is computed so that two data columns share the
     * space left by the row header.
     */
    inner class PeerCellViewHolder(val binding: PeersCellLayoutBinding) : AbstractViewHolder(binding.root) {
        fun bindView(context: Context, cellItemModel: PeerCell?, col: Int, row: Int) {
            // The `!!` means a null cell model throws. Only itemType 11 and 12 are handled; any
            // other value leaves the text, colour and drawable a recycled view held before.
            when (cellItemModel!!.itemType) {
                11 -> {
                    binding.peersCellData.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.talrivo.R.color.color_000000_e4e4e4
                        )
                    )
                    binding.peersCellData.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    // A null value is shown as "-".
                    binding.peersCellData.text =
                        if (cellItemModel.data != null) cellItemModel.data else "-"
                }
                12 -> {
                    // In the ratio table (type 2), itemType 12 is drawn exactly like 11: neutral
                    // colour, no arrow.
                    if (type == 2) {
                        binding.peersCellData.setTextColor(
                            ContextCompat.getColor(
                                binding.peersCellData.context,
                                com.talrivo.R.color.color_000000_e4e4e4
                            )
                        )
                        binding.peersCellData.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        binding.peersCellData.text =
                            if (cellItemModel.data != null) cellItemModel.data else "-"
                    } else {
                        // In the stock table, only non-empty values get sign styling. An empty
                        // string falls to the else branch and shows as empty, because only null
                        // becomes "-".
                        if (cellItemModel.data != null && cellItemModel.data!!.isNotEmpty()) {
                            // The result is matched against 1, 0 and -1; any other return value
                            // leaves the view as it was.
                            val negativeOrPositive =
                                Utils.isPositiveOrNegative(cellItemModel.data)
                            when (negativeOrPositive) {
                                1 -> {
                                    binding.peersCellData.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_green),
                                        null,
                                        null,
                                        null
                                    )
                                    // compoundDrawablePadding is in pixels, so the gap between
                                    // arrow and text is 7 px on every screen density.
                                    binding.peersCellData.compoundDrawablePadding = 7
                                    binding.peersCellData.text =
                                        cellItemModel.data
                                    binding.peersCellData.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_009060
                                        )
                                    )
                                }
                                0 -> {
                                    // Explicitly clears the arrow, because a recycled view may
                                    // still carry the up or down arrow from an earlier binding.
                                    binding.peersCellData.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                    binding.peersCellData.text =
                                        cellItemModel.data
                                    binding.peersCellData.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            com.talrivo.R.color.color_000000_e4e4e4
                                        )
                                    )
                                }
                                -1 -> {
                                    binding.peersCellData.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_red),
                                        null,
                                        null,
                                        null
                                    )
                                    binding.peersCellData.compoundDrawablePadding = 7
                                    // The text passes through Utils.ignoreNegativeCharacter, while
                                    // the red down arrow and the lava colour convey the sign.
                                    binding.peersCellData.text =
                                        Utils.ignoreNegativeCharacter(cellItemModel.data!!)
                                    binding.peersCellData.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.lava
                                        )
                                    )
                                }
                            }
                        } else {
                            binding.peersCellData.setTextColor(
                                ContextCompat.getColor(
                                    binding.peersCellData.context,
                                    com.talrivo.R.color.color_000000_e4e4e4
                                )
                            )
                            binding.peersCellData.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            binding.peersCellData.text =
                                if (cellItemModel.data != null) cellItemModel.data else "-"
                        }
                    }
                }
            }
            // The tag holds a colour resource id, not a resolved colour; setBackgroundColor turns
            // it into a colour later. Band 1 and band 2 get their own shades, and every other
            // value gets the plain background.
            when (cellItemModel.isBanded) {
                1 -> {
                    binding.peersCellContainer.tag = R.color.color_f7f7f7_1e1e1e
                }
                2 -> {
                    binding.peersCellContainer.tag = R.color.color_ffe9e2_1e1e1e
                }
                else -> {
                    binding.peersCellContainer.tag = R.color.color_ffffff_0e0e0e
                }
            }
            // Two data columns share the screen width left beside the row header
            val rowHeaderWidth = itemView.context.resources.getDimension(R.dimen.peers_row_header_width).toInt()
            // Example: with a device width of 1080 px, a row header of 300 px and Utils.getPx(36)
            // at 108 px, the result is (1080 − 408) / 2 = 336 px per column.
            val width =
                (Utils.getDeviceWidth(itemView.context as? Activity) - (rowHeaderWidth + Utils.getPx(36))) / 2
            // Mutates the container's existing layout params in place; the requestLayout call
            // makes the new width take effect.
            val params = binding.peersCellContainer.layoutParams
            params.width = width
            binding.peersCellContainer.requestLayout()
        }

        /**
         * The library's color argument is ignored. The colour comes from the band resource id that
         * bindView left in the container's tag.
         */
        override fun setBackgroundColor(color: Int) {
            binding.peersCellContainer.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    binding.peersCellContainer.tag as? Int ?: 0
                )
            )
        }
    }

    /**
     * Uses the same width formula as PeerCellViewHolder, so each header lines up with the data
     * cells below it.
     */
    inner class PeerColumnHeaderViewHolder(val binding: FinancialColumnHeaderLayoutBinding) :
        AbstractViewHolder(binding.root) {
        fun bindView(columnHeaderItemModel: PeerColumnHeader?, col: Int) {
            // A null header model throws here because of `!!`.
            binding.columnHeaderTextView.text = columnHeaderItemModel!!.data
            val rowHeaderWidth = itemView.context.resources.getDimension(R.dimen.peers_row_header_width).toInt()
            val width =
                (Utils.getDeviceWidth(itemView.context as? Activity) - (rowHeaderWidth + Utils.getPx(36))) / 2
            val params = binding.columnHeaderContainer.layoutParams
            params.width = width
            // requestLayout on the text view also marks its parents, so the container's changed
            // width is applied in the next layout pass.
            binding.columnHeaderTextView.requestLayout()
        }
    }

    /**
     * Shows a peer's name in the left column, with the same band colouring as the cells.
     */
    inner class PeerRowHeaderViewHolder(val binding: PeersRowHeaderBinding) : AbstractViewHolder(binding.root) {
        fun bindData(rowHeaderItemModel: PeerRowHeader?) {
            // An exact match on "Add More" gets the curious_blue colour. A null model gets the
            // neutral colour and null text.
            if ("Add More" == rowHeaderItemModel?.data) {
                binding.peersTitleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.peersTitleTv.context, R.color.curious_blue
                    )
                )
            } else {
                binding.peersTitleTv.setTextColor(
                    ContextCompat.getColor(
                        binding.peersTitleTv.context, com.talrivo.R.color.color_000000_e4e4e4
                    )
                )
            }
            binding.peersTitleTv.text = rowHeaderItemModel?.data

            val band = rowHeaderItemModel?.isBanded
            // When the band is null, the tag keeps whatever the recycled view last held.
            if (band != null) {
                when (band) {
                    1 -> {
                        binding.rowRoot.tag = R.color.color_f7f7f7_1e1e1e
                    }
                    2 -> {
                        binding.rowRoot.tag = R.color.color_ffe9e2_1e1e1e
                    }
                    else -> {
                        binding.rowRoot.tag = R.color.color_ffffff_0e0e0e
                    }
                }
            }
        }

        /**
         * The cast requires bindData to have stored a band resource id in rowRoot's tag first.
         */
        override fun setBackgroundColor(color: Int) {
            binding.rowRoot.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    binding.rowRoot.tag as Int
                )
            )
        }
    }

    /**
     * Holds the close-column cell, whose only content is the remove-stock icon.
     */
    inner class CloseViewHolder(val binding: CloseCellLayoutBinding) : AbstractViewHolder(binding.root) {
        fun bindView(cellItemModel: PeerCell?, col: Int, row: Int) {
            // 13 shows the icon. 14 hides it with INVISIBLE, so the cell keeps its size and rows
            // stay aligned. Other values leave the previous visibility.
            when (cellItemModel!!.itemType) {
                13 -> {
                    binding.removeStockIcon.visibility = View.VISIBLE
                }
                14 -> {
                    binding.removeStockIcon.visibility = View.INVISIBLE
                }
            }
            when (cellItemModel.isBanded) {
                1 -> {
                    binding.closeCellContainer.tag = R.color.color_f7f7f7_1e1e1e
                }
                2 -> {
                    binding.closeCellContainer.tag = R.color.color_ffe9e2_1e1e1e
                }
                else -> {
                    binding.closeCellContainer.tag = R.color.color_ffffff_0e0e0e
                }
            }

            // Uses WRAP_CONTENT, so the close column is sized by its icon rather than by the
            // half-width formula of the data columns.
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val params = binding.closeCellContainer.layoutParams
            params.width = width
            binding.closeCellContainer.requestLayout()
        }

        /**
         * The cast requires bindView to have stored a band resource id in closeCellContainer's tag
         * first.
         */
        override fun setBackgroundColor(color: Int) {
            binding.closeCellContainer.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    binding.closeCellContainer.tag as Int
                )
            )
        }
    }

    /**
     * The header of the close column; the header model is not read, only the width is set.
     */
    inner class CloseColumnHeaderViewHolder(val binding: CloseColHeaderLayoutBinding) :
        AbstractViewHolder(binding.root) {
        fun bindView(columnHeaderItemModel: PeerColumnHeader?, col: Int) {
            // WRAP_CONTENT matches the close cells below, so the header and its column stay the
            // same width.
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val params = binding.closeColContainer.layoutParams
            params.width = width
            binding.closeColContainer.requestLayout()
        }

        // The close column header keeps its layout background.
        override fun setBackgroundColor(color: Int) {
        }
    }

    /**
     * Does nothing unless the adapter was built with type 2, because the safe cast yields null for
     * a StockPerformanceModel.
     */
    fun setRatioPerformanceDefaultDataSet(peersViewModel: PeersViewModel) {
        val ratioPerformance = peerTableModel as? RatioPerformanceTableModel
        if (ratioPerformance != null) {
            ratioPerformance.generateListForTableView(peersViewModel)
            // The model's lists are filled by generateListForTableView, so it must run before
            // setAllItems, which replaces the whole table's contents.
            setAllItems(ratioPerformance.columHeaderModeList, ratioPerformance.rowHeaderModelList, ratioPerformance.cellModelList)
        }
    }

    /**
     * Counterpart for the stock table; it does nothing when type is 2.
     */
    fun setStockPerformanceDefaultDataSet(peersViewModel: PeersViewModel) {
        val stockPerformance = peerTableModel as? StockPerformanceModel
        if (stockPerformance != null) {
            stockPerformance.generateListForTableView(peersViewModel)
            // Same order as the ratio path: the lists are generated first and then passed to
            // setAllItems.
            setAllItems(stockPerformance.columHeaderModeList, stockPerformance.rowHeaderModelList, stockPerformance.cellModelList)
        }
    }

}
