/*
 * Shows one page of corporate actions for the SectionItem given in the "section" argument, and
 * opens a company page when a row is clicked. Requests go through CAViewModel.getData. Each
 * request carries a CARequestModel built from the section and the shared CorporateActionsFilter,
 * and results arrive on the view model's LiveData. A swipe or a parent refresh signal runs
 * resetAndFetch, which clears the list and asks for the first page. Scrolling runs onLoadMore,
 * which appends a loading row. Watchlist actions on a row go to the view model for logged-in users
 * and otherwise start login.
 */
package unnamed

import com.et.reader.corporateaction.CorporateActionsFilter
import com.et.reader.analytics.GaModel

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.corporateaction.viewmodel.CAViewModel
import com.et.reader.corporateaction.viewmodel.CADataSetChangeVM as CaDataSetChangeViewModel
import com.et.reader.recos.viewmodels.BRMutualVM
import com.et.reader.activities.databinding.CorporateActionsBoardMeetingsLayoutBinding as CorporateActionsBoardBinding
import com.et.reader.manager.WatchlistHelper
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.application.ETApplication
import com.et.reader.corporateaction.model.CARequestModel
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.SectionItem

class CorporateActionsBoardFragment : BaseFragment(), View.OnClickListener, MBPeriodicListener, ActionListener {

    lateinit var binding: CorporateActionsBoardBinding
    lateinit var caVM: CAViewModel
    lateinit var adapter: CorporateActionsAdapter
    /**
     * onLoadMore sends this as the page. resetAndFetch sets it back to 1 but requests the
     * section's own pageNumber.
     */
    var pageNumber = 1
    private lateinit var infiniteScrollListener: OverviewScrollListener
    /**
     * onLoadMore proceeds only while this is true and clears it before requesting, so later scroll
     * callbacks do nothing until it is set true again.
     */
    var loadMorePending = false
    private lateinit var caDataSetChangeVM: CaDataSetChangeViewModel
    /**
     * Attached once to caVM.caLiveData, with this fragment as lifecycle owner.
     */
    private val loadingObserver = LiveDataObserver(this, 0)
    /**
     * Attached once to caVM.watchlistActionLiveData, with this fragment as lifecycle owner.
     */
    private val errorObserver = LiveDataObserver(this, 1)

