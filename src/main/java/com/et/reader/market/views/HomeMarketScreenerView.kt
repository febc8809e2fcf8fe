/*
 * Shows a home-page market widget with a heading, a description and a tab strip over a ViewPager2
 * of screener collections. The data comes from a screener view model shared across the activity.
 * setViewData binds the texts, builds the pager adapter, hooks the tab and page listeners and
 * calls fetchData. fetchData observes the view model's home LiveData and requests the widget's
 * data. populateView answers each emission with the shimmer, an error state or loadData. loadData
 * fills the adapter and rebuilds the tab mediator, so the tabs always match itemList.
 */
package com.et.reader.market.views

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeScreenerHeaderBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.base.DataResponse
import com.et.reader.fragments.BaseFragment
import com.et.reader.market.adapters.HomeScreenerAdapter
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.screener.fragment.ScreenerOverviewFragment
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.viewmodel.ScreenerOverviewViewModel
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@StabilityInferred(parameters = 0)
class HomeMarketScreenerView(context: Context) : BaseRecyclerItemView(
    context
), View.OnClickListener {


    private lateinit var homeNewsItemList: NewsItems
    lateinit var binding : HomeScreenerHeaderBinding
    var itemList = ArrayList<ScreenerCollection>()
    var data: ScreenerCollection? = null
    lateinit var viewModel: ScreenerOverviewViewModel
    /**
     * Fonts load lazily on the first tab selection or unselection, then are reused for every tab
     * of this view.
     */
    private val textFontBold: Typeface? by lazy { FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf") }
    private val textFontRegular: Typeface?  by lazy {  FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf") }
    private lateinit var pagerAdapter: HomeScreenerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    // One observer for every bind, so a rebind in the same activity does not add another.
    private val homeScreenObserver = Observer(::populateView)
    var isScrolling = false
    /**
     * Set to false on every bind, so the first page selection after a bind is not sent as a tab
     * click.
     */
    var canSendTabChangeAnalytics = false
    override fun isMultiTypedItem(): Boolean {
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.home_screener_header
    }

    /**
     * Does nothing when obj is null. Otherwise obj must be a NewsItems, and mContext must be a
     * BaseActivity and a ViewModelStoreOwner.
     */
    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder) {
        obj?:return
        if((mContext as BaseActivity).currentFragment==null) return // just to make sure that current Fragment is not null because of adapter need it
        homeNewsItemList = obj as NewsItems
        binding = thisViewHolder.binding as HomeScreenerHeaderBinding
        // Scoping the view model to the activity lets every bind of this view in one activity
        // share one view model and one homeScreenLiveData.
        viewModel = ViewModelProvider((mContext as ViewModelStoreOwner)) [(ScreenerOverviewViewModel::class.java)]
        binding.heading = homeNewsItemList.sectionName
        binding.desc = homeNewsItemList.desc


        val currentFragment = (mContext as BaseActivity).getCurrentFragment()!!
        val mNavigationControl = mNavigationControl
        val sectionItem = SectionItem()
        sectionItem.setDefaultUrl(homeNewsItemList.sectionUrl)
        sectionItem.setName(homeNewsItemList.sectionName)
        sectionItem.setHeaderAd(homeNewsItemList.headerAd)
        sectionItem.setFooterAd(homeNewsItemList.footerAd)
        setNavigationControl(mNavigationControl)
        pagerAdapter = HomeScreenerAdapter(currentFragment, mNavigationControl , sectionItem )
        // Records this widget's heading and the page_template value from mapCdpProperties as the
        // last click for the navigation control.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]?.toString(), binding.heading.toString())


        val tabViewPager = binding.viewPager
        tabViewPager.adapter = pagerAdapter

        // Removing before adding keeps a single tab listener and a single page callback when the
        // same binding is bound again.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        canSendTabChangeAnalytics = false
        fetchData()

        sendWidgetImpressionGA("AOS MKT HP Impression", "${homeNewsItemList.sectionName} Widget", "Impression-Widget", homeNewsItemList.template)
    }

    /**
     * A null response is ignored. A loading response shows only the shimmer, and any other
     * response hides it before choosing the no-internet, no-data or content state.
     */
    private fun populateView(response: DataResponse<List<ScreenerCollection>>?) {
        response?:return
        if (response.loading) {
            binding.shimmerView.visibility = View.VISIBLE
        } else {
            binding.shimmerView.visibility = View.GONE
            if (!response.internetAvailable) {
                binding.error = context.getString(R.string.no_internet_connection);
                binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
            } else {
                val list = response.data
                if (list.isNullOrEmpty()) {
                    binding.error = context.getString(R.string.no_data_found)
                    binding.homeErrLayout.homeErrIcon.setImageResource(2131232744)
                } else {
                    // In the content state, response.error is still written to the binding, so a
                    // response carrying both data and an error sets both.
                    binding.error = response.error

                    // The cast assumes the view model delivers an ArrayList. Any other List type
                    // would throw ClassCastException here.
                    loadData(response.data as ArrayList<ScreenerCollection>)
                    // The click handler is set again on each content emission, and each time it
                    // replaces the last one. It opens ScreenerOverviewFragment with a new
                    // SectionItem holding the widget's name and ads but not its default URL.
                    binding.screenerHeader.setOnClickListener {
                        val sectionItem = SectionItem()
                        sectionItem.setName(homeNewsItemList.sectionName)
                        sectionItem.setHeaderAd(homeNewsItemList.headerAd)
                        sectionItem.setFooterAd(homeNewsItemList.footerAd)
                        AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks ", "Screeners widget", "Click-widget", GADimensions.getHomePageGaDimension("Home"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
                        val fragment: BaseFragment = ScreenerOverviewFragment()
                        fragment.shouldGoBack = true
                        fragment.sectionItem = sectionItem
                        (context as BaseActivity).changeFragment(fragment)
                    }

                }
            }
        }
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Looks up itemList by position before checking the flag. The first selection after a
        // bind, such as page 0 once the adapter is set, only flips canSendTabChangeAnalytics. Each
        // later selection sends a click event with that collection's name.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val screenerCollection: ScreenerCollection = itemList[position]
            if(canSendTabChangeAnalytics) {
                setTabClickGA(screenerCollection)
            }else{
                canSendTabChangeAnalytics = true
            }

        }

    }
    private val tabSelectionListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Bolds the custom tab text that loadData inflated. Tabs without a custom view or without
        // text1 are left as they are.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                tab.customView?.findViewById<TextView>(R.id.text1)?.typeface = textFontBold
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.text1)?.typeface = textFontRegular
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun setTabClickGA(screener: ScreenerCollection) {
        AnalyticsTracker.getInstance().trackEvent("AOS MKT HP Clicks", "Screeners widget", "Click-${screener.collectionName}",
                GADimensions.getHomePageGaDimension("Home"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
    }

    /**
     * Order matters here. The adapter gets the new list first, then the old mediator is detached
     * before a new one is attached, so two mediators never drive the same TabLayout and
     * ViewPager2.
     */
    fun loadData(scData: ArrayList<ScreenerCollection>) {

        itemList = scData
        pagerAdapter.setData(itemList)
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tabCh: TabLayout.Tab, ch: Int ->
            if(ch<itemList.size) {
                val item = itemList[ch]
                val view = LayoutInflater.from(context).inflate(R.layout.home_tab_custom_view, null)
                val tab1 = view.findViewById<TextView>(R.id.text1)
                tab1.text = item.collectionName
                // Inflating with a null parent leaves the tab layout's own parameters to apply to
                // the custom view.
                tabCh.setCustomView(view)
                binding.tabLayout.invalidate()
            }
        }
        tabLayoutMediator?.attach()
    }

    fun fetchData() {
        // Uses the activity as lifecycle owner. LiveData ignores a repeated observe of the same
        // observer with the same owner, so rebinds do not stack callbacks.
        viewModel.homeScreenLiveData.observe(mContext as LifecycleOwner, homeScreenObserver)
        val du = homeNewsItemList.getDu()
        // Passes the du value from the bound NewsItems and null for the second argument. Results
        // come back through homeScreenLiveData to populateView.
        viewModel.fetchDataForHomeScreener(mContext, null, du)
    }

}
