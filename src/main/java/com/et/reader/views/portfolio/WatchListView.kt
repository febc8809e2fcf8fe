/*
 * A custom Android view that shows a watchlist of followed companies, with a search box for adding
 * companies and an edit mode for removing them. User actions go to a WatchListViewModel, for
 * example fetchFollowPref, feedSearch, followTag, unFollowTag and handleEditWatchlist. The view
 * model's LiveData streams come back through observers that refill two MultiItemRowAdapters, one
 * for the watchlist and one for search results, and that switch progress bars, snackbars and
 * edit-mode visibility. setViewModel must be called before initView, because initView reads the
 * lateinit view model and lifecycle owner when it registers observers and fetches data.
 */
package com.et.reader.views.portfolio

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.portfolio.follow.Company
import com.et.reader.models.portfolio.follow.FeedSearchResponseItem
import com.et.reader.models.portfolio.follow.WatchListDashboardResponse
import com.et.reader.views.BaseView
import com.et.reader.views.item.BaseItemView
import com.obbenor.recyclerview.MultiItemRecycleView

import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * mContext, mInflater and mNavigationControl are not declared here, so they come from BaseView.
 */
class WatchListView(context: Context?) : BaseView(context) {

    private lateinit var mTvWatchListName: TextView
    private lateinit var mView1: View
    private lateinit var mllActionEditWatchlist: ImageView
    private lateinit var mActionDone: TextView
    private lateinit var searchLayout: LinearLayout
    private lateinit var inputTextSearch: EditText
    private lateinit var mSearchProgressBar: ProgressBar
    private lateinit var mllHomepageItemLabel: LinearLayout
    private lateinit var mStockLabel: TextView
    private lateinit var mRateLabel: TextView
    private lateinit var mChangeValue: TextView
    private lateinit var mChangePercent: TextView
    private lateinit var mWatchListProgressBar: ProgressBar
    private lateinit var mListLayout: LinearLayout
    private lateinit var llSearchLayout: LinearLayout
    private lateinit var mCustomListView: MultiItemRecycleView
    private lateinit var mCustomSearchListView: MultiItemRecycleView
    private lateinit var mMultiItemRowAdapter: MultiItemRowAdapter
    private lateinit var mWatchListViewModel: WatchListViewModel
    /**
     * Stays null until initView inflates the layout, so a later initView call reuses that inflated
     * layout instead of inflating it again.
     */
    private var mView: View? = null
    private lateinit var mLifecycleOwner: LifecycleOwner
    private lateinit var mSearchMultiItemRowAdapter: MultiItemRowAdapter

    /**
     * Setting empty text fires the TextWatcher, so clearing the search also calls feedSearch with
     * an empty string on the view model.
     */
    private fun clearSearch() {
        inputTextSearch.setText("")
        mContext.hideSoftInputFromWindow(this)
    }

