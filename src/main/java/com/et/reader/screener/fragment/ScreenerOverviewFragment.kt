/*
 * Shows the screener overview as a list of rows. The view model is asked for the screener
 * collections, and the observers map each collection to a shared row view by its type. Those rows
 * are then loaded into a MultiItemRowAdapter inside a MultiItemRecycleView hosted in
 * binding.viewContainer. Pull-to-refresh and the error view's retry both call fetchData again. The
 * create-screener action opens ScreenerManageFilterScreen for a result; on success it switches to
 * ScreenerParticularsFragment.
 */
package com.et.reader.screener.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentScreenerOverviewBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.base.filterNotNullValues
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.ShareManager
import com.et.reader.models.GADimensions
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.screener.view.ContainerCollectionsView
import com.et.reader.screener.view.ContainerNewsCountView
import com.et.reader.screener.view.ContainerVideoItemView
import com.et.reader.screener.view.CreateScreenerView
import com.et.reader.screener.viewmodel.ScreenerOverviewViewModel
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces

class ScreenerOverviewFragment : BaseFragment() {

    /**
     * Rebuilt from scratch on every populateView and handed to the adapter; it stays null until
     * the first non-empty data arrives.
     */
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null
    private var multiItemRecycleView: MultiItemRecycleView? = null
    private var adapter: MultiItemRowAdapter? = null
    /**
     * Lazy, so it is inflated once per fragment instance, and onCreateView returns this same root
     * on each call.
     */
    private val binding: FragmentScreenerOverviewBinding by lazy {
        FragmentScreenerOverviewBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives view recreation but
     * not the fragment.
     */
    private val viewModel: ScreenerOverviewViewModel by lazy {
        ViewModelProvider(this)[ScreenerOverviewViewModel::class.java]
    }

    /**
     * The clicked view is ignored and the data is simply fetched again; initObserver assigns this
     * to binding.retryClick.
     */
    var onRetryPageRefreshListener =
        OnRetryPageRefreshListener { view -> fetchData() }

    /**
     * Registered in a field initializer so it runs during construction, before the fragment is
     * created, as the Activity Result API requires. On RESULT_OK the returned extras, which may be
     * null, go to ScreenerParticularsFragment; any other result code is ignored.
     */
    private val createScreenerActivityResult = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (context as BaseActivity).changeFragment(
                ScreenerParticularsFragment.getInstance(
                    result.data?.extras
                ),
                null,
                false,
                false
            )
        }
    }

    private fun fetchData() {
        // The error view is hidden before each request so that a retry clears the old message;
        // results come back only through the observers.
        binding.showErrorView = false
        viewModel.fetchDataForScreenerOverview(RootFeedManager.instance.screenerItemCount)
    }

    override fun initUiFirstTime() {

    }

    /**
     * A getter, so every read creates a new listener; it is read only in initMultiListAdapter.
     */
    private val pullToRefreshListener: MultiListInterfaces.OnPullToRefreshListener
        get() = MultiListInterfaces.OnPullToRefreshListener { fetchData() }

    private fun initMultiListAdapter() {

        // Runs only when the first non-empty data arrives; later data reuses this view and
        // adapter.
        multiItemRecycleView = MultiItemRecycleView(mContext)
        multiItemRecycleView!!.setTmpPullRefreshEnabled(true)
        multiItemRecycleView!!.setPullToRefreshListener(pullToRefreshListener)
        adapter = MultiItemRowAdapter()
        adapter!!.setAdapterParams(adapterParamsArrayList)
        multiItemRecycleView!!.setAdapter(adapter)
        // Clears the container first so that the list view is its only child.
        binding.viewContainer.removeAllViews()
        binding.viewContainer.addView(multiItemRecycleView!!.populatedView)
        adapter!!.notifyDatahasChanged()
    }

    private fun initObserver() {
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        viewModel.showScreenProgress.observe(viewLifecycleOwner) { progress ->
            binding.showProgress = progress
        }
        // A null or empty list is treated as a failure: the list is hidden, the generic error is
        // shown and any running pull-to-refresh spinner is stopped.
        viewModel.screenerCollectionData.observe(viewLifecycleOwner) { registerFields ->
            if (!registerFields.isNullOrEmpty()) {
                populateView(registerFields)
            } else {
                binding.showScreenerList = false
                binding.errorText = getString(R.string.something_went_wrong)
                binding.showErrorView = true
                multiItemRecycleView?.pullToRefreshComplete()
            }
        }
        // Every emission ends the refresh spinner; showError then picks its message from
        // connectivity.
        viewModel.showError.observe(viewLifecycleOwner) {
            multiItemRecycleView?.pullToRefreshComplete()
            showError()
        }
        binding.retryClick = onRetryPageRefreshListener
    }

    private fun populateView(scData: List<ScreenerCollection>) {
        binding.showScreenerList = true
        prepareAdapterParams(scData)
        // The first data creates the adapter and the list view; later data swaps in the newly
        // built params list and notifies the existing adapter.
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            adapter?.setAdapterParams(adapterParamsArrayList)
            adapter?.notifyDatahasChanged()
        }
        multiItemRecycleView?.pullToRefreshComplete()
        // A View can have only one parent, so the list view must be detached before addView or
        // Android throws IllegalStateException. The cast expects that parent to be a LinearLayout.
        binding.viewContainer.removeAllViews()
        // Detach the list view from its previous parent before adding it again
        if (multiItemRecycleView?.populatedView?.parent != null) {
            (multiItemRecycleView?.populatedView?.parent as LinearLayout).removeAllViews()
            binding.viewContainer.addView(multiItemRecycleView?.populatedView)
        } else {
            binding.viewContainer.addView(multiItemRecycleView?.populatedView)
        }


    }

    /**
     * One instance of each row view is shared by every param of its type, and the input order is
     * kept. Type names are compared case-insensitively. For example, the types Collection,
     * static_widget, unknown give two params, and the unknown entry is dropped. A video_widget row
     * is added only when videoContent is non-null and has at least one video.
     */
    private fun prepareAdapterParams(scData: List<ScreenerCollection>) {
        adapterParamsArrayList = ArrayList()
        val overViewNewsView = ContainerNewsCountView(mContext)
        overViewNewsView.sectionItem = sectionItem

        val containerCollectionsView = ContainerCollectionsView(mContext)
        containerCollectionsView.sectionItem = sectionItem

        // The click passes true, so the logged action is "Widget-Create A Screener".
        val createScreenerView =
            CreateScreenerView(mContext) { onClickCreateScreener(true) }
        val containerVideoItemView = ContainerVideoItemView(mContext)

        for (screenerCollection in scData) {
            var adapterParam: AdapterParam? = null

            when {
                screenerCollection.collectionType.equals("Collection", true) -> {
                    adapterParam = AdapterParam(screenerCollection, overViewNewsView)
                }
                screenerCollection.collectionType.equals("GroupCollection", true) -> {
                    adapterParam = AdapterParam(screenerCollection, containerCollectionsView)
                }
                screenerCollection.collectionType.equals("static_widget", true) -> {
                    adapterParam = AdapterParam(screenerCollection, createScreenerView)
                }
                screenerCollection.collectionType.equals("video_widget", true) && screenerCollection.videoContent != null -> {
                    val tempVideos = screenerCollection.videoContent?.videos
                    if (!tempVideos.isNullOrEmpty()) {
                        adapterParam = AdapterParam(screenerCollection, containerVideoItemView)
                    }
                }
            }

            adapterParam?.let {
                adapterParamsArrayList?.add(it)
            }

        }
    }

    /**
     * UTM parameters are parsed from the deeplink URL when a navigation control exists; otherwise
     * the campaign map stays empty.
     */
    private fun trackAnalytics() {
        var strCampaignData = HashMap<String, String>()
        if (mNavigationControl != null) {
            strCampaignData = Utility.parseUtmParams(mNavigationControl!!.deeplinkUrl)
        }
        // The GA4 mandatory properties are merged with the campaign map further down, in
        // updateGa4Properties.
        val ga4ScreenViewMandatoryProperties =
            FirebaseAnalyticsManager.getInstance()
                .getGa4ScreenViewMandatoryProperties(
                    "screener",
                    "screener-home"
                )
        // Bundles the screen path, the GA dimensions with null values removed, and the CDP and GA4
        // properties into one screen-view model.
        val analyticsScreenViewModel = AnalyticsScreenViewModel(
            "main/screener/screener-home",
            GADimensions.getScreenerGaDimension("screener-home",
                "",
                "Home").filterNotNullValues(),
            null,
            AnalyticsUtil.getMarketCDPProperties(
                Utility.createMapForClickStream(
                    "screener-home",
                    "screener-home",
                    "main/screener/screener-home",
                    (mNavigationControl?.clickStreamProperties)
                )
            ),
            null,
            AnalyticsUtil.updateGa4Properties(ga4ScreenViewMandatoryProperties, strCampaignData)
        )
        AnalyticsTracker.getInstance().trackScreenView(
            analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        // This singular event is sent alongside the screen view on each onViewCreated.
        AnalyticsTracker.getInstance().trackSingularEvents("sng_screener", null)
    }

    /**
     * isWidget only selects the event action; the click is logged first, then the filter screen
     * opens in "create" mode and its result returns to createScreenerActivityResult.
     */
    fun onClickCreateScreener(isWidget: Boolean) {
        val event_action: String = if (isWidget) "Widget-Create A Screener"
        else "Top-Create A Screener"
        val dimensions =
            GADimensions.getScreenerGaDimension(
                "screener-home",
                "",
                "Home"
            )
        AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks",
            event_action,
            "",
            dimensions,
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        val screenerManageFilterScreen = Intent(requireContext(), ScreenerManageFilterScreen::class.java)
        screenerManageFilterScreen.putExtra("screener_query_filters_context", "create")
        createScreenerActivityResult.launch(screenerManageFilterScreen)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Whether the share item is shown depends on the enable_screener_share remote config flag.
        val item = menu.findItem(R.id.action_share)
        item.isVisible = RemoteConfigHelper.getBooleanValue("enable_screener_share")
    }

    /**
     * The toolbar gets a back button according to shouldGoBackOnBackPress, an empty title, and the
     * create-screener action.
     */
    override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).setToolbarBackButtonEnabled(shouldGoBackOnBackPress())
        (mContext as BaseActivity).setToolbarTitle("")
        (mContext as BaseActivity).showCreateScreener(true)
    }

    override fun onShareClicked() {
        // Sharing happens only when a screener deeplink model exists, but the click event below is
        // logged either way, labelled with the collection name or an empty string.
        val screenerDeeplinkModel = RootFeedManager.getInstance().screenerDeeplink
        if (screenerDeeplinkModel != null) {
            ShareManager.getInstance()
                .shareDefaultMessageWithUrl(context,
                    getString(R.string.share),
                    screenerDeeplinkModel.overviewShareText,
                    screenerDeeplinkModel.overviewDeeplink)
        }
        AnalyticsTracker.getInstance()
            .trackEvent("AOS Screener Clicks", "Top-Share Screener", viewModel.collectionName.value ?: "",
                GADimensions.getScreenerGaDimension("screener-home",
                    "",
                    "Home"),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Fetching before the observers are attached is fine, because LiveData delivers its latest
     * value when observe is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
        initObserver()
        trackAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result from the base class is discarded; the lazily inflated binding root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun showFooterAd(): Boolean {
        return true
    }

    fun showError() {
        // Shows the no-internet message only when there is no internet access; otherwise it shows
        // the generic error.
        binding.errorText = if (Utils.hasInternetAccess(mContext)) {
            getString(R.string.something_went_wrong)
        } else {
            getString(R.string.no_internet_connection)
        }
        binding.showErrorView = true
    }

    override fun onRefresh() {

    }

}
