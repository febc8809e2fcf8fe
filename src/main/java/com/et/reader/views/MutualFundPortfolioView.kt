/*
 * Shows a mutual fund scheme's portfolio as one paged list. An ad row and the asset allocation
 * come first, then the top sectors and top holdings are appended as pages 2 and 3. initView gets a
 * view model scoped to the hosting activity, clears earlier state, registers LiveData observers
 * and requests the asset allocation, so the scheme id must already be set. Each response reaches a
 * handler that rebuilds or extends mArrListAdapterParam and notifies the adapter. The adapter and
 * its load-more listener exist only after an allocation response, so the sector and holding pages
 * can only follow it.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.feed.RootFeedManager
import com.et.reader.market.viewmodel.MFPortfolioViewVM
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.MutualFundPortfolio
import com.et.reader.util.Utils
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.LoadMoreView
import com.et.reader.views.item.market.AssetAllocationHeaderItemView
import com.et.reader.views.item.market.AssetAllocationItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces.MultiListLoadMoreListner

import kotlin.jvm.JvmStatic

/**
 * @desc MutualFundPortfolioView : view responsible for to show Asset Allocation & to fetch Top 5 Sectors and Top 10 Holdings
 *
 */

class MutualFundPortfolioView constructor(context: Context?) : BaseView(context) {


    /**
     * Inflated root view; while it is non-null, initView does not inflate the layout again.
     */
    internal var mView: View? = null
    /**
     * Paging list created once in initView; its populated view is what gets placed in
     * mListContainer.
     */
    internal var mMultiItemListView: MultiItemRecycleView?= null
    internal var mListContainer: ViewGroup? = null
    /**
     * Scratch slot reused for each row while a section is built.
     */
    private var mAdapterParam: AdapterParam? = null
    /**
     * Ordered rows handed to the adapter: ad, allocation header, the Equity, Debt and Others rows,
     * then each appended section. A load-more row sits at the end while a page is in flight. The
     * list is replaced with a new one on every allocation response.
     */
    internal var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    /**
     * Null until the first allocation response; resetViewState nulls it again, so the next
     * response rebuilds the list through initMultiListAdapter.
     */
    internal var mMultiItemRowAdapter: MultiItemRowAdapter?= null
    private var adItemView: AdItemView? = null
    /**
     * Substituted for the <schemeid> placeholder in every feed URL.
     */
    internal var mSchemeId: String? = null
    internal var mAssetAllocation: MutualFundPortfolio.AssetAllocation?= null
    internal var mTopSector: ArrayList<MutualFundPortfolio.TopSector>?= null
    internal var mTopHolding: ArrayList<MutualFundPortfolio.TopHolding>?= null
    /**
     * Activity-scoped; initView assigns it before resetViewState or any load reads it.
     */
    internal lateinit var viewModel: MFPortfolioViewVM

    companion object {
        private val mLayoutId = R.layout.view_mutualfund_listing
        /**
         * Builds the single-column row that shows a LoadMoreView, exposed as a static so Java
         * callers can reach it. onPagination appends it and removeFooterLoader takes it off again.
         */
        @JvmStatic
        fun getLoadMoreAdapterParam(context: Context?): AdapterParam {
            val loadMoreView = LoadMoreView(context)
            val param = AdapterParam("Load More", loadMoreView)
            param.numOfColumn = 1
            return param
        }
    }

