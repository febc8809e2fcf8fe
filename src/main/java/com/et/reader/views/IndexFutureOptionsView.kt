/*
 * Shows index futures or options derivative data for one VIEW_TYPE inside a pull-to-refresh list.
 * On construction it inflates the layout and binds a view model keyed by the view type. It then
 * either reuses a cached Success response or asks for fresh data. requestData and
 * requestLoadMoreData build the url field through initURL, then call the view model. Two observers
 * react to the results by driving the progress bar, the error view, snackbars and the list.
 * prepareAdapterParams rebuilds the list with a header, a section title and details, and
 * prepareMoreAdapterParams appends other-contract rows when load-more data arrives. Choices made
 * in the header store selected values and trigger a new request, while pull-to-refresh clears them
 * first.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.fragments.BaseFragment
import com.et.reader.market.viewmodel.IndexFutureOptionsVM
import com.et.reader.models.IndexFutureOptionsModel
import com.et.reader.util.RecyclerViewDivider
import com.et.reader.util.Utils
import com.et.reader.views.item.market.FutureOptionsHeaderItemView
import com.et.reader.views.item.market.FutureOptionsMoreDetailsView
import com.et.reader.views.item.market.FutureOtherContractsHeaderView
import com.et.reader.views.item.market.FutureOtherContractsItemView
import com.et.reader.views.item.market.OnSelectFutureOptions
import com.et.reader.views.item.market.OneLineSectionHeaderItemView
import com.obbenor.recyclerview.MultiItemRecycleView

/**
 * Kotlin runs property initializers and init blocks in declaration order. The init block sits
 * last, so onClickListener and onSelectFutureOptions already exist when initView uses them.
 */
