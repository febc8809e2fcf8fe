/*
 * Shows a company's financials as one vertical list of sections, built from the company overview
 * held in a view model shared with the parent fragment. fetchData requests profit-and-loss data;
 * its first emission builds the list with a header ad and the P&L view, and each later load-more
 * page fetches one more section. While a fetch runs, a loading row sits at the end of
 * adapterParamsArrayList and is dropped when the data arrives. The list and the adapter share that
 * one row list, so every add or remove must be followed by an adapter notify call. Snapping to a
 * section tells that section's table to redraw.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyFinancialsBinding
import com.et.reader.company.helper.InsightsTopic
import com.et.reader.company.model.BalanceSheetModel
import com.et.reader.company.model.CashFlowModel
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.model.ProfitLossModel
import com.et.reader.company.model.RatioModel
import com.et.reader.company.view.itemview.BalanceSheetItemView
import com.et.reader.company.view.itemview.CashFlowItemView
import com.et.reader.company.view.itemview.MngAndDItemView
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.ProfitLossItemView
import com.et.reader.company.view.itemview.RatioItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.et.reader.views.item.LoadMoreView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces.MultiListLoadMoreListner
import java.util.ArrayList

class FinancialsFragment: CompanyBaseChildFragment<FragmentCompanyFinancialsBinding>(), OnSnapPositionChangeListener {

    /**
     * Created on the first populateView call; its populatedView is the widget placed into
     * llContainer.
     */
    private var multiItemRecycleView: MultiItemRecycleView? = null
    /**
     * Null until the first populateView call, which decides from that whether to build the list or
     * only refresh it.
     */
    private var adapter: MultiItemRowAdapter? = null
    private lateinit var financialsViewModel: FinancialsViewModel
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Ordered rows of the list; an index here is the adapter position and the snap position.
     */
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null

    private fun addTopAdAdapterParam() {
        // The header text joins type and name with a space, so type "A" and name "B" give "A B".
        val companyName = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyName
        val companyType = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyType
        val sectionHeader = "$companyType $companyName"
        val topAdItemView = TopAdItemView(mContext, sectionHeader)
        val rootFeedManager = RootFeedManager.getInstance()
        val companyAdItems = rootFeedManager.companyAds
        val defaultHeaderAd = rootFeedManager.defaultHeaderAd
        // Falls back to the default header ad only when companyAds itself is null; a companyAds
        // whose headerAd is null keeps that null.
        var headerAd = if(companyAdItems != null) companyAdItems.headerAd else defaultHeaderAd

        val topAdAdapterParam = AdapterParam(headerAd, topAdItemView)
        topAdAdapterParam.setNumOfColumn(1)
        // No notify here, because populateView notifies the adapter or builds a new one after
        // prepareAdapterParams has filled the list.
        adapterParamsArrayList?.add(topAdAdapterParam)
    }

    private fun addMrecAdAdapterParam() {
        val companyName = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyName
        val companyType = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyType
        val sectionHeader = "$companyType $companyName"
        val topAdItemView = MrecAdItemView(mContext, sectionHeader)
        val rootFeedManager = RootFeedManager.getInstance()
        val companyAdItems = rootFeedManager.companyAds
        // With no companyAds the row is still appended, carrying a null ad.
        val mrecAd = companyAdItems?.mrecAd
        val topAdAdapterParam = AdapterParam(mrecAd, topAdItemView)
        topAdAdapterParam.setNumOfColumn(1)
        adapterParamsArrayList?.add(topAdAdapterParam)
        adapter?.notifyItemHasInserted(adapterParamsArrayList?.size!!)
    }

    /**
     * Wires the P&L view to both view models, the P&L insights and the fragment's view lifecycle,
     * so its observers stop when the view is destroyed.
     */
    private fun addProfitLossItem() {
        val insightsListOverview = companyDetailViewModel?.getInsightsListForTopic(InsightsTopic.FINANCIALS_PL.key)

        val profitLossItemView = ProfitLossItemView(mContext)
        profitLossItemView.companyDetailViewModel = companyDetailViewModel
        profitLossItemView.insightsList = insightsListOverview
        profitLossItemView.viewModel = financialsViewModel
        profitLossItemView.lifecycleOwner = viewLifecycleOwner
        val adapterParamPL = AdapterParam(null, profitLossItemView)
        adapterParamPL.setNumOfColumn(1)
        adapterParamsArrayList?.add(adapterParamPL)
    }

    /**
     * Called once the balance sheet data has emitted; each section view below is wired the same
     * way, with its own insights topic.
     */
    private fun addBalanceSheetItemView() {
        val insightsListOverview = companyDetailViewModel?.getInsightsListForTopic(InsightsTopic.BALANCE_SHEET.key)

        val balanceSheetItemView = BalanceSheetItemView(mContext)
        balanceSheetItemView.companyDetailViewModel = companyDetailViewModel
        balanceSheetItemView.insightsList = insightsListOverview
        balanceSheetItemView.viewModel = financialsViewModel
        balanceSheetItemView.lifecycleOwner = viewLifecycleOwner
        val adapterParamOverview = AdapterParam(null, balanceSheetItemView)
        adapterParamOverview.setNumOfColumn(1)
        adapterParamsArrayList?.add(adapterParamOverview)
        // Unlike the first two rows, sections appended after the list exists must notify the
        // adapter themselves.
        adapter?.notifyItemHasInserted(adapterParamsArrayList?.size!!)
    }

    private fun addCashFlowItemView() {
        val insightsListOverview = companyDetailViewModel?.getInsightsListForTopic(InsightsTopic.FINANCIALS_CFS.key)
        val cashFlowItemView = CashFlowItemView(mContext)
        cashFlowItemView.companyDetailViewModel = companyDetailViewModel
        cashFlowItemView.insightsList = insightsListOverview
        cashFlowItemView.viewModel = financialsViewModel
        cashFlowItemView.lifecycleOwner = viewLifecycleOwner
        val adapterParamOverview = AdapterParam(null, cashFlowItemView)
        adapterParamOverview.setNumOfColumn(1)
        adapterParamsArrayList?.add(adapterParamOverview)
        adapter?.notifyItemHasInserted(adapterParamsArrayList?.size!!)
    }

    private fun addRatioItemView() {
        val insightsListOverview = companyDetailViewModel?.getInsightsListForTopic(InsightsTopic.RATIOS.key)
        val ratioItemView = RatioItemView(mContext)
        ratioItemView.companyDetailViewModel = companyDetailViewModel
        ratioItemView.insightsList = insightsListOverview
        ratioItemView.viewModel = financialsViewModel
        ratioItemView.lifecycleOwner = viewLifecycleOwner
        val adapterParamOverview = AdapterParam(null, ratioItemView)
        adapterParamOverview.setNumOfColumn(1)
        adapterParamsArrayList?.add(adapterParamOverview)
        adapter?.notifyItemHasInserted(adapterParamsArrayList?.size!!)
    }
    /**
     * Management discussion needs no insights list; after it, the MREC ad row is appended, so both
     * branches of handleMngAndDSection end with that ad.
     */
    private fun addMngAndD() {
        val mngAndDItemView = MngAndDItemView(mContext)
        mngAndDItemView.viewModel = financialsViewModel
        mngAndDItemView.lifecycleOwner = viewLifecycleOwner
        val mAndDAdapterParam = AdapterParam(null, mngAndDItemView)
        mAndDAdapterParam.setNumOfColumn(1)
        adapterParamsArrayList?.add(mAndDAdapterParam)
        adapter?.notifyItemHasInserted(adapterParamsArrayList?.size!!)
        addMrecAdAdapterParam()
    }
    private fun addLoadMoreAdapterParam() {
        val loadMoreView = LoadMoreView(mContext)
        // The localized "loading" text is the row's data. The row must stay last until its fetch
        // returns, because removeLoadMoreAdapterParam drops whatever row is last.
        val mAndDAdapterParam = AdapterParam(mContext.resources.getString(R.string.Loading_more_content), loadMoreView)
        mAndDAdapterParam.setNumOfColumn(1)
        adapterParamsArrayList?.add(mAndDAdapterParam)
        // Triggers a full redraw rather than a single-item insert.
        adapter?.notifyDatahasChanged()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment so the overview loaded there is shared; this fragment must
        // be nested, or parentFragment!! throws.
        companyDetailViewModel = ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)
        // Scoped to this fragment, so the section data lives only as long as the tab.
        financialsViewModel = ViewModelProvider(this).get(FinancialsViewModel::class.java)
        fetchData()
    }

    private fun fetchData() {
        // fetchStatus drives the layout: 0 while loading, 1 when content is shown, 2 on the error
        // view.
        dataBinding.fetchStatus = 0
        val companyId = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId

        // With no company id yet, nothing is fetched and the error view with its retry button is
        // shown.
        if(!companyId.isNullOrEmpty()) {
            // The company id replaces the literal <companyId> placeholder in the configured URL.
            val url = RootFeedManager.getInstance().getNewCompanyFinancialPLUrl().replace("<companyId>", companyId)
            financialsViewModel.fetchProfitLossData(url)
            financialsViewModel.profitLossData.observe(viewLifecycleOwner, object:
                Observer<ProfitLossModel?> {
                // Runs on the first emission whatever its value, null included, and then
                // unregisters itself so one fetch builds the list only once.
                override fun onChanged(profitLossModel: ProfitLossModel?) {
                    dataBinding.fetchStatus = 1
                    populateView()
                    financialsViewModel.profitLossData.removeObserver(this)
                }
            })
        } else {
            showErrorView()
        }
    }

    /**
     * Always rebuilds the rows from scratch (top ad, P&L), so a refresh drops sections loaded by
     * earlier pages.
     */
    private fun populateView() {
        prepareAdapterParams()

        val adapter = this.adapter
        if(adapter == null) {
            initMultiListAdapter()
        } else {
            // An existing adapter gets the new list object, because prepareAdapterParams replaced
            // the old one.
            adapter.adapterParams = adapterParamsArrayList
            adapter.notifyDatahasChanged()
        }

        dataBinding.llContainer.removeAllViews()
        var parentView: ViewGroup? = null
        // An Android view can have only one parent, so the list widget is detached from its
        // current LinearLayout before it is added to llContainer again.
        if(multiItemRecycleView?.populatedView?.parent != null) {
            parentView = multiItemRecycleView?.populatedView?.parent as LinearLayout
        }
        parentView?.removeAllViews()
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }

    /**
     * Only the first two rows are built here; every other section is appended by the load-more
     * pages.
     */
    private fun prepareAdapterParams() {
        adapterParamsArrayList = ArrayList()
        addTopAdAdapterParam()
        addProfitLossItem()
    }

    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        // Pull-to-refresh is off; new data arrives only through load-more paging and retry.
        multiItemRecycleView?.isPullRefrshEnabled(false)
        multiItemRecycleView?.setOnLoadMoreListner(getOnLoadMoreListener())
        val pagerSnapHelper = PagerSnapHelper()
        // The PagerSnapHelper makes scrolling settle on whole rows, and the listener reports each
        // new snapped position to onSnapPositionChange on this fragment.
        val pullScrollListener = SnapOnScrollListener(pagerSnapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, this)
        multiItemRecycleView?.getListView()?.addOnScrollListener(pullScrollListener)
        adapter = MultiItemRowAdapter()
        // The adapter holds the same list object the fragment edits, so later add and remove calls
        // only need a notify.
        adapter?.adapterParams = adapterParamsArrayList
        multiItemRecycleView?.setAdapter(adapter)

        dataBinding.llContainer.removeAllViews()
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }

    private fun getOnLoadMoreListener(): MultiListLoadMoreListner {
        return object : MultiListLoadMoreListner {
            /**
             * Page numbers beyond 6 do nothing, and no page loads while the overview has no
             * company id.
             */
            override fun loadMoreData(pageNumberToBeLoaded: Int) {
                val companyId = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
                if(!companyId.isNullOrEmpty()) {
                    when (pageNumberToBeLoaded) {
                        // Each further page loads the next financial section, then the disclaimer
                        2 -> {
                            handleBalanceSection()
                        }
                        3 -> {
                            handleCashFlowSection()
                        }
                        4 -> {
                            handleRatioSection()
                        }
                        5 -> {
                            handleMngAndDSection()
                        }
                        6 -> {
                            // The disclaimer is appended by the shared base helper with no fetch
                            // and no loading row.
                            addDisclaimerView(adapterParamsArrayList, adapter)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun showErrorView() {
        dataBinding.fetchStatus = 2
        // Retry goes through onRetryClicked, which reruns fetchData.
        dataBinding.retryClickListener = onRetryClickListener()
        // errorType 1 marks a missing connection and errorType 2 any other failure; each sets its
        // own message and description.
        if(!Utils.hasInternetAccess(mContext)) {
            dataBinding.errorType = 1
            dataBinding.llNoInternet.errorMessage.text = mContext.getString(R.string.No_internet_connection)
            dataBinding.llNoInternet.errorDescription.text = mContext.getString(R.string.No_internet_connection_description)
        } else {
            dataBinding.errorType = 2
            dataBinding.llNoInternet.errorMessage.text = mContext.getString(R.string.Oops_Something_went_wrong)
            dataBinding.llNoInternet.errorDescription.text = mContext.getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    private fun handleMngAndDSection() {
        // The value held in companyType is the MDA flag; only the exact string "1" loads the
        // section, while null or any other value shows just the MREC ad.
        val companyType = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.mdaFlag
        if ("1" == companyType) {
            addLoadMoreAdapterParam()
            val companyId = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
            // The null assertion depends on the id check made in the load-more listener before
            // this page runs.
            val url = RootFeedManager.getInstance().getNewCompanyFinancialMdaDataUrl().replace("<companyId>", companyId!!)
            financialsViewModel.fetchManagementAndDecision(url)
            financialsViewModel.mgnAndD.observe(viewLifecycleOwner, object : Observer<MngAndDataModel?> {
                override fun onChanged(ratioModel: MngAndDataModel?) {
                    // The loading row is removed before the section is added, so the section takes
                    // the position the loading row had.
                    removeLoadMoreAdapterParam()
                    addMngAndD()
                    financialsViewModel.mgnAndD.removeObserver(this)
                }
            })
        } else {
            // only show ad
            addMrecAdAdapterParam()
        }
    }

    /**
     * Page 4 follows the same pattern as the other sections: append the loading row, start the
     * fetch, then on the first emission swap the loading row for the section view and stop
     * observing.
     */
    private fun handleRatioSection() {
        addLoadMoreAdapterParam()
        val companyId = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
        val url = RootFeedManager.getInstance().getNewCompanyFinancialRatioUrl().replace("<companyId>", companyId!!)
        financialsViewModel.fetchRatio(url)
        financialsViewModel.ratioData.observe(viewLifecycleOwner, object: Observer<RatioModel?> {
            override fun onChanged(ratioModel: RatioModel?) {
                removeLoadMoreAdapterParam()
                addRatioItemView()
                financialsViewModel.ratioData.removeObserver(this)
            }
        })
    }

    /**
     * Page 3: cash flow, handled with the same loading-row swap.
     */
    private fun handleCashFlowSection() {
        addLoadMoreAdapterParam()
        val companyId = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
        val url = RootFeedManager.getInstance().getNewCompanyFinancialCashFlowUrl().replace("<companyId>", companyId!!)
        financialsViewModel.fetchCashFlow(url)
        financialsViewModel.cashFlowData.observe(viewLifecycleOwner, object: Observer<CashFlowModel?> {
            override fun onChanged(cashFlowModel: CashFlowModel?) {
                removeLoadMoreAdapterParam()
                addCashFlowItemView()
                financialsViewModel.cashFlowData.removeObserver(this)
            }
        })
    }

    /**
     * Page 2: balance sheet, the first section loaded on demand.
     */
    private fun handleBalanceSection() {
        addLoadMoreAdapterParam()
        val companyId = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyId
        val url = RootFeedManager.getInstance().getNewCompanyFinancialBalanceSheetUrl().replace("<companyId>", companyId!!)
        financialsViewModel.fetchBalanceSheet(url)
        financialsViewModel.balanceSheetData.observe(viewLifecycleOwner, object: Observer<BalanceSheetModel?> {
            override fun onChanged(balanceSheetModel: BalanceSheetModel?) {
                removeLoadMoreAdapterParam()
                addBalanceSheetItemView()
                financialsViewModel.balanceSheetData.removeObserver(this)
            }
        })
    }

    /**
     * Assumes the last row is the loading row. With three rows, index 2 is removed, the size
     * becomes 2, and position 2 is reported as removed, which matches the removed row.
     */
    private fun removeLoadMoreAdapterParam() {
        adapterParamsArrayList?.removeAt(adapterParamsArrayList?.size!!.minus(1))
        adapter?.notifyItemRemoved(adapterParamsArrayList?.size!!)
        // Also clears the list widget's own footer loader, which is separate from the loading row.
        multiItemRecycleView?.removeFooterLoader()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_financials
    }

    override fun onRetryClicked() {
        fetchData()
    }

    /**
     * A company refresh from the parent runs the same path as retry, restarting from the first
     * page.
     */
    override fun refreshCompanyData() {
        onRetryClicked()
    }

    override fun onSwipeLeft() {

    }

    override fun onSwipeRight() {

    }

    /**
     * Only table-based sections react; ad, loading, management discussion and disclaimer rows are
     * ignored.
     */
    override fun onSnapPositionChange(position: Int) {
        val adapter: AdapterParam? = adapterParamsArrayList?.get(position)
        val adapterView = adapter?.viewClassName
        if (adapterView is ProfitLossItemView) {
            // The P&L binding is used without null checks, while the other three sections guard
            // each step with safe calls.
            adapterView.binding.tableContainer.adapter?.notifyDataSetChanged()
        } else if (adapterView is BalanceSheetItemView) {
            adapterView.binding?.tableContainer?.adapter?.notifyDataSetChanged()
        } else if (adapterView is CashFlowItemView) {
            adapterView.binding?.tableContainer?.adapter?.notifyDataSetChanged()
        } else if (adapterView is RatioItemView) {
            adapterView.binding?.tableContainer?.adapter?.notifyDataSetChanged()
        }
    }

}
