/*
 * Drives the screener detail screen, which shows a list of stocks for either a saved screener
 * (picked by id) or an unsaved set of query filters, plus header actions for filter, sort, save,
 * edit, share and bookmark. The fragment reads its arguments in onCreate and starts the first load
 * before any view exists. Clicks and activity results go into ScreenerParticularsViewModel, and
 * observers set up in initUiFirstTime redraw the header, loader, error view and scrip list from
 * the view model's observable state. The ScripsComponentView in the layout gets its request object
 * and URL back from this fragment through IScripRequestData, and asks for login through
 * ILoginRequestListener.
 */
package com.et.reader.screener.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.DeleteScreenerSettingViewBinding
import com.et.reader.activities.databinding.FragmentScreenerParticularsBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.ShareManager
import com.et.reader.models.GADimensions
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.activity.NseBseFilter
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.screener.info.ScreenerInfoBottomSheet
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.screener.save.SaveScreenerBottomSheet
import com.et.reader.screener.save.SaveScreenerUiModel
import com.et.reader.screener.save.ScreenerSaveListener
import com.et.reader.screener.settings.ScripViewSettingsFragment
import com.et.reader.screener.sort.ScreenerSortBottomSheetDialog
import com.et.reader.screener.sort.SortChangeListener
import com.et.reader.screener.viewmodel.ScreenerParticularsViewModel
import com.et.reader.scrip_view_component.ILoginRequestListener
import com.et.reader.scrip_view_component.IScripRequestData
import com.et.reader.scrip_view_component.ScripsComponentView
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ViewDetailUiModel
import com.et.reader.scrip_view_component.widget.ScripEditBottomSheet
import com.et.reader.scrip_view_component.widget.ScripEditDialogUiModel
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.ScripSettingsUrl
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

/**
 * Acts as the request-data source and the login handler for the embedded ScripsComponentView, so
 * that view reads and writes the screener request held by the view model.
 */
class ScreenerParticularsFragment : BaseFragment(), IScripRequestData, ILoginRequestListener {

