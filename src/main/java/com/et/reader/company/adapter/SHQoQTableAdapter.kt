/*
 * Supplies the TableView library with the views for a quarter-over-quarter table: a corner view,
 * column headers, title or sub-title row headers, and text cells. The library calls the onCreate
 * methods with a view type to inflate holders, then calls the onBind methods with each model. Row
 * header view types come from each model's itemType, while column headers and cells share a single
 * type. Column headers and cells both set their width to the device width minus the row header
 * dimension, divided by noOfQuarters, so that field must be set before binding and must not be
 * zero.
 */
package com.et.reader.company.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.et.fonts.FontFactory
import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import androidx.core.widget.ImageViewCompat
import com.et.reader.activities.R
import com.et.reader.company.helper.Utils
import com.et.reader.company.model.ShQoqCell
import com.et.reader.company.model.ShQoqColumnHeader
import com.et.reader.company.model.ShQoqRowHeader
import com.et.reader.company.view.BlankTableViewItem

class SHQoQTableAdapter : AbstractTableAdapter<ShQoqColumnHeader, ShQoqRowHeader, ShQoqCell>() {

    private val TAG: String = "SHQoQTableAdapter"

    /**
     * Number of quarter columns that share the width left after the row header. It is read on
     * every column header and cell bind, so a change affects only views bound after it. Example: a
     * device width of 1080 px and a row header of 360 px with 3 quarters gives 240 px per column.
     */
    var noOfQuarters=3

