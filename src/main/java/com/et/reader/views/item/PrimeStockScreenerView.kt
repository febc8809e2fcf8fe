/*
 * Fills a home-feed block with stock screener rows fetched from the URL that the root feed
 * provides. setViewData stores the binding and calls loadData. loadData fetches on a main-thread
 * coroutine scope and, when the call succeeds with data, inflates one row per screener item into
 * the container, capped by stockScreenerItemCount. The scope's pending jobs are cancelled when the
 * view detaches. An error, null data or an empty item list leaves the container as it was.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.R
import com.et.reader.activities.databinding.PrimeStockScreenerBinding
import com.et.reader.activities.databinding.ViewPrimeListingStockScreenerBinding
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.StockScreenerModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

class PrimeStockScreenerView(context: Context?) : BaseRecyclerItemView(context) {

    /**
     * This is set in setViewData, and setData reads it, so loadData is only ready to bind after
     * setViewData has run.
     */
    private lateinit var mBinding: ViewPrimeListingStockScreenerBinding
    /**
     * The row cap is held as a string; "-1", or any text that does not parse, means no cap.
     */
    var stockScreenerItemCount = "-1"
    /**
     * MainScope runs on the main thread, so setData can update views directly after the fetch
     * resumes.
     */
    private val viewScope: CoroutineScope = MainScope()
    private val marketRepo by lazy { MarketRepo() }

    private fun setData(stockScreenerModel: StockScreenerModel?) {
        // set News Click Listener
        val newsClickListener = NewsClickListener(mContext, mNavigationControl)
        // With a null model or no items, the method returns without clearing, so rows from an
        // earlier load stay.
        if (stockScreenerModel != null && stockScreenerModel.screenerItems != null && stockScreenerModel.screenerItems.size > 0) {
            mBinding.deepLinkUrl = stockScreenerModel.ssurl
            mBinding.clickListener = newsClickListener

            // Add the views to container
            mBinding.llContainer.removeAllViews()

            // A parse failure keeps -1. For example, with 5 items, "3" adds 3 rows, "abc" adds all
            // 5, and "0" adds none and leaves the container empty.
            var count = -1
            try {
                count = Integer.parseInt(this.stockScreenerItemCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var counter = 0
            // Add new Items
            for (item in stockScreenerModel.screenerItems) {
                if (count != -1 && counter >= count) {
                    break
                }
                // The row is inflated with attachToRoot false and added explicitly on the next
                // lines.
                val screenerLayoutBinding = DataBindingUtil.inflate<PrimeStockScreenerBinding>(
                    LayoutInflater.from(context), R.layout.prime_stock_screener, mBinding.llContainer, false
                )
                screenerLayoutBinding.screenerItem = item
                screenerLayoutBinding.clickListener= newsClickListener
                mBinding.llContainer.addView(screenerLayoutBinding.root)
                counter++
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_listing_stock_screener
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    fun loadData() {
        val stockScreenerUrl: String? = RootFeedManager.getInstance().getStockScreenerURL()
        val stockScreenerUpd: String? = RootFeedManager.getInstance().getStockScreenerUPD()
        // An empty or null URL means no fetch and no change to the view.
        if (!TextUtils.isEmpty(stockScreenerUrl)) {
            viewScope.launch {
                when (val result = marketRepo.fetchStockScreener(stockScreenerUrl!!, stockScreenerUpd)) {
                    is DataResponse.Success -> {
                        result.data?.let {
                            setData(it)
                        }
                    }
                    is DataResponse.Error -> {
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        viewScope.coroutineContext.cancelChildren()
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        mBinding = thisViewHolder!!.binding as ViewPrimeListingStockScreenerBinding
        // The stock screener click context is recorded, with the page template taken from
        // mapCdpProperties and possibly null, before the fetch starts.
        ClickStreamCustomDimension.setLastClickInNavigationControl(mNavigationControl, mapCdpProperties["page_template"]?.toString(), "stockScreener")
        // Each bind starts a new fetch, so a recycled view reloads its rows.
        loadData()
    }
}
