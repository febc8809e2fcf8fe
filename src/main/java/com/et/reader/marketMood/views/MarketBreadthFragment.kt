/*
 * Shows market breadth sections as tabs over a view pager. It renders from the cached tab model
 * when that model's update stamp matches the feed config; otherwise it loads from a view model
 * whose updates reach renderTabState through an observer. renderTabState rebuilds the pager items
 * and tab labels, picks the opening tab from the "tab_type" argument, logs a screen view and
 * writes the model back to preferences. Tab list, position and name survive recreation through the
 * saved-state bundle. The time from the first view creation to view destruction is sent as an
 * impression.
 */
package com.et.reader.marketMood.views

import com.et.reader.manager.AppThemeChanger
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.marketMood.data.models.FilterData
import com.et.reader.marketMood.data.models.MBSectionItem
import com.et.reader.marketMood.data.models.MBTabModel
import com.et.reader.models.GADimensions
import com.et.reader.recos.activity.BRRecosFilterActivity
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.util.Locale
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsParams
import com.et.reader.util.Utility
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider2
import unnamed.AppUtils
import unnamed.BaseActivity2
import unnamed.BreadthFragmentFactory
import unnamed.CallbackDispatcher
import unnamed.FeedConfigRepository
import com.google.gson.Gson
import unnamed.LazyFactory3
import unnamed.LoaderViewModel
import com.et.reader.activities.databinding.FragmentMarketBreadthBinding as MarketBreadthBinding
import com.et.reader.marketMood.adapters.MarketBreadthTabPagerAdapter as MarketTabPagerAdapter
import com.et.reader.recos.activity.NseBseFilter
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
import unnamed.PreferenceUtils
import unnamed.ResourceState
import unnamed.ResultContract
import unnamed.RetryDispatcher
import unnamed.SingleValueState
import unnamed.StringUtils
import com.et.reader.helper.PrimeHelper
import com.et.reader.ETApp
import unnamed.ViewUpdateObserver
import android.util.TypedValue

class MarketBreadthFragment : BaseFragment() {

    /**
     * Index of the selected tab. It is restored from "tab_position", may be replaced by a deeplink
     * match in renderTabState, and is moved by tabSelectedListener.
     */
    @JvmField
    protected var tabPosition: Int = TAB_POSITION_DEFAULT
    /**
     * Starts null, so the comparison in onCreateView always assigns it on the first call.
     */
    private var isSubscribed: Boolean? = null
    /**
     * The "tab_type" argument, matched against the part of each section's deeplink before the
     * first "/" to choose the opening tab.
     */
    private var tabType2: String? = null

    private lateinit var binding: MarketBreadthBinding

    lateinit var mpTabVM: LoaderViewModel

    private var tabs: ArrayList<MBSectionItem> = ArrayList<MBSectionItem>()
    /**
     * Maps each section's deeplink prefix to its index. With duplicate prefixes the last index
     * wins, because toMap keeps the later pair.
     */
    private var tabIndexMap = mapOf<String, Int>()

    private val pagerAdapter = LazyFactory3.create(BreadthFragmentFactory(this, 0))

