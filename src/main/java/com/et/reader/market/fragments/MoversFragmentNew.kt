/*
 * Shows stock movers as a tabbed pager, with a bottom-sheet period picker and a button that opens
 * the equity filter screen. onCreateView picks the NSE/BSE filter from saved preferences, fragment
 * arguments or section defaults. It builds the view once, binds the pager, tabs and
 * MoversFilterViewModel, then calls fetchMoversData. fetchMoversData builds a filter URL from the
 * section item at currentPosition and loads it in the view model's scope. currentPosition and
 * previousPosition are shared by the page listener, the refresh menu action and the
 * activity-result handler, so page changes decide which section is fetched or refreshed. The
 * period dialog lists the period data held in filterResponse; until that is present, a tap
 * triggers a fetch instead of opening the dialog.
 */
package com.et.reader.market.fragments

import com.et.reader.manager.AppThemeChanger
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.et.fonts.MontserratRegularTextView
import com.et.reader.activities.R
import com.et.reader.base.HomeEquityFilterActivity
import com.et.reader.base.NseBse
import com.et.reader.fragments.BaseFragment
import com.et.reader.library.controls.CustomViewPager
import com.et.reader.market.model.FilterData
import com.et.reader.market.model.FilterResponse
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.launch
import com.et.reader.analytics.AnalyticsScreenViewModel
import unnamed.AnalyticsManager
import com.et.reader.analytics.AnalyticsUtil
import unnamed.AnalyticsTarget
import com.et.reader.constants.UrlConstants as ApiConstants
import unnamed.AppUtilities
import unnamed.CompatHelpers
import unnamed.FeedConfigRepository
import com.et.reader.util.Utility
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.ResultContract
import com.et.reader.base.Exchange
import unnamed.MoversFragmentCallback
import com.et.reader.market.views.StockMoverView as MoversPageView
import com.et.reader.market.viewmodel.MoversFilterViewModel
import com.et.reader.base.NseBseFilter as NseBseSelection
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType as ScreenType
import com.et.reader.activities.BaseActivity
import com.et.reader.ETApp
import unnamed.ViewFinder

class MoversFragmentNew : BaseFragment(), View.OnClickListener {
    var moversPager: CustomViewPager? = null
    lateinit var mTabLayout: TabLayout
    lateinit var mNseBseFilterTextView: MontserratRegularTextView
    lateinit var mPeriodTextView: MontserratRegularTextView
    /**
     * Stays -1 only when the fragment has no arguments; otherwise it is read from "tab_position",
     * falling back to DEFAULT_TAB_POSITION.
     */
    var tabPosition = -1
    var periodDialog: Dialog? = null
    var periodAdapter: PeriodListAdapter? = null
    lateinit var viewModel: MoversFilterViewModel
    var filterResponse: FilterResponse? = null
    var progressBar: ProgressBar? = null
    var selectedPeriod: FilterData? = null
    /**
     * Index of the selected page; fetchMoversData reads it to choose the section item, so it must
     * be updated before a fetch.
     */
    var currentPosition = DEFAULT_TAB_POSITION
    /**
     * Last page handled by onPageSelected, used to skip a refetch when the same page is selected
     * again.
     */
    var previousPosition = DEFAULT_TAB_POSITION
    var headerContainer: LinearLayout? = null
    /**
     * Registered as a field so registration happens before the fragment is created, as AndroidX
     * requires; results from the filter activity go to MoversFragmentCallback for this fragment.
     */
    val filterLauncher = registerForActivityResult(ResultContract(1), MoversFragmentCallback(this))

    lateinit var mNseBseFilter: NseBseSelection

    override fun initViews() {
        // NO OP
    }

    override fun updateToolbarState() {
        // Casts hostContext to BaseActivity, so the host must be one; the title is fixed to
        // "Stocks".
        super.updateToolbarState()
        (hostContext as BaseActivity).setToolbarState(isNavigationHidden)
        (hostContext as BaseActivity).setToolbarTitle("Stocks", false)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.dd_period) {
            // A tap while the sheet is already open does nothing, so the dialog's content is not
            // replaced while it is visible.
            if (periodDialog != null && periodDialog!!.isShowing) {
                return
            }
            val dialogView =
                LayoutInflater.from(hostContext).inflate(R.layout.bottom_sheet_dialog, null)
            // The Dialog is created once and reused, but it gets a freshly inflated layout and
            // RecyclerView on each opening.
            if (periodDialog == null) periodDialog =
                Dialog(requireContext(), R.style.DialogSlideAnim)
            periodDialog!!.setContentView(dialogView)
            periodDialog!!.setCancelable(true)
            periodDialog!!.window!!.setGravity(Gravity.BOTTOM)
            periodDialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (periodAdapter == null) periodAdapter = PeriodListAdapter()
            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.lv_filters)
            recyclerView.layoutManager = LinearLayoutManager(hostContext)

