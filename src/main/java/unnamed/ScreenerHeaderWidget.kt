/*
 * A home-page widget that shows a heading, a description and a tabbed pager of screener
 * collections. bind reads a NewsItems item and wires the header binding. It builds a
 * HomeScreenerAdapter from a SectionItem made from that item, then attaches tab and page listeners
 * that keep the selected tab's background and font matched to the pager. It then observes the
 * activity-scoped view model, copying each emission into itemList and overriding counts from
 * synced curated lists. Finally it requests data for the item's du and sends an impression event.
 * Tab clicks send analytics only while canSendTabChangeAnalytics is true, and bind resets that
 * flag to false.
 */
package unnamed


import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2

import com.et.reader.activities.R
import com.et.fonts.FontFactory
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.viewmodel.ScreenerOverviewViewModel as ScreenerCollectionViewModel
import com.et.reader.market.adapters.HomeScreenerAdapter
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class ScreenerHeaderWidget(context: Context) :
    BaseItemView(context) {

    lateinit var homeNewsItemList: NewsItems
    /**
     * JvmName renames the generated accessors, so they do not clash on the JVM with the explicit
     * getBinding and setBinding methods below.
     */
    @get:JvmName("getBindingProperty")
    @set:JvmName("setBindingProperty")
    lateinit var binding: com.et.reader.activities.databinding.HomeScreenerHeaderBinding
    /**
     * Each font is resolved on first access and then cached for the widget's lifetime. The type
     * allows null.
     */
    private val textFontBold: Typeface? by lazy {
        FontFactory.getFont(
            mContext,
            "fonts/Montserrat-SemiBold.ttf"
        )
    }
    private val textFontRegular: Typeface? by lazy {
        FontFactory.getFont(
            mContext,
            "fonts/Montserrat-Regular.ttf"
        )
    }
    /**
     * Selecting a tab moves the pager with animation. It then resets every tab's background and
     * font to the unselected style before marking the chosen tab, so only that tab keeps the
     * selected look.
     */
    private val tabListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position, true)
                for (i in 0 until binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tab_bg)
                        ?.setBackgroundResource(R.drawable.bg_unselected_section_tab)
                    val tv =
                        binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_name)
                    tv?.typeface = tv?.let { textFontRegular }
                }
                tab.customView?.findViewById<View>(R.id.tab_bg)
                    ?.setBackgroundResource(R.drawable.bg_selected_section_tab)
                val tv = tab.customView?.findViewById<TextView>(R.id.tab_name)
                tv?.typeface = tv?.let { textFontBold }

                // Tabs and itemList are filled separately, so the position is checked first. With
                // two collections loaded, selecting position 2 sends no event.
                if (canSendTabChangeAnalytics && tab.position < itemList.size) {
                    setTabClickGA(itemList[tab.position])
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

    /**
     * Applies the same tab styling when the pager itself changes page. This callback does not
     * select a tab, so it does not run tabListener or its analytics.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // True only in the settling state, not while dragging or idle.
            setScrolling(state == ViewPager2.SCROLL_STATE_SETTLING)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.tab_bg)
                    ?.setBackgroundResource(R.drawable.bg_unselected_section_tab)
                val tv = binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_name)
                tv?.typeface = tv?.let { textFontRegular }
            }
            binding.tabLayout.getTabAt(position)?.customView?.findViewById<View>(R.id.tab_bg)
                ?.setBackgroundResource(R.drawable.bg_selected_section_tab)
            val tv =
                binding.tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_name)
            tv?.typeface = tv?.let { textFontBold }

        }
    }

    private lateinit var pagerAdapter: HomeScreenerAdapter
    /**
     * JvmField exposes a plain field with no generated accessors. That leaves room for the
     * explicit getter and setter below, and the same holds for itemList.
     */
    @JvmField
    var canSendTabChangeAnalytics = false
    private lateinit var viewModel: ScreenerCollectionViewModel
    /**
     * Kept so that the next bind can remove this observer before adding a new one. The view model
     * is shared, so without this every rebind would leave another observer on the same LiveData.
     */
    private var screenerCollectionObserver: Observer<List<ScreenerCollection>>? = null

    @JvmField
    var itemList = ArrayList<ScreenerCollection>()

    override fun isMultiTypedItem(): Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.home_screener_header
    }

    fun getData(): ScreenerCollection? {
        return null
    }

    /**
     * Returns without binding when the item is null or the host activity has no current fragment,
     * because the pager adapter needs that fragment. The casts require mContext to be a
     * HostActivity, a ViewModelStoreOwner and a LifecycleOwner, and the holder's binding to be a
     * HomeScreenerHeaderBinding; otherwise a ClassCastException is thrown.
     */
    override fun bind(item: Any?, holder: ItemHolder2) {
        if (item == null) return
        val fragment = (this.mContext as HostActivity).currentFragment ?: return
        this.homeNewsItemList = item as NewsItems
        setBinding(holder.binding as com.et.reader.activities.databinding.HomeScreenerHeaderBinding)
        val viewModelStoreOwner = mContext as ViewModelStoreOwner
        // The provider is keyed on the activity, so every instance of this widget in one activity
        // shares the same view model and its LiveData.
        setViewModel(
            ViewModelProvider(viewModelStoreOwner).get(ScreenerCollectionViewModel::class.java)
        )
        binding.setHeading(homeNewsItemList.sectionName)
        binding.setDesc(homeNewsItemList.desc)
        // Carries the item's url, name and header and footer ads into the pager adapter.
        val sectionItem = SectionItem()
        sectionItem.du = homeNewsItemList.sectionUrl
        sectionItem.name = homeNewsItemList.sectionName
        sectionItem.headerAd = homeNewsItemList.headerAd
        sectionItem.footerAd = homeNewsItemList.footerAd
        setNavigationControl(navigationControl)
        pagerAdapter = HomeScreenerAdapter(
            fragment,
            navigationControl,
            sectionItem
        )
        // If cdpProperties has no page_template entry, the null lookup result becomes the text
        // null through toString.
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl,
            cdpProperties["page_template"].toString(),
            binding.heading.toString()
        )
        binding.viewPager.setAdapter(pagerAdapter)
        // Removing before adding means a rebind of the same view registers the listener once, not
        // once per bind. Otherwise each selection would style the tabs and send analytics
        // repeatedly.
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        // Same remove-then-register order for the page callback.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        canSendTabChangeAnalytics = false
        // On the first bind there is no earlier observer, so nothing is removed.
        screenerCollectionObserver?.let { viewModel.screenerCollectionData.removeObserver(it) }
        viewModel.screenerCollectionData.observe(
            (mContext as LifecycleOwner),
            Observer { screenerCollections: List<ScreenerCollection> ->
                itemList.clear()
                itemList.addAll(screenerCollections)
                for (itemView: ScreenerCollection in itemList) {
                    val addtofav = mContext.resources.getString(R.string.add_to_fav_none)
                    if (itemView.collectionName.equals(addtofav)) {
                        itemView.collectionName = addtofav
                    }
                }
                // newInstance() is asserted non-null. A null or empty curated_list leaves the
                // counts as the view model delivered them.
                val currentFav = DPVariable.newInstance()!!.curated_list
                if (!currentFav.isNullOrEmpty()) {
                    for (curatedListModel: CuratedListModel in currentFav) {
                        // Only synced curated lists override counts. Each synced list is applied
                        // to every matching collection, so with several synced lists the last one
                        // in curated_list wins.
                        if (curatedListModel.isSynched) {
                            for (curatedList in itemList) {
                                val ftaccessetitle =
                                    mContext.resources.getString(R.string.after_grant_access_title)
                                val favtitle = mContext.resources.getString(R.string.fav_starndard_none)
                                // A substring test of the lowercased name against the resource
                                // string as stored. A name containing both titles is set twice
                                // with the same value.
                                if (curatedList.collectionName.orEmpty().lowercase().contains(ftaccessetitle)) {
                                    // The count is the size of bList stored as text; for example,
                                    // a list of 5 entries gives "5".
                                    val list = ArrayList(curatedListModel.bList)
                                    curatedList.collectionCount = list.size.toString()
                                }
                                if (curatedList.collectionName.orEmpty().lowercase().contains(favtitle)) {
                                    val list = ArrayList(curatedListModel.bList)
                                    curatedList.collectionCount = list.size.toString()
                                }
                            }
                        }
                    }
                }
            }.also { screenerCollectionObserver = it }
        )
        // A null du is sent as an empty string. The results arrive through the observer registered
        // above, not as a return value.
        viewModel.fetchDataForScreenerOverview(null, homeNewsItemList.du ?: "")
        // Sent on every bind, so a view that is bound again records another impression.
        sendWidgetImpressionGA(
            "AOS MKT HP Impression",
            homeNewsItemList.sectionName + " Widget",
            "Impression-Widget",
            homeNewsItemList.template
        )
    }

    /**
     * The action is Click- followed by the collection name; a null name produces Click-null.
     */
    fun setTabClickGA(item: ScreenerCollection) {
        val gaEventAction = "Click-" + item.collectionName
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.track(
            "AOS MKT HP Clicks", "Screeners widget",
            gaEventAction, GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX
        )
    }

    fun setScrolling(isScrolling: Boolean) {}


    fun getBinding(): com.et.reader.activities.databinding.HomeScreenerHeaderBinding {
        return binding
    }

    fun setBinding(sectionPagerBinding: com.et.reader.activities.databinding.HomeScreenerHeaderBinding) {
        binding = sectionPagerBinding
    }

    fun getCanSendTabChangeAnalytics(): Boolean {
        return canSendTabChangeAnalytics
    }

    fun setCanSendTabChangeAnalytics(z: Boolean) {
        canSendTabChangeAnalytics = z
    }


    fun getViewModel(): ScreenerCollectionViewModel {
        return viewModel
    }

    fun setViewModel(screenerCollectionViewModel: ScreenerCollectionViewModel) {
        viewModel = screenerCollectionViewModel
    }


    fun getItemList(): ArrayList<ScreenerCollection> {
        return itemList
    }

    /**
     * Replaces the list object itself. Later observer emissions clear and refill whichever list
     * itemList points to at that time.
     */
    fun setItemList(arrayList: ArrayList<ScreenerCollection>) {
        itemList = arrayList
    }
}