    /**
     * Creates the adapter over the current rows, routes page requests to onPagination and puts the
     * list into the container. Clearing the container first means it holds a single list view even
     * when this runs again after a reset.
     */
    private fun initMultiListAdapter() {
        //Initializing multiListView Adapter
        mMultiItemRowAdapter = MultiItemRowAdapter()

        mMultiItemListView!!.setTmpPullRefreshEnabled(false)
        // The list passes the page number it wants next; onPagination maps page 2 to sectors and
        // page 3 to holdings.
        mMultiItemListView!!.setOnLoadMoreListner(object : MultiListLoadMoreListner {
            override fun loadMoreData(pageNumberToBeLoaded : Int) {
                onPagination(pageNumberToBeLoaded)
            }
        })

        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, true)
        //Initializing container to receive view
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.getPopulatedView())
        }
    }

    /***
     * @desc To fetch Asset Allocation
     */
    private fun loadAssetAllocation() {
        // Without a scheme id nothing is requested, so the progress bar never appears and the list
        // stays empty.
        if(TextUtils.isEmpty(mSchemeId)) return
        var feedURL = RootFeedManager.getInstance().getMutualFundPortfolioAssetURL()
        // String.replace swaps every occurrence. For example, a scheme id of 123 turns each
        // <schemeid> in the template into 123.
        feedURL = feedURL.replace("<schemeid>", mSchemeId!!)
        viewModel.fetchAssetAllocation(feedURL)
    }

    /***
     * @desc To fetch Top 10 Holdings List
     */
    private fun loadTopHoldings() {
        // Reached only from onPagination for page 3, so the list was already built from a
        // non-empty scheme id.
        var feedURL = RootFeedManager.getInstance().getMutualFundHoldingURL()
        feedURL = feedURL.replace("<schemeid>", mSchemeId!!)
        viewModel.fetchTopHoldings(feedURL)
    }

    /***
     * @desc To fetch Top 5 Sectors List
     */
    private fun loadTopSectors() {
        // Reached only from onPagination for page 2, after an allocation response for a non-empty
        // scheme id.
        var feedURL = RootFeedManager.getInstance().mutualFundSectorURL
        feedURL = feedURL.replace("<schemeid>", mSchemeId!!)
        viewModel.fetchTopSectors(feedURL)
    }

    /***
     * @desc callBack observeData to get result in liveData and populate them on views
     */
    private fun observeData() {
        // The hosting context must be a LifecycleOwner; the cast throws otherwise.
        val owner: LifecycleOwner = mContext as LifecycleOwner
        // Removing every observer this owner holds on the three LiveData first keeps repeated
        // initView calls from stacking duplicate callbacks.
        viewModel.assetAllocationResponse.removeObservers(owner)
        viewModel.topSectorResponse.removeObservers(owner)
        viewModel.topHoldingResponse.removeObservers(owner)

        viewModel.assetAllocationResponse.observe(owner, Observer { onPortfolioItems(it) })
        viewModel.topSectorResponse.observe(owner, Observer { onSecondItems(it) })
        viewModel.topHoldingResponse.observe(owner, Observer { onThirdItems(it) })
    }

    /** The asset allocation response: the loader, or the allocation section once it arrives. */
    internal fun onPortfolioItems(it: NetworkState<*>?) {
            val networkState = it ?: return
            when (networkState) {
                is NetworkState.Success<*> -> {
                    (mContext as BaseActivity).hideProgressBar()
                    // Only the first entry of assetAllocations is shown. A null or empty list
                    // leaves the view as it was, with the progress bar already hidden.
                    val responseResult : MutualFundPortfolio? = networkState.data as MutualFundPortfolio?
                    if(responseResult != null && responseResult.assetAllocations != null && !responseResult.assetAllocations!!.isEmpty()){
                        mAssetAllocation = responseResult.assetAllocations!![0]
                        populateAssetAllocationView()
                    }
                }
                is NetworkState.Loading<*> -> {
                    (mContext as BaseActivity).showProgressBar()
                }
                is NetworkState.Error<*>, is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                    (mContext as BaseActivity).hideProgressBar()
                }
                else -> {}
            }
    }

    /** The top sectors response (page 2): the footer loader goes, then the sector rows. */
    internal fun onSecondItems(it: NetworkState<*>?) {
            // No Loading branch: the footer loader added by onPagination stands in for progress
            // until a final state arrives.
            val networkState = it ?: return
            when (networkState) {
                is NetworkState.Success<*> -> {
                    // The loader row is taken off before the section is appended, so the section
                    // lands where the loader was, at the end of the list.
                    removeFooterLoader()
                    val responseResult : MutualFundPortfolio? = networkState.data as MutualFundPortfolio?
                    if(responseResult != null && responseResult.topFiveSectors != null && !responseResult.topFiveSectors!!.isEmpty()){
                        mTopSector = responseResult.topFiveSectors
                        populateTopFiveSectorsView()
                    }
                }
                is NetworkState.Error<*>, is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> ->{
                    removeFooterLoader()
                }
                else -> {}
            }
    }

    /** The top holdings response (page 3): the footer loader goes, then the holding rows. */
    internal fun onThirdItems(it: NetworkState<*>?) {
            val networkState = it ?: return
            when (networkState) {
                is NetworkState.Success<*> -> {
                    // Same order as for sectors: the loader row is dropped first, so the holdings
                    // follow the sectors directly.
                    removeFooterLoader()
                    val responseResult : MutualFundPortfolio? = networkState.data as MutualFundPortfolio?
                    if(responseResult != null && responseResult.topTenHoldings != null && !responseResult.topTenHoldings!!.isEmpty()){
                        mTopHolding = responseResult.topTenHoldings
                        populateTopTenHoldingsView()
                    }
                }
                is NetworkState.Error<*>, is NetworkState.NoInternet<*>, is NetworkState.NoContent<*> -> {
                    removeFooterLoader()
                }
                else -> {}
            }
    }

    /***
     * @desc create pagination by loading second and third pages data
     */
    private fun onPagination(pageNumberToBeLoaded: Int) {
        // Example: page 4 removes the listener, so after sectors (2) and holdings (3) no further
        // load-more callbacks come.
        if (pageNumberToBeLoaded > 3) {
            mMultiItemListView!!.removeLoadMoreListener()
        } else {
            // The loader row goes in first; the matching handler removes the last row when the
            // response succeeds or fails.
            val loadMore = getLoadMoreAdapterParam(mContext)
            //set progress loader in list
            mArrListAdapterParam!!.add(loadMore)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
            // The fetch runs from a later message on the view's UI thread, after this callback and
            // the adapter notify have returned.
            postDelayed(object : Runnable {
                override fun run() {
                    when (pageNumberToBeLoaded) {
                        2 -> loadTopSectors()
                        3 -> loadTopHoldings()
                    }
                }
            }, 10L)
        }
    }

    /***
     * @desc onRefreshCalled refresh all Scheme data again
     */
    private fun onRefreshCalled() {
        mMultiItemListView!!.resetPagination()
        mArrListAdapterParam!!.clear()
        mMultiItemRowAdapter = null
        loadAssetAllocation()
    }

    /***
     * @desc populate Asset Allocation View
     */
    private fun populateAssetAllocationView() {
        // A fresh list means a repeated allocation response drops any sector and holding rows
        // appended before it.
        mArrListAdapterParam = ArrayList()

        // Called on the new empty list, so the ad is always row 0.
        setAdAdapterParam(true)

        var headerView = AssetAllocationHeaderItemView(mContext)
        mAdapterParam = AdapterParam(mAssetAllocation, headerView)
        mAdapterParam!!.setNumOfColumn(1)
        mArrListAdapterParam!!.add(mAdapterParam!!)

        // Each row holds a label, the latest value and the value. A null field becomes "0", and
        // each string goes through toFloat and Utils.round with 2. Example: a null latestEquity
        // gives "0", then 0.0f. A non-numeric string makes toFloat throw NumberFormatException.
        val arrEquityVal = arrayOf(
            "Equity", "" + Utils.round((if(mAssetAllocation!!.latestEquity != null) mAssetAllocation!!.latestEquity!! else "0").toFloat(), 2),
            "" + Utils.round((if(mAssetAllocation!!.equityValue != null) mAssetAllocation!!.equityValue!! else "0").toFloat(), 2)
        )
        var valueEquityView = AssetAllocationItemView(mContext)
        mAdapterParam = AdapterParam(arrEquityVal, valueEquityView)
        mArrListAdapterParam!!.add(mAdapterParam!!)

        val arrDebtVal = arrayOf(
            "Debt", "" + Utils.round((if(mAssetAllocation!!.latestDebt != null) mAssetAllocation!!.latestDebt!! else "0").toFloat(), 2),
            "" + Utils.round((if(mAssetAllocation!!.debtValue != null) mAssetAllocation!!.debtValue!! else "0").toFloat(), 2)
        )

        var valueDebtView = AssetAllocationItemView(mContext)
        mAdapterParam = AdapterParam(arrDebtVal, valueDebtView)
        mArrListAdapterParam!!.add(mAdapterParam!!)

        val arrOtherVal = arrayOf(
            "Others", "" + Utils.round((if(mAssetAllocation!!.latestOthers != null) mAssetAllocation!!.latestOthers!! else "0").toFloat(), 2),
            "" + Utils.round((if(mAssetAllocation!!.othersValue != null) mAssetAllocation!!.othersValue!! else "0").toFloat(), 2)
        )

        var valueOthersView = AssetAllocationItemView(mContext)
        mAdapterParam = AdapterParam(arrOtherVal, valueOthersView)
        mArrListAdapterParam!!.add(mAdapterParam!!)

        // The first response after a reset builds the adapter and the load-more listener; later
        // responses swap in the new list and notify.
        if(mMultiItemRowAdapter == null){
            initMultiListAdapter()
        }else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    /***
     * @desc populate Top 5 Sectors View
     */
    private fun populateTopFiveSectorsView() {
        // Needs mMultiItemRowAdapter and mArrListAdapterParam from an earlier allocation response,
        // since both are dereferenced with !!.
        var headerView = AssetAllocationHeaderItemView(mContext)
        // The first sector also backs the section header, wrapped as a HeaderAdapterParam.
        mAdapterParam = HeaderAdapterParam(mTopSector!![0], headerView)
        mArrListAdapterParam!!.add(mAdapterParam!!)

        // One item view instance is shared by every sector row. Rows differ only by their string
        // array of name, investment percent and investment value.
        var sectorView = AssetAllocationItemView(mContext)
        for (pos in 0 until mTopSector!!.size) {
            var arrSector = arrayOfNulls<String>(3)
            arrSector[0] = mTopSector!![pos].sectorName
            arrSector[1] = mTopSector!![pos].sectorInvestmentPercent
            arrSector[2] = mTopSector!![pos].sectorInvestmentValue
            mAdapterParam = AdapterParam(arrSector, sectorView)
            mArrListAdapterParam!!.add(mAdapterParam!!)
        }
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    /***
     * @desc populate Top 10 Holdings View
     */
    private fun populateTopTenHoldingsView() {
        var headerView = AssetAllocationHeaderItemView(mContext)
        // As with sectors, the first holding supplies the header row.
        mAdapterParam = HeaderAdapterParam(mTopHolding!![0], headerView)
        mArrListAdapterParam!!.add(mAdapterParam!!)

        var holdingView = AssetAllocationItemView(mContext)
        for (pos in 0 until mTopHolding!!.size) {
            // Four columns per row: company name, description, asset investment percent and
            // investment value, all rendered through one shared item view.
            var arrHolding = arrayOfNulls<String>(4)
            arrHolding[0] = mTopHolding!![pos].companyName
            arrHolding[1] = mTopHolding!![pos].description
            arrHolding[2] = mTopHolding!![pos].companyAssetInvestmentPercent
            arrHolding[3] = mTopHolding!![pos].companyInvestmentValue
            mAdapterParam = AdapterParam(arrHolding, holdingView)
            mArrListAdapterParam!!.add(mAdapterParam!!)
        }
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
    }

    /***
     * @desc Remove the paginated loader
     */
    private fun removeFooterLoader() {
        // Removes whatever row is last, relying on it being the load-more row from onPagination. A
        // null or empty list is left untouched, and the list view's own footer loader is cleared
        // too.
        if(mArrListAdapterParam != null) {
            if(mArrListAdapterParam!!.size > 0)
                mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size-1)
        }
        if(mMultiItemListView != null) mMultiItemListView!!.removeFooterLoader()
    }

    //reset view data before loading
    private fun resetViewState() {
        // Resets the view model before local state. It is shared by anything else in the same
        // activity that asks ViewModelProvider for MFPortfolioViewVM.
        viewModel.resetData()
        mAssetAllocation = null
        mTopSector = null
        mTopHolding = null

        if(mArrListAdapterParam != null)
            mArrListAdapterParam!!.clear()
        mArrListAdapterParam = null
        // Nulling the adapter makes the next allocation response run initMultiListAdapter, which
        // attaches a new listener; resetPagination restarts page counting.
        mMultiItemRowAdapter = null
        if(mMultiItemListView != null) mMultiItemListView!!.resetPagination()
    }

    /**
     * Reuses one AdItemView across rebuilds and wraps it in a single-column row; callers must have
     * created mArrListAdapterParam first.
     */
    private fun setAdAdapterParam(pIsAdRefresh: Boolean){
        if(adItemView == null) adItemView = AdItemView(mContext)
        adItemView!!.setRefreshAdView(pIsAdRefresh)
        adItemView!!.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        var adAdapterParam = AdapterParam(sectionItem, adItemView)
        adAdapterParam.numOfColumn = 1
        mArrListAdapterParam!!.add(adAdapterParam)
    }

    /**
     * Entry point; call it after setSchemeId. Each call clears earlier data, observes again and
     * requests the allocation again, while the layout is inflated only the first time.
     */
    fun initView() {
        if (mView == null) {
            mView = mInflater.inflate(mLayoutId, this, true)
            mListContainer = mView!!.findViewById<LinearLayout>(R.id.listingParent)
            mMultiItemListView = MultiItemRecycleView(mContext)
        }
        // The context must be a BaseActivity. The view model is scoped to that activity, so it
        // outlives this view being rebuilt.
        viewModel = (getContext() as BaseActivity).let {
            ViewModelProvider(it).get(MFPortfolioViewVM::class.java)
        }
        // Must follow the viewModel assignment, since resetViewState and observeData both read it.
        resetViewState()
        observeData()
        loadAssetAllocation()
    }

    /**
     * Only stores the id; it takes effect at the next initView or page load.
     */
    fun setSchemeId(schemeId: String?) {
        mSchemeId = schemeId
    }

}
