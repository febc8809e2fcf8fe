/*
 * Binds a list row that shows commodity contract data for one symbol in a tabular sheet.
 * createViewHolder inflates the row and stores a CommodityViewHolder holding the
 * CustomTabularSheet under a keyed view tag, and bindItemView reads that holder back from the same
 * key. On each bind the row gets the activity-scoped CommodityViewModel, asks it to load data from
 * a feed URL with the symbol filled in, and observes the view model's LiveData for the result. The
 * companion object fixes the table's column titles and derives the column count from them.
 */
package unnamed
import com.et.reader.viewmodel.CommodityViewModel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.library.controls.CustomTabularSheet
import com.et.reader.models.BusinessObject
import java.util.ArrayList

class CommodityWatchAdapterItem constructor(
    context: Context,
    private val symbol: String
) : BaseFeedItemView(context, 0) {

    private val layoutId = R.layout.view_commodity_watch_item
    private lateinit var viewModel: CommodityViewModel
    var viewHolder: CommodityViewHolder? = null
    var items: ArrayList<com.et.reader.models.Commodity>? = null

    override fun bindItemView(
        typeAdapter: MultiTypeAdapter,
        convertView: View?,
        parent: ViewGroup,
        item: Any?,
        lastItem: Boolean?
    ) {
        var v = convertView
        if (v == null) {
            v = inflateAndTrackView(layoutId, parent)
            // ViewModelProvider keyed on the activity returns the same CommodityViewModel instance
            // for every row of that activity, so all rows share one set of LiveData.
            viewModel = ViewModelProvider(context as BaseActivity2)
                .get(CommodityViewModel::class)
        }
        viewHolder = v!!.getTag(R.id.view_commodity_detail_expiry_vs_other_contracts) as CommodityViewHolder
        val businessObject = item as BusinessObject
        v.setOnClickListener(this)
        v.tag = businessObject

        // Covers a recycled convertView bound by an instance that never inflated a view itself,
        // where viewModel would otherwise still be uninitialised.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(context as BaseActivity2)
                .get(CommodityViewModel::class)
        }

        // Configured URL when present and non-empty, otherwise the default one
        val feedConfig = FeedConfigRepository.instance
            .checkFeedItems?.commodityData?.expiryVsOtherContract
            ?.takeIf { it.isNotEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/othercontract?symbol=<symbol>&ismobile=true"
        if (feedConfig != null) {
            // replace swaps each literal <symbol> placeholder case-sensitively, so symbol GOLD
            // turns symbol=<symbol> into symbol=GOLD.
            viewModel.getCommodityExpiryVsOtherData(feedConfig.replace("<symbol>", symbol, false))
        }

        // The observer is tied to the activity lifecycle, so it keeps receiving updates until the
        // activity is destroyed.
        // CallbackDispatcher3 kind 13 stores the commodities of a Success state in items and
        // rebuilds the table; other states change nothing.
        viewModel.commodityExpVsOtherData.observe(
            context as BaseActivity2,
            ObserverWrapper2(13, CallbackDispatcher3(this, 13))
        )
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolderV2 = inflateViewHolder(layoutId, parent)
        val viewHolder = CommodityViewHolder()
        val rootView = viewHolderV2.itemView
        // The cast throws if the layout has no watchResults view or if that view is not a
        // CustomTabularSheet.
        viewHolder.watchResults = rootView.findViewById<View>(R.id.watchResults) as CustomTabularSheet
        viewHolderV2.itemView.setTag(
            R.id.view_commodity_detail_expiry_vs_other_contracts,
            viewHolder
        )
        return viewHolderV2
    }

    /** Holder stored on the row under the view_commodity_detail_expiry_vs_other_contracts tag. */
    class CommodityViewHolder {
        /**
         * Reading this before createViewHolder assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var watchResults: CustomTabularSheet
    }

    companion object {
        val columnTitles: Array<String> = arrayOf(
            "Price/Unit",
            "Day % Change",
            "Week %",
            "Contract%",
            "Volume",
            "Prem/Disc"
        )
        /**
         * Derived from columnTitles so the two stay in step; with the six titles above it is 6.
         */
        val columnCount: Int = columnTitles.size
    }
}
