/*
 * Shows a scrollable list of mutual fund schemes for one primary objective. The user picks a
 * secondary objective from a popup and a return period from a compound button. Construction binds
 * the layout, serves a top banner ad, gets an activity-scoped MutualFundViewVM and registers
 * LiveData observers; it then either fetches the secondary objectives or restores results the
 * ViewModel already holds. A successful secondary-objective fetch selects the first entry and
 * fetches schemes for it, and the scheme results become one adapter row per scheme, all drawn by
 * one shared MutualFundItemView. Changing the period only updates that shared view and refreshes
 * the adapter, while pull-to-refresh reloads both the ad and the schemes.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.adapter.MFSecondaryObjectivesArrayAdapter
import com.et.reader.ads.AdHelper
import com.et.reader.ads.config.AdConfigItem
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.AdManager
import com.et.reader.market.viewmodel.MutualFundViewVM
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.MutualFundSecondaryObjectives
import com.et.reader.models.SectionItem
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.et.reader.views.item.market.MutualFundItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import com.obbenor.recyclerview.MultiListInterfaces
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Acts as its own click listener for the secondary-objective selector; the try-again button uses
 * the separate onClickListener field instead.
 */
@StabilityInferred(parameters = 0)
class MutualFundView : BaseView, View.OnClickListener {

    /**
     * Label of the chosen secondary objective, null until objectives first arrive; it is
     * URL-encoded into the schemes URL and shown in textViewSecondaryObj.
     */
    private var mSelectedSecondaryObjective: String? = null

    private var llTopAd: LinearLayout? = null

    private var topMutualFund: TextView? = null

    private var mView: View? = null

    /**
     * Index into mSecondaryObjectives that the popup adapter marks as current; only a popup tap
     * changes it.
     */
    private var mSelectedSecondaryObjectivePosition: Int = 0

    /**
     * The constructor overwrites this default; the value keys both ViewModel LiveData streams and
     * fills the {primaryobj} placeholder of both feed URLs.
     */
    private var primaryObjective: String = "Equity"

    private var textViewSecondaryObj: TextView? = null

    private var buttonTryAgain: Button? = null

    private var llNoInternet: LinearLayout? = null

    private var tvErrorMessage: TextView? = null

    private var periodLabel: TextView? = null

    /**
     * One instance is shared by every row, and prepareAdapterParams replaces it on each rebuild,
     * so the period listener only reaches rows of the latest list.
     */
    internal var mutualFundItemView: MutualFundItemView? = null

    private var mListContainer: ViewGroup? = null

    private var mAdapterParam: AdapterParam? = null

    private var mMultiItemListView: MultiItemRecycleView? = null

    /**
     * Rebuilt as a new list on each populate, holding one single-column row per scheme in list
     * order.
     */
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null

    /**
     * Stays null until the first populateListView, which then creates it through
     * initMultiListAdapter; later populates reuse it.
     */
    internal var mMultiItemRowAdapter: MultiItemRowAdapter? = null

    private var mSchemeList: ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>? = null

    private var mSecondaryObjectives: ArrayList<String>? = null

    /**
     * Holds the chosen period so that a rebuilt MutualFundItemView starts with it rather than with
     * index 0.
     */
    internal var mSelectedPeriodIndex: Int = 0

    private var parentLayout: ViewGroup? = null

    // ViewModel
    private lateinit var viewModel: MutualFundViewVM
    /**
     * Keeps observeData from registering a second pair of observers if initView runs again on this
     * instance.
     */
    private var isObserversSetup: Boolean = false

    private fun hideErrorPage() {
    }


