/*
 * Shows one paged list of corporate-action records for the section passed in the fragment
 * arguments, and lets the user add or remove a listed company from the watchlist. onCreateView
 * builds the binding, view models, adapter and scroll listener once; reload and loadMore build a
 * request from the section item and the shared CorporateActionsFilter and ask CAViewModel for
 * data. Each response returns through caLiveData into updateUI, which picks the no-data, list,
 * loading or error state and appends rows to the adapter. Watchlist results come back through
 * watchlistActionLiveData, and they also change CorporateActionsFilter.dFilterValues, which later
 * requests read. A refresh signal from the parent fragment's CADataSetChangeVM restarts the list
 * from page 1.
 */
package com.et.reader.corporateaction.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateActionsBoardMeetingsLayoutBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.base.DataResponse
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.CorporateActionsFilter
import com.et.reader.corporateaction.adapter.CorporateActionsRecyclerAdapter
import com.et.reader.corporateaction.model.CAModels
import com.et.reader.corporateaction.model.CARequestModel
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.corporateaction.viewmodel.CADataSetChangeVM
import com.et.reader.corporateaction.viewmodel.CAViewModel
import com.et.reader.fragments.BaseFragment
import com.et.reader.interfaces.OnRetryPageRefreshListener
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.SectionItem
import com.et.reader.recos.interfaces.ILoadMore
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.recos.utils.InfiniteScrollListener
import com.et.reader.recos.viewmodels.BRMutualVM
import com.et.reader.util.Utils
import com.google.gson.Gson

@StabilityInferred(parameters = 0)
class CorporateSubItemFragment : BaseFragment(), View.OnClickListener, ILoadMore, TabItemClickListener {

    private val TAG = "CorporateSubItemFrag"

    lateinit var caVM: CAViewModel
    private lateinit var caDataSetChangeVM: CADataSetChangeVM
    lateinit var brMutualVM: BRMutualVM
    lateinit var binding: CorporateActionsBoardMeetingsLayoutBinding
    lateinit var adapter: CorporateActionsRecyclerAdapter
    /**
     * Next page that loadMore will request. reload resets it to 1 and each successful response
     * sets it to that page plus one. While it is 1, a Loading response shows the full-screen
     * loading state.
     */
    var pageNumber = 1
    var pageSize = 10
    /**
     * True only while the last page received is below the total page count. loadMore clears it
     * before sending a request, so further scroll callbacks send nothing until the next response
     * sets it again.
     */
    var loadMore = false
    var loading = false
    lateinit var infiniteScrollListener: InfiniteScrollListener
    public var duration: String? = null
    var isFilterHidden: Boolean = false


    /**
     * Does nothing; all view setup happens in onCreateView.
     */
    override fun initUiFirstTime() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The section item supplies the view type, the URL and the request parameters. It is read
        // again from the "section" argument on every call.
        sectionItem = arguments?.getSerializable("section") as SectionItem?

        if (mView == null) {

            binding = CorporateActionsBoardMeetingsLayoutBinding.inflate(inflater)

            // Scoped to this fragment, so the same CAViewModel is returned for as long as the
            // fragment lives.
            caVM = ViewModelProvider(this).get(CAViewModel::class.java)
            if (sectionItem != null) {
                adapter = CorporateActionsRecyclerAdapter(
                    requireContext(),
                    sectionItem?.viewType ?: "",
                    this
                )
            }
            binding.recyclerVIew.layoutManager = LinearLayoutManager(activity)
            binding.recyclerVIew.adapter = adapter
            // Scoped to the parent fragment, so every child fragment under the same parent gets
            // the same instance and the same refresh signal. The !! requires that a parent
            // fragment exists.
            caDataSetChangeVM = ViewModelProvider(parentFragment!!).get(CADataSetChangeVM::class.java)

            brMutualVM = ViewModelProvider(this).get(BRMutualVM::class.java)


            mView = binding.getRoot()

            // The swipe spinner is cleared right after reload starts; progress is then shown
            // through progressBar instead.
            binding.swipeRefresh.setOnRefreshListener {
                reload()

                binding.swipeRefresh.setRefreshing(false)
            }

            // Calls this fragment's loadMore, through ILoadMore, as the list scrolls.
            infiniteScrollListener =
                InfiniteScrollListener(binding.recyclerVIew.layoutManager as LinearLayoutManager, this)

            // These observers are bound to the fragment, not to the view lifecycle, because they
            // are registered only once inside the mView check.
            caVM.caLiveData.observe(this, observer)
            caVM.watchlistActionLiveData.observe(this, watchListObserver)

            binding.recyclerVIew.addOnScrollListener(infiniteScrollListener)

            binding.executePendingBindings()
        }

