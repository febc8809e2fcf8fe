/*
 * Loads the broker recommendations tab configuration through RecosTabVM and shows it as a
 * ViewPager with one RecosMainFragment per tab, linked to a TabLayout. onViewCreated observes the
 * tab feed: success builds the pages and a page-change listener, errors show an error layout whose
 * retry re-observes and refetches, and loading sets a progress state. A BRMutualVM state of
 * STATE_VISIBLE also triggers a refetch. Screen views are sent through openTabItem whenever a tab
 * becomes current, and time per tab is measured from resumeTimeMillis, which onResume and every
 * page change restart, and reported on tab change and in onPause.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.RecosTabModel
import com.google.android.material.tabs.TabLayout
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.FragmentBrokerReocsBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.base.DataResponse
import com.et.reader.company.helper.Interfaces
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import com.et.reader.recos.viewmodels.BRMutualVM
import com.et.reader.recos.viewmodels.RecosTabVM

class BrokerRecosFragment : BaseFragment() {
    var brokerRecosViewModel: RecosTabVM? = null
    /**
     * Index of the tab currently shown; onPause and the page-change listener use it to name the
     * tab whose time is reported.
     */
    var selectedTabIndex = INITIAL_TAB_INDEX
    var tabModel: RecosTabModel? = null

    lateinit var binding: FragmentBrokerReocsBinding

    var tabPagerController: TabPagerController? = null
    /**
     * Maps each tab's name to its page index; rebuilt on every successful fetch, and a duplicate
     * name keeps the later index.
     */
    val tabIndexByName: HashMap<String, Int> = HashMap()

    /**
     * Start of the current time-spent interval in milliseconds; it stays -1 until onResume first
     * sets it.
     */
    var resumeTimeMillis: Long = -1L
    /**
     * Fallback name for time reporting when selectedTabIndex falls outside the tab list.
     */
    var currentTabName: String = "none"

    var tabItemsList: List<SectionItem>?= null

    private var pageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null

    /**
     * Does nothing for a null, empty or unknown name; otherwise moves the pager, which fires
     * onPageSelected when the page actually changes.
     */
    fun selectTabByName(tabName: String?) {
        if (tabName == null || tabName.isEmpty() || tabIndexByName.isEmpty() || !tabIndexByName.containsKey(
                tabName
            )
        ) {
            return
        }

        val index = tabIndexByName[tabName]!!
        binding.viewPager.currentItem = index
    }

    /**
     * Sends the screen view for the tab at position. NO_POSITION is skipped, but any other
     * out-of-range position throws from the list access.
     */
    fun openTabItem(position: Int) {
        val tabItem = tabModel?.Item
        tabItem?.let {
            if (position != RecyclerView.NO_POSITION) {
                val item = it[position]
                // Without a ga value the screen name is derived from dn: "Buy Calls" becomes
                // "markets/recos/buy-calls". With a ga value, dn itself is the screen name and ga
                // only goes into the click-stream map.
                if (TextUtils.isEmpty(item.ga)) {
                    val gaDn = item.dn?.replace(" ", "-")

                    val ga = "markets/recos/" + (item.dn ?: "").replace(" ", "-")
                        .lowercase(Locale.getDefault())
                    val map = GADimensions.getRecosPageGaDimension(gaDn, null)
                    trackScreenView(
                        AnalyticsScreenViewModel(
                            ga,
                            map,
                            null,
                            AnalyticsUtil.getMarketCDPProperties(Utility.createMapForClickStream(
                                "Broker Recos",
                                item.dn,
                                ga,
                                navigationControl?.clickStreamProperties
                            )), null, null
                        ), AnalyticsTarget.GA_SELDELIX
                    )
                } else {
                    item.ga?.let { ga ->
                        val map = GADimensions.getRecosPageGaDimension(
                            item.dn?.replace(" ", "-"), null
                        )
                        trackScreenView(
                            AnalyticsScreenViewModel(
                                item.dn, map,
                                null,
                                AnalyticsUtil.getMarketCDPProperties(Utility.createMapForClickStream(
                                    "Broker Recos",
                                    item.dn,
                                    ga,
                                    navigationControl?.clickStreamProperties
                                )), null, null
                            ), AnalyticsTarget.GA_SELDELIX
                        )
                    }
                }
            }
        }
    }

    override fun initViews() {

    }

    /**
     * hostContext is cast to BaseActivity, so this throws if the fragment is hosted by any other
     * activity type.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity).setToolbarState(isNavigationHidden)
        val activity = hostContext as BaseActivity
        activity.setToolbarTitle("Broker Recos", false)
    }

    override fun isSectionAdEligible(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated only once; when fragmentView already exists, the earlier view and
        // its binding are returned again.
        if (fragmentView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_broker_reocs,
                container,
                false
            )
            fragmentView = binding.root
        }

        return fragmentView
    }

    /**
     * Closes the time-spent interval for the shown tab when the fragment is paused; with no tabs
     * loaded nothing is reported.
     */
    override fun onPause() {
        super.onPause()
        
        if (tabItemsList.isNullOrEmpty()){
            return
        }

        try {
            if (selectedTabIndex < tabItemsList!!.size) {
                trackTabTimeSpent(tabItemsList!![selectedTabIndex].name)
            }
        }catch (exception: IndexOutOfBoundsException){
            exception.printStackTrace()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setupMarketGptAction(menu)
    }

    override fun onRefresh() {
    }

    override fun onResume() {
        super.onResume()
        // Starts a new time-spent interval so time spent while paused is not counted toward the
        // tab.
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brokerRecosViewModel = ViewModelProvider(this).get(RecosTabVM::class.java)
        // Fetch status 1 is set on success, 2 on error or no network and 0 while loading; the
        // error branch also calls showConnectionState to fill in the error layout.
        val mutualViewModel: BRMutualVM? = ViewModelProvider(this).get(BRMutualVM::class.java)
        mutualViewModel?.stateLiveData?.observe(viewLifecycleOwner, Observer {
            it?.let { action ->
                if (action == RefreshHeaderState.STATE_VISIBLE) {
                    // Refetches the tab configuration whenever BRMutualVM reports STATE_VISIBLE.
                    brokerRecosViewModel?.getData()
                }
            }
        })
        brokerRecosViewModel?.let { viewModel ->
            viewModel.recosTabLiveData.observe(viewLifecycleOwner, Observer<Any?> {
                if (it == null) return@Observer
                when (it) {
                    is DataResponse.Success<*> -> {
                        binding.setFetchStatus(1)
                        val response = it.data as RecosTabModel?
                        response?.let { tabData ->
                            this@BrokerRecosFragment.tabModel = tabData
                            this@BrokerRecosFragment.tabModel?.Item?.map {
                                it.apiType
                            }
                            tabData.Item.let { list ->
                                tabItemsList = list
                                val fragments = mutableListOf<Fragment>()

                                tabIndexByName.clear()
                                // Pages are built in list order, so a tab's page index equals its
                                // position in the list.
                                for (i in list.indices) {
                                    val item = list[i]
                                    val fragment = RecosMainFragment.newInstance(
                                        item, i, 0, tabData
                                    )
                                    tabIndexByName[item.name] = i
                                    fragments.add(fragment)
                                }
                                tabPagerController = TabPagerController(this)
                                tabPagerController!!.setItems(list)
                                binding.viewPager.adapter = ScreenSlidePagerAdapter(
                                    activity as BaseActivity,
                                    fragments,
                                    binding.tabLayout,
                                    tabPagerController
                                )
                                // Removes the listener added by an earlier successful fetch, so a
                                // refetch does not leave two listeners that would each report time
                                // on every page change.
                                pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
                                binding.viewPager.addOnPageChangeListener(object :
                                    TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout) {
                                    override fun onPageSelected(position: Int) {
                                        super.onPageSelected(position)
                                        // Time is reported for the tab being left, since
                                        // selectedTabIndex still holds it. Only then does the
                                        // interval restart, so this order matters.
                                        if (selectedTabIndex != position) {
                                            trackTabTimeSpent(list.getOrNull(selectedTabIndex)?.name ?: currentTabName)
                                        }
                                        resumeTimeMillis = System.currentTimeMillis()

                                        selectedTabIndex = position
                                        // position is used directly as a list index, so it must
                                        // lie within the tab list.
                                        currentTabName = list[selectedTabIndex].name
                                        openTabItem(selectedTabIndex)
                                    }
                                }.also { pageChangeListener = it })
                                
                                // selectTabByName moves the pager only for a known tab name that
                                // differs from the current page; when it does, onPageSelected
                                // already sent the screen view, otherwise it is sent here so the
                                // first shown tab is always tracked.
                                val pageBeforeSelect = binding.viewPager.currentItem
                                selectTabByName((arguments?.getString(TAB_NAME)))
                                if (binding.viewPager.currentItem == pageBeforeSelect) {
                                    openTabItem(selectedTabIndex)
                                }
                                // Linked after the adapter and listener are set, so the TabLayout
                                // takes its tabs from the new adapter.
                                binding.tabLayout.setupWithViewPager(binding.viewPager)
                            }
                        }
                   }

                    is DataResponse.Error<*>, is DataResponse.NoInternet<*> -> {
                        binding.setFetchStatus(2)
                        showConnectionState()
                    }

                    is DataResponse.Loading<*> -> {
                        binding.setFetchStatus(0)
                    }

                    else -> {
                        binding.setFetchStatus(1)
                    }
                }
            })
            // Starts the fetch only after the observer is attached, so no result is missed.
            viewModel.let {
                it.getData()
            }
        }
    }

    /**
     * Shows the error layout with a retry that refetches the tabs, observing the feed if nothing observes it yet.
     * Position 1 is for no network and position 2 for any other failure.
     */
    fun showConnectionState() {
        binding.setFetchStatus(2)
        // Retry refetches the tabs, and attaches a new observer only if none is attached; when the
        // onViewCreated observer is still active, the refetch alone drives the update.
        binding.retryClickListener = object : Interfaces.OnRetryClickListener {
            override fun onRetryClick(view: View) {
                brokerRecosViewModel?.let { viewModel ->
                    if (!viewModel.recosTabLiveData.hasObservers()) viewModel.recosTabLiveData.observe(viewLifecycleOwner, Observer<Any> {
                        if (it == null) return@Observer
                        when (it) {
                            is DataResponse.Success<*> -> {
                                binding.setFetchStatus(1)
                                val response = it.data as RecosTabModel?
                                response?.let { tabData ->
                                    this@BrokerRecosFragment.tabModel = tabData
                                    this@BrokerRecosFragment.tabModel?.Item?.map {
                                        it.apiType
                                    }
                                    // Unlike the onViewCreated path, this path sets neither
                                    // tabItemsList nor a page-change listener, and it always calls
                                    // openTabItem after selecting the named tab.
                                    tabData.Item.let { list ->
                                        val fragments = mutableListOf<Fragment>()

                                        tabIndexByName.clear()
                                        for (i in list.indices) {
                                            val item = list[i]
                                            val fragment = RecosMainFragment.newInstance(
                                                item,
                                                i,
                                                0,
                                                tabData
                                            )
                                            tabIndexByName[item.name] = i
                                            fragments.add(fragment)
                                        }
                                        tabPagerController = TabPagerController(this@BrokerRecosFragment)
                                        tabPagerController!!.setItems(list)
                                        binding.viewPager.adapter = ScreenSlidePagerAdapter(
                                            activity as BaseActivity,
                                            fragments,
                                            binding.tabLayout,
                                            tabPagerController
                                        )
                                        binding.tabLayout.setupWithViewPager(binding.viewPager)
                                        selectTabByName((arguments?.getString(TAB_NAME)))
                                        openTabItem(selectedTabIndex)
                                    }
                                }
                            }

                            is DataResponse.Error<*>, is DataResponse.NoInternet<*> -> {
                                binding.setFetchStatus(2)
                                showConnectionState()
                            }

                            is DataResponse.Loading<*> -> {
                                binding.setFetchStatus(0)
                            }

                            else -> {
                                binding.setFetchStatus(1)
                            }
                        }
                    })
                    viewModel.let {
                        it.getData()
                    }
                }
            }

        }
        // The error type chosen here follows the connection state at the moment the error is
        // shown, not the kind of failure the feed reported.
        when (Utils.isConnected(hostContext)) {
            false -> {
                binding.setErrorType(1)
                binding.llNoInternet.errorMessage.text =
                    hostContext.resources.getString(R.string.No_internet_connection)
                binding.llNoInternet.errorDescription.text =
                    hostContext.resources.getString(R.string.No_internet_connection_description)
            }
            true -> {
                binding.setErrorType(2)
                binding.llNoInternet.errorMessage.text =
                    hostContext.resources.getString(R.string.Oops_Something_went_wrong)
                binding.llNoInternet.errorDescription.text =
                    hostContext.resources.getString(R.string.Oops_Something_went_wrong_description)

            }
        }
    }

    /**
     * Reports whole seconds since resumeTimeMillis, rounded down: resumed at 10,000 ms and
     * reported at 25,500 ms gives "15". Callers must restart the interval afterwards, since this
     * does not reset it.
     */
    fun trackTabTimeSpent(tabName: String) {
        AnalyticsTracker2.track(
            "AOS Recos Impression",
            "Time-Spent-TabMenu-$tabName",
            ((System.currentTimeMillis() - resumeTimeMillis) / 1000).toString(),
            GADimensions.getRecosPageGaDimension(tabName, null),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    companion object {
        /**
         * Starting value of selectedTabIndex, so the first tab is treated as current until the
         * pager moves.
         */
        private val INITIAL_TAB_INDEX = 0

        /** Argument naming the tab to open first. */
        const val TAB_NAME = "tab_name"
    }
}