    /**
     * Reacts only to the try-again button; it refetches secondary objectives, and the observer's
     * success branch then chains the schemes fetch.
     */
    private val onClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v.id == R.id.button_try_again) {
                loadSecondaryObjectives()
            }
        }
    }

    /**
     * primaryObjective and the section item must be set before initView, because initView keys the
     * ViewModel on the first and serves the ad from the second.
     */
    constructor(context: Context?, primaryObjective: String, sectionItem: SectionItem?) : super(context) {
        this.primaryObjective = primaryObjective
        setSectionItem(sectionItem)
        initView()
    }

    /**
     * Hides the banner container without clearing the ad view inside it.
     */
    fun hideTopAd() {
        llTopAd?.visibility = View.GONE
    }

    /**
     * Runs only from the first populateListView. It creates the adapter, wires pull-to-refresh to
     * reload the ad and the schemes for the current selection, and puts the list's view into the
     * container.
     */
    private fun initMultiListAdapter() {

        parentLayout!!.visibility = View.VISIBLE
        //push adapter into recycle view
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setPullToRefreshListener(object : MultiListInterfaces.OnPullToRefreshListener {
            override fun onPulltoRefreshCalled() {
                serveTopAd(sectionItem)
                loadMutualFundSchemes()
            }
        })
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter)

        // Replaces whatever the container held, so the list view sits in it only once.
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.populatedView)
        }
    }

    /**
     * Fetches secondary objectives when the ViewModel has no entry for this primary objective.
     * Otherwise it rebuilds the screen from the values it already holds, with no network call;
     * only Success states are restored, and any other state leaves the view as inflated.
     */
    private fun loadDataIfNeeded() {
        if (!viewModel.hasSecondaryObjectivesData(primaryObjective)) {
            loadSecondaryObjectives()
        } else {
            val value = viewModel.getSecondaryObjectivesLiveData(primaryObjective).getValue()
            if (value is NetworkState.Success) {
                val data = (value as NetworkState.Success).data as MutualFundSecondaryObjectives?
                if (data != null && data.arrlistItem != null && !data.arrlistItem!!.isEmpty()) {
                    hideErrorPage()
                    parentLayout!!.visibility = View.VISIBLE
                    mSecondaryObjectives = data.arrlistItem
                    // An earlier choice is kept; the first objective is only a default.
                    if (mSecondaryObjectives!!.size > 0 && mSelectedSecondaryObjective == null) {
                        mSelectedSecondaryObjective = mSecondaryObjectives!!.get(0)
                    }
                    textViewSecondaryObj!!.setText(mSelectedSecondaryObjective)
                    // Restores schemes only when the list is non-empty, so a cached empty result
                    // leaves the list area untouched here.
                    val value = viewModel.getMutualFundSchemesLiveData(primaryObjective).getValue()
                    if (value is NetworkState.Success) {
                        val data = (value as NetworkState.Success).data as MutualFundSchemesObject?
                        if (data != null) {
                            mSchemeList = data.arrlistItem
                            if (mSchemeList != null) {
                                if (mSchemeList!!.size > 0) {
                                    populateListView()
                                }
                            }
                        }
                    }
                }
            }

        }
    }


    /**
     * Resetting disclaimerViewAdded lets addDisclaimerView append the disclaimer again after the
     * new rows arrive. The selection is form-encoded before substitution, so "Large Cap" becomes
     * "Large+Cap" in the {secondaryobj} slot.
     */
    private fun loadMutualFundSchemes() {
        disclaimerViewAdded = false
        textViewSecondaryObj!!.setText(mSelectedSecondaryObjective)
        var encodedUrl = mSelectedSecondaryObjective
        try {
            // If encoding throws, the raw label is substituted unchanged.
            encodedUrl = URLEncoder.encode(encodedUrl, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val url = RootFeedManager.getInstance().getMutualFundListingURL()
            .replace("{primaryobj}", primaryObjective)
            .replace("{secondaryobj}", encodedUrl!!)

        // The result comes back through the schemes observer registered in observeData, not
        // through a return value.
        viewModel.fetchMutualFundSchemes(primaryObjective, url)
    }

    /**
     * Only {primaryobj} is filled here; the result reaches the secondary-objectives observer.
     */
    private fun loadSecondaryObjectives() {
        val url = RootFeedManager.getInstance().mutualFundSecondaryObjURL
            .replace("{primaryobj}", primaryObjective)

        viewModel.fetchSecondaryObjectives(primaryObjective, url)
    }

    /**
     * mContext must be both a LifecycleOwner and a BaseActivity; the observers follow the
     * activity's lifecycle and drive the activity's progress bar.
     */
    private fun observeData() {
        val lifecycleOwner = mContext as LifecycleOwner

        // Observe secondary objectives
        viewModel.getSecondaryObjectivesLiveData(primaryObjective).observe(lifecycleOwner) { state ->
            state ?: return@observe

            when (state) {
                is NetworkState.Loading -> {
                    // A new load hides any error panel left from an earlier failure.
                    llNoInternet!!.visibility = View.GONE
                    (mContext as BaseActivity).showProgressBar()
                }

                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    // A null or empty list counts as no content: showErrorView(false) shows a
                    // message with no retry button while online.
                    val data = state.data as MutualFundSecondaryObjectives?
                    if (data != null && data.arrlistItem != null && !data.arrlistItem!!.isEmpty()) {
                        hideErrorPage()
                        mSecondaryObjectives = data.arrlistItem
                        if (mSecondaryObjectives!!.size > 0) {
                            // A fresh fetch always resets the selection to the first objective,
                            // then chains the schemes fetch for it.
                            mSelectedSecondaryObjective = mSecondaryObjectives!!.get(0)
                            loadMutualFundSchemes()
                        }
                    } else {
                        showErrorView(false)
                    }
                }

                is NetworkState.Error, is NetworkState.NoInternet, is NetworkState.NoContent -> {
                    (mContext as BaseActivity).hideProgressBar()
                    // Network errors, no connectivity and no content from the server all share the
                    // retry panel.
                    showErrorView(true)
                }
            }
        }

        // Observe mutual fund schemes
        viewModel.getMutualFundSchemesLiveData(primaryObjective).observe(lifecycleOwner) { state ->
            state ?: return@observe

            when (state) {
                is NetworkState.Loading -> {
                    (mContext as BaseActivity).showProgressBar()
                }

                is NetworkState.Success -> {
                    (mContext as BaseActivity).hideProgressBar()
                    // Stops the pull-to-refresh indicator on success and failure alike.
                    mMultiItemListView?.pullToRefreshComplete()
                    val data = state.data as MutualFundSchemesObject?
                    if (data != null) {
                        // A null result, null list or empty list all end in showNoDataFound, which
                        // shows an empty list rather than the error panel.
                        mSchemeList = data.arrlistItem
                        if (mSchemeList != null) {
                            if (mSchemeList!!.size > 0) {
                                populateListView()
                            } else {
                                showNoDataFound()
                            }
                        } else {
                            showNoDataFound()
                        }
                    } else {
                        showNoDataFound()
                    }
                }

                is NetworkState.Error, is NetworkState.NoInternet, is NetworkState.NoContent -> {
                    (mContext as BaseActivity).hideProgressBar()
                    mMultiItemListView?.pullToRefreshComplete()
                    // Failure replaces the list with an empty one and repopulates, so rows from
                    // the previous selection disappear.
                    mSchemeList = ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>()
                    populateListView()
                }
            }
        }
    }

    /**
     * Builds rows, then creates the adapter on first use or swaps its params and notifies it.
     */
    private fun populateListView() {
        prepareAdapterParams()
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }

        // The disclaimer is added only when at least one row exists.
        if (!mArrListAdapterParam!!.isEmpty()) {
            addDisclaimerView(mMultiItemRowAdapter, mArrListAdapterParam)
        }
    }

    /**
     * Makes a fresh MutualFundItemView that carries the navigation control and current period,
     * then wraps each scheme in an AdapterParam with that view. For example, three schemes yield
     * three single-column params that all point to the same item view.
     */
    private fun prepareAdapterParams() {

        if (mSchemeList != null) {

            if (mSchemeList!!.size >= 0) {

                mArrListAdapterParam = ArrayList<AdapterParam>()
                mutualFundItemView = MutualFundItemView(mContext)
                mutualFundItemView!!.setNavigationControl(mNavigationControl)
                mutualFundItemView!!.setPeriod(mSelectedPeriodIndex)
                for (schemeObject in mSchemeList!!) {
                    mAdapterParam = AdapterParam(schemeObject, mutualFundItemView)
                    mAdapterParam!!.setNumOfColumn(1)
                    mArrListAdapterParam!!.add(mAdapterParam!!)
                }

            }
        }

    }

    /**
     * Requests a banner only when the section has a header ad unit and header ads are enabled.
     * Otherwise it logs an "NA" call and hides the container.
     */
    private fun serveTopAd(section: SectionItem) {
        // Show top ad
        if (llTopAd != null) {
            val topAdUnit: String? = section.headerAd
            val mTopAdContainer = llTopAd
            if (!TextUtils.isEmpty(topAdUnit) && RootFeedManager.getInstance().isHeaderAdEnabled) {

                // The section's ga value goes to AdManager as the section name.
                val sectionName: String? = section.ga

                // Both backfill flags default to false when remote config has no value.
                var backFill = RemoteConfigHelper.getInstance()
                    .getBooleanValue(
                        "can_backfill_otherlisting_top_enabled",
                        false
                    )

                var source = "list"

                // A case-insensitive "Home" template switches the source to "home" and uses the
                // home listing backfill flag.
                if ("Home".equals(section.template, ignoreCase = true)) {
                    source = "home"
                    backFill = RemoteConfigHelper.getInstance().getBooleanValue(
                        "can_backfill_homelisting_top_enabled",
                        false
                    )
                }

                // Requests an above-the-fold ad with header/footer sizes and section keywords; the
                // non-null assertion on adConfig below assumes AdManager returns a config.
                val adConfig: AdConfigItem? = AdManager.getInstance().getAdConfig(
                    mTopAdContainer!!.context, source, 
                    topAdUnit, sectionName, false, backFill, Utils.getAdsKeyword(
                        section.name
                    ), "", RootFeedManager.getInstance().getHeaderFooterAdSizes(
                        mContext
                    ), "", section.adsKey, null, null, false, AdManager.DfpAdType.ATF
                )
                val adHelper = AdHelper()
                // Analytics events fire only when isShowGaAd is true; the ad request itself does
                // not depend on it.
                if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance().trackEvent(
                    "Ad Call",
                    "Top Banner", topAdUnit, null as HashMap<String, String>?,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )

                adHelper.loadAd(
                    adConfig!!,
                    (mContext as BaseActivity).colombiaAdManager,
                    object : Interfaces.AdViewListener {
                        // A failed load empties and hides the container, so no blank space stays
                        // above the list.
                        override fun onAdFailed(failureMessage: String) {
                            if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                                .trackEvent(
                                    "Ad Response", "Top Banner", "Fail", null as HashMap<String, String>?,
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                            if (mTopAdContainer != null) {
                                mTopAdContainer.removeAllViews()
                                mTopAdContainer.visibility = View.GONE
                            }
                        }

                        // Each successful load replaces earlier content and shows the ad at full
                        // container size.
                        override fun onAdLoaded(adView: View?) {

                            if (mTopAdContainer != null) {
                                mTopAdContainer.removeAllViews()
                                mTopAdContainer.visibility = View.VISIBLE
                                val params = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                mTopAdContainer.addView(adView, params)
                            }

                            if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance()
                                .trackEvent(
                                    "Ad Response",
                                    "Top Banner", "Success", null as HashMap<String, String>?,
                                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                )
                        }
                    })

            } else {
                // Logs an "NA" call when the section has no unit or header ads are off, then hides
                // the container.
                if (RootFeedManager.getInstance().isShowGaAd()) AnalyticsTracker.getInstance().trackEvent(
                    "Ad Call", "Top Banner", "NA", null as HashMap<String, String>?,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                if (mTopAdContainer != null) {
                    mTopAdContainer.removeAllViews()
                    mTopAdContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Has three outcomes. Offline shows the no-internet string with retry; online with isError
     * shows a generic message with retry; online without isError shows "No content available" and
     * hides retry. The panel is hidden again when secondary objectives next enter Loading.
     */
    private fun showErrorView(isError: Boolean) {
        llNoInternet!!.visibility = View.VISIBLE
        if (Utils.hasInternetAccess(mContext)) {
            if (isError) {
                buttonTryAgain!!.visibility = View.VISIBLE
                tvErrorMessage!!.setText("Oops, something went wrong. Please try after sometime.")
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            } else {
                buttonTryAgain!!.visibility = View.GONE
                tvErrorMessage!!.setText("No content available")
                tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
            }
        } else {
            buttonTryAgain!!.visibility = View.VISIBLE
            tvErrorMessage!!.setText(R.string.no_internet_connection)
            tvErrorMessage!!.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        }
    }

    /**
     * Treats no data as an empty list so the adapter still refreshes and old rows are cleared.
     */
    private fun showNoDataFound() {
        mSchemeList = ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>()
        populateListView()
    }

    /**
     * Initialization of view, fetching of data for the view
     */
    fun initView() {

        // Inflate only if the view is not already inflated
        if (mView == null) {
            // Inflation attaches the layout to this view; the guard keeps a repeated initView from
            // adding a second copy.
            mView = mInflater.inflate(R.layout.view_mutual_fund, this, true)
        }

        llNoInternet = mView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        llNoInternet!!.visibility = View.GONE
        tvErrorMessage = mView!!.findViewById<View>(R.id.tv_no_internet) as TextView
        Utils.setFont(
            mContext, Constants.Fonts.MONTSERRAT_REGULAR, tvErrorMessage
        )
        buttonTryAgain = mView!!.findViewById<View>(R.id.button_try_again) as Button
        buttonTryAgain!!.setOnClickListener(onClickListener)
        parentLayout = mView!!.findViewById<View>(R.id.parentLayout) as ViewGroup
        // The recycler view is built in code; initMultiListAdapter later puts its populated view
        // into list_container.
        mMultiItemListView = MultiItemRecycleView(mContext)
        mListContainer = mView!!.findViewById(R.id.list_container)
        periodLabel = mView!!.findViewById<View>(R.id.periodLabel) as TextView?
        topMutualFund = mView!!.findViewById<View>(R.id.top_Mutual_fund) as TextView?
        textViewSecondaryObj = mView!!.findViewById<View>(R.id.tv_secondary_obj) as TextView
        llTopAd = mView!!.findViewById<LinearLayout>(R.id.mutual_fund_top_ad)
        Utils.setFont(
            mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, periodLabel,
        )
        Utils.setFont(
            mContext, Constants.Fonts.MONTSERRAT_BOLD, topMutualFund,
        )
        Utils.setFont(
            mContext, Constants.Fonts.MONTSERRAT_REGULAR,
            textViewSecondaryObj
        )
        // The banner request starts before any data, so the ad and the fund list load
        // independently.
        serveTopAd(sectionItem)

        // Taps on the secondary-objective row go to this class's onClick, which opens the popup.
        mView!!.findViewById<View>(R.id.secondary_options).setOnClickListener(this)


        (mView!!.findViewById<View>(R.id.fund_period_button) as PeriodCompoundButton)
            .setOnCheckChangedListener(object : PeriodCompoundButton.OnCheckChangedListener {
                // Before the first populate the item view is null and the tap is ignored. After
                // it, only the shared item view's period changes and the adapter rebinds; no fetch
                // happens.
                override fun onCheckChanged(index: Int) {
                    if (mutualFundItemView != null) {
                        mSelectedPeriodIndex = index
                        mutualFundItemView!!.setPeriod(index)
                        mMultiItemRowAdapter!!.notifyDatahasChanged()
                    }
                }
            })

        // Initialize ViewModel
        viewModel = ViewModelProvider(mContext as BaseActivity).get(MutualFundViewVM::class.java)

        // Setup observers only once
        if (!isObserversSetup) {
            // Observers are registered before loadDataIfNeeded so that any fetch it starts reaches
            // them.
            observeData()
            isObserversSetup = true
        }

        // Load data if needed
        loadDataIfNeeded()
    }

    /**
     * Routes only the secondary_options id; other ids are ignored.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.secondary_options -> showSecondaryObjectivesPopUpMenu(v)
        }
    }


    /**
     * Does nothing until objectives have loaded. It opens a modal popup anchored to the tapped
     * view, with the stored position passed to the adapter as the current entry.
     */
    fun showSecondaryObjectivesPopUpMenu(v: View?) {

        if (mSecondaryObjectives != null && mSecondaryObjectives!!.size > 0) {
            val listPopupWindow = ListPopupWindow(
                mContext
            )

            listPopupWindow.isModal = true
            listPopupWindow.setAdapter(
                MFSecondaryObjectivesArrayAdapter(
                    mContext, mSecondaryObjectives, mSelectedSecondaryObjectivePosition
                )
            )

            listPopupWindow.anchorView = v

            val wm: WindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Half the default display width, e.g. 540 px on a 1080 px wide screen.
            listPopupWindow.width = wm.defaultDisplay.width / 2

            listPopupWindow.show()

            // The popup's list view exists only after show(), so the item listener is attached
            // afterwards.
            val listView = listPopupWindow.listView
            listView!!.onItemClickListener = object : AdapterView.OnItemClickListener {
                // A pick stores both index and label, fetches schemes for it and closes the popup;
                // the label update happens inside loadMutualFundSchemes.
                override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    mSelectedSecondaryObjectivePosition = position
                    mSelectedSecondaryObjective = mSecondaryObjectives!!.get(position)
                    // this call will not trigger the google analytics event for the user
                    // it will just load the new data for the selected secondary objective
                    loadMutualFundSchemes()
                    listPopupWindow.dismiss()
                }
            }
        }

    }


}
