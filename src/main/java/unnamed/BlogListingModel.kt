/*
 * Turns opinion feed sections into list rows. Each handler tags news items with dividers and
 * tracking fields, picks a widget for each row and appends ListEntry rows to itemList.
 * collectItems and addSectionItems also fill the shared newsCollection that the items are linked
 * to. Every widget passes through getWidgetForType, which hands it the click listener created in
 * reload, so reload must run before any rows are built.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.OpinionHomeListingDivider
import com.et.reader.models.SectionItem

/**
 * Builds the rows of opinion listings. Each handler appends ListEntry rows to itemList, and most
 * also register their news items in newsCollection.
 */
open class BlogListingModel : NewsListView {

    /**
     * Assigned only in reload. getWidgetForType reads it, so reading it before the first reload
     * throws UninitializedPropertyAccessException.
     */
    lateinit var newsClickListener: NewsItemClickListener

    constructor(context: Context, item: SectionItem?) : super(context, item, NewsItemListModel::class.java)

    constructor(context: Context, item: SectionItem?, c: Class<*>) : super(context, item, c)

    public override fun reload() {
        super.reload()
        // The listener is built after the parent reload, from the current context and navigation
        // control, and is shared by every section widget created afterwards.
        this.newsClickListener = NewsItemClickListener(context, navigationControl, this)
    }

    /**
     * Called after a subscription flow completes (request codes 3001/3101): the listing is built
     * again, so rows such as ads that no longer apply to the user are left out.
     */
    override fun removeCompletedItems() {
        reload()
    }

    /**
     * Only the first entry is updated, so items must be non-empty and start with a NewsItem; an
     * empty list throws NoSuchElementException.
     */
    override fun onSectionChanged(
        sectionItem: SectionItem,
        items: ArrayList<*>,
        tabUrl: String,
        psn: String,
    ) {
        (items.first() as NewsItem).let {
            it.sectionName = sectionItem.name
            it.tabUrl = tabUrl
            it.parentSectionName = psn
        }
    }

    /**
     * Marks every item with ITEM_DIVIDER, then renders the whole NewsItems group as one
     * OPINION_BLOG row rather than one row per item.
     */
    override fun handleOpinionBlog(item: NewsItems, keyMap: HashMap<*, *>) {
        collectItems(item)
        val list = item.arrlistItem
        list?.forEachIndexed { index, e ->
            if (index < list.size) {
                e.opinionHomeListingDivider = OpinionHomeListingDivider.ITEM_DIVIDER
            }
        }

        val representation = getWidgetForType(WidgetType.OPINION_BLOG)
        // The key map is cast without a check, so its keys and values must really be strings.
        representation.setCdpProperties(keyMap as HashMap<String, String>)
        currentItem = ListEntry(item, representation)

        currentItem!!.refCount = 1
        itemList.add(currentItem!!)
    }

    /**
     * Adds at most one row: a left-aligned section heading when the section has a name. The items
     * themselves are only collected and tagged here, not added as rows.
     */
    override fun handleOpinionExplore(item: NewsItems, keyMap: HashMap<*, *>) {
        collectItems(item)

        if(!TextUtils.isEmpty( item.getSectionName() ))
        {
            // explore more section header
            var representation = getWidgetForType(WidgetType.PRIME_LISTING_SECTION_NEWS_LEFT_ALIGNED_HEADING)

            representation.setCdpProperties(keyMap as HashMap<String, String>)
            currentItem = ListEntry( item.getSectionName(), representation )
            currentItem!!.refCount = 1
            itemList.add(currentItem!!)
        }

        val list = item.arrlistItem
        list?.forEachIndexed { index, e ->
            if (index < list.size) {
                e.opinionHomeListingDivider = OpinionHomeListingDivider.ITEM_DIVIDER
            }
        }
        // Only the first item is tagged, and its section name comes from the first sectionList
        // entry. An empty list tags nothing.
        val newsItem = if (list != null) list.firstOrNull() else null
        newsItem?.tabUrl = item.tabUrl
        newsItem?.setSectionName( (item.sectionList?.get(0))?.name )
        newsItem?.parentSectionName = item.psn
    }

    /**
     * Adds one row per item. Tracking labels are the 1-based position and the id, so the third
     * item with id 42 gets "3 - 42". The last item gets SECTION_DIVIDER and the rest get
     * ITEM_DIVIDER.
     */
    override fun handleOpinionTopNews(item: NewsItems, keyMap: HashMap<*, *>) {
        collectItems(item)

        val list = item.arrlistItem
        list.forEachIndexed { index, e ->
            e.setGaSectionName(item.sectionName)
            e.setGa("${index + 1} - ${e.id}")
            e.setGridTypeSection(item.gridType)
            e.opinionHomeListingDivider = if (index == list.size - 1) {
                OpinionHomeListingDivider.SECTION_DIVIDER
            } else {
                OpinionHomeListingDivider.ITEM_DIVIDER
            }
            val representation = when (e.layout) {
                "1" -> getWidgetForType(WidgetType.OPINION_HERO_NEWS_ITEM)
                "2" -> getWidgetForType(WidgetType.OPINION_HERO_LAYOUT_2_NEWS_ITEM)
                "3" -> getWidgetForType(WidgetType.OPINION_HERO_LAYOUT_3_NEWS_ITEM)
                else -> {
                    // Layouts 1 to 3 pick hero widgets first. Otherwise an mrec_prime template
                    // becomes a prime ad only for active subscribers; for anyone else it matches
                    // neither check and renders as a normal news item.
                    if("mrec_prime" == e.template && AppUtilities.isActivelySubscribed())
                        getWidgetForType(WidgetType.AD_MREC_PRIME)
                    else if("mrec" == e.template)
                        getWidgetForType(WidgetType.MREC)
                    else
                    getWidgetForType(WidgetType.OPINION_NORMAL_NEWS_ITEM)
                }
            }
            representation.setCdpProperties(keyMap as HashMap<String, String>)
            currentItem = ListEntry(e, representation)
            currentItem!!.refCount = 1
            itemList.add(currentItem!!)
        }
    }