        // This runs on every onCreateView call. It follows this fragment's view lifecycle, so a
        // shared refresh restarts this list from page 1.
        caDataSetChangeVM.refreshLiveData.observe(
          viewLifecycleOwner,
          Observer {
              // Any value emitted on the shared refresh LiveData triggers a full reload.
              reload()
          })

        setHasOptionsMenu(false)

        return mView

    }

    /**
     * Every response first clears loading, and a null response changes nothing else. Any other
     * response hides the no-internet panel before the state for that response is shown.
     */
    private fun updateUI(it: DataResponse<CAModels>) {

        loading = false
        if (it == null) {
            return
        }

        hideNoInternet()
        val gson = Gson()
        when (it) {

            is DataResponse.Success -> {
                // A null or empty result shows the no-data panel and hides the list. The message
                // depends on the filter's duration name and on the section viewType. For example,
                // duration "upcoming" (any case) with viewType "dividend" gives "No upcoming
                // Dividends", and any other duration gives the "selected time frame" wording. The
                // viewType match is case-sensitive, and a viewType not in the list leaves the
                // message as it was.
                if (it.data?.searchresult == null || it.data?.searchresult!!.isEmpty()) {
                    binding.noRecommendation.root.visibility = View.VISIBLE
                    binding.noRecommendation.setToHideHeader(true)

                    if (CorporateActionsFilter.duration?.nm.equals("Upcoming", true)) {
                        if (sectionItem?.viewType.equals("bonus")) {
                            binding.noRecommendation.setErrorDescMessage("No upcoming Bonus Issue")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("dividend")) {
                            binding.noRecommendation.setErrorDescMessage("No upcoming Dividends")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("board_meetings")) {
                            binding.noRecommendation.setErrorDescMessage("No upcoming Board Meetings")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("agm_egm")) {
                            binding.noRecommendation.setErrorDescMessage("No upcoming General Meetings")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("splits")) {
                            binding.noRecommendation.setErrorType("no_data")
                            binding.noRecommendation.setErrorDescMessage("No upcoming Stock Splits")
                        }
                        else if (sectionItem?.viewType.equals("rights")) {
                            binding.noRecommendation.setErrorDescMessage("No upcoming Rights Issue")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                    }
                    else {
                        if (sectionItem?.viewType.equals("bonus")) {
                            binding.noRecommendation.setErrorDescMessage("No bonus issue in the selected time frame")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("dividend")) {
                            binding.noRecommendation.setErrorDescMessage("No dividends in the selected time frame")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("board_meetings")) {
                            binding.noRecommendation.setErrorDescMessage("No board meetings in the selected time frame")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("agm_egm")) {
                            binding.noRecommendation.setErrorDescMessage("No general meetings in the selected time frame")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                        else if (sectionItem?.viewType.equals("splits")) {
                            binding.noRecommendation.setErrorType("no_data")
                            binding.noRecommendation.setErrorDescMessage("No stock splits in the selected time frame")
                        }
                        else if (sectionItem?.viewType.equals("rights")) {
                            binding.noRecommendation.setErrorDescMessage("No rights issue in the selected time frame")
                            binding.noRecommendation.setErrorType("no_data")
                        }
                    }
                    binding.recyclerVIew.visibility = View.GONE
                    binding.swipeRefresh.visibility = View.VISIBLE
                    binding.fetchState = 1
                    return
                } else {
                    binding.noRecommendation.root.visibility = View.GONE
                    binding.recyclerVIew.visibility = View.VISIBLE
                    binding.swipeRefresh.visibility = View.VISIBLE
                    binding.fetchState = 1

                }

                // If the response has no page summary values, both default to 1, so the response
                // counts as the only page and also the last one. Example: pageno 1 of 3 sets
                // loadMore true and pageNumber 2; pageno 3 of 3 appends the disclaimer row, sets
                // loadMore false and sets pageNumber 4.
                val totalPages = if (it.data?.pagesummary?.totalpages != null) it.data?.pagesummary?.totalpages else 1
                val pageNo = if (it.data?.pagesummary?.pageno != null) it.data?.pagesummary?.pageno else 1
                // The disclaimer row is added to the response list before it reaches the adapter,
                // so it comes after the last page's records.
                if (pageNo == totalPages) {
                    // Last page: append an end-of-list row
                    it.data!!.searchresult.add(
                      SearchResultModel( isDisclaimerView = true
                      )
                    )
                }
                // reload clears the adapter before page 1 is requested, and loadMore does not
                // clear it.
                it.data?.let { it1 -> adapter.addData(it1.searchresult) }

                loadMore = (pageNo!! < totalPages!!)
                pageNumber = pageNo + 1

            }
            is DataResponse.Loading -> {
                // The full-screen loading state is used only for the first page; later pages rely
                // on the loading row that adapter.setLoading adds.
                if (pageNumber == 1) {
                    binding.fetchState = 0
                }
            }
            is DataResponse.Error -> {
                // The error type is set on the binding, and then fetchState 2 switches the layout
                // into its error state.
                binding.errorType = "error";
                binding.fetchState = 2
                showError()
            }
            is DataResponse.NoInternet -> {
                binding.fetchState = 2
                showNoInternet()
            }
        }
    }

    private fun hideNoInternet() {
        binding.llNoInternet.root.visibility = View.GONE
    }

    /**
     * Hides the list, swipe container and progress bar, and sets the panel's retry action to
     * reload from page 1.
     */
    private fun showError() {
        binding.llNoInternet.setErrorType("error")
        binding.llNoInternet.setErrorDescMessage(getString(R.string.error_oops_we_are_sorry_for_this))
        binding.noRecommendation.root.visibility = View.GONE
        binding.recyclerVIew.visibility = View.GONE
        binding.swipeRefresh.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.llNoInternet.setRetryClickListener {
            reload()
        }

    }

    /**
     * Same as showError, but it also makes the panel visible and sets retry through an
     * OnRetryPageRefreshListener.
     */
    private fun showNoInternet() {
        binding.llNoInternet.setErrorType("error")
        binding.llNoInternet.root.visibility = View.VISIBLE
        binding.noRecommendation.root.visibility = View.GONE
        binding.recyclerVIew.visibility = View.GONE
        binding.swipeRefresh.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.llNoInternet.setRetryClickListener(object : OnRetryPageRefreshListener {
            override fun onRetryClick(view: View) {
                reload()
            }
        })

    }

    /**
     * Runs when watchlistActionLiveData emits. action 0 means the company was removed, 1 means it
     * was added, and any other value shows a generic error. model.position must hold an Int or the
     * cast throws. The adapter row's watchlist status is updated before the action is checked.
     */
    private fun watchListUpdate(item: Any, action: Int) {
        val model = item as SearchResultModel
        val position = model.position as Int
        adapter.watchListStatusUpdate(position)
        when (action) {
            0 -> {
                (mContext as BaseActivity).showSnackBar(
                    model.companyName + " " + getString(R.string.has_been_successfully_deleted_from_watchlist)
                )
                // The filter list is kept in step only when it is already non-empty and the
                // company id is present. Removing the id keeps the company out of later
                // watchlist-filtered requests. The cast requires the list to be an ArrayList.
                if(!CorporateActionsFilter.dFilterValues.isNullOrEmpty() && model?.companyId != null) {
                    val id = model.companyId?.toInt() ?: 0
                    if (CorporateActionsFilter.dFilterValues.contains(id)) {
                        (CorporateActionsFilter.dFilterValues as ArrayList<Int>).remove(id)
                    }
                }
            }
            1 -> {
                (mContext as BaseActivity).showSnackBar(
                    model.companyName + " " + getString(R.string.has_been_successfully_added_to_watchlist)
                )
                // Adds the id only when it is missing, so the filter list never gets a duplicate.
                if(!CorporateActionsFilter.dFilterValues.isNullOrEmpty() && model?.companyId != null) {
                    val id = model.companyId?.toInt() ?: 0
                    if (!CorporateActionsFilter.dFilterValues.contains(id)) {
                        (CorporateActionsFilter.dFilterValues as ArrayList<Int>).add(id)
                    }
                }
            }
            else -> {
                (mContext as BaseActivity).showSnackBar(
                    mContext.getString(R.string.someting_went_wrong)
                )
            }
        }
    }

    /**
     * Does nothing when the section has no defaultUrl. It clears the list, scrolls to the top and
     * shows progress before sending the request. The first page number comes from the section
     * item, not from the pageNumber field.
     */
    private fun reload() {
        if (!sectionItem?.defaultUrl.isNullOrEmpty()) {
            binding.noRecommendation.root.visibility = View.GONE
            pageNumber = 1
            binding.recyclerVIew.smoothScrollToPosition(0)
            adapter.clearData()
            binding.progressBar.visibility = View.VISIBLE
            binding.executePendingBindings()
            hideNoInternet()
            val model = CARequestModel(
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
            caVM.getData(sectionItem?.defaultUrl!!, model)
        }
    }

    /**
     * Acts only while loadMore is true. It requests pageNumber, which updateUI set to one past the
     * last page received, using the same filter values that reload uses.
     */
    override fun loadMore() {

        if (loadMore) {
          if (!sectionItem?.defaultUrl.isNullOrEmpty()) {
              loadMore = false
              adapter.setLoading()
              val model = CARequestModel(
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
              caVM.getData(sectionItem?.defaultUrl!!, model)
          }
        }
    }

    /**
     * Logs the sign-in prompt shown to a logged-out user who taps the watchlist action, with the
     * journey-start properties taken from the given model.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val eventOrGA4Model = GaModel(
            "ET Login", "Sign in", "Corporate Actions", null, null,
            null, FirebaseAnalyticsManager.getInstance()
                .getLoginJourneyStartProperties(loginFlowGa4Model)
        )
        AnalyticsTracker.getInstance().trackEvent(eventOrGA4Model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * If the user is logged in, the view model handles the action, and the result comes back to
     * watchListUpdate through watchlistActionLiveData. Otherwise the same login-flow model goes to
     * analytics and into the intent extras. The login screen opens only when mContext is a
     * BaseActivity, and its result goes to that activity, not to this fragment.
     */
    override fun onAddClick(item: Any, action: Int, position: Int) {
        val model = item as SearchResultModel
        if (Utils.isUserLoggedIn()) {
            caVM.handleWatchlistAction(model, position)
        }
        else {
            val loginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model("corporate_action",
              "corporate_item", "corporate_action", "corporate_action",
              "corporate_action", "corporate_action", "corporate_action")
            sendAnalyticsForClick(loginFlowGa4Model)
            val intent = Intent(mContext, LoginActivity::class.java)
            intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginFlowGa4Model)
            intent.putExtra("LABEL_LOGIN_POSITION", "corporate_item")
            if (mContext is BaseActivity) {
                (mContext as BaseActivity).startActivityForResult(intent, 9001)
            }
        }
    }

    override fun onItemClick(item: Any, position: Int) {

    }

    /**
     * The clicked row's tag must hold a SearchResultModel. The company detail screen gets the same
     * section item and navigation control as this fragment.
     */
    override fun onClick(view: View?) {
        view?.let {
            val model = view.tag as SearchResultModel
            val fragment = NewCompanyDetailFragment()
            fragment.sectionItem = sectionItem
            fragment.setNavigationControl(mNavigationControl);
            fragment.setCompanyId(model.companyId.toString(), model.companyName);
            fragment.setCompanyType(model.companyType)
            (mContext as BaseActivity).changeFragment(fragment)
        }
    }

    /**
     * These are field initializers, so they are created when the fragment is constructed, before
     * onCreateView registers them.
     */
    private val observer = Observer<DataResponse<CAModels>> { updateUI(it) }
    private val watchListObserver = Observer<Triple<SearchResultModel, Int, Int>> {
        // The Triple's second value is the action passed to watchListUpdate; the third value is
        // not used here.
        watchListUpdate(it.first, (it.second as Number).toInt())
    }

    /**
     * Passes the call to the adapter, so the adapter must already exist, which means onCreateView
     * has run with a section item.
     */
    fun retainItemState() {
      adapter.retainItemState()
    }

    /**
     * Registered during construction, because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
            } else {
            }
        } else {
        }
    }

    /**
     * Does nothing; swipe refresh goes through the listener set in onCreateView.
     */
    override fun onRefresh() {

    }

}
