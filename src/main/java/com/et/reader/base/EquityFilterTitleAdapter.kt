/*
 * Shows a row of filter titles, each with a text and a flag that adds a trailing arrow, and tracks
 * one selected position. setData diffs the old list against the new one before replacing it and
 * dispatches the changes. A tap stores the tapped position and calls setData with a copy of the
 * current list, so every row is reported changed and rebinds, and binding the selected row reports
 * its position to the listener.
 */
package com.et.reader.base


import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.EquityFilterTitleItemViewBinding
import com.et.reader.interfaces.FilterItemClickListener

class EquityFilterTitleAdapter(
    val listener: FilterItemClickListener
)
    : RecyclerView.Adapter<EquityFilterTitleAdapter.MyViewHolder>() {

    /**
     * Assigned only in setData, which must run before any row is tapped because the click handler
     * reads it.
     */
    private lateinit var exchange: Exchange
    var selectedPosition: Int = 0

    private val filterNameList = ArrayList<Pair<String, Boolean>>()

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A full bind without payloads goes through the base method, which ends in the
        // two-argument onBindViewHolder; a first payload other than true leaves the row as it was.
        if(payloads.isNullOrEmpty())
            super.onBindViewHolder(holder, position, payloads)
        else {
            if(payloads[0] == true)
                holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = EquityFilterTitleItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filterNameList.size
    }

    fun setData(exchange: Exchange, dataList: ArrayList<Pair<String, Boolean>>) {
        this@EquityFilterTitleAdapter.exchange = exchange


        // The diff is computed before the list is cleared, because the callback holds the live
        // list as its old side.
        val titleDiffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            TitleDiffUtil(
                this@EquityFilterTitleAdapter.filterNameList,
                dataList
            )
        )

        this@EquityFilterTitleAdapter.filterNameList.clear()
        if(dataList.isNotEmpty())
            this@EquityFilterTitleAdapter.filterNameList.addAll(dataList)
        titleDiffResult.dispatchUpdatesTo(this@EquityFilterTitleAdapter)
    }

    @Suppress("NAME_SHADOWING")
    inner class MyViewHolder(val binding: EquityFilterTitleItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener{
                selectedPosition = absoluteAdapterPosition
                // A copy equal to the current list makes every row match its old self in the diff,
                // so the selection change reaches each row as a change payload.
                val newDataList = filterNameList.clone() as ArrayList<Pair<String, Boolean>>
                setData(exchange, newDataList)
            }
            binding.executePendingBindings()
        }

        fun bind() {
            val itemText = filterNameList[absoluteAdapterPosition].first
            val isMenuVisible = filterNameList[absoluteAdapterPosition].second
            if(isMenuVisible) {
                val drawable = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_next_arrow_filter
                )
                binding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            else{
                binding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            binding.title = itemText
            // Binding the selected row also calls the listener, so the listener runs on every
            // rebind of that row, not only on taps.
            if(selectedPosition == absoluteAdapterPosition){
                binding.titleTv.isSelected = true
                listener.onItemClick(selectedPosition)
            }
            else
                binding.titleTv.isSelected = false
        }
    }

    @Suppress("NAME_SHADOWING", "PrivatePropertyName")
    inner class TitleDiffUtil(
        private val oldList: List<Pair<String, Boolean>>,
        private val newList: List<Pair<String, Boolean>>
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
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            // Returning false reports every matched row as changed, so each one gets a payload and
            // rebinds after a diff.
            return false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // A true payload asks for a partial rebind while a position is selected
            return if (selectedPosition != -1) {
                true
            } else null
        }
    }
}
