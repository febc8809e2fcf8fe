/*
 * Binds a NewsItem into the text-only hero card and reports home-page analytics for it.
 * setAdapterAndPosition stores the row position before setViewData runs. setViewData then fills
 * the category, headline and prime flag, and rebuilds homeCdpMap, which both the impression
 * callback and the click handler read. Impressions send a copy of the map taken at report time.
 * The click handler sends the map itself and then opens the story.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemHeroTextBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.util.RemoteConfigHelper
import java.util.HashMap

@StabilityInferred(parameters = 0)
class HeroTextNewsItemView(context: Context?) : BaseRecyclerItemView(context) {
    private var adapterPosition: Int = 0
    /**
     * Read from remote config only on first access, then cached for the lifetime of this view
     * instance.
     */
    private val showEtPrimeLogoInSlug by lazy { RemoteConfigHelper.getInstance().getBooleanValue(
        "is_etprime_slug_enabled") }
    /**
     * Rebuilt on every bind. It holds slot_position and, when the item has an id, content_msid and
     * headline.
     */
    private val homeCdpMap: HashMap<String, String> = hashMapOf()


    override fun getLayoutId(): Int =
        R.layout.view_item_hero_text

    override fun isMultiTypedItem(): Boolean {
       return false
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        homePageWidgetAnalytics("Hero Text Card", false, false,
            HashMap(homeCdpMap), dataObject, position
        )
    }

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        val newsDetailData = obj as NewsItem
        var binding: ViewItemHeroTextBinding = thisViewHolder?.binding as ViewItemHeroTextBinding
        // A missing "page_template" key gives null here, not an exception.
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(), "Herotext"
        )
        binding.catName = newsDetailData.catname
        binding.headline = newsDetailData.hl
        headerTextView = binding.heroTextHeadline
        mContext?.let {
            binding.heroTextHeadline.setTextColor(ContextCompat.getColor(it, R.color.color_textView))
        }
        // The prime badge shows only when the item is a prime-plus article and the remote flag is
        // on.
        binding.isPrimePlus = newsDetailData.isPrimePlusArticle && showEtPrimeLogoInSlug
        homeCdpMap.clear()
        // slot_position counts from the second row: position 3 records "2", and position 0 records
        // no slot at all.
        if (adapterPosition > 0){
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }
        homeCdpMap.remove("content_msid")
        homeCdpMap.remove("headline")
        // Items with a null or empty id send no content keys, and a null headline is sent as
        // "Empty Headline".
        if (!newsDetailData.id.isNullOrEmpty()){
            homeCdpMap["content_msid"] = newsDetailData.id
            homeCdpMap["headline"] = newsDetailData.hl ?: "Empty Headline"
        }
        binding.root.tag = newsDetailData
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        // Analytics are sent before the story opens, with the clicked flag set to true, unlike the
        // impression call.
        binding.root.setOnClickListener {
            homePageWidgetAnalytics("Hero Text Card", true, false,
                homeCdpMap, newsDetailData, adapterPosition
            )
            val launchFirstStoryOnClick = NewsClickListener(
                mContext,
                mNavigationControl, newsItemClickedListener
            )
            launchFirstStoryOnClick.onClick(it)
        }
    }
}
