/*
 * Runs the watchlist edit screen: it lists the holdings of one watchlist tab, lets rows be
 * checked, and enables the apply button only while something is checked. onCreate reads the title,
 * edit section and tab position from the arguments. onCreateView then builds the adapter once and
 * sends the first request through requestWatchlist. Items, errors, loading and progress come back
 * as TrialOnboardingViewModel LiveData and feed the adapter, a toast, the load-more footer and the
 * activity's progress bar. A non-null eligibility emission clears the selection, and any result
 * emission reloads the list.
 */
package com.et.reader.watchlist.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.watchlist.models.EditSection
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import java.util.Objects
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker2
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.FragmentWatchlistEditBinding as CardListBinding
import unnamed.HomeListAdapter
import unnamed.Releasable6
import unnamed.ScreenerType
import android.widget.Toast
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.watchlist.adapter.WatchlistEditAdapter
import unnamed.TrialOnboardingViewModel

class WatchlistEditFragment : BaseFragment() {
    var title = ""
    /**
     * Source of the du value sent with each request; when null, an empty string is sent.
     */
    var editSection: EditSection? = null
    var editCallback: Releasable6? = null

    val items = ArrayList<Any>()
    /**
     * Inflated on first access. Together with the fragmentView guard, this means every
     * onCreateView returns the same view.
     */
    val binding: CardListBinding by lazy { CardListBinding.inflate(layoutInflater) }
    /**
     * Created on first use and scoped to this fragment, so all observers below share one instance.
     */
    val viewModel: TrialOnboardingViewModel by lazy { ViewModelProvider(this)[TrialOnboardingViewModel::class.java] }
    lateinit var stocksAdapter: HomeListAdapter
    /**
     * Rows checked since the last reset; only its size decides whether apply is enabled.
     */
    val pendingItems = ArrayList<Any>()
    val textBuilder = StringBuilder()
    /**
     * Retry goes back through the back-press dispatcher instead of reloading.
     */
    val clickHandler = OnRetryPageRefreshListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    /**
     * Tab index from the arguments. 0 means the stock tab and any other value the other-assets
     * tab, in both requests and analytics.
     */
    var itemPosition = 0

    override fun initViews() {
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        (requireActivity() as BaseActivity).setToolbarBackButtonEnabled(true)
        (requireActivity() as BaseActivity).setToolbarTitle(title, false)
    }

