/*
 * Builds the flat list of feed entries for the ET Prime home listing by overriding the section
 * handlers of NewsListView. Each handler picks a widget through getWidgetForType, usually attaches
 * the payLoad map as its cdpProperties, wraps the section or story with the widget in a ListEntry
 * whose refCount is set to 1, and puts it into the inherited itemList while updating the shared
 * currentItem. Most handlers append to the end of itemList, while addSectionItemsAt and the group
 * subscription step insert at a given position. getWidgetForType hands every widget it returns the
 * lateinit newsClickListener when the widget is a BaseSectionItem, so reload() must have assigned
 * that listener before any such widget is built. Popular stories are either laid out at once from
 * popularStories or fetched through the activity-scoped ContentViewModel and delivered later to a
 * PrimeWidgetObserver.
 */
package unnamed

import com.et.reader.util.Utility

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.BaseActivity
import com.et.reader.application.ETApplication
import com.et.reader.fragments.StoryBaseFragmentHelper
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.PopularStoriesResponse
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

open class PrimeHomeFeed(context: Context?, item: SectionItem?) : NewsListView(context, item, NewsItemListModel::class.java) {
    /**
     * Created on first access; only handlePopularStories uses it, to turn the cached
     * recommendations into NewsItems.
     */
    val helper by lazy { StoryBaseFragmentHelper(context, this) }
    /**
     * Assigned only in reload(); reading it before then, as getWidgetForType does for
     * BaseSectionItem widgets, throws UninitializedPropertyAccessException.
     */
    lateinit var newsClickListener: NewsItemClickListener
    /**
     * When null, handlePopularStories starts a network load; when set with a non-empty recosList,
     * its stories are laid out directly.
     */
    var popularStories: PopularStoriesResponse? = null
    /**
     * Resolved during construction from the hosting activity's ViewModelStore, so feeds in the
     * same activity share one ContentViewModel; a context that is null or not a BaseActivity fails
     * the cast and the constructor throws.
     */
    private val primeViewModel: ContentViewModel =
        (context as BaseActivity).let {
            ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras)[ContentViewModel::class]
        }

    override fun handleAiBytzWidget(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.AI_BYTZ_WIDGET)
        widget.cdpProperties = payLoad
        // Only an AiBytzWidgetView is told its page; any other widget returned for this type is
        // added unlabelled.
        if (widget is AiBytzWidgetView) {
            widget.setWidgetPage("Prime Home")
        }
        // The entry gets refCount 1 before it is appended to the end of itemList, the same step
        // the other single-widget handlers repeat.
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handlePrimeBenefit(item: NewsItems?, payLoad: HashMap<*, *>?) {
        // The widget for this type is cast to PrimeBenefitWidget without a check, so any other
        // class throws ClassCastException here.
        val widget = getWidgetForType(WidgetType.HOME_COMPLIMENTARY_WIDGET)
        widget.cdpProperties = payLoad
        (widget as PrimeBenefitWidget).setFromEtPrime(true)
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handleEPaper(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.PRIME_E_PAPER)
        widget.cdpProperties = payLoad
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handleEsteemedReaders(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.PRIME_LISTING_ESTEEMED_READERS)
        widget.cdpProperties = payLoad
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handlePrimeExclusives(item: NewsItems?, payLoad: HashMap<*, *>?) {
        // A null or empty child list adds nothing at all, not even the header or the view-all
        // entry.
        if (item?.arrlistItem != null && !item.arrlistItem.isEmpty()) {
            // The header entry is added only when the widget is a PrimeInvestmentViewHolder, yet
            // the child stories below are added either way.
            val widget = getWidgetForType(WidgetType.PRIME_EXCLUSIVES)
            if (widget is PrimeInvestmentViewHolder) {
                widget.cdpProperties = payLoad
                currentItem = ListEntry(item, widget)
                currentItem.refCount = 1
                itemList.add(currentItem)
            }
            // Children whose template is neither PrimePlus nor News (case-insensitive) are
            // skipped; for example, children [PrimePlus big image, Video, News small image] yield
            // header, hero, small and view-all, four entries.
            for (news in item.arrlistItem) {
                if (news.template.equals("PrimePlus", ignoreCase = true)) {
                    // A null section template falls back to "PrimeExclusives" as the parent name.
                    news.parentSectionName = item.template ?: "PrimeExclusives"
                    val newsWidget: BaseFeedItemView
                    if (news.isBigImageEnabled) {
                        newsWidget = getWidgetForType(WidgetType.PRIME_PLUS_HERO_TOP_NEWS)
                    } else {
                        newsWidget = getWidgetForType(WidgetType.PRIME_PLUS_SMALL_TOP_NEWS)
                        // Only the small variant is given ITEM_DIVIDER; a hero story keeps
                        // whatever dividerType it already carried.
                        news.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                    }
                    newsWidget.cdpProperties = payLoad
                    currentItem = ListEntry(news, newsWidget)
                    currentItem.refCount = 1
                    itemList.add(currentItem)
                } else if (news.template.equals("News", ignoreCase = true)) {
                    news.parentSectionName = item.template ?: "PrimeExclusives"
                    val newsWidget: BaseFeedItemView
                    if (news.isBigImageEnabled) {
                        newsWidget = getWidgetForType(WidgetType.PRIME_PLUS_HERO_TOP_NEWS)
                    } else {
                        newsWidget = getWidgetForType(WidgetType.PRIME_PLUS_SMALL_TOP_NEWS)
                        news.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                    }
                    newsWidget.cdpProperties = payLoad
                    currentItem = ListEntry(news, newsWidget)
                    currentItem.refCount = 1
                    itemList.add(currentItem)
                }
            }
            // The closing view-all entry reuses the section item and is added only when the widget
            // is a PrimeInvestmentViewHolder2.
            val viewAllWidget = getWidgetForType(WidgetType.PRIME_VIEW_ALL)
            if (viewAllWidget is PrimeInvestmentViewHolder2) {
                viewAllWidget.cdpProperties = payLoad
                currentItem = ListEntry(item, viewAllWidget)
                currentItem.refCount = 1
                itemList.add(currentItem)
            }
        }
    }

    override fun handlePrimeInvestment(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.PRIME_INVESTMENT)
        if (widget is BaseSectionItem) {
            (widget as BaseSectionItem).newsClickListener = newsClickListener
        }
        widget.cdpProperties = payLoad
        // This is the only handler here that passes navigationControl to its widget directly.
        widget.setNavigationControl(navigationControl)
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handlePrimePlus(item: NewsItems?, payLoad: HashMap<*, *>?) {
        // item is dereferenced with !! here and below, so a null item throws before anything is
        // added.
        addToCollection(item)
        var widget = getWidgetForType(WidgetType.PRIME_PLUS_IMAGE_HEADER)
        widget.setCdpProperties(payLoad as HashMap<String, String>?)
        widget.setCdpProperties(payLoad as HashMap<String, String>?)
        // The header entry is keyed by the section name string rather than the NewsItems object.
        var callState = ListEntry(item!!.sectionName, widget)
        callState.refCount = 1
        currentItem = callState
        itemList.add(currentItem)
        for (j in item.arrlistItem.indices) {
            val newsItem = item.arrlistItem[j]
            newsItem.sectionName = item.sectionName
            newsItem.gaSectionName = item.sectionName
            val sb = StringBuilder()
            sb.append(newsItem.id)
            // ga numbers children from 1; with three children the labels are "1 - id", "2 - id",
            // "3 - id" and the dividers ITEM, ITEM, VIEW_ALL_SECTION.
            newsItem.ga = (j + 1).toString() + " - " + sb.toString()
            newsItem.dividerType =
                if (j == item.arrlistItem.size - 1)
                    PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
                else
                    PrimeHomeListingDivider.ITEM_DIVIDER
            // An mrec_prime child becomes the prime MREC ad only for actively subscribed users;
            // otherwise it falls back to the big or small story widget like any other child.
            if ("mrec_prime" == newsItem.template) {
                widget =
                    if (AppUtilities.isActivelySubscribed()) getWidgetForType(WidgetType.AD_MREC_PRIME) else if (newsItem.isBigImageEnabled) getWidgetForType(
                        WidgetType.PRIME_PLUS_BIG_IMAGE
                    ) else getWidgetForType(WidgetType.PRIME_PLUS_SMALL_TOP_NEWS)
            } else {
                widget = if (newsItem.isBigImageEnabled) getWidgetForType(WidgetType.PRIME_PLUS_BIG_IMAGE) else getWidgetForType(
                    WidgetType.PRIME_PLUS_SMALL_TOP_NEWS
                )
            }
            // Only the last child inherits the section URL, and only when that URL is non-null and
            // non-empty.
            if (item.arrlistItem != null && j == item.arrlistItem.size - 1 && item.sectionUrl != null && item.sectionUrl.length != 0) {
                newsItem.sectionUrl = item.sectionUrl
            }
            callState = ListEntry(newsItem, widget)
            callState.refCount = 1
            currentItem = callState
            itemList.add(currentItem)
        }
    }

    override fun handlePopularStories(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val response = popularStories
        if (response == null) {
            // Captures itemList.size at call time so the observer is given the list position
            // reached when the request started, not when the data arrives.
            val index = IntValue2(0)
            index.value = itemList.size
            val repository = FeedConfigRepository.shared
            // The endpoint is read only when both rootFeedItems and its personalisationEndpoints
            // are present; otherwise the empty fallback is used.
            var url = if (repository.rootFeedItems != null && repository.rootFeedItems!!.personalisationEndpoints != null) {
                repository.rootFeedItems!!.personalisationEndpoints.production.popularStoryHome
            } else {
                ""
            }
            // The stored user string under "prefernce_uuid" is appended to the endpoint before the
            // load.
            url += AppUtilities.getUserString(context, "prefernce_uuid")
            // The request is started before the observer is attached, so delivery relies on
            // cityListData holding its value for the new observer.
            primeViewModel.loadCity(url)
            (mContext as LifecycleOwner).let {
                // Each call with popularStories null registers another PrimeWidgetObserver on the
                // same LiveData, bound to mContext as the lifecycle owner.
                primeViewModel.cityListData.observe(
                    it,
                    PrimeWidgetObserver(this, item, index, payLoad)
                )
            }

        } else if (response.recosList != null && !response.recosList.isEmpty()) {
            // A non-null response whose recosList is empty adds nothing.
            val newsList = helper.convertToNewsItems(null, popularStories!!.recosList.toList())
            item?.newsItems = ArrayList(newsList)
            // -1 appends the section after the current last entry; notifyDataSetChanged then
            // redraws the whole list because entries were added outside the normal build pass.
            addSectionItemsAt(item, -1, payLoad)
            adapter.notifyDataSetChanged()
        }
    }

    override fun handlePrimeNews(item: NewsItems?, payLoad: HashMap<*, *>?) {
        // -1 makes addSectionItemsAt append the heading and stories at the end of itemList.
        addSectionItemsAt(item, -1, payLoad)
    }

    override fun handleCategories(item: NewsItems?, payLoad: HashMap<*, *>?) {
        var widget: BaseFeedItemView
        // Children inherit the section name before the categories widget is built; an item with no
        // children still gets both entries.
        if (item != null && item.arrlistItem != null && !item.arrlistItem.isEmpty()) {
            for (news in item.arrlistItem) {
                news.sectionName = item.sectionName
            }
        }
        widget = getWidgetForType(WidgetType.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING)
        // item!! throws on a null item even though the check above tolerated it; only the second
        // entry receives payLoad.
        currentItem = ListEntry(item!!.sectionName, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
        widget = getWidgetForType(WidgetType.PRIME_LISTING_TOP_CATEGORIES)
        widget.cdpProperties = payLoad
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handlePrimeTopNews(item: NewsItems?) {
        Utility
        // The group subscription view goes on top unless it is already the first entry
        if (SubscriptionUISdk.isGroupSubscriptionUser(ETApplication.getInstance())
            && !(itemList != null && itemList.size > 0 && (itemList[0] as ListEntry?)?.callback is PrimeGroupSubscriptionView)
        ) {
            // Inserted at position 0, which shifts every existing entry down by one.
            val widget = getWidgetForType(WidgetType.PRIME_GROUP_SUBSCRIPTION_ITEM_VIEW)
            currentItem = ListEntry(item, widget)
            currentItem.refCount = 1
            itemList.add(0, currentItem)
        }

        addToCollection(item)
        var newsCount = 0
        var widget: BaseFeedItemView
        // Remaining layout "3" items per layoutId; the last one of each gets a section divider
        val threeNewsIds = item!!.arrlistItem.filter { it.layout == "3" }.groupingBy { it.layoutId }.eachCount().toMutableMap()
        for (news in item.arrlistItem) {
            news.gaSectionName = item.sectionName
            newsCount += 1
            val sb = StringBuilder()
            sb.append(news.id)
            // Numbering runs over all children, whatever their layout, starting at 1.
            news.ga = newsCount.toString() + " - " + sb.toString()
            news.gridTypeSection = item.gridType
            widget = when (news.layout) {
                "1" -> getWidgetForType(WidgetType.PRIME_PLUS_HERO_TOP_NEWS)
                "2" -> if (!news.theme.isNullOrBlank()) getWidgetForType(WidgetType.PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME) else getWidgetForType(
                    WidgetType.PRIME_PLUS_NORMAL_TOP_NEWS
                )
                "3" -> {
                    // The !! cannot fail, since every layout "3" story was counted above;
                    // continuing the example, the first A drops to 1 and gets ITEM_DIVIDER, the
                    // second A reaches 0 and B reaches 0, so both get SECTION_DIVIDER.
                    val count = threeNewsIds[news.layoutId]!! - 1
                    threeNewsIds[news.layoutId] = count
                    news.dividerType = if (count == 0) PrimeHomeListingDivider.SECTION_DIVIDER else
                        PrimeHomeListingDivider.ITEM_DIVIDER
                    getWidgetForType(WidgetType.PRIME_PLUS_SMALL_TOP_NEWS)
                }
                else -> if ("mrec_prime" == news.template) {
                    // Unsubscribed users see an mrec_prime story as a plain NEWS widget, the same
                    // as any unrecognised layout.
                    if (AppUtilities.isActivelySubscribed()) {
                        getWidgetForType(WidgetType.AD_MREC_PRIME)
                    } else {
                        getWidgetForType(WidgetType.NEWS)
                    }
                } else {
                    getWidgetForType(WidgetType.NEWS)
                }
            }
            currentItem = ListEntry(news, widget)
            currentItem.refCount = 1
            itemList.add(currentItem)
        }
    }


    override fun handleWealthEdition(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.PRIME_WEALTH_EDITION)
        widget.cdpProperties = payLoad
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handleWriters(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING)
        // With a non-empty template the heading key joins template and section name with a comma,
        // e.g. template "Writers" and section "Columns" give "Writers,Columns".
        currentItem = if (item!!.template != null && item.template.length != 0) {
            ListEntry(item.template + "," + item.sectionName, widget)
        } else {
            ListEntry(item.sectionName, widget)
        }
        currentItem.refCount = 1
        itemList.add(currentItem)
        val widgetWriters = getWidgetForType(WidgetType.PRIME_WRITERS_ON_PANEL)
        // Only the writers panel, not the heading, receives payLoad.
        widgetWriters.cdpProperties = payLoad
        currentItem = ListEntry(item, widgetWriters)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handleSharkPortfolio(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.SHARK_PORT_FOLIO)
        widget.cdpProperties = payLoad
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun handleStockReportPlus(item: NewsItems?, payLoad: HashMap<*, *>?) {
        val widget = getWidgetForType(WidgetType.STOCK_REPORT_PLUS)
        widget.cdpProperties = payLoad
        currentItem = ListEntry(item, widget)
        currentItem.refCount = 1
        itemList.add(currentItem)
    }

    override fun getWidgetForType(widgetType: WidgetType): BaseFeedItemView {
        var widget = super.getWidgetForType(widgetType)
        // Every widget requested through this class's handlers passes here, which is why handlers
        // need not set the click listener themselves.
        if (widget is BaseSectionItem) {
            (widget as BaseSectionItem).newsClickListener = newsClickListener
        }
        if (widget != null) {
            // Tags each widget as an ET_PRIME list item.
            widget!!.setListType(ArticleTier.ET_PRIME)
        }
        return widget
    }

    override fun canShowAds(): Boolean {
        // Returning false turns off ads for this feed.
        return false
    }

    /**
     * Left empty, so focus does nothing for this feed.
     */
    override fun onFocus() {}

    override fun isEtListType(): Boolean {
        return true
    }

    override fun reload() {
        super.reload()
        // The listener is rebuilt on every reload, after the base reload, and is the lateinit
        // field's only assignment here.
        newsClickListener = NewsItemClickListener(context, navigationControl, this)
    }

    /**
     * Left empty, so resuming does nothing for this feed.
     */
    override fun onResume() {}

    fun addSectionItemsAt(item: NewsItems?, index: Int, payLoad: HashMap<*, *>?) {
        var index = index
        // An empty or null itemList makes this a no-op, so it cannot seed an empty feed.
        if (itemList != null && !itemList.isEmpty()) {
            // -1 means append; for a list of 5 entries the heading goes to 5 and three stories to
            // 6, 7 and 8, since each insert uses ++index.
            if (index == -1) index = itemList.size
            // item!! throws on a null item only when itemList already has entries.
            if (item!!.arrlistItem != null && !item.arrlistItem.isEmpty()) {
                var newsCount: Int
                newsCount = 1
                addToCollection(item)
                var widget = getWidgetForType(
                    WidgetType.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING
                )
                // Only the heading carries payLoad; the story widgets get none.
                widget.setCdpProperties(payLoad as HashMap<String, String>?)
                currentItem = ListEntry(
                    item.sectionName,
                    widget
                )
                currentItem.refCount = 1
                itemList.add(index, currentItem)
                for (news in item.arrlistItem) {
                    // i holds the next count and is copied back into newsCount at the end of the
                    // loop, so newsCount - 1 is the zero-based position of news.
                    val i = newsCount + 1
                    news.sectionName = item.sectionName
                    news.gaSectionName = item.sectionName
                    news.ga = "$newsCount - ${news.id}"
                    news.dividerType =
                        if (newsCount - 1 == item.arrlistItem.size - 1)
                            // The last story closes a "Readers" section (case-insensitive) with
                            // SECTION_DIVIDER and any other section with VIEW_ALL_SECTION_DIVIDER.
                            if ("Readers".equals(item.template, ignoreCase = true))
                                PrimeHomeListingDivider.SECTION_DIVIDER else
                                PrimeHomeListingDivider.VIEW_ALL_SECTION_DIVIDER else
                            PrimeHomeListingDivider.ITEM_DIVIDER
                    widget = if (news.isBigImageEnabled) {
                        // The theme match is case-sensitive: "pink" or "grey" pick the themed big
                        // image, while "Pink" falls through to the plain big image.
                        if (news.theme != null && news.theme.length != 0 && (news.theme.equals("pink", ignoreCase = false) || news.theme.equals(
                                "grey", ignoreCase = false
                            ))
                        ) {
                            getWidgetForType(
                                WidgetType.PRIME_PLUS_BIG_THEME_IMAGE
                            )
                        } else {
                            getWidgetForType(
                                WidgetType.PRIME_PLUS_BIG_IMAGE
                            )
                        }
                    } else getWidgetForType(
                        WidgetType.PRIME_PLUS_SMALL_TOP_NEWS
                    )
                    // As in handlePrimePlus, only the last story receives a non-empty section URL.
                    if (item.arrlistItem != null && newsCount - 1 == item.arrlistItem.size - 1 && item.sectionUrl != null && item.sectionUrl.length != 0) {
                        news.sectionUrl = item.sectionUrl
                    }
                    currentItem = ListEntry(news, widget)
                    currentItem.refCount = 1
                    itemList.add(++index, currentItem)
                    newsCount = i
                }
            }
        }
    }

    fun addToCollection(item: NewsItems?) {
        // A null item throws here; each child is appended to the inherited newsCollection and
        // given a reference to that same collection.
        for (news in item!!.arrlistItem) {
            newsCollection.add(news)
            news.newsCollection = newsCollection
        }
    }
}
