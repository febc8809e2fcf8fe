package com.et.reader.company.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyOverviewBinding
import com.et.reader.company.helper.InsightsTopic
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.Insights
import com.et.reader.company.model.MFModel
import com.et.reader.company.model.OverviewFTPModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.model.OverviewNewsModel
import com.et.reader.company.model.OverviewSCAModel
import com.et.reader.company.model.StockAnalysisModel
import com.et.reader.company.view.itemview.BaseCompanyDetailItemView
import com.et.reader.company.view.itemview.CardMrecItemView
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.OverviewAboutUsItemView
import com.et.reader.company.view.itemview.OverviewAnalystItemView
import com.et.reader.company.view.itemview.OverviewCorporateActionItemView
import com.et.reader.company.view.itemview.OverviewFinancialItemView
import com.et.reader.company.view.itemview.OverviewHeaderItemView
import com.et.reader.company.view.itemview.OverviewInsightsItemView
import com.et.reader.company.view.itemview.OverviewKeyMetricsItemView
import com.et.reader.company.view.itemview.OverviewMFItemView
import com.et.reader.company.view.itemview.OverviewNewsItemView
import com.et.reader.company.view.itemview.OverviewPeersItemView
import com.et.reader.company.view.itemview.OverviewReturnsItemView
import com.et.reader.company.view.itemview.OverviewSHItemView
import com.et.reader.company.view.itemview.OverviewStockAnalysisItemView
import com.et.reader.company.view.itemview.OverviewTechnicalItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.OverviewViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.UIChangeReportManager
import com.et.reader.models.AdFeedItems
import com.et.reader.models.NavigationControl
import com.et.reader.util.Utils
import com.et.reader.views.item.LoadMoreView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces

/**
 * Fragment that renders a company's overview as one scrolling multi-row list. The first rows are
 * built when company data first arrives. Later sections are fetched and appended as the list asks
 * for more pages. Pull-to-refresh asks the parent fragment to reload, which re-renders through
 * populateView.
 */
@StabilityInferred(parameters = 0)
class OverviewFragment: CompanyBaseChildFragment<FragmentCompanyOverviewBinding>(), Interfaces.OnNewExchangeChangeListener{

    /**
     * Ordered rows of the list, each pairing a data object with the item view that draws it. It
     * stays null until prepareAdapterParams first runs. Section handlers then append to and remove
     * from its end.
     */
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null
    /**
     * Null until initMultiListAdapter runs; populateView uses this to choose between building the
     * list and updating it.
     */
    private var adapter: MultiItemRowAdapter? = null
    private var multiItemRecycleView: MultiItemRecycleView? = null
    /**
     * Set by onManualRefresh and read in the next populateView, which refreshes the stock analysis
     * and card ad rows and then clears it.
     */
    private var manualRefresh: Boolean = false
    /**
     * Scoped to the parent fragment, so the company data and selected exchange are shared with it;
     * set in onViewCreated, and any read before that throws.
     */
    private lateinit var companyDetailViewModel: CompanyDetailViewModel
    private lateinit var overviewViewModel: OverviewViewModel

