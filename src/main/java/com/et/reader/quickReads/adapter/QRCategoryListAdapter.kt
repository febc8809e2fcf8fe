/*
 * RecyclerView adapter for a list of SectionItem categories shown in a bottom sheet.
 * onBindViewHolder loads each category image with Glide and sets the name and headline. It shows a
 * count badge when newsItemCount is above zero and dims every row except the one at selectedPos. A
 * tap moves the selection, rebinds the old and new rows, and passes the item to the OnItemSelected
 * callback. The host sets the selection through setSelectedPos and forwards sheet states through
 * updateItemView.
 */
package com.et.reader.quickReads.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.et.reader.activities.R
import com.et.reader.quickReads.helper.QuickReadViewModel
import com.et.reader.quickReads.modals.SectionItem
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Category strip of the quick reads sheet. The selected category is highlighted, each category
 * shows how many stories it holds, and the names are shown only while the sheet is expanded.
 */
class QRCategoryListAdapter(
    private val itemList: List<SectionItem>,
    val context: Context,
    private val onItemSelected: OnItemSelected,
    private val viewModel: QuickReadViewModel
) : RecyclerView.Adapter<QRCategoryListAdapter.ViewHolder>() {

    /**
     * Starts at the first row. setSelectedPos changes it without notifying, so the caller must
     * trigger a rebind for the highlight to move.
     */
    private var selectedPos = 0
    /**
     * The last sheet state passed in. Rows bind as collapsed until updateItemView reports
     * STATE_EXPANDED.
     */
    private var sheetState = BottomSheetBehavior.STATE_COLLAPSED

    fun setSelectedPos(position: Int) {
        selectedPos = position
    }

    /** Follows the bottom sheet: names are shown when it is expanded. */
    fun updateItemView(state: Int) {
        // Only a real change rebinds all rows, because every row's label visibility depends on the
        // state. Repeating the same state does nothing.
        if (sheetState != state) {
            sheetState = state
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // catim is used when it is not null, otherwise im. An empty catim is still passed to Glide
        // as is.
        loadImage(context, item.catim ?: item.im, holder.iVCategory)
        holder.header.text = item.hl
        holder.headingTv.text = item.catname
        val expanded = sheetState == BottomSheetBehavior.STATE_EXPANDED
        holder.headingTv.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.header.visibility = if (expanded) View.VISIBLE else View.GONE
        // A zero or negative count hides the badge. A count of 3, for example, shows "3".
        if (item.newsItemCount > 0) {
            holder.tvNoti.visibility = View.VISIBLE
            holder.tvNoti.text = item.newsItemCount.toString()
        } else {
            holder.tvNoti.visibility = View.GONE
        }
        val selected = position == selectedPos
        holder.itemView.isSelected = selected
        holder.itemView.alpha = if (selected) 1f else 0.6f
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so a row that
            // has moved still selects the right item. NO_POSITION means the row is no longer in
            // the adapter, and the tap is ignored.
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPos
            selectedPos = current
            // Both rows rebind: the old one dims to 0.6 alpha and the new one is marked selected.
            // Tapping the selected row rebinds that same position twice.
            notifyItemChanged(previous)
            notifyItemChanged(current)
            onItemSelected.onItemSelected(itemList[current], current)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNoti: TextView = view.findViewById(R.id.tvQRCategoryNotificationCounter)
        val iVCategory: ImageView = view.findViewById(R.id.categoryImage)
        val header: TextView = view.findViewById(R.id.tv_category_name)
        val headingTv: TextView = view.findViewById(R.id.headingTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_qr_category_list_entry, parent, false)
        return ViewHolder(itemView)
    }

    private fun loadImage(context: Context, url: String?, image: ImageView) {
        Glide.with(context)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(image)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    companion object {
        interface OnItemSelected {
            fun onItemSelected(item: SectionItem, pos: Int)
        }
    }
}
