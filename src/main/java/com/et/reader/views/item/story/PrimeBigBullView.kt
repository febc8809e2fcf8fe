/*
 * Shows a section's sub-sections as swipeable pages with tabs, and sends analytics events for
 * them. setViewData binds the item: it stores the NewsItems, builds a new pager adapter for the
 * activity's current fragment, registers the tab listener again, and calls loadData. loadData
 * fills mTabList and the adapter, then rebuilds the TabLayoutMediator with custom tab views.
 * Selecting a tab makes its label bold, reports the swipe through sendTabChangeGA and moves the
 * pager. selectedTab holds the last reported section name, so choosing the same section again
 * sends nothing.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeBigbullBinding
import com.et.reader.adapter.PrimeBigBullPagerAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PrimeBigBullView : BasePrimeHomeRecyclerItemView {
    /**
     * Both sendImpression and sendTabChangeGA set this, so once either has run, attaching to the
     * window sends no further section impression from this view.
     */
    private var isGaImpressionCalled: Boolean = false
    private lateinit var binding: ViewPrimeBigbullBinding
     private var data:NewsItems? = null
     override fun getLayoutId(): Int =
        R.layout.view_prime_bigbull

    override fun isMultiTypedItem(): Boolean =
        true

    private lateinit var pagerAdapter :PrimeBigBullPagerAdapter

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
    }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val view = it.customView?.findViewById<TextView>(R.id.text1)
                view?.typeface = textFontBold
                sendTabChangeGA(it.position)
                // Moves the pager to a tapped tab; the mediator handles the reverse direction,
                // from swipes to tabs.
                binding.dataContainer.currentItem = it.position
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                val view = it.customView?.findViewById<TextView>(R.id.text1)
                view?.typeface = textFontRegular
            }
        }
    }

    /**
     * A null list returns early and leaves the current tabs and adapter as they are.
     */
    fun loadData(sectionList: ArrayList<SectionItem>?) {
        sectionList?.also { it ->
            mTabList.clear()
            mTabList.addAll(it)

            pagerAdapter.setData(it)
            // Detaching the old mediator first stops it from driving binding.tabs alongside the
            // new one.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                binding.tabs, binding.dataContainer
            ) { tab, position ->
                if (position < it.size)
                    it.getOrNull(position)?.run {
                        val inflate =
                            LayoutInflater.from(context).inflate(R.layout.home_tab_custom_view, null)
                        val title1 = inflate.findViewById<TextView>(R.id.text1)
                        title1.text = sectionName ?: defaultName
                        tab.customView = inflate
                        // Storing the first section name here means a later selection of tab 0
                        // matches selectedTab, so no swipe event is sent for it.
                        if(position==0){
                            selectedTab = sectionName
                        }
                        binding.tabs.invalidate()
                    }
            }
            tabMediator?.attach()
        }
    }

    private val mTabList = ArrayList<SectionItem>()
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Starts empty; sendTabChangeGA takes the first section name it sees while this is empty.
     */
    private var selectedTab: String?=""
    private val textFontBold by lazy {
        FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf")
    }
    private val textFontRegular by lazy {
        FontFactory.getFont(this.context, "fonts/Montserrat-Regular.ttf")
    }

    constructor(context: Context) : super(context)

    /*
    * to manage GA impressions on list data
    * */
    override fun onViewAttachedToWindow() {
        if (!isGaImpressionCalled) {
            sendImpression()
        }
    }

    private fun sendImpression() {
        val sectionName:String = data?.sectionName.let { it ?: ""}
        val deepLinkValue:String = data?.deeplink.let { it ?: ""}
        val primeL2TabGaDimension = GADimensions.getPrimeL2TabGaDimension(context)
        // Uses mNavigationControl, so this requires it to be set before the view attaches.
        val stringMap = Utility.createMapForClickStream(data?.sectionName?:"","Prime-Home Page V2",data?.deeplink?:"",mNavigationControl.getClickStreamProperties())
        val gaModel =
            GaModel("Prime Section Impression", sectionName, deepLinkValue, primeL2TabGaDimension, null, stringMap, null)
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }
    fun sendTabChangeGA(position : Int){
        // Out-of-range positions are ignored; for example, with 3 tabs, position 3 sends nothing.
        if(mTabList.isNotEmpty() && mTabList.size>position){
            val tabSectionName = mTabList[position].sectionName
            if(selectedTab.isNullOrEmpty()) {
                selectedTab = tabSectionName
            }
            // Example: selectedTab is "A" and tab "B" is chosen, so an event with category
            // "Swipe-B" is sent and selectedTab becomes "B"; choosing "B" again sends nothing.
            if(tabSectionName != selectedTab){
                val category = "Swipe-$tabSectionName"
                val primeL2TabGaDimension = GADimensions.getPrimeL2TabGaDimension(context)
                val stringMap = Utility.createMapForClickStream(data?.sectionName?:"","Prime-Home Page V2",data?.deeplink?:"",mNavigationControl.getClickStreamProperties())
                val gaModel =
                    GaModel("Prime Page Impression", "Big Bull Widget", category, primeL2TabGaDimension, null, stringMap, null)
                isGaImpressionCalled = true
                AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                selectedTab = tabSectionName
            }
        }
    }



    override fun setViewData(`object`: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // A null object returns before binding is assigned, and loadData and showErrorView both
        // need binding.
        `object`?:return
        data = `object` as NewsItems?
        binding = thisViewHolder?.binding as ViewPrimeBigbullBinding
        // Throws unless mContext is a BaseActivity with a non-null currentFragment; each bind
        // replaces the adapter.
        pagerAdapter = PrimeBigBullPagerAdapter(
                (mContext as BaseActivity).currentFragment!!, mNavigationControl
        )
        binding.dataContainer.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
            adapter = pagerAdapter
        }
        // Removing before adding keeps a rebound view from registering the listener twice.
        binding.tabs.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabs.addOnTabSelectedListener(tabSelectionListener)
     data?.apply {
        binding.`data` = this
        loadData(sectionList = sectionList)        
    }
    }

    fun showErrorView() {
        // Sets layout binding variables, so setViewData must have assigned binding first.
        binding.fetchStatus = 2
        binding.errorType = "error"
    }
}
