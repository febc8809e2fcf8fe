/*
 * Shows a detail screen for one commodity, built as a list of rows from a fundamentals response.
 * initView inflates the layout and gets a CommodityViewModel scoped to the host BaseActivity. It
 * then binds the error panel and list, and calls loadFeed, which fills a URL template with the
 * symbol and expiry and asks the view model for data. The observer on keyFundamentalData either
 * shows the error panel or passes the data to populateView, which rebuilds every row. Later loads
 * come from the retry button, pull-to-refresh and expiry changes from the header row. mExpiryDate
 * carries the chosen expiry between loads, and initView must run first because loadFeed
 * dereferences the views bound in initUI and the lateinit viewModel.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import kotlin.NotImplementedError
import kotlin.NoWhenBranchMatchedException
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.CommodityKeyFundamentalModel
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.util.Utils
import com.et.reader.viewmodel.CommodityViewModel
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.CommodityDetailGraphView
import com.et.reader.views.item.CommodityDetailHeaderItemView
import com.et.reader.views.item.CommodityDetailVsOtherMetalsItemView
import com.et.reader.views.item.CommodityExpiryVsOtherContractsItemView
import com.et.reader.views.item.CommodityPeerRangeItemView
import com.et.reader.views.item.CommoditySpotDetailItemView
import com.et.reader.views.item.market.CommodityDetailFundamentalItemView
import com.et.reader.views.item.market.OneLineSectionHeaderItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import java.util.ArrayList

/**
 * Implements the header row's expiry listener; populateView passes this view into each new
 * CommodityDetailHeaderItemView so a chosen expiry comes back to onExpiryDateChanged.
 */
class CommodityDetailView : BaseView, CommodityDetailHeaderItemView.OnExpiryDateChangeListener {
    private var mView: View? = null
    /**
     * Stays null until the first populateView, and that null check decides between creating the
     * adapter and updating it.
     */
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    /**
     * Replaced with a new list at the start of every populateView, so rows from the previous
     * response never linger; setAdAdapterParam appends to it and so must run after that
     * assignment.
     */
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    /**
     * Scratch slot reused for each row while populateView builds the list; only the list keeps the
     * rows.
     */
    private var mAdapterParam: AdapterParam? = null
    /**
     * Index of the expiry picked in the header; it is handed to each newly built header row so the
     * selection survives a reload.
     */
    private var mSelectedPosition = 0
    private var mCommodityDetailItem: Commodity? = null
    private var adItemView: AdItemView? = null
    private var llNoInternet: LinearLayout? = null
    private var tvErrorMessage: TextView? = null
    private var buttonTryAgain: Button? = null
    private var mListContainer: ViewGroup? = null
    /**
     * Empty means no expiry was picked, and loadFeed then falls back to the commodity's own
     * expiryDate.
     */
    private var mExpiryDate = ""
    private var onRefreshGAListener: OnRefreshGAListener? = null
    /**
     * Assigned only in initView on the first inflation.
     */
    private lateinit var viewModel: CommodityViewModel

    constructor(context: Context?) : super(context)
    /**
     * Symbol, expiry, spot symbol and display name of this commodity drive the URL and section
     * titles; with the one-argument constructor it stays null and loadFeed shows the error panel
     * instead.
     */
    constructor(context: Context?, commodityDetailItem: Commodity?) : super(context) {
        mCommodityDetailItem = commodityDetailItem
    }

    /**
     * Pull-to-refresh passes forceFetch true so the spinner gets completed, and isLoaderVisible
     * false so the full-screen progress bar stays hidden while the list shows its own indicator.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setPullToRefreshListener {
            pullToRefresh(true,true,false) }
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, true)
        // The container is cleared first so repeated calls leave a single list view in it.
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(
                mMultiItemListView!!.populatedView
            )
        }
    }

    /**
     * Binds the error panel, which starts hidden, and creates a fresh MultiItemRecycleView on
     * every call.
     */
    private fun initUI() {
        llNoInternet = mView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        llNoInternet!!.visibility = View.GONE
        Utils.setFont(
            mContext,
            Constants.Fonts.MONTSERRAT_REGULAR,
            (mView!!.findViewById<View>(R.id.tv_no_internet) as TextView).also {
                tvErrorMessage = it }
        )
        buttonTryAgain = mView!!.findViewById<View>(R.id.button_try_again) as Button
        buttonTryAgain!!.setOnClickListener(onClickListener)

        mListContainer = mView!!.findViewById(R.id.list_container)
        mMultiItemListView = MultiItemRecycleView(mContext)
    }