    /**
     * Handed to the header and section item views when their rows are created, so it must be
     * assigned before those rows are built to reach them.
     */
    var onViewMoreClickListener: Interfaces.OnViewMoreClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_overview
    }

    override fun onRetryClicked() {

    }

    /**
     * overviewViewModel is scoped to this fragment and companyDetailViewModel to the parent. The
     * !! throws if this fragment has no parent fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overviewViewModel = ViewModelProvider(this).get(OverviewViewModel::class.java)
        companyDetailViewModel =
            ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)

        // Each non-null company-detail emission, while the view lifecycle is active, re-renders
        // the whole list.
        companyDetailViewModel.companyDetailLiveData?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { if (it != null) populateView(it) })
    }

    /**
     * Registered on the header item view, which calls it when the exchange changes. The index is
     * stored before re-rendering, so populateView reports 0 as "nse" and any other index as "bse".
     * Nothing is drawn if no company data has arrived yet.
     */
    override fun onExchangeChange(index: Int) {
        companyDetailViewModel.selectedExchangeId = index
        val overViewModel: OverviewModel = companyDetailViewModel.companyDetailLiveData?.value ?: return
        populateView(overViewModel)
    }

    /**
     * The getter builds a new listener on every read; initMultiListAdapter reads it once.
     */
    private val pullToRefreshListener: MultiListInterfaces.OnPullToRefreshListener get() = MultiListInterfaces.OnPullToRefreshListener { onManualRefresh() }

    /**
     * Maps the page number requested by the list to the section appended next. Page 2 is news, 3
     * stock analysis, 4 financials/technicals/peers, 5 mutual funds, 6 shareholding/corporate
     * actions/about, 7 the disclaimer. Any other number does nothing.
     */
    private val onLoadMoreListener: MultiListInterfaces.MultiListLoadMoreListner
        get() = object : MultiListInterfaces.MultiListLoadMoreListner {
            override fun loadMoreData(pageNumberToBeLoaded: Int) {
                // All three values are read from the current state of the shared view model at the
                // time the page is requested, not when the listener was created.
                val companyId: String? = companyDetailViewModel.companyDetailLiveData?.value?.companyId
                val exchangeId: String? = companyDetailViewModel.selectedNseBseModel?.exchangeID
                val companyType: String? = companyDetailViewModel.companyDetailLiveData?.value?.companyType
                // Without a company id no section URL can be built, so the page request is dropped
                // and no loading row is added.
                if (companyId.isNullOrEmpty()) {
                    return
                }

                when (pageNumberToBeLoaded) {
                    2 -> handleOverviewNewsSection(companyId)
                    3 -> handleStockAnalysisSection(companyId)
                    4 -> handleFTPSection(companyId, exchangeId, companyType)
                    5 -> handleMFSection(companyId, companyType)
                    6 -> handleSCASection(companyId, exchangeId, companyType)
                    7 -> addDisclaimerView(adapterParamsArrayList, adapter)
                }
            }

        }

    /**
     * Follows the pattern shared by the section handlers. It appends a loading row, fills the URL
     * template, starts the fetch, and attaches a one-shot observer that swaps the loading row for
     * the section rows.
     */
    private fun handleOverviewNewsSection(companyId: String) {
        addLoadMoreAdapterParam()
        var newsUrl = RootFeedManager.instance.getNewCompanyOverviewNewsUrl().replace(
            "<companyId>", companyId
        )
        // Only the first id in denmarkIdList is used. A null or empty list, or an empty first id,
        // leaves the URL without an msid parameter.
        val denmarkIdList : List<String>? = companyDetailViewModel.companyDetailLiveData?.value?.denmarkIdList
        var denmarkId : String? = null
        if(denmarkIdList != null && denmarkIdList.isNotEmpty()){
            if (companyDetailViewModel.companyDetailLiveData?.value?.denmarkIdList?.size!! > 0) {
                denmarkId = companyDetailViewModel.companyDetailLiveData?.value?.denmarkIdList?.get(0)
            }
        }
        if(!denmarkId.isNullOrEmpty()){
            // For example, a first id X turns the URL into the filled template followed by
            // "&msid=X".
            newsUrl += "&msid=" + denmarkId
        }
        // The fetch starts before observing. Since LiveData delivers its current value on observe,
        // a value it already holds reaches onChanged at once.
        overviewViewModel.fetchOverviewNewsData(newsUrl)
        overviewViewModel.overviewNewsLiveData?.observe(
            viewLifecycleOwner,
            object : Observer<OverviewNewsModel?> {
                override fun onChanged(data: OverviewNewsModel?) {
                    removeLoadMoreAdapterParam()
                    addOverviewNewsAdapterParam(data)
                    // Removing the observer inside onChanged makes it fire once, so later
                    // emissions of the same LiveData do not append the news row again.
                    overviewViewModel.overviewNewsLiveData?.removeObserver(this)
                }
            })
    }

    /**
     * A null exchangeId fills the "<exchangeId>" placeholder with an empty string. companyType is
     * added as a query parameter only when it is non-empty.
     */
    private fun handleFTPSection(companyId: String, exchangeId: String?, companyType: String?) {
        addLoadMoreAdapterParam()
        var ftpUrl = RootFeedManager.instance.getNewCompanyOverviewFTPUrl()
            .replace("<companyId>", companyId)
            .replace("<exchangeId>", exchangeId ?: "")
        if(!companyType.isNullOrEmpty()) {
            ftpUrl += "&companytype=$companyType"
        }
        overviewViewModel.fetchOverviewFTPData(ftpUrl)
        overviewViewModel.overviewFTPLiveData?.observe(viewLifecycleOwner,
            object : Observer<OverviewFTPModel?> {
                override fun onChanged(data: OverviewFTPModel?) {
                    removeLoadMoreAdapterParam()
                    // A single response yields four rows: financials, technicals, a card ad in
                    // slot 2, and peers.
                    addOverviewFTPAdapterParams(data)
                    overviewViewModel.overviewFTPLiveData?.removeObserver(this)
                }
            })
    }

    private fun handleMFSection(companyId: String, companyType: String?) {
        addLoadMoreAdapterParam()
        var mfUrl = RootFeedManager.instance.getNewCompanyOverviewMFUrl().replace(
            "<companyId>", companyId
        )
        if(!companyType.isNullOrEmpty()) {
            mfUrl += "&companytype=$companyType"
        }
        overviewViewModel.fetchOverviewMFData(mfUrl)
        overviewViewModel.overviewMFLiveData?.observe(viewLifecycleOwner,
            object : Observer<MFModel?> {
                override fun onChanged(data: MFModel?) {
                    removeLoadMoreAdapterParam()
                    addOverviewMFAdapterParams(data)
                    overviewViewModel.overviewMFLiveData?.removeObserver(this)
                }
            })
    }

    /**
     * The observer is removed before the null check. A null result therefore still ends the wait
     * and clears the loading row, but adds no stock analysis row.
     */
    private fun handleStockAnalysisSection(companyId: String) {
        addLoadMoreAdapterParam()
        val stockAnalysisUrl = RootFeedManager.instance.getNewCompanyOverviewStockAnalysisUrl()
            .replace("<companyId>", companyId)
        overviewViewModel.fetchStockAnalysis(stockAnalysisUrl)
        overviewViewModel.overviewStockAnalysisLiveDate
            ?.observe(viewLifecycleOwner,
                object : Observer<StockAnalysisModel?> {
                    override fun onChanged(data: StockAnalysisModel?) {
                        removeLoadMoreAdapterParam()
                        overviewViewModel.overviewStockAnalysisLiveDate?.removeObserver(this)
                        if (data != null) {
                            addOverviewStockAnalysisAdapterParam(data)
                        }
                    }
                })
    }

    /**
     * Builds its URL the same way as the financials section, with both the company and exchange
     * placeholders filled.
     */
    private fun handleSCASection(companyId: String, exchangeId: String?, companyType: String?) {
        addLoadMoreAdapterParam()
        var scaUrl = RootFeedManager.instance.getNewCompanyOverviewSCAUrl().replace(
            "<companyId>", companyId
        ).replace("<exchangeId>", exchangeId ?: "")

        if(!companyType.isNullOrEmpty()) {
            scaUrl += "&companytype=$companyType"
        }
        overviewViewModel.fetchOverviewSCAData(scaUrl)
        overviewViewModel.overviewSCALiveData?.observe(viewLifecycleOwner,
            object : Observer<OverviewSCAModel?> {
                override fun onChanged(data: OverviewSCAModel?) {
                    removeLoadMoreAdapterParam()
                    // Adds the shareholding, corporate actions and about rows, then an MREC ad
                    // row.
                    addOverviewSCAAdapterParams(data)
                    overviewViewModel.overviewSCALiveData?.removeObserver(this)
                }
            })

    }


    /**
     * Builds the recycler wrapper once, with pull-to-refresh enabled and the refresh and load-more
     * listeners attached. The adapter is given the current row list before being set on the view.
     */
    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        multiItemRecycleView!!.isPullRefrshEnabled(true)
        multiItemRecycleView!!.setPullToRefreshListener(pullToRefreshListener)
        multiItemRecycleView!!.setOnLoadMoreListner(onLoadMoreListener)
        adapter = MultiItemRowAdapter()
        adapter!!.setAdapterParams(adapterParamsArrayList)
        multiItemRecycleView!!.setAdapter(adapter)
    }

    /**
     * The flag is set before the reload is requested, so the populateView that follows the reload
     * knows it came from a refresh. If the parent is not a NewCompanyDetailFragment, the safe cast
     * yields null and no reload is requested, but the flag stays set.
     */
    private fun onManualRefresh() {
        manualRefresh = true
        val companyDetailFragment: NewCompanyDetailFragment? = parentFragment as? NewCompanyDetailFragment
        companyDetailFragment?.refreshData()
    }

    /**
     * Refreshes requested through the base class take the same path as pull-to-refresh, so they
     * also set manualRefresh.
     */
    override fun refreshCompanyData() {
        onManualRefresh()
    }

    /**
     * Renders the current company data, and is called on every emission and on every exchange
     * change. It returns early when the fragment has no parent. Otherwise it reports the section,
     * builds the rows on the first call, stops the refresh spinner, and creates or updates the
     * adapter. It then re-attaches the list view and applies the parent's one-shot scroll, chart
     * and refresh flags.
     */
    private fun populateView(overViewModel: OverviewModel) {
        if (parentFragment == null) {
            return
        }
        val navigationControl: NavigationControl? = mNavigationControl
        if(navigationControl != null) {
            navigationControl.setPersonlisedCurrentSection(
                if (companyDetailViewModel.selectedExchangeId == 0) "nse" else "bse"
            )
            UIChangeReportManager.reportUiChanges(mContext, mNavigationControl)
        }
        // Builds rows only on the first call. Later emissions reuse the existing rows, and only
        // the header and top ad rows get new data, through updateHeaderItemView.
        prepareAdapterParams(overViewModel)

        multiItemRecycleView?.pullToRefreshComplete()
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            updateHeaderItemView(overViewModel)
            adapter!!.setAdapterParams(adapterParamsArrayList)
            adapter!!.notifyDatahasChanged()
        }

        // A View can have only one parent, so populatedView is detached from its current
        // LinearLayout parent before being added to the container. Without this, addView would
        // throw. The cast throws if that parent is some other layout type.
        dataBinding.llContainer.removeAllViews()
        val temp: ViewParent? = multiItemRecycleView?.populatedView?.parent

        if (temp != null) {
            multiItemRecycleView!!.populatedView!!.parent.let { (it as LinearLayout).removeAllViews() }
        }
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
        // From here on the parent must be a NewCompanyDetailFragment; the cast throws otherwise.
        var companyDetailFragment: NewCompanyDetailFragment =
            parentFragment as NewCompanyDetailFragment
        // The flag is one-shot and is cleared after use. In the rows built by
        // prepareAdapterParams, index 2 is the insights row, after the top ad at 0 and the header
        // at 1.
        if (companyDetailFragment.scrollToInsights) {
            val layoutManager: RecyclerView.LayoutManager? =
                multiItemRecycleView?.listView?.layoutManager
            layoutManager?.scrollToPosition(2)
            companyDetailFragment.scrollToInsights = false
        }

        val adapterParamsList : ArrayList<AdapterParam>? = adapterParamsArrayList
        if(adapterParamsList !=null && adapterParamsList.isNotEmpty()) {
            // The technical chart flag is checked first. If both chart flags are set, only the
            // technical chart is launched, and the candlestick flag survives until a later
            // populateView.
            if(companyDetailFragment.showTechnicalChart) {
                for (adapterParam: AdapterParam in adapterParamsList) {
                    if (adapterParam.viewClassName is OverviewHeaderItemView) {
                        // Handler() with no arguments posts to the calling thread's looper, here
                        // the main thread. The chart opens one second after this render.
                        val handler = Handler()
                        handler.postDelayed({
                            (adapterParam.viewClassName as OverviewHeaderItemView).launchTechnicalChart(
                                mContext, true
                            )
                        }, 1000)
                    }
                }
                // Cleared after the loop, so the chart launches once per request even though
                // populateView runs on every emission.
                companyDetailFragment.showTechnicalChart = false
            }
            else if(companyDetailFragment.showCandleStickChart){
                for (adapterParam: AdapterParam in adapterParamsList) {
                    if (adapterParam.viewClassName is OverviewHeaderItemView) {
                        val handler = Handler()
                        handler.postDelayed({
                            (adapterParam.viewClassName as OverviewHeaderItemView).launchCandleStickChart(
                                mContext, true
                            )
                        }, 1000)
                    }
                }
                companyDetailFragment.showCandleStickChart = false
            }
            // On a refresh, stock analysis rows that already hold data redraw from that data 100
            // ms later, and card ad rows reload their ad. The flag is cleared so later emissions
            // skip this step.
            if (manualRefresh) {
                for (adapterParam: AdapterParam in adapterParamsList) {
                    if (adapterParam.viewClassName is OverviewStockAnalysisItemView) {
                        val handler = Handler()
                        handler.postDelayed({
                            if (adapterParam.dataObject != null) {
                                val view: OverviewStockAnalysisItemView =
                                    adapterParam.viewClassName as OverviewStockAnalysisItemView
                                view.refreshStockAnalysis(
                                    adapterParam.dataObject as StockAnalysisModel
                                )
                            }
                        }, 100)
                    } else if(adapterParam.viewClassName is CardMrecItemView) {
                        val handler = Handler()
                        handler.postDelayed({
                            val view: CardMrecItemView =
                                adapterParam.viewClassName as CardMrecItemView
                            view.refreshAdView()
                        }, 100)
                    }
                }
                manualRefresh = false
            }
        }
    }


    /**
     * The early return keeps rows from being duplicated across emissions. Rows are added in this
     * order: top ad, header, insights, analyst (only when enabled in the feed config), key
     * metrics, returns, card ad. Only the header row gets the model as its data object; the others
     * get null data and read from the shared view model.
     */
    private fun prepareAdapterParams(overViewModel: OverviewModel) {
        if(adapterParamsArrayList != null) {
            return
        }
        adapterParamsArrayList = ArrayList<AdapterParam>()
        addTopAdAdapterParam()
        val companyDetailFragment: NewCompanyDetailFragment =
            parentFragment as NewCompanyDetailFragment
        var overviewHeaderItemView: BaseCompanyDetailItemView =
            OverviewHeaderItemView(
                mContext, companyDetailFragment
            )
        (overviewHeaderItemView as OverviewHeaderItemView).viewModel =
            companyDetailViewModel
        
        // The fragment registers itself for exchange changes, which routes them to
        // onExchangeChange.
        overviewHeaderItemView.setOnViewMoreClickListener(onViewMoreClickListener)
        overviewHeaderItemView.setOnNewExchangeChangeListener(this@OverviewFragment)
        var temp = AdapterParam(overViewModel, overviewHeaderItemView)
        temp.numOfColumn =1
        adapterParamsArrayList?.add(temp)
        val overviewInsightsList: ArrayList<Insights>? =
            companyDetailViewModel.getInsightsListForTopic(
                InsightsTopic.OVERALL.key
            )

        // Rank and rank year are read from the current company data when the rows are first built,
        // not on later emissions.
        val etRank: String? = companyDetailViewModel.companyDetailLiveData?.value?.etRank
        val etRankYear: String? = companyDetailViewModel.companyDetailLiveData?.value?.etRankYear
        val overviewInsightsItemView: BaseCompanyDetailItemView = OverviewInsightsItemView(mContext)
        (overviewInsightsItemView as OverviewInsightsItemView).setRankingDetail(etRank, etRankYear)
        overviewInsightsItemView.insightsList = overviewInsightsList
        temp = AdapterParam(null, overviewInsightsItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)

        // The same variable is reused for each view that follows; each AdapterParam keeps its own
        // reference to its view.
        if(RootFeedManager.instance.isSrCompanyOverviewEnable()) {
             overviewHeaderItemView = OverviewAnalystItemView(
                mContext, companyDetailFragment
            );
            overviewHeaderItemView.viewModel =
                companyDetailViewModel
            
            temp = AdapterParam(null, overviewHeaderItemView)
            temp.numOfColumn = 1
            adapterParamsArrayList?.add(temp)
        }
        overviewHeaderItemView = OverviewKeyMetricsItemView(mContext)
        overviewHeaderItemView.viewModel = companyDetailViewModel
        temp = AdapterParam(null, overviewHeaderItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        overviewHeaderItemView = OverviewReturnsItemView(mContext)
        overviewHeaderItemView.viewModel = companyDetailViewModel
        temp = AdapterParam(null, overviewHeaderItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        // Prime users get position 3, which matches neither slot in addCardMrecAdAdapterParam, so
        // the ad code comes from mrecAd of the prime ads. Other users get slot 1 of the regular
        // company ads.
        if (Utils.shouldAddMrecAdForPrimeUser()) {
            addCardMrecAdAdapterParam(
                3,
                RootFeedManager.instance.companyAdsForPrime
            )
        } else {
            addCardMrecAdAdapterParam(
                1,
                RootFeedManager.instance.companyAds
            )
        }
    }

    /**
     * The topic is built from type and name by a string template, so a null part prints as "null".
     * For example, type null and name N give "null N".
     */
    private fun addTopAdAdapterParam() {
        val companyName: String? =
            companyDetailViewModel.companyDetailLiveData?.value?.companyName
        val companyType: String? =
            companyDetailViewModel.companyDetailLiveData?.value?.companyType
        val topic: String = "$companyType $companyName"
        val topAdItemView =
            TopAdItemView(mContext, topic)
        val adValue: AdFeedItems.AdValue? = RootFeedManager.instance.companyAds
        val defaultHeaderAd: String? = RootFeedManager.instance.defaultHeaderAd
        // The header ad from companyAds is used when those ads exist; otherwise the feed's default
        // header ad is used.
        val adCode: String? = if (adValue != null) adValue.headerAd else defaultHeaderAd
        val temp = AdapterParam(adCode, topAdItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
    }

    /**
     * Chooses the ad code by position: 1 uses mrecSlot1, 2 uses mrecSlot2, any other position uses
     * mrecAd. A null adValue gives a null code.
     */
    private fun addCardMrecAdAdapterParam(adPosition: Int, adValue: AdFeedItems.AdValue?) {
        val cardMrecItemView: CardMrecItemView = CardMrecItemView(mContext)
        var adCode: String? = adValue?.mrecAd
        if (adPosition == 1) {
            adCode = adValue?.mrecSlot1
        } else if (adPosition == 2) {
            adCode = adValue?.mrecSlot2
        }
        val temp = AdapterParam(adCode, cardMrecItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        // adapter is null while the first rows are built, so no notification happens then; the
        // initial list is handed over whole in initMultiListAdapter.
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
    }

    /**
     * Unlike the card ad, this row carries the same type-and-name topic as the top ad and always
     * uses the mrecAd code.
     */
    private fun addMrecAdAdapterParam() {
        val companyName: String? =
            companyDetailViewModel.companyDetailLiveData?.value?.companyName
        val companyType: String? =
            companyDetailViewModel.companyDetailLiveData?.value?.companyType
        val topic: String = "$companyType $companyName"
        val mrecAdItemView: MrecAdItemView = MrecAdItemView(
            mContext, topic
        )
        val adValue: AdFeedItems.AdValue? = RootFeedManager.instance.companyAds
        val temp = AdapterParam(adValue?.mrecAd, mrecAdItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
    }

    /**
     * Footer ads are served by the hosting activity; the cast and !! throw if mContext is not a
     * BaseActivity.
     */
    private fun refreshFooterAd(adCode: String) {
        val companyName: String? =
            companyDetailViewModel.companyDetailLiveData?.value?.companyName
        val companyType: String? =
            companyDetailViewModel.companyDetailLiveData?.value?.companyType
        val topic: String = "$companyType $companyName"
        (mContext as BaseActivity?)!!.serveFooterAd(adCode, topic, "company")
    }

    /**
     * The loading row carries the localized "loading more" text and goes at the end of the list,
     * where removeLoadMoreAdapterParam expects to find it.
     */
    private fun addLoadMoreAdapterParam() {
        val loadMoreView: LoadMoreView = LoadMoreView(mContext)
        val temp = AdapterParam(
            mContext.resources.getString(R.string.Loading_more_content),
            loadMoreView
        )
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
    }

    /**
     * Removes whatever row is last, so the matching loading row must still be at the end. An empty
     * or null list throws here.
     */
    private fun removeLoadMoreAdapterParam() {
        adapterParamsArrayList?.removeAt(adapterParamsArrayList!!.size - 1)
        // After removal, the size equals the removed row's index. For example, with 8 rows and the
        // loader at 7, removeAt(7) leaves 7 rows and notifyItemRemoved(7) is sent.
        adapter?.notifyItemRemoved(adapterParamsArrayList!!.size)
        multiItemRecycleView?.removeFooterLoader()
    }

    /**
     * Runs on re-renders after the first. It serves the footer ad when company ads exist, gives
     * the header row the new model, and gives the top ad row the current header ad code, or the
     * default header ad without company ads.
     */
    private fun updateHeaderItemView(overViewModel: OverviewModel?) {
        val companyAds = RootFeedManager.instance.companyAds
        if (companyAds != null) {
            refreshFooterAd(companyAds.footerAd)
        }
        if (adapterParamsArrayList != null) {
            for (adapterParam: AdapterParam in adapterParamsArrayList!!) {
                if (adapterParam.viewClassName is OverviewHeaderItemView) {
                    adapterParam.setDataObject(overViewModel)
                } else if (adapterParam.viewClassName is TopAdItemView) {
                    var adCode: String? =
                        RootFeedManager.instance.defaultHeaderAd
                    if (companyAds != null) {
                        adCode = companyAds.headerAd
                    }
                    adapterParam.setDataObject(adCode)
                }
            }
        }
    }

    /**
     * The news row gets navigation control, the shared view model and the view-more listener; its
     * data is the fetched model, which may be null.
     */
    private fun addOverviewNewsAdapterParam(overviewNewsModel: OverviewNewsModel?) {
        val overviewNewsItemView = OverviewNewsItemView(mContext)
        overviewNewsItemView.setNavigationControl(mNavigationControl)
        overviewNewsItemView.viewModel = companyDetailViewModel
        overviewNewsItemView.onViewMoreClickListener = onViewMoreClickListener
        val temp = AdapterParam(overviewNewsModel, overviewNewsItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
    }

    /**
     * The mutual fund row is wired like the news row, with the fetched model, which may be null,
     * as its data.
     */
    private fun addOverviewMFAdapterParams(mfModel: MFModel?) {
        val mfItemView: OverviewMFItemView = OverviewMFItemView(mContext)
        mfItemView.setNavigationControl(mNavigationControl)
        mfItemView.viewModel = companyDetailViewModel
        mfItemView.onViewMoreClickListener = onViewMoreClickListener
        val temp = AdapterParam(mfModel, mfItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
    }

    /**
     * Financials use the insights for the FINANCIALS_PL topic. Each of the three sub-models may be
     * null, in which case the row is still added with null data.
     */
    private fun addOverviewFTPAdapterParams(overviewFTPModel: OverviewFTPModel?) {
        val insightsListFr: ArrayList<Insights>? =
            companyDetailViewModel
                .getInsightsListForTopic(
                    InsightsTopic.FINANCIALS_PL
                        .key
                )
        val financialItemView = OverviewFinancialItemView(mContext)

        financialItemView.viewModel = companyDetailViewModel
        financialItemView.onViewMoreClickListener = onViewMoreClickListener
        financialItemView.insightsList = insightsListFr
        var temp = AdapterParam(
            overviewFTPModel?.overviewFinancialModel,
            financialItemView
        )
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
        val technicalItemView: OverviewTechnicalItemView =
            OverviewTechnicalItemView(mContext)

        technicalItemView.viewModel = companyDetailViewModel
        technicalItemView.onViewMoreClickListener = onViewMoreClickListener
        temp = AdapterParam(
            overviewFTPModel?.overviewTechnicalModel,
            technicalItemView
        )
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
        // Places the slot-2 card ad between the technicals and peers rows.
        addCardMrecAdAdapterParam(
            2,
            RootFeedManager.instance.companyAds
        )

        val peersItemView = OverviewPeersItemView(mContext)
        peersItemView.setNavigationControl(mNavigationControl)
        peersItemView.viewModel = companyDetailViewModel
        peersItemView.onViewMoreClickListener = onViewMoreClickListener
        temp = AdapterParam(
            overviewFTPModel?.overviewPeersModel,
            peersItemView
        )
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
    }

    /**
     * Only called with non-null data; the parent must be a NewCompanyDetailFragment, or the cast
     * throws.
     */
    private fun addOverviewStockAnalysisAdapterParam(stockAnalysisModel: StockAnalysisModel) {
        val companyDetailFragment: NewCompanyDetailFragment =
            parentFragment as NewCompanyDetailFragment
        val stockAnalysisItemView: OverviewStockAnalysisItemView =
            OverviewStockAnalysisItemView(mContext, companyDetailFragment)
        stockAnalysisItemView.setNavigationControl(mNavigationControl)
        stockAnalysisItemView.viewModel = companyDetailViewModel
        val temp = AdapterParam(stockAnalysisModel, stockAnalysisItemView)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
    }

    /**
     * Each of the three rows takes one part of the fetched model, and a null model gives all three
     * rows null data.
     */
    private fun addOverviewSCAAdapterParams(overviewSCAModel: OverviewSCAModel?) {
        val sholdingItem: OverviewSHItemView =
            OverviewSHItemView(mContext)
        sholdingItem.viewModel = companyDetailViewModel
        sholdingItem.onViewMoreClickListener = onViewMoreClickListener
        var temp = AdapterParam(
            overviewSCAModel?.overviewShareHoldingModel,
            sholdingItem
        )
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)

        val corporateActionsItem: OverviewCorporateActionItemView =
            OverviewCorporateActionItemView(mContext)
        corporateActionsItem.viewModel = companyDetailViewModel
        corporateActionsItem.onViewMoreClickListener = onViewMoreClickListener
        temp = AdapterParam(
            overviewSCAModel?.overviewCorporateActionsModel,
            corporateActionsItem
        )
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)

        val scaItem: OverviewAboutUsItemView =
            OverviewAboutUsItemView(mContext)
        scaItem.viewModel = companyDetailViewModel
        scaItem.onViewMoreClickListener = onViewMoreClickListener
        temp = AdapterParam(overviewSCAModel?.overviewAboutUsModel, scaItem)
        temp.numOfColumn = 1
        adapterParamsArrayList?.add(temp)
        adapter?.notifyItemHasInserted(adapterParamsArrayList!!.size)
        // The MREC ad closes the page 6 block, after the about row.
        addMrecAdAdapterParam()
    }
}
