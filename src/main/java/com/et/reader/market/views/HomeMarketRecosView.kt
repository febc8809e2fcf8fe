/*
 * Shows a home-page widget with a heading, a description and swipeable recommendation sections,
 * each with its own tab. setViewData binds the NewsItems, builds a HomeTabPagerAdapter and wires
 * the tab and page listeners. It then calls loadData, which copies the list's header and footer
 * ads onto every section, submits the sections to the pager and rebuilds the TabLayoutMediator.
 * The selected tab's label turns bold and the unselected one regular, while page changes after the
 * first fire a tab-click analytics event. loadData reads the lateinit binding, adapter and list,
 * so setViewData must run before it.
 */
package com.et.reader.market.views

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.et.fonts.FontFactory
import kotlin.lazy
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeStockRecosHeaderBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.BaseFragment
import com.et.reader.market.adapters.HomeTabPagerAdapter
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.recos.views.BrokerRecosFragment
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class HomeMarketRecosView(context: Context) : BaseRecyclerItemView(context), View.OnClickListener {

    lateinit var binding: HomeStockRecosHeaderBinding
    private lateinit var pagerAdapter: HomeTabPagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    private lateinit var homeNewsItemList: NewsItems
    var sectionItem: SectionItem? = null
        private set
    /**
     * setViewData sets this to false, and the first onPageSelected call flips it to true, so only
     * later selections are tracked.
     */
    var canSendTabChangeAnalytics = false
    var isScrolling = false
    override fun getLayoutId(): Int =
        R.layout.home_stock_recos_header

    override fun isMultiTypedItem(): Boolean = true
    /**
     * Loaded once, on the first tab-selection change that needs it, and then reused for every tab.
     */
    private val textFontBold : Typeface? by lazy {
        FontFactory.getFont(context,"fonts/Montserrat-Bold.ttf")
    }
    private val textFontRegular : Typeface? by lazy {
        FontFactory.getFont(context,"fonts/Montserrat-Regular.ttf")
    }


    fun loadData() {
        homeNewsItemList.let {
            // Each section gets the parent list's ads, so every page shows the same header and
            // footer ads as the widget.
            for (item in homeNewsItemList.sectionList) {
                item.footerAd = homeNewsItemList.footerAd
                item.headerAd = homeNewsItemList.headerAd
            }

            pagerAdapter.submitList(homeNewsItemList.sectionList)
        }
        // Detaching first stops an earlier mediator from still linking this TabLayout and
        // ViewPager2 after a rebind.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position < homeNewsItemList.sectionList.size) {
                val sectionItem = homeNewsItemList.sectionList[position]

                if (sectionItem != null) {
                    val view = LayoutInflater.from(context).inflate(R.layout.home_tab_custom_view, null)
                    val textView = view.findViewById<TextView>(R.id.text1)
                    // The label uses name when it is set and falls back to defaultName when name
                    // is null.
                    textView.text = sectionItem?.name ?: sectionItem?.defaultName
                    tab.customView = view
                    binding.tabLayout.invalidate()
                }
            }
        }
        tabLayoutMediator?.attach()
    }

    private fun setTabClickGA(section: SectionItem) {
        AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks",
            "Stock Recos widget",
            "Click-" + section.name,
            GADimensions.getHomePageGaDimension("Home"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    override fun setViewData(clientData: Any?, thisViewHolder: ThisViewHolder) {
        clientData ?: return
        (mContext as BaseActivity).currentFragment ?: return
        homeNewsItemList = clientData as NewsItems
        binding = thisViewHolder.getBinding() as HomeStockRecosHeaderBinding
        binding.heading = homeNewsItemList.sectionName
        binding.desc = homeNewsItemList.desc
        // The fragment was checked for null above; the title passed on is sectionName, or template
        // when sectionName is null.
        pagerAdapter = HomeTabPagerAdapter((mContext as BaseActivity).currentFragment!!, thisViewHolder.absoluteAdapterPosition, ViewTemplate.RECOS_VIEW_V3, homeNewsItemList.sectionName ?: homeNewsItemList.template, mNavigationControl)
        binding.viewPager.clipToPadding = false
        binding.viewPager.clipChildren = false
        // One page on each side of the visible page is kept built.
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.adapter = pagerAdapter
        // Removing before adding keeps one registration when the same view is bound again; the
        // page callback below follows the same pattern.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        ClickStreamCustomDimension.setLastClickInNavigationControl(
            mNavigationControl,
            mapCdpProperties["page_template"]?.toString(),
            "RecosV3"
        )
        // A header tap opens BrokerRecosFragment with a new SectionItem carrying the widget's name
        // and ads, and marks it to return on back.
        binding.stockRecosHeader.setOnClickListener { v: View? ->
            val fragment: BaseFragment = BrokerRecosFragment()
            AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks ",
                "Stock Recos widget", "Click-widget",
                GADimensions.getHomePageGaDimension("Home"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // This local value shadows the sectionItem property, which the click leaves unchanged.
            val sectionItem = SectionItem()
            sectionItem.name = homeNewsItemList.sectionName
            sectionItem.headerAd = homeNewsItemList.headerAd
            sectionItem.footerAd = homeNewsItemList.footerAd
            fragment.sectionItem = sectionItem
            fragment.shouldGoBack = true
            (mContext as BaseActivity).changeFragment(fragment)
        }

        canSendTabChangeAnalytics = false


        loadData()
        // The action label is sectionName followed by " Widget", so a section named "X" reports "X
        // Widget".
        sendWidgetImpressionGA("AOS MKT HP Impression", homeNewsItemList.sectionName + " " + "Widget", "Impression-Widget", homeNewsItemList.template)
    }


    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Only the selected tab's label is bold; onTabUnselected sets the tab it leaves
                // back to regular.
                it.customView?.findViewById<TextView>(R.id.text1)?.typeface = textFontBold

            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.text1)?.typeface = textFontRegular
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The position indexes the same sectionList that loadData submitted to the pager, so
            // page and section line up.
            val item = homeNewsItemList.sectionList[position]
            // The first page selection after binding is not reported
            if (canSendTabChangeAnalytics) {
                setTabClickGA(item!!)
            } else {
                canSendTabChangeAnalytics = true
            }
        }
    }

}
