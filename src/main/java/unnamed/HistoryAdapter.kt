/*
 * A paged adapter that draws every row through one NewsItemViewNew, created on first use and
 * shared by all holders. onCreateViewHolder asks it for a holder; onBindViewHolder points it at
 * this adapter and position before handing it the item. DIFF tells items apart by id.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.bookmarks.models.history.NetworkState
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView
import com.et.reader.views.item.NewsItemViewNew

/**
 * Paged list of read articles, each shown as a news card (NewsItemViewNew, which handles its own
 * clicks). updateStatus keeps the latest load state of the list.
 */
class HistoryAdapter(
    val lifecycleOwner: LifecycleOwner,
    val listener: HistoryItemClickListener
) : PagedListAdapter<NewsItem, RecyclerView.ViewHolder>(DIFF) {

    var networkState: NetworkState? = null
        private set

    private var itemView: NewsItemViewNew? = null

    /**
     * The shared view is built from the first parent's context and given an empty HashMap through
     * setCdpProperties; later calls reuse it.
     */
    private fun itemView(parent: ViewGroup): NewsItemViewNew =
        itemView ?: NewsItemViewNew(parent.context).also { it.setCdpProperties(HashMap()); itemView = it }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        itemView(parent).onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a slot that is not loaded yet, and such rows are left
        // unbound.
        val item = getItem(position) ?: return
        itemView?.setAdapterAndPosition(this, position, item)
        itemView?.setViewData(item, holder as BaseRecyclerItemView.ThisViewHolder)
    }

    fun updateStatus(status: NetworkState?) {
        networkState = status
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<NewsItem>() {
            override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean =
                oldItem.id == newItem.id

            // Contents also compare da, so an item with the same id but a changed da is rebound.
            override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem): Boolean =
                oldItem.id == newItem.id && oldItem.da == newItem.da
        }
    }
}
