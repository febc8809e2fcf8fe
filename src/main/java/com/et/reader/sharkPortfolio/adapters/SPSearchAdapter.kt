/*
 * Shows search results in a RecyclerView list, binding each row's name and whether it is the last
 * row, and passing a tapped row's item to the listener given to the constructor. setData replaces
 * the whole list and redraws every row. getItem returns null for a position outside the list, so
 * both binding and clicks skip rows whose position is not valid.
 */
package com.et.reader.sharkPortfolio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemSpSearchViewBinding
import com.et.reader.sharkPortfolio.data.models.SpSearchItem

class SPSearchAdapter(val clickListener: SearchClickListener) :
    RecyclerView.Adapter<SPSearchAdapter.SpSearchViewHolder>() {

    /**
     * Owned by this adapter; setData copies items into it, so later changes to the caller's list
     * are not seen.
     */
    private val searchList = ArrayList<SpSearchItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpSearchViewHolder {
        val binding = ItemSpSearchViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpSearchViewHolder(binding)
    }

    /**
     * bind() reads the holder's own absoluteAdapterPosition rather than the position argument.
     */
    override fun onBindViewHolder(holder: SpSearchViewHolder, position: Int) = holder.bind()

    override fun getItemCount(): Int{
        return searchList.size
    }

    fun setData(list: ArrayList<SpSearchItem>) {
        searchList.clear()
        searchList.addAll(list)
        notifyDataSetChanged()
    }

    inner class SpSearchViewHolder(val binding: ItemSpSearchViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and the position is looked up at tap time so it
            // matches the row's current item.
            itemView.setOnClickListener { clickListener.onSearchClick(getItem(absoluteAdapterPosition) ?: return@setOnClickListener) }
            binding.executePendingBindings()
        }

        fun bind() {
            val spSearchItem = getItem(absoluteAdapterPosition) ?: return
            binding.name = spSearchItem.name
            // With 5 items only position 4 gets true.
            binding.isBottom = absoluteAdapterPosition == itemCount - 1
        }
    }

    fun getItem(position: Int): SpSearchItem? {
        return if (position >= 0 && position < searchList.size) searchList[position] else null
    }

    interface SearchClickListener {
        fun onSearchClick(item: SpSearchItem)
    }
}
