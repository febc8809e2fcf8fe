/*
 * Shows a paginated markets home feed as a multi-row list. It fetches pages through
 * MarketHomeManager, converts each response's home items into adapter rows, and switches between
 * progress, error and list states. loadData registers an observer on the shared feedLiveData, then
 * requests page mPageNo. That observer removes itself after its first result. On success,
 * handlePagination runs before populate, and the first successful result builds the adapter and
 * list. Pull-to-refresh resets the paging state, while load-more adds a placeholder row and
 * fetches the next page, so the flags below decide whether results replace the rows or are
 * appended.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewMarketsHomeFeedBinding
import com.et.reader.manager.MarketHomeManager
import com.et.reader.manager.MarketHomeManager.MarketFeedDataResult
import com.et.reader.models.MarketHomeFeed
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.SectionItem
import com.et.reader.util.TemplateUtil
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.video.IndexView
import com.obbenor.recyclerview.MultiItemRecycleView

class MarketsHomeFeedView(
    context: Context, section: SectionItem,
    newsItemListModelClass: Class<NewsItemListModel>
) :
    MultiListWrapperView(
        context,
        section,
        newsItemListModelClass
    ) {

    /**
     * Stays null until initView inflates the layout, so every later access goes through a null
     * check.
     */
    private var binding: ViewMarketsHomeFeedBinding? = null
    /**
     * Set by onPagination and cleared only by resetPaginationParams. It decides whether results
     * are appended or replace the list, and it hides the full-screen progress.
     */
    private var isPaginationCall = false
    /**
     * Records that the trailing Load More row is in the list, so that row is removed exactly once,
     * on either the success path or the error path.
     */
    private var isLoadMoreRowShown = false
    /**
     * Parsed from the response; load-more proceeds only while this is at least the requested page
     * number. After a reset it is 0, which blocks load-more until a response sets it again.
     */
    private var mTotalPages = 0
    private var mPageNo = 1
    /**
     * A successful ad refreshes the adapter row whose position equals adID; failed ads are
     * ignored.
     */
    private val mTemplateUtil = TemplateUtil(mContext, object : TemplateUtil.OnAdProcessListner {
        override fun onAdSuccess(adID: Int) {
            if (mMultiItemRowAdapter != null) {
                mMultiItemRowAdapter?.notifyItemChanged(adID)
            }
        }
        override fun onAdFailed() {
        }
    })


    override fun inflateViews() {
        // The list view is created here but is placed into the layout's container only in
        // initMultiListAdapter, after the first successful response.
        mMultiItemListView = MultiItemRecycleView(mContext)
    }

    override fun initView() {
        // The retry button reloads the current mPageNo without pull-to-refresh.
        binding = DataBindingUtil.inflate(mInflater, R.layout.view_markets_home_feed, this, true) as ViewMarketsHomeFeedBinding?
        if (binding != null && binding!!.buttonTryAgain != null) {
            binding!!.buttonTryAgain
                .setOnClickListener { loadData(false) }
        }
    }

    /**
     * Needs mContext to be a BaseActivity, because it is cast to one to serve as the lifecycle
     * owner. Progress is shown only for loads that are neither pull-to-refresh nor pagination.
     */
    fun loadData(isPullToRefresh: Boolean) {
        binding?.showProgress = (!isPullToRefresh && !isPaginationCall)
        binding?.showNoInternet = false
        val observer: Observer<MarketFeedDataResult> =
            object : Observer<MarketFeedDataResult> {
                override fun onChanged(result: MarketFeedDataResult) {
                    binding?.showProgress = false
                    mMultiItemListView.pullToRefreshComplete()
                    // On error, if a Load More row was appended it is the last entry, so it is
                    // dropped and the adapter is rebound.
                    if (result is MarketFeedDataResult.Error) {
                        showErrorView((result as MarketFeedDataResult.Error).error != null)
                        if (isPaginationCall && isLoadMoreRowShown) {
                            mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size - 1)
                            isLoadMoreRowShown = false
                            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
                            mMultiItemRowAdapter!!.notifyDatahasChanged()
                        }
                    } else {
                        // Pagination bookkeeping runs first so the Load More row is gone before
                        // populate uses the list size as the insert position.
                        val feedResponse: MarketHomeFeed =
                            (result as MarketFeedDataResult.Success).data
                        handlePagination(feedResponse)
                        populate(feedResponse)
                    }
                    // The observer detaches after one result, so each loadData call handles
                    // exactly one response.
                    MarketHomeManager.feedLiveData.removeObserver(this)
                }
            }
        MarketHomeManager.initLiveData()
        val marketFeedDataResultLiveData: LiveData<MarketFeedDataResult> =
            MarketHomeManager.feedLiveData
        // The observer is registered before fetchFeed is called, so this fetch's result reaches
        // it.
        marketFeedDataResultLiveData.observe((mContext as BaseActivity), observer)
        MarketHomeManager.fetchFeed(mPageNo)
    }

    private fun handlePagination(feedResponse: MarketHomeFeed) {
        // totalPages arrives as a string, for example "5" becomes 5. If the page block is missing,
        // the previous count is kept.
        if (feedResponse.page != null && !TextUtils.isEmpty(feedResponse.page.totalPages)) {
            mTotalPages = feedResponse.page.totalPages.toInt()
        }
        // On a pagination result, the footer loader and the Load More row are removed before new
        // rows are added.
        if (isPaginationCall) {
            mMultiItemListView.removeFooterLoader()
            if (mArrListAdapterParam != null && isLoadMoreRowShown) {
                mArrListAdapterParam!!.removeAt(mArrListAdapterParam!!.size - 1)
                isLoadMoreRowShown = false
            }
        }
    }

    /**
     * Runs only when no adapter exists yet, so these listeners are wired once. For example, with
     * mTotalPages 3, a load-more for page 4 does nothing.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemRowAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        mMultiItemListView.setPullToRefreshListener {
            resetPaginationParams()
            loadData(true)
        }
        mMultiItemListView.setOnLoadMoreListner { pageNo: Int ->
            if (mTotalPages >= pageNo) {
                onPagination()
            }
        }
        mMultiItemRowAdapter?.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView.setAdapter(mMultiItemRowAdapter)
        // Replaces the container's content with the list view and hides the progress.
        if (binding?.continer != null) {
            binding?.continer?.removeAllViews()
            binding?.continer?.addView(mMultiItemListView.populatedView)
            binding?.showProgress = false
        }
    }

    /**
     * Appends a placeholder row, then fetches the next page, for example moving mPageNo from 1 to
     * 2 before loadData.
     */
    private fun onPagination() {
        isPaginationCall = true
        val item = IndexView.getLoadMoreAdapterParam(mContext, "Load More")
        mArrListAdapterParam!!.add(item)
        isLoadMoreRowShown = true
        mMultiItemRowAdapter!!.notifyDatahasChanged()
        mPageNo++
        binding?.showNoInternet = false
        loadData(false)
    }

    /**
     * mPositionStart stays -1 unless a pagination page added items. In that case it holds the old
     * size, for example 10 rows followed by 4 new ones gives notifyItemHasInserted(10).
     */
    private fun populate(feedResponse: MarketHomeFeed) {
        var mPositionStart = -1
        if (!isPaginationCall) {
            // A non-pagination load always starts a fresh list, so an empty response leaves no
            // rows.
            mArrListAdapterParam = ArrayList()
            if (!feedResponse.homeNewsItem.isNullOrEmpty()) {
                populateInternal(feedResponse)
            }
        } else {
            if (mArrListAdapterParam != null) {
                if (!feedResponse.homeNewsItem.isNullOrEmpty()) {
                    mPositionStart = mArrListAdapterParam!!.size
                    populateInternal(feedResponse)
                }
            }
        }
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            if (mPositionStart != -1) {
                mMultiItemRowAdapter?.notifyItemHasInserted(mPositionStart)
            } else {
                // This is a full rebind. It covers first-page reloads and also pagination pages
                // that brought no items.
                mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
                mMultiItemListView.setAdapter(mMultiItemRowAdapter)
            }
        }
    }

    // Known market widgets are added as rows; other items contribute their matching section items
    private fun populateInternal(feedResponse: MarketHomeFeed) {
        // Items are checked in order, and the first matching branch wins. Each added row is a
        // single column whose view comes from ViewTemplate.fromValue on the template name. Items
        // that match no branch and have no section items add nothing.
        for (item in feedResponse.homeNewsItem.orEmpty()) {
            // Benchmarks, Indices and Stocks match case-insensitively and need data. Forex must
            // match exactly and has no data check.
            if ((item.templateName.equals("Benchmarks", ignoreCase = true) && item.data != null ) ||
                (item.templateName.equals("Indices", ignoreCase = true)&& item.data != null ) ||
                (item.templateName.equals("Stocks", ignoreCase = true)&& item.data != null ) ||
                (item.templateName.equals("Forex", ignoreCase = false))
            ) {
                val adapterParam = AdapterParam(
                    item,
                    getItemViewByTemplate(ViewTemplate.fromValue(item.templateName))
                )
                adapterParam.numOfColumn = 1
                mArrListAdapterParam?.add(adapterParam)
            }else if(item.templateName.equals("mrec", ignoreCase = false) || item.templateName.equals("mrec_prime", ignoreCase = false)) {
                val adapterParam = AdapterParam(
                    item,
                    getItemViewByTemplate(ViewTemplate.fromValue(item.templateName))
                )
                adapterParam.numOfColumn = 1
                mArrListAdapterParam?.add(adapterParam)
            }
            else if (item.templateName!!.equals("IPO", ignoreCase = true) ||
                item.templateName!!.equals("52Week", ignoreCase = true) ||
                item.templateName.equals("Commodity", ignoreCase = true)
            ) {
                val adapterParam = AdapterParam(
                    item,
                    getItemViewByTemplate(ViewTemplate.fromValue(item.templateName))
                )
                adapterParam.numOfColumn = 1
                mArrListAdapterParam?.add(adapterParam)
            } else if (item.sectionItems!= null && !item.sectionItems.isEmpty()) {
                // Only section items whose template is exactly Indices or Stocks, and which carry
                // data, become rows.
                for (subItem in item.sectionItems )
                {
                    if ((subItem.getTemplate().equals("Indices", ignoreCase = false) && subItem.data != null ) ||
                            (subItem.getTemplate().equals("Stocks", ignoreCase = false)&& subItem.data != null ))
                     {
                        val adapterParam1 = AdapterParam(
                            subItem,
                            getItemViewByTemplate(ViewTemplate.fromValue(subItem.getTemplate()))
                        )
                        adapterParam1.numOfColumn = 1
                        mArrListAdapterParam?.add(adapterParam1)
                    }
                }
            }

        }
    }

    /**
     * Also resets the list view's own paging. mTotalPages stays 0 until the next response sets it.
     */
    private fun resetPaginationParams() {
        mMultiItemListView.resetPagination()
        isPaginationCall = false
        mTotalPages = 0
        mPageNo = 1
    }

    /**
     * When offline, the no-internet text and retry button are shown. When online, texts and the
     * button change only if isError is true; otherwise the panel shows whatever it held before.
     */
    override fun showErrorView(isError: Boolean) {
        binding?.showProgress = false
        binding?.showNoInternet = true
        binding?.buttonTryAgain?.text = mContext.getString(R.string.try_again_small)
        if (Utils.hasInternetAccess(mContext).not()) {
            binding?.buttonTryAgain?.visibility = View.VISIBLE
            binding?.tvNoInternet?.setText(R.string.no_internet_connection)
        } else {
            if (isError) {
                binding?.tvErrorHeading?.text = mContext.getString(R.string.something_went_wrong)
                binding?.buttonTryAgain?.visibility = View.VISIBLE
                binding?.tvNoInternet?.text =
                    "The page you have requested is temporarily unavailable."
                binding?.buttonTryAgain?.setOnClickListener { loadData(false) }
            }
        }
    }

    /**
     * The result of TemplateUtil is cast to BaseItemView, so a view of another type would throw.
     * Each view gets the navigation control and the ET list type.
     */
    private fun getItemViewByTemplate(viewTemplate: ViewTemplate): BaseItemView {
        val baseItemView = mTemplateUtil.getItemViewByTemplate(viewTemplate) as BaseItemView
        baseItemView.setNavigationControl(mNavigationControl)
        baseItemView.setListType(BaseItemView.LIST_TYPE.ET)
        return baseItemView
    }


}