    /**
     * Set only when the user picks "back to screener" in the save confirmation; after that
     * canHandleBack returns false, so a later back press is not stopped again by the dialog.
     */
    private var isSaveConfirmationShown = false
    /**
     * Created once in the first onCreateView and kept across view recreation together with mView;
     * sort fields and list data go through it.
     */
    private lateinit var mScripComponentView: ScripsComponentView
    /**
     * Assigned in the first onCreateView; setQueryFilterBadge uses it, so that must not run before
     * the view is created.
     */
    lateinit var mQueryFilterBadgeDrawable: BadgeDrawable
    /**
     * Scoped to this fragment, so one instance keeps the screener state for as long as the
     * fragment lives, including while its view is rebuilt.
     */
    val screenerParticularsViewModel: ScreenerParticularsViewModel by lazy {
        ViewModelProvider(this)[ScreenerParticularsViewModel::class.java]
    }
    /**
     * Reloads the screener particulars only when the launched activity returns RESULT_OK; a
     * cancelled result leaves the current data as it is.
     */
    var loginActivityResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            screenerParticularsViewModel.loadScreenerParticulars()
        }
    }
    /**
     * Bound to the error layout's retry action in setListeners; retrying triggers the same full
     * reload as pull-to-refresh.
     */
    var onRetryPageRefreshListener =
        OnRetryPageRefreshListener {
            screenerParticularsViewModel.loadScreenerParticulars()
        }

    /**
     * Handles the result of the manage-filter screen. A returned "screener_id" means a saved
     * screener was created or updated and is checked first, so it wins when both keys are present.
     * Otherwise a "screener_query_filters" list replaces the current query filters. A result with
     * neither key, or a non-OK result, changes nothing.
     */
    private val queryFilterResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.extras?.let {
                    when {
                        it.containsKey("screener_id") -> {
                            screenerParticularsViewModel.handleScreenerUpdated(it.getInt("screener_id"))
                        }

                        it.containsKey("screener_query_filters") -> {
                            val queryFilters = it.getParcelableArrayList<ScreenerCategoryField>(
                                "screener_query_filters"
                            )
                            screenerParticularsViewModel.updateQueryFilters(
                                queryFilters
                            )
                        }
                    }
                }
            }
        }

    /**
     * Handles the result of the global NSE/BSE filter screen; a missing "filter_data" extra
     * reaches updateFilter as null.
     */
    private var filterResult =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val filterValue = result.data?.getSerializableExtra("filter_data") as NseBseFilter?
                screenerParticularsViewModel.updateFilter(filterValue)
            }
        }

    /**
     * The endpoint the scrip component calls, made from the screener base URL in the root feed
     * plus a fixed path.
     */
    override fun getScripUrl(): String =
        RootFeedManager.getInstance().screenerBaseUrl + "/getScreenerByScreenerId"
    /**
     * Returns the view model's current request object, so the component always reads the latest
     * sort and filter state.
     */
    override fun getScripRequest(): Any? =
        screenerParticularsViewModel.screenerRequest

    /**
     * The component pushes request changes, such as pagination or sort, back here and the view
     * model keeps them.
     */
    override fun setScripRequest(request: Any?) {
        screenerParticularsViewModel.updateScreenerRequest(request)
    }

    /**
     * Inflated lazily once for each fragment instance rather than for each onCreateView, so the
     * same root view can be handed back when the view is recreated.
     */
    val binding: FragmentScreenerParticularsBinding by lazy {
        FragmentScreenerParticularsBinding.inflate(
            layoutInflater
        )
    }



    /**
     * Sets up the view model from the launch arguments together with the global screener filter in
     * RootFeedManager. Missing filter type and name become empty strings, while the filter values
     * may stay null.
     */
    private fun getBundleArguments(bundle: Bundle?) {
        val analyticsData = RootFeedManager.getInstance().screenerFilter
        val filterType = analyticsData?.dFilterType ?: ""
        val filterSource = RootFeedManager.getInstance().screenerFilter?.dFilterValues
        val filterName = RootFeedManager.getInstance().screenerFilter?.dFilterName ?: ""

        // A saved screener id takes priority over query filters. If the bundle has neither key, or
        // is null, setData is never called.
        when {
            bundle?.containsKey("screener_id") == true -> {
                screenerParticularsViewModel.setData(
                    bundle.getInt("screener_id"),
                    null,
                    filterName,
                    filterType,
                    filterSource
                )
            }

            // Query mode: no screener id, and a missing filter list becomes an empty list instead
            // of null.
            bundle?.containsKey("screener_query_filters") == true -> {
                screenerParticularsViewModel.setData(
                    null,
                    bundle.getParcelableArrayList("screener_query_filters")
                        ?: arrayListOf(),
                    filterName,
                    filterType,
                    filterSource
                )
            }
        }
    }

    /**
     * Fills the login GA4 model with the same screener context labels, logs the sign-in click,
     * then opens LoginActivity.
     */
    private fun navigateToLoginActivity() {
        val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance()
            .getLoginFlowGa4Model(
                "screeners",
                "screeners",
                "screeners",
                "screeners",
                "screeners",
                "screeners",
                "screener"
            )
        // Logged before the intent is built, so the analytics event is sent even when mContext is
        // not a BaseActivity and no login screen starts.
        sendAnalyticsForClick(loginFlowGa4Model)

        // The GA4 model travels to LoginActivity as an extra so the login journey keeps its
        // source.
        val intent = Intent(mContext, LoginActivity::class.java)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
        // The login screen is started through the host activity with request code 9001, so its
        // result goes to the activity rather than to this fragment's launchers.
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).startActivityForResult(
                intent,
                9001
            )
        }
    }



    /**
     * Wires every header action. Actions that save or change user data (settings, save, bookmark)
     * first check login and send the user to login otherwise.
     */
    private fun setListeners() {
        binding.retryClick = onRetryPageRefreshListener

        // Pull-to-refresh reloads the data; the spinner is stopped by the isFullScreenLoading
        // observer when loading ends.
        binding.swipeRefresh.setOnRefreshListener {
            screenerParticularsViewModel.loadScreenerParticulars()
        }

        binding.ivScreenerInfo.setOnClickListener {
            screenerParticularsViewModel.handleScreenerInfoClicked()
        }

        // Opens the view-settings screen with five screener endpoints for saving, fetching,
        // ordering and removing views and for field mapping. Once saved, the settings screen
        // reports back through the fragment result listener registered below.
        binding.ivSettings.setOnClickListener {
            screenerParticularsViewModel.sendGAEvent(
                "AOS Screener Clicks",
                "Screener-View Settings",
                "",
                "screener-detail"
            )

            // Guests get the login screen instead of the settings screen.
            if (Utils.isUserLoggedIn()) {
                val mScripSettingsUrl = ScripSettingsUrl(
                    RootFeedManager.getInstance().screenerBaseUrl + "/saveViewName",
                    RootFeedManager.getInstance().screenerBaseUrl + "/getViewBySsoId",
                    RootFeedManager.getInstance().screenerBaseUrl + "/saveOrderView",
                    RootFeedManager.getInstance().screenerBaseUrl + "/removeviewbyid",
                    RootFeedManager.getInstance().screenerBaseUrl + "/getScreenerSelectCategoryFieldMapping"
                )

                (mContext as BaseActivity).changeFragment(
                    ScripViewSettingsFragment.getInstance(
                        mScripSettingsUrl,
                        Utils.ScripHolderType.Screener
                    ),
                    null,
                    false,
                    false
                )
            } else {
                navigateToLoginActivity()
            }
        }

        binding.tvFilter.setOnClickListener {
            screenerParticularsViewModel.sendGAEvent(
                "AOS Screener Clicks",
                "Screener-Global Filter",
                "",
                "screener-detail"
            )
            // Opens the shared recos filter activity with the screener filter URL from the root
            // feed; its result comes back through filterResult.
            val intent = Intent(context, BRRecosFilterActivity::class.java)

            intent.putExtra("filterUrl", RootFeedManager.getInstance().screenerFilter?.fu)
            val fuUpd = RootFeedManager.getInstance().screenerFilter?.fuUpd
            // The update flag arrives as a string; a value that is not a number becomes null
            // instead of throwing.
            intent.putExtra("fu_upd", fuUpd?.toIntOrNull())
            filterResult.launch(intent)
        }

        // Passes "manage" as the screen context; the view model answers through
        // navigateQueryFilterEvent or navigateComplexQueryFilterEvent.
        binding.ivQueryFilter.setOnClickListener {
            screenerParticularsViewModel.handleQueryFilterClicked("manage")
        }

        binding.tvSort.setOnClickListener {
            screenerParticularsViewModel.sendGAEvent(
                "AOS Screener Clicks",
                "Screener-Sort By",
                "",
                "screener-detail"
            )
            // Both reads come from the same request value. A sort is preselected only when exactly
            // one sort entry exists: for one entry, that entry is passed; for none or for two or
            // more, nothing is preselected.
            val selectedSort =
                screenerParticularsViewModel.mScripRequestData.value as ScreenerRequestUiModel?
            val list = selectedSort?.sort
            val selectedSortData =
                screenerParticularsViewModel.mScripRequestData.value as ScreenerRequestUiModel?
            val requestObj = selectedSortData?.sort

            //check if user has selected some sort value
            val sortObj: ScripSortData? =
                if (list != null && list.size == 1 && requestObj != null) requestObj[0] else null
            // Copies the component's sort fields into a new list; a null result becomes an empty
            // list, and then the sheet is not shown.
            val sortArrayList = ArrayList<ScripSortData>()
            sortArrayList.addAll(mScripComponentView.getSortFields() ?: emptyList())
            showSortBottomSheet(sortArrayList, sortObj)
        }

        // Saving needs a signed-in user; the view model then sends saveScreenerEvent, which opens
        // the save sheet.
        binding.tvSaveScreener.setOnClickListener {
            screenerParticularsViewModel.sendGAEvent(
                "AOS Screener Clicks",
                "Screener-Save-Intiated",
                "",
                "screener-detail"
            )
            if (Utils.isUserLoggedIn()) {
                screenerParticularsViewModel.handleSaveScreenerClicked()
            } else {
                navigateToLoginActivity()
            }
        }

        binding.ivScreenerEdit.setOnClickListener {
            showEditScreenerBottomSheet()
        }

        binding.ivScreenerShare.setOnClickListener {
            onShareClicked()
        }

        // Registered with this fragment as lifecycle owner, so it works only while the fragment is
        // alive. Any result under the settings key reloads the screener so new column views are
        // shown.
        parentFragmentManager.setFragmentResultListener(
            ScripViewSettingsFragment.REQUEST_KEY_UPDATE_SCRIP_VIEW_SETTINGS,
            this
        ) { _, _ ->
            screenerParticularsViewModel.loadScreenerParticulars()
        }

        // The view's tag holds the value last set by setupBookmarkScreenerUi, which is 0 when
        // bookmarked and 1 when not, and the view model gets that value.
        binding.ivBookmarkScreener.setOnClickListener {
            if (Utils.isUserLoggedIn()) {
                val isBookmarked: Int =
                    it.getTag(R.string.tag_save) as Int
                screenerParticularsViewModel.handleBookmarkScreenerClicked(isBookmarked)
            } else {
                navigateToLoginActivity()
            }
        }

    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed and
     * resume with current state when a new view is created.
     */
    private fun setObservers() {
        screenerParticularsViewModel.screenerInfoEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                showScreenerInfoBottomSheet(it)
            }
        }
        screenerParticularsViewModel.screenerBookmarkUiStateLiveData.observe(viewLifecycleOwner) {
            setupBookmarkScreenerUi(it)
        }
        screenerParticularsViewModel.isLoading.observe(viewLifecycleOwner) {
            setProgressBarVisibility(binding.progressBar, it)
        }

        // A full-screen load hides the content group and the error view. When loading ends, only
        // the pull-to-refresh spinner is stopped. The same progress bar is also driven by
        // isLoading, so the last of the two updates decides whether it shows.
        screenerParticularsViewModel.isFullScreenLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.dataGroup.visibility = View.GONE
                binding.showErrorView = false
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
            setProgressBarVisibility(binding.progressBar, it)
        }

        // Emits the detail model and the query-mode flag as a pair; a pair without a detail model
        // leaves the header unchanged.
        screenerParticularsViewModel.updateScreenerUi.observe(viewLifecycleOwner) { pair ->
            pair.first?.let {
                setupHeaderUi(
                    it, pair.second
                )
            }
        }

        screenerParticularsViewModel.filterNameLiveData.observe(viewLifecycleOwner) {
            binding.tvFilter.text = it
        }

        // New list data goes to the component; a null list is ignored so the current rows stay.
        screenerParticularsViewModel.scripViewList.observe(viewLifecycleOwner) {
            it?.let {
                mScripComponentView.initData(it)
            }
        }

        screenerParticularsViewModel.showError.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.showErrorView = false
            } else {
                showError()
            }
        }

        // Any emission asks the component to reload with the current request, whatever the emitted
        // value is.
        screenerParticularsViewModel.scripViewUpdate.observe(viewLifecycleOwner) {
            mScripComponentView.notifyRequestChanged()
        }

        screenerParticularsViewModel.saveScreenerEvent.observe(viewLifecycleOwner) {
            showSaveScreenerBottomSheet(it)
        }

        screenerParticularsViewModel.navigateQueryFilterEvent.observe(viewLifecycleOwner) {
            showQueryFilterScreen(it.first, it.second)
        }

        screenerParticularsViewModel.navigateComplexQueryFilterEvent.observe(viewLifecycleOwner) {
            showComplexQueryFilterScreen(it.first, it.second)
        }

        // A successful delete leaves this screen; a failed one shows a snackbar and stays.
        screenerParticularsViewModel.isScreenerDeletedEvent.observe(viewLifecycleOwner) {
            if (it) {
                onBackPressed()
            } else {
                (context as BaseActivity).showSnackBar(getString(R.string.process_failed_snackbar))
            }
        }

        screenerParticularsViewModel.screenerShareEvent.observe(viewLifecycleOwner) {
            shareScreener(it.first, it.second)
        }
    }

    /**
     * Logs a screen view under a name built from the screener id; for example, id 42 gives
     * "main/screener/screener-detail/screener_42". Null dimensions are removed first, and
     * click-stream data includes the navigation control's properties when present.
     */
    private fun trackAnalytics() {
        val screenerId = screenerParticularsViewModel.getScreenerId()
        val currentScreenName = "main/screener/screener-detail/screener_$screenerId"

        val pageViewParams = AnalyticsScreenViewModel(
            currentScreenName,
            GADimensions.getScreenerGaDimensionWithScreenerContext(
                mContext,
                "screener-detail",
                "",
                "screener-collection",
                screenerId.toString()
            ).filterNotNullValues(),
            null,
            AnalyticsUtil.getMarketCDPProperties(
                Utility.createMapForClickStream(
                    "screener-detail",
                    "screener-detail",
                    currentScreenName,
                    mNavigationControl?.clickStreamProperties
                )
            ),
            null,
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                "screener", "screener-detail"
            )
        )

        AnalyticsTracker.getInstance()
            .trackScreenView(pageViewParams, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Chooses the message by connectivity: no internet gives the offline text, otherwise a generic
     * failure text, and then shows the error view.
     */
    fun showError() {
        if (Utils.hasInternetAccess(mContext)) {
            binding.errorText = getString(R.string.something_went_wrong)
        } else {
            binding.errorText = getString(R.string.no_internet_connection)
        }
        binding.showErrorView = true
    }

    /**
     * Opens the sort sheet with the available fields and the current choice; a chosen sort goes to
     * the view model, which changes the request.
     */
    private fun showSortBottomSheet(
        sortFieldList: ArrayList<ScripSortData>,
        selectedSort: ScripSortData?
    ) {
        // With no sort fields there is nothing to choose, so no sheet is shown.
        if (sortFieldList.isEmpty()) {
            return
        }
        val fragment = ScreenerSortBottomSheetDialog.getInstance(
            sortFieldList,
            selectedSort,
            Utils.ScripHolderType.Watchlist
        )
        // The listener is set on the sheet instance after it is created.
        fragment.setSortChangeListener(object : SortChangeListener {
            override fun onSortChanged(sortData: ScripSortData) {
                screenerParticularsViewModel.updateSort(sortData)
            }
        })
        fragment.show(
            (mContext as BaseActivity).supportFragmentManager,
            ScreenerSortBottomSheetDialog.TAG
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs the "ET Login / Sign in" event with the login journey start properties taken from the
     * same GA4 model that is handed to LoginActivity.
     */
    private fun sendAnalyticsForClick(loginFlow: LoginFlowGa4Model) {
        val dimensions =
            FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginFlow)

        val eventParams = GaModel(
            "ET Login",
            "Sign in",
            "screener-detail",
            null,
            null,
            null,
            dimensions
        )

        AnalyticsTracker.getInstance().trackEvent(eventParams, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    override fun onShareClicked() {
        screenerParticularsViewModel.handleShareScreenerClicked()
    }

      /**
       * Runs the one-time view setup: listeners first, then observers, then the screen-view event.
       */
      override fun initUiFirstTime() {
        setListeners()
        setObservers()
        trackAnalytics()
    }

    override fun onRefresh() {}

     override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).apply {
            setToolbarBackButtonEnabled(true)
            setToolbarTitle(getString(R.string.screeners))
        }
    }

    /**
     * Arguments are read and loading starts here, before the view exists. The observers attached
     * later pick up the current state once the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBundleArguments(arguments)
        screenerParticularsViewModel.loadScreenerParticulars()
    }

    /**
     * Reuses the view kept in mView. The first call builds the scrip component, links it to this
     * fragment and creates the query-filter badge. Later calls detach the kept view from its old
     * parent so it can be attached again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        var view = this.mView
        if (view == null) {
            view = binding.root
            this.mView = view

            // The component needs its listeners set before initView, because it reads the request
            // and URL from this fragment.
            mScripComponentView = ScripsComponentView(this)
            mScripComponentView.setIScripRequestDataListener(this)
            mScripComponentView.setLoginRequestListener(this)
            mScripComponentView.initView()
            // Red badge with white text, later attached to the query-filter icon to show how many
            // filters are active.
            val badgeDrawable = BadgeDrawable.create(inflater.context)
            badgeDrawable.backgroundColor =
                ContextCompat.getColor(binding.root.context, R.color.color_ff2424)
            badgeDrawable.badgeTextColor =
                ContextCompat.getColor(binding.root.context, R.color.color_ffffff)
            mQueryFilterBadgeDrawable = badgeDrawable
            binding.containerScripComponent.addView(mScripComponentView)
        } else if (view.parent != null) {
            (this.mView?.parent as ViewGroup).removeView(this.mView)
        }

        return mView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.action_search).isVisible = true

    }


    private fun setProgressBarVisibility(progressBar: ProgressBar, isVisible: Boolean) {
      progressBar.setVisibility( if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Posted to the icon's message queue so attaching or detaching happens after pending layout. A
     * count above zero shows that number, and zero or less removes the badge.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun setQueryFilterBadge(queryFilterCount: Int) {
        binding.ivQueryFilter.post {
            if (queryFilterCount > 0) {
                mQueryFilterBadgeDrawable.number = queryFilterCount
                BadgeUtils.attachBadgeDrawable(mQueryFilterBadgeDrawable, binding.ivQueryFilter)
            } else {
                BadgeUtils.detachBadgeDrawable(mQueryFilterBadgeDrawable, binding.ivQueryFilter)
            }
        }
    }

    /**
     * Shows the given action only when its remote-config flag is on and the screen shows a default
     * saved screener. For example, with the flag on, query mode off and a user-owned screener, the
     * view is hidden.
     */
    private fun setDefaultScreenerActionVisibility(
        isQueryMode: Boolean,
        isUserScreener: Boolean,
        remoteConfigKey: String,
        view: View
    ) {
        if (RemoteConfigHelper.getBooleanValue(remoteConfigKey) && !isQueryMode && !isUserScreener) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Query mode offers only saving. Saved-screener mode offers info, and edit too when the user
     * owns the screener. Share and bookmark follow their remote-config flags.
     */
    private fun setScreenerActionsVisibility(isQueryMode: Boolean, isUserScreener: Boolean) {
        if (isQueryMode) {
            binding.ivScreenerEdit.visibility = View.GONE
            binding.ivScreenerInfo.visibility = View.GONE
            binding.tvSaveScreener.visibility = View.VISIBLE
        } else {
            binding.ivScreenerEdit.visibility = if (isUserScreener) View.VISIBLE else View.GONE
            binding.ivScreenerInfo.visibility = View.VISIBLE
            binding.tvSaveScreener.visibility = View.GONE
        }
        setDefaultScreenerActionVisibility(
            isQueryMode,
            isUserScreener,
            "enable_screener_share",
            binding.ivScreenerShare
        )
        setDefaultScreenerActionVisibility(
            isQueryMode, isUserScreener, "enable_screener_bookmark",
            binding.layoutBookmarkScreener
        )
    }


    /**
     * Shows the content and fills the header from a loaded detail model. In query mode the title
     * is a fixed "query results" string; otherwise it is the screener name, or empty when missing.
     */
    @SuppressLint("StringFormatMatches")
    private fun setupHeaderUi(response: ScripViewDetailUiModel, isQueryMode: Boolean) {
        binding.dataGroup.visibility = View.VISIBLE
        val screenerRequest = response.requestObj as? ScreenerRequestUiModel
        if (isQueryMode) {
            binding.tvScreenerName.text = getString(R.string.query_results)
        } else {
            binding.tvScreenerName.text = response.viewDetail?.name ?: ""
        }
        setScreenerActionsVisibility(isQueryMode, response.viewDetail?.isUserScreener == true)
        // Uses the page summary's total record count, or 0 when the summary is missing.
        binding.tvScripCount.text =
            String.format(getString(R.string.stocks_format), response.pageSummary?.totalRecords ?: 0)
        // The badge counts the filters in the current request; when the request is not a
        // ScreenerRequestUiModel, or has no filters, the badge is removed.
        setQueryFilterBadge(screenerRequest?.filterList?.size ?: 0)
    }

    /**
     * Opens the save sheet; a successful save returns the new or updated id, which the view model
     * handles just as it handles a screener id from the filter screen.
     */
    private fun showSaveScreenerBottomSheet(saveScreenerUiModel: SaveScreenerUiModel) {
        val saveScreenerBottomsheet =
            SaveScreenerBottomSheet.getInstance(saveScreenerUiModel)
        saveScreenerBottomsheet.setScreenerSaveListener(
            object : ScreenerSaveListener {
                override fun onScreenerSaved(screenerId: Int) {
                    screenerParticularsViewModel.handleScreenerUpdated(screenerId)
                }
            }
        )
        saveScreenerBottomsheet.show(
            parentFragmentManager,
            SaveScreenerBottomSheet.TAG
        )
    }

    /**
     * Fills the share text and deeplink templates from the root feed by replacing the
     * "<screenerName>" and "<screenerId>" placeholders; when the deeplink config is missing, null
     * is passed for both.
     */
    private fun shareScreener(screenerId: String, screenerName: String) {
        ShareManager.getInstance().shareDefaultMessageWithUrl(
            context, getString(R.string.share),
            RootFeedManager.getInstance().screenerDeeplink?.detailShareText?.replace(
                "<screenerName>", screenerName
            ),
            RootFeedManager.getInstance().screenerDeeplink?.detailDeeplink?.replace(
                "<screenerId>", screenerId
            )
        )
    }

    /**
     * Edit menu for a user-owned screener; each option reports a number to the click listener.
     */
    private fun showEditScreenerBottomSheet() {
        val model = ScripEditDialogUiModel(
            getString(R.string.edit_screener),
            getString(R.string.edit_filter),
            getString(R.string.rename),
            getString(R.string.delete_screener)
        )
        val fragment = ScripEditBottomSheet.getInstance(model)
        // 1 reopens the query filters in "edit" context, 2 goes through the save flow, and 3 asks
        // before deleting; any other value does nothing.
        fragment.setScripEditClickListener {
            when (it) {
                1 -> screenerParticularsViewModel.handleQueryFilterClicked(
                    "edit"
                )

                3 -> showDeleteScreenerConfirmation()
                2 -> screenerParticularsViewModel.handleSaveScreenerClicked()
            }
        }
        fragment.show(parentFragmentManager, ScripEditBottomSheet.TAG)
    }

    /**
     * Uses its own inflated dialog binding, which hides the fragment's binding inside this method.
     */
    private fun showDeleteScreenerConfirmation() {
        val dialogBuilder = android.app.AlertDialog.Builder(context)
        val binding = DeleteScreenerSettingViewBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        binding.title = getString(R.string.delete_screener)
        binding.desc = getString(R.string.delete_screener_desc)
        binding.cancelBtn.setText(R.string.back_to_screener)
        dialogBuilder.setView(binding.root)
        val alertDialog = dialogBuilder.create()
        binding.closeBtn.setOnClickListener { alertDialog.dismiss() }
        binding.cancelBtn.setOnClickListener { alertDialog.dismiss() }
        // Deletion is only requested here; the result comes back through isScreenerDeletedEvent.
        binding.deleteBtn.setOnClickListener {
            screenerParticularsViewModel.deleteScreener()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Opens the manage-filter activity with the request data, the context ("manage" or "edit") and
     * the current title text; the result is handled by queryFilterResult.
     */
    private fun showQueryFilterScreen(
        saveScreenerUiModel: SaveScreenerUiModel,
        screenContext: String
    ) {
        val intent =
            Intent(requireContext(), ScreenerManageFilterScreen::class.java).apply {
                putExtra(
                    SaveScreenerBottomSheet.BUNDLE_KEY_SCREENER_REQUEST_DATA,
                    saveScreenerUiModel
                )
                putExtra(
                    "screener_query_filters_context",
                    screenContext
                )
                putExtra(
                    "screener_name",
                    binding.tvScreenerName.text.toString()
                )
            }
        queryFilterResult.launch(intent)
    }

    /**
     * Shows the screener's name and description in the info sheet.
     */
    private fun showScreenerInfoBottomSheet(viewDetail: ViewDetailUiModel) {
        val screenerInfoBottomSheet = ScreenerInfoBottomSheet.getInstance(
            viewDetail.name,
            viewDetail.description
        )
        screenerInfoBottomSheet.show(parentFragmentManager, ScreenerInfoBottomSheet.TAG)
    }

    /**
     * Applies a bookmark state. While loading, the icon is replaced by a small spinner. On success
     * the icon and the click tag change. event 1 means added and 2 means removed, and each picks
     * its snackbar.
     */
    private fun setupBookmarkScreenerUi(uiState: ScreenerParticularsViewModel.ScreenerBookmarkUiState) {
        if (uiState.isLoading == true) {
            binding.ivBookmarkScreener.visibility = View.GONE
        } else {
            binding.ivBookmarkScreener.visibility = View.VISIBLE
        }
        setProgressBarVisibility(binding.progressScreenerBookmark, uiState.isLoading == true)
        // Only a non-null success flag updates the icon and tag, so a loading-only state keeps the
        // previous bookmark state.
        uiState.isSuccess?.let {
            if (uiState.isBookmarked == true) {
                binding.ivBookmarkScreener.setImageResource(R.drawable.ic_bookmarked_black)
                binding.ivBookmarkScreener.setTag(R.string.tag_save, 0)
            } else {
                binding.ivBookmarkScreener.setImageResource(R.drawable.ic_action_bookmark)
                binding.ivBookmarkScreener.setTag(R.string.tag_save, 1)
            }

            // Other event values change the icon without a snackbar.
            when (uiState.event) {
                1 -> {
                    (context as BaseActivity).showSnackBar(getString(R.string.screener_added_bookmarks))
                }

                2 -> {
                    (context as BaseActivity).showSnackBar(getString(R.string.screener_removed_bookmarks))
                }

                else -> {}
            }
        }
        // On error, event 1 or 2 reports the failed add or remove, and event 0 hides the bookmark
        // icon completely.
        uiState.isError?.let {
            when (uiState.event) {
                1 -> {
                    (context as BaseActivity).showSnackBar(getString(R.string.not_added))
                }

                2 -> {
                    (context as BaseActivity).showSnackBar(getString(R.string.not_removed))
                }

                // Hides the icon after the loading branch made it visible again.
                0 -> {
                    binding.ivBookmarkScreener.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * For a query the filter screen cannot show, opens the raw-query fragment with the current
     * title; screenContext is not passed on.
     */
    private fun showComplexQueryFilterScreen(query: String, screenContext: String) {
        val fragment = ScreenerQueryFragment().apply {
            screenerName = binding.tvScreenerName.text.toString()
            complexQuery = query
        }
        (context as BaseActivity).changeFragment(fragment)
    }

    /**
     * In query mode the first back press asks whether to save; otherwise, or after the user
     * declined, back goes to the activity.
     */
    fun handleBackPressed() {
        if (canHandleBack()) {
            showSaveScreenerConfirmation()
        } else {
            (mContext as BaseActivity).onBackPressed()
        }
    }

    /**
     * True only in query mode while the user has not yet declined the save prompt.
     */
    fun canHandleBack(): Boolean {
        return screenerParticularsViewModel.mIsQueryMode.value == true && !isSaveConfirmationShown
    }

    /**
     * Reuses the delete dialog layout with save wording, so "delete" becomes the save button and
     * "cancel" means leave without saving.
     */
    private fun showSaveScreenerConfirmation() {
        val dialogBuilder = android.app.AlertDialog.Builder(context)
        val binding = DeleteScreenerSettingViewBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        binding.title = getString(R.string.save_you_screener)
        binding.desc = getString(R.string.save_you_screener_desc)
        binding.cancelBtn.setText(R.string.back_to_screener)
        binding.deleteBtn.text = getString(R.string.text_save)
        dialogBuilder.setView(binding.root)
        val alertDialog = dialogBuilder.create()
        binding.closeBtn.setOnClickListener { alertDialog.dismiss() }
        // The flag is set before calling back, so this press and later ones pass through
        // canHandleBack and leave the screen.
        binding.cancelBtn.setOnClickListener {
            alertDialog.dismiss()
            isSaveConfirmationShown = true
            (mContext as BaseActivity).onBackPressed()
        }
        // Guests are sent to login instead of saving; the dialog closes in both cases and the user
        // stays on the screen.
        binding.deleteBtn.setOnClickListener {
            if (Utils.isUserLoggedIn()) {
                screenerParticularsViewModel.handleSaveScreenerClicked()
            } else {
                navigateToLoginActivity()
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Two ways to build the fragment: with a screener id, or with a bundle that may hold either
     * "screener_id" or "screener_query_filters".
     */
    companion object {
        @JvmStatic
        fun getInstance(screenerId: Int): ScreenerParticularsFragment {
            val bundle =
                Bundle().apply { putInt("screener_id", screenerId) }
            return ScreenerParticularsFragment().apply { arguments = bundle }
        }

        /**
         * The bundle is used as it is; getBundleArguments decides the mode from its keys.
         */
        fun getInstance(bundle: Bundle?): ScreenerParticularsFragment {
            return ScreenerParticularsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The scrip component asks for login here; the page source and message are ignored and the
     * usual login flow runs.
     */
    override fun onLoginRequested(pageSource: String, loginMessage: String) {
        navigateToLoginActivity()
    }

}
