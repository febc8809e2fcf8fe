/*
 * Backs a RecyclerView list for one market breadth tab, whose data-row layout is fixed by tabType:
 * Periodic tabs use MBPeriodicHolder and AdvanceDecline tabs use MBAdvanceDeclineHolder. Paging
 * works as a pair of calls. setLoading appends a trailing placeholder, and the next addData
 * removes it, clears the list on the first page and appends the new results. getItemViewType maps
 * each row's templateId to a view type, with -1 and -2 reserved for the load-more and disclaimer
 * rows. setShowDailyData switches the flag used by AdvanceDecline rows and rebinds every row.
 */
package com.et.reader.marketMood.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.MbAdvanceDeclineItemViewBinding
import com.et.reader.activities.databinding.MbPeriodicItemViewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.marketMood.adapters.viewholders.MBAdvanceDeclineHolder
import com.et.reader.marketMood.adapters.viewholders.MBPeriodicHolder
import com.et.reader.marketMood.data.MBTabType
import com.et.reader.marketMood.data.models.SearchResult

import java.util.ArrayList

class MBPeriodicDataAdapter(val context: Context, val tabType: MBTabType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isLoading = false
    /**
     * Read only by the AdvanceDecline branch of onBindViewHolder.
     */
    private var showDailyData = true
    /**
     * Public and mutable, so changes made directly through it bypass the notify calls that the
     * adapter's own methods make.
     */
    val dataList: MutableList<SearchResult> = mutableListOf()

    companion object {
    }

    private fun getItem(index: Int): SearchResult? {
        if (index in 0 until dataList.size) return dataList[index]
        return null
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.run {
            // A null or non-numeric templateId gives 0, which is treated as a data row, while a
            // position outside the list gives -1.
            templateId?.toIntOrNull() ?: 0
        } ?: -1
    }

    /**
     * Removes whatever row is last, relying on the placeholder from setLoading still being at the
     * end.
     */
    private fun removeLoadMore() {
        isLoading = false
        if (dataList.isNotEmpty()) {
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

    /**
     * Locks on the adapter instance so overlapping addData calls run one at a time; only this
     * method holds that lock.
     */
    @Synchronized
    fun addData(list: ArrayList<SearchResult>, firstTime: Boolean) {
        if (isLoading) {
            removeLoadMore()
        }
        if (firstTime)
            clearData()

        // With 10 existing rows and 5 new ones, the notify covers positions 10 to 14.
        val sizeBeforeAdd: Int = dataList.size
        dataList.addAll(sizeBeforeAdd, list)
        notifyItemRangeInserted(sizeBeforeAdd, list.size)
    }

    fun addDisclaimerItem(data: SearchResult) {
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    fun clearData() {
        // Captured before the clear so the removal notify still spans the old rows.
        val size = itemCount
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type != -1 && type != -2) {
            getItem(position)?.run {
                // The casts match the holders from onCreateViewHolder because both switch on the
                // same tabType, which is fixed at construction.
                when (tabType) {
                    MBTabType.Periodic -> {
                        (holder as MBPeriodicHolder).bind(this)
                    }
                    MBTabType.AdvanceDecline -> {
                        (holder as MBAdvanceDeclineHolder).bind(this, showDailyData)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // -2: disclaimer row, -1: load-more row, anything else: data row for the tab type
        return when (viewType) {
            -2 -> DisclaimerViewHolder(
                DisclaimerItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            -1 -> LoadMoreViewHolder(
                SmartLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> {
                // Tab types other than Periodic and AdvanceDecline get the AdvanceDecline layout
                // here. onBindViewHolder has no branch for them, so those rows show the layout as
                // inflated.
                when(tabType){
                    MBTabType.Periodic -> {
                        MBPeriodicHolder(
                            context,
                            MbPeriodicItemViewBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    MBTabType.AdvanceDecline -> {
                        MBAdvanceDeclineHolder(
                            context,
                            MbAdvanceDeclineItemViewBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                    else -> {
                        MBAdvanceDeclineHolder(
                            context,
                            MbAdvanceDeclineItemViewBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Marks loading and appends a placeholder row that the next addData removes before adding its
     * results.
     */
    fun setLoading() {
        isLoading = true
        val load = SearchResult("-1", "loadMore")
        dataList.add(load)
        notifyItemInserted(dataList.size - 1)
    }

    fun setShowDailyData(showDailyData: Boolean) {
        this.showDailyData = showDailyData
        // Rebinds every row so AdvanceDecline holders pick up the new flag. With 20 rows this
        // notifies positions 0 to 19, including placeholder and disclaimer rows, which bind
        // nothing.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DisclaimerViewHolder(binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder at creation, not in onBindViewHolder, so later changes to this
            // text reach only newly created holders.
            binding.disclaimerText.text = RootFeedManager.instance.dataDisclaimerText
        }
    }
}
