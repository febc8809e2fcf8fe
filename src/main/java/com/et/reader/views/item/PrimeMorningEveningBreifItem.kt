/*
 * Renders a home-feed card for a morning or evening brief NewsItem and sends click and impression
 * analytics for it. The host adapter first passes itself and the row position through
 * setAdapterAndPosition. setViewData then binds the headline, image, labels and click handler, and
 * uses that stored position for the view tag and click tracking. The item's template, "HomeMb" or
 * "HomeEb", picks the brief kind and also gives the analytics category. Impressions are sent at
 * most once per template, using the adapter's record of ids already reported.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeMorningEveningBriefItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import java.util.HashMap

class PrimeMorningEveningBreifItem(context: Context?) : BaseRecyclerItemView(context) {

    private var adapter: MultiItemRowAdapter? = null
    private var adapterPosition: Int = 0
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null

    /**
     * Any template other than the two briefs gives an empty category, and both trigger methods
     * then send nothing.
     */
    private fun getCategoryName(newsItem: NewsItem): String {
        val currentTemplate = newsItem.template
        if ("HomeMb" == currentTemplate) {
            return "HP_Morning Brief"
        } else if ("HomeEb" == currentTemplate) {
            return "HP_Evening Brief"
        }
        return ""
    }


    /**
     * The click event carries subscriber home dimensions built from the context.
     */
    private fun triggerClickGa(category: String) {
        if (category.isNotEmpty()) {
            AnalyticsTracker.getInstance().trackEvent(
                category,
                "Click",
                "",
                GADimensions.getSubscriberHomeGADimension(null, mContext),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }


    /**
     * Unlike the click event, the impression event carries no dimensions.
     */
    private fun triggerImpressionGa(category: String) {
        if (category.isNotEmpty()) {
            AnalyticsTracker.getInstance().trackEvent(
                category,
                "Impression", "", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_morning_evening_brief_item
    }

    /**
     * Impressions reported by the base class go to the same widget analytics as clicks, flagged
     * with actionClick false.
     */
    override fun onImpressionTracked(dataObject: Any, position: Int) {
        sendTrackAnalytics(dataObject, position, false)
    }


    fun sendTrackAnalytics(dataObject: Any, position: Int, actionClick: Boolean) {
        homePageWidgetAnalytics(
            "Morning Evening Brief Card",
            actionClick,
            false,
            HashMap(),
            dataObject,
            position
        )
    }

    /**
     * An adapter that is not a MultiItemRowAdapter is stored as null, which turns off the
     * once-per-template impression check in setViewData.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        this.adapter = adapter as? MultiItemRowAdapter
        adapterPosition = position
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        val currentItem: NewsItem = dataObject as NewsItem
        val binding = thisViewHolder?.binding as ViewPrimeMorningEveningBriefItemBinding
        // The listener is rebuilt on every bind, so it uses the current navigation control and
        // click listener.
        primeHomeNewsClickListener = PrimeHomeNewsClickListener(
            mContext, mNavigationControl, newsItemClickedListener
        )

        // Both analytics calls run before the listener handles the click.
        binding.root.setOnClickListener { view ->
            triggerClickGa(getCategoryName(currentItem))
            sendTrackAnalytics(dataObject!!, adapterPosition, true)
            primeHomeNewsClickListener?.handleClick(view)
        }
        // The item and its row position are stored as tags on the root view, where code that
        // receives the view can read them.
        binding.root.tag = currentItem
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        binding.setHeadline(currentItem.hl)
        // A noImage value of "1", in any letter case, binds an empty image URL instead of the
        // item's image.
        if ("1".equals(currentItem.noImage,ignoreCase = true)) {
            binding.setImgUrl("")
        } else {
            binding.setImgUrl(currentItem.im)
        }
        binding.setType(currentItem.dividerType)
        if ("HomeMb" == currentItem.template) {
            binding.setBriefType("MORNING")
            binding.setMoreBriefsText(currentItem.btnText)
            binding.setLabel("ET MORNING BRIEF")
        } else if ("HomeEb" == currentItem.template) {
            binding.setBriefType("EVENING")
            binding.setMoreBriefsText(currentItem.btnText)
            binding.setLabel("ET EVENING BRIEF")
        } else {
            binding.setBriefType(null)
        }
        // For example, the first bind of a "HomeMb" item sends a "HP_Morning Brief" impression and
        // records "HomeMb". Later binds, including those of another item with the same template,
        // send nothing while the adapter keeps that id.
        if (adapter != null && !adapter!!.isImpressionTriggeredForGivenId(currentItem.template)) {
            triggerImpressionGa(getCategoryName(currentItem))
            adapter?.addIdForTriggeredImpression(currentItem.template)
        }
    }


}
