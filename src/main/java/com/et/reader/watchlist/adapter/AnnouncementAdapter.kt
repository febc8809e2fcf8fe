/*
 * Feeds a RecyclerView of corporate announcements with three row kinds: announcement cards, a
 * "loadMore" placeholder and a disclaimer row, chosen per item in getItemViewType. Paging works in
 * a fixed order. setLoading appends the placeholder and sets isLoading, and the next addData
 * removes that last row before it either clears the list (firstTime) or appends the new page. A
 * set of positions drives each card's progress flag, and showProgress and updateItem add or remove
 * a position and then rebind every row. Each announcement holder wires a view-report click once,
 * which logs an analytics event that depends on isFromCompany and opens the item's attachment URL.
 */
package com.et.reader.watchlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.CorporateAnnouncementItemBinding
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.GADimensions
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.util.Utils
import com.et.reader.views.ShowMoreTextView

class AnnouncementAdapter(
    val context: Context,
    val isFromCompany: Boolean = false,
    val addWatchlistShow: Boolean = false,
    val listener: TabItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ANNOUNCEMENT_VIEW_TYPE = 1
    private val LOAD_MORE_VIEW_TYPE = 2
    private val DISCLAIMER_VIEW_TYPE = 3
    /**
     * Placeholder and disclaimer rows live in this same list as ordinary announcements, so counts
     * and positions include them.
     */
    var dataList: MutableList<CorporateAnnouncementData.Announcement> =
        mutableListOf<CorporateAnnouncementData.Announcement>()
    /**
     * True between setLoading and the next addData; it tells addData that the last element is the
     * placeholder.
     */
    var isLoading = false
    /**
     * Keyed by adapter position rather than by item, so an entry applies to whatever row occupies
     * that index.
     */
    private var progress: HashSet<Int> = HashSet()

    private fun hideProgress(position: Int) {
        progress.remove(position)
        // Rebinds every row, not only the changed position.
        notifyItemRangeChanged(0, dataList.size)
    }

    fun addData(list: ArrayList<CorporateAnnouncementData.Announcement>, firstTime: Boolean) {
        if (isLoading) {
            isLoading = false
            // Drops the last element as the placeholder; for example 20 rows plus the placeholder
            // gives size 21, so index 20 is removed and position 20 notified.
            if (this.dataList.size > 0) {
                this.dataList.removeAt(this.dataList.size - 1)
                this.notifyItemRemoved(this.dataList.size)
            }
        }

        // On a first load, the whole list is replaced instead of extended.
        if (firstTime) {
            val removed = this.dataList.size
            this.dataList.clear()
            this.notifyItemRangeRemoved(0, removed)
        }

        // New items go at the end; for example, 20 existing rows plus 10 new ones notifies an
        // insert at 20 with count 10, covering positions 20 to 29.
        val currentSize = this.dataList.size
        this.dataList.addAll(currentSize, list)
        this.notifyItemRangeInserted(currentSize, list.size)
    }

    fun getItem(position: Int): CorporateAnnouncementData.Announcement? {
        // Out-of-range positions, including -1 (no position), return null instead of throwing.
        if (position in 0..<dataList.size) {
            return this.dataList[position]
        }
        return null
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem: CorporateAnnouncementData.Announcement? = getItem(position)

        return when {
            // A null item fails both checks and falls through to the announcement type; the
            // loadMore check wins over the disclaimer flag when both are set.
            currentItem?.viewType.equals("loadMore", true) -> LOAD_MORE_VIEW_TYPE
            currentItem?.isDisclaimerItem == true -> DISCLAIMER_VIEW_TYPE
            else -> ANNOUNCEMENT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The placeholder row needs no binding, so its holder only wraps the inflated layout.
        if(viewType==LOAD_MORE_VIEW_TYPE) {
            val binding =
                SmartLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoadMoreViewHolder(binding)
        }
        if (viewType == DISCLAIMER_VIEW_TYPE) {
            val disclaimerItemView = DisclaimerItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DisclaimerViewHolder(disclaimerItemView)
        }
        val binding =
            CorporateAnnouncementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnnouncementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more rows are not bound; the view type is recomputed from the current item each
        // time.
        if (getItemViewType(position) == ANNOUNCEMENT_VIEW_TYPE)
            (holder as AnnouncementViewHolder).bind()
        else if (getItemViewType(position) == DISCLAIMER_VIEW_TYPE)
            (holder as DisclaimerViewHolder).bind()
    }

    fun setLoading() {
        isLoading = true
        // Placeholder row shown at the end of the list while the next page loads
        val item = CorporateAnnouncementData.Announcement(viewType = "loadMore")
        dataList.add(item)
        // The placeholder is the last element, so its index is size minus one.
        notifyItemInserted(dataList.size-1)
    }

    fun showProgress(position: Int) {
        // A duplicate add leaves the set unchanged but still rebinds every row.
        progress.add(position)
        notifyItemRangeChanged(0, dataList.size)
    }

    fun updateItem(position: Int) {
        // Only clears the progress mark for that position; the item data itself is not changed
        // here.
        hideProgress(position)
    }

    inner class DisclaimerViewHolder(private val binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The disclaimer text is read from RootFeedManager on every bind, so it reflects the
            // value at that moment.
            binding.disclaimerText.setText(RootFeedManager.getInstance().dataDisclaimerText)
        }

    }


    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AnnouncementViewHolder(val binding: CorporateAnnouncementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set once per holder; the listener looks up the item at click time through
         * absoluteAdapterPosition, so it follows whichever row the holder shows now.
         */
        init {
            // When the holder has no position, getItem returns null and the click does nothing.
            binding.viewReport.setOnClickListener { view ->
                getItem(absoluteAdapterPosition)?.let { item ->
                    if (!isFromCompany) AnalyticsTracker.getInstance().trackEvent(
                        "AOS Watchlist Clicks",
                        "Clicks-View Announcements",
                        "WL:watchlist-stocks-company:${item.companyName}",
                        GADimensions.getWatchlistGaDimension("watchlist- Announcements"),
                        AnalyticsTracker.AnalyticsStrategy.SELDELIX
                    )
                    else AnalyticsTracker.getInstance().trackEvent(
                        "AOS Corp - Announcements Clicks",
                        "View Announcements-Click",
                        item.companyName,
                        GADimensions.getAnnouncementGaDimension("Corp - Announcements", context),
                        AnalyticsTracker.AnalyticsStrategy.SELDELIX
                    )
                    // Runs in both branches, after the event is logged.
                    Utils.openPdfUrl(context, item.attachmentURL)
                }
            }
            binding.executePendingBindings()
        }

        fun bind() {
            val item = getItem(absoluteAdapterPosition)
            binding.item = item
            // The progress flag is looked up by this row's current position in the shared set.
            binding.progress = progress.contains(absoluteAdapterPosition)
            binding.position = absoluteAdapterPosition
            binding.setFromCompany(isFromCompany)
            binding.addWatchlistShow = addWatchlistShow
            binding.clickListener = listener

            // The callback is replaced on every bind and writes the collapse state back to the
            // item, so the state is still there when the row is bound again.
            binding.caDesc.setListener(object : unnamed.BooleanCallback2 {
                override fun onStateChanged(isCollapse: Boolean) {
                    item?.isCollapsed = isCollapse
                }

            })

            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item's data.
            binding.executePendingBindings()
        }
    }
}
