/*
 * Shows the first markets headline as a tappable row on the subscriber home page, and collapses
 * the row when there is no headline. setAdapterAndPosition stores the adapter position first.
 * setViewData then prepares click-stream navigation data, fills the binding and tags the root with
 * the item and that position. A tap logs an analytics event and passes the view to
 * PrimeHomeNewsClickListener.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.MarketLiveFirstNewsItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.views.item.BaseRecyclerItemView

class MarketLiveFirstNewsItemView(context: Context?) : BaseRecyclerItemView(context) {

    private var adapterPosition = 0
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.market_live_first_news_item_view
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        this.adapterPosition = position
    }


    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        // Requires a non-null holder whose binding is of this layout, and a NewsItem; otherwise
        // these casts throw.
        val binding = thisViewHolder?.binding as MarketLiveFirstNewsItemViewBinding
        val newsItem = obj as NewsItem
        // Created once per view and reused on later binds, so those binds update the same
        // instance.
        if (mNavigationControl == null) {
            mNavigationControl = NavigationControl()
        }
        val mapCdpProperties = this.mapCdpProperties
        // Example: a page_template of markets_home is used as is; with no map, or no such key, the
        // default primehome applies.
        val prepareStyle = if (mapCdpProperties != null && mapCdpProperties.containsKey("page_template")) mapCdpProperties["page_template"] else "primehome"
        val navigationControl = mNavigationControl
        ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, prepareStyle, "markets")
        val headline = newsItem.hl
        if (headline == null || headline.isEmpty()) {
            handleParentView(false, binding)
        } else {
            handleParentView(true, binding)
            binding.setHeadlineText(newsItem.hl)
            binding.root.tag = newsItem
            binding.root.setTag(R.id.news_listing_position, this.adapterPosition)
            setHeadlineColor(binding.tvHeadLine, newsItem)
            primeHomeNewsClickListener = PrimeHomeNewsClickListener(mContext, navigationControl, newsItemClickedListener)
            binding.root.setOnClickListener {
                AnalyticsTracker.getInstance().trackEvent(
                    "HP_Markets",
                    "Click",
                    "1-" + newsItem.wu,
                    GADimensions.getSubscriberHomeGADimension(newsItem, mContext),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                primeHomeNewsClickListener?.handleClick(it)
                // Reapplied after handleClick so the headline colour is recomputed for the item
                // once the tap has been handled.
                setHeadlineColor(binding.tvHeadLine, newsItem)
            }
        }
    }

    // Collapses the item when there is no headline to show
    private fun handleParentView(b: Boolean, binding: MarketLiveFirstNewsItemViewBinding) {
        val params = binding.root.layoutParams
        if (params != null) {
            // Setting WRAP_CONTENT explicitly restores rows that were collapsed to 0 on an earlier
            // bind and then recycled; if the params are still null, nothing changes.
            params.height = if (b) LinearLayout.LayoutParams.WRAP_CONTENT else 0
            binding.root.layoutParams = params
        }
    }

}