    /**
     * Uses this view's window token, and HIDE_NOT_ALWAYS leaves the keyboard open if it was shown
     * with SHOW_FORCED.
     */
    private fun Context.hideSoftInputFromWindow(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Every observer is bound to mLifecycleOwner, so updates arrive only while that owner is at
     * least started.
     */
    private fun initObservers() {
        mWatchListViewModel.watchListTitle.observe(mLifecycleOwner) { name: String? -> mTvWatchListName.text = name }
        mWatchListViewModel.showSearchProgress.observe(mLifecycleOwner) { show: Boolean -> setProgressBarVisibility(mSearchProgressBar, show) }
        mWatchListViewModel.showProgress.observe(mLifecycleOwner) { show: Boolean ->
            setProgressBarVisibility(mWatchListProgressBar, show)
            // The pull-to-refresh spinner is ended on every progress change, whether the bar is
            // being shown or hidden.
            mCustomListView.pullToRefreshComplete()
        }
        // A null name posts no snackbar.
        mWatchListViewModel.itemAlreadyFollowed.observe(mLifecycleOwner) { itemName: String? ->
            if (itemName != null) {
                (mContext as BaseActivity)
                        .showMessageSnackbar(String.format(mContext
                                .getString(R.string.already_added_in_watchlist_format), itemName))
            }
        }
        mWatchListViewModel.snackBarMessage.observe(mLifecycleOwner) { message: String -> (mContext as BaseActivity).showMessageSnackbar(message) }
        // Each response builds a new item view, which gets this view as its host, and replaces the
        // whole adapter contents. A missing dashboard DTO or company list becomes an empty list,
        // so the watchlist is cleared instead of keeping stale rows.
        mWatchListViewModel.watchListDashboardResponse.observe(mLifecycleOwner) { response: WatchListDashboardResponse ->
            val followItemView: BaseItemView = WatchListItemView(mContext, this)
            followItemView.setNavigationControl(mNavigationControl)
            val adapterItem = AdapterParam(response.followDashBoardResponseDto?.companyList ?: ArrayList<Company>(), followItemView)
            adapterItem.setNumOfColumn(1)
            mMultiItemRowAdapter.setAdapterParams(arrayListOf(adapterItem))
            mMultiItemRowAdapter.notifyDatahasChanged()
        }
        // Search results replace the search adapter contents, and a null list is passed through to
        // AdapterParam unchanged.
        mWatchListViewModel.feedSearchResponse.observe(mLifecycleOwner) { response: List<FeedSearchResponseItem?>? ->
            val followItemView: BaseItemView = WatchListSearchItemView(mContext, this)
            val adapterItem = AdapterParam(response, followItemView)
            adapterItem.setNumOfColumn(1)
            // The search container is made visible on every emission, and nothing in this class
            // hides it again.
            llSearchLayout.visibility = View.VISIBLE
            mSearchMultiItemRowAdapter.setAdapterParams(arrayListOf(adapterItem))
            mSearchMultiItemRowAdapter.notifyDatahasChanged()
        }
        // True means edit mode; see updateVisibilityForRemove.
        mWatchListViewModel.configureViewMode.observe(mLifecycleOwner) { visible: Boolean -> updateVisibilityForRemove(visible) }
        // The !! throws NullPointerException if the view model posts a null throwable.
        mWatchListViewModel.showError.observe(mLifecycleOwner) { throwable: Throwable? -> showErrorMessage(throwable!!) }
    }

    /**
     * The layouts must be looked up first, because setupListViews adds the recycler views into
     * mListLayout and llSearchLayout. Observers are registered last, so any value the LiveData
     * already holds is delivered to views that are fully set up.
     */
    private fun initUI(view: View) {
        mTvWatchListName = view.findViewById<TextView>(R.id.watchlist_name)
        mView1 = view.findViewById(R.id.view_one)
        mllActionEditWatchlist = view.findViewById<ImageView>(R.id.ll_action_edit_watchlist)
        mActionDone = view.findViewById<TextView>(R.id.ll_action_done)
        searchLayout = view.findViewById<LinearLayout>(R.id.ll_search_watchList)
        inputTextSearch = view.findViewById<EditText>(R.id.input_text_search)
        mSearchProgressBar = view.findViewById<ProgressBar>(R.id.watchlist_search_progress)
        mllHomepageItemLabel = view.findViewById<LinearLayout>(R.id.ll_homepage_item_label)
        mStockLabel = view.findViewById<TextView>(R.id.stock_label)
        mRateLabel = view.findViewById<TextView>(R.id.rate_label)
        mChangeValue = view.findViewById<TextView>(R.id.change_value)
        mChangePercent = view.findViewById<TextView>(R.id.change_percent)
        mWatchListProgressBar = view.findViewById<ProgressBar>(R.id.watchlist_progress_bar)
        mListLayout = view.findViewById<LinearLayout>(R.id.watchlist_list_layout)
        llSearchLayout = view.findViewById<LinearLayout>(R.id.lv_searchitem)
        setupListViews()
        setupView()
        setupListeners()
        initObservers()
    }

    /**
     * The screen name is the parent section plus "/action" when an action is given. For example,
     * section "markets" with action "edit" gives "markets/edit", while a null or empty action
     * gives just "markets". Nothing is tracked when there is no navigation control.
     */
    private fun setGaValues(action: String?) {
        if (mNavigationControl != null) {
            val screen: String = (mNavigationControl!!.getParentSection() +
                    if (!TextUtils.isEmpty(action)) "/$action" else "")
            val event: AnalyticsScreenViewModel = AnalyticsScreenViewModel(screen, null, null, mNavigationControl!!.getClickStreamProperties())
            AnalyticsTracker.getInstance().trackScreenView(event, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }
    }

    private fun setProgressBarVisibility(bar: ProgressBar, show: Boolean) {
        bar.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    private fun setupListViews() {
        mCustomListView = MultiItemRecycleView(mContext)
        mListLayout.addView(mCustomListView.populatedView)
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemRowAdapter.setAdapterParams(ArrayList<AdapterParam>())
        mCustomListView.adapter = mMultiItemRowAdapter
        // A pull-to-refresh first clears the search text and keyboard, then reloads the follow
        // list from the view model.
        mCustomListView.setPullToRefreshListener {
            clearSearch()
            mWatchListViewModel.fetchFollowPref()
        }

        mCustomSearchListView = MultiItemRecycleView(mContext)
        llSearchLayout.addView(mCustomSearchListView.populatedView)
        mSearchMultiItemRowAdapter = MultiItemRowAdapter()
        mSearchMultiItemRowAdapter.setAdapterParams(ArrayList<AdapterParam>())
        // The search list has pull-to-refresh turned off, so only the main watchlist can be
        // refreshed.
        mCustomSearchListView.setTmpPullRefreshEnabled(false)
        mCustomSearchListView.adapter = mSearchMultiItemRowAdapter
    }

    private fun setupListeners() {
        mllActionEditWatchlist.setOnClickListener {
            setGaValues("edit")
            clearSearch()
            mWatchListViewModel.handleEditWatchlist(true)
        }

        // Leaves edit mode; the view model reports the change back through configureViewMode.
        mActionDone.setOnClickListener { mWatchListViewModel.handleEditWatchlist(false) }

        inputTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit sends the full current text, so typing "abc" gives three searches: "a",
            // "ab" and "abc".
            override fun afterTextChanged(s: Editable?) {
                mWatchListViewModel.feedSearch(s.toString())
            }
        })
    }

    private fun setupView() {
        mChangePercent.setText("CHANGE%")
        mActionDone.setText("Done")
        mChangeValue.setText("CHANGE")
        mStockLabel.setText("STOCK")
        mRateLabel.setText("RATE")
        inputTextSearch.setHint("Search to add company")
    }

    private fun showErrorMessage(throwable: Throwable) {
        // Timeouts and unresolved hosts are reported as being offline. Any other throwable gets
        // the generic message.
        val errMsg = if (throwable is SocketTimeoutException || throwable is UnknownHostException) {
            "Seems you are offline. Please check your network connection."
        } else {
            "Oops, something went wrong. Please try after sometime."
        }
        (mContext as BaseActivity).showMessageSnackbar(errMsg)
    }

    /**
     * True hides the edit button, the search box and the column labels, shows Done, and clears any
     * pending search. False restores the normal layout.
     */
    private fun updateVisibilityForRemove(visibility: Boolean) {
        if (visibility) {
            mllActionEditWatchlist.visibility = View.GONE
            mActionDone.visibility = View.VISIBLE
            searchLayout.visibility = View.GONE
            mllHomepageItemLabel.visibility = View.GONE
            clearSearch()
        } else {
            mllActionEditWatchlist.visibility = View.VISIBLE
            mActionDone.visibility = View.GONE
            searchLayout.visibility = View.VISIBLE
            mllHomepageItemLabel.visibility = View.VISIBLE
        }
    }

    /**
     * The search is cleared even when the item has no tagCompanyId, in which case nothing is
     * followed.
     */
    fun addStock(watchListSearchObject: FeedSearchResponseItem) {
        clearSearch()
        if (watchListSearchObject.tagCompanyId != null) {
            mWatchListViewModel.followTag(watchListSearchObject)
        }
    }

    /**
     * Only the inflation is guarded by mView. initUI and the first fetch run on every call, so
     * each call adds recycler views to the layouts again and registers listeners and observers
     * again.
     */
    fun initView() {
        if (mView == null) {
            mView = mInflater.inflate(R.layout.view_watchlist, this, true)
        }
        // The layout is inflated with attachToRoot set to true, so mView is this view itself, and
        // the child lookups search inside it.
        initUI(mView!!)
        mWatchListViewModel.fetchFollowPref()
    }

    /**
     * Passes the company straight to the view model. The list is refreshed only through the
     * watchListDashboardResponse observer.
     */
    fun removeStock(company: Company) {
        mWatchListViewModel.unFollowTag(company)
    }

    /**
     * Stores the view model and lifecycle owner used by initUI, the listeners and the observers.
     * It must be called before initView, or those lateinit fields throw
     * UninitializedPropertyAccessException.
     */
    fun setViewModel(watchListViewModel: WatchListViewModel, lifecycleOwner: LifecycleOwner) {
        mWatchListViewModel = watchListViewModel
        mLifecycleOwner = lifecycleOwner
    }
}
