/*
 * Builds the adapter rows for a prime home listing from the sections the base MultiListWrapperView
 * hands to its handle* overrides. Each handler picks item views by ViewTemplate through
 * getItemView, wraps each view with its data in an AdapterParam of one column, and appends it to,
 * or inserts it into, the inherited mArrListAdapterParam. Every view made here passes through
 * getItemView, which tags it with the ET_PRIME list type and gives prime recycler item views the
 * shared newsClickListener created in initView. Stories are also gathered into
 * mArrayListNewsWebSlideItem, and each one gets that same list as its newsCollection.
 * Popular-with-readers rows load asynchronously: the first call fetches through
 * StoryItemsViewModel, remembers the current row position and inserts rows there when LiveData
 * delivers, and later calls reuse the cached response.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.util.CollectionUtils
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.activities.BaseActivity
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.StoryBaseFragmentHelper
import com.et.reader.helper.PrimeHelper
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PopularStoriesResponse
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.primehome.view.HomeComplementaryBenefitView
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.viewmodel.StoryItemsViewModel
import com.et.reader.views.aiBytz.AIBytzWidgetView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.PrimeGrpSubscriptionItemView
import com.et.reader.views.item.story.PrimeHeader
import com.et.reader.views.item.story.PrimeViewAllCTA

open class PrimeHomeRecyclerView(context: Context?, section: SectionItem?, modelClassName: Class<*>?) :
    MultiListWrapperView(context, section, modelClassName) {
    /**
     * Assigned in initView and read by getItemView for prime recycler item views, so creating such
     * a view before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var newsClickListener: NewsClickListener
    /**
     * Cached result of the popular-stories fetch. It is stored only when recosList is non-empty,
     * so it stays null after an empty or failed response and the next
     * handlePrimePopularWithReaders call fetches again.
     */
    private var popularStoriesResponse: PopularStoriesResponse? = null

    /**
     * Created on first use and used only to convert recommendation entries into NewsItem objects;
     * it needs a non-null context or the lazy initializer throws.
     */
    val helper by lazy {
        StoryBaseFragmentHelper(
            context!!,
            mNavigationControl
        )
    }

    /**
     * Obtained at construction and scoped to the hosting activity, so the context must be a
     * BaseActivity or construction fails with ClassCastException, and other code in the same
     * activity shares this instance.
     */
    private val storyItemsViewModel: StoryItemsViewModel =
        ViewModelProvider(context as BaseActivity).get<StoryItemsViewModel>(
            StoryItemsViewModel::class.java
        )

    /**
     * Appends every story of the section to the shared list and points each story's newsCollection
     * at that same growing list. It throws if items or its arrlistItem is null.
     */
    private fun prepareNewsCollection(items : NewsItems?) {
        for (item in items!!.arrlistItem!!) {
            mArrayListNewsWebSlideItem.add(item)
            item.newsCollection = mArrayListNewsWebSlideItem
        }
    }

    /**
     * Single-story variant; a null item is ignored, so nothing is added.
     */
    fun prepareNewsCollection(item : NewsItem?) {
        if(item != null) {
            mArrayListNewsWebSlideItem.add(item)
            item.newsCollection = mArrayListNewsWebSlideItem
        }
    }

    /**
     * The insertion position is captured before the request, so the rows later land where this
     * section would have been, even if other sections have been appended while the response was
     * pending.
     */
    private fun fetchPopularStories(items:NewsItems?,  cdpProperties: HashMap<String, String?>) {
        val position = mArrListAdapterParam.size
        // The request URL is the popular-with-readers base API followed by the stored
        // "prefernce_uuid" user preference value.
        val recommendationUrl =
            RootFeedManager.getInstance().popularWithReadersHomeApi+ Utils.getUserSettingsPreferences(
                context,
                "prefernce_uuid"
            )
        storyItemsViewModel.fetchPopularStories(recommendationUrl)
        // The host context must also be a LifecycleOwner; updates are delivered only while that
        // lifecycle is active.
        storyItemsViewModel.getPopularWithReadersLiveData().observe(mContext as LifecycleOwner,object: Observer<PopularStoriesResponse?> {
            override fun onChanged(response: PopularStoriesResponse?) {
                // Rows are built only for a non-null response with at least one recommendation;
                // any other response adds nothing.
                if (response != null && !CollectionUtils.isEmpty(response.recosList)) {

                    if (!CollectionUtils.isEmpty(response.recosList)) {
                        // Caching here lets a later handlePrimePopularWithReaders call rebuild the
                        // rows without a new request.
                        popularStoriesResponse = response
                        var newsItems = helper.convertToNewsItems(popularStoriesResponse!!.recosList.toMutableList(), null)
                        newsItems = ArrayList(newsItems)
                        // A null items skips this assignment, but handleSectionNews then throws
                        // when the adapter list already has rows.
                        if (items != null) {
                            items.newsItems = newsItems
                        }
                        // Inserts at the saved position instead of appending, then the adapter
                        // must be told because the initial list has already been shown.
                        handleSectionNews(items,position,cdpProperties)
                        mMultiItemRowAdapter.notifyDatahasChanged()
                    }

                }
                // The observer removes itself after its first callback, whether or not data
                // arrived, so one fetch inserts rows at most once.
                storyItemsViewModel.getPopularWithReadersLiveData().removeObserver(this)

            }
        })
    }
    /**
     * Inserts a heading row at insertIndex followed by one row per story at the next positions, so
     * stories keep their order under the heading; -1 means append at the end. Nothing is added
     * when the adapter list is empty, even for -1. Example: with 5 rows and -1, the heading goes
     * to 5 and three stories to 6, 7 and 8; with insertIndex 2 they go to 2, 3, 4 and 5, and the
     * old rows from 2 onward shift down by four.
     */
    private fun handleSectionNews(item: NewsItems?,insertIndex: Int, mapCDPProperties: HashMap<String, String?>?) {
        var index = insertIndex
        if (!mArrListAdapterParam.isNullOrEmpty()) {
            if (index == -1) {
                index = mArrListAdapterParam.size
            }
            // Requires a non-null item once rows exist; a section with no stories adds nothing.
            if (!item!!.arrlistItem.isNullOrEmpty()) {
                prepareNewsCollection(item)
                val viewSectionNews =
                    this.getItemView(ViewTemplate.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING)
                viewSectionNews.cdpProperties = mapCDPProperties
                mAdapterParam = AdapterParam(item.sectionName, viewSectionNews)
                mAdapterParam.numOfColumn = 1
                mArrListAdapterParam.add(index, mAdapterParam)
                // GA labels carry the 1-based position, giving "1 - " followed by the story's GA
                // value, then "2 - " and so on.
                for (newsIndex in 0..item.arrlistItem!!.size - 1) {
                    item.arrlistItem!!.get(newsIndex).sectionName = item.sectionName
                    item.arrlistItem!!.get(newsIndex).gaSectionName = item.sectionName
                    item.arrlistItem!!.get(newsIndex)
                        .setGa("${newsIndex + 1} - " + AnalyticsUtil.getGaFromNewsItem(item.arrlistItem!!.get(newsIndex)))
                    var viewPopularSection: BaseItemView? = null
                    // Only the last story gets a section-level divider: SECTION_DIVIDER when the
                    // section template is "Readers" in any case, otherwise
                    // VIEW_ALL_SECTION_DIVIDER. Every earlier story gets ITEM_DIVIDER.
                    item.arrlistItem!![newsIndex]!!.dividerType =
                        if (newsIndex == item.arrlistItem!!.lastIndex) {
                            if ("Readers".equals(item.template, ignoreCase = true)) {
                                PrimeHomeListingDivider.SECTION_DIVIDER
                            } else {
                                PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
                            }
                        } else {
                            PrimeHomeListingDivider.ITEM_DIVIDER
                        }
                    // Big-image stories use the themed big view only when the theme is exactly
                    // "pink" or "grey" (case-sensitive); other big-image stories use the plain big
                    // view, and the rest use the small view.
                    viewPopularSection = if (item.arrlistItem!!.get(newsIndex).isBigImageEnabled()) {
                        if (!TextUtils.isEmpty(item.arrlistItem!!.get(newsIndex).theme) && (item.arrlistItem!!.get(
                                newsIndex
                            ).theme.equals("pink") || item.arrlistItem!!.get(
                                newsIndex
                            ).theme.equals("grey"))
                        ) {
                            this.getItemView(ViewTemplate.PRIME_PLUS_BIG_THEME_IMAGE)
                        } else {
                            this.getItemView(ViewTemplate.PRIME_PLUS_BIG_IMAGE)
                        }
                    } else {
                        this.getItemView(ViewTemplate.PRIME_PLUS_SMALL_TOP_NEWS)
                    }
                    // Only the last story receives the section URL, and only when that URL is
                    // non-empty.
                    if (item.arrlistItem != null && newsIndex == item.arrlistItem!!.size - 1 && item.sectionUrl != null && !TextUtils.isEmpty(
                            item.sectionUrl
                        )
                    ) {
                        item.arrlistItem!!.get(newsIndex).sectionUrl = item.sectionUrl
                    }
                    if (viewPopularSection != null) {
                        mAdapterParam = AdapterParam(
                            item.arrlistItem!!.get(newsIndex), viewPopularSection
                        )
                        mAdapterParam.numOfColumn = 1
                        // Pre-increment places each story directly after the heading or after the
                        // previous story.
                        mArrListAdapterParam.add(++index, mAdapterParam)
                    }
                }
            }
        }
    }

    /**
     * Central factory for every view in this listing. It marks each view as ET_PRIME and gives
     * prime recycler item views the shared click listener. It throws if the base class returns
     * null.
     */
    override fun getItemView(viewTemplate: ViewTemplate?): BaseItemView {
        val itemView = super.getItemView(viewTemplate)
        if (itemView is BasePrimeHomeRecyclerItemView) {
            (itemView as BasePrimeHomeRecyclerItemView).newsClickListener =newsClickListener
        }
        itemView?.listType = BaseItemView.LIST_TYPE.ET_PRIME
        return itemView!!
    }
    override fun handleAiBytzWidget(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        // The AI Bytz widget is labelled with page "Prime Home" and appended as a single row
        // carrying the whole section.
        val viewPopularSection = this.getItemView(ViewTemplate.AI_BYTZ_WIDGET)
        viewPopularSection.cdpProperties = mapCDPProperties
        if(viewPopularSection is AIBytzWidgetView){
            viewPopularSection.widgetPage = "Prime Home"
        }
        mAdapterParam = AdapterParam(items, viewPopularSection)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handlePrimeBenefit(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        val viewSectionNews = this.getItemView(ViewTemplate.HOME_COMPLIMENTARY_WIDGET)
        viewSectionNews.cdpProperties = mapCDPProperties
        (viewSectionNews as HomeComplementaryBenefitView).setFromEtPrime(true)
        mAdapterParam = AdapterParam(items, viewSectionNews)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handlePrimeEPaper(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        val viewSectionNews = this.getItemView(ViewTemplate.PRIME_E_PAPER)
        viewSectionNews.cdpProperties = mapCDPProperties
        mAdapterParam = AdapterParam(items, viewSectionNews)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handlePrimeEsteemedReaders(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>
    ) {
        // The base handler runs first, then the esteemed-readers block is appended as one row.
        super.handlePrimeEsteemedReaders(items, mapCDPProperties)
        val viewSectionNews = this.getItemView(ViewTemplate.PRIME_LISTING_ESTEEMED_READERS)
        viewSectionNews.cdpProperties = mapCDPProperties
        mAdapterParam = AdapterParam(items, viewSectionNews)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handlePrimeExclusive(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        // Sections with no stories add nothing, not even the header or the view-all CTA.
        if (!items?.arrlistItem.isNullOrEmpty()) {
            val viewSectionNews = this.getItemView(ViewTemplate.PRIME_EXCLUSIVES)
            // The header and the closing CTA are added only when the template yields the expected
            // view type; otherwise those rows are skipped while the stories are still added.
            if(viewSectionNews is PrimeHeader){
                (viewSectionNews as PrimeHeader).cdpProperties = mapCDPProperties
                mAdapterParam = AdapterParam(items, viewSectionNews)
                mAdapterParam.numOfColumn = 1
                mArrListAdapterParam.add(mAdapterParam)
            }
            for (newsItem in items!!.arrlistItem!!) {
                // Only "PrimePlus" and "News" templates, in any case, become rows; stories with
                // any other template are dropped. Both branches build rows the same way.
                if (newsItem.template.equals("PrimePlus", ignoreCase = true)) {
                    // The parent section falls back to the PRIME_EXCLUSIVES constant when the
                    // section has no template.
                    newsItem.parentSectionName = items.template?:Constants.Template.PRIME_EXCLUSIVES
                    val newsView: BaseItemView
                    if (newsItem.isBigImageEnabled()) {
                        newsView = this.getItemView(ViewTemplate.PRIME_PLUS_HERO_TOP_NEWS)

                    } else {
                        newsView = this.getItemView(ViewTemplate.PRIME_PLUS_SMALL_TOP_NEWS)
                        // Only small cards get an item divider; hero cards keep whatever divider
                        // type they already had.
                        newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                    }
                    newsView.cdpProperties = mapCDPProperties
                    mAdapterParam = AdapterParam(newsItem, newsView)
                    mAdapterParam.numOfColumn = 1
                    mArrListAdapterParam.add(mAdapterParam)
                }else if (newsItem.template.equals("News", ignoreCase = true)) {
                    newsItem.parentSectionName = items.template?:Constants.Template.PRIME_EXCLUSIVES
                    val newsView: BaseItemView
                    if (newsItem.isBigImageEnabled()) {
                        newsView = this.getItemView(ViewTemplate.PRIME_PLUS_HERO_TOP_NEWS)

                    } else {
                        newsView = this.getItemView(ViewTemplate.PRIME_PLUS_SMALL_TOP_NEWS)
                        newsItem.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                    }
                    newsView.cdpProperties = mapCDPProperties
                    mAdapterParam = AdapterParam(newsItem, newsView)
                    mAdapterParam.numOfColumn = 1
                    mArrListAdapterParam.add(mAdapterParam)
                }

            }
            val viewViewAllCTA = this.getItemView(ViewTemplate.PRIME_VIEW_ALL)
            if (viewViewAllCTA is PrimeViewAllCTA) {
                viewViewAllCTA.cdpProperties = mapCDPProperties
                mAdapterParam = AdapterParam(items, viewViewAllCTA)
                mAdapterParam.numOfColumn = 1
                mArrListAdapterParam.add(mAdapterParam)
            }
        }
    }

    override fun handlePrimeHeaderWithViewAllCTA(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        val viewSectionNews = this.getItemView(ViewTemplate.PRIME_INVESTMENT)
        // The safe cast leaves the listener unset on other view types; setNavigationControl is
        // applied to every view type.
        val listingHeaderView = viewSectionNews as? BasePrimeHomeRecyclerItemView
        listingHeaderView?.let {
            it.newsClickListener = newsClickListener
        }
        viewSectionNews.cdpProperties = mapCDPProperties
        viewSectionNews.setNavigationControl(mNavigationControl)
        mAdapterParam = AdapterParam(items, viewSectionNews)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    /**
     * Requires a non-null item with a non-null story list, because the collection step runs first
     * and throws otherwise. Stories are added to the shared collection before the base handler
     * runs.
     */
    override fun handlePrimePlus(item: NewsItems?, mapCDPProperties: HashMap<String, String?>) {
        prepareNewsCollection(item)
        super.handlePrimePlus(item, mapCDPProperties)
        val baseItemViewForHeader = this.getItemView(ViewTemplate.PRIME_PLUS_IMAGE_HEADER)
        baseItemViewForHeader.cdpProperties = mapCDPProperties
        baseItemViewForHeader.cdpProperties = mapCDPProperties
        // The heading row carries only the section name.
        mAdapterParam = AdapterParam(item!!.sectionName, baseItemViewForHeader)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
        if (item.arrlistItem != null) {
            for (index in item.arrlistItem!!.indices) {
                var viewSlider: BaseItemView? = null
                item.arrlistItem!!.get(index).sectionName = item.sectionName
                item.arrlistItem!!.get(index).gaSectionName = item.sectionName
                item.arrlistItem!!.get(index)
                    .setGa("${(index+1)} - ${AnalyticsUtil.getGaFromNewsItem(item.arrlistItem!!.get(index))}")
                // The last story gets VIEW_ALL_SECTION_DIVIDER and all earlier stories get
                // ITEM_DIVIDER.
                item.arrlistItem!![index]!!.dividerType = if(index == item.arrlistItem!!.size-1) PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER else PrimeHomeListingDivider.ITEM_DIVIDER
                // An "mrec_prime" story becomes an ad only when the prime user should see ads;
                // otherwise it falls through to a big or small news card. Unlike the fallback
                // branch of handlePrimeTopNews, it is never dropped here.
                viewSlider = if ("mrec_prime" == item.arrlistItem!!.get(index)!!.template && Utils.shouldAddMrecAdForPrimeUser()) {
                    this.getItemView(ViewTemplate.AD_MREC_PRIME)
                } else if (item.arrlistItem!!.get(index).isBigImageEnabled) {
                    this.getItemView(ViewTemplate.PRIME_PLUS_BIG_IMAGE)
                } else {
                    val v=this.getItemView(ViewTemplate.PRIME_PLUS_SMALL_TOP_NEWS)
                    v
                }
                if (item.arrlistItem != null && index == item.arrlistItem!!.size - 1 && item.sectionUrl != null && !TextUtils.isEmpty(
                        item.sectionUrl
                    )
                ) {
                    item.arrlistItem!!.get(index).sectionUrl = item.sectionUrl
                }
                if (viewSlider != null) {
                    mAdapterParam = AdapterParam(
                        item.arrlistItem!!.get(index), viewSlider
                    )
                    mAdapterParam.numOfColumn = 1
                    mArrListAdapterParam.add(mAdapterParam)
                }
            }
        }
    }

    override fun handlePrimePopularWithReaders(
        item: NewsItems?,
        mapCDPProperties: HashMap<String, String?>
    ) {
        super.handlePrimePopularWithReaders(item, mapCDPProperties)
        // A null cache starts the asynchronous fetch. A cached response, which is always
        // non-empty, rebuilds the rows at once at the end of the list and refreshes the adapter.
        if(popularStoriesResponse == null){
            fetchPopularStories(item,mapCDPProperties)
        }else if(!popularStoriesResponse?.recosList.isNullOrEmpty()){
            var newsItems = helper.convertToNewsItems(popularStoriesResponse!!.recosList.toMutableList(), null)
            newsItems = ArrayList(newsItems)
            if (item != null) {
                item.newsItems = newsItems
            }
            handleSectionNews(item,-1,mapCDPProperties)
            mMultiItemRowAdapter.notifyDatahasChanged()
        }
    }

    override fun handlePrimeSectionNews(
        item: NewsItems?,
        mapCDPProperties: HashMap<String, String?>
    ) {
        super.handlePrimeSectionNews(item, mapCDPProperties)
        // Section news is always appended, so -1 is passed as the insert index.
        handleSectionNews(item,-1,mapCDPProperties)
    }

    override fun handlePrimeTopCategories(
        item: NewsItems?,
        mapCDPProperties: HashMap<String, String?>
    ) {
        super.handlePrimeTopCategories(item, mapCDPProperties)
        // Each story takes the section name so that clicks and analytics from the category row can
        // use it.
        if (item!=null && item.arrlistItem!=null && item.arrlistItem!!.isNotEmpty()){
            for (newsItem in item.arrlistItem!!){
                newsItem.sectionName=item.sectionName
            }
        }
        val viewSectionHeader = this.getItemView(ViewTemplate.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING)
        viewSectionHeader?.let {
            // A null item throws here, after the base handler has already run.
            mAdapterParam = AdapterParam(item!!.sectionName, viewSectionHeader)
            mAdapterParam.numOfColumn = 1
            mArrListAdapterParam.add(mAdapterParam)
        }
        val viewSection = this.getItemView(ViewTemplate.PRIME_LISTING_TOP_CATEGORIES)
        viewSection.cdpProperties = mapCDPProperties
        // The whole section goes to one top-categories row placed under its heading.
        mAdapterParam = AdapterParam(item, viewSection)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handlePrimeTopNews(item: NewsItems?,  mapCDPProperties: HashMap<String, String?>?) {
        super.handlePrimeTopNews(item, mapCDPProperties)
        // Runs first, so for group-subscription users the sticky row is placed at index 0 before
        // any top-news rows are appended.
        showGroupSubscriptionStickyView(item)
        prepareNewsCollection(item!!)
        val topNewsArrayList = item.arrlistItem!!
        var viewNews: BaseItemView? = null
        // Remaining layout "3" items per layoutId; the last one of each group gets a section divider
        val secondaryNewsCount= mutableMapOf<String?, Int>()
        // Example: layout "3" stories with layoutIds A, A and B count A=2 and B=1, so the first A
        // gets ITEM_DIVIDER, the second A gets SECTION_DIVIDER and B gets SECTION_DIVIDER.
        topNewsArrayList.filter { it.getLayout().equals("3") }.forEach {
            secondaryNewsCount[it.layoutId] = (secondaryNewsCount[it.layoutId] ?: 0) + 1
        }
        for (index in 0..topNewsArrayList.size - 1) {
            val newsItem = topNewsArrayList.get(index)
            newsItem.gaSectionName = item.sectionName
            newsItem.setGa("${index + 1} - " + AnalyticsUtil.getGaFromNewsItem(newsItem))
            newsItem.gridTypeSection = item.gridType
            // Layout "1" becomes a hero, "2" a normal card (themed when a theme is set), and "3" a
            // small card. Anything else becomes a plain news row, or, for an "mrec_prime" slot, an
            // MREC ad when a prime user should see it and no row otherwise.
            viewNews = when (newsItem.getLayout()) {
                "1" -> this.getItemView(ViewTemplate.PRIME_PLUS_HERO_TOP_NEWS)
                "2" -> if (!newsItem.theme.isNullOrBlank()) {
                    this.getItemView(
                        ViewTemplate.PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME
                    )
                } else {
                    this.getItemView(ViewTemplate.PRIME_PLUS_NORMAL_TOP_NEWS)
                }
                "3" -> {
                    // The entry is always present because the first pass counted every layout "3"
                    // story under its layoutId; decrementing it here marks the last story of each
                    // group.
                    val remainingCount = secondaryNewsCount[newsItem.layoutId]!! - 1
                    secondaryNewsCount[newsItem.layoutId] = remainingCount
                    newsItem.dividerType = if (remainingCount == 0)
                        PrimeHomeListingDivider.SECTION_DIVIDER else
                        PrimeHomeListingDivider.ITEM_DIVIDER
                    this.getItemView(ViewTemplate.PRIME_PLUS_SMALL_TOP_NEWS)
                }
                else -> if ("mrec_prime" == newsItem.template) {
                    if (Utils.shouldAddMrecAdForPrimeUser()) this.getItemView(ViewTemplate.AD_MREC_PRIME) else null
                } else {
                    this.getItemView(ViewTemplate.NEWS)
                }
            }
            // Null only for a suppressed MREC slot, which adds no row.
            if (viewNews != null) {
                mAdapterParam = AdapterParam(newsItem, viewNews)
                mAdapterParam.numOfColumn = 1
                mArrListAdapterParam.add(mAdapterParam)
            }
        }
    }

    override fun handlePrimeWealthEdition(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        val viewLastUpdatedTime = this.getItemView(ViewTemplate.PRIME_WEALTH_EDITION)
        viewLastUpdatedTime.cdpProperties = mapCDPProperties
        mAdapterParam = AdapterParam(items, viewLastUpdatedTime)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handlePrimeWriters(item: NewsItems?, mapCDPProperties: HashMap<String, String?>) {
        super.handlePrimeWriters(item, mapCDPProperties)
        val viewSectionHeader = this.getItemView(ViewTemplate.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING)
        viewSectionHeader?.let {
            // When the section has a template, the heading text is the template and the section
            // name joined by a comma, so template T and section S give "T,S"; otherwise it is just
            // the section name.
            mAdapterParam = if(!TextUtils.isEmpty(item!!.template)){
                AdapterParam(item.template+","+item.sectionName, viewSectionHeader)
            }else{
                AdapterParam(item.sectionName, viewSectionHeader)
            }
            mAdapterParam.numOfColumn = 1
            mArrListAdapterParam.add(mAdapterParam)
        }
        // The writers panel gets the whole section as one row under the heading.
        val viewSection = this.getItemView(ViewTemplate.PRIME_WRITERS_ON_PANEL)
        viewSection.cdpProperties = mapCDPProperties
        mAdapterParam = AdapterParam(item, viewSection)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handleSharkPortfolio(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        // Appended as one row that carries the whole section.
        val viewSection = this.getItemView(ViewTemplate.SHARK_PORT_FOLIO)
        viewSection.cdpProperties = mapCDPProperties
        mAdapterParam = AdapterParam(items, viewSection)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }

    override fun handleStockReportPlus(
        items: NewsItems?,
        mapCDPProperties: HashMap<String, String?>?
    ) {
        // Appended as one row that carries the whole section.
        val viewSection = this.getItemView(ViewTemplate.STOCK_REPORT_PLUS)
        viewSection.cdpProperties = mapCDPProperties
        mAdapterParam = AdapterParam(items, viewSection)
        mAdapterParam.numOfColumn = 1
        mArrListAdapterParam.add(mAdapterParam)
    }
    override fun initView() {
        super.initView()
        // Must run before any view is created so that getItemView can hand out this listener.
        newsClickListener = NewsClickListener(context, mNavigationControl, this)
    }


    /**
     * The prime listing shows no top ad.
     */
    override fun isTopAdEnabled(): Boolean {
        return false
    }

    /**
     * The listing reacts to bookmark changes.
     */
    override fun listenBookmarkChanges(): Boolean {
        return true
    }

    /**
     * Nothing happens on attach or detach for this listing.
     */
    override fun onViewAttachedToWindow() {

    }

    override fun onViewDetachedFromWindow() {

    }
    /**
     * Applies only to group-subscription users. If the first row already holds a
     * group-subscription view, nothing is added, so repeated calls keep a single sticky row at
     * index 0.
     */
    private fun showGroupSubscriptionStickyView(item: NewsItems?){
        if (PrimeHelper.getInstance().isGroupSubscriptionUser){
            if(!mArrListAdapterParam.isNullOrEmpty() && mArrListAdapterParam[0]?.viewClassName is PrimeGrpSubscriptionItemView) return
            val grpSubView = this.getItemView(ViewTemplate.PRIME_GROUP_SUBSCRIPTION_ITEM_VIEW)
            grpSubView?.let {
                mAdapterParam = AdapterParam(item, grpSubView)
                mAdapterParam.numOfColumn = 1
                mArrListAdapterParam.add(0, mAdapterParam)
            }
        }
    }
}
