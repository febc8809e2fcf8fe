/*
 * Binds a NewsItems block to a header with a heading, a description and a ViewPager2 whose pages
 * are the block's sections, with a TabLayout mirroring them. Each bind builds a fresh pager
 * adapter and re-registers the shared tab and page listeners. It also copies the block's ads onto
 * every section and re-links tabs to pages through a new TabLayoutMediator. The
 * canSendTabChangeAnalytics flag is cleared on bind and set by a page scroll, so tab-click
 * analytics are sent only after the pager has scrolled. Each bind also records one widget
 * impression.
 */
package unnamed

import com.et.reader.activities.databinding.HomeStockRecosHeaderBinding

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.google.android.material.tabs.TabLayout

internal class StockRecosHeaderView(context: Context) : BaseItemView(context) {
    lateinit var binding: HomeStockRecosHeaderBinding
    lateinit var homeNewsItemList: NewsItems
    private lateinit var pagerAdapter: HomeWidgetPagerAdapter
    private var tabLayoutMediator: com.google.android.material.tabs.TabLayoutMediator? = null
    var canSendTabChangeAnalytics = false

    /**
     * Loaded on first use by the tab listener rather than at construction.
     */
    private val textFontBold by lazy {
        ResourcesCompat.getFont(context, R.font.charter_bold)
    }

    private val textFontRegular by lazy {
        ResourcesCompat.getFont(context, R.font.charter_regular)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_stock_recos_header
    }

    override fun bind(item: Any?, lm: ItemHolder2) {
        if(item != null){
            // The cast requires the host context to be a HostActivity. If that activity has no
            // current fragment, the item is left unbound.
            val currentFragment = (hostContext as HostActivity).currentFragment ?: return
            homeNewsItemList = item as NewsItems

            binding = lm.binding as HomeStockRecosHeaderBinding
            binding.setHeading(homeNewsItemList.sectionName)
            binding.setDesc(homeNewsItemList.desc)
            homeNewsItemList.sectionName ?: homeNewsItemList.template
            // A new adapter is made on every bind, keyed by this holder's absolute adapter
            // position.
            pagerAdapter = HomeWidgetPagerAdapter(currentFragment, lm.absoluteAdapterPosition, WidgetType.RECOS_VIEW_V3, navigationControl)

            // Disable clip to padding
            binding.viewPager.clipToPadding = false

            binding.viewPager.setClipChildren(false)
            //how many neighbouring pages should be loaded in advance apart from the landing page
            binding.viewPager.setOffscreenPageLimit(1)
            binding.viewPager.setAdapter(pagerAdapter)
            // Removing before adding keeps exactly one copy of each listener when a recycled
            // binding is bound again.
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

            // If cdpProperties is null, this passes the string "null", since toString on a
            // nullable value gives that.
            com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(
                navigationControl,
                cdpProperties?.get("page_template").toString(),
                "RecosV3"
            )
            // An empty listener makes the header clickable, so taps on it are consumed and do
            // nothing.
            binding.stockRecosHeader.setOnClickListener { }

            // Set back to true by the page change callback
            canSendTabChangeAnalytics = false

            // Every section gets the parent block's header and footer ads before the sections go
            // to the pager.
            homeNewsItemList.sectionList.forEach {
                it.footerAd = homeNewsItemList.footerAd
                it.headerAd = homeNewsItemList.headerAd
            }

            pagerAdapter.updateData(homeNewsItemList.sectionList)

            // Link the tabs to the pager
            tabLayoutMediator?.detach()
            // Tab titles are section names, read from homeNewsItemList at the time each tab is
            // built.
            tabLayoutMediator = com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = homeNewsItemList.sectionList[position].name
            }
            tabLayoutMediator?.attach()
            // The label is the section name plus " Widget", so "Markets" gives "Markets Widget".
            val impressionKey: String? = StringFormatter.concat(homeNewsItemList.sectionName, " Widget")
            sendWidgetImpressionGA(
                "AOS MKT HP Impression",
                impressionKey,
                "Impression-Widget", homeNewsItemList.template
            )
        }
    }

    val sectionItem: SectionItem?
        get() = null

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    fun setScrolling(scrolling: Boolean) {

    }

    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val customView = tab.customView
            // Only tabs whose custom view is a TextView get the font swap; plain text tabs keep
            // their style.
            if (customView is TextView) {
                (customView as TextView).setTypeface(textFontBold)
            }
            if (canSendTabChangeAnalytics) {
                val sectionList = pagerAdapter.sections
                // Guards against a tab index beyond the adapter's current section list.
                if (sectionList.size > tab.position) {
                    val sectionItem: SectionItem = sectionList[tab.position]
                    setTabClickGA(sectionItem)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val customView = tab.customView
            if (customView is TextView) {
                (customView as TextView).setTypeface(textFontRegular)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Any scroll callback enables analytics; only the next bind clears the flag again.
            canSendTabChangeAnalytics = true
        }
    }

    fun setTabClickGA(sectionItem: SectionItem) {
        // A section named "Buy" is tracked with the action "Click-Buy".
        val action = StringFormatter.concat("Click-", sectionItem.name)
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track(
            "AOS MKT HP Clicks",
            "Stock Recos widget",
            action,
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsTarget.GA_SELDELIX
        )
    }
}
