/*
 * Shows one screener collection as a paged list, with a heading, summary, share button,
 * pull-to-refresh and retry or error views. onCreateView builds the adapter, gets
 * ScreenerOverviewViewModel, starts the first fetch and subscribes to the view model's LiveData.
 * The fragment itself only copies those values into data-binding flags and the adapter. The first
 * page arrives through collectionListSwapData and replaces the rows; later pages, requested by the
 * adapter's load-more callback, arrive through collectionListAddData and are appended.
 * collectionID and collectionTypeId must be set before the view is created, because the first
 * fetch reads them then.
 */
package com.et.reader.screener.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentScreenerCollectionListBinding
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
import com.et.reader.screener.adapter.ScreenerCollectionListAdapter
import com.et.reader.screener.model.ScreenerMasterList
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.screener.viewmodel.ScreenerOverviewViewModel
import com.et.reader.util.Utility
import com.et.reader.util.Utils

class ScreenerCollectionListFragment : BaseFragment(){
    private lateinit var binding: FragmentScreenerCollectionListBinding
    private lateinit var rvAdapter: ScreenerCollectionListAdapter
    lateinit var viewModel: ScreenerOverviewViewModel
     /**
      * -1 marks "no collection": load-more skips fetching for it, but fetchData still sends it.
      */
     var collectionID: Int = -1
     var collectionTypeId: Int? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. Only RESULT_OK opens ScreenerParticularsFragment with the
     * returned extras; any other result is ignored.
     */
    private val createScreenerActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()){ result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // When the result carries no Intent, getInstance receives null extras.
            val instance = ScreenerParticularsFragment.getInstance(data?.extras)
            (context as BaseActivity).changeFragment(instance, null, false, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu,inflater)
        menu.findItem(R.id.action_search).isVisible = true
    }
    override fun initUiFirstTime() {

    }

    /**
     * Logs the click, then opens ScreenerManageFilterScreen in "create" mode; its result comes
     * back through createScreenerActivityResult.
     */
    fun onClickCreateScreener(){
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks"
            , "Top-Create A Screener", ""
            , com.et.reader.models.GADimensions.getScreenerGaDimension(
                "screener-collection",
                "",
                "screener-home"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )

        val intent = Intent(requireContext(), ScreenerManageFilterScreen::class.java)
        intent.putExtra("screener_query_filters_context","create")
        createScreenerActivityResult.launch(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentScreenerCollectionListBinding.inflate(layoutInflater)
        // Must run before initObserver, whose observers call rvAdapter. Its load-more lambda reads
        // viewModel only when it fires, so assigning viewModel afterwards is fine.
        setupRecyclerView()
        viewModel = ViewModelProvider(this)[ScreenerOverviewViewModel::class.java]


        // Fetching before observing loses nothing, because LiveData hands its latest value to an
        // observer when it subscribes.
        fetchData()
        initObserver()
        binding.ivScreenerShare.setOnClickListener { onShareClicked() }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads mNavigationControl with !!, so navigation control must be set before the view is
        // created.
        trackAnalytics()
    }

    /**
     * Bound to the error view's retry button in initObserver; it does the same full reload as
     * swipe-to-refresh.
     */
    var onRetryPageRefreshListener = OnRetryPageRefreshListener {
        fetchData()
    }

    /**
     * Shows the progress view, hides any error and clears the view model's previous response
     * before asking for the list again; the result then replaces the rows through the swap
     * observer.
     */
    private fun fetchData(){
        binding.showProgress = true
        binding.showErrorView = false
        viewModel.screenerCollectionListResponse.value = null
        viewModel.fetchDataForScreenerCollectionList(collectionID,collectionTypeId)
    }
    private fun initObserver(){
        viewModel.collectionListSwapData.observe(viewLifecycleOwner) {
            // A null or empty swap list counts as a failure: the generic error is shown and the
            // loading footer is turned off. A list holding only nulls passes this check and ends
            // up as an empty list.
            if (!it.isNullOrEmpty()){
                populateView(it.filterNotNull())
            } else{
                binding.showProgress = false
                binding.errorText = getString(R.string.something_went_wrong)
                binding.showErrorView = true
                rvAdapter.setUseLoadingMore(false)
            }
            // Runs in both branches, so the swipe spinner always stops once a first-page result
            // arrives.
            binding.swipeRefresh.isRefreshing = false
        }
        viewModel.collectionListAddData.observe(viewLifecycleOwner) {
            // Appends the next page; null entries are dropped, and a null page is passed on as
            // null.
            rvAdapter.addData(it?.filterNotNull())
        }
        viewModel.collectionName.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty())
                setHeading(it)
        }
        viewModel.collectionDesc.observe(viewLifecycleOwner){
            // A null description becomes an empty summary.
            binding.containerSummary = it?: ""
        }
        viewModel.isShareVisible.observe(viewLifecycleOwner){
            binding.ivScreenerShare.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.loadMoreEnded.observe(viewLifecycleOwner) {
            // The emitted flag goes straight to the adapter's load-more setting.
            rvAdapter.setUseLoadingMore(it)
        }
        viewModel.showError.observe(viewLifecycleOwner){
            // Any emission shows the error view; the value itself is ignored.
            showError()
        }
        binding.retryClick = onRetryPageRefreshListener
        viewModel.loadMoreCompleteWithError.observe(viewLifecycleOwner) {
            // A failed next page stops paging and shows a snackbar, while the rows already loaded
            // stay visible.
            rvAdapter.endReached()
            (context as BaseActivity).showSnackBar(getString(R.string.process_failed_snackbar))
        }
    }

    private fun populateView(scData: List<ScreenerMasterList>){
        binding.showProgress = false
        binding.showErrorView = false
        // Needed because showError hides the list.
        binding.rvList.visibility = View.VISIBLE
        rvAdapter.swapData(scData)
    }

    private fun setHeading(name : String?) {
        binding.containerHeading = name
    }

    private fun setupRecyclerView(){
        // The adapter, layout manager and refresh listener are set up only when the fragment has a
        // context.
        context?.let {
            rvAdapter = ScreenerCollectionListAdapter(it)
            binding.rvList.layoutManager = WrapContentLinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding.rvList.adapter = rvAdapter
            rvAdapter.attachToRecycler(binding.rvList)
            rvAdapter.setUseLoadingMore(true)
            rvAdapter.setLoadMoreListener {
                    // Load-more passes the same id and type each time; which page comes next is
                    // decided by the view model.
                    if (collectionID != -1) {
                        viewModel.fetchDataForScreenerCollectionList(
                            collectionID,collectionTypeId)
                    }
                }
            binding.swipeRefresh.setOnRefreshListener { fetchData() }
        }
    }

    override fun onRefresh() {
    }

    override fun onShareClicked() {
        // Sharing needs the deeplink config from RootFeedManager. The URL is collectionDeeplink
        // with "<collectionId>" replaced, so id 12 gives "12" in its place. The text is
        // collectionShareText with "<collectionName>" replaced by the current name, or by an empty
        // string.
        if (RootFeedManager.getInstance().screenerDeeplink != null) {
            val url = RootFeedManager.getInstance().screenerDeeplink?.collectionDeeplink?.
                replace("<collectionId>",collectionID.toString(),false)

            var text: String? = null
            RootFeedManager.getInstance().screenerDeeplink?.
                collectionShareText?.let { shareText ->
                text = shareText.replace("<collectionName>",
                    viewModel.collectionName.value?: "")
            }
            ShareManager.getInstance().shareDefaultMessageWithUrl(context,
                getString(R.string.share),text, url)
        }

        // The click is logged even when no share config exists and nothing was shared.
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks"
            , "Collection-Share Screener", viewModel.collectionName.value?: ""
            , GADimensions.getScreenerGaDimension(
                "screener-collection",
                "",
                "screener-home"),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Uses an empty toolbar title, enables the back button and shows the create-screener action,
     * which leads to onClickCreateScreener.
     */
    override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).setToolbarTitle("")
        (mContext as BaseActivity).setToolbarBackButtonEnabled(true)
        (mContext as BaseActivity).showCreateScreener(true)
    }

    /**
     * The screen path embeds the id: collectionID 12 gives
     * "main/screener/screener-collection/collection_12". The same path goes to both the screen
     * view and the click-stream map.
     */
    private fun trackAnalytics() {
        val screenDetailViewModel = AnalyticsScreenViewModel(
            "main/screener/screener-collection/collection_$collectionID",
            GADimensions.getScreenerGaDimensionWithScreenerContext(
                mContext,
                "screener-collection", "","screener-home",collectionID.toString()).filterNotNullValues(),
            null,
            AnalyticsUtil.getMarketCDPProperties(
                Utility.createMapForClickStream(
                    "screener-home",
                    "screener-collection",
                    "main/screener/screener-collection/collection_$collectionID", mNavigationControl!!.clickStreamProperties
                )
            ),
            null,
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                "screener",
                "screener-home"))
        AnalyticsTracker.getInstance().trackScreenView(screenDetailViewModel,AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Turns paging off, hides the list and picks the message by connectivity: the generic error
     * when online, the no-internet text otherwise.
     */
    fun showError() {
        rvAdapter.setUseLoadingMore(false)
        binding.showErrorView = true
        binding.showProgress = false
        if (Utils.hasInternetAccess(mContext)) {
            binding.errorText = getString(R.string.something_went_wrong)

        } else {
            binding.errorText = getString(R.string.no_internet_connection)
        }

        binding.rvList.visibility = View.GONE
    }
}
