/*
 * Shows trade recommendations as a tabbed ViewPager of list pages, with a switch between open and
 * closed recommendations, a text or video banner on top, an error view and a footer that counts
 * the current page's records. The tab list comes either from the arguments or from the
 * activity-scoped view model, whose read state is collected in onViewCreated and passed to
 * setupTabs. The selected tab, switch position and feature-access flag are kept in fields, saved
 * in onSaveInstanceState and read back in onCreate and onCreateView. A change of switch position
 * or of access reaches the already-created page fragments through refreshAdapterFragments. The
 * video banner follows the fragment's lifecycle: it plays on resume, the shared player pauses on
 * pause, it stops on stop and it is cleared on view destruction.
 */
package com.et.markets.traderecos.views

import com.et.markets.traderecos.utils.TradeRecoErrorView
import com.et.markets.traderecos.views.TradeRecosListFragment as HostFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.adapters.TradeRecoAdapter
import com.et.markets.traderecos.adapters.TradeRecoTabPagerAdapter
import com.et.markets.traderecos.binding.TradeRecoPagerBinding
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.TradeRecoEventListener
import com.et.markets.traderecos.models.FilterOption
import com.et.markets.traderecos.models.TradeRecoBannerInfo
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.TradeRecoConfig
import com.et.markets.traderecos.viewmodels.TradeRecoViewModel
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import `in`.slike.player.v3.SlikePlayer2

