/*
 * Shows a list of news insights in a RecyclerView, with a loading footer used while the next page
 * is fetched. Callers append pages through addData and call setLoading before fetching more. The
 * footer is a placeholder Insight at the end of dataList, tracked by isLoading, and addData
 * removes it before appending. getItemViewType turns an item's numeric templateId into a layout
 * choice, with -1 selecting the loading row. Each news row looks up its item from its adapter
 * position when it is bound and when it is clicked.
 */
package com.et.reader.watchlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.activities.databinding.WatchlistNewsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.myet.model.response.Insight
import com.et.reader.util.Utils

class WatchlistNewsAdapter(
    val context: Context,
    val navigationControl: NavigationControl?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    val dataList = ArrayList<Insight?>()
    var isLoading = false

    /**
     * Returns null for positions outside dataList, such as RecyclerView.NO_POSITION (-1) from a
     * holder that is no longer in the adapter.
     */
    private fun getItem(position: Int): Insight? {
        return if (position < dataList.size && position >= 0) {
            dataList[position]
        } else null
    }

    /**
     * Assumes the footer is the last element. With 6 items, the item at index 5 is removed; the
     * new size is 5, so index 5 is reported as removed.
     */
    private fun removeLoadMore() {
        isLoading = false
        if (dataList.size > 0) {
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

    @Synchronized
    fun addData(smartAlerts: ArrayList<Insight?>, firstTime: Boolean) {
        // The footer has to be removed before the new page is appended, or it would end up in the
        // middle of the list.
        if (isLoading) removeLoadMore()
        if (firstTime) clearData()
        // New items go at the current end. For example, 10 items plus a page of 5 are inserted at
        // 10, and positions 10 to 14 are reported.
        val position = dataList.size
        dataList.addAll(position, smartAlerts)
        notifyItemRangeInserted(position, smartAlerts.size)
    }

    fun clearData() {
        // The size is read before clearing so that the removal notice covers every old row.
        val position = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry or an out-of-range position gives -1, which selects the loading layout.
        val item = getItem(position) ?: return -1
        // templateId is parsed as an integer. A missing templateId gives type 0, which, like every
        // type other than -1, uses the news row.
        return item.templateId?.toInt() ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WatchlistNewsVH) {
            holder.bind()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1) {
            val binding: SmartLoadingBinding = SmartLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LoadMoreViewHolder(binding)
        } else {
            val binding: WatchlistNewsItemViewBinding = WatchlistNewsItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            WatchlistNewsVH(binding)
        }
    }

    /**
     * isLoading is the signal addData uses to remove this footer before adding the next page.
     */
    fun setLoading() {
        isLoading = true
        // Placeholder item shown as the loading footer (template id -1)
        val insight = Insight(
            templateId = "-1",
            timeStamp = "loadMore"
        )
        dataList.add(insight)
        notifyItemInserted(dataList.size - 1)
    }

    inner class WatchlistNewsVH(val binding: WatchlistNewsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val newsClickListener = NewsClickListener(context, navigationControl, null)

        init {
            // The listener is set once per holder. The item is looked up when the click happens,
            // because the holder's position changes as it is recycled.
            binding.parentView.setOnClickListener { view ->
                getItem(absoluteAdapterPosition)?.let {
                    AnalyticsTracker.getInstance().trackEvent(
                        "AOS Watchlist Clicks", "Clicks-News",
                        "WL:watchlist-stocks-company:${it.entityNm}",
                        GADimensions.getWADimensions("watchlist-News", context),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    // The analytics event is logged before the shared NewsClickListener handles
                    // the clicked view.
                    newsClickListener.onClick(view)
                }
            }
            binding.executePendingBindings()
        }

        fun bind() {
            val item: Insight? = getItem(absoluteAdapterPosition)
            item?.let {
                binding.item = it
                binding.date.text = Utils.parseWatchlistNewsDateFormat(it.timeStamp)
            }
            // The tag is assigned even when item is null, so a recycled view never keeps the
            // previous row's news data as its tag.
            binding.parentView.tag = item?.newsData
        }
    }

    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

}
