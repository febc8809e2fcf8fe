/*
 * Shows a paged list of holding increases and decreases for one investor, loaded through a view
 * model and appended as the user scrolls. onCreate reads the investor id, investor type and
 * endpoint from the arguments. onCreateView builds the view once and starts the first fetch, and
 * onViewCreated attaches the paginator and the LiveData observer. fetchPage derives the next
 * request from pageSummary, and the observer fills the adapter and stores the new pageSummary.
 * Retry and the first load both reset pageSummary to null, which restarts the list at page 1.
 */
package com.et.reader.sharkPortfolio.views

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.screener.view.WrapContentLinearLayoutManager
import com.et.reader.sharkPortfolio.data.models.PageSummaryInfo
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.base.DataResponse
import com.et.reader.activities.databinding.FragmentSpOverviewHoldingsIncreaseBinding
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter
import com.et.reader.sharkPortfolio.data.models.InvestorOverviewType
import com.et.reader.sharkPortfolio.viewmodels.SPOvHoldingsDataVM as HoldingsChangeViewModel
import unnamed.ImeViewHelper
import unnamed.OverviewScrollListener
import unnamed.MBPeriodicListener
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.company.helper.Interfaces
import unnamed.ScrollDispatchListener
import unnamed.Utils2

class IncreaseDecreaseFragment : BaseFragment(), MBPeriodicListener {
    lateinit var viewModel: HoldingsChangeViewModel
    lateinit var binding: FragmentSpOverviewHoldingsIncreaseBinding
    private var sharkId: Long = 0
    /**
     * Default is "INDIVIDUAL". onCreate overwrites it with the "investor_type" argument when one
     * is given.
     */
    private var investorType = "Individual".uppercase()
    /**
     * Null means no page is loaded yet. fetchPage asks for page 1 then, and otherwise asks for the
     * stored pageNo plus one.
     */
    var pageSummary: PageSummaryInfo? = null
    private var paginator: ImeViewHelper? = null
    private var scrollListener: ScrollDispatchListener? = null
    /**
     * Shared with impression tracking across every page, so it lives as long as the fragment
     * instance, not the view.
     */
    private val seenItems = mutableSetOf<Any>()
    val adapter by lazy { InvestorSeeMoreDataAdapter(InvestorOverviewType.IncreaseDecrease) }
    var isLoaded = false
    /**
     * Endpoint handed to the view model on each fetch. It is empty when the argument is missing.
     */
    var url = ""

    override fun isSectionAdEligible(): Boolean {
        return false
    }