            // With no period data yet, this tap only starts a fetch and the sheet stays closed;
            // the user must tap again after the data arrives.
            if (filterResponse == null || filterResponse!!.getPeriod() == null) {
                fetchMoversData()
            } else {
                // Items are set before the adapter is attached, so the new RecyclerView reads them
                // on first layout without a change notification.
                periodAdapter?.periodItems = filterResponse!!.getPeriod().getData()
                recyclerView.adapter = periodAdapter
                // Showing is skipped when AppUtilities.isContextValid rejects the host
                // context.
                if (periodDialog != null && AppUtilities.isContextValid(this.hostContext)) {
                    periodDialog!!.show()
                }
            }
        } else if (v.id == R.id.filter_icon) {
            // Passes the section's filter URL and update value to HomeEquityFilterActivity; its
            // result is handled through filterLauncher.
            val filterIntent = Intent(context, HomeEquityFilterActivity::class.java)
            filterIntent.putExtra("filterUrl", sectionItem?.getFilterUrl())
            filterIntent.putExtra("fu_upd", sectionItem?.getFilterUpdate())
            filterLauncher.launch(filterIntent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Everything in this block, including the choice of mNseBseFilter, runs only when
        // arguments are present.
        arguments?.let {
            tabPosition = it.getInt("tab_position", DEFAULT_TAB_POSITION)

            val filterId = com.et.reader.util.Utils.getUserSettingsPreferences(hostContext, "default_filter_id")
            var defaultFilter: NseBseSelection? = null

            // A saved default filter id takes priority over the "filter_data" argument and the
            // section defaults.
            if (filterId.isNotEmpty()) {
                val filterName = com.et.reader.util.Utils.getUserSettingsPreferences(hostContext, "default_filter_name")
                defaultFilter = NseBseSelection(
                    NseBse(
                        filterId,
                        filterName
                    ),
                    Exchange.valueOf(
                        com.et.reader.util.Utils.getUserSettingsPreferences(hostContext, "default_market_exchange").uppercase(Locale.ROOT)
                            ?.takeIf { it.isNotEmpty() }
                            ?: Exchange.NSE.name.takeIf { com.et.reader.util.Utils.getUserSettingsPreferences(hostContext, "default_market_exchange")?.isEmpty() ?: false
                            } ?: Exchange.NSE.name
                    )
                )
            }

            // Precedence: saved default filter, then a serialized NseBseSelection from
            // "filter_data", then the section's default index with NSE.
            mNseBseFilter = defaultFilter ?: it.getSerializable("filter_data") as? NseBseSelection
                    ?: NseBseSelection(
                        NseBse(
                            sectionItem?.getDefaultIndexId() ?: "",
                            sectionItem?.getDefaultIndexName() ?: ""
                        ),
                        Exchange.NSE
                    )
        }

        // Parent section precedence: the section item's GA, then the existing parent section, then
        // the section's dn, and finally an empty string.
        val gaForParentSection = when {
            sectionItem!=null && !TextUtils.isEmpty(sectionItem?.getGA()) -> sectionItem?.getGA()
            !TextUtils.isEmpty(navigationControl?.getParentSection()) -> navigationControl?.getParentSection()
            else -> sectionItem?.dn ?: ""
        }
        navigationControl?.setParentSection(gaForParentSection)
        // The view and its listeners are built only once; later calls reuse the cached view after
        // detaching it from its old parent.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_tab_movers, null)

            mTabLayout = (ViewFinder.findRequiredView(fragmentView!!, R.id.tabs) as TabLayout)
            headerContainer = fragmentView!!.findViewById<LinearLayout>(R.id.header_container)
            moversPager = fragmentView!!.findViewById<CustomViewPager>(R.id.pager_movers)
            progressBar = fragmentView!!.findViewById<ProgressBar>(R.id.progress)
            mPeriodTextView = (ViewFinder.findRequiredView(fragmentView!!, R.id.dd_period) as MontserratRegularTextView)
            mPeriodTextView.setOnClickListener(this)
            mNseBseFilterTextView = (ViewFinder.findRequiredView(fragmentView!!, R.id.filter_icon) as MontserratRegularTextView)
            mNseBseFilterTextView.setOnClickListener(this)

            // Needs mNseBseFilter to be set by the arguments block above, since it is lateinit.
            mNseBseFilterTextView.setText(mNseBseFilter.filter.name)
            mPeriodTextView.setText(selectedPeriod?.getValue())
            periodAdapter = PeriodListAdapter()
            viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            ).get(MoversFilterViewModel::class.java)
            // The observer is tied to the fragment's own lifecycle and is registered only once,
            // together with the view.
            viewModel.filterResponse.observe(
                this,
                MoversStateObserver(this)
            )

            // Starting from the initial tab means that selecting that same tab later does not
            // refetch.
            previousPosition = tabPosition
            moversPager?.setTitleChangeListner(MoversFragmentCallback(this))
            moversPager?.setPages(sectionItem?.getSectionItems()?.size ?: 0, MoversFragmentCallback(this))
            moversPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Restricts the scroll handling below to the first onPageScrolled callback of this
                // listener.
                private var initialScroll = true
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Only the first scroll callback is handled
                    if (!initialScroll) return

                    // At rest on page 0 the page view is requested directly; otherwise only when
                    // the scrolled position is the current page.
                    if (position == 0 && positionOffset == 0.0f && positionOffsetPixels == 0) {
                        moversPager?.getPageView(position)
                    }
                    else {
                        if (currentPosition == position) {
                            moversPager?.getPageView(position)
                        }
                    }
                    initialScroll = false
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // No op
                }

                override fun onPageSelected(position: Int) {
                    // Set before fetchMoversData so the fetch uses the newly selected section.
                    currentPosition = position
                    if (moversPager != null && sectionItem?.getSectionItems() != null && sectionItem!!.getSectionItems().size > 0) {
                        // Fetches only on a real page change; for example, going from 1 to 2
                        // fetches, while selecting 2 again does not.
                        if (previousPosition != position) {
                            fetchMoversData()
                        }
                        val item = sectionItem!!.getSectionItems().get(position)
                        // A section item without its own footer ad takes the parent section's ad
                        // before the refresh below.
                        if (item != null && TextUtils.isEmpty(item.getFooterAd())) {
                            item.setFooterAd(sectionItem!!.getFooterAd());
                        }

                        refreshFooterAd(item);

                        val fragment = moversPager!!.getPageView(position)
                        // A MoversPageView reports its own analytics. Otherwise a screen view is
                        // tracked here to GA_SELDELIX. Both paths set the parent section to the
                        // item's GA.
                        if (fragment is MoversPageView) {
                            val currentFragment = fragment
                            if (item != null && !TextUtils.isEmpty(item.getGA())) {
                                currentFragment.setGAValues(item.getGA(), item.dn)
                                navigationControl!!.setParentSection(item.getGA())
                            }
                        } else if (item != null && !TextUtils.isEmpty(item.getGA())) {
                            val dimensions = AnalyticsUtil.getMarketCDPProperties(
                                Utility.createMapForClickStream(
                                    "Stocks",
                                    item.dn,
                                    item.getGA(),
                                    null
                                )
                            )
                            AnalyticsManager.getInstance()
                            val sectionName = FirebaseAnalyticsManager.getInstance().getSectionName(sectionItem)
                            val ga = item.getGA()
                            AnalyticsManager.getInstance()
                            val extraParams = FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("movers", sectionName)
                            trackScreenView(
                                AnalyticsScreenViewModel(
                                    ga,
                                    extraParams,
                                    dimensions
                                ),
                                AnalyticsTarget.GA_SELDELIX
                            )
                            navigationControl?.setParentSection(item.getGA());
                        }
                        // Each branch ends by requesting the page view for the selected position.
                        moversPager?.getPageView(position)
                    }
                    // Updated even when there are no section items, so the next selection compares
                    // against this position.
                    previousPosition = position
                }

            })
            mTabLayout.setupWithViewPager(moversPager)
            // Selection is applied after the tabs are linked, so the tab strip follows the pager.
            moversPager?.currentItem = tabPosition

            AppThemeChanger.getInstance()
                .setTabTheme(hostContext, mTabLayout, AppThemeChanger.DataType.NEWS, null)
            // The parent footer ad is refreshed here only when opening on the first tab and a
            // parent section is set; other tabs are handled in onPageSelected.
            if (tabPosition == 0 && navigationControl != null && !TextUtils.isEmpty(navigationControl!!.getParentSection())) {
                refreshFooterAd(sectionItem);
            }
            // First fetch, using currentPosition as it stands once the pager has been set up.
            fetchMoversData()
        } else if (fragmentView!!.parent != null) {
            (fragmentView!!.parent as ViewGroup).removeView(fragmentView)
        }

        return fragmentView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Whether or not a refresh starts, the event is still passed to super and its result is
        // returned.
        if (item.itemId == R.id.action_refresh) {
            moversPager?.let { pager ->
                val fragment = pager.getPageView(currentPosition)
                if (fragment is MoversPageView) {
                    val currentFragment = fragment
                    // A refresh starts only when the current page is not already refreshing. The
                    // page rebuilds its URL, drops its rows and paging, and loads page 1 again.
                    if (!currentFragment.isRefreshInProgress) {
                        currentFragment.refresh(true)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setupMarketGptAction(menu)
    }

    override fun onRefresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed users get a different header background; this runs after onCreateView has set
        // headerContainer.
        if (headerContainer != null && ETApp.isUserSubscribed()) {
            headerContainer?.setBackgroundColor(
                hostContext.getColor(
                    R.color.color_ffded4_352a2a
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles results sent with request code 3001 to this fragment.
        if (requestCode == 3001) {
            moversPager?.let { pager ->
                // Reload the current page and its neighbours
                for (i in DEFAULT_TAB_POSITION - 1..DEFAULT_TAB_POSITION + 1) {
                    val fragment = pager.getPageView(currentPosition + i)
                    if (fragment is MoversPageView) {
                        fragment.refresh()
                    }
                }
            }
        }
    }

    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        // Sets the type after super has prepared navigationControl, which is then treated as
        // non-null.
        navigationControl!!.setBusinessObjectType(ScreenType.MOVERS)
    }

    /**
     * Needs viewModel, which is lateinit and set in onCreateView; a call before that throws
     * UninitializedPropertyAccessException.
     */
    fun fetchMoversData() {
        // Without section items there is nothing to build a URL from, so nothing is fetched.
        if (sectionItem?.getSectionItems() == null || sectionItem!!.getSectionItems()
                .isEmpty()
        ) return

        val feedItems = FeedConfigRepository.shared.checkFeedItems
        // A non-empty filter URL from the feed configuration overrides the ET_FILTER_URL constant.
        val apiUrl = if (feedItems != null && !TextUtils.isEmpty(feedItems.getFilterUrl()))
            feedItems.getFilterUrl()
        else ApiConstants.ET_FILTER_URL

        val url =
            CompatHelpers.concatPair(apiUrl, sectionItem!!.getSectionItems().get(currentPosition).dn)

        val vm = viewModel
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared, not
        // when this fragment's view is destroyed.
        vm.viewModelScope.launch {
            vm.fetchFilters(url)
        }
    }

    /**
     * Inner class, so it and its holders can reach the fragment; onClick replaces periodItems
     * wholesale before attaching the adapter.
     */
    inner class PeriodListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var periodItems: ArrayList<FilterData> = ArrayList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return PeriodViewHolder(
                Objects.requireNonNull<View>(
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.filter_period_item, null)
                )
            )
        }

        /**
         * Each holder gets one click listener at creation, built from the fragment, the adapter
         * and the holder, so rebinding does not add listeners.
         */
        inner class PeriodViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            val headingView: AppCompatTextView

            init {
                headingView = itemView.findViewById<AppCompatTextView>(R.id.filter_heading)
                headingView.setOnClickListener(
                    PeriodItemClickListener(
                        this@MoversFragmentNew,
                        this@PeriodListAdapter,
                        this
                    )
                )
            }
        }

        /**
         * The cast holds because onCreateViewHolder creates only PeriodViewHolder instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PeriodViewHolder).headingView.setText(
                periodItems.get(
                    position
                ).getValue()
            )
            // The row shows the period's value as text and stores its id in the tag.
            holder.headingView.tag = periodItems.get(position).getId()
        }

        override fun getItemCount(): Int {
            return periodItems.size
        }
    }

    companion object {
        /**
         * Used as the fallback tab argument, as the starting page positions and as the centre of
         * the refresh range in onActivityResult.
         */
        private const val DEFAULT_TAB_POSITION = 0
    }
}
