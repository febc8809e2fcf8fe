/*
 * Shows a paged list for one screener collection chosen by `collectionId`. onCreateView wires the
 * list adapter with load-more and swipe refresh, obtains the view model and starts the first
 * fetch. It then observes the view model's LiveData streams, each through a `ViewStateUpdater`
 * with its own index. onViewCreated sends a screen-view event whose URL and dimensions embed the
 * collection id. Sharing fills the configured deep-link and message templates with the id and the
 * observed collection name. The id is saved with the instance state and restored before any fetch.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker
import unnamed.AnalyticsTracker as ClickStreamTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsScreenViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.screener.viewmodel.ScreenerOverviewViewModel as ScreenerCollectionViewModel
import com.et.reader.screener.adapter.ScreenerCollectionListAdapter
import com.et.reader.activities.databinding.FragmentScreenerCollectionListBinding as ScreenerCollectionBinding

class ScreenerCollectionFragment : BaseFragment() {

    /**
     * Passed with `collectionId` to every list fetch.
     */
    var pendingId: Int? = null

    // View
    lateinit var binding: ScreenerCollectionBinding
    /**
     * Stays -1 unless setCollectionId runs before onCreateView or a saved state restores it,
     * because the first load and the screen URL read it. For id 42 the URL ends "collection_42".
     */
    @set:JvmName("setCollectionIdProperty")
    var collectionId: Int = -1
    /**
     * Assigned only when a context is present in onCreateView.
     */
    lateinit var rvAdapter: ScreenerCollectionListAdapter
    private val refreshListener = BackPressHandler2(this, 13)

    // View model
    private lateinit var viewModel: ScreenerCollectionViewModel

    /**
     * Registered as a property initializer, because activity-result launchers must be registered
     * before the fragment reaches STARTED. Only `RESULT_OK` results are handled, and their extras
     * are passed on to the particulars fragment.
     */
    val activityResultLauncher =
        registerForActivityResult(ResultContract(1)) { output ->
            // A screener created from here opens on its particulars page.
            val result = output as androidx.activity.result.ActivityResult
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val instance = com.et.reader.screener.fragment.ScreenerParticularsFragment.getInstance(result.data?.extras)
                (context as com.et.reader.activities.BaseActivity).changeFragment(instance, null, false, false)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The current value is the default, so a bundle without the key keeps an id given earlier
        // through setCollectionId.
        savedInstanceState?.let { collectionId = it.getInt("collectionId", collectionId) }

        binding = ScreenerCollectionBinding.inflate(layoutInflater)

        // The whole list setup, including swipe refresh, is skipped when no context is attached.
        context?.let {
            rvAdapter = ScreenerCollectionListAdapter(it)
            binding.rvList.layoutManager = WrapContentLinearLayoutManager(it)
            binding.rvList.adapter = rvAdapter
            rvAdapter.attachToRecycler(binding.rvList)
            rvAdapter.setLoadMoreEnabled(true)
            // The next page is asked for only once a collection id is set.
            rvAdapter.setLoadMoreListener {
                if (collectionId != -1) {
                    viewModel.fetchDataForScreenerCollectionList(collectionId, pendingId)
                }
            }
            binding.swipeRefresh.setOnRefreshListener { refreshCollection() }
        }

        // Scoped to this fragment's own store, so the view model and its loaded pages outlive a
        // view recreation.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(ScreenerCollectionViewModel::class)
        // Must follow both the binding inflate and the view model lookup, since refreshCollection
        // touches both.
        refreshCollection()

        // Each stream is observed with `viewLifecycleOwner`, so updates stop when the view is
        // destroyed, not when the fragment is.
        viewModel.collectionListSwapData.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 3)),
        )

        viewModel.collectionListAddData.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 4)),
        )

        viewModel.collectionName.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 5)),
        )

        viewModel.collectionDesc.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 6)),
        )

        viewModel.isShareVisible.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 7)),
        )

        viewModel.loadMoreEnded.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 0)),
        )

        viewModel.showError.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 1)),
        )

        binding.retryClick = refreshListener

        viewModel.loadMoreCompleteWithError.observe(
            viewLifecycleOwner,
            FunctionAdapter2(20, ViewStateUpdater(this, 2)),
        )

        binding.ivScreenerShare.setOnClickListener(ClickDispatcher3(this, 5))

        return binding.root
    }

    override fun initViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For id 42 this gives "main/screener/screener-collection/collection_42", the same string
        // sent as the click-stream URL.
        val screenUrl = "main/screener/screener-collection/collection_$collectionId"
        val gaDimensions = com.et.reader.base.filterNotNullValues(
            GADimensions.getScreenerGaDimensionWithScreenerContext(
                hostContext,
                "screener-collection",
                "",
                "screener-home",
                collectionId.toString()
            )
        )
        val clickStreamProperties = com.et.reader.analytics.AnalyticsUtil.getMarketCDPProperties(
            com.et.reader.util.Utility.createMapForClickStream(
                "screener-home",
                "screener-collection",
                screenUrl,
                navigationControl?.clickStreamProperties
            )
        )
        // Creates the click-stream tracker singleton and its application context on first use
        // only.
        if (ClickStreamTracker.instance == null) {
            ClickStreamTracker.instance = ClickStreamTracker(16)
        }
        if (ClickStreamTracker.appContext == null) {
            ClickStreamTracker.appContext = ETApplication.instance
        }
        val pageProperties = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("screener", "screener-home")
        val screenViewEvent = AnalyticsScreenViewModel(screenUrl, gaDimensions, null, clickStreamProperties, null, pageProperties)
        AnalyticsManager.getInstance()
        AnalyticsTracker.getInstance().trackScreenView(screenViewEvent, AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Shows progress, hides the error view and clears the held response before asking for the list
     * again with the current ids.
     */
    fun refreshCollection() {
        binding.showProgress = true
        binding.showErrorView = false
        viewModel.screenerCollectionListResponse.value = null
        viewModel.fetchDataForScreenerCollectionList(collectionId, pendingId)
    }

    override fun onRefresh() {
        // Nothing
    }

    fun setCollectionId(id: Int) {
        collectionId = id
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("collectionId", collectionId)
    }

    /**
     * The toolbar is shown with an empty title and a back button.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity2).setToolbarTitle("", false)
        (hostContext as BaseActivity2).setToolbarBackButtonEnabled(true)
        (hostContext as BaseActivity2).setToolbarVisibility(true)
    }

    /**
     * Sharing needs the screener deep-link config. With it, "<collectionId>" in the link becomes
     * the id, for example 42, and "<collectionName>" in the text becomes the observed name, or an
     * empty string if none. The analytics event is tracked whether or not a share happened.
     */
    override fun onShareClicked() {
        if (AppConfigManager.getInstance().screenerDeeplink != null) {
            val deeplink = AppConfigManager.getInstance().screenerDeeplink
            val shareUrl = deeplink?.collectionDeeplink?.replace("<collectionId>",
                collectionId.toString())

            val shareMessage = AppConfigManager.getInstance().screenerDeeplink?.collectionShareText?.replace("<collectionName>",
                viewModel.collectionName.value.orEmpty())

            SocialShareHelper.getInstance()
            SocialShareHelper.shareViaChooser(context, getString(R.string.share),
                shareMessage, shareUrl)
        }
        AnalyticsManager.getInstance()
        AnalyticsTracker.getInstance().trackEvent(
            "AOS Screener Clicks",
            "Collection-Share Screener",
            viewModel.collectionName.value.orEmpty(),
            GADimensions.getScreenerGaDimension("screener-collection", "", "screener-home"),
            AnalyticsStrategy.GA_SELDELIX
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The search action is made visible after the base class has inflated the menu.
        menu.findItem(R.id.action_search).isVisible = true
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
