/*
 * Renders a news card from a NewsItem into a data-binding layout, either for a recycler holder
 * (setViewData → populate → populateView) or as a standalone view from getItemView. populateView
 * collapses the row when the headline is missing. Otherwise it fills the headline, image, divider
 * type and colour, live-blog banner and brief labels, and prepares click analytics from a position
 * and map copied at bind time. The shared homeCdpMap and label fields carry slot, content and
 * card-type data between binds and onImpressionTracked. The "View All" container routes to
 * onClick, which logs a GA event and opens a NewsListFragment for the item's section.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemNewsNewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import java.util.HashMap

/**
 * News list item view.
 */
open class NewsItemViewNew(context: Context?) : BaseRecyclerItemView(context), View.OnClickListener {
    private val mLayoutId: Int = R.layout.view_item_news_new
    private var adapterPosition = 0
    private var label = "News Card"
    /**
     * Shared across binds: each bind removes content_msid and headline and adds them back only for
     * an item with an id, so one item's id never stays attached to another.
     */
    private var homeCdpMap = HashMap<String, String>()

    override fun getItemView(dataObject: Any): View {
        // Inflated with no parent, so the root has no layout params until it is attached;
        // handleParentView copes with that case.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            getLayoutId(), null, false
        ) as ViewItemNewsNewBinding?
        populateView(dataObject, binding!!)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return mLayoutId
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, obj: Any?) {
        adapterPosition = position
    }

    override fun setViewData(obj: Any, thisViewHolder: ThisViewHolder) {
        populate(obj, thisViewHolder)
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl,
                "" + mapCdpProperties["page_template"], "News")
    }

    fun populate(obj: Any, thisViewHolder: ThisViewHolder) {
        val binding = thisViewHolder.binding as ViewItemNewsNewBinding
        populateView(obj,binding)
    }
    fun populateView(obj: Any,binding:ViewItemNewsNewBinding){
        val newsItem = obj as NewsItem
        val hl = newsItem.hl
        // A null or empty headline collapses the row and returns before any tag, listener or
        // binding is touched, so those keep whatever an earlier bind set.
        if (hl.isNullOrEmpty()) {
                handleParentView(false,binding)
            return
        }
        handleParentView(true, binding)
        binding.viewAllTvContainer.visibility = View.GONE
        binding.moreStoriesTv.visibility=View.GONE
        if (adapterPosition > 0) {
            // Unlike the brief card, the slot is the adapter position unchanged; position 0 leaves
            // any earlier value in place.
            homeCdpMap["slot_position"] = adapterPosition.toString()
        }
        homeCdpMap.remove("content_msid")
        homeCdpMap.remove("headline")
        if (!newsItem.id.isNullOrEmpty()) {
            homeCdpMap["content_msid"] = newsItem.id
            homeCdpMap["headline"] = if (!newsItem.hl.isNullOrEmpty()) newsItem.hl else "Empty Headline"
        }
        // The map and position are copied so that a click reports this bind's values even after
        // later binds change the fields.
        val clickCdpMap = HashMap(homeCdpMap)
        val clickPosition = adapterPosition
        binding.root.setOnClickListener { view: View ->
            homePageWidgetAnalytics(label, true, false, clickCdpMap,
                    newsItem, clickPosition)
            NewsClickListener(mContext, mNavigationControl, newsItemClickedListener)
                    .onClick(view)
        }
        binding.root.tag = newsItem
        binding.root.setTag(R.id.news_listing_position, adapterPosition)
        binding.setHeadline(newsItem.hl)
        binding.index = newsItem.index
        headerTextView= binding.headline
        mContext?.let { context ->
            binding.headline.setTextColor(ContextCompat.getColor(context,
                R.color.color_textView))
        }

        if ("1".equals(newsItem.noImage, ignoreCase = true)) {
            binding.imgUrl = ""
        } else {
            binding.imgUrl = newsItem.im
        }
        binding.type = newsItem.dividerType
        val dib: String? = newsItem.seperatorPos
        // seperatorPos, in any case, overrides dividerType: "bottom" gives DIVIDER_BOTTOM and
        // "top" gives DIVIDER_TOP; any other value keeps dividerType.
        if (dib != null && "bottom".equals(dib, ignoreCase = true)) {
            binding.type = PrimeHomeListingDivider.DIVIDER_BOTTOM
        } else if (dib != null && "top".equals(dib, ignoreCase = true)) {
            binding.type = PrimeHomeListingDivider.DIVIDER_TOP
        }

        binding.viewAllTvContainer.tag = newsItem
        if (!newsItem.sectionName.isNullOrEmpty()) {
            // Section "Markets" gives "View All Markets Stories", and "Top Stories" gives "View
            // All Top Stories". An empty section name leaves the previous text.
            if (!newsItem.sectionName.contains("stories", ignoreCase = true)) {
                binding.viewAllText = "View All " + newsItem.sectionName + " Stories"
            } else {
                binding.viewAllText = "View All " + newsItem.sectionName
            }
        }
        binding.viewAllTvContainer.setOnClickListener(this)

        // An item counts as a live blog if its type is "lb" or its template is "LiveTv". The label
        // then becomes "Live Blog Card", and the else branch does not set it back.
        if ("lb" == newsItem.type || "LiveTv" == newsItem.getTemplate()) {
            binding.llLbTitle.visibility = View.VISIBLE
            label = "Live Blog Card"
            binding.lbLabelLive.text =
                if ("lb" == newsItem.type) resources.getString(R.string.live_updates) else newsItem.title

            Glide.with(this).load(R.drawable.ripple_effect).into(binding.lbGif)
        } else {
            binding.llLbTitle.visibility = View.GONE
        }

        binding.isMarketsTheme = "markets" == newsItem.layout

            // The colour is chosen in this order: markets, print edition, prime investment or
            // exclusive, then the default. The markets and default branches mask off alpha with
            // #%06x, so 0xFF112233 becomes "#112233". The other two keep alpha with #%08x, giving
            // "#ff112233".
            if ("markets" == newsItem.layout) {
                val colorStr = String.format(
                    "#%06x", (ContextCompat.getColor(context,
                        R.color.color_divider_market_theme)) and 0xffffff
                )
                binding.dividerColor = colorStr
            }  else if (Utility.isPrintEditionNews(newsItem)) {
                val colorStr = String.format(
                    "#%08x",
                    ContextCompat.getColor(context, R.color.color_ecd8d2_352a2c)
                )
                binding.dividerColor = colorStr
            }else if (newsItem.isPrimeInvestmentOrExclusiveParentSection) {
                val colorStr = String.format(
                    "#%08x",
                    ContextCompat.getColor(context, R.color.color_e6e6e6_353535)
                )
                binding.dividerColor = colorStr
            }else {
                val colorStr = String.format(
                    "#%06x",
                    ContextCompat.getColor(context,
                        R.color.color_div_top) and 0xffffff
                )
                binding.dividerColor = colorStr
            }

        if ("mb" == newsItem.template) {
            binding.briefType = "MORNING"
            binding.moreBriefsText = newsItem.btnText
            binding.label = "ET MORNING BRIEF"
        } else if ("eb" == newsItem.template) {
            binding.briefType = "EVENING"
            binding.moreBriefsText = newsItem.btnText
            binding.label = "ET EVENING BRIEF"
        } else {
            binding.briefType = null
        }

    }

    private fun handleParentView(show: Boolean, binding: ViewItemNewsNewBinding) {
        // With no layout params, showing needs no change and returns; hiding builds
        // WRAP_CONTENT-wide, zero-height params.
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
            ?: if (show) return else ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        layoutParams.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.root.layoutParams = layoutParams
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        val newsItem = dataObject as? NewsItem ?: return
        // The label depends on type alone here, so a "LiveTv" template item is reported as "News
        // Card".
        label = if ("lb" == newsItem.type) "Live Blog Card" else "News Card"
        // Content fields come from the item passed in, while slot_position and any other keys come
        // from whichever bind ran last.
        val map = HashMap(homeCdpMap)
        if (!newsItem.id.isNullOrEmpty()) {
            map["content_msid"] = newsItem.id
            map["headline"] = if (!newsItem.hl.isNullOrEmpty()) newsItem.hl else ""
        } else {
            map.remove("content_msid")
            map.remove("headline")
        }
        homePageWidgetAnalytics(label, false, false, map, dataObject, position)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only viewAllTvContainer registers this listener, and its tag holds the NewsItem;
        // sectionName is read as a non-null String.
        val newsItem = v!!.tag as NewsItem
        val sectionName: String = newsItem.sectionName
        var gaDimension: Map<String, String> = emptyMap()

        // Section "Markets" with an empty sectionUrl gives "View All Markets - Markets".
        val partnerLabel = "View All $sectionName - ${
            if (!newsItem.sectionUrl.isNullOrEmpty()) newsItem.sectionUrl else sectionName
        }"

        var category = ""
        val context = mContext as ETActivity
        // The category and dimensions stay empty unless the activity's current fragment is a
        // TabbedFragment.
        context.let {
            val fragment = it.currentFragment
            if (fragment is TabbedFragment) {
              category ="${fragment.getGaCategory()}"
                gaDimension = fragment.getMapGaDimension() ?: emptyMap()
            }
        }

        AnalyticsTracker.getInstance().trackEvent(
            category,
            sectionName, partnerLabel, gaDimension, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        val newsListFragment: BaseFragment = NewsListFragment()
        newsListFragment.setNavigationControl(mNavigationControl)
        // The SectionItem gives the new list its GA name and the URL it loads, and changeFragment
        // on the hosting BaseActivity shows it.
        val sectionItem = SectionItem()
        //Section name for GA
        sectionItem.name = sectionName
        //Section default url to hit
        sectionItem.defaultUrl = newsItem.sectionUrl
        newsListFragment.sectionItem = sectionItem
        newsListFragment.setNavigationControl(mNavigationControl)
        (mContext as BaseActivity).changeFragment(newsListFragment)
    }
}