    override fun onRefresh() {}
    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sharkId = it.getLong("key_shark_id", 0L)
            investorType = it.getString("investor_type", "Individual".uppercase())
            url = it.getString("key_url", "") ?: ""
            it.getParcelable<Parcelable>("key_filter")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is built only once and reused when the fragment returns from the back stack, so
        // loaded rows and pageSummary survive. The lines after this block run on every call.
        if(fragmentView == null) {
            binding = FragmentSpOverviewHoldingsIncreaseBinding.inflate(inflater, container, false)
            // Scoped to the fragment rather than the view, so the LiveData and its last value
            // outlive view recreation.
            viewModel = ViewModelProvider(this).get(HoldingsChangeViewModel::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.investorListview.layoutManager =
                WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.investorListview.addOnScrollListener(
                (binding.investorListview.layoutManager as LinearLayoutManager).let { OverviewScrollListener(it, this) }
            )
            binding.adapter = adapter
            binding.investorListview.scrollToPosition(INITIAL_VALUE)
            // clearData reads the size before clearing so the removal notice covers every old row.
            adapter.clearData()
            pageSummary = null
            // pageSummary was just cleared, so this requests page 1 with size 10 and a third
            // argument of true.
            fetchPage()
            fragmentView = binding.root
        }
        // viewLifecycleOwner changes each time a view is created, so the binding is pointed at the
        // current one even when the cached view is reused.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRetryClickListener(bindingListener)
        binding.executePendingBindings()
        return fragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The paginator and the extra scroll listener go with the view. Because paginator becomes
        // null, onViewCreated builds fresh ones next time.
        paginator?.release()
        paginator = null
        scrollListener?.let { binding.investorListview.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (paginator == null) {
            // fetchPage is the paginator's load callback, so further pages go through the same
            // request building.
            paginator = ImeViewHelper(::fetchPage) { }
            scrollListener = ScrollDispatchListener(this, 4).also {
                binding.investorListview.addOnScrollListener(it)
            }
        }
        // Skips registering when an observer is already active, so one response is not handled
        // twice.
        if (viewModel.ovHoldingsLiveData.hasActiveObservers()) {
            return
        }
        viewModel.ovHoldingsLiveData.observe(viewLifecycleOwner, summaryObserver)
    }

    /**
     * For example, after page 2 of size 10 has loaded, the next request is pageNo 3 with pageSize
     * 10. The last argument is true only for the first page.
     */
    fun fetchPage() {
        val requestBody = SpRequestBody(
            primeFlag = if (com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSHKP")) 1 else 0,
            pageNo = (pageSummary?.pageNo ?: 0) + 1,
            pageSize = pageSummary?.pageSize ?: 10,
            sharkId = sharkId,
            tradType = "All",
            investorType = investorType
        )
        viewModel.getOverviewHoldingsInfo(url, requestBody, pageSummary == null)
    }

    private val summaryObserver: Observer<DataResponse<InvestorLoadMoreResponse>> =
        Observer { summaryData ->
            summaryData?.let { resource ->
                when (resource) {
                    is DataResponse.Success -> {
                        // Page 1 replaces the rows; any later page is appended. Both branches
                        // expect the success payload to carry stockIncreaseList.
                        if (resource.data?.dataInfo?.stockIncreaseDataInfo?.pageSummaryInfo?.pageNo == 1) {
                            adapter.clearData()
                            this.adapter.addData(resource.data?.dataInfo?.stockIncreaseDataInfo?.stockIncreaseList!!, true)
                        } else {
                            this.adapter.addData(resource.data?.dataInfo?.stockIncreaseDataInfo?.stockIncreaseList!!)
                        }

                        // The summary is stored even when it is null, and a null summary makes the
                        // next fetch start again at page 1.
                        resource.data?.dataInfo?.stockIncreaseDataInfo?.pageSummaryInfo.let {
                            pageSummary = it
                        }
                        // Passes the page number, the total record count and whether this page
                        // brought any rows.
                        paginator?.onPageLoaded(
                            pageSummary?.pageNo ?: 0, pageSummary?.totalRecords ?: 0,
                            resource.data?.dataInfo?.stockIncreaseDataInfo?.stockIncreaseList!!.isNotEmpty()
                        )
                        // Rounds the page count up. For example, totalItems 30 with pageSize 10 gives
                        // 3, so pages 1 and 2 report more pages and page 3 does not.
                        paginator?.setHasMorePages(
                            (pageSummary?.pageNo ?: 0) < (((pageSummary?.totalRecords
                                ?: 0) + (pageSummary?.pageSize ?: 10) - 1) / (pageSummary?.pageSize ?: 10))
                        )
                        paginator?.onLoadComplete()
                        // Posting waits until the RecyclerView has taken the new rows, so
                        // impression tracking can see them.
                        binding.investorListview.post {
                            Utils2.addImpressionTracking(
                                getString(R.string.ga_screen_name_shark_portfolio),
                                requireContext(),
                                seenItems,
                                resource.data?.dataInfo?.stockIncreaseDataInfo?.stockIncreaseList,
                                binding.investorListview,
                                position = null,
                                ""
                            )
                        }

                    }

                    is DataResponse.Error -> {
                        // An error only rebinds the retry listener. The rows already shown stay.
                        binding.setRetryClickListener(bindingListener)
                        binding.executePendingBindings()
                    }


                    else -> {
                        binding.setRetryClickListener(bindingListener)
                        binding.executePendingBindings()
                    }
                }
            }
        }

    /**
     * Clears the rows and pageSummary, then fetches again, so a retry always restarts at page 1.
     */
    private val bindingListener = object : Interfaces.OnRetryClickListener {
        override fun onRetryClick(view: View) {
        adapter.clearData()
        this@IncreaseDecreaseFragment.adapter.clearData()
        pageSummary = null
        fetchPage()
        }
    }

    /**
     * Nested scrolling is enabled on the next frame, after the current scroll dispatch has
     * finished.
     */
    override fun onLoadMore() {
        binding.investorListview.post {
            binding.investorListview.isNestedScrollingEnabled = true
        }

    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
