/*
 * Turns a feed list into ListEntry rows and picks a display widget for each NewsItem. The choice
 * comes first from its layout code, then big-image and ad rules can override it. A first pass
 * counts the layout "3" items per layoutId. The second pass counts each group down, so only the
 * last item in a group gets a section divider. reload installs a fresh NewsItemClickListener each
 * time it runs.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import java.util.ArrayList
import java.util.LinkedHashMap

class PrimeHomeSectionBuilder : PrimeHomeFeed {

    constructor(context: Context?, sectionItem: SectionItem?) : super(context, sectionItem)

    override fun reload() {
        super.reload()
        setNewsClickListener(NewsItemClickListener(context, navigation, this))
    }

    override fun addSectionItems(
        str: String?,
        businessObject: BusinessObject,
        arrayList: ArrayList<*>?,
        str2: String?,
        i: Int,
        z: Boolean,
        str3: String?
    ) {
        // Keeps insertion order and accepts a null layoutId as a key.
        val hashMap = LinkedHashMap<String?, Int?>()
        // A null or empty list adds no rows.
        if (arrayList != null && !arrayList.isEmpty()) {
            // Count the small ("3") items per layout id so the last one of each group gets a section divider
            for (next in arrayList.filterIsInstance<NewsItem>().filter {
                it.layout == "3"
            }) {
                hashMap[next.layoutId] = hashMap[next.layoutId]?.plus(1) ?: 1
            }
            for (next in arrayList.filterIsInstance<NewsItem>()) {
                if (next != null) {
                    // Each item is appended to the shared newsCollection and also keeps a
                    // reference to it.
                    this.newsCollection.add(next)
                    next.newsCollection = this.newsCollection
                }
                val dex = next.layout
                var primeHomeNews: BaseFeedItemView =
                    (if (dex != null) {
                        when (dex) {
                            "1" -> {
                                getWidgetForType(WidgetType.PRIME_PLUS_HERO_TOP_NEWS)
                            }

                            "2" -> {
                                val theme = next.theme
                                if (theme != null && !theme.isBlank()) {
                                    getWidgetForType(WidgetType.PRIME_PLUS_NORMAL_TOP_NEWS_WITH_THEME)
                                } else {
                                    getWidgetForType(WidgetType.PRIME_PLUS_NORMAL_TOP_NEWS)
                                }
                            }

                            "3" -> {
                                // The first pass counted every layout "3" item, so the key exists.
                                // For example, three items with the same layoutId count down 2, 1,
                                // 0, giving ITEM, ITEM, then SECTION divider.
                                val i2 = hashMap[next.layoutId]!! - 1
                                hashMap[next.layoutId] = i2;

                                val listingDivider =
                                    if (i2 == 0) PrimeHomeListingDivider.SECTION_DIVIDER else PrimeHomeListingDivider.ITEM_DIVIDER
                                next.dividerType = listingDivider
                                getWidgetForType(WidgetType.PRIME_PLUS_SMALL_TOP_NEWS);
                            }

                            else -> {
                                getWidgetForType(WidgetType.NEWS)
                            }
                        }
                    } else {
                        getWidgetForType(WidgetType.NEWS)
                    })
                // A big image replaces the widget picked by layout: a blank theme gives BIG_IMAGE,
                // and any theme gives BIG_THEME_IMAGE. A layout "3" divider type has already been
                // set by then.
                if (next.isBigImageEnabled) {
                    primeHomeNews =
                        if (TextUtils.isEmpty(next.theme)) getWidgetForType(WidgetType.PRIME_PLUS_BIG_IMAGE) else getWidgetForType(
                            WidgetType.PRIME_PLUS_BIG_THEME_IMAGE
                        )
                }
                // Checked last, so an mrec_prime item shown with ads enabled overrides every
                // earlier choice.
                if ("mrec_prime".equals(next.template)
                    && AppUtils.shouldShowAds()
                ) {
                    primeHomeNews = getWidgetForType(WidgetType.AD_MREC_PRIME)
                }
                // Rows are appended in input order, each with refCount 1. The newest one becomes
                // currentItem.
                val listEntry = ListEntry(next, primeHomeNews)
                this.currentItem = listEntry
                listEntry.refCount = 1
                this.itemList.add(listEntry)
            }
        }
    }
}
