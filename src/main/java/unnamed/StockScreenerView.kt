/*
 * Fills a stock-screener section from a URL in the app's root feed. bind records the last click,
 * then launches a fetch in a MainScope, and a successful response goes to setData, which inflates
 * one row per screener item into a container. stockScreenerItemCount caps the number of rows, and
 * detaching the view cancels any fetch still running.
 */
package unnamed

import com.et.reader.activities.databinding.ViewPrimeListingStockScreenerBinding as StockScreenerSectionBinding
import com.et.reader.activities.databinding.PrimeStockScreenerBinding
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.MainScope
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater

import com.et.reader.activities.R
import com.et.reader.models.StockScreenerModel

class StockScreenerView(context: Context) : BaseItemView(context) {
    private lateinit var mBinding: StockScreenerSectionBinding
    /**
     * Runs on the main dispatcher, so setData can touch views directly.
     */
    private val scope = MainScope()

    private val marketRepo by lazy { com.et.reader.market.repository.MarketRepo() }

    /**
     * "-1", or any text that fails to parse, means no cap on rows.
     */
    var stockScreenerItemCount = "-1"

    override fun bind(data: Any?, holder: ItemHolder2) {
        // Assigned before the fetch is launched, so setData finds the binding in place.
        mBinding = holder.binding as StockScreenerSectionBinding
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl,
            cdpProperties["page_template"].toString(),
            "stockScreener"
        )
        val feedRepository = AppConfigManager.getInstance()
        val stockScreenerUrl = feedRepository.getRootFeedItems()?.stockScreenerurl
        val stockScreenerUpd = feedRepository.getRootFeedItems()?.stockScreenerupd
        // A null or empty URL launches no fetch, and the section keeps whatever it showed before.
        if (!TextUtils.isEmpty(stockScreenerUrl)) {
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                {
                    // Only a successful response with data fills the section; errors leave it as it was.
                    when (val result = marketRepo.fetchStockScreener(stockScreenerUrl!!, stockScreenerUpd)) {
                        is com.et.reader.base.DataResponse.Success -> result.data?.let { setData(it) }
                        else -> {}
                    }
                },
                3
            )
        }
    }

    private fun setData(model: StockScreenerModel?) {
        // One listener is shared by the section and all of its rows.
        val viewModel = com.et.reader.interfaces.NewsClickListener(mContext, navigationControl)
        model?.let { data ->
            if (data.screenerItems == null || data.screenerItems.size <= 0) {
                return
            }
            mBinding.deepLinkUrl = data.ssurl
            mBinding.clickListener = viewModel
            // Earlier rows are removed so a rebind does not stack duplicates.
            mBinding.llContainer.removeAllViews()

            // Parsed on each call, so "5" gives 5 and "abc" prints the exception and gives -1.
            val viewNumber = try {
                stockScreenerItemCount.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }

            data.screenerItems.forEachIndexed { index, newsItem ->
                if (viewNumber != -1 && index >= viewNumber) {
                    return
                }
                val itemBinding =
                    androidx.databinding.DataBindingUtil.inflate<PrimeStockScreenerBinding>(
                        LayoutInflater.from(context),
                        R.layout.prime_stock_screener, mBinding.llContainer, false, null
                    ) as PrimeStockScreenerBinding
                itemBinding.screenerItem = newsItem
                itemBinding.clickListener = viewModel

                mBinding.llContainer.addView(itemBinding.root)
            }
        }
    }

    override fun getLayoutId() = R.layout.view_prime_listing_stock_screener

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // cancelChildren stops running fetches but leaves the scope's Job active, so a later bind
        // can launch again.
        scope.coroutineContext.cancelChildren()
    }

    override fun isMultiTypedItem() = true
}
