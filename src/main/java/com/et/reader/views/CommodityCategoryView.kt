/*
 * Shows one commodity's future prices and then its spot prices as rows in a multi-item recycler
 * list. initView inflates the layout once and gets the activity-scoped CommodityViewModel. It then
 * calls requestDataForFuturePrice, whose success builds the header and price rows through
 * populateFuturePriceView. Scrolling to page 2 appends a load-more row and fetches spot prices;
 * their success removes that row and appends the spot header and rows. mArrListAdapterParam is the
 * row list the adapter renders. setCommodityHead has to run before initView, because an empty head
 * stops the first request.
 */
package com.et.reader.views

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.CommodityPreciousMetalModel
import com.et.reader.viewmodel.CommodityViewModel
import com.et.reader.views.item.LoadMoreView
import com.et.reader.views.item.market.CommodityCategoryFuturePricesItemView
import com.et.reader.views.item.market.CommodityCategorySpotPricesItemView
import com.et.reader.views.item.market.OneLineSectionHeaderItemView
import com.obbenor.recyclerview.MultiItemRecycleView

class CommodityCategoryView(context: Context?) : BaseView(context) {
    private var mCommodityHead: String? = null
    private var mListContainer: ViewGroup? = null
    private var mView: View? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    private var mArrListAdapterParam: ArrayList<AdapterParam?>? = null
    private var mAdapterParam: AdapterParam? = null
    private var mFuturePrices: CommodityPreciousMetalModel? = null
    private var mSpotPrices: CommodityPreciousMetalModel? = null
    private lateinit var viewModel: CommodityViewModel


    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        // Pull to refresh restarts from future prices, and each load-more callback passes the page
        // number it wants.
        mMultiItemListView!!.setPullToRefreshListener { onRefreshCalled() }
        mMultiItemListView!!.setOnLoadMoreListner { onPagination(it) }
        // The adapter is handed the same list instance, so later add and remove calls on
        // mArrListAdapterParam, followed by notifyDatahasChanged, change the shown rows.
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, true)
        // The container is emptied first so that rebuilding after a refresh does not leave two
        // lists in it.
        mListContainer?.run {
            removeAllViews()
            addView(mMultiItemListView!!.getPopulatedView())
        }
    }

    private fun onPagination(pageNumberToBeLoaded: Int) {
        // Only two pages exist. Page 2 appends a load-more row and fetches spot prices, while page
        // 3 removes the listener so no further callbacks arrive.
        if (pageNumberToBeLoaded > 2) {
            mMultiItemListView!!.removeLoadMoreListener()
        } else {
            // removeFooterLoader later drops the last row, which it expects to be this one.
            val loadMoreAdapterParam = getLoadMoreAdapterParam(mContext)
            mArrListAdapterParam!!.add(loadMoreAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
            // The second page holds the spot prices
            postDelayed({
                // Only page 2 starts a request. View.postDelayed runs the check on the UI thread
                // after the row change has been posted.
                if (pageNumberToBeLoaded == 2)
                    requestDataForSpotPrice()
            }, 10)
        }
    }

    private fun populateFuturePriceView() {
        trackAnalytics()
        // A fresh list is built on each load, holding [future header, future prices]. Spot rows
        // are appended to it later.
        mArrListAdapterParam = ArrayList()
        val headerItemView = OneLineSectionHeaderItemView(mContext)
        // For a head of "Gold", this gives "Gold Future Prices".
        mAdapterParam = HeaderAdapterParam(("$mCommodityHead Future Prices"), headerItemView)
        mArrListAdapterParam!!.add(mAdapterParam)
        val pricesItemView = CommodityCategoryFuturePricesItemView(mContext)
        mAdapterParam = AdapterParam(mFuturePrices, pricesItemView)
        mArrListAdapterParam!!.add(mAdapterParam)
        // The adapter is null on the first load and after onRefreshCalled. Creating it again also
        // puts the list view back into the container.
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.run {
                setAdapterParams(mArrListAdapterParam)
                notifyDatahasChanged()
            }
        }
    }

    /**
     * This needs the list and adapter that populateFuturePriceView set up. The spot header and
     * rows go after the future rows.
     */
    private fun populateSpotPriceView() {
        val headerItemView = OneLineSectionHeaderItemView(mContext)
        mAdapterParam = HeaderAdapterParam(("$mCommodityHead Spot Prices"), headerItemView)
        mArrListAdapterParam!!.add(mAdapterParam)
        val pricesItemView = CommodityCategorySpotPricesItemView(mContext)
        mAdapterParam = AdapterParam(mSpotPrices, pricesItemView)
        mArrListAdapterParam!!.add(mAdapterParam)
        mMultiItemRowAdapter!!.run {
            setAdapterParams(mArrListAdapterParam)
            notifyDatahasChanged()
        }
    }

    /**
     * Removes whatever row is last, so [header, prices, load-more] becomes [header, prices]. It
     * also clears the recycler's own footer loader.
     */
    private fun removeFooterLoader() {
        mArrListAdapterParam?.run {
            if (!isEmpty()) {
                removeAt(size - 1)
            }
        }
        mMultiItemListView?.removeFooterLoader()
    }

    private fun requestDataForFuturePrice() {
        // With no head, nothing is fetched and no observer is registered.
        if (TextUtils.isEmpty(mCommodityHead)) return
        var url = RootFeedManager.getInstance().getCommodityFutureCategoryURL()
        // The feed URL holds a "<commodityHead>" placeholder, and Uri.encode percent-encodes the
        // head, for example spaces. A null URL skips the fetch, but the observer below is still
        // attached.
        if (url != null) {
            url = url.replace("<commodityHead>", Uri.encode(mCommodityHead!!))
            (mContext as BaseActivity).showProgressBar()
            viewModel.getCommodityCategoryData(url)
        }
        // The observer follows the activity's lifecycle. A success whose model or searchresult is
        // null or empty only removes the footer.
        viewModel.commodityCategoryData.observe(context as BaseActivity, Observer { networkState ->
            when (networkState) {
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    mFuturePrices = networkState.data
                    mFuturePrices?.run {
                        searchresult?.run {
                            if (isNotEmpty()) {
                                populateFuturePriceView()
                            } else {
                                removeFooterLoader()
                            }
                        } ?: removeFooterLoader()
                    } ?: removeFooterLoader()
                }
                is NetworkState.NoContent,
                is NetworkState.NoInternet,
                is NetworkState.Error -> {
                    (mContext as BaseActivity).hideProgressBar()
                    removeFooterLoader()
                }
                is NetworkState.Loading -> {
                }
            }
        })
    }

    private fun requestDataForSpotPrice() {
        // There is no empty-head check here. This is reached only from page 2, after a
        // future-price load, which required a non-empty head.
        var url = RootFeedManager.getInstance().getCommoditySpotCategoryURL()
        if (url != null) {
            url = url.replace("<commodityHead>", Uri.encode(mCommodityHead!!))
            (mContext as BaseActivity).showProgressBar()
            viewModel.getCommoditySpotCategoryData(url)
        }
        viewModel.commoditySpotCategoryData.observe(context as BaseActivity, Observer { networkState ->
            when (networkState) {
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    mSpotPrices = networkState.data
                    // The load-more row is removed before the spot rows are appended, so the list
                    // ends as [future header, future prices, spot header, spot prices].
                    removeFooterLoader()
                    mSpotPrices?.run {
                        searchresult?.run {
                            if (isNotEmpty()) {
                                populateSpotPriceView()
                            }
                        }
                    }
                }
                is NetworkState.NoContent,
                is NetworkState.NoInternet,
                is NetworkState.Error -> {
                    (mContext as BaseActivity).hideProgressBar()
                    removeFooterLoader()
                }
                is NetworkState.Loading -> {
                }
            }
        })
    }

    /**
     * Sends a GA4 screen view named "commoditycategory/" plus the head, e.g.
     * "commoditycategory/Gold", under the "commodity" section. It runs on every future-price
     * populate, including after a refresh.
     */
    private fun trackAnalytics() {
        val sectionName =
            FirebaseAnalyticsManager.getInstance().getSectionName(
                getSectionItem()
            )
        val screenProperties =
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties("commodity", sectionName)
        val analyticsScreenViewModel =
            AnalyticsScreenViewModel(
                "commoditycategory/" + mCommodityHead,
                screenProperties
            )
        AnalyticsTracker.getInstance()
            .trackScreenView(analyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    fun initView() {
        // Inflation and lookups happen once. Later calls only request the data again.
        if (null == mView) {
            mView = mInflater.inflate(mLayoutId, this, true)
            mListContainer = mView!!.findViewById(R.id.list_container)
            mMultiItemListView = MultiItemRecycleView(mContext)
            // The ViewModel is scoped to the hosting BaseActivity, so this view shares it with
            // anything else in that activity that asks for CommodityViewModel.
            viewModel = ViewModelProvider(context as BaseActivity).get(
                CommodityViewModel::class.java
            )
        }
        requestDataForFuturePrice()
    }

    fun onRefreshCalled() {
        // Resetting the pagination lets page 2 fetch spot prices again. Nulling the adapter makes
        // the next successful load build a new one.
        mMultiItemListView!!.resetPagination()
        mArrListAdapterParam!!.clear()
        mMultiItemRowAdapter = null
        requestDataForFuturePrice()
    }

    /**
     * Must be set before initView. The value is used in the URLs, the section headers and the
     * analytics screen name.
     */
    fun setCommodityHead(commodityHead: String?) {
        mCommodityHead = commodityHead
    }

    companion object {
        private val mLayoutId = R.layout.view_commodity
        /**
         * Builds a single-column "Load More" row, which onPagination appends as the list footer.
         */
        fun getLoadMoreAdapterParam(context: Context?): AdapterParam {
            val loadMoreItemView = LoadMoreView(context)
            val loadMoreAdapterParam = AdapterParam("Load More", loadMoreItemView)
            loadMoreAdapterParam.numOfColumn = 1
            return loadMoreAdapterParam
        }
    }
}