class TradeRecosLandingFragment : TradeRecoBaseFragment(), TRSwitchCompoundButton.OnSelectionChangedListener, TradeRecoEventListener {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance;
     * being lazy, it is first built on use, which needs the fragment attached.
     */
    val viewModel: TradeRecoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TradeRecoViewModel::class.java)
    }

    /**
     * Assigned only when rootView is still null in onCreateView, so a reused rootView keeps the
     * binding that was inflated first.
     */
    lateinit var binding: TradeRecoPagerBinding
    /**
     * Value of the FilterOption to open on; saved state takes precedence over arguments, and
     * setupTabs falls back to the first tab's value when no tab matches.
     */
    @JvmField
    var tabType: String? = null
    /**
     * When non-empty it overrides recoType in onCreateView: a value starting with
     * TradeRecoType.Open.value, ignoring case, gives 0, and any other value gives 1.
     */
    private var recoStatus: String? = null
    var topBanner: TradeRecoBannerInfo? = null

    /**
     * Switch position, also used as an index into TradeRecoType.values(); updateTitle picks the
     * open-ideas text for 0 and the closed-ideas text for anything else.
     */
    @JvmField
    var recoType: Int = 0
    @JvmField
    var tabList: ArrayList<FilterOption>? = null
    /**
     * Position in tabList; tabSelectedListener reads the old value to restore the previous tab's
     * font before it stores the new position.
     */
    var selectedTabIndex = 0
    /**
     * Feature access as it was last seen; onCreateView compares it with the current access to
     * decide whether the pages must be refreshed.
     */
    private var isPrime: Boolean = false

    /**
     * Non-null only while a video banner is on screen; the lifecycle callbacks and handleEvent
     * reach the player through it.
     */
    var videoBannerView: TradeRecoVideoDisclaimerView? = null
    var blockerEnabled: Boolean = false


    /**
     * Both fonts need a context, so the first access must come after attach; the bold one marks
     * the selected tab and the semibold one marks the others.
     */
    val selectedTypeface by lazy {
        ResourcesCompat.getFont(requireContext(), com.et.reader.activities.R.font.montserrat_bold)
    }
    val unselectedTypeface by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold)
    }

    companion object {
        private const val EXTRA_TAB_LIST = "tab_list"
        private const val EXTRA_TOP_BANNER = "top_banner"
        private const val EXTRA_TAB_TYPE = "tab_type"
        private const val EXTRA_RECO_STATUS = "reco_status"
        private const val EXTRA_RECO_TYPE = "trade_reco_type"
        private const val EXTRA_IS_PRIME = "isPrime"

    }

    /**
     * Registered while the fragment is being constructed, because the activity-result API needs
     * registration before the fragment is created; the callback ignores the result.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * The order matters: the previous tab is restored with the old selectedTabIndex, then the new
     * position is stored, reported and made bold, and finally the footer is refreshed.
     */
    private val tabSelectedListener = object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Reset font of previous tab
            if (selectedTabIndex >= 0 && selectedTabIndex < binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(selectedTabIndex)?.customView?.let { view ->
                    view.findViewById<TextView>(R.id.text1)?.typeface = unselectedTypeface
                }
            }

            selectedTabIndex = tab!!.position
            TradeRecoSdk.notifyEvent(TradeRecoEvent.LandingPageScreenView(tabList?.get(selectedTabIndex)?.value))

            // Update new selected tab font
            tab.customView?.let { view ->
                view.findViewById<TextView>(R.id.text1)?.typeface = selectedTypeface
            }
            updateTitle(tabList?.get(selectedTabIndex)?.value)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Also updates the footer on a swipe; updateTitle writes nothing unless the page's value
        // equals tabType.
        override fun onPageSelected(position: Int) {
            updateTitle(tabList?.get(position)?.value)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                // Setting a listener makes the overlay clickable, so taps on it are consumed here
                // and do not reach the views underneath.
                R.id.overlay_view -> Unit
                R.id.imageView -> activity?.onBackPressed()
            }
        }
    }

    /**
     * Answers false for every context.
     */
    override fun shouldAppOpenBlocker(context: Context): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would not be invoked for
        // this fragment.
        setHasOptionsMenu(true)

        tabList = arguments?.getParcelableArrayList(EXTRA_TAB_LIST)
        topBanner = arguments?.getParcelable(EXTRA_TOP_BANNER)
        // Saved state is checked first and the arguments second; the result is null when neither
        // holds the key.
        tabType = savedInstanceState?.let { it.getString(EXTRA_TAB_TYPE, null) } ?: arguments?.getString(EXTRA_TAB_TYPE, null)
        // onSaveInstanceState never writes this key, so after recreation the value still comes
        // from the arguments.
        recoStatus = savedInstanceState?.getString(EXTRA_RECO_STATUS, null) ?: arguments?.getString(EXTRA_RECO_STATUS, null)

        // Only when hosted outside TradeRecoScreen does this fragment become the SDK's internal
        // listener, which is how handleEvent receives the video stop and resume events.
        if (activity !is TradeRecoScreen) {
            TradeRecoSdk.internalEventListener = this
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The alert item is visible only when alerts are activated and the feature is accessible;
        // invalidateOptionsMenu in refreshAdapterFragments runs this check again.
        menu.findItem(R.id.action_view_all_alerts).apply {
            isVisible = TradeRecoSdk.isAlertActivated() && TradeRecoSdk.isFeatureAccessible()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.trade_recos_toolbar_menu, menu)
        val menuItem: MenuItem = menu.findItem(R.id.action_view_all_alerts)
        menuItem.actionView?.setOnClickListener {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // rootView survives view recreation; inflation happens only the first time. Without a tab
        // list in the arguments, the links are requested and setupTabs runs later from the
        // collector in onViewCreated.
        if (rootView == null) {
            binding = TradeRecoPagerBinding.inflate(inflater, container, false)

            if (arguments == null || !arguments!!.containsKey(EXTRA_TAB_LIST)) {
                viewModel.getTradeRecosLinks()
            } else {
                setupTabs()
            }
            rootView = binding.root
        } else {
            // A reused view keeps its tabs and only has its banner rebuilt, since the config may
            // have changed.
            updateBannerAndVideo()
        }

        fetchData()
        // The saved flag below replaces this one, so the check further down detects an access
        // change since the save; for example, saved false with current access true triggers
        // refreshAdapterFragments.
        isPrime = TradeRecoSdk.isFeatureAccessible()
        if(savedInstanceState != null) {
            recoType = savedInstanceState.getInt(EXTRA_RECO_TYPE, 0)
            isPrime = savedInstanceState.getBoolean(EXTRA_IS_PRIME, false)
        }
        // A reco status from the arguments wins over the restored switch position.
        if (!recoStatus.isNullOrEmpty()) {
            recoType = if (recoStatus!!.startsWith(TradeRecoType.Open.value, true)) 0 else 1
        }
        binding.imageView.setOnClickListener(clickListener)
        binding.overlayView.setOnClickListener(clickListener)

        (binding.headerContainer as TRSwitchCompoundButton).setOnCheckChangedListener(null)
        (binding.headerContainer as TRSwitchCompoundButton).changeSelection(recoType)
        (binding.headerContainer as TRSwitchCompoundButton).setOnCheckChangedListener(this)

        // Closes the whole host activity, not just this fragment.
        binding.closeIcon.setOnClickListener {
            requireActivity().finish()
        }

        if (isPrime != TradeRecoSdk.isFeatureAccessible()) {
            isPrime = TradeRecoSdk.isFeatureAccessible()
            refreshAdapterFragments()
        }
        return rootView
    }


    /**
     * Chooses between two banners: a video banner when the config enables the experiment and
     * provides blocker data, otherwise the expandable text banner, which is shown only if
     * topBanner is non-null.
     */
    fun updateBannerAndVideo() {
        val config: TradeRecoConfig? = TradeRecoSdk.getConfig()
        blockerEnabled = config?.videoExperimentEnabled ?: false
        if (blockerEnabled && config?.userDetail?.blockerData != null) {
            // The player returned by SlikePlayer2.get() is shared, so it is stopped and the old
            // banner removed before a new video view takes the container.
            SlikePlayer2.get().stop()
            clearVideoBanner()
            binding.subtitleView.visibility = View.GONE
            val videoBannerView = TradeRecoVideoDisclaimerView(requireContext()).apply {
                bind(config.userDetail.blockerData!!, childFragmentManager, viewLifecycleOwner)
                this.isVideoReady = true
            }
            this.videoBannerView = videoBannerView

            binding.frameContainer.removeAllViews()
            binding.frameContainer.addView(this.videoBannerView)
            binding.frameContainer.visibility = View.VISIBLE
            videoBannerView.playVideo()
            binding.frameContainer.visibility
            binding.frameContainer.childCount
            binding.subtitleView.visibility = View.GONE
        } else {
            topBanner?.let {
                (binding.subtitleView as ExpandableInfoView).setData(it)
            }
            binding.subtitleView.visibility = if (topBanner == null) View.GONE else View.VISIBLE
            clearVideoBanner()
        }
    }

    /** Folds the top banner's details away, as when the page list has scrolled down. */
    fun collapseBanner() {
        (binding.subtitleView as ExpandableInfoView).collapse()
    }

    /** Opens the top banner's details again, as when the page list is back near the top. */
    fun expandBanner() {
        (binding.subtitleView as ExpandableInfoView).expand()
    }

    /**
     * Rebinds the current video banner with the data stored on it and returns early if any of the
     * four values is missing; when autoplay is off and the feature is accessible, the banner is
     * hidden.
     */
    fun showVideoBanner() {
        val videoBannerView = videoBannerView ?: return
        val blockerData = videoBannerView.blockerData ?: return
        val fragmentManager = videoBannerView.fragmentManager ?: return
        val lifecycleOwner = videoBannerView.lifecycleOwner ?: return

        videoBannerView.bind(blockerData, fragmentManager, lifecycleOwner)

        if (!videoBannerView.isAutoPlayEnabled && TradeRecoSdk.isFeatureAccessible()) {
            videoBannerView.viewBinding.root.visibility = View.GONE
        }
    }

    /**
     * Marks the banner as not playing before the reference is dropped, so the isVideoPlaying check
     * in onPause and the lifecycle calls no longer reach it; onDestroyView calls this while the
     * binding is still valid.
     */
    fun clearVideoBanner() {
        videoBannerView?.isVideoPlaying = false
        videoBannerView = null
        binding.frameContainer.removeAllViews()
        binding.frameContainer.visibility = View.GONE
    }

    /**
     * The error view is shown for Error, NoInternet and NoContent. The first two get a retry
     * action that calls fetchData, NoContent gets a message without an action, and every other
     * state hides the view.
     */
    fun updateErrorView(networkState: NetworkState<*>) {
        (binding.errorView as TradeRecoErrorView).visibility = if (
            networkState is NetworkState.Error<*>
            || networkState is NetworkState.NoInternet<*>
            || networkState is NetworkState.NoContent<*>
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        (binding.errorView as TradeRecoErrorView).apply {
            when (networkState) {
                is NetworkState.Error<*> -> setErrorContent(R.string.something_went_wrong, actionText = R.string.action_retry) {
                    fetchData()
                }
                is NetworkState.NoInternet<*> -> setErrorContent(R.string.currently_offline, actionText = R.string.action_retry) {
                    fetchData()
                }
                is NetworkState.NoContent<*> -> showErrorMessage(getString(R.string.no_data_error))
                else -> visibility = View.GONE
            }
        }
    }

    /**
     * Re-checks the menu and clears the footer, then hands the current switch position to each
     * page fragment that already exists, gives it a new list adapter and makes it fetch again.
     */
    override fun refreshAdapterFragments() {
        activity?.invalidateOptionsMenu()
        (binding.footerText as TextView).text = ""
        ((binding.pagerContainer as ViewPager).adapter as? TradeRecoTabPagerAdapter)?.apply {
            val currentRecoType = recoType
            val viewPagerId = R.id.view_pager
            for (i in filterOptions.indices) {
                // Pages are found by the tag that ViewPager gives them; a page that was never
                // created has no fragment under its tag and is skipped.
                val fragTag =
                    TradeRecoTabPagerAdapter.makeFragmentName(viewPagerId, i.toLong()) // fragment tag in ViewPager
                (fragmentManager.findFragmentByTag(fragTag) as? HostFragment)?.apply {
                    arguments?.putInt("trade_reco_type", currentRecoType)
                    // The value is read back from the arguments; if the page has no arguments,
                    // this yields 0, so TradeRecoType.values()[0] is used whatever the switch
                    // shows. With arguments and recoType 1, it yields values()[1].
                    this.tradeRecoType = TradeRecoType.values()[arguments?.getInt("trade_reco_type", 0) ?: 0]
                    val recoAdapter = TradeRecoAdapter(this.tabType, this.recoViewModel, this.tradeRecoType)
                    this.adapter = recoAdapter
                    this.binding.tradeRecosListview.adapter = recoAdapter
                    this.fetchData()
                }
            }
        }

    }

    /**
     * May run twice, once from the arguments path and once from a Success state, so every step
     * replaces earlier state instead of adding to it.
     */
    fun setupTabs() {
        binding.contentGroup.visibility = View.VISIBLE
        updateBannerAndVideo()
        // The adapter is built over tabList, or over an empty list when tabList is null.
        val tradeRecoAdapter by lazy { TradeRecoTabPagerAdapter(childFragmentManager, this@TradeRecosLandingFragment, tabList ?: listOf()) }
        (binding.pagerContainer as ViewPager).adapter = tradeRecoAdapter
        (binding.pagerContainer as ViewPager).offscreenPageLimit = (tabList ?: listOf()).size - 1
        binding.tabLayout.setupWithViewPager(binding.pagerContainer as ViewPager)

        // indexOfFirst returns -1 when no tab's value equals tabType, including a null tabType;
        // the branch below then selects tab 0 and takes its value.
        selectedTabIndex = (tabList ?: listOf()).indexOfFirst { it.value == tabType }

        if (selectedTabIndex == -1) {
            selectedTabIndex = 0
            tabType = tabList?.elementAtOrNull(0)?.value
        }
        val value = tabList?.elementAtOrNull(selectedTabIndex)?.value
        // The first screen view is reported here because the tab listener is added only after the
        // current item is set, so the listener misses this initial selection.
        TradeRecoSdk.notifyEvent(TradeRecoEvent.LandingPageScreenView(value))

        (binding.pagerContainer as ViewPager).currentItem = selectedTabIndex

        // Removing the listener before adding it keeps it registered only once across repeated
        // setupTabs calls; the page listener below follows the same rule.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        (binding.pagerContainer as ViewPager).removeOnPageChangeListener(pageChangeListener)
        (binding.pagerContainer as ViewPager).addOnPageChangeListener(pageChangeListener)

        // Each tab gets an inflated custom view with its label, in bold if it is the selected tab
        // and semibold otherwise; the tab listener later swaps these fonts.
        tabList?.forEachIndexed { index, filterOption ->
            val tabAt = binding.tabLayout.getTabAt(index)

            if (index < (tabList ?: listOf()).size) { // only update if within bounds
                val tabView = LayoutInflater.from(context)
                    .inflate(R.layout.trade_recos_tab_custom_view, binding.tabLayout, false)
                tabView.findViewById<TextView>(R.id.text1).text = filterOption.label
                tabAt?.customView = tabView

                // Apply selected/unselected font
                if (index == selectedTabIndex) {
                    tabView.findViewById<TextView>(R.id.text1).typeface = selectedTypeface
                } else {
                    tabView.findViewById<TextView>(R.id.text1).typeface = unselectedTypeface
                }
            }
        }
        // Focus is requested after the pending layout pass, once the tabs have been laid out.
        binding.tabLayout.post {
            binding.tabLayout.requestFocus()
        }
    }


    /**
     * Writes the footer as the current page's actual record count followed by the open or closed
     * text, for example 12 followed by the open-ideas string when recoType is 0; it does nothing
     * if the current page fragment cannot be found by its tag.
     */
    fun updateTitle(curTabType: String?) {
        if (tabType == curTabType) {
            val adapter = (binding.pagerContainer as ViewPager).adapter as? TradeRecoTabPagerAdapter
            val fragTag = TradeRecoTabPagerAdapter.makeFragmentName(R.id.view_pager, (binding.pagerContainer as ViewPager).currentItem.toLong()) // fragment tag in ViewPager
            val currentFrag = adapter?.fragmentManager?.findFragmentByTag(fragTag)
            val hostFragment = (currentFrag as? HostFragment)
            val suffix = if (recoType == 0) getString(R.string.open_trade_ideas) else getString(R.string.closed_trade_ideas)
            if (hostFragment != null) {
                (binding.footerText as TextView).text = "${hostFragment.getActualTotalRecords()} $suffix"
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collection is bound to the view's lifecycle, and collectLatest drops unfinished
        // handling when a newer state arrives; Loading changes nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tradeRecoReadUiState.collectLatest {
                when (it) {
                    is TradeRecosReadState.Loading<*> -> {
                    }
                    is TradeRecosReadState.Success<*> -> {
                        // If the data is not an ArrayList of FilterOption, the cast yields null
                        // and setupTabs builds no tabs.
                        tabList = it.data as? ArrayList<FilterOption>
                        setupTabs()
                    }
                    is TradeRecosReadState.Error -> {
                        updateErrorView(it.error)
                    }
                }
            }
        }
    }

    /**
     * index goes straight into TradeRecoType.values(), so it must be a valid position. Both events
     * are sent before the pages refresh, and "all" is reported when no tab is selected.
     */
    override fun onSelectionChanged(index: Int) {
        recoType = index
        val tradeRecoType = TradeRecoType.values()[index]
        TradeRecoSdk.notifyEvent(TradeRecoEvent.ToggleChangeClickGA(tradeRecoType))

        val value = tabList?.elementAtOrNull(selectedTabIndex)?.value ?: "all"
        TradeRecoSdk.notifyEvent(TradeRecoEvent.ToogleSwitchScreenView(tradeRecoType, value))

        refreshAdapterFragments()
        (binding.subtitleView as ExpandableInfoView).apply {
            // The text banner is cleared and hidden on every switch change and stays hidden until
            // updateBannerAndVideo runs again.
            clear()
            visibility = View.GONE
        }
    }

    fun fetchData(): Job = CoroutineScope(Dispatchers.Main).launch {
    }

    override fun onResume() {
        super.onResume()

        (activity as? TradeRecoScreen)?.apply {
            // When hosted in TradeRecoScreen, the custom action-bar layout is turned off and the
            // standard title is shown again.
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayShowCustomEnabled(false) // Remove the custom layout
                actionBar.show()
                actionBar.setDisplayShowTitleEnabled(true)
                showCustomTitle(false)
            }
        }
        // Resumes the banner video each time the fragment resumes, if a video banner exists.
        videoBannerView?.playVideo()
    }

    override fun onPause() {
        super.onPause()
        // The shared player is paused only while this fragment's banner is playing; a failed pause
        // is printed instead of crashing the fragment.
        if (videoBannerView != null && videoBannerView!!.isVideoPlaying) {
            try {
                SlikePlayer2.get().pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        // Stopped before super.onStop so the video ends while the fragment is still in its started
        // state.
        videoBannerView?.stopVideo()
        super.onStop()
    }

    override fun onDestroyView() {
        clearVideoBanner()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // recoStatus is not saved; on restore the arguments supply it again, and it then overrides
        // the saved recoType.
        outState.putString(EXTRA_TAB_TYPE, tabType)
        outState.putInt(EXTRA_RECO_TYPE, recoType)
        outState.putBoolean(EXTRA_IS_PRIME, isPrime)
        super.onSaveInstanceState(outState)
    }

    /**
     * Only StopVideoBanner and ResumeVideoBanner are handled; every other event is ignored.
     */
    override fun handleEvent(event: TradeRecoEvent) {
        if (event is TradeRecoEvent.StopVideoBanner) {
            videoBannerView?.stopVideo()
        } else if (event is TradeRecoEvent.ResumeVideoBanner) {
            videoBannerView?.playVideo()
        }
    }
}
