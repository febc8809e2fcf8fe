/*
 * Feeds a RecyclerView with recommendation rows, each drawn as an aggregate item, a disclaimer or
 * a loading footer according to its viewType string. Paging runs in two steps: setLoading appends
 * a placeholder row, and the next addData removes it before appending the new page. Tapping a
 * row's add button shows a spinner in that row through progressPosition and hands the row to the
 * click listener. showProgress sets that position, and watchListStatusUpdate, retainItemState and
 * clearData reset it.
 */
package com.et.reader.recos.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.BrOverviewDisclaimerViewBinding
import com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding
import com.et.reader.activities.databinding.RecosLoadingBinding
import com.et.reader.manager.WatchlistHelper
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.recos.model.BRAggModel
import com.et.reader.util.ViewTemplate

class BRAggregateAdapter(
    val context: Context,
    val template: ViewTemplate,
    val sectionType: String? = null,
    val clickListener: TabItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList = ArrayList<BRAggModel>()
    private val DEFAULT_VIEW_TYPE = 1
    private val DISCLAIMER_VIEW_TYPE = 2
    private val LOAD_MORE_VIEW_TYPE = 3
    private var isLoading = false
    /**
     * Index of the row that shows the add-to-watchlist spinner instead of the add button; -1 means
     * no row does.
     */
    private var progressPosition = -1
    /**
     * Matching ignores case; any viewType other than disclaimer or loadMore falls back to the
     * default aggregate row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList[position].viewType.equals("disclaimer", ignoreCase = true) -> {
                DISCLAIMER_VIEW_TYPE
            }
            dataList[position].viewType.equals("loadMore", ignoreCase = true) -> {
                LOAD_MORE_VIEW_TYPE
            }
            else -> {
                DEFAULT_VIEW_TYPE
            }
        }
    }

    /**
     * Appends an empty model tagged loadMore, so getItemViewType renders it as the loading footer;
     * isLoading makes the next addData remove it.
     */
    fun setLoading() {
        isLoading = true
        val progressItem = BRAggModel()
        progressItem.viewType = "loadMore"
        dataList.add(progressItem)
        notifyItemInserted(dataList.size - 1)
    }

    fun addData(itemList: List<BRAggModel>) {
        if (isLoading) {
            isLoading = false
            if (dataList.size > 0) {
                // Removes the last row, taken to be the footer; after removal the size equals the
                // footer's old index, so with 11 rows and the footer at 10, row 10 is notified as
                // removed.
                dataList.removeAt(dataList.size - 1)
                notifyItemRemoved(dataList.size)
            }
        }
        val pos = dataList.size
        val itemCount = itemList.size
        // An empty page adds nothing, although a pending footer has already been removed above.
        if (!itemList.isNullOrEmpty()) {
            dataList.addAll(itemList)
            notifyItemRangeInserted(pos, itemCount)
        }
    }

    fun getItemList(): ArrayList<BRAggModel> {
        return dataList
    }

    fun clearData() {
        // The size is read before clear, since the removed range must span the old rows.
        val dataSize = dataList.size
        progressPosition = -1
        dataList.clear()
        notifyItemRangeRemoved(0, dataSize)
    }

    override fun getItemCount(): Int {
     return dataList.size
    }

    fun getSize() = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch follows the holder class made in onCreateViewHolder; any holder that is neither
        // an item nor a loader is treated as a disclaimer holder.
        when (holder) {
            is BrRecosAggregateItemVH -> {
                holder.bind(position)
            }
            is LoadMoreViewHolder -> {
                holder.bind("")
            }
            else -> {
                (holder as DisclaimerViewedViewHolder).bind(position)
            }
        }
}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEFAULT_VIEW_TYPE -> {
                val binding =  BrRecosAggregateItemViewBinding.inflate(LayoutInflater.from(parent.context),parent, false)
                return BrRecosAggregateItemVH(binding)
            }
            LOAD_MORE_VIEW_TYPE -> {
                val binding =  RecosLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
                return LoadMoreViewHolder(binding, viewType)
            }
            else -> {
                val binding =  BrOverviewDisclaimerViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return DisclaimerViewedViewHolder(binding, viewType)
            }
        }
    }

    fun retainItemState() {
        val oldPosition = progressPosition
        progressPosition = -1
        notifyItemChanged(oldPosition)
    }

    inner class BrRecosAggregateItemVH(val binding: BrRecosAggregateItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    init {
        binding.addToMyStuff.setOnClickListener { v ->
            // Tag holds (item position, 1 = add / 0 = already in watchlist)
            val pos = v.getTag(R.string.tag_save) as Pair<Int, Int>
            // The spinner is shown before the listener runs, and the model passed to onAddClick
            // carries the tagged index as its position, along with the add flag and that index.
            showProgress(pos.first)
            dataList[pos.first].apply {
                this.position  = pos.first
            }?.let { clickListener?.onAddClick(it, pos.second,pos.first) }
        }
        itemView.setOnClickListener {
            // Uses the holder's adapter position at click time, not the position it was bound
            // with.
            val position = absoluteAdapterPosition
            clickListener?.onItemClick(dataList[position], position)
        }
    }
        fun bind(position: Int) {
            val item = dataList[position]
            binding.itemPos = position
            binding.item = item
            binding.potentialDirection = item.potentialDirection
            binding.executePendingBindings()
            // The spinner and the add button are mutually exclusive: the row at progressPosition
            // shows only the spinner.
            if (progressPosition == position)
                binding.progressAdd.visibility = View.VISIBLE
            else
                binding.progressAdd.visibility = View.GONE
            if (progressPosition != position)
                binding.addToMyStuff.visibility = View.VISIBLE
            else
                binding.addToMyStuff.visibility = View.GONE
            // The icon and tag are refreshed on every bind from WatchlistHelper, keyed by the
            // company id as a string, so a rebind after a watchlist change swaps the icon.
            if (!WatchlistHelper.contains(item.companyId.toString())) {
                binding.addToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                binding.addToMyStuff.setTag(R.string.tag_save, Pair(position, 1))
            } else {
                binding.addToMyStuff.setImageResource(R.drawable.button_checked_on)
                binding.addToMyStuff.setTag(R.string.tag_save, Pair(position, 0))
            }
        }

}

    inner class LoadMoreViewHolder(val binding : RecosLoadingBinding,var mViewype: Int) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing to bind; the loading layout has no data.
         */
        fun bind(data : String) {

        }
    }

    inner class DisclaimerViewedViewHolder(val binding : BrOverviewDisclaimerViewBinding,var mViewype: Int) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.text = dataList[position].disclaimer
        }

    }

    fun showProgress(position: Int) {
        progressPosition = position
        notifyItemChanged(position)
    }

    private fun hideProgress(position: Int) {
        progressPosition = -1
        notifyItemChanged(position)
    }

    /**
     * Clears the spinner and redraws the row at position, whose rebind reads watchlist membership
     * again for its icon.
     */
    fun watchListStatusUpdate(position: Int) {
        hideProgress(position)
    }
}