    init {
        // Registering in init meets the AndroidX rule that result callbacks be registered before
        // the fragment is created. The callback does nothing with the result.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }


    override fun onRefresh() {
    }

    override fun initViews() {
    }

    /**
     * Appends a row with viewType "loadMore" and marks the adapter as loading, then requests
     * pageNumber. Without a non-empty defaultUrl it returns before clearing loadMorePending, so
     * the pending state is kept.
     */
    override fun onLoadMore() {
        if (loadMorePending) {
            val url = sectionItem?.defaultUrl
            if (url == null || url.isEmpty()) {
                return
            }
            loadMorePending = false
            adapter.isLoading = (true)
            val model = SearchResultModel()
            model.viewType = "loadMore"
            adapter.items.add(model)
            // The placeholder was just added at the end, so with 20 rows already shown it is
            // announced at index 20.
            adapter.notifyItemInserted(adapter.items.size - 1)
            // The page comes from the running pageNumber, and duration and default sort come from
            // the shared CorporateActionsFilter.
            val requestModel = CARequestModel(
                sectionItem?.marketactionType,
                pageNumber,
                sectionItem?.pageSize,
                sectionItem?.sortBy,
                sectionItem?.sortOrder,
                sectionItem?.marketcap,
                CorporateActionsFilter.duration?.id,
                CorporateActionsFilter.dFilterValues.map { it.toString() },
                CorporateActionsFilter.dFilterType
            )
            caVM.getData(url, requestModel)
        }
    }

    /**
     * The clicked view's tag must be a SearchResultModel or the cast throws. The company page gets
     * this section and navigation control, and hostContext must be a BaseActivity.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            val obj: Any? = view.getTag()
            val model = obj as SearchResultModel
            val page = CompanyDetailFragment()
            page.sectionItem = sectionItem
            page.setNavigationControl(navigationControl)
            page.companyId = model.companyId.toString()
            page.companyType = model.companyType
            (hostContext as BaseActivity).changeFragment(page)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val args = getArguments()
        sectionItem = args?.getSerializable("section") as SectionItem?
        if (fragmentView == null) {
            // Everything from here to the observers is built only while fragmentView is null, so a
            // recreated view reuses the same binding, adapter and data.
            binding = CorporateActionsBoardBinding.inflate(inflater)
            caVM = ViewModelProvider(this)[CAViewModel::class.java]
            // A "section" argument is required: the adapter is created only here and is attached
            // to the list just below.
            if (sectionItem != null) {
                adapter = CorporateActionsAdapter(
                    requireContext(),
                    if (sectionItem!!.viewType != null) {
                        sectionItem!!.viewType!!
                    } else "", this
                )
            }
            binding.recyclerVIew.setLayoutManager(LinearLayoutManager(getActivity()))
            binding.recyclerVIew.setAdapter(adapter)
            // Scoped to the parent fragment, so the refresh signal is shared with that parent's
            // other children. The !! means this fragment must be nested.
            caDataSetChangeVM = ViewModelProvider(parentFragment!!)[CaDataSetChangeViewModel::class.java]
            ViewModelProvider(this)[BRMutualVM::class.java]

            fragmentView = binding.getRoot()
            binding.swipeRefresh.setOnRefreshListener { resetAndFetch() }
            infiniteScrollListener = OverviewScrollListener(
                binding.recyclerVIew.getLayoutManager() as LinearLayoutManager,
                this
            )
            // Tied to the fragment's lifecycle, not the view's, and added once because this block
            // runs only on first creation.
            caVM.caLiveData.observe(this, loadingObserver)
            caVM.watchlistActionLiveData.observe(this, errorObserver)
            binding.recyclerVIew.addOnScrollListener(infiniteScrollListener)
            binding.executePendingBindings()
        }
        // Runs on every onCreateView and uses this fragment's view lifecycle.
        caDataSetChangeVM.refreshLiveData.observe(
            viewLifecycleOwner
        ) { integer: Int? ->
            resetAndFetch()
        }
        setHasOptionsMenu(false)
        return fragmentView
    }
    /**
     * Does nothing without a non-empty defaultUrl. Otherwise it resets to a blank first page
     * before requesting it.
     */
    fun resetAndFetch() {
            val url = sectionItem?.defaultUrl

            if (url == null || url.isEmpty()) {
                return
            }

            binding.noRecommendation.root.visibility = View.GONE

            pageNumber = 1
            binding.recyclerVIew.scrollToPosition(0)
            // The count must be read before clear(), or the removal would be announced as 0 rows.
            // With 20 rows this sends notifyItemRangeRemoved(0, 20).
            val size = adapter.items.size
            adapter.items.clear()
            adapter.notifyItemRangeRemoved(0, size)
            binding.progressBar.setVisibility(View.VISIBLE)
            binding.executePendingBindings()
            binding.llNoInternet.getRoot().setVisibility(View.GONE)

            val requestModel = CARequestModel(
                sectionItem?.marketactionType,
                sectionItem?.pageNumber,
                sectionItem?.pageSize,
                sectionItem?.sortBy,
                sectionItem?.sortOrder,
                sectionItem?.marketcap,
                CorporateActionsFilter.duration?.id,
                CorporateActionsFilter.dFilterValues.map { it.toString() },
                CorporateActionsFilter.dFilterType
            )
            caVM.getData(url, requestModel)
        }

    /**
     * The item must be a SearchResultModel. For a logged-in user with a non-null companyId, the
     * action and row position go to caVM, and a null id does nothing. Otherwise a login journey is
     * tracked and LoginActivity is started.
     */
    override fun onItemAction(type: Int, position: Int, item: Any) {
        val model = item as SearchResultModel
        if (AppUtilities.isUserLoggedIn()) {
            if (model.companyId != null) {
                if (WatchlistHelper.contains(model.companyId!!, model.companyType)) {
                    caVM.handleWatchlistAction(model, position)
                } else {
                    caVM.handleWatchlistAction(model, position)
                }
            }
        } else {
            // The tracker and its context are created lazily before each use
            if(AnalyticsTracker.secondaryInstance == null){
                AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)}
            if(AnalyticsTracker.appContext == null)   {
                AnalyticsTracker.appContext = ETApplication.getInstance()

            }
            // This model feeds the property bundle below and is also passed as an extra to
            // LoginActivity.
            val loginGA4Model = AnalyticsTracker.createLoginModel("corporate_action", "corporate_item", "corporate_action", "corporate_action", "corporate_action", "corporate_action", "corporate_action")

            if(AnalyticsTracker.secondaryInstance == null){
                AnalyticsTracker.secondaryInstance = AnalyticsTracker(16)}
            if(AnalyticsTracker.appContext == null)   {
                AnalyticsTracker.appContext = ETApplication.getInstance()

            }
            val bundle = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginGA4Model)

            val gaModel = GaModel("ET Login", "Sign in", "Corporate Actions", null, null, null, bundle,null)
            // The event is sent before the host check, so it goes out even when no login screen
            // opens.
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX);
            val triggerContext = hostContext
            val intent = Intent(triggerContext, LoginActivity::class.java)
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginGA4Model)
            intent.putExtra("LABEL_LOGIN_POSITION", "corporate_item")
            // Login starts with request code 9001 only when the host is a BaseActivity.
            if (hostContext is BaseActivity)
                (hostContext as BaseActivity).startActivityForResult(
                    intent,
                    9001
                )
        }
    }

    override fun onItemClick(type: Int, item: Any) {
    }

    companion object {
        const val NO_POSITION = 0
    }
}
