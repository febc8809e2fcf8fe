/*
 * Supplies the views for a table that has column headers, cells and three kinds of row header,
 * sized so that two data columns share the screen width beside the row header. The table library
 * asks for view types, creates holders through the onCreate methods, and then binds models through
 * the onBind methods. Each row header's type comes from its item's itemType, which picks a title,
 * sub-title or blank holder. Title, sub-title and cell holders store a colour resource in their
 * container's tag while binding. Their setBackgroundColor later reads that tag, so binding must
 * come before the library colours a row.
 */
package com.et.reader.company.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.et.fonts.FontFactory
import androidx.databinding.DataBindingUtil
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import androidx.core.widget.ImageViewCompat
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ShTotalCellLayoutBinding
import com.et.reader.activities.databinding.ShTotalRowHeaderBinding
import com.et.reader.activities.databinding.ShTotalRowSubHeaderBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.ShTotalCell
import com.et.reader.company.model.ShTotalColumnHeader
import com.et.reader.company.model.ShTotalRowHeader
import com.et.reader.company.view.BlankTableViewItem

class SHTotalTableAdapter : AbstractTableAdapter<ShTotalColumnHeader, ShTotalRowHeader, ShTotalCell>() {

    /**
     * Every cell uses this one layout and holder, since getCellItemViewType always returns 0.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val binding: ShTotalCellLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.sh_total_cell_layout, parent, false)
        return QoQCellViewHolder(binding)
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val columnHeader = LayoutInflater.from(parent.context).inflate(R.layout.sh_qoq_column_header_layout, parent, false)
        return QoQColumnHeaderViewHolder(columnHeader)
    }

    /**
     * viewType is the itemType returned by getRowHeaderItemViewType, so a null row item arrives
     * here as 0 and gets a blank row.
     */
    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        // 1: title row, 2: sub-title row, anything else: blank row
        return when(viewType) {
            1 -> {
                val binding: ShTotalRowHeaderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.sh_total_row_header, parent, false)
                QoQRowHeaderTitleViewHolder(binding)
            }
            2 -> {
                val binding: ShTotalRowSubHeaderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.sh_total_row_sub_header, parent, false)
                QoQRowHeaderSubTitleViewHolder(binding)
            }
            else -> {
                val layout = LayoutInflater.from(parent.context).inflate(R.layout.view_item_blank, parent, false)
                BlankTableViewItem(layout)
            }
        }

    }

    override fun onCreateCornerView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.sh_total_corner_layout, parent, false)
    }

    /**
     * The unchecked cast holds because onCreateCellViewHolder only ever creates QoQCellViewHolder.
     */
    override fun onBindCellViewHolder(holder: AbstractViewHolder, cellItemModel: ShTotalCell?, columnPosition: Int, rowPosition: Int) {
        (holder as QoQCellViewHolder).bindView(cellItemModel)

    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,  columnHeaderItemModel: ShTotalColumnHeader?, columnPosition: Int
    ) {
        // Destructuring takes the header model's first component as the label text; the model must
        // be non-null or the cast fails.
        val (data) = columnHeaderItemModel as ShTotalColumnHeader
        (holder as QoQColumnHeaderViewHolder).column_header_textView.text = data
        val rowHeaderWidth = holder.itemView.context.resources.getDimension(R.dimen.sh_row_header_width).toInt()
        // Each column header gets half of the width left over after the row header. For example, a
        // device width of 1080 px and a row header of 300 px give (1080 - 300) / 2 = 390 px, and
        // integer division drops any odd pixel. A context that is not an Activity is passed to
        // getDeviceWidth as null.
        holder.column_header_container.layoutParams.width =
            (Utils.getDeviceWidth(if (holder.itemView.context is Activity) holder.itemView.context as Activity else null) - rowHeaderWidth) / 2
        holder.column_header_textView.requestLayout()

    }

    /**
     * Blank rows match neither branch, so their holder is left unbound.
     */
    override fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: ShTotalRowHeader?, rowPosition: Int) {
        if (holder is QoQRowHeaderTitleViewHolder) {
            holder.bindData(rowHeaderItemModel)
        } else  if (holder is QoQRowHeaderSubTitleViewHolder) {
            holder.bindData(rowHeaderItemModel)
        }

    }


    override fun getColumnHeaderItemViewType(columnPosition: Int): Int {
        return 0
    }

    /**
     * Reads mRowHeaderItems, the row header list held by the base adapter, so rowPosition must be
     * inside that list.
     */
    override fun getRowHeaderItemViewType(rowPosition: Int): Int {
        val item = mRowHeaderItems[rowPosition]
        return item?.itemType ?: 0
    }

    override fun getCellItemViewType(columnPosition: Int): Int {
        return 0
    }

    inner class QoQColumnHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        val column_header_container = itemView.findViewById<RelativeLayout>(R.id.column_header_container)
        val column_header_textView = itemView.findViewById<TextView>(R.id.column_header_textView)
    }

    inner class QoQRowHeaderTitleViewHolder(val binding: ShTotalRowHeaderBinding) : AbstractViewHolder(binding.root) {

        /**
         * The label is set even for a null model. The separator, bullet tint and band tag change
         * only when a model is present, so with a null model they keep whatever the recycled view
         * last had.
         */
        fun bindData(rowHeaderItemModel: ShTotalRowHeader?){
            binding.rhTotalTitleTv.text = rowHeaderItemModel?.data
            rowHeaderItemModel?.let {
                binding.rhTotalTitleSeprator.setVisibility(if (it.sepratorVisibility) View.VISIBLE else View.GONE)
                // dotColor is used directly as a colour value, not as a resource id.
                ImageViewCompat.setImageTintList(binding.rhTotalTitleBullet, ColorStateList.valueOf(it.dotColor))
                // The tag keeps the background colour resource used by setBackgroundColor
                if (it.isBanded){
                    binding.rowHeaderContainer.setTag(R.color.color_f7f7f7_1e1e1e)
                } else {
                    binding.rowHeaderContainer.setTag(R.color.color_ffffff_0e0e0e)
                }
            }
        }
        /**
         * Ignores p_nColor and resolves the resource id kept in the tag. bindData must first have
         * run with a non-null model; otherwise the tag is not an Int and the cast fails.
         */
        override fun setBackgroundColor(p_nColor: Int) {
            binding.rowHeaderContainer.setBackgroundColor(ContextCompat.getColor(itemView.context, binding.rowHeaderContainer.tag as Int))
        }
    }

    inner class QoQRowHeaderSubTitleViewHolder(val binding: ShTotalRowSubHeaderBinding) : AbstractViewHolder(binding.root) {

        /**
         * Works like the title holder's bindData, but with no bullet to tint.
         */
        fun bindData(rowHeaderItemModel: ShTotalRowHeader?){
            binding.rhTotalSubTitleTv.text = rowHeaderItemModel?.data
            rowHeaderItemModel?.let {
                binding.rhTotalSubTitleSeprator.setVisibility(if (it.sepratorVisibility) View.VISIBLE else View.GONE)
                if (it.isBanded){
                    binding.rowSubHeaderContainer.setTag(R.color.color_f7f7f7_1e1e1e)
                } else {
                    binding.rowSubHeaderContainer.setTag(R.color.color_ffffff_0e0e0e)
                }
            }
        }

        /**
         * Follows the same tag rule as the title holder: the colour comes from
         * rowSubHeaderContainer's tag, not from p_nColor.
         */
        override fun setBackgroundColor(p_nColor: Int) {
            binding.rowSubHeaderContainer.setBackgroundColor(ContextCompat.getColor(itemView.context, binding.rowSubHeaderContainer.tag as Int))
        }

    }

    inner class QoQCellViewHolder(val binding: ShTotalCellLayoutBinding) : AbstractViewHolder(binding.root) {

        fun bindView(cellItemModel: ShTotalCell?) {
            // Takes the model's first four components; the model must be non-null and its data
            // must be a String.
            val (data, dataType, sepratorVisibility, isBanded) = cellItemModel as ShTotalCell
            binding.shTotalCellData.setText(data as String)
            // 11: plain value, 12: signed value coloured by sign, 13: secondary text
            when(dataType) {
                // There is no else branch, so any other dataType keeps the typeface and text
                // colour the recycled view last had.
                11 -> {
                    binding.shTotalCellData.setTypeface(FontFactory.getFont(binding.shTotalCellData.context, "fonts/Montserrat-Medium.ttf"))
                    binding.shTotalCellData.setTextColor(ContextCompat.getColor(binding.shTotalCellData.context, com.talrivo.R.color.color_000000_e4e4e4))
                }
                12 -> {
                    binding.shTotalCellData.setTypeface(FontFactory.getFont(binding.shTotalCellData.context, "fonts/Montserrat-Medium.ttf"))
                    // Text that cannot be parsed counts as 0 and so shows green. For example,
                    // "-1.25" parses to -1.25 and shows lava, while "12.5%" fails to parse and
                    // shows green.
                    val value = data.toFloatOrNull() ?: 0f
                    if (value >= 0) {
                        binding.shTotalCellData.setTextColor(ContextCompat.getColor(binding.shTotalCellData.context, R.color.pigment_green))
                    } else {
                        binding.shTotalCellData.setTextColor(ContextCompat.getColor(binding.shTotalCellData.context, R.color.lava))
                    }

                }
                13 -> {
                    binding.shTotalCellData.setTypeface(FontFactory.getFont(binding.shTotalCellData.context, "fonts/Montserrat-Regular.ttf"))
                    binding.shTotalCellData.setTextColor(ContextCompat.getColor(binding.shTotalCellData.context, R.color.color_727272_777777))
                }
            }
            if (sepratorVisibility){
                binding.shTotalCellSeparator.setVisibility(View.VISIBLE)
            } else {
                binding.shTotalCellSeparator.setVisibility(View.GONE)

            }
            // Only the resource id is stored here; the background is actually painted when the
            // library calls setBackgroundColor.
            if (isBanded){
                binding.shTotalCellContainer.setTag(R.color.color_f7f7f7_1e1e1e)
            } else {
                binding.shTotalCellContainer.setTag(R.color.color_ffffff_0e0e0e)
            }
            // Uses the same formula as the column headers, (device width - row header width) / 2,
            // so each cell lines up under its header.
            val rowHeaderWidth = itemView.context.resources.getDimension(R.dimen.sh_row_header_width).toInt()
            binding.shTotalCellContainer.layoutParams.width =
                (Utils.getDeviceWidth(if (itemView.context is Activity) itemView.context as Activity else null) - rowHeaderWidth) / 2
            binding.shTotalCellContainer.requestLayout()
        }

        /**
         * bindView sets the tag this reads, so bindView must run before the library colours the
         * cell.
         */
        override fun setBackgroundColor(p_nColor: Int) {
            binding.shTotalCellContainer.setBackgroundColor(ContextCompat.getColor(itemView.context, binding.shTotalCellContainer.tag as Int))
        }

    }
}