    private var tabName = ""
    /**
     * -1 means timing has not started. It is set only at the first onViewCreated and never reset,
     * so after view recreation the impression still counts from the first view.
     */
    private var startTimeMillis: Long = -1
    private val productContentType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_MOOD)

    private val boldTypeface = LazyFactory3.create(BreadthFragmentFactory(this, 1))

    private val regularTypeface = LazyFactory3.create(BreadthFragmentFactory(this, 2))

    // Keeps tabPosition on the selected tab and draws its label bold; the tab left goes back to
    // the regular face (home_tab_custom_view is the text1 TextView).
    private val tabSelectedListener = object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            if (tab == null) return
            tabPosition = tab.position
            tabs.getOrNull(tab.position)?.let { tabName = it.name }
            tab.customView?.findViewById<TextView>(R.id.text1)?.setTypeface(boldTypeface.getValue() as Typeface)
        }

        override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.text1)?.setTypeface(regularTypeface.getValue() as Typeface)
        }

        override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
    }

    /**
     * Attached to mpTabVM.data in onViewCreated, and only when that data has no active observer.
     */
    private val marketBreadthObserver = ViewUpdateObserver(this, 25)

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is started, as the Activity Result API requires.
     */
    private val filterLauncher =
        registerForActivityResult(
            ResultContract(1),
            CallbackDispatcher(this, 4)
        )

    override fun initViews() {
    }

    /**
     * The toolbar is shown only while data is not loaded. The title is the cached model's
     * marketBreadth.nm, or "Market Mood" when the cache, the section or the name is missing or
     * empty.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()

        val context = this.hostContext
        if (context is BaseActivity2) {
            context.setToolbarVisibility(!this.dataLoaded)
        }

        // Reads and parses the stored JSON again on every call.
        val tabModel = loadCachedTabModel()
        var title: String? = null
        val sectionName: String?
        if (tabModel == null) {
            sectionName = null
        } else {
            val marketBreadth = tabModel.marketBreadth
            if (marketBreadth == null) {
                sectionName = null
            } else {
                sectionName = marketBreadth.nm
            }
        }

        if (sectionName != null) {
            title = sectionName
        }

        var toolbarTitle = title
        if (title == null || title.isEmpty()) {
            toolbarTitle = "Market Mood"
        }

        (this.hostContext as BaseActivity2).setToolbarTitle(toolbarTitle, false)
    }

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so 9001 refreshes only with resultCode -1 (RESULT_OK), while
        // 3001 and 3101 refresh whatever the result code is.
        if (requestCode == 9001 && resultCode == -1 || requestCode == 3001 || requestCode == 3101) {
            PrimeHelper.getInstance()
            this.isSubscribed = PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")

            // Refresh the current page and its neighbours
            for (offset in -1..1) {
                // For tabPosition 0 this asks for positions -1, 0 and 1. Any position that yields
                // no BaseFragment is skipped by the continue.
                val adapter = pagerAdapter.getValue() as MarketTabPagerAdapter
                val fragment = adapter.getFragment(
                    this.tabPosition + offset,
                    R.id.view_pager
                ) as? BaseFragment ?: continue
                fragment.onDataReady()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.getArguments()
        tabType2 = arguments?.getString("tab_type", null)
        if (savedInstanceState != null) {
            // A missing list becomes an empty one, so tabs is never null after restore.
            var savedTabs = savedInstanceState.getParcelableArrayList<MBSectionItem>("tab_list") as ArrayList<MBSectionItem>?
            if (savedTabs == null) {
                savedTabs = ArrayList<MBSectionItem>()
            }

            this.tabs = savedTabs
            this.tabPosition = savedInstanceState.getInt("tab_position", TAB_POSITION_DEFAULT)
            val savedTabName = savedInstanceState.getString("tab_name", "")
            this.tabName = savedTabName ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding and view model are built once per fragment instance. A later onCreateView
        // returns the kept view and reuses the same binding.
        if (this.fragmentView == null) {
            binding = MarketBreadthBinding.inflate(inflater, container, false)
            // Scoped to this fragment's ViewModelStore, so the loader and its data outlive
            // configuration changes.
            mpTabVM = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            ).get(LoaderViewModel::class.java)
            binding.viewPager.setAdapter(pagerAdapter.getValue() as MarketTabPagerAdapter)
            binding.viewPager.addOnPageChangeListener(SimpleOnPageChangeListener())
            AppThemeChanger.getInstance().setTabTheme(this.hostContext, binding.tabLayout, AppThemeChanger.DataType.MARKET_DATA, null)

            // Links tabs to the pager adapter, so tabs follow the adapter's pages. Custom tab
            // views must therefore be set after notifyDataSetChanged, as renderTabState does.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            mpTabVM.loadData()
            this.fragmentView = binding.getRoot()
        }

        // Runs on every view creation while the feature is not accessible.
        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETMBSR")) {
            ETApp.updateMarketToolsCount()
        }

        PrimeHelper.getInstance()
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance) != this.isSubscribed) {
            this.isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
        }

        binding.setRetryClickListener(RetryDispatcher(this, 11))
        binding.executePendingBindings()
        return this.fragmentView
    }

    override fun onDestroyView() {
        // Sent before super so the duration covers the whole view lifetime and uses the current
        // tabName.
        this.trackImpression()
        super.onDestroyView()
    }

    override fun onRefresh() {
    }

    /**
     * Writes the three keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tab_position", this.tabPosition)
        outState.putString("tab_name", this.tabName)
        outState.putParcelableArrayList("tab_list", this.tabs)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.startTimeMillis == -1L) {
            this.startTimeMillis = System.currentTimeMillis()
        }

        val cachedModel = loadCachedTabModel()
        // The cache is used only when its non-empty upd equals the feed config's marketBreadthUpd,
        // ignoring case. For example, cached "A1" against feed "a1" renders from cache, and the
        // loader and observer are skipped. A null config sends control to the loader.
        if (cachedModel != null && !cachedModel.upd.isNullOrEmpty()) {
            val feedItems = FeedConfigRepository.instance.getCheckFeedItems()
            if (cachedModel.upd.equals(if (feedItems != null && feedItems.marketBreadth != null) feedItems.marketBreadth!!.marketBreadthUpd else null, true)) {
                // Wrapping the cached model in SingleValueState makes renderTabState take its
                // tab-building branch.
                this.renderTabState(SingleValueState(cachedModel))
                return
            }
        }

        mpTabVM.loadData()
        if (!mpTabVM.data.hasActiveObservers()) {
            mpTabVM.data.observe(viewLifecycleOwner, marketBreadthObserver)
        }
    }

    /**
     * A null data sends null filterUrl and fu_upd extras. The chosen filter comes back through
     * filterLauncher.
     */
    fun openFilter(data: FilterData?, fv: NseBseFilter?) {
        val intent = Intent(this.getContext(), BRRecosFilterActivity::class.java)
        intent.putExtra("filterUrl", data?.fu)
        intent.putExtra("fu_upd", data?.fuUpd)
        intent.putExtra("filter_data_input", fv)
        this.filterLauncher.launch(intent)
    }

    /**
     * Builds clickstream params marked non-monetized and paywalled under "ETMBSR". The section
     * name is name, else defaultName, else "". The shared tracker statics are created on first use
     * before the page params are built.
     */
    fun trackSectionClick(pageUrl: String?, item: MBSectionItem) {
        val defaultName = item.defaultName
        val clickStreamProperties = this.navigationControl?.clickStreamProperties
        val params = AnalyticsParams.applyScreenDefaults(
            Utility.buildAnalyticsParamsWithFlag("Market Mood", defaultName, pageUrl, false, clickStreamProperties)
        )
        ClickStreamCustomDimension.setCdpMonetization(params, false)
        ClickStreamCustomDimension.setPaywalledProperty(params, "ETMBSR", true)
        val sectionName: String?
        if (!TextUtils.isEmpty(item.name)) {
            sectionName = item.name
        } else {
            sectionName = if (!TextUtils.isEmpty(item.defaultName)) item.defaultName else ""
        }

        if (AnalyticsTracker.secondaryInstance == null) {
            AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)
        }
        if (AnalyticsTracker.config == null) {
            AnalyticsTracker.config = StringUtils.getAppConfig()
        }
        val pageParams = AnalyticsTracker.pageTemplateParams(pageUrl, sectionName)
        val dimensions = AppUtils.nonNullPairs(
            GADimensions.getMarketMoodGaDimension(item.defaultName.replace(" ", "-", false), "")
        )
        val contentParams = AnalyticsParams.buildContentParamsWithLocation<String>(pageUrl, pageUrl)
        ClickStreamCustomDimension.setCommonProperties(params)
        trackScreenView(AnalyticsScreenViewModel(pageUrl, dimensions, contentParams, params, pageParams as HashMap<String, String>), AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Sends nothing until a tab name exists and timing has started. The duration is whole seconds
     * by integer division, e.g. 125400 ms is sent as "125 sec".
     */
    private fun trackImpression() {
        if (!TextUtils.isEmpty(this.tabName) && this.startTimeMillis != -1L) {
            AnalyticsTracker2.getInstance()
            val sectionName = this.tabName
            val durationSeconds = (System.currentTimeMillis() - this.startTimeMillis) / 1000L
            val dimensions = GADimensions.getMarketMoodGaDimension(this.tabName, "")
            AnalyticsTracker2.track(
                "AOS Market Mood Impression",
                sectionName,
                durationSeconds.toString() + " sec",
                dimensions,
                AnalyticsTarget.GA_SELDELIX
            )
        }
    }

    /**
     * Error is shown for an error message and also when offline. Every state refreshes the flags,
     * tabs and tabIndexMap, but only SingleValueState rebuilds the pager, tab views and cache.
     */
    fun renderTabState(fq: ResourceState) {
        binding.setLoading(fq.loading)
        binding.setNoInternet(!fq.internetAvailable)
        binding.setIsError(!TextUtils.isEmpty(fq.error) || !fq.internetAvailable)
        val tabModel = fq.data as MBTabModel?
        this.tabs =
            if (tabModel?.marketBreadth?.ss == null) ArrayList<MBSectionItem>() else tabModel!!.marketBreadth!!.ss!!
        // The key is the text before the first "/", e.g. "abc/def" gives "abc". A deeplink with no
        // "/" is its own key.
        tabIndexMap = tabModel?.marketBreadth?.ss?.mapIndexed { index, section ->
            val key = section.deeplink.split("/").first()
            key to index
        }?.toMap() ?: emptyMap()

        val deepLink = tabType2
        // This lookup is case-sensitive. In the loaded branch, the case-insensitive search below
        // can override it.
        tabPosition = if (!deepLink.isNullOrEmpty() && tabIndexMap.isNotEmpty() && tabIndexMap.containsKey(deepLink)) {
            tabIndexMap.get(deepLink) ?: tabPosition
        } else {
            tabPosition
        }
        // Clears the no-data message. It is set again only when a loaded list is empty.
        binding.setNoData(null)
        // Set up tabs and pages once data has loaded
        if (fq is SingleValueState) {
            if (tabs.isEmpty()) binding.setNoData(getString(R.string.no_data_found))
            // Removed while pages and selection are rebuilt, so setCurrentItem and the new tab
            // views do not reach tabSelectedListener. It is re-added once setup ends.
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            val adapter = pagerAdapter.getValue() as MarketTabPagerAdapter
            adapter.items.clear()
            adapter.items.addAll(tabs)
            adapter.notifyDataSetChanged()
            // Find tab position by type
            if (deepLink != null) {
                // Takes the first section whose prefix equals tab_type ignoring case. With
                // duplicate prefixes this picks the first index, while tabIndexMap held the last.
                val index = tabs.indexOfFirst {
                    val defaultName = it.deeplink.split("/").first()
                    deepLink.equals(defaultName, ignoreCase = true)
                }
                if (index != -1) {
                    tabPosition = index
                }
            }

            binding.viewPager.setCurrentItem(tabPosition)
            tabs.forEachIndexed { index, item ->
                val tab = binding.tabLayout.getTabAt(index)
                // Inflated without a parent. Only the selected tab's label is set bold; the others
                // keep the layout's face.
                val customView = LayoutInflater.from(context).inflate(R.layout.home_tab_custom_view, null)
                val text1 = customView.findViewById<TextView>(R.id.text1)
                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                text1.text = item.name
                if (index == tabPosition) text1.setTypeface(boldTypeface.getValue() as Typeface)
                tab?.setCustomView(customView)
            }
            // Guards against a restored position beyond the new list. For example, tabPosition 5
            // with 3 tabs skips naming and tracking.
            if (tabPosition in tabs.indices) {
                tabName = tabs[tabPosition].name
                // e.g. tab "Top Gainers" gives "markets/marketmood/top-gainers".
                val pageUrl = buildPageUrl(tabName)
                trackSectionClick(pageUrl, tabs[tabPosition])
            }
            (pagerAdapter.getValue() as MarketTabPagerAdapter).getFragment(tabPosition, R.id.view_pager)
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
            // Persisting the model feeds the cache check in onViewCreated and the title in
            // updateToolbarState. A render from cache writes the same model back.
            val data = fq.data as MBTabModel?
            if (data != null) {
                com.et.reader.util.Utils.writeToUserSettingsPreferences(
                    AppContextProvider2.getApplication().applicationContext,
                    "market_mood_tab_data",
                    Gson().toJson(data)
                )
            }
        }
    }

    companion object {
        const val TAB_POSITION_DEFAULT = 0

        @JvmStatic
        fun loadCachedTabModel(): MBTabModel? {
            return Gson().fromJson(
                com.et.reader.util.Utils.getUserSettingsPreferences(AppContextProvider2.getApplication().applicationContext, "market_mood_tab_data"),
                MBTabModel::class.java
            )
        }

        @JvmStatic
        fun buildPageUrl(name: String): String {
            val locale = Locale.getDefault()
            return "markets/marketmood/" + name.replace(" ", "-", false).lowercase(locale)
        }
    }
}
