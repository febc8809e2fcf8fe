/*
 * Renders a market widget on the home feed as a tab strip linked to a swipeable pager, with one
 * tab and one page for each SectionItem of the bound NewsItems. setViewData must run first. It
 * stores the data and binding, builds a fresh HomeTabPagerAdapter and sets up the pager's inner
 * RecyclerView. It then registers the tab and page listeners and calls loadData, which submits the
 * sections and rebuilds the TabLayoutMediator. The tab listener swaps fonts and the "view all"
 * label, and the page callback sends click analytics. The "view all" button routes by viewTemplate
 * to a browser URL, a commodity page or a forex page. The adapter gets this view as its visibility
 * listener, which collapses or restores the whole widget.
 */
package com.et.reader.market.views

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeTabViewLayoutBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.base.Exchange
import com.et.reader.company.helper.TechnicalBSSCrossoverValue
import com.et.reader.company.helper.TechnicalIndicatorType
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.market.CommodityFragment
import com.et.reader.fragments.market.ForexFragment
import com.et.reader.manager.Interfaces.WidgetVisibilityListener
import com.et.reader.market.adapters.HomeTabPagerAdapter
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * viewTemplate decides the tab style and which sections get the parent's fields copied in. It also
 * decides whether "view all" is hidden and where it leads.
 */
