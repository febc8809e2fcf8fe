/*
 * Builds and binds the cells, column headers, row headers and corner view of a TableView grid of
 * financial figures, whose three model classes fill the generic slots of AbstractTableAdapter.
 * Each onCreate method inflates a layout into one of the inner view holders. Each onBind method
 * casts the holder back and fills it from its model. Cells and column headers share one width
 * rule, the screen width minus the row-header dimension divided by numberOfColumn, so both must
 * see the same numberOfColumn to line up. Cells and row headers store a banding colour resource in
 * their root view's tag while binding, and their setBackgroundColor overrides later read it.
 */
package com.et.reader.company.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import androidx.databinding.DataBindingUtil
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FinancialCellLayoutBinding
import com.et.reader.activities.databinding.FinancialsRowHeaderBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.FinancialCell
import com.et.reader.company.model.FinancialColumnHeader
import com.et.reader.company.model.FinancialRowHeader

class GenericFinanceTableAdapter :
    AbstractTableAdapter<FinancialColumnHeader, FinancialRowHeader, FinancialCell>() {
    private val TAG: String = "GenericFinanceTableAdapter"
    /**
     * Number of data columns that share the width left beside the row header; set it before
     * binding, since cell and column-header widths both divide by it and a zero here throws on the
     * integer division.
     */
    var numberOfColumn: Int = 2
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {

        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.financial_cell_layout, parent, false)
        // Inflated through data binding, so the holder reaches financialCellData and
        // financialCellContainer through generated fields.
        val viewDataBinding = DataBindingUtil.inflate<FinancialCellLayoutBinding>(
            layoutInflater,
            R.layout.financial_cell_layout,
            parent,
            false
        )
        return FinancialCellViewHolder(viewDataBinding)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {


        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            layoutInflater.inflate(R.layout.financial_column_header_layout, parent, false)
        // Column headers use plain findViewById lookups in their holder rather than a binding.
        return FinancialColumnHeaderViewHolder(view)

    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding = DataBindingUtil.inflate<FinancialsRowHeaderBinding>(
            layoutInflater,
            R.layout.financials_row_header,
            parent,
            false
        )

        return FinancialsRowHeaderViewHolder(viewDataBinding)
    }

    /**
     * The corner view is inflated per request and never bound to any model.
     */
    override fun onCreateCornerView(parent: ViewGroup): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            layoutInflater.inflate(R.layout.financials_corner_layout, parent, false)
        return view
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: FinancialCell?,
        columnPosition: Int,
        rowPosition: Int
    ) {


        // The cast holds because onCreateCellViewHolder only creates FinancialCellViewHolder and
        // every cell view type is 0.
        val cellHolder = holder as FinancialCellViewHolder
        val context = cellHolder.itemView.context
        cellHolder.bindView(context, cellItemModel, columnPosition, rowPosition)
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: FinancialColumnHeader?,
        columnPosition: Int
    ) {
        // Takes the header model's first component as its title; a null model throws here.
        val (dataTitle) = columnHeaderItemModel!!

        val columnHolder = holder as FinancialColumnHeaderViewHolder
        columnHolder.column_header_textView.text = dataTitle
        val defaultRowHeaderWidth =
            columnHolder.itemView.resources.getDimension(R.dimen.finance_row_header_width).toInt()
        // Example: a 1080 px screen with a 360 px row header and numberOfColumn 2 gives (1080 -
        // 360) / 2 = 360 px per column, and integer division drops any remainder. A context that
        // is not an Activity reaches Utils.getDeviceWidth as null.
        columnHolder.column_header_container.layoutParams.width =
            (Utils.getDeviceWidth(columnHolder.column_header_container.context as? Activity) - defaultRowHeaderWidth) / numberOfColumn
        columnHolder.column_header_textView.requestLayout()
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: FinancialRowHeader?,
        rowPosition: Int
    ) {

        // Unlike the cell and column paths, a holder of another type is skipped instead of failing
        // a cast.
        if (holder is FinancialsRowHeaderViewHolder) {
            holder.bindData(rowHeaderItemModel)
        }
    }

    /**
     * One view type per part of the table, so each create method builds a single holder kind.
     */
    override fun getCellItemViewType(columnPosition: Int): Int {
        return 0
    }

    override fun getColumnHeaderItemViewType(columnPosition: Int): Int {
        return 0
    }

    override fun getRowHeaderItemViewType(rowPosition: Int): Int {
        return 0
    }

    /**
     * Renders one figure: bindView picks text, arrow and colour from the model's style code and
     * records the banding colour that setBackgroundColor applies.
     */
    inner class FinancialCellViewHolder(val binding: FinancialCellLayoutBinding) :
        AbstractViewHolder(
            binding.root
        ) {

        fun bindView(
            context: Context,
            cellItemModel: FinancialCell?,
            col: Int,
            row: Int
        ) {
            // The components are the display text, a style code (12 or 11) and whether the row is
            // banded; a null model throws. Any other code leaves the text, colour and arrow from
            // the holder's previous binding in place, since holders are recycled.
            val (data, isNewAdded, isBanded) = cellItemModel!!
            when (isNewAdded) {

                // 12: signed value shown with an up or down arrow
                12 -> {
                    if (!data.isNullOrEmpty()) {
                        // Only -1, 1 and 0 are handled; any other result from
                        // Utils.isPositiveOrNegative leaves the view as it was.
                        when (Utils.isPositiveOrNegative(data)) {


                            -1 -> {
                                binding.financialCellData.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_red),
                                    null,
                                    null,
                                    null
                                )
                                binding.financialCellData.compoundDrawablePadding = 7
                                // The red down arrow marks the sign, so the text goes through
                                // Utils.ignoreNegativeCharacter instead of being shown raw as in
                                // the positive branch.
                                binding.financialCellData.text = Utils.ignoreNegativeCharacter(data)
                                binding.financialCellData.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.lava
                                    )
                                )
                            }
                            1 -> {
                                binding.financialCellData.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_green),
                                    null,
                                    null,
                                    null
                                )
                                binding.financialCellData.compoundDrawablePadding = 7
                                binding.financialCellData.text = data
                                binding.financialCellData.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_009060
                                    )
                                )
                            }
                            0 -> {
                                // Clears any arrow left from an earlier binding of this recycled
                                // holder; the drawable padding set by the other branches stays as
                                // it was.
                                binding.financialCellData.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                binding.financialCellData.text = data
                                binding.financialCellData.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.talrivo.R.color.color_000000_e4e4e4
                                    )
                                )
                            }
                        }
                    } else {
                        // Null or empty data shows a dash with no arrow, in the neutral colour.
                        binding.financialCellData.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        binding.financialCellData.text = "-"
                        binding.financialCellData.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.talrivo.R.color.color_000000_e4e4e4
                            )
                        )
                    }
                }
                // 11: plain value without an arrow
                11 -> {
                    binding.financialCellData.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.talrivo.R.color.color_000000_e4e4e4
                        )
                    )
                    binding.financialCellData.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )

                    // Example: null or "" shows "-", while "12.5" is shown unchanged.
                    binding.financialCellData.text = if (data.isNullOrEmpty()) "-" else data

                }
            }
            // Stores a colour resource id, not a resolved colour, in the tag; setBackgroundColor
            // resolves it, so this must run before that call or the Int cast there fails.
            binding.financialCellContainer.tag =
                if (isBanded) R.color.color_f7f7f7_1e1e1e else R.color.color_ffffff_0e0e0e

            val defaultRowHeaderWidth =
                itemView.context.resources.getDimension(R.dimen.finance_row_header_width).toInt()

            // Same width formula as the column header, so cells line up under their headers.
            binding.financialCellContainer.layoutParams.width =
                (Utils.getDeviceWidth(itemView.context as? Activity) - defaultRowHeaderWidth) / numberOfColumn
            binding.financialCellContainer.requestLayout()

        }

        /**
         * Ignores the passed colour and applies the banded or plain colour resource that bindView
         * recorded in the tag.
         */
        override fun setBackgroundColor(color: Int) {
           binding.financialCellContainer.setBackgroundColor(
                ContextCompat.getColor(itemView.context, binding.financialCellContainer.tag as Int)
            )
        }
    }

    /**
     * Keeps direct references to the header container, whose width onBindColumnHeaderViewHolder
     * sets, and to the title text.
     */
    inner class FinancialColumnHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        val column_header_container: RelativeLayout =
            itemView.findViewById(R.id.column_header_container)
        val column_header_textView: TextView = itemView.findViewById(R.id.column_header_textView)

    }

    inner class FinancialsRowHeaderViewHolder(val binding: FinancialsRowHeaderBinding) :
        AbstractViewHolder(
            binding.root
        ) {

        fun bindData(rowHeaderItemModel: FinancialRowHeader?) {
            // A null model sets the title to null and leaves the tag from any earlier binding
            // unchanged.
            binding.financialsTitleTv.text = rowHeaderItemModel?.data
            rowHeaderItemModel?.let {

                if (it.isBanded) {
                    binding.rowRoot.tag = R.color.color_f7f7f7_1e1e1e
                } else {
                    binding.rowRoot.tag = R.color.color_ffffff_0e0e0e
                }

            }
        }

        /**
         * Like the cell holder, applies the tag's colour resource instead of the argument; only
         * bindData with a non-null model sets that tag.
         */
        override fun setBackgroundColor(color: Int) {
            binding.rowRoot.setBackgroundColor(
                ContextCompat.getColor(itemView.context, binding.rowRoot.tag as Int)
            )
        }
    }
}
