/*
 * Turns opinion feed data into the rows of a recycler list. Each handler, and addNewsObject, picks
 * an item view for every news item, wraps the view and its data in an AdapterParam one column
 * wide, and adds it to mArrListAdapterParam. Readable news items are also appended to the shared
 * mArrayListNewsWebSlideItem, and each item's newsCollection points at that same list. Items get
 * an opinionHomeListingDivider value that marks whether a plain, section or view-all divider
 * follows them. Every view comes through getItemView, so initView must set newsClickListener
 * first.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils

import androidx.compose.runtime.internal.StabilityInferred

import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.OpinionHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView

@StabilityInferred(parameters = 0)
open class OpinionHomeRecyclerView : MultiListWrapperView {

    /**
     * Set in initView and handed by getItemView to every prime item view; reading it before
     * initView throws.
     */
    lateinit var newsClickListener: NewsClickListener

    constructor(context: Context?, section: SectionItem?, modelClassName: Class<*>?) : super(
        context,
        section,
        modelClassName
    )

    /**
     * Appends every item of the list to the shared collection and points each item at it; a null
     * list or null item list throws.
     */
    private fun prepareNewsCollection(newsListItem: NewsItems?) {
        for (newsItem in newsListItem!!.arrlistItem!!) {
            mArrayListNewsWebSlideItem.add(newsItem)
            newsItem.newsCollection = mArrayListNewsWebSlideItem
        }
    }

    /**
     * Null-tolerant single-item form; a null item is ignored.
     */
    fun prepareNewsCollection(newsItem: NewsItem?) {
        newsItem?.let {
            mArrayListNewsWebSlideItem.add(it)
            it.newsCollection = mArrayListNewsWebSlideItem
        }
    }

    /**
     * Templates "col" and "mrec", in any letter case, count as ads; every other template, null
     * included, counts as content.
     */
    private fun isNotAd(newsItem: NewsItem): Boolean =
        !"col".equals(newsItem.template, ignoreCase = true) && !"mrec".equals(newsItem.template, ignoreCase = true)

    /**
     * Adds one row per kept item, then marks the last NewsItem with the view-all divider.
     */
    override fun addNewsObject(
        sectionName: String?,
        parentBusinessObject: BusinessObject,
        businessObjectList: ArrayList<*>?,
        dustUrl: String?,
        position: Int,
        removeAds: Boolean,
        sectionUrl: String?
    ) {
        // A null or empty list leaves the rows unchanged.
        val newsMediaItemArr =
            (businessObjectList ?: return).takeIf { it.isNotEmpty() } ?: return
        // Keeps only NewsItem entries; index and size below refer to this filtered list.
        val newsItemList = ArrayList<NewsItem>().apply {
            newsMediaItemArr.forEach {
                (it as? NewsItem)?.let { add(it) }
            }
        }

        // A tab reload passes the tab's first row as position; rows then go there in order.
        var insertPos = position
        newsItemList.forEachIndexed { index, newsItem ->
            if (index == 0) {
                // Runs once, on the first item. Only News and web items, plus fullpageAd items
                // when Columbia ads are on, join the shared collection, yet every item still
                // points at it.
                newsMediaItemArr.forEach { any ->
                    with((any as NewsItem).template) {
                        if ("News".equals(this, true) ||
                            "web".equals(this, true) ||
                            ("fullpageAd".equals(this, true) && RootFeedManager.getInstance().isColumbiaAdEnabled)) {
                            mArrayListNewsWebSlideItem.add(any)
                        }
                    }
                }
            }
            newsItem.newsCollection = mArrayListNewsWebSlideItem

            var baseItemView: BaseItemView
            // A prime MREC row is added only when Utils allows it for the user; either way the
            // item gets no divider and no further handling.
            if ("mrec_prime" == newsItem.template) {
                if (com.et.reader.util.Utils.shouldAddMrecAdForPrimeUser()) {
                    baseItemView = getItemView(ViewTemplate.fromValue(newsItem.template))
                    mAdapterParam = AdapterParam(newsItem, baseItemView)
                    mAdapterParam.setNumOfColumn(1)
                    // Each insert moves insertPos on, so with position 5 and three kept items the
                    // rows land at 5, 6 and 7.
                    if (insertPos > -1) mArrListAdapterParam.add(insertPos++, mAdapterParam) else mArrListAdapterParam.add(mAdapterParam)
                }
                return@forEachIndexed
            }

            if (isNotAd(newsItem)) {
                // For three content items, indexes 0 and 1 get ITEM_DIVIDER and index 2 gets
                // SECTION_DIVIDER, which addViewAllDividerToLastItem may then replace.
                newsItem.opinionHomeListingDivider =
                    if (index != newsItemList.size - 1) OpinionHomeListingDivider.ITEM_DIVIDER else OpinionHomeListingDivider.SECTION_DIVIDER

                // Layouts "1" to "3" choose the three hero views; any other value, null included,
                // gives the normal opinion row.
                baseItemView = when (newsItem.layout) {
                    "1" -> getItemView(ViewTemplate.OPINION_HERO_NEWS_ITEM)
                    "2" -> getItemView(ViewTemplate.OPINION_HERO_LAYOUT_2_NEWS_ITEM)
                    "3" -> getItemView(ViewTemplate.OPINION_HERO_LAYOUT_3_NEWS_ITEM)
                    else -> getItemView(ViewTemplate.OPINION_NORMAL_NEWS_ITEM)
                }

                mAdapterParam = AdapterParam(newsItem, baseItemView)
                mAdapterParam.setNumOfColumn(1)
                if (insertPos > -1) mArrListAdapterParam.add(insertPos++, mAdapterParam) else mArrListAdapterParam.add(mAdapterParam)
            } else if (!removeAds) {
                // Ad rows use the view that matches their template and are dropped when removeAds
                // is true.
                baseItemView = getItemView(ViewTemplate.fromValue(newsItem.template))
                mAdapterParam = AdapterParam(newsItem, baseItemView)
                mAdapterParam.setNumOfColumn(1)
                if (insertPos > -1) mArrListAdapterParam.add(insertPos++, mAdapterParam) else mArrListAdapterParam.add(mAdapterParam)
            }
        }

        // Runs on the filtered list, so the last NewsItem gets the view-all divider whatever its
        // template; a subclass can skip this.
        addViewAllDividerToLastItem(newsItemList)
    }

    /**
     * On top of the base class work, registers the items in the shared collection and marks each
     * with the plain divider. It then adds a single OPINION_BLOG row that holds the whole
     * NewsItems.
     */
    override fun handleOpinionBlog(newsListItem: NewsItems?, mapCDPProperties: HashMap<String, String>) {
        super.handleOpinionBlog(newsListItem, mapCDPProperties)

        prepareNewsCollection(newsListItem)
        newsListItem?.arrlistItem?.let {
            it.forEachIndexed { index, newsItem ->
                if (index < it.size) {
                    newsItem.opinionHomeListingDivider = OpinionHomeListingDivider.ITEM_DIVIDER
                }
            }
        }
        with(getItemView(ViewTemplate.OPINION_BLOG)) {
            setCdpProperties(mapCDPProperties)
            mAdapterParam = AdapterParam(newsListItem, this)
            mAdapterParam.setNumOfColumn(1)
            mArrListAdapterParam.add(mAdapterParam)
        }
    }

    /**
     * Adds a left-aligned heading row when the section name is non-empty and gives every item the
     * plain divider. It then puts the tab URL, first section name and psn on the last item.
     */
    override fun handleOpinionExplore(newsListItem: NewsItems?, mapCDPProperties: HashMap<String, String>) {
        super.handleOpinionExplore(newsListItem, mapCDPProperties)

        prepareNewsCollection(newsListItem)

        if (!TextUtils.isEmpty(newsListItem?.sectionName)) {
            getItemView(ViewTemplate.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING)?.let {
                it.setCdpProperties(mapCDPProperties)
                mAdapterParam = AdapterParam(newsListItem?.sectionName, it)
                mAdapterParam.setNumOfColumn(1)
                mArrListAdapterParam.add(mAdapterParam)
            }
        }
        newsListItem?.arrlistItem?.let {
            it.forEachIndexed { index, newsItem ->
                if (index < it.size) {
                    newsItem.opinionHomeListingDivider = OpinionHomeListingDivider.ITEM_DIVIDER
                }
            }
            it.last()?.let { lastNewsItem ->
                lastNewsItem.tabUrl = newsListItem?.tabUrl
                // Takes the name of the first entry of sectionList; a null list leaves it null.
                lastNewsItem.sectionName = newsListItem?.sectionList?.get(0)?.name
                lastNewsItem.parentSectionName = newsListItem?.psn
            }
        }
    }

    /**
     * Adds one row per item, each carrying the CDP properties, after setting the item's section,
     * grid type, ga label and divider.
     */
    override fun handleOpinionTopNews(newsListItem: NewsItems?, mapCDPProperties: HashMap<String, String>) {
        super.handleOpinionTopNews(newsListItem, mapCDPProperties)
        prepareNewsCollection(newsListItem)
        newsListItem!!.arrlistItem!!.let { context ->
            val lastNewsItemIndex = context.size - 1
            context.forEachIndexed { index, newsItem ->
                newsItem.gaSectionName = newsListItem.sectionName
                // The label is 1-based: index 0 gives "1 - " followed by the value from
                // AnalyticsUtil.
                newsItem.ga = "${index + 1} - ${AnalyticsUtil.getGaFromNewsItem(newsItem)}"
                newsItem.gridTypeSection = newsListItem.gridType
                newsItem.opinionHomeListingDivider =
                    if (index != lastNewsItemIndex) OpinionHomeListingDivider.ITEM_DIVIDER else OpinionHomeListingDivider.SECTION_DIVIDER
                // Layouts "1" to "3" win over the template. Otherwise mrec_prime gives
                // AD_MREC_PRIME, or null when the user should not see it, mrec gives MREC, and
                // anything else gives the normal row.
                val baseItemView = when (newsItem.layout) {
                    "1" -> getItemView(ViewTemplate.OPINION_HERO_NEWS_ITEM)
                    "2" -> getItemView(ViewTemplate.OPINION_HERO_LAYOUT_2_NEWS_ITEM)
                    "3" -> getItemView(ViewTemplate.OPINION_HERO_LAYOUT_3_NEWS_ITEM)
                    else -> if ("mrec_prime" == newsItem.template) (if (Utils.shouldAddMrecAdForPrimeUser()) getItemView(ViewTemplate.AD_MREC_PRIME) else null) else if ("mrec" == newsItem.template) getItemView(
                        ViewTemplate.MREC
                    ) else getItemView(ViewTemplate.OPINION_NORMAL_NEWS_ITEM)
                }
                // A null view means the item gets no row, though its divider and ga were already
                // set.
                baseItemView?.let {
                    it.setCdpProperties(mapCDPProperties)
                    mAdapterParam = AdapterParam(newsItem, it)
                    mAdapterParam.setNumOfColumn(1)
                    mArrListAdapterParam.add(mAdapterParam)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Built with this view as third argument; OpinionListRecyclerView replaces it with one
        // built without it.
        newsClickListener = NewsClickListener(context, mNavigationControl, this)
    }

    /**
     * Only touches the last item of newsList, which receives the section name, tab URL and parent
     * section name; an empty list throws.
     */
    override fun prepareNewsForOpinion(sectionItem: SectionItem, newsList: ArrayList<NewsItem>, tabUrl: String, psn: String) {
        newsList.last().let {
            it.sectionName = sectionItem.name
            it.tabUrl = tabUrl
            it.parentSectionName = psn
        }
    }

    /**
     * Every view this class builds passes here, so prime item views share newsClickListener and
     * each view is tagged with the ET_PRIME list type.
     */
    override fun getItemView(viewTemplate: ViewTemplate?): BaseItemView {
        val baseItemView = super.getItemView(viewTemplate)
        if (baseItemView is BasePrimeHomeRecyclerItemView) {
            baseItemView.newsClickListener = newsClickListener
        }
        baseItemView?.listType = BaseItemView.LIST_TYPE.ET_PRIME
        return baseItemView!!
    }

    /**
     * Marks the last item with the view-all divider; an empty list throws.
     */
    open fun addViewAllDividerToLastItem(filterIsInstance: List<NewsItem>) {
        filterIsInstance.last().opinionHomeListingDivider = OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
    }
}
