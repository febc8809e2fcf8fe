/*
 * Shows a paged feed of personalised stories in a pull-to-refresh recycler list. loadData asks
 * ForYouViewModel for page mPageNo and listens for one result. On success, handlePagination
 * records the page count and drops the load-more placeholder, then populate turns the response
 * into list rows. On failure, showErrorView chooses a message and a retry or manage-topics action.
 * isPaginationCall, mPageNo, mTotalPages and mArrListAdapterParam are shared by all these steps,
 * and initViews must run before loadData so that the progress, error and list container views
 * exist.
 */
package com.et.reader.views

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ManageTopicActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewForYouFeedBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.constants.Constants
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.interfaces.OnNewsItemClickedListener
import com.et.reader.manager.PersonalizationManager
import com.et.reader.models.GADimensions
import com.et.reader.models.PersonalisationFeedResult
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.util.Utils
import com.et.reader.viewmodel.ForYouViewModel
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.video.IndexView
import com.obbenor.recyclerview.MultiItemRecycleView

class ForYouFeedView(context: Context, private val readNowListener: ForYouTopicsView.ReadNowListener?) :
    BaseView(context), OnNewsItemClickedListener {
    /**
     * Set to true by the first load-more and cleared only by a pull-to-refresh. It decides whether
     * populate appends or rebuilds, and whether a placeholder row sits at the end of the list that
     * must be removed.
     */
    private var isPaginationCall: Boolean = false
    private var binding: ViewForYouFeedBinding? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    /**
     * Scoped to the hosting activity, so the context must be an AppCompatActivity, and the feed
     * LiveData is shared with anything else using this ViewModel in that activity.
     */
    private val viewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(ForYouViewModel::class.java) }
    val newsClickListener = NewsClickListener(mContext, mNavigationControl)
    /**
     * Stays 0 until a response carries a page count; while it is 0 the load-more listener never
     * requests a page.
     */
    private var mTotalPages = 0
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private val mMultiItemListView by lazy { MultiItemRecycleView(context) }
    /**
     * One-based number of the page to request next; onPagination raises it before loading.
     */
    private var mPageNo: Int = 1

    /**
     * Builds the rows shared with the adapter. A first load rebuilds the list, and a later page
     * appends to it and reports where its rows start, e.g. 10 existing rows give newsItemPosition
     * 10.
     */
    private fun populate(feedResponse: PersonalisationFeedResponse) {
        var newsItemPosition = -1
        // A first load or a pull-to-refresh starts a new list, so rows from earlier pages are
        // discarded.
        if (!isPaginationCall) {
            //intialize it for first time
            mArrListAdapterParam = ArrayList()
            if (feedResponse.recosList != null && !feedResponse.recosList.isEmpty()) {
                val tabbedNewsItemArrayList =
                    PersonalizationManager.getInstance().convertToNewsItems(feedResponse, false)
                var index = 0
                for (newsItem in tabbedNewsItemArrayList) {
                    // Items whose id is "widget" become onboarding rows; every other item becomes
                    // a tabbed news row.
                    if (newsItem.id != "widget") {
                        val forYouTabbedNewsItemView =
                            ForYouNewsItemView(mContext, ForYouNewsItemView.Varient.TABBED)
                        forYouTabbedNewsItemView.navigationControl = mNavigationControl
                        forYouTabbedNewsItemView.newItemClickListener = this
                        // Only the first row of a first load is flagged; rows from appended pages
                        // never set isFirstView.
                        forYouTabbedNewsItemView.isFirstView = index == 0
                        forYouTabbedNewsItemView.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                        val adapterParam = AdapterParam(newsItem, forYouTabbedNewsItemView)
                        adapterParam.setNumOfColumn(1)
                        mArrListAdapterParam!!.add(adapterParam)
                    } else {
                        val onboardForYouItemView: BaseItemView = OnboardForYouItemView(
                            mContext,
                            OnboardForYouItemView.OnboardFoYouVarient.FOR_YOU_TAB
                        )
                        onboardForYouItemView.navigationControl = mNavigationControl
                        val adapterParam = AdapterParam(newsItem, onboardForYouItemView)
                        adapterParam.setNumOfColumn(1)
                        mArrListAdapterParam!!.add(adapterParam)
                    }
                    index++
                }
            }
        } else {
            if (mArrListAdapterParam != null) {
                if (feedResponse.recosList != null && !feedResponse.recosList.isEmpty()) {
                    // Rows are appended after the current last row, so this size is the index of
                    // the first new row.
                    newsItemPosition = mArrListAdapterParam!!.size
                    val tabbedNewsItemArrayList =
                        PersonalizationManager.getInstance().convertToNewsItems(feedResponse, false)
                    for (newsItem in tabbedNewsItemArrayList) {
                        if (newsItem.id != "widget") {
                            val forYouTabbedNewsItemView =
                                ForYouNewsItemView(mContext, ForYouNewsItemView.Varient.TABBED)
                            forYouTabbedNewsItemView.navigationControl = mNavigationControl
                            forYouTabbedNewsItemView.newItemClickListener = this
                            forYouTabbedNewsItemView.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                            val adapterParam = AdapterParam(newsItem, forYouTabbedNewsItemView)
                            adapterParam.setNumOfColumn(1)
                            mArrListAdapterParam!!.add(adapterParam)
                        } else {
                            val onboardForYouItemView = OnboardForYouItemView(
                                mContext,
                                OnboardForYouItemView.OnboardFoYouVarient.FOR_YOU_TAB
                            )
                            onboardForYouItemView.navigationControl = mNavigationControl
                            onboardForYouItemView.newItemClickListener = this
                            val adapterParam = AdapterParam(newsItem, onboardForYouItemView)
                            adapterParam.setNumOfColumn(1)
                            mArrListAdapterParam!!.add(adapterParam)
                        }
                    }
                }
            }
        }
        // The first populate creates the adapter and attaches the list; later calls only notify
        // the existing adapter.
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            // newsItemPosition stays -1 for a first load, or for a page with no recos, and those
            // cases reset the whole adapter instead.
            if (newsItemPosition != -1)
                mMultiItemRowAdapter!!.notifyItemHasInserted(newsItemPosition) else {
                mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
                mMultiItemRowAdapter!!.notifyDatahasChanged()
            }
        }
    }


    /**
     * Redraws the clicked row so its changed state shows; -1 means no row and is ignored.
     */
    override fun onNewsItemClicked(position: Int) {
        if (position != -1) {
            mMultiItemRowAdapter!!.notifyItemHasChanged(position)
        }
    }

    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        // Pull-to-refresh resets paging to page 1 and passes true, so the full-screen progress
        // stays hidden while the list's own indicator runs.
        mMultiItemListView.setPullToRefreshListener {
            resetPaginationParams()
            loadData(true)
        }
        // Loads more only while the requested page is within the known total, e.g. with 3 total
        // pages a request for page 4 does nothing.
        mMultiItemListView.setOnLoadMoreListner { currentPage ->
            if (mTotalPages >= currentPage) {
                onPagination()
            }
        }

        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView.adapter = mMultiItemRowAdapter
        // Swaps whatever the container held, such as the progress view, for the list.
        binding?.let {
            if (binding?.continer != null) {
                binding?.continer?.removeAllViews()
                binding?.continer?.addView(mMultiItemListView.populatedView)
                binding?.showProgress = false
            }
        }

    }


    /**
     * Adds a placeholder as the last row, which the success or error path later removes by index.
     * mPageNo is increased before loadData so the request asks for the next page.
     */
    private fun onPagination() {
        isPaginationCall = true
        val paginationNewsItem = IndexView.getLoadMoreAdapterParam(mContext, "Load More")
        mArrListAdapterParam!!.add(paginationNewsItem)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
        mPageNo++
        binding?.showNoInternet = false
        loadData(false)
    }

    /**
     * Inflates the layout attached to this view and sends the try-again button to retryLoad;
     * showErrorView may rebind that button later.
     */
    fun initViews() {
        binding = DataBindingUtil.inflate(
            mInflater,
            R.layout.view_for_you_feed,
            this,
            true
        )
        binding?.buttonTryAgain?.setOnClickListener {
            retryLoad()
        }
    }

    /**
     * The error path removed the placeholder, so it is re-added here to keep the last-row rule.
     * mPageNo is unchanged, so the same page is requested again.
     */
    private fun retryLoad() {
        if (isPaginationCall && mArrListAdapterParam != null) {
            mArrListAdapterParam!!.add(IndexView.getLoadMoreAdapterParam(mContext, "Load More"))
            mMultiItemRowAdapter?.notifyDatahasChanged()
        }
        loadData(false)
    }

    fun loadData(isPullToRefresh: Boolean) {
        // The full-screen progress is shown only for a plain first load, not for a refresh or a
        // next page.
        binding?.showProgress = !isPullToRefresh && !isPaginationCall
        binding?.showNoInternet = false
        // Handles a single result and then unregisters itself, so each request is answered once.
        val feedObserver = object : Observer<PersonalisationFeedResult> {
            override fun onChanged(value: PersonalisationFeedResult) {
                binding?.showProgress = false
                mMultiItemListView.pullToRefreshComplete()
                if (value is PersonalisationFeedResult.Error) {
                    // An Error carrying an error object shows "something went wrong"; one without
                    // it falls through to the no-stories handling unless the device is offline.
                    showErrorView((value as PersonalisationFeedResult.Error).error != null)
                    if (isPaginationCall) {
                        // Removes the load-more placeholder added by onPagination or retryLoad
                        // for the page that failed.
                        mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size - 1)
                        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
                        mMultiItemRowAdapter!!.notifyDatahasChanged()
                    }
                } else {
                    // Runs before populate so the placeholder is gone when rows are appended, e.g.
                    // 10 rows plus the placeholder become 10, and new rows start at index 10.
                    handlePagination((value as PersonalisationFeedResult.Success).data)
                    populate((value as PersonalisationFeedResult.Success).data)
                }
                viewModel.newsFeedLiveData.removeObserver(this)
            }
        }
        // Drops any observers this activity left on the LiveData from earlier requests before a
        // new one is attached.
        viewModel.newsFeedLiveData.removeObservers(mContext as BaseActivity)
        viewModel.initLoadNewsFeedLiveData()
        viewModel.newsFeedLiveData
            .observe(mContext as BaseActivity, feedObserver)
        viewModel.loadNewsFeedData(mPageNo, true)
    }

    /**
     * Keeps mTotalPages at its earlier value when the response has no page data or a blank
     * totalPages.
     */
    private fun handlePagination(feedResponse: PersonalisationFeedResponse) {
        if (feedResponse.page != null) {
            if (!feedResponse.page.totalPages.isNullOrEmpty())
                mTotalPages = feedResponse.page.totalPages.toInt()
        }
        if (isPaginationCall) {
            // drop the load-more placeholder added by onPagination or retryLoad
            mMultiItemListView.removeFooterLoader()
            // Assumes the last row is the placeholder added by onPagination or retryLoad.
            mArrListAdapterParam?.removeAt(mArrListAdapterParam!!.size - 1)
        }
    }

    /**
     * Checks in order: no internet first, then a reported error, and only then an empty result for
     * the user's topics.
     */
    private fun showErrorView(isSomethingWentWrong: Boolean) {
        binding?.showProgress = false
        binding?.showNoInternet = true
        binding?.buttonTryAgain?.setText(mContext.getString(R.string.try_again_small))

        if (!Utils.hasInternetAccess(mContext)) {
            binding?.buttonTryAgain?.visibility = View.VISIBLE
            binding?.tvNoInternet?.setText(R.string.no_internet_connection)
            binding?.buttonTryAgain?.setOnClickListener {
                retryLoad()
            }
        } else if (isSomethingWentWrong) {
            binding?.tvErrorHeading?.text = mContext.getString(R.string.something_went_wrong)
            binding?.buttonTryAgain?.visibility = View.VISIBLE
            binding?.tvNoInternet?.text =
                "The page you have requested is temporarily unavailable."
            binding?.buttonTryAgain?.setOnClickListener {
                retryLoad()
            }
        } else {
            // When no topics are stored on the device, control passes to readNowListener instead
            // of showing a message here.
            if (PersonalizationManager.getInstance().topicsOnDevice.isEmpty()) {
                readNowListener?.onReadNowClick()
            } else {
                binding?.tvErrorHeading?.text =
                    mContext.getString(R.string.topics_that_matter_to_you)
                binding?.tvNoInternet?.text = Constants.FOR_YOU_NO_NEWS
                binding?.buttonTryAgain?.visibility = View.VISIBLE
                binding?.buttonTryAgain?.text = Constants.MANAGE_INTERESTS
                // In the empty-result case the button opens topic management instead of retrying.
                binding?.buttonTryAgain?.setOnClickListener {
                    val manageTopicsIntent =
                        Intent(mContext, ManageTopicActivity::class.java)
                    (mContext as BaseActivity).startActivityForResult(
                        manageTopicsIntent,
                        9501
                    )
                }
                // Records the empty result together with the device's topic list.
                AnalyticsTracker.getInstance().trackEvent(
                    "ForYou Exception", "No story from backend",
                    PersonalizationManager.getInstance().topicsOnDevice.toString(),
                    GADimensions.getETHomePageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
        }
    }

    /**
     * Called before a pull-to-refresh load so that page 1 is requested and populate rebuilds the
     * list instead of appending.
     */
    private fun resetPaginationParams() {
        mMultiItemListView.resetPagination()
        isPaginationCall = false
        mTotalPages = 0
        mPageNo = 1
    }
}
