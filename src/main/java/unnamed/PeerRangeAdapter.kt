/*
 * Binds one commodity peer range row: it reuses or inflates the row view, obtains the
 * CommodityViewModel scoped to the hosting activity, builds a request URL for the symbol and asks
 * the view model to load it, then observes the result live data with the activity as lifecycle
 * owner. createViewHolder stores the row holder as a keyed view tag, which bind reads back.
 */
package unnamed
import com.et.reader.feed.RootFeedManager
import com.et.reader.viewmodel.CommodityViewModel

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.CheckFeedItems

class PeerRangeAdapter(context: Context, @JvmField val symbol: String) :
    BaseFeedItemView(context, 0) {
    lateinit var viewModel: CommodityViewModel
    @JvmField
    val layoutId: Int = R.layout.view_commodity_peer_range_item
    @JvmField
    var viewHolder: IntradayContractRangeHolder? = null

    override fun bindItemView(
        bd: MultiTypeAdapter?,
        holder: View?,
        parent: ViewGroup,
        item: Any?,
        isReload: Boolean?
    ) {
        var holder = holder
        if (holder == null) {
            holder = inflateAndTrackView(layoutId, parent)
        }
        // Expects the keyed holder tag set in createViewHolder; a view without it makes this cast
        // fail.
        val tag = holder.getTag(R.id.view_commodity_peer_range_item)
        this.viewHolder = tag as IntradayContractRangeHolder
        val objValue = item as BusinessObject
        holder.setOnClickListener(this)
        // The context must be a BaseActivity, because its store, factory and extras scope the view
        // model to that activity.
        val activity = context as BaseActivity
        val viewModelStore = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        val extras = activity.defaultViewModelCreationExtras
        this.viewModel = ViewModelResolver.resolve(
            ViewModelResolver(viewModelStore, factory, extras),
            CommodityViewModel::class
        ) as CommodityViewModel
        // The unkeyed tag carries the bound item, kept apart from the keyed holder tag.
        holder.tag = objValue
        val config: CheckFeedItems? = FeedConfigRepository.shared.getCheckFeedItems()
        val url: String?
        if (config != null &&
            config.commodityData != null &&
            config.commodityData.peerRangeUrl != null && !config.commodityData.peerRangeUrl!!.isEmpty()
        ) {
            url = config.commodityData.peerRangeUrl
        } else {
            url = RootFeedManager.getInstance().getCommodityPeerRangeURL()
        }

        url?.let {
            // Every "<symbol>" placeholder is replaced: "…?s=<symbol>" with symbol GOLD becomes
            // "…?s=GOLD". A null URL skips the request, but the observer below is still attached.
            val compFinalUrl = it.replace("<symbol>", symbol, false)
            val commodityViewModel = this.viewModel
            commodityViewModel.getPeerRangeData(compFinalUrl)
        }
        val commodityViewModel2: CommodityViewModel = this.viewModel
        val liveData = commodityViewModel2.peerRangeData
        val context = context as BaseActivity
        val onResult = CallbackDispatcher3(
            this, 15
        )
        liveData.observe(
            context,
            ObserverWrapper2(9, onResult)
        )
    }

    override fun createViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = inflateViewHolder(layoutId, parent)
        val viewHolder2 = IntradayContractRangeHolder(
            this,
            viewHolder.itemView
        )
        viewHolder.itemView.setTag(
            R.id.view_commodity_peer_range_item,
            viewHolder2
        )
        return viewHolder
    }
}