class HomeMarketTabListView(context: Context, val viewTemplate: ViewTemplate) :
    BaseRecyclerItemView(context), WidgetVisibilityListener {
    /**
     * Built once per view, so setViewData can remove it before adding it and rebinding never
     * stacks duplicate margins.
     */
    private val itemDecoration = HorizontalMarginItemDecoration(mContext, R.dimen.dimen_16dp)
    /**
     * Set in setViewData only after both of its early returns pass, and read by the listeners,
     * loadData and refreshView.
     */
    lateinit var binding: HomeTabViewLayoutBinding
    lateinit var homeNewsItemList: NewsItems
    private lateinit var pagerAdapter: HomeTabPagerAdapter
    /**
     * Kept so loadData can detach the previous mediator before attaching a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Reset to false on every bind. The first onPageSelected after that only flips it to true, so
     * only later page changes are tracked.
     */
    var canSendTabChangeAnalytics: Boolean = false
    /**
     * Updated by the exchange selector. It is forwarded to the pager adapter and fills the
     * {exchange} placeholder in technical-signal URLs.
     */
    var mExchange: Exchange = Exchange.NSE

    /**
     * Lazy, so each font is loaded at most once per view, on the first tab selection change that
     * needs it.
     */
    private val textFontBold by lazy { FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf") }
    private val textFontRegular by lazy { FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf") }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Skips tabs whose position has no matching section, so get() below cannot go out
                // of range.
                if (it.position >= homeNewsItemList.sectionList.size) return
                val tabSectionItem = homeNewsItemList.sectionList.get(tab.position)
                // The "view all" label follows whichever tab is selected.
                binding.viewAllTxt = getViewAllText(tabSectionItem)
                val customTabView = tab?.customView
                val productName = customTabView?.findViewById<TextView>(R.id.text1)
                productName?.typeface = textFontBold
            }
        }

        // Together with onTabSelected, this keeps bold on the selected tab only.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val customTabView = tab?.customView
            val productName = customTabView?.findViewById<TextView>(R.id.text1)
            productName?.typeface = textFontRegular
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val sectionItem = homeNewsItemList.sectionList.get(position)
            // The first selection after a bind only arms the flag. Every later selection sends a
            // tab-click event.
            if (canSendTabChangeAnalytics) {
                setTabClickGA(sectionItem)
            } else {
                canSendTabChangeAnalytics = true
            }
        }
    }

    /**
     * Uses the section's own viewAll text when it is non-empty. Otherwise it joins the View_All
     * string, a space and the section name.
     */
    private fun getViewAllText(section: SectionItem): String {
        return if (!TextUtils.isEmpty(section.viewAll)) section.viewAll!!
        else context.getString(R.string.View_All) + " " + section.name
    }

    /**
     * Matches defaultName, ignoring case, to a crossover type, indicator, time period and pid. Any
     * unmatched name falls to bullish EMA20 with pid 261. For example, "bearish macd crossover"
     * gives Bearish, MACD, the lowercased 1D key and pid 264.
     */
    private fun getSeeMoreUrl(tabSectionItem: SectionItem): String? {
        val moreUrl: String?
        val crossoverType: TechnicalBSSCrossoverValue
        val indicatorName: String
        val timePeriod: String
        val pid: String
        // Locale.ROOT keeps the lowercased key the same on every device locale.
        val period = TechnicalIndicatorType._1D.key.lowercase(Locale.ROOT)
        when {
            tabSectionItem.defaultName.equals(
                "Bearish Moving Average Crossover", true
            ) -> {
                crossoverType = TechnicalBSSCrossoverValue.Bearish
                indicatorName = "EMA20"
                // This is the one case that uses the literal "1" instead of the lowercased 1D key.
                timePeriod = "1"
                pid = "262"
            }
            tabSectionItem.defaultName.equals(
                "Bullish MACD Crossover", true
            ) -> {
                crossoverType = TechnicalBSSCrossoverValue.Bullish
                indicatorName = "MACD"
                timePeriod = period
                pid = "263"
            }
            tabSectionItem.defaultName.equals(
                "Bearish MACD Crossover", true
            ) -> {
                crossoverType = TechnicalBSSCrossoverValue.Bearish
                indicatorName = "MACD"
                timePeriod = period
                pid = "264"
            }
            tabSectionItem.defaultName.equals(
                "Bullish Stochastic Crossover", true
            ) -> {
                crossoverType = TechnicalBSSCrossoverValue.Bullish
                indicatorName = "STOCHASTIC"
                // Both stochastic cases use the weekly key, while the MACD and default cases use
                // the daily key.
                timePeriod = TechnicalIndicatorType._1W.key.lowercase(Locale.ROOT)
                pid = "265"
            }
            tabSectionItem.defaultName.equals(
                "Bearish Stochastic Crossover", true
            ) -> {
                crossoverType = TechnicalBSSCrossoverValue.Bearish
                indicatorName = "STOCHASTIC"
                timePeriod = TechnicalIndicatorType._1W.key.lowercase(Locale.ROOT)
                pid = "266"
            }
            else -> {// default: bullish EMA20 crossover
                pid = "261"
                indicatorName = "EMA20"
                crossoverType = TechnicalBSSCrossoverValue.Bullish
                timePeriod = period
            }
        }
        // Arguments are passed in the order the vararg overload indexes them: crossover type,
        // indicator, exchange, period, pid.
        moreUrl = getSeeMoreUrl(
            tabSectionItem, crossoverType.key, indicatorName, mExchange.type, timePeriod, pid
        )
        return moreUrl
    }

    // args: crossoverType, indicatorName, exchange, period, pid
    private fun getSeeMoreUrl(sectionItem: SectionItem, vararg args: String): String {
        // Replaces each placeholder in sm. For technical signals, loadData copies sm from the
        // parent's seeMore. A placeholder absent from sm is left alone, and args needs at least
        // five entries or indexing throws.
        val seeMoreUrl = sectionItem.sm
            .replace("{crossoverType}", args[0])
            .replace("{indicatorName}", args[1])
            .replace("{exchange}", args[2])
            .replace("{period}", args[3])
            .replace("{pid}", args[4])
        return seeMoreUrl
    }

    /**
     * Sends one tab-click event, labelled with the widget's sectionName and the tapped section's
     * name.
     */
    fun setTabClickGA(section: SectionItem) {
        AnalyticsTracker.getInstance().trackEvent(
            "AOS MKT HP Clicks",
            homeNewsItemList.sectionName + " widget",
            "Click-" + section.name,
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * A height of zero hides the widget while keeping it in the list. WRAP_CONTENT brings it back.
     * Reassigning layoutParams makes the change take effect.
     */
    private fun handleParentView(show: Boolean) {
        val childLayoutParams = binding.root.layoutParams
        childLayoutParams.height = if(show)
            ViewGroup.LayoutParams.WRAP_CONTENT
        else
            0
        binding.root.layoutParams = childLayoutParams
    }

    override fun onWidgetVisibilityChanged(isVisible: Boolean) {
        handleParentView(isVisible)
    }

    private fun loadData() {
        // Commodity widgets show no heading.
        if (ViewTemplate.COMMODITY_V3 == viewTemplate)  binding.homeItemHeading.visibility = View.GONE
        // For these templates every section takes po, so and seeMore from the parent, overwriting
        // its own values. sm is what getSeeMoreUrl later fills in.
        if (ViewTemplate.TECHNICAL_SIGNAL == viewTemplate || ViewTemplate.MUTUAL_FUNDS == viewTemplate) {
            if(!homeNewsItemList.sectionList.isNullOrEmpty()){
                for(sectionItem in homeNewsItemList.sectionList){
                    sectionItem.po = homeNewsItemList.po
                    sectionItem.so = homeNewsItemList.so
                    sectionItem.sm = homeNewsItemList.seeMore
                }
            }
        }
        // A null section list submits an empty list, so pages from an earlier bind do not remain.
        homeNewsItemList.sectionList?.let {
            pagerAdapter.submitList(it)
        } ?: pagerAdapter.submitList(ArrayList())
        // Without detaching, the old mediator's listeners would keep driving the same tab layout
        // alongside the new one.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position >= homeNewsItemList.sectionList.size) return@TabLayoutMediator
            val tabSectionItem = homeNewsItemList.sectionList.get(position)
            tabSectionItem?.let {
                // Each tab gets its own inflated view showing the section name in text1, which the
                // tab listener later restyles.
                val tabHeadingView = LayoutInflater.from(context)
                    .inflate(R.layout.home_tab_custom_view, null)
                val productName = tabHeadingView.findViewById<TextView>(R.id.text1)
                productName.text = tabSectionItem.name
                tab.customView = tabHeadingView
                binding.tabLayout.invalidate()
            }
        }
        tabLayoutMediator?.attach()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_tab_view_layout
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder) {
        if (data == null)
            return
        // The pager adapter needs the current fragment as its host, so binding stops when there is
        // none.
        if((mContext as BaseActivity).currentFragment == null) {
            return
        }
        homeNewsItemList = data as NewsItems
        binding = thisViewHolder.binding as HomeTabViewLayoutBinding
        binding.heading = homeNewsItemList.sectionName
        val tabType = when(viewTemplate) {
            ViewTemplate.TECHNICAL_SIGNAL -> TabType.TECH_SIGNAL
            else -> TabType.NORMAL
        }
        binding.tabType = tabType

        // A new adapter on every bind. It uses the section name or, when that is null, the
        // template as its label.
        pagerAdapter = HomeTabPagerAdapter(
            (mContext as BaseActivity).currentFragment!!,
            thisViewHolder.absoluteAdapterPosition,
            viewTemplate,
            homeNewsItemList.sectionName ?: homeNewsItemList.template,
            mNavigationControl
        )
        pagerAdapter.setWidgetVisibilityListener(this)
        binding.viewPager.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // ViewPager2's first child is its internal RecyclerView. Adding 16dp plus 43dp of
            // right padding with clipToPadding off lets the next page show at the right edge.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.setPadding(
                0,
                0,
                recyclerView.resources.getDimensionPixelOffset(R.dimen.dimen_16dp) + recyclerView.resources.getDimensionPixelOffset(
                    R.dimen.dimen_43dp
                ),
                0
            )
            recyclerView.clipToPadding = false
        }
        binding.viewPager.removeItemDecoration(itemDecoration)
        binding.viewPager.addItemDecoration(itemDecoration)
        binding.viewPager.adapter = pagerAdapter
        // A missing "page_template" key gives a null value here.
        val pageTemplate: String? = mapCdpProperties["page_template"]?.toString()
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, pageTemplate, binding.heading)

        // Removing before adding keeps one registration when the same view is bound again.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        binding.viewAll.setOnClickListener {
            onViewAllClick()
        }

        // The index is used as an ordinal into Exchange.values(), so the selector's order must
        // match the enum's order.
        binding.setSelectionListener { index ->
            CoroutineScope(Dispatchers.Main).launch {
                mExchange = Exchange.values()[index]
                pagerAdapter.onExchangeChange(mExchange)
            }
        }
        // These two templates never show the "view all" button.
        if (viewTemplate == ViewTemplate.MUTUAL_FUNDS || viewTemplate == ViewTemplate.IPOS) {
            binding.hideViewAllCta = true
        }
        // Reset before loadData, so the first page selection after this bind is not reported as a
        // click.
        canSendTabChangeAnalytics = false
        loadData()
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            homeNewsItemList.sectionName + " Widget",
            "Impression-Widget",
            homeNewsItemList.template
        )
    }

    private fun onViewAllClick() {
        // Returns when no tab is selected (position -1) or when the position has no section.
        val selectedTabSectionItem =
            homeNewsItemList.sectionList.getOrNull(binding.tabLayout.selectedTabPosition) ?: return
        AnalyticsTracker.getInstance().trackEvent(
            "AOS MKT HP Clicks",
            homeNewsItemList.sectionName + " widget",
            "View All-" + selectedTabSectionItem.name,
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        // Templates other than these two only log the click.
        when (viewTemplate) {
            ViewTemplate.TECHNICAL_SIGNAL -> {
                val url = getSeeMoreUrl(selectedTabSectionItem)
                Utils.openGenericChromeTab(mContext as BaseActivity, url, "")
            }
            ViewTemplate.COMMODITY_V3 -> {
                // Sections whose template is "FOREX", in any case, open the forex page. All others
                // open the commodity page.
                if ("FOREX".equals(selectedTabSectionItem.template, ignoreCase = true)) {
                    openForexPage()
                } else {
                    openCommodityPage()
                }
            }
            else -> {}
        }
    }

    private fun openCommodityPage() {
        val fragment: BaseFragment = CommodityFragment()
        val sectionItem = SectionItem()
        sectionItem.name = homeNewsItemList.defaultName
        sectionItem.templateName = homeNewsItemList.template
        sectionItem.footerAd = homeNewsItemList.footerAd
        sectionItem.headerAd = homeNewsItemList.headerAd
        // parentSection is overwritten only when ga is non-empty.
        if (!TextUtils.isEmpty(homeNewsItemList.ga)) {
            mNavigationControl.parentSection = homeNewsItemList.ga
        }
        fragment.shouldGoBack = true
        fragment.setNavigationControl(mNavigationControl)
        fragment.sectionItem = sectionItem
        (mContext as BaseActivity).changeFragment(fragment)
    }

    /**
     * Builds the same SectionItem as openCommodityPage but leaves parentSection untouched.
     */
    private fun openForexPage() {
        val fragment: BaseFragment = ForexFragment()
        val sectionItem = SectionItem()
        sectionItem.name = homeNewsItemList.defaultName
        sectionItem.templateName = homeNewsItemList.template
        sectionItem.footerAd = homeNewsItemList.footerAd
        sectionItem.headerAd = homeNewsItemList.headerAd
        fragment.sectionItem = sectionItem
        fragment.setNavigationControl(mNavigationControl)
        fragment.shouldGoBack = true
        (mContext as BaseActivity).changeFragment(fragment)
    }

    /**
     * Rebuilds the pages and tabs from the NewsItems already stored by setViewData, so it needs a
     * completed bind first.
     */
    override fun refreshView() {
        super.refreshView()
        loadData()
    }
}