    /**
     * Gives section widgets the click listener and sets ET_PRIME as the list type on every widget;
     * a null widget from the parent throws NullPointerException on return.
     */
    override fun getWidgetForType(widgetType: WidgetType): BaseFeedItemView {
        val representation = super.getWidgetForType(widgetType)

        if (representation is BaseSectionItem) {
            representation.newsClickListener = newsClickListener
        }

        representation?.listType = ArticleTier.ET_PRIME

        return representation!!
    }

    /**
     * Adds every news item of [item] to the news collection and links the item to that collection.
     */
    fun collectItems(item: NewsItems) {
        val list = item.arrlistItem

        list.forEach {
            newsCollection.add(it)
            it.setNewsCollection(newsCollection)
        }
    }



    /** Handle add section with multiple data of different types
     */
    override fun addSectionItems(
        dn: String?,
        item: BusinessObject,
        list: ArrayList<*>?,
        tabUrl: String?,
        indexM: Int,
        isLastItem: Boolean,
        psn: String?,
    ) {
        // A null or empty list adds nothing. Entries that are not NewsItem are ignored throughout,
        // so indices and the last-item check count only news items.
        if (list.isNullOrEmpty()) return

        val listItems = ArrayList<NewsItem>()
        list.forEach {
            if(it is NewsItem)
                it?.let { listItems.add(it) }
        }
        listItems?.forEachIndexed { index, item ->
            if (index == 0) {
                list.filterIsInstance<NewsItem>().forEach {
                    val item = it as NewsItem
                    if ("News".equals(item.template, true) ||
                        "web".equals(item.template, true) ||
                        ("fullpageAd".equals(item.template,true) && FeedConfigRepository.shared.isColAdShown())) {
                        newsCollection.add(it)
                    }
                }

            }
            item?.let {

                it.setNewsCollection(newsCollection)
                val newsCollection = newsCollection.toString()

                // Ad rows: mrec_prime for active subscribers takes its widget from the template
                // label, and col and mrec rows are dropped when this is the last section. An
                // mrec_prime item for a non-subscriber falls through to the news branch.
                if ("mrec_prime" == item.template && AppUtilities.isActivelySubscribed()) {
                    val representation = getWidgetForType(WidgetType.fromLabel(item.template))
                    currentItem = ListEntry(item, representation)
                    currentItem!!.refCount = 1
                    itemList.add(currentItem!!)

                } else if ("col".equals(item.template, true) || "mrec".equals(item.template, true)) {
                    if(!isLastItem)
                    {
                        val representation = getWidgetForType(WidgetType.fromLabel(item.template))
                        currentItem = ListEntry(item, representation)
                        currentItem!!.refCount = 1
                        itemList.add(currentItem!!)

                    }
                } else {
                    // The divider index counts every news item, ads included, so for [News, mrec,
                    // News] the third item gets SECTION_DIVIDER.
                    item.opinionHomeListingDivider =  if (index == listItems.size - 1) {
                        OpinionHomeListingDivider.SECTION_DIVIDER
                    } else {
                        OpinionHomeListingDivider.ITEM_DIVIDER
                    }
                    val representation = when (item.layout) {
                        "1" -> getWidgetForType(WidgetType.OPINION_HERO_NEWS_ITEM)
                        "2" -> getWidgetForType(WidgetType.OPINION_HERO_LAYOUT_2_NEWS_ITEM)
                        "3" -> getWidgetForType(WidgetType.OPINION_HERO_LAYOUT_3_NEWS_ITEM)
                        else -> {
                            getWidgetForType(WidgetType.OPINION_NORMAL_NEWS_ITEM)
                        }
                    }

                    currentItem = ListEntry(item, representation)
                    currentItem!!.refCount = 1
                    itemList.add(currentItem!!)
                }
            }
        }

        // Runs after the loop, so the first item's divider is overwritten with
        // VIEW_ALL_SECTION_DIVIDER, even when that item is also the last.
        if (listItems.isNotEmpty()) markViewAllDivider(listItems)

    }

    /**
     * Open so subclasses can mark a different divider. Callers pass a non-empty list whose first
     * entry is a NewsItem.
     */
    open fun markViewAllDivider(listItems: ArrayList<*>) {
        (listItems.first() as NewsItem).opinionHomeListingDivider =
            OpinionHomeListingDivider.VIEW_ALL_SECTION_DIVIDER
    }
}
