/*
 * Backs a paged RecyclerView list of InvestorStockDataItem rows whose row layout is fixed per
 * adapter by tabType: IncreaseDecrease tabs use SPOvHoldingsIncreaseHolder, and every other tab
 * uses SPEntryExitHolder. Before fetching a page, a caller shows a spinner row with setLoading,
 * then passes the page to addData, which drops that spinner before appending the new rows. The
 * isLoading flag is the state that links those two calls.
 */
package com.et.reader.sharkPortfolio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.BigsharkIncreaseItemViewBinding
import com.et.reader.activities.databinding.BigsharkInvestorsOverviewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.sharkPortfolio.adapters.viewholders.SPEntryExitHolder
import com.et.reader.sharkPortfolio.adapters.viewholders.SPOvHoldingsIncreaseHolder
import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType
import com.et.reader.sharkPortfolio.data.models.InvestorStockDataItem

class InvestorSeeMoreDataAdapter(val tabType: InvestorOverviewType) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the real rows and, while a page is loading, one trailing spinner row.
     */
    private val dataList: ArrayList<InvestorStockDataItem> = ArrayList()
    private var isLoading = false;

    /**
     * Returns null instead of throwing for any index outside 0 until size.
     */
    private fun getItem(position: Int): InvestorStockDataItem? {
        if (dataList.size > position && position >= 0) {
            return dataList[position]
        }
        return null
    }

    /**
     * Assumes the spinner is the last row, so nothing may be appended between setLoading and the
     * next addData. After the removal the size equals the removed index: 11 rows become 10, and
     * position 10 is reported removed.
     */
    private fun removeLoadMore() {
        isLoading = false
        if (dataList.size > 0) {
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

    /**
     * The spinner is removed before any clearing, so it never survives into the new list. Example:
     * 10 rows plus a spinner and a 5-item page give offset 10 and inserted positions 10 to 14;
     * with firstTime the offset is 0.
     */
    @Synchronized
    fun addData(list: ArrayList<InvestorStockDataItem>, firstTime: Boolean = false) {
        if (isLoading) {
            removeLoadMore()
        }
        if (firstTime) {
            clearData()
        }
        val offset = dataList.size
        dataList.addAll(offset, list)
        notifyItemRangeInserted(offset, list.size)
    }

    fun clearData() {
        val size: Int = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    // Template id -1 marks the loading placeholder row
    override fun getItemViewType(position: Int): Int {
        // Every other row, and any position outside the list, falls back to the default view type
        // 0.
        val item = getItem(position)

        if (item != null) {
            when (item.templateId) {
                -1 -> {
                    return -1
                }
            }
        }
        return super.getItemViewType(position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spinner rows carry no data, so binding is skipped; the cast below matches the holder
        // type that onCreateViewHolder chose from the same tabType.
        if (getItemViewType(position) != -1) {
            val item = getItem(position)
            item?.let {
                when (tabType) {

                    InvestorOverviewType.IncreaseDecrease -> {
                        (holder as SPOvHoldingsIncreaseHolder).bind(it)
                    }
                    else -> {
                        (holder as SPEntryExitHolder).bind(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == -1) {
            val binding = SmartLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = LoadMoreViewHolder(binding)
        } else {
            when (tabType) {

                InvestorOverviewType.IncreaseDecrease -> {
                    val binding = BigsharkIncreaseItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    viewHolder = SPOvHoldingsIncreaseHolder(binding)
                }

                else -> {
                    val binding = BigsharkInvestorsOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    viewHolder = SPEntryExitHolder(binding)
                }
            }
        }
        return viewHolder
    }

    /**
     * Sets the flag that addData reads and appends one spinner row at the end.
     */
    fun setLoading() {
        isLoading = true
        val data = InvestorStockDataItem(-1)
        dataList.add(data)
        notifyItemInserted(dataList.size - 1)
    }

    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object

}
