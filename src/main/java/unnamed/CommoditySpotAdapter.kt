/*
 * A feed item view that, on each bind, reuses a holder that createViewHolder stored on the row
 * view. It builds a spot-detail URL for its symbol and asks a CommodityViewModel scoped to the
 * host activity to fetch it. Success states from the view model's LiveData are wrapped in a
 * one-item list and passed to onBindView, which builds a six-column row in the order of
 * columnTitles. createViewHolder must already have tagged the view, because binding casts the
 * stored holder without a check.
 */
package unnamed
import com.et.reader.feed.RootFeedManager
import com.et.reader.viewmodel.CommodityViewModel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.CommoditySpotDetailModel.CommoditySpotItem
import kotlinx.coroutines.launch

class CommoditySpotAdapter(context: Context?, val symbol: String) :
    BaseFeedItemView(context, 0) {
    private lateinit var viewModel: CommodityViewModel
    private val layoutId = R.layout.view_commodity_watch_item
    var spotItem: CommoditySpotItem? = null
    var viewHolder: SheetHolder? = null
    override fun bindItemView(
        adapter: MultiTypeAdapter,
        view: View?,
        parent: ViewGroup,
        item: Any,
        b: Boolean?
    ) {
        val itemView = view ?: inflateAndTrackView(layoutId, parent)
        // Reads the SheetHolder that createViewHolder stored under the same resource key.
        val savedViewHolder = itemView.getTag(R.id.view_commodity_spot_detail_item)
        viewHolder = savedViewHolder as SheetHolder

        val navigationItem = item as BusinessObject
        itemView.setOnClickListener(this)
        viewModel = ViewModelProvider((context as HostActivity?)!!).get(
            CommodityViewModel::class.java
        )
        // The plain tag holds the bound BusinessObject, while the keyed tag still holds the
        // holder, so the two do not overwrite each other.
        itemView.setTag(navigationItem)
        val feedItems = RootFeedManager.getInstance().checkFeedItemsData
        val sourceUrl = feedItems?.commodityData?.spotDetailUrl
        // A non-empty configured spot URL is used; otherwise RootFeedManager's spot detail default is the fallback.
        val completeBaseUrl: String? =
            if (sourceUrl != null && sourceUrl.isNotEmpty()) {
                feedItems!!.commodityData!!.spotDetailUrl!!
            } else {
                RootFeedManager.getInstance().getCommoditySpotDetailURL()
            }
        // Puts the symbol in place of the <spotSymbol> placeholder, matching case exactly. No
        // fetch is launched when neither URL source gives a value.
        completeBaseUrl?.replace("<spotSymbol>", symbol, false)?.also { url ->
            viewModel.viewModelScope.launch { viewModel.getSpotDetailData(url) }
        }

        // An observer is added on every bind and is tied to the host activity's lifecycle. Only
        // Success states reach onBindView, and all other states are dropped.
        viewModel.spotDetailData.observe((context as HostActivity?)!!, ObserverWrapper2(10, { chartData: com.et.networking.NetworkState<com.et.reader.models.CommoditySpotDetailModel> ->
            (chartData as? com.et.networking.NetworkState.Success)?.data?.let { onBindView(arrayListOf((it as com.et.reader.models.CommoditySpotDetailModel).commoditySpotItem)) }
        }))
    }

    /**
     * Does nothing for an empty list. Otherwise only the first item is used, and its last traded
     * price, unit and percent change must all be non-null, or the !! throws.
     */
    private fun onBindView(items: java.util.ArrayList<CommoditySpotItem>) {
        if (!items.isNullOrEmpty()) {
            spotItem = items[0]
            val rowData: ArrayList<Array<String>> = ArrayList()
            var row: Array<String>
            // The last three columns are left blank, so the row still has columnCount entries.
            row = arrayOf(spotItem?.lastTradedPrice!!, spotItem?.unit!!, spotItem?.percentChange!!, "", "", "")
            rowData.add(row)
        }
    }

    override fun createViewHolder(viewGroup: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val viewHolder = inflateViewHolder(layoutId, viewGroup)
        val spotHolder = SheetHolder()
        spotHolder.sheetView = viewHolder.itemView.findViewById(R.id.watchResults)
        // Keyed storage lets bindItemView find this holder again when the view is recycled.
        viewHolder.itemView.setTag(R.id.view_commodity_spot_detail_item, spotHolder)
        return viewHolder
    }

    companion object {
        val columnTitles = arrayOf(
            "Price(Rs.)",
            "Unit",
            "%Change",
            "Trend(W)",
            "Prem/Disc",
            "Prem/Disc (Trend)"
        )
        /**
         * Six, one for each title, which is the length of each row built in onBindView.
         */
        val columnCount = columnTitles.size
    }
}
