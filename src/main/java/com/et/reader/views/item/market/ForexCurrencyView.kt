/*
 * Shows a forex screen made of a top banner ad above a recycler list with two parts: currency
 * rates, then global currencies filtered by continent, currency and period. initView inflates the
 * layout once, asks the activity-scoped ForexViewModel for the currency listing and registers
 * LiveData observers. Successful responses with data rebuild the AdapterParam list and push it
 * into MultiItemRowAdapter in the order currency header, currency list, global header, global
 * list. Pull-to-refresh sets a flag, so the next currency success also refetches the global
 * listing and fires the GA refresh callback. Failures and empty results hide the list container
 * and show an error layout, which may include a retry button.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.ads.AdHelper
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.ForexCurrencyItem
import com.et.reader.models.ForexCurrencyItems
import com.et.reader.models.ForexGlobalCurrencyItems
import com.et.reader.models.SectionItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ForexViewModel
import com.et.reader.views.BaseView
import com.et.reader.views.OnRefreshGAListener
import com.obbenor.recyclerview.MultiItemRecycleView
import kotlin.jvm.JvmField

class ForexCurrencyView(context: Context?) : BaseView(context) {

    /**
     * Set by initView to the result of inflating into this view with attachToRoot true, so it
     * refers to this view; null means initView has not run yet.
     */
    var mView: View? = null
    private val mLayoutId = R.layout.view_forex_currency
    private var llTopAd: LinearLayout? = null
    private var mListContainer: ViewGroup? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mAdapterParam: AdapterParam? = null
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    @JvmField
    var selectedItemContinent: Int = 0
    @JvmField
    var selectedItemCurrency: Int = 0
    @JvmField
    var selectedItemDay: Int = 0
    private var isPulltorefreshCall = false
    private var mForeXCurrencyItemView: ForexCurrencyListItemView? = null
    private var mForeXGlobalCurrencyItemView: ForexGlobalCurrencyListItemView? = null
    private var mForexCurrencyItemList: ArrayList<ForexCurrencyItem>? = null
    /**
     * Items of the global section; it holds the last successful global response and is reused when
     * the list is rebuilt.
     */
    private var mForexGLobalCurrencyItemList: ArrayList<ForexGlobalCurrencyItems.ForexGlobalCurrencyItem?>? = null
    /**
     * Global listing URL built by getNSetUrl; load-more and header selections reuse it, and it
     * keeps its old value when a rebuild is skipped.
     */
    private var mUrl_GlobalCurrency: String? = null
    private var llNoInternet: LinearLayout? = null
    private var tvErrorMessage: TextView? = null
    private var buttonTryAgain: Button? = null
    /**
     * continent, currency and day hold the latest header selection; day stores the mapped value
     * from Constants.getDays(), not the raw key.
     */
    private var continent: String? = ""
    private var currency: String? = ""
    private var day: String? = ""
    private var onRefreshGAListener: OnRefreshGAListener? = null
    /**
     * Scoped to the hosting activity, so the cast throws if the context is not an
     * AppCompatActivity; first use is in initView.
     */
    private val viewModel: ForexViewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(ForexViewModel::class.java) }

    /**
     * To set the currency conversion url
     *
     * @param continent
     * @param currency
     * @param period
     */
    private fun getNSetUrl(continent: String, currency: String, period: String) {
        // The template URL is fetched fresh on each call, so earlier replacements never
        // accumulate.
        var forexURL: String = RootFeedManager.getInstance().getForexGlobalListingURL()
        // If any part fails Utils.isNotNull, mUrl_GlobalCurrency is left unchanged, so later
        // requests reuse the previous URL.
        if (Utils.isNotNull(continent) && Utils.isNotNull(period) && Utils.isNotNull(currency)) {
            // Each placeholder is replaced in turn; the initView defaults put "ASIA", "USD" and
            // "1Day" into the continent, currency-code and period slots.
            forexURL = forexURL.replace(Constants.CONTINENT, continent)
            forexURL = forexURL.replace(Constants.CURRENCYCODE, currency)
            forexURL = forexURL.replace(Constants.PERIOD, period)
            mUrl_GlobalCurrency = forexURL
        }
    }

    /**
     * Runs once, on the first currency success; later successes only refresh the existing adapter.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView?.setPullToRefreshListener {
            onPullToRefresh(false)
        }
        // Load-more refetches the global listing with the current URL instead of paging the
        // currency list.
        mMultiItemListView?.setOnLoadMoreListner { requestDataForGlobalCurrencyListing(mUrl_GlobalCurrency, false) }
        mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView?.setAdapter(mMultiItemRowAdapter, true)
        // Clears the container before adding the recycler view's populated view, so only one copy
        // is ever attached.
        mListContainer?.removeAllViews()
        mListContainer?.addView(mMultiItemListView?.populatedView)
    }

    private fun initObservers() {
        // Both observers are bound to the activity lifecycle, which is why initView registers them
        // only on its first call.
        viewModel.forexListing.observe(mContext as BaseActivity) { state ->
            when (state) {
                is NetworkState.Loading -> {}
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    mMultiItemListView?.pullToRefreshComplete()
                    val forexCurrencyItems = state.data as ForexCurrencyItems?
                    if (isPulltorefreshCall && mMultiItemListView != null) {
                        onRefreshGAListener?.refreshGa()
                    }
                    if (forexCurrencyItems != null) {
                        // Emptiness is checked on arrlistItem, while the list shown comes from
                        // itemList.
                        val arrlistItem = forexCurrencyItems.arrlistItem
                        if (arrlistItem != null && arrlistItem.isNotEmpty()) {
                            mForexCurrencyItemList = forexCurrencyItems.itemList
                            populateListViewForCurrency()
                        } else {
                            // An empty or null payload shows "No content available" without a
                            // retry button, unless the device is offline.
                            showErrorView(false)
                        }
                    } else {
                        showErrorView(false)
                    }
                }
                is NetworkState.Error, is NetworkState.NoInternet, is NetworkState.NoContent -> {
                    mMultiItemListView?.pullToRefreshComplete()
                    (mContext as BaseActivity).hideProgressBar()
                    showErrorView(true)
                }
            }
        }

        viewModel.forexGlobalListing.observe(mContext as BaseActivity) { state ->
            when (state) {
                is NetworkState.Loading -> {}
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    // A Success whose data is null falls through every branch, so neither the list
                    // nor the error view changes.
                    val forexGlobalCurrencyItems = state.data as ForexGlobalCurrencyItems?
                    mMultiItemListView?.pullToRefreshComplete()
                    if (forexGlobalCurrencyItems != null) {
                        if (forexGlobalCurrencyItems.forexGLobalCurrencyItemArrayList != null) {
                            mForexGLobalCurrencyItemList = forexGlobalCurrencyItems.forexGLobalCurrencyItemArrayList
                            populateListViewForGlobalCurrency()
                        } else {
                            // A payload without a global item list is treated as an error and
                            // shows the retry button.
                            showErrorView(true)
                        }
                    }
                }
                is NetworkState.Error, is NetworkState.NoContent, is NetworkState.NoInternet -> {
                    mMultiItemListView?.pullToRefreshComplete()
                    (mContext as BaseActivity).hideProgressBar()
                    showErrorView(true)
                }
            }
        }
    }

    /**
     * Populate list view for forex currrency
     */
    private fun populateListViewForCurrency() {
        // Starts a fresh list, so any earlier global header and list entries are dropped; after
        // this the list holds header at index 0 and, if items exist, the currency list at index 1.
        mArrListAdapterParam = ArrayList()
        val section: SectionItem = sectionItem

        // Requests the top ad on every currency success, including each pull-to-refresh.
        serveTopAd(section)

        prepareAdapterParamsForCurrencyHeader()
        prepareAdapterParamsForCurrencyListing()

        // The global listing is not requested here on first load; besides this refresh path, it
        // comes from load-more or a header selection change.
        if (isPulltorefreshCall) {
            requestDataForGlobalCurrencyListing(mUrl_GlobalCurrency, true)
            isPulltorefreshCall = false
        }

        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    /**
     * Populate list view for global currency
     */
    private fun populateListViewForGlobalCurrency() {
        // Created here too in case a global response arrives before any currency response has
        // built the list.
        if(mArrListAdapterParam == null){
            mArrListAdapterParam = ArrayList()
        }
        // Once the disclaimer is in place, the global currency list at index 3 is replaced in place
        if((mArrListAdapterParam?.size ?: 0) >= 4 && disclaimerViewAdded){
            mArrListAdapterParam?.removeAt(3)
            prepareAdapterParamsForGlobalCurrency(3)
        }else{
            // Otherwise the header is appended (only when exactly two entries exist) and then the
            // list; e.g. size 2 becomes 3 with the header and 4 with the list, while size 1 (empty
            // currency list) gets no header and the global list lands at index 1.
            prepareAdapterParamForGlobalCurrencyHeader()
            prepareAdapterParamsForGlobalCurrency()
        }

        if (mMultiItemRowAdapter != null) {
            // Nothing is done when the adapter has not been created yet.
            mArrListAdapterParam?.let { addDisclaimerView(mMultiItemRowAdapter!!, it) }
        }

    }

    /**
     * to prepare the global currency header
     */
    private fun prepareAdapterParamForGlobalCurrencyHeader() {
        // A new header view is built on each rebuild, and it gets this view as a second argument.
        val forexView = ForexGlobalCurrencyHeaderView(mContext, this)
        // On a selection change the URL is rebuilt from the three values and the global listing is
        // refetched.
        forexView.setOnGlobalCurrencyValueChange { continent, currency, day->
            val days: HashMap<String, String> = Constants.getDays()
            this@ForexCurrencyView.continent = continent
            this@ForexCurrencyView.currency = currency
            // A day key missing from the map gives null, which is passed on as an empty string.
            this@ForexCurrencyView.day = days[day]
            getNSetUrl(this@ForexCurrencyView.continent ?: "", this@ForexCurrencyView.currency ?: "", this@ForexCurrencyView.day ?: "")
            requestDataForGlobalCurrencyListing(mUrl_GlobalCurrency, true)
        }
        // The header goes in only when exactly the currency header and currency list are present,
        // so that it lands at index 2.
        if (mArrListAdapterParam != null && mArrListAdapterParam!!.size == 2) {
            mAdapterParam = HeaderAdapterParam(BusinessObject(), forexView)
            mArrListAdapterParam?.add(mAdapterParam!!)
            mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter?.notifyDatahasChanged()
        }
    }

    /**
     * to prepare the currency header
     */
    private fun prepareAdapterParamsForCurrencyHeader() {
        val forexView = ForexCurrencyHeaderView(mContext)
        mAdapterParam = HeaderAdapterParam(BusinessObject(), forexView)
        // Called right after mArrListAdapterParam is reset, so it always becomes entry 0.
        mArrListAdapterParam?.add(mAdapterParam!!)
    }

    /**
     * to prepare the forex currency listing
     */
    private fun prepareAdapterParamsForCurrencyListing() {
        // A null or empty list adds no entry, leaving only the header in the currency part.
        if (mForexCurrencyItemList != null && mForexCurrencyItemList!!.isNotEmpty()) {
            mAdapterParam = AdapterParam(mForexCurrencyItemList, mForeXCurrencyItemView)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam?.add(mAdapterParam!!)
        }
    }

    /**
     * to prepare the global currency list
     */
    private fun prepareAdapterParamsForGlobalCurrency(position: Int =-1) {
        if (mForexGLobalCurrencyItemList != null) {
            // An empty list adds nothing, but the adapter is still refreshed below.
            if (mForexGLobalCurrencyItemList!!.size > 0) {
                mAdapterParam = AdapterParam(mForexGLobalCurrencyItemList, mForeXGlobalCurrencyItemView)
                mAdapterParam!!.setNumOfColumn(1)
                if(position != -1){
                    mArrListAdapterParam?.add(position, mAdapterParam!!)
                }else{
                    mArrListAdapterParam?.add(mAdapterParam!!)
                }
            }
        }
        // Runs even when no entry was added, so the adapter always reflects the current list.
        mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)
        mMultiItemRowAdapter?.notifyDatahasChanged()
    }

    /**
     * To call the api to get the data for list
     *
     * @param forceFetch
     * @param isLoaderVisible
     */
    private fun requestDataForCurrencyListing(forceFetch: Boolean, isLoaderVisible: Boolean) {
        // Hides any earlier error layout and shows the list again before the request goes out.
        llNoInternet!!.visibility = View.GONE
        mListContainer!!.visibility = View.VISIBLE
        if (isLoaderVisible) {
            (mContext as BaseActivity).showProgressBar()
        } else {
            (mContext as BaseActivity).hideProgressBar()
        }
        // forceFetch is not passed on; every call asks the view model for the same fixed forex
        // listing URL.
        viewModel.getCurrencyListing(RootFeedManager.getInstance().getForexListingURL())
    }

    /**
     * To  call the api to get the data for list
     *
     * @param url
     * @param forceFetch
     */
    private fun requestDataForGlobalCurrencyListing(url: String?, forceFetch: Boolean) {
        // A null or empty URL makes no request, so the global section stays as it is.
        if (url == null || url.length == 0) return
        viewModel.getGlobalCurrencyListing(url)
    }

    /**
     * Does nothing when the layout has no top-ad container.
     */
    private fun serveTopAd(section: SectionItem) {
        if (llTopAd != null) {
            // The section's own header ad takes precedence; the market default is used only when
            // it is empty.
            var headerAd: String? = if (!TextUtils.isEmpty(section.getHeaderAd())) {
                section.getHeaderAd()
            } else {
                RootFeedManager.getInstance().defaultMarketHeaderAd
            }
            val parent: ViewGroup? = llTopAd
            // An ad is requested only when an ad unit is known and header ads are enabled
            // globally; otherwise the container is hidden.
            if (!TextUtils.isEmpty(headerAd) && RootFeedManager.getInstance().isHeaderAdEnabled) {
                val ga = section.getGA()
                var backfill: Boolean = RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_otherlisting_top_enabled", false)

                var type: String
                // Home-template sections read the home backfill flag, which overrides the generic
                // listing flag and sets type "home".
                if ("Home".equals(section.template, ignoreCase = true)) {
                    backfill =
                        RemoteConfigHelper.getInstance().getBooleanValue("can_backfill_homelisting_top_enabled", false)
                    type = "home"
                } else {
                    type = "list"
                }
                val adConfig: AdConfigItem? = AdManager.getInstance().getAdConfig(
                    parent!!.context, type, headerAd, ga,
                    false, backfill, Utils.getAdsKeyword(section.name), "",
                    RootFeedManager.getInstance().getHeaderFooterAdSizes(mContext), "", section.adsKey,
                    null, null, false, AdManager.DfpAdType.ATF
                )
                val adHelper = AdHelper()
                // An "Ad Call" event is tracked only when GA ad tracking is enabled; its label is
                // the ad unit.
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Ad Call", "Top Banner",
                        headerAd, null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
                adHelper.loadAd(
                    adConfig!!,
                    (mContext as BaseActivity).colombiaAdManager,
                    object : Interfaces.AdViewListener {
                        override fun onAdFailed(onAdFailed: String) {
                            if (RootFeedManager.getInstance().isShowGaAd()) {
                                AnalyticsTracker.getInstance().trackEvent(
                                    "Ad Response", "Top Banner",
                                    "Fail", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                            }
                            // On failure the container is emptied and hidden, so no blank ad space
                            // stays on screen.
                            if (parent != null) {
                                parent.removeAllViews()
                                parent.setVisibility(View.GONE)
                            }
                        }

                        // Earlier ad views are removed before the new one is added, and it fills
                        // the container.
                        override fun onAdLoaded(view: View?) {
                            if (parent != null) {
                                parent.removeAllViews()
                                parent.visibility = View.VISIBLE
                                val params = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                parent.addView(view, params)
                            }
                            if (RootFeedManager.getInstance().isShowGaAd()) {
                                AnalyticsTracker.getInstance().trackEvent(
                                    "Ad Response", "Top Banner",
                                    "Success", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                            }
                        }
                    })
            } else {
                // When no ad is requested, the event is tracked with label "NA" and the container
                // is hidden.
                if (RootFeedManager.getInstance().isShowGaAd()) {
                    AnalyticsTracker.getInstance().trackEvent(
                        "Ad Call", "Top Banner",
                        "NA", null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                }
                if (parent != null) {
                    parent.removeAllViews()
                    parent.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * For showing the error view
     *
     * @param isError
     */
    private fun showErrorView(isError: Boolean) {
        mListContainer!!.visibility = View.GONE
        llNoInternet!!.visibility = View.VISIBLE
        // Lack of internet access takes precedence over isError: it always shows the no-connection
        // text and the retry button.
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain!!.visibility = View.VISIBLE
            tvErrorMessage!!.setText(R.string.no_internet_connection)
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        } else {
            // isError true is for failed requests and allows retry; false is for empty content and
            // hides retry.
            if (isError) {
                buttonTryAgain!!.visibility = View.VISIBLE
                tvErrorMessage!!.text = "Oops, something went wrong. Please try after sometime."
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            } else {
                buttonTryAgain!!.visibility = View.GONE
                tvErrorMessage!!.text = "No content available"
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
            }
        }
    }

    fun initView() {
        // Inflation, the first currency request and the default global URL happen only on the
        // first call; with attachToRoot true, inflate returns this view, so mView is this. Later
        // calls only rebind the error views; observers are registered on the first call only.
        val isFirstInit = mView == null
        if (mView == null) {
            mView = mInflater.inflate(mLayoutId, this, true)
            llTopAd = mView!!.findViewById(R.id.listing_top_ad)
            mListContainer = mView!!.findViewById<LinearLayout>(R.id.forex_currency_parent)
            mMultiItemListView = MultiItemRecycleView(mContext)
            mForeXCurrencyItemView = ForexCurrencyListItemView(mContext)
            mForeXCurrencyItemView!!.setNavigationControl(mNavigationControl)

            mForeXGlobalCurrencyItemView = ForexGlobalCurrencyListItemView(mContext)

            // Default selection, so load-more and refresh have a global URL before the user
            // changes the header.
            getNSetUrl("ASIA", "USD", "1Day")

            llNoInternet = mView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
            // The first currency request shows the progress bar; its result arrives through the
            // observer registered below.
            requestDataForCurrencyListing(false, true)
        } else {
            llNoInternet = mView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        }
        // Each call resets the error layout to hidden and rebinds the message and retry views.
        llNoInternet!!.visibility = View.GONE
        tvErrorMessage = mView!!.findViewById<View>(R.id.tv_no_internet) as TextView
        tvErrorMessage?.let {
            Utils.setFont(
                mContext,
                Constants.Fonts.MONTSERRAT_REGULAR,
                it
            )
        }
        buttonTryAgain = mView!!.findViewById<View>(R.id.button_try_again) as Button
        // Retry only refetches the currency listing, again with the loader visible.
        buttonTryAgain!!.setOnClickListener(onClickListener)
        if (isFirstInit) {
            initObservers()
        }
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.button_try_again -> requestDataForCurrencyListing(false, true)
        }
    }

    /**
     * Called from the list's own pull gesture with false, or from outside with isLoaderVisible
     * choosing whether the progress bar shows.
     */
    fun onPullToRefresh(isLoaderVisible: Boolean) {
        // The flag makes the next currency success refetch the global listing and call refreshGa.
        isPulltorefreshCall = true
        // Clearing the flag makes the next global result append its header and list instead of
        // replacing index 3 of the rebuilt list.
        disclaimerViewAdded = false
        requestDataForCurrencyListing(true, isLoaderVisible)
    }

    /**
     * The listener is called only when a pull-to-refresh currency response succeeds while the list
     * view exists.
     */
    fun setOnGARefreshListener(onGARefreshListener: OnRefreshGAListener?) {
        onRefreshGAListener = onGARefreshListener
    }
}
