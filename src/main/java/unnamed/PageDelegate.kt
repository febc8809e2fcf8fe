package unnamed

import android.text.TextUtils
import android.view.View
import com.et.reader.fragments.market.IndexFragment
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.SectionItem
import com.et.reader.views.IndexFutureOptionsView.VIEW_TYPE as IndexType

/**
 * Tab titles and pages of the index screen. Pages are built on demand and stored on the fragment,
 * so its page fields stay null until the pager creates that page. With four tabs ("nse") the pages
 * are Overview/Future/Options/NEWS; with two, Overview/NEWS.
 */
class PageDelegate(val fragment: IndexFragment) : StringProvider, PageViewFactory {

    override fun getStringAt(location: Int): String? {
        val titles = fragment.sectionTitles ?: return null
        return if (location in titles.indices) titles[location] else null
    }

    override fun createPageView(position: Int): View? {
        val titles = fragment.sectionTitles ?: return null
        if (position !in titles.indices) return null
        val context = fragment.hostContext
        val fourTabs = titles.size != 2
        return when {
            position == 0 -> {
                val view = IndexView(context, fragment.segment, fragment.indexId, fragment)
                // Only the overview page reports refreshes back to the fragment.
                view.setOnGARefreshListener(RefreshListener { fragment.onRefresh() })
                fragment.overviewHelper = view
                view
            }
            fourTabs && position == 1 -> {
                val view = IndexFutureOptionsView(context, IndexType.FUTURE, fragment)
                fragment.futuresHelper = view
                view
            }
            fourTabs && position == 2 -> {
                val view = IndexFutureOptionsView(context, IndexType.OPTIONS, fragment)
                fragment.optionsHelper = view
                view
            }
            else -> {
                // The news page gets its own section item with fixed "News" names; ad slots are
                // filled from the fragment's section item where the new item's slot is empty.
                val newsSection = SectionItem()
                newsSection.name = "News"
                newsSection.dn = "News"
                newsSection.tn = "News"
                val sectionItem = fragment.sectionItem
                if (sectionItem != null) {
                    newsSection.du = sectionItem.du
                    if (TextUtils.isEmpty(newsSection.footerAd)) newsSection.setFooterAd(sectionItem.footerAd)
                    if (TextUtils.isEmpty(newsSection.headerAd)) newsSection.setHeaderAd(sectionItem.headerAd)
                    if (TextUtils.isEmpty(newsSection.interstitialAd)) newsSection.interstitialAd = sectionItem.interstitialAd
                }
                val view = NewsListView(context, newsSection, NewsItemListModel::class.java)
                view.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
                view.setNavigationControl(fragment.navigationControl, titles[position])
                view.initViews()
                fragment.newsRefresher = view
                if (fourTabs) fragment.futuresRefresher = view
                view
            }
        }
    }
}
