/*
 * Lists the screener fields applied as filters, binding each one through FieldViewHolder with the
 * shared listener and the whole list. New lists come in through setData, which compares them with
 * the current contents using DiffUtil and sends only the resulting inserts, removals, moves and
 * changes. The diff callback returns the new item as a change payload, so a changed row goes
 * through the payload bind, which rebinds it fully.
 */
package com.et.reader.screener.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.ItemFieldScreenerBinding
import com.et.reader.screener.listener.ScreenerFieldListener
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.view.FieldViewHolder

class AppliedFilterAdapter(
    val listener: ScreenerFieldListener,
) :
    RecyclerView.Adapter<FieldViewHolder>() {
    /**
     * Each holder receives this whole list on bind, not just its own item.
     */
    val dataList = ArrayList<ScreenerCategoryField>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FieldViewHolder {
        val view = ItemFieldScreenerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FieldViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val data = dataList[position]
        holder.bindViewHolder(data, position, dataList)
    }

    override fun onBindViewHolder(
        holder: FieldViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload comes from getChangePayload and rebinds the row fully; an empty one
        // falls back to the base call, which runs the two-argument bind above.
        if (payloads.isNotEmpty()) {
            val data = dataList[position]
            holder.bindViewHolder(data, position, dataList)
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    fun setData(list: ArrayList<ScreenerCategoryField>) {
        // The diff must run before dataList is cleared, because the callback's old list is
        // dataList itself; clearing first would make every row look newly inserted.
        val diffUtilCallback = FilterDiffUtil(dataList, list)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        dataList.clear()
        if (list.isNotEmpty()) {
            dataList.addAll(list)
        }
        diffResult.dispatchUpdatesTo(this)
    }


    inner class FilterDiffUtil(
        private val oldList: List<ScreenerCategoryField>,
        private val newList: List<ScreenerCategoryField>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Rows match when both displayName and selectedData are equal. For example, a field
            // whose selectedData changes counts as a removal plus an insertion, not an in-place
            // change.
            return oldItem.displayName == newItem.displayName && oldItem.selectedData == newItem.selectedData
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses the model's equals; matching rows that differ here are dispatched as changes
            // carrying the new item as payload.
            return oldList[oldItemPosition]== newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return newList[newItemPosition]
        }
    }

}