class IndexFutureOptionsView(context: Context?, currentViewType: VIEW_TYPE?, baseFragment: BaseFragment) :
    BaseView(context) {
    private var llNoInternet: LinearLayout? = null
    private var buttonTryAgain: Button? = null
    private var tvErrorMessage: TextView? = null
    private var mListContainer: ViewGroup? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    private var mAdapterParam: AdapterParam? = null
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mView: View? = null
    /**
     * Holds the forceFetch argument of the latest request; true for pull-to-refresh and load-more.
     * While true, observers skip showing the progress bar and call pullToRefreshComplete when a
     * result arrives.
     */
    private var forceFetchFlag = false
    /**
     * The three selected values override the first search result when building URLs. Null or empty
     * means "use the model's value", and if that is empty too the parameter is left out.
     */
    private var selectedExpiryDate: String? = null
    private var selectedOptionType: String? = null
    private var selectedStrikePrice: String? = null
    /**
     * Main response, used for the header and details rows and as the source of default URL
     * parameters.
     */
    private var indexFutureOptionsModel: IndexFutureOptionsModel? = null
    /**
     * Load-more response, used only for the "Other Future Contracts" rows.
     */
    private var indexFutureOtherContractsModel: IndexFutureOptionsModel? = null
    private var indexHeaderItemView: FutureOptionsHeaderItemView? = null
    /**
     * Written by initURL and read right after by requestData or requestLoadMoreData.
     */
    private var url: String? = null
    /**
     * Assigned in initView; refreshView and resetParameters read it, so they must not run before
     * construction ends.
     */
    private lateinit var viewModel: IndexFutureOptionsVM
    private val currentViewType: VIEW_TYPE?
    private val baseFragment: BaseFragment
    /**
     * Builds the sparkline chart URL given to the header item, with the same fallback rules as
     * initURL. For example, with no selected expiry and a first result whose expiryDate is "E1",
     * it appends "&expirydate=E1".
     */
    private fun getUrl(): String {
        // Any value other than FUTURE, including a null view type, selects "OPTIDX".
        val instrumentName = if (VIEW_TYPE.FUTURE == this.currentViewType) "FUTIDX" else "OPTIDX"
        var url = (RootFeedManager.getInstance().getMktGraphBaseURL()
                + "FOIndexSparkLine?indexid=2369"
                + "&chartmode=intraday&width=110&height=40&instrumentname=" + instrumentName)
        var searchresult: IndexFutureOptionsModel.Searchresult?
        var expiryDate: String? = ""
        var optionType: String? = ""
        var strikePrice: String? = ""
        // Only the first search result supplies defaults. A null model or an empty list leaves all
        // three as "", so only selections can add parameters.
        if (indexFutureOptionsModel != null && indexFutureOptionsModel!!.searchresult != null && indexFutureOptionsModel!!.searchresult!!.size > 0) {
            searchresult = indexFutureOptionsModel!!.searchresult!![0]
            expiryDate = searchresult?.expiryDate
            optionType = searchresult?.optionType
            strikePrice = searchresult?.strikePrice
        }
        // A selection wins over the model value. When both are empty the parameter is not appended
        // at all.
        if (!TextUtils.isEmpty(selectedExpiryDate)) {
            url += "&expirydate=$selectedExpiryDate"
        } else if (!TextUtils.isEmpty(expiryDate)) {
            url += "&expirydate=$expiryDate"
        }
        if (!TextUtils.isEmpty(selectedOptionType)) {
            url += "&optiontype=$selectedOptionType"
        } else if (!TextUtils.isEmpty(optionType)) {
            url += "&optiontype=$optionType"
        }
        if (!TextUtils.isEmpty(selectedStrikePrice)) {
            url += "&strikeprice=$selectedStrikePrice"
        } else if (!TextUtils.isEmpty(strikePrice)) {
            url += "&strikeprice=$strikePrice"
        }
        return url
    }

    /**
     * To initialize the list view
     */
    private fun initMultiListAdapter() {
        // Created once. populateListView later swaps the list through setAdapterParams instead of
        // building a new adapter.
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView?.setAdapter(mMultiItemRowAdapter, true)
        mMultiItemListView?.listView?.addItemDecoration(
            RecyclerViewDivider(
                mContext, R.drawable.line_divider
            )
        )
        // The container holds only the recycler's view; anything added to it earlier is removed.
        if (mListContainer != null) {
            mListContainer?.removeAllViews()
            mListContainer?.addView(mMultiItemListView?.populatedView)
        }
    }

    /**
     * Same parameter rules as getUrl, but aimed at the derivative data service. The result is
     * stored in url rather than returned, and the flag picks the "more" endpoint used for other
     * contracts.
     */
    private fun initURL(isIndexDerivativeMore: Boolean) {
        var searchresult: IndexFutureOptionsModel.Searchresult?
        var expiryDate: String? = ""
        var optionType: String? = ""
        var strikePrice: String? = ""
        if (indexFutureOptionsModel != null && indexFutureOptionsModel!!.searchresult != null && indexFutureOptionsModel!!.searchresult!!.size > 0) {
            searchresult = indexFutureOptionsModel!!.searchresult!![0]
            expiryDate = searchresult?.expiryDate
            optionType = searchresult?.optionType
            strikePrice = searchresult?.strikePrice
        }
        val instrumentName = if (VIEW_TYPE.FUTURE == this.currentViewType) "FUTIDX" else "OPTIDX"
        val derivativePath = if (isIndexDerivativeMore) "indexderivativemore" else "indexderivative"
        // Index Derivative Api URL -> indexid, instrumentname, expirydate, strikeprice(optional), optiontype(optional)
        url = RootFeedManager.getInstance().getMktETServiceBaseURL() + derivativePath + "?instrumentname=" + instrumentName + "&indexid=2369&ismobile=true"
        if (!TextUtils.isEmpty(selectedExpiryDate)) {
            url += "&expirydate=$selectedExpiryDate"
        } else if (!TextUtils.isEmpty(expiryDate)) {
            url += "&expirydate=$expiryDate"
        }
        if (!TextUtils.isEmpty(selectedOptionType)) {
            url += "&optiontype=$selectedOptionType"
        } else if (!TextUtils.isEmpty(optionType)) {
            url += "&optiontype=$optionType"
        }
        if (!TextUtils.isEmpty(selectedStrikePrice)) {
            url += "&strikeprice=$selectedStrikePrice"
        } else if (!TextUtils.isEmpty(strikePrice)) {
            url += "&strikeprice=$strikePrice"
        }
    }

    /**
     * Retry uses forceFetch false, so the progress bar shows while loading.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.button_try_again -> {
                requestData(false)
            }
        }
    }

    /**
     * Method to Init the View
     */
    private fun initView() {
        //Load the UI
        if (mView == null) {
            // Inflated with attachToRoot true and only once, so calling initView again keeps the
            // same view tree.
            mView = mInflater.inflate(R.layout.fragment_index, this, true)
        }
        //Set view related to data availability and errors
        llNoInternet = mView?.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        llNoInternet?.visibility = GONE
        tvErrorMessage = mView?.findViewById<View>(R.id.tv_no_internet) as TextView
        Utils.setFont(
            mContext,
            Constants.Fonts.MONTSERRAT_REGULAR,
            tvErrorMessage
        )
        buttonTryAgain = mView?.findViewById<View>(R.id.button_try_again) as Button
        buttonTryAgain?.setOnClickListener(onClickListener)
        mListContainer = mView?.findViewById(R.id.list_container)
        // The recycler and its listeners are created once. Pull-to-refresh clears selections, both
        // models and the disclaimer flag before fetching. After that, initURL has no defaults, so
        // the URL carries only instrumentname, indexid and ismobile.
        if (mMultiItemListView == null) {
            mMultiItemListView = MultiItemRecycleView(mContext)
            mMultiItemListView!!.setPullToRefreshListener {
                disclaimerViewAdded = false
                resetParameters()
                requestData(true)
            }
            mMultiItemListView?.setOnLoadMoreListner { requestLoadMoreData(true) }
        }
        // Scoped to the activity under a key that includes the view type. FUTURE and OPTIONS views
        // keep separate responses, and a new view of the same type finds the earlier response
        // cached.
        viewModel = ViewModelProvider(mContext as BaseActivity).get(
            "IndexFutureOptionsVM_" + currentViewType.toString(),
            IndexFutureOptionsVM::class.java
        )
        // Observers are attached before the cached value is read, so a response that arrives later
        // is still handled.
        observeData()
        val networkState = viewModel.indexFutureOptionsResponse.value
        // A cached Loading state matches neither branch. Nothing is requested, and the observer
        // handles the pending result.
        if (networkState == null || networkState is NetworkState.Error || networkState is NetworkState.NoInternet || networkState is NetworkState.NoContent) {
            requestData(false)
        } else if (networkState is NetworkState.Success) {
            if (networkState.data != null) {
                indexFutureOptionsModel = networkState.data as IndexFutureOptionsModel
                populateListView()
            } else {
                requestData(false)
            }
        }
        // The market status result comes back through the listener installed in init, which
        // forwards it to the header.
        this.baseFragment.fetchMarketStatusData()
    }

    /**
     * Removing this owner's observers first means repeated calls do not stack duplicate handlers
     * on either stream.
     */
    private fun observeData() {
        viewModel.indexFutureOptionsResponse.removeObservers((mContext as LifecycleOwner))
        viewModel.indexFutureOptionsMoreResponse.removeObservers((mContext as LifecycleOwner))
        // Main stream. Success with data replaces the model and rebuilds the list. Success with
        // null data shows the no-content view without retry. Error, NoInternet and NoContent show
        // the full error view.
        viewModel.indexFutureOptionsResponse.observe((mContext as LifecycleOwner)) { networkState ->
            if (networkState is NetworkState.Loading) {
                if (!forceFetchFlag) (mContext as BaseActivity).showProgressBar()
            } else if (networkState is NetworkState.Success) {
                (mContext as BaseActivity).hideProgressBar()
                if (forceFetchFlag) mMultiItemListView?.pullToRefreshComplete()
                if (networkState.data != null) {
                    indexFutureOptionsModel = networkState.data as IndexFutureOptionsModel
                    populateListView()
                } else {
                    showErrorView(false)
                }
            } else if (networkState is NetworkState.Error || networkState is NetworkState.NoInternet || networkState is NetworkState.NoContent) {
                if (forceFetchFlag) {
                    mMultiItemListView?.pullToRefreshComplete()
                }
                showErrorView(true)
                (mContext as BaseActivity).hideProgressBar()
            }
        }
        // Load-more stream. Failures only show a snackbar or hide the progress bar, so the list
        // already shown stays visible.
        viewModel.indexFutureOptionsMoreResponse.observe((mContext as LifecycleOwner)) { networkState ->
            if (networkState is NetworkState.Loading) {
                if (!forceFetchFlag) (mContext as BaseActivity).showProgressBar()
            } else if (networkState is NetworkState.Success) {
                (mContext as BaseActivity).hideProgressBar()
                if (forceFetchFlag) mMultiItemListView?.pullToRefreshComplete()
                if (networkState.data != null) {
                    indexFutureOtherContractsModel = networkState.data as IndexFutureOptionsModel
                    // Nothing happens until the main list's adapter exists, because the
                    // other-contract rows are appended to the list it shows.
                    if (mMultiItemRowAdapter != null) {
                        // The list is rebuilt from scratch here, so the other contracts are
                        // appended after a fresh header and details section rather than after old
                        // rows.
                        prepareAdapterParams()
                        // Cleared before prepareMoreAdapterParams, which calls addDisclaimerView
                        // on the newly built list.
                        disclaimerViewAdded = false
                        prepareMoreAdapterParams()
                        mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)
                        mMultiItemRowAdapter?.notifyDatahasChanged()
                    }
                }
            } else if (networkState is NetworkState.Error) {
                if (forceFetchFlag) {
                    mMultiItemListView?.pullToRefreshComplete()
                }
                val baseActivityCompat = mContext as BaseActivity
                if (!Utils.hasInternetAccess(mContext)) {
                    baseActivityCompat.showSnackBar(baseActivityCompat.getString(R.string.no_internet_connection_found))
                } else {
                    baseActivityCompat.showSnackBar("Oops, something went wrong. Please try after sometime.")
                }
                baseActivityCompat.hideProgressBar()
            } else if (networkState is NetworkState.NoInternet) {
                if (forceFetchFlag) {
                    mMultiItemListView?.pullToRefreshComplete()
                }
                val baseActivityCompat = mContext as BaseActivity
                baseActivityCompat.showSnackBar(baseActivityCompat.getString(R.string.no_internet_connection_found))
                baseActivityCompat.hideProgressBar()
            } else if (networkState is NetworkState.NoContent) {
                if (forceFetchFlag) {
                    mMultiItemListView?.pullToRefreshComplete()
                }
                val baseActivityCompat = mContext as BaseActivity
                baseActivityCompat.hideProgressBar()
            }
        }
    }

    private fun populateListView() {
        // Registers the same load-more listener that initView installs, on every populate.
        loadMore()
        prepareAdapterParams()
        // The first populate creates the adapter and attaches the recycler; later ones replace its
        // parameter list and notify it.
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    /**
     * This method is responsible for populating Header and More details.
     */
    private fun prepareAdapterParams() {
        // A new list on each call drops any other-contract rows; only the load-more stream adds
        // them back. The header item is also new, built with a chart URL that reflects the current
        // selections.
        mArrListAdapterParam = ArrayList()
        var searchresult: IndexFutureOptionsModel.Searchresult?
        indexHeaderItemView = FutureOptionsHeaderItemView(mContext, this.currentViewType, getUrl())
        indexHeaderItemView!!.setOnSelectFutureOptions(onSelectFutureOptions)
        val sectionHeaderView = OneLineSectionHeaderItemView(mContext)
        val moreDetailsView = FutureOptionsMoreDetailsView(mContext)
        // With a null model or null searchresult the list stays empty and only an empty adapter is
        // shown.
        if (indexFutureOptionsModel != null && indexFutureOptionsModel!!.searchresult != null) {
            mAdapterParam =
                AdapterParam(indexFutureOptionsModel, indexHeaderItemView)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam!!.add(mAdapterParam!!)
            var expiryDate: String? = ""
            if (indexFutureOptionsModel!!.searchresult!!.size > 0) {
                searchresult = indexFutureOptionsModel!!.searchresult!![0]
                expiryDate = searchresult?.expiryDate
                // With expiry "E1" the title becomes "More Details on Nifty  (E1)"; with an empty
                // expiry it is "More Details on Nifty ".
                val title =
                    "More Details on Nifty " + if (!TextUtils.isEmpty(expiryDate)) " ($expiryDate)" else ""
                mAdapterParam = HeaderAdapterParam(title, sectionHeaderView)
                mAdapterParam!!.setNumOfColumn(1)
                mArrListAdapterParam!!.add(mAdapterParam!!)
            }
            // The details row is added even when searchresult is empty, and it is bound to the
            // whole model.
            mAdapterParam = AdapterParam(indexFutureOptionsModel, moreDetailsView)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam!!.add(mAdapterParam!!)
        }
    }

    /**
     * This method is responsible for populating other contracts data.
     */
    private fun prepareMoreAdapterParams() {
        // Row views are created per call, and the one FutureOtherContractsItemView instance is
        // passed to every contract row. Each row gets its own searchresult as data.
        var viewItem: View? = null
        var viewItem2: FutureOtherContractsItemView? = null
        viewItem = OneLineSectionHeaderItemView(mContext)
        // The section header, column header, rows and disclaimer are all skipped when the
        // other-contracts list is null or empty.
        if (indexFutureOtherContractsModel != null && indexFutureOtherContractsModel!!.searchresult != null && indexFutureOtherContractsModel!!.searchresult!!.size > 0) {
            mAdapterParam = HeaderAdapterParam("Other Future Contracts", viewItem)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam?.add(mAdapterParam!!)
            viewItem = FutureOtherContractsHeaderView(mContext)
            mAdapterParam = AdapterParam(null, viewItem)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam?.add(mAdapterParam!!)
            val searchresults =
                if (indexFutureOtherContractsModel != null && indexFutureOtherContractsModel!!.searchresult != null) indexFutureOtherContractsModel!!.searchresult!! else ArrayList()
            // Adds one row per search result, in response order. For example, three results give a
            // section header, a column header, three rows and then the disclaimer.
            for (searchresult in searchresults) {
                if (viewItem2 == null) {
                    viewItem2 = FutureOtherContractsItemView(mContext)
                }
                mAdapterParam = AdapterParam(searchresult, viewItem2)
                mAdapterParam!!.setNumOfColumn(1)
                mArrListAdapterParam?.add(mAdapterParam!!)
            }
            addDisclaimerView(mMultiItemRowAdapter, mArrListAdapterParam)
        }
    }

    /**
     * Always called with true from the load-more listener, so the progress bar is not shown and
     * pull-to-refresh completion is signalled.
     */
    private fun requestLoadMoreData(forceFetch: Boolean) {
        initURL(true)
        if (TextUtils.isEmpty(url)) return
        forceFetchFlag = forceFetch
        viewModel.fetchIndexFutureOptionsMore(url!!)
    }

    /**
     * Connectivity is checked first, so isError only matters when online. Offline shows retry with
     * an alert, a failure shows retry with a generic message, and empty data shows a no-content
     * icon without retry.
     */
    private fun showErrorView(isError: Boolean) {
        llNoInternet?.visibility = VISIBLE
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain?.visibility = VISIBLE
            tvErrorMessage?.setText(R.string.no_internet_connection)
            tvErrorMessage?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else {
            if (isError) {
                buttonTryAgain?.visibility = VISIBLE
                tvErrorMessage?.text = "Oops, something went wrong. Please try after sometime."
                tvErrorMessage?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_alert,
                    0,
                    0
                )
            } else {
                buttonTryAgain?.visibility = GONE
                tvErrorMessage?.text = "No content available"
                tvErrorMessage?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_no_content,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Replaces the load-more listener with one that fetches the other-contracts endpoint with
     * forceFetch true.
     */
    fun loadMore() {
        mMultiItemListView?.setOnLoadMoreListner { requestLoadMoreData(true) }
    }

    /**
     * Reattaches the recycler if it has been detached from any parent. A cached Success is used
     * only when no model is loaded yet, while a null or failed state triggers a fresh request. A
     * cached Loading state is left alone.
     */
    fun refreshView() {
        if (mListContainer != null && mMultiItemListView != null && mMultiItemListView?.populatedView?.parent == null) {
            mListContainer?.removeAllViews()
            mListContainer?.addView(mMultiItemListView?.populatedView)
        }
        val networkState = viewModel.indexFutureOptionsResponse.value
        if (networkState != null && networkState !is NetworkState.Error && networkState !is NetworkState.NoInternet && networkState !is NetworkState.NoContent) {
            if (networkState is NetworkState.Success) {
                if (networkState.data != null && indexFutureOptionsModel == null) {
                    indexFutureOptionsModel = networkState.data as IndexFutureOptionsModel
                    populateListView()
                }
            }
        } else {
            requestData(false)
        }
    }

    /**
     * Hides any error view before starting, so a retry or a new selection clears an earlier
     * failure screen.
     */
    fun requestData(forceFetch: Boolean) {
        llNoInternet?.visibility = GONE
        initURL(false)
        if (TextUtils.isEmpty(url)) return
        forceFetchFlag = forceFetch
        viewModel.fetchIndexFutureOptions(url!!)
    }

    /**
     * Selections become "" rather than null; TextUtils.isEmpty treats both the same, so URLs fall
     * back to model values. Nulling both models and the header also stops the market status
     * listener from forwarding until a new header is built.
     */
    fun resetParameters() {
        selectedExpiryDate = ""
        selectedOptionType = ""
        selectedStrikePrice = ""
        indexFutureOptionsModel = null
        indexFutureOtherContractsModel = null
        indexHeaderItemView = null
        disclaimerViewAdded = false
        viewModel.resetData()
    }

    /**
     * Type 0 sets the expiry, type 2 the strike, and type 1 the option type, where "PUT" maps to
     * "PE" and any other value maps to "CE". Other type codes change nothing but still re-request.
     * The model is kept, so values not selected still default from its first result.
     */
    private val onSelectFutureOptions: OnSelectFutureOptions =
        OnSelectFutureOptions { type, value ->
            when (type) {
                0 -> selectedExpiryDate = value
                1 -> selectedOptionType =
                    if ("PUT" == value) "PE" else "CE"
                2 -> selectedStrikePrice = value
            }
            requestData(false)
        }

    /**
     * FUTURE requests "FUTIDX" data; every other value, including OPTIONS, requests "OPTIDX".
     */
    enum class VIEW_TYPE {
        FUTURE, OPTIONS
    }

    init {
        this.currentViewType = currentViewType
        this.baseFragment = baseFragment
        // Forwards status only while a header exists. prepareAdapterParams replaces the header
        // each time, so the newest one receives updates.
        this.baseFragment.marketStatusListener = object : BaseFragment.OnMarketStatusUpdateListener {
            override fun onMarketStatusChanged(marketStatus: Constants.MARKET_STATUS) {
                if (indexHeaderItemView != null) indexHeaderItemView?.onMarketStatusUpdate(
                    marketStatus
                )
            }
        }
        // Must run after the two fields above are set, because initView uses currentViewType for
        // the view model key and calls baseFragment.
        initView()
    }
}