    /**
     * No section ads are placed on this edit screen.
     */
    override fun isSectionAdEligible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing title argument gives an empty toolbar title.
        title = arguments?.getString("key_title", "") ?: ""
        editSection = arguments?.getParcelable("item")
        // A missing position defaults to 0, the stock tab.
        itemPosition = arguments?.getInt("item_position") ?: 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Adapter setup and the first request run only for the first view, but the observers below
        // are added for each view lifecycle.
        if (fragmentView == null) {
            fragmentView = binding.root
            // Apply starts disabled until a row is checked.
            setButtonEnabled(false)
            binding.setRetryClickListener(clickHandler)
            stocksAdapter = HomeListAdapter(Objects.requireNonNull(binding.rvStocks.context), object : WatchlistEditAdapter.StockSelectListener {
                override fun onChecked(stockItem: ScripDetailUiModel, pos: Int, isSelected: Boolean) {
                when {
                    // Only eligible items (not the disclaimer row) can be selected. Each toggle
                    // keeps pendingItems in step with the adapter's selected list.
                    stockItem.isDisclaimerView != true -> {
                        val selectedForDelete = stocksAdapter.data as ArrayList<Any?>
                        if (isSelected) {
                            selectedForDelete.add(stockItem)
                            pendingItems.add(stockItem)
                        } else {
                            selectedForDelete.remove(stockItem)
                            pendingItems.remove(stockItem)
                        }
                        // For example, checking two rows and then unchecking one leaves a size of
                        // 1, so apply stays enabled; unchecking the last one disables it.
                        setButtonEnabled(pendingItems.size != 0)
                    }
                }
                }
            })
            binding.rvStocks.adapter = stocksAdapter
            stocksAdapter.attachToRecycler(binding.rvStocks)
            // Reaching the end of the list calls requestWatchlist again.
            stocksAdapter.setLoadMoreEnabled(true)
            stocksAdapter.setLoadMoreListener { requestWatchlist() }
            requestWatchlist()
        }
        // Each eligibility flag is logged as a click: true as Delete, false or null as Done, with
        // no company.
        viewModel.eligibleLive.observe(viewLifecycleOwner) { eligible ->
            trackWatchlistClick(if (eligible == true) "Delete" else "Done", "")
        }
        // Appends the returned rows and hides the load-more footer.
        viewModel.itemsLive.observe(viewLifecycleOwner) { result ->
            stocksAdapter.addData(result as List<Any?>?)
            stocksAdapter.setUseLoadingMore(false)
        }
        // A failure also hides the footer and shows the error text in a toast.
        viewModel.errorLive.observe(viewLifecycleOwner) { error ->
            stocksAdapter.setUseLoadingMore(false)
            Toast.makeText(context, error as String?, Toast.LENGTH_SHORT).show()
        }
        // A null loading value counts as not loading.
        viewModel.loadingLive.observe(viewLifecycleOwner) { loading -> stocksAdapter.setUseLoadingMore(loading == true) }
        viewModel.progressLive.observe(viewLifecycleOwner) { progress -> if (progress == true) (requireActivity() as BaseActivity).showProgressBar() else (requireActivity() as BaseActivity).hideProgressBar() }
        // Any non-null eligibility value resets the selection and disables apply; null leaves both
        // unchanged.
        viewModel.eligibilityLive.map { input -> input != null }.observe(viewLifecycleOwner) { result ->
            if (result) {
                pendingItems.clear()
                setButtonEnabled(false)
            }
        }
        viewModel.eligibilityLive.observe(viewLifecycleOwner) { }
        // Each result emission requests the list again.
        viewModel.resultLive.observe(viewLifecycleOwner) { requestWatchlist() }
        // Apply sends the same request as the initial load.
        binding.applyBtn.setOnClickListener { requestWatchlist() }
        return fragmentView!!
    }

    override fun onRefresh() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the menu lacks the edit entry, and then nothing is hidden.
        menu.findItem(R.id.menu_action_edit)?.setVisible(false)
    }

    fun setButtonEnabled(enable: Boolean) {
        binding.applyBtn.isEnabled = enable
        // The disabled state is shown by fading the button to 30% opacity.
        binding.applyBtn.alpha = if (enable) 1.0f else 0.3f
    }

    fun requestWatchlist() {
        // For example, itemPosition 0 sends STOCK and 1 sends OTHER_ASSETS; every request asks for
        // 20 items.
        val formComponent = (if (itemPosition == 0) "STOCK" else "OTHER_ASSETS")
        val model = WatchlistHomeRequestModel(formComponent, pagesize = 20)
        viewModel.postRequest(model, ScreenerType.Watchlist, editSection?.du ?: "")
    }

    fun trackWatchlistClick(clickEvent: String, company: String) {
        val section = if (itemPosition == 0) "watchlist-stocks" else "OTHER_ASSETS"
        var category = "WL:$section"
        // With itemPosition 0 and a company C, the category becomes WL:watchlist-stocks-company:C;
        // an empty company leaves WL:watchlist-stocks.
        if (company.isNotEmpty()) category += "-company:$company"
        val analytics = AnalyticsTracker.getInstance()
        val action = "Clicks-$clickEvent"
        // Sent with the action Clicks-<event>, such as Clicks-Delete, along with the
        // watchlist-edit dimension.
        AnalyticsTracker2.track("AOS Watchlist Clicks", action, category, GADimensions.getWatchlistGaDimension("watchlist-edit"), AnalyticsTarget.SELDELIX)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
