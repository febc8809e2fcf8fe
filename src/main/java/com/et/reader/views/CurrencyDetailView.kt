/*
 * Shows the details of one currency pair. initView inflates the layout, stores the pair name, asks
 * the shared ForexViewModel for the details and then observes its forexDetails state. Each Success
 * result that carries a searchresult replaces the stored ForexItem and rebuilds a three-row list
 * of ad, header and graph. The first rebuild creates the adapter and attaches the list to the
 * listingParent container. Later rebuilds hand the new rows to the same adapter and notify it.
 * Both the pull gesture and pullToRefresh serve a footer ad and then reload the feed.
 */
package com.et.reader.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.ForexDetailItem
import com.et.reader.models.ForexItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ForexViewModel
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.market.CurrencyGraphItemView
import com.et.reader.views.item.market.CurrencyHeaderItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces

class CurrencyDetailView(context: Context?) : BaseView(context) {

    private var mView: View? = null

    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null

    private var mListContainer: ViewGroup? = null
    private var mAdapterParam: AdapterParam? = null
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private var mCurrencyItem: ForexItem? = null
    private var adItemView: AdItemView? = null
    private var mCurrencySpotPairName: String? = null

    /**
     * Created on first use from the activity's ViewModelProvider, so views in the same activity
     * share it. The cast throws if the context is not an AppCompatActivity.
     */
    private val viewModel: ForexViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity).get(ForexViewModel::class.java)
    }

    private fun addObservers() {
        // The observer is tied to the activity's lifecycle. Loading shows the activity progress
        // bar, and every other state hides it.
        viewModel.forexDetails.observe(mContext as BaseActivity) { status ->
            when (status) {
                is NetworkState.Loading -> {
                    (mContext as BaseActivity).showProgressBar()
                }

                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    mMultiItemListView?.pullToRefreshComplete()
                    // A Success whose data has no searchresult only stops the loaders, so the rows
                    // already shown stay as they were.
                    val data: ForexDetailItem? = status.data as ForexDetailItem?
                    if (data?.searchresult != null) {
                        mCurrencyItem = data.searchresult
                        populateView()
                    }
                }

                is NetworkState.Error, is NetworkState.NoInternet, is NetworkState.NoContent -> {
                    mMultiItemListView?.pullToRefreshComplete()
                    (mContext as BaseActivity).hideProgressBar()
                }
            }
        }
    }

    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        // The gesture goes through pullToRefresh, so a footer ad is served before each reload.
        mMultiItemListView!!.setPullToRefreshListener(object:MultiListInterfaces.OnPullToRefreshListener {
            override fun onPulltoRefreshCalled() {
                pullToRefresh(true,true,false)
            }
        })

        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter)
        // mListContainer is set only in initView. Without it the list is built but never shown on
        // screen.
        if (mListContainer != null) {
            mListContainer?.removeAllViews()
            mListContainer?.addView(mMultiItemListView!!.populatedView)
        }
    }

    /**
     * Puts the pair name into the <currencypairname> placeholder of the forex detail URL. A null
     * name becomes an empty string. For example, the pair "USD-INR" fills that slot with
     * "USD-INR". The response comes back through the forexDetails observer, not as a return value.
     */
    private fun loadFeed(isToRefresh: Boolean, forceFetch: Boolean, isLoaderVisible: Boolean) {
        val feedUrl = RootFeedManager.getInstance().getForexDetailURL()
        val currencySpotPairName = if (Utils.isNotNull(mCurrencySpotPairName))
            mCurrencySpotPairName
        else
            ""


        val finalFeedUrl = feedUrl.replace("<currencypairname>", currencySpotPairName!!)

        viewModel.getCurrencyDetails(finalFeedUrl)

    }

    private fun populateListView() {
        // Runs on every rebuild, so each successful refresh sends another screen view.
        sendPageViewAnalytics()

        prepareAdapterParams()

        // The adapter is created only once. After that, new rows reach it through
        // setAdapterParams.
        if (null == mMultiItemRowAdapter) {
            //initialize List Adapter
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)

            // notify adapter - that data has changed
            mMultiItemRowAdapter?.notifyDatahasChanged()
        }
    }

    private fun populateView() {

        // The recycler view is kept across refreshes, so the adapter set in initMultiListAdapter
        // stays attached to it.
        if (null == mMultiItemListView) {
            mMultiItemListView = MultiItemRecycleView(mContext)
        }

        populateListView()
    }

    private fun prepareAdapterParams() {
        // A fresh list is built on each call. The order of adds (ad, header, graph) is the order
        // of the rows on screen.
        mArrListAdapterParam = ArrayList()
        setAdAdapterParam(true)
        val currencyItemView = CurrencyHeaderItemView(mContext)
        mAdapterParam = AdapterParam(mCurrencyItem, currencyItemView)
        mAdapterParam?.setNumOfColumn(1)
        mArrListAdapterParam?.add(mAdapterParam!!)

        val currencyGraphItemView = CurrencyGraphItemView(mContext)
        // The graph row gets the same ForexItem as the header row. Only the item view decides how
        // it is drawn.
        mAdapterParam = AdapterParam(mCurrencyItem, currencyGraphItemView)
        mAdapterParam?.setNumOfColumn(1)
        mArrListAdapterParam?.add(mAdapterParam!!)
    }

    private fun sendPageViewAnalytics() {
        val gaEventSection = FirebaseAnalyticsManager.getInstance().getSectionName(getSectionItem())
        var mapAttributionParameters = HashMap<String, String>()
        if (mNavigationControl != null)
            // UTM attribution is read from the deeplink only when navigation control exists.
            // Otherwise an empty map goes into the GA4 properties.
            mapAttributionParameters =
                Utility.parseUtmParams(mNavigationControl.getDeeplinkUrl())

        val ga4ScreenViewParams =
            FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(
                "currency", gaEventSection
            )

        // The screen name includes the pair, e.g. "forexdetail/USD-INR". A null pair name gives
        // "forexdetail/null".
        val mAnalyticsScreenViewModel = AnalyticsScreenViewModel(
            "forexdetail/$mCurrencySpotPairName",
            null,
            AnalyticsUtil.getSeldeLixProperties("currency"),
            null,
            null,
            AnalyticsUtil.updateGa4Properties(ga4ScreenViewParams, mapAttributionParameters)
        )
        AnalyticsTracker.getInstance()
            .trackScreenView(mAnalyticsScreenViewModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        // The same AdItemView instance is reused and wrapped in a new AdapterParam on each
        // rebuild. Its data is the section item, not the currency.
        if (null == adItemView) adItemView = AdItemView(mContext)
        adItemView?.setRefreshAdView(isAdRefresh)
        adItemView?.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        val adAdapterParam = AdapterParam(getSectionItem(), adItemView)
        adAdapterParam.setNumOfColumn(1)
        mArrListAdapterParam?.add(adAdapterParam)
    }

    fun initView(currencySpotPairName: String?) {
        // The layout is inflated only once, even if initView is called again.
        if (null == mView) mView =
            mInflater.inflate(R.layout.view_mutualfund_listing, this, true)
        mCurrencySpotPairName = currencySpotPairName
        mListContainer = mView!!.findViewById(R.id.listingParent)
        // The request is made before the observer is added. The result is delivered to the
        // observer once it is attached.
        loadFeed(true, false, true)
        addObservers()
    }
    fun pullToRefresh(isToRefresh: Boolean, forceFetch: Boolean, isLoaderVisible: Boolean) {
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).serveFooterAd(getSectionItem())
        }
        loadFeed(isToRefresh, forceFetch, isLoaderVisible)
    }

}
