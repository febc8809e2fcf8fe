/*
 * Shows filter titles as selectable rows; each entry pairs the title text with a flag that adds a
 * trailing arrow icon. Tapping a row moves selectedPosition there and resubmits a copy of the same
 * list through setData, whose diff marks every row as changed so the highlight is redrawn. Binding
 * the selected row reports its position to the listener.
 */
package com.et.reader.recos.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.activities.databinding.EquityFilterTitleItemViewBinding
import com.et.reader.base.Exchange
import com.et.reader.recos.interfaces.ItemClickListener

@StabilityInferred(parameters = 0)
class BRRecosFilterTitleAdapter(val listener: ItemClickListener) :
    RecyclerView.Adapter<BRRecosFilterTitleAdapter.MyViewHolder>() {

    /**
     * Kept only so it can be passed back into setData when a tap resubmits the list.
     */
    private lateinit var exchange: Exchange
    private var filterNameList: ArrayList<Pair<String, Boolean>> = arrayListOf()
    /**
     * Index of the highlighted row. It defaults to 0, so the first title is selected and reported
     * when it is first bound.
     */
    var selectedPosition = 0

    fun setData(exchange: Exchange, dataList: ArrayList<Pair<String, Boolean>>) {
        this.exchange = exchange
        // The diff is computed against the old contents before the backing list is cleared and
        // refilled.
        val diffResult = DiffUtil.calculateDiff(TitleDiffUtil(filterNameList, dataList))
        filterNameList.clear()
        if (dataList.isNotEmpty()) {
            filterNameList.addAll(dataList)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    inner class MyViewHolder(val binding: EquityFilterTitleItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                selectedPosition = absoluteAdapterPosition
                // A copy is required: passing filterNameList itself would let setData clear it and
                // then add back nothing, which would empty the adapter.
                val list = filterNameList.clone() as ArrayList<Pair<String, Boolean>>
                setData(exchange, list)
            }
            binding.executePendingBindings()
        }

        fun bind() {

            val item = filterNameList[absoluteAdapterPosition]
            val type = if (item.first.equals("All", true)) item.first else item.first
            if (item.second) {
                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_next_arrow_filter )
                binding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                binding.titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            binding.title = type
            if (selectedPosition == absoluteAdapterPosition) {
                binding.titleTv.isSelected = true
                // Fires on every bind of the selected row, including the first layout and rebinds
                // from scrolling, not only on taps.
                listener.onItemClick(selectedPosition)
            } else {
                binding.titleTv.isSelected = false
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls back to the two-argument overload, which also calls bind; a
        // true payload rebinds the row in place.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] == true) {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BRRecosFilterTitleAdapter.MyViewHolder {
        return MyViewHolder(
            EquityFilterTitleItemViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return filterNameList.size
    }

    inner class TitleDiffUtil(
        private val oldList: List<Pair<String, Boolean>>,
        private val newList: List<Pair<String, Boolean>>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Always false, so every retained row is dispatched as changed and rebound to pick up the
         * new selection.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // When selectedPosition is -1 the change carries no payload and takes the full-bind
            // path instead.
            return if (selectedPosition != -1) true else null
        }
    }

}
