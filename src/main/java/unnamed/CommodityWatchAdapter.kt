/*
 * Shows a commodity's expiry-versus-other-contracts table as one feed item. createViewHolder
 * inflates the layout and stores a CommodityWatchHolder, which wraps the CustomTabularSheet, under
 * a keyed tag. bindItemView reads that holder back, so it needs views built by createViewHolder.
 * On each bind it fetches a CommodityViewModel scoped to the hosting BaseActivity and picks a URL
 * from the feed config or a fallback. It then asks the view model to load that URL for this symbol
 * and observes the view model's LiveData with the activity as lifecycle owner.
 */
package unnamed
import com.et.reader.viewmodel.CommodityViewModel

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.library.controls.CustomTabularSheet
import com.et.reader.models.BusinessObject
import com.et.reader.models.CheckFeedItems

import java.util.ArrayList

/**
 * symbol replaces every "<symbol>" placeholder in the data URL before the request is made.
 */
class CommodityWatchAdapter(context: Context?, @JvmField val symbol: String) :
    BaseFeedItemView(context, 0) {
    @JvmField
    val layoutId: Int = R.layout.view_commodity_watch_item
    @JvmField
    var items: ArrayList<*>? = null
    /**
     * Set on the first bind and reused afterwards, so only the first bind builds a
     * ViewModelProvider.
     */
    lateinit var viewModel: CommodityViewModel
    /**
     * Taken again from the bound view's keyed tag on every bind, so it matches the row being
     * bound.
     */
    @JvmField
    var holder: CommodityWatchHolder? = null

    override fun bindItemView(
        sd: MultiTypeAdapter?,
        convertView: View?,
        parent: ViewGroup?,
        `object`: Any?,
        isLeaf: Boolean?,
    ) {
        // A null convertView means a new view, so the layout is inflated and the view model is
        // looked up for the first time.
        var v = convertView
        if (v == null) {
            v = inflateAndTrackView(layoutId, parent)
            // Using the activity's ViewModelStore gives every item in the same activity one shared
            // CommodityViewModel, not one per row.
            val activity = getContext() as BaseActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            viewModel = androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
                .get(CommodityViewModel::class.java)
        }
        // Relies on createViewHolder having stored the holder under this key; the keyed tag and
        // the plain tag set below are separate slots.
        holder = v!!.getTag(R.id.view_commodity_detail_expiry_vs_other_contracts) as CommodityWatchHolder
        val data = `object` as BusinessObject?
        v.setOnClickListener(this)
        // The plain tag holds the bound BusinessObject, next to the holder kept under the keyed
        // tag.
        v.tag = data
        // Covers a recycled convertView reaching a fresh instance of this view, where the lateinit
        // field was never set.
        if (!::viewModel.isInitialized) {
            val activity = getContext() as BaseActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            viewModel = androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
                .get(CommodityViewModel::class.java)
        }
        // The fallback URL from RootFeedManager is used when the config, its commodityData, or its
        // expiryVsOtherContract is null or empty. For example, expiryVsOtherContract = "" falls
        // back, and any non-empty value is used as is.
        val designObject: CheckFeedItems? = FeedConfigRepository.instance.checkFeedItems
        var url: String?
        url = if (null == designObject) {
            com.et.reader.feed.RootFeedManager.getInstance().getCommodityExpiryVsOtherURL()
        } else if (designObject.commodityData == null) {
            com.et.reader.feed.RootFeedManager.getInstance().getCommodityExpiryVsOtherURL()
        } else {
            if (null == designObject.commodityData.expiryVsOtherContract || designObject.commodityData.expiryVsOtherContract!!.isEmpty()) {
                com.et.reader.feed.RootFeedManager.getInstance().getCommodityExpiryVsOtherURL()
            } else {
                designObject.commodityData.expiryVsOtherContract
            }
        }
        // With a null URL no request is made, but the LiveData below is still observed.
        if (null != url) {
            // Case-sensitive replacement of every placeholder. For example, ".../<symbol>/x" with
            // symbol "GOLD" becomes ".../GOLD/x".
            url = url.replace("<symbol>", symbol, false)
            val model = viewModel
            model.getCommodityExpiryVsOtherData(url)
        }
        // The activity is the owner, so updates arrive only while the activity is at least started
        // and stop when it is destroyed.
        val contracts = viewModel.commodityExpVsOtherData
        val activity = context as BaseActivity
        val callback = CallbackDispatcher3(this, 12)
        contracts.observe(activity, ObserverAdapter(7, callback))
    }

    /**
     * Builds the view and its holder once, so bindItemView can find the table without looking it
     * up again.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = inflateViewHolder(layoutId, parent)
        val itemView = v.itemView
        val holder = CommodityWatchHolder()
        val view = itemView.findViewById<View>(R.id.watchResults)
        // The watchResults view must be a CustomTabularSheet; any other type fails this cast.
        holder.tabularSheet = view as CustomTabularSheet
        // This key must match the one bindItemView reads.
        v.itemView.setTag(R.id.view_commodity_detail_expiry_vs_other_contracts, holder)
        return v
    }

    /**
     * Six column titles for the table.
     */
    companion object {
        @JvmField
        val headers = arrayOf(
            "Price/Unit", "Day % Change", "Week %", "Contract%",
            "Volume", "Prem/Disc"
        )
        /**
         * Taken from headers.size, so it stays 6 and follows any change to the array.
         */
        @JvmField
        val headerCount = headers.size
    }
}