    /**
     * Retry reloads with the stored expiry and shows the progress bar, but is not a forced fetch,
     * so no pull-to-refresh completion or GA callback follows.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (view.id == R.id.button_try_again) {
            loadFeed(false, true, mExpiryDate)
        }
    }

    /**
     * iseForceFetch marks loads from pull-to-refresh or an expiry change; only those complete the
     * refresh spinner and call refreshGa. eDate takes priority over the commodity's own expiry.
     */
    private fun loadFeed(iseForceFetch: Boolean, isLoaderVisible: Boolean,eDate:String) {
        // Without a commodity there is no symbol to request, so the generic error panel is shown
        // and nothing is fetched.
        if (mCommodityDetailItem == null) {
            showErrorView(true)
            return
        }
        // Clears any earlier error state before the new request.
        llNoInternet!!.visibility = View.GONE
        mListContainer!!.visibility = View.VISIBLE
        if (isLoaderVisible) (mContext as BaseActivity).showProgressBar()

        // When the URL template is null no request is made, though the observer below is still
        // registered.
        val url = RootFeedManager.getInstance().getCommodityOverviewFundamentalURL()
        url?.let { urled ->
            val symbol = mCommodityDetailItem?.symbol ?: ""
            // Selected expiry first, then the item's own expiry, else empty
            val apiEndUrl = urled.replace("<symbol>", symbol).let {
                // If eDate and the item's expiryDate are both empty, the placeholder is replaced
                // with an empty string.
                it.replace("<expiry>", if (!TextUtils.isEmpty(eDate)) {
                    eDate
                } else if (!TextUtils.isEmpty(mCommodityDetailItem!!.expiryDate)){
                    mCommodityDetailItem!!.expiryDate ?: ""
                } else {""})
            }
            viewModel.getKeyFundamentalData(apiEndUrl)
        }

        // The observer is bound to the host activity's lifecycle, not to this view.
        viewModel.keyFundamentalData.observe(context as BaseActivity) {
            when (it) {
                is NetworkState.Loading -> {
                    throw NotImplementedError()
                }
                is NetworkState.Error, is NetworkState.NoContent, is NetworkState.NoInternet -> {
                    (mContext as BaseActivity).hideProgressBar()
                    // Only forced loads have a pending pull-to-refresh to finish.
                    if (mMultiItemListView != null && iseForceFetch) {
                        onRefreshGAListener?.refreshGa()
                        mMultiItemListView!!.pullToRefreshComplete()
                    }
                    // Error, no-content and no-internet states all pass isError true;
                    // showErrorView checks connectivity itself to choose the message.
                    showErrorView(true)
                }
                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    if (mMultiItemListView != null && iseForceFetch) {
                        onRefreshGAListener?.refreshGa()
                        mMultiItemListView!!.pullToRefreshComplete()
                    }
                    // A successful state with null data shows the "No content available" panel,
                    // which hides the retry button.
                    val businessObject = it.data
                    if (businessObject != null) {
                        populateView(businessObject as CommodityKeyFundamentalModel)
                    } else {
                        showErrorView(false)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Row order on screen is the order rows are added here: ad, header, graph, fundamentals,
     * optional spot section, optional comparison, peer range, other contracts.
     */
    private fun populateView(businessObject: BusinessObject) {
        val commodityKeyFundamentalModel: CommodityKeyFundamentalModel =
            businessObject as CommodityKeyFundamentalModel
        mArrListAdapterParam = ArrayList()

        // The ad row goes in first, so it sits above the header.
        setAdAdapterParam(true)

        //Commodity DetailHeader Item
        mAdapterParam = AdapterParam(
            businessObject,
            CommodityDetailHeaderItemView(mContext, mSelectedPosition, this)
        )
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        //Commodity Detail Graph
        mAdapterParam = AdapterParam(businessObject, CommodityDetailGraphView(mContext))
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        // Commodity Detail Fundamentals View
        mAdapterParam = HeaderAdapterParam("Key Fundamentals", OneLineSectionHeaderItemView(mContext))
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        mAdapterParam = AdapterParam(
            businessObject,
            CommodityDetailFundamentalItemView(mContext)
        )
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        //spot detail
        if (!TextUtils.isEmpty(mCommodityDetailItem!!.spotSymbol)) {
            val title =
                mCommodityDetailItem!!.showCommodityName + " Spot Details"
            mAdapterParam = HeaderAdapterParam(title, OneLineSectionHeaderItemView(mContext))
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam!!)

            mAdapterParam = AdapterParam(
                BusinessObject(),
                CommoditySpotDetailItemView(mContext, mCommodityDetailItem!!.spotSymbol!!)
            )
            mAdapterParam!!.numOfColumn = 1
            mArrListAdapterParam!!.add(mAdapterParam!!)
        }

        //Commodity vs other metals
        if (commodityKeyFundamentalModel != null && commodityKeyFundamentalModel.commodity != null) {
            // This test reads the response's commodity, but the row below is built with the symbol
            // of mCommodityDetailItem.
            if (!TextUtils.isEmpty(commodityKeyFundamentalModel.commodity.commodityHead)
                && !TextUtils.isEmpty(commodityKeyFundamentalModel.commodity.symbol)
            ) {
                // For example, name "Gold" and commodityHead "Metals" give "Gold v/s Other
                // Metals".
                val title =
                    commodityKeyFundamentalModel.commodity.showCommodityName +
                            " v/s Other " + commodityKeyFundamentalModel.commodity.commodityHead
                mAdapterParam = HeaderAdapterParam(title, OneLineSectionHeaderItemView(mContext))
                mAdapterParam!!.numOfColumn = 1
                mArrListAdapterParam!!.add(mAdapterParam!!)

                val baseItemView: BaseItemView =
                    CommodityDetailVsOtherMetalsItemView(mContext, mCommodityDetailItem!!.symbol!!)
                // This is the only row given mNavigationControl.
                baseItemView.navigationControl = mNavigationControl
                mAdapterParam = AdapterParam(BusinessObject(), baseItemView)
                mAdapterParam!!.numOfColumn = 1
                mArrListAdapterParam!!.add(mAdapterParam!!)
            }
        }


        //Commodity peer range
        mAdapterParam = HeaderAdapterParam("Peer Range", OneLineSectionHeaderItemView(mContext))
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        // Peer range and other-contracts rows are always added and need a non-null symbol on
        // mCommodityDetailItem, or the `!!` throws.
        mAdapterParam = AdapterParam(
            BusinessObject(),
            CommodityPeerRangeItemView(mContext, mCommodityDetailItem!!.symbol!!)
        )
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)


        //commodity vs other expiries
        val title =  mCommodityDetailItem!!.showCommodityName + " v/s Other Contracts"
        mAdapterParam = HeaderAdapterParam(title, OneLineSectionHeaderItemView(mContext))
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        mAdapterParam = AdapterParam(
            BusinessObject(),
            CommodityExpiryVsOtherContractsItemView(mContext, mCommodityDetailItem!!.symbol!!)
        )
        mAdapterParam!!.numOfColumn = 1
        mArrListAdapterParam!!.add(mAdapterParam!!)

        // First population attaches the list to the container; later ones swap in the new rows and
        // notify the existing adapter.
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    /**
     * One AdItemView is reused across rebuilds, wrapped with sectionItem in a new param each time;
     * isAdRefresh asks it to refresh its ad.
     */
    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        if (adItemView == null) {
            adItemView = AdItemView(mContext)
        }
        adItemView!!.setRefreshAdView(isAdRefresh)
        adItemView!!.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        val sectionItem = sectionItem
        val adAdapterParam = AdapterParam(sectionItem, adItemView)
        adAdapterParam.numOfColumn = 1
        mArrListAdapterParam!!.add(adAdapterParam)
    }

    /**
     * Message priority is no internet, then isError, then no content; the retry button shows for
     * the first two and is hidden only for no content.
     */
    private fun showErrorView(isError: Boolean) {
        mListContainer!!.visibility = View.GONE
        llNoInternet!!.visibility = View.VISIBLE
        if (!Utils.hasInternetAccess(mContext)) {
            buttonTryAgain!!.visibility = View.VISIBLE
            tvErrorMessage!!.setText(R.string.no_internet_connection)
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else if (isError) {
            buttonTryAgain!!.visibility = View.VISIBLE
            tvErrorMessage!!.setText("Oops, something went wrong. Please try after sometime.")
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_alert,
                0,
                0
            )
        } else {
            tvErrorMessage!!.setText("No content available")
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_no_content,
                0,
                0
            )
            buttonTryAgain!!.visibility = View.GONE
        }
    }

    /**
     * Inflation and the view model lookup happen once; the model comes from the activity's
     * ViewModelProvider, so views in the same activity share one instance. initUI and the load
     * still run on every call.
     */
    fun initView() {
        if (mView == null) {
            mView =
                mInflater.inflate(R.layout.fragment_commodity_detail, this, true)
                    viewModel = ViewModelProvider(context as BaseActivity).get(CommodityViewModel::class.java)
        }
        initUI()
        loadFeed(false, true, mExpiryDate)
    }

    /**
     * Stores the chosen position and expiry so later retries and refreshes reuse them, then forces
     * a fetch for that expiry.
     */
    override fun onExpiryDateChanged(selectedPosition: Int, selectedExpiryDate: String) {
        mSelectedPosition = selectedPosition
        mExpiryDate = selectedExpiryDate
        loadFeed(true, true, selectedExpiryDate)
    }

    /**
     * Serves the footer ad only when the context is a BaseActivity, then reloads with the stored
     * expiry.
     */
    fun pullToRefresh(isToRefresh: Boolean, forceFetch: Boolean, isLoaderVisible: Boolean) {
        if (mContext is BaseActivity) {
            (mContext as BaseActivity).serveFooterAd(sectionItem)
        }
        loadFeed(forceFetch, isLoaderVisible, mExpiryDate)
    }

    /**
     * The listener's refreshGa runs after each forced load finishes, whether it succeeded or
     * failed.
     */
    fun setOnGARefreshListener(onGARefreshListener: OnRefreshGAListener?) {
        onRefreshGAListener = onGARefreshListener
    }

    /**
     * Sets the expiry used by the next load; calling it before initView makes the first request
     * use it.
     */
    fun setmExpiryDate(expiryDate: String) {
        mExpiryDate = expiryDate
    }
}
