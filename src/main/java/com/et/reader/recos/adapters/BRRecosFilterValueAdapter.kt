/*
 * Shows filter values as a single-choice list whose selection is held in selectedPosition, with -1
 * meaning nothing is chosen. setData installs a new list and clears the selection. A tap records
 * the tapped position, rediffs a copy of the current list so every row rebinds its highlight, and
 * then tells the listener. getSelectedItem reads the choice back.
 */
package com.et.reader.recos.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.EquityFilterValueItemViewBinding
import com.et.reader.recos.interfaces.ItemClickListener
import com.et.reader.recos.model.NseBse

@StabilityInferred(parameters = 0)
class BRRecosFilterValueAdapter(val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<BRRecosFilterValueAdapter.MyViewHolder>() {

    var selectedPosition = -1
    val filterList: ArrayList<NseBse> = arrayListOf()

    inner class MyViewHolder(val binding: EquityFilterValueItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                selectedPosition = absoluteAdapterPosition
                // A copy is needed because updateDiff clears filterList before refilling it from
                // its argument.
                val clone = filterList.clone() as ArrayList<NseBse>
                updateDiff(clone)
                // The listener is called after the rows are updated, so getSelectedItem already
                // returns the tapped value.
                itemClickListener.onItemClick(selectedPosition)
            }
        }

        fun bind() {
            binding.value = filterList[absoluteAdapterPosition].name
            binding.valueTv.isSelected = selectedPosition == absoluteAdapterPosition
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads come from getChangePayload below. An empty list reaches the two-argument
        // overload, so both paths end in bind.
        if (payloads.isNotEmpty()) {
            holder.bind()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BRRecosFilterValueAdapter.MyViewHolder {
        return MyViewHolder(EquityFilterValueItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    fun getSelectedItem(): NseBse? {
        // Returns null when nothing is selected, including right after setData, or when the list
        // is empty.
        if(selectedPosition != -1 && filterList.isNotEmpty()) {
            return filterList[selectedPosition]
        }
        return null
    }

    fun setData(dataList: List<NseBse>) {
        // A new list always starts with no selection, so getSelectedItem returns null until a row
        // of the new list is tapped.
        selectedPosition = -1
        updateDiff(dataList)
    }

    private fun updateDiff(dataList: List<NseBse>) {
        val diffResult = DiffUtil.calculateDiff(ValueDiffUtil(filterList, dataList))
        filterList.clear()
        if (dataList.isNotEmpty()) {
            filterList.addAll(dataList)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ValueDiffUtil(
        private val oldList: List<NseBse>,
        private val newList: List<NseBse>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items are matched by indexId, so a resubmitted copy keeps every row in place instead
            // of removing and reinserting it.
            return oldList[oldItemPosition].indexId == newList[newItemPosition].indexId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Always false, so every matched row is dispatched as changed and gets the new item as
            // a non-empty payload.
            return false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return newList[newItemPosition]
        }
    }

}
