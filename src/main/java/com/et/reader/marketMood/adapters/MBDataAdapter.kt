/*
 * Backs a RecyclerView list of market breadth overview rows, with an optional trailing disclaimer
 * row and a temporary load-more row. Data arrives in pages: setLoading appends a placeholder
 * before a fetch, and the next addData drops that placeholder, clears everything when it is the
 * first page, then appends the new results. getItemViewType turns each row's templateId into the
 * view type that onCreateViewHolder and onBindViewHolder switch on. There, -1 and -2 are the
 * special rows and every other value is bound as an MBOverviewHolder.
 */
package com.et.reader.marketMood.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.MbOverviewItemViewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.feed.RootFeedManager
import com.et.reader.marketMood.adapters.viewholders.MBOverviewHolder
import com.et.reader.marketMood.data.models.SearchResult

import java.util.ArrayList

class MBDataAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True between setLoading and the next addData, telling addData that the last row is the
     * placeholder to remove.
     */
    private var isLoading = false
    private val dataList: MutableList<SearchResult> = mutableListOf()
    /**
     * Passed to every MBOverviewHolder bind. Changing it sends no notify, so only rows bound
     * afterwards see the new value.
     */
    var showCountData = true

    companion object {
    }

    private fun getItem(index: Int): SearchResult? {
        if (index in 0 until dataList.size) return dataList[index]
        return null
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.run {
            // A null or non-numeric templateId gives 0, which lands in the data-row branch, while
            // a position outside the list gives -1.
            templateId?.toIntOrNull() ?: 0
        } ?: -1
    }

    /**
     * Removes whatever row is last, so it relies on the placeholder still being at the end. With 5
     * rows, index 4 is removed and the notify reports 4, the new size.
     */
    private fun removeLoadMore() {
        isLoading = false
        if (dataList.isNotEmpty()) {
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

    @Synchronized
    fun addData(list: ArrayList<SearchResult>, firstTime: Boolean) {
        if (isLoading) {
            removeLoadMore()
        }
        if (firstTime)
            clearData()

        // New rows go at the end: with 10 existing rows and 5 new ones, the notify covers
        // positions 10 to 14.
        val sizeBeforeAdd: Int = dataList.size
        dataList.addAll(sizeBeforeAdd, list)
        notifyItemRangeInserted(sizeBeforeAdd, list.size)
    }

    fun addDisclaimerItem(data: SearchResult) {
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    fun clearData() {
        // Read before clearing, because afterwards it would be 0 and the removal range would be
        // empty.
        val size = itemCount
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Disclaimer and load-more rows get no binding; the disclaimer text is set once when its
        // holder is created.
        if (type != -1 && type != -2) {
            getItem(position)?.run {
                (holder as MBOverviewHolder).bind(this, showCountData)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // -2: disclaimer row, -1: load-more row, anything else: data row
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
                MBOverviewHolder(
                    context,
                    MbOverviewItemViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    fun setLoading() {
        isLoading = true
        val load = SearchResult("-1", "loadMore")
        dataList.add(load)
        notifyItemInserted(dataList.size - 1)
    }

    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DisclaimerViewHolder(binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.disclaimerText.text = RootFeedManager.instance.dataDisclaimerText
        }
    }
}