    override fun onCreateCornerView(parent: ViewGroup): View {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.sh_qoq_corner_layout, parent, false)
        return layout
    }

    override fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.sh_qoq_column_header_layout, parent, false)
        return QoQColumnHeaderViewHolder(layout)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        // View type 1 from getRowHeaderItemViewType gives the title holder and 2 gives the
        // sub-title holder. Any other value, including the 0 returned for a null model, gives a
        // blank item.
        when (viewType) {
            1 ->{
                val layout = LayoutInflater.from(parent.context).inflate(R.layout.sh_qoq_row_header, parent, false)
                return QoQRowHeaderTitleViewHolder(layout)
            }
            2 ->{
                val layout = LayoutInflater.from(parent.context).inflate(R.layout.sh_qoq_row_sub_header, parent, false)
                return QoQRowHeaderSubTitleViewHolder(layout)
            }
            else -> {
                val layout = LayoutInflater.from(parent.context).inflate(R.layout.view_item_blank, parent, false)
                return BlankTableViewItem(layout)
            }
        }
    }

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.sh_qoq_cell_layout, parent, false)
        return QoQCellViewHolder(layout)
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: ShQoqColumnHeader?,
        columnPosition: Int
    ) {
        // Destructuring takes the model's first component as the header label. The cast throws if
        // the library passes a null model.
        val (data) = columnHeaderItemModel as ShQoqColumnHeader
        (holder as QoQColumnHeaderViewHolder).column_header_textView.text=data

        // Space left after the row header is shared equally by the quarter columns
        val cellWidth = holder.itemView.context.resources.getDimension(R.dimen.sh_row_header_width).toInt()
        // The context is cast with as?, so a context that is not an Activity passes null to
        // Utils.getDeviceWidth.
        holder.column_header_container.layoutParams.width=(Utils.getDeviceWidth(holder.itemView.context as? Activity)-cellWidth)/noOfQuarters
        holder.column_header_textView.requestLayout()
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: ShQoqRowHeader?,
        rowPosition: Int
    ) {
        // Holders of any other type, such as BlankTableViewItem, are left unbound.
        when (holder) {
            is QoQRowHeaderTitleViewHolder -> {
                holder.bindData(rowHeaderItemModel)
            }
            is QoQRowHeaderSubTitleViewHolder -> {
                holder.bindData(rowHeaderItemModel)
            }
        }

    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: ShQoqCell?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        (holder as QoQCellViewHolder).bindView(cellItemModel,columnPosition,rowPosition)
    }

    override fun getColumnHeaderItemViewType(columnPosition: Int): Int {
        return 0
    }

    override fun getRowHeaderItemViewType(rowPosition: Int): Int {
        // mRowHeaderItems is the row header list inherited from the base adapter. A null entry
        // maps to type 0, which is the blank view.
        val rowHeadder = mRowHeaderItems[rowPosition]
        return rowHeadder?.itemType ?: 0
    }

    override fun getCellItemViewType(columnPosition: Int): Int {
     return 0
    }

    inner class QoQColumnHeaderViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        val column_header_container=itemView.findViewById<RelativeLayout>(R.id.column_header_container)
        val column_header_textView = itemView.findViewById<TextView>(R.id.column_header_textView)
    }

    inner class QoQCellViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        fun bindView(cellItemModel: ShQoqCell?, col: Int, row: Int) {
            // The components are, in order, the cell text, a style code and whether the separator
            // shows. The text is cast to String, so a model holding any other type throws.
            val (data, textTypeVal, seprator) = cellItemModel as ShQoqCell
            val cellData = itemView.findViewById<TextView>(R.id.cell_data)
            val cellSeprator = itemView.findViewById<View>(R.id.cell_separator)
            val cell_container = itemView.findViewById<View>(R.id.cell_container)

            cellData.text = data as String
            // Style 1 uses the medium font with one colour resource, and style 2 uses the regular
            // font with another. Any other code keeps the font and colour the recycled view
            // already had.
            when (textTypeVal) {
                1 -> {
                    cellData.typeface = FontFactory.getFont(cellData.context,"fonts/Montserrat-Medium.ttf")
                    cellData.setTextColor(ContextCompat.getColor(cellData.context, com.talrivo.R.color.color_000000_e4e4e4))
                }
                2 -> {
                    cellData.typeface = FontFactory.getFont(cellData.context,"fonts/Montserrat-Regular.ttf")
                    cellData.setTextColor(ContextCompat.getColor(cellData.context, R.color.color_727272_777777))
                }
            }

            // Visibility is set in both branches because a recycled holder keeps the previous
            // cell's state.
            if(seprator){
                cellSeprator.visibility=View.VISIBLE

            }else{
                cellSeprator.visibility=View.GONE

            }
            // Cells use the same width rule as column headers, so each column lines up under its
            // header.
            val cellWidth = itemView.context.resources.getDimension(R.dimen.sh_row_header_width).toInt()
             cell_container.layoutParams.width=(Utils.getDeviceWidth(itemView.context as? Activity)-cellWidth)/noOfQuarters
            cell_container.requestLayout()
        }
    }

    inner class QoQRowHeaderSubTitleViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        fun bindData(rowHeader: ShQoqRowHeader?) {
            val rhDataTextView = itemView.findViewById<TextView>(R.id.rh_qoq_sub_title_tv)
            val rhSubTitleSeprator = itemView.findViewById<View>(R.id.rh_qoq_sub_title_seprator)
            rhDataTextView.text=rowHeader?.data
            // For a null model the text is set to null, but the separator keeps whatever
            // visibility the recycled view had.
            if (rowHeader != null) {
              rhSubTitleSeprator.visibility=if(rowHeader.sepratorVisibility)View.VISIBLE else View.GONE
            }
        }
    }

    inner class QoQRowHeaderTitleViewHolder(itemView: View) : AbstractViewHolder(itemView) {
        fun bindData(rowHeader: ShQoqRowHeader?) {
            val rhDataTextView = itemView.findViewById<TextView>(R.id.rh_qoq_title_tv)
            val rhTitleSeprator = itemView.findViewById<View>(R.id.rh_qoq_title_seprator)
            val rhTitleDot = itemView.findViewById<ImageView>(R.id.rh_qoq_title_bullet)
            rhDataTextView.text=rowHeader?.data
            if (rowHeader != null) {
                rhTitleSeprator.visibility=if(rowHeader.sepratorVisibility)View.VISIBLE else View.GONE
                // dotColor is used as a colour int to build a single-colour tint for the bullet
                // image.
                ImageViewCompat.setImageTintList(rhTitleDot, ColorStateList.valueOf(rowHeader.dotColor))
            }
        }
    }
}
