/*
 * Shows the alpha-trades row of the home feed, backed by one view model shared across the whole
 * activity. setViewData binds a NewsItem and installs a fresh list adapter. It then starts
 * collecting the view model's response flow before asking for data from the item's defaultUrl.
 * Each response collapses the row to zero height, and only a non-empty success opens it again.
 * Analytics go out as a GA event on every bind, plus one widget impression per view instance.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.et.market.home.viewmodels.HomeTopProTradesListVM
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeProTradesTopHeaderViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.helper.PrimeHelper
import com.et.reader.market.adapters.EdgePaddingLinearLayoutManager
import com.et.reader.market.adapters.HomeTopTRAdapter
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeAlphaTradesView(context: Context) : BaseRecyclerItemView(context) {


    /**
     * Assigned in setViewData; the observer and the show/hide helpers all touch it, so they may
     * only run after the first bind.
     */
    private lateinit var binding: HomeProTradesTopHeaderViewBinding
    private lateinit var homeNewsItemList: NewsItem
    private var adapterPosition = 0
    /**
     * Never reset, so a recycled view that is bound to new data still reports no further
     * impression.
     */
    private var isImpressionSent = false
    private var adapter: HomeTopTRAdapter? = null
    private var observeJob: Job? = null
    /**
     * Holds slot_position and headline from setViewData and persists across binds. A bind at
     * position 0 keeps whatever slot_position an earlier bind stored.
     */
    private val homeCdpMap = HashMap<String, String>()

    /**
     * Scoped to the hosting activity, so every instance of this view in that activity shares one
     * view model and one response flow. The context must be a FragmentActivity.
     */
    private val topTrListViewModel: HomeTopProTradesListVM by lazy {
        ViewModelProvider(context as FragmentActivity).get(HomeTopProTradesListVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_pro_trades_top_header_view
    }

    override fun onImpressionTracked(dataObject: Any, position: Int) {
        if (!isImpressionSent) {
            isImpressionSent = true
            // Works on a copy so the market properties and et_product added below never end up in
            // homeCdpMap.
            val cdpMap = HashMap(homeCdpMap)
            val marketCDPMap = AnalyticsUtil.getMarketCDPProperties(
                mNavigationControl.clickStreamProperties as HashMap<String, String>?
            )
            cdpMap.putAll(marketCDPMap)
            cdpMap["et_product"] = "alpha_trades"
            homePageWidgetAnalytics(
                "alpha_trade_home",
                false,
                false,
                cdpMap,
                dataObject,
                position
            )
        }
    }

    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, data: Any?) {
        // Only stores the position. setViewData reads it, so this has to be called first for
        // slot_position to be right.
        adapterPosition = position
    }

    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        if (data == null) return
        homeNewsItemList = data as NewsItem
        binding = thisViewHolder?.binding as HomeProTradesTopHeaderViewBinding
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (PrimeHelper.getInstance().isUserSubscribed) R.color.color_ffded4_352a2a else R.color.home_background
            )
        )
        val linearLayoutManager = EdgePaddingLinearLayoutManager(
            context,
            resources.getDimensionPixelSize(R.dimen.dimen_16dp),
            resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        )
        binding.topTrHomeListview.layoutManager = linearLayoutManager
        adapter = HomeTopTRAdapter(mContext, "alpha_trade_home")
        binding.topTrHomeListview.adapter = adapter
        // The collector is started before fetchData issues the request.
        observeData()
        fetchData()
        if (adapterPosition > 0) {
            // The first adapter row is skipped and the slot is counted from zero, so position 3 is
            // stored as "2".
            homeCdpMap["slot_position"] = (adapterPosition - 1).toString()
        }
        homeCdpMap["headline"] = homeNewsItemList.template
        sendAnalytics(
            "AOS alpha_trades",
            "Impression",
            "alpha_trade_home"
        )
        binding.executePendingBindings()
    }

    private fun observeData() {
        (context as? FragmentActivity)?.apply {
            // Cancelling the earlier job keeps repeated binds from piling up collectors that all
            // write to the same binding.
            observeJob?.cancel()
            observeJob = lifecycleScope.launch {
                // Collection runs only while the activity is at least STARTED and begins again
                // each time it returns there.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    topTrListViewModel.topTrDataResponse.collectLatest { response ->
                        showNoDataError()
                        if (response is DataResponse.Success) {
                            binding.bannerProTrades.visibility = View.VISIBLE
                            // A null payload counts as empty, so the row stays collapsed.
                            populateData(response.data ?: emptyList())
                        }
                    }
                }
            }
        }

    }


    private fun fetchData() {
        // Scrolling back to the start and clearing the old items stops a rebind from showing the
        // previous entries while the new request runs.
        binding.topTrHomeListview.smoothScrollToPosition(0)
        adapter?.clearData()
        getDataList()
    }

    private fun getDataList() {
        topTrListViewModel.getTopTrData(
            homeNewsItemList.defaultUrl,
            Utils.hasInternetAccess(ETApplication.instance)
        )
    }

    fun populateData(data: List<HomeTopTRListData>) {
        // Empty data hides the row, and any items open it to wrap its content.
        if (data.isEmpty()) {
            showNoDataError()
        } else {
            hideNoDataError()
        }
        adapter?.addData(data)
    }

    private fun sendAnalytics(category: String, action: String, label: String) {
        val dimensionMap = java.util.HashMap<String, String>()
        dimensionMap["et_product"] = "alpha_trades"
        val dimension = GADimensions.getHomePageGaDimension("Home")
        val map = mNavigationControl.clickStreamProperties as HashMap<String, String>
        val grxProperties = AnalyticsUtil.getMarketCDPProperties(map)
        val gaModel = GaModel(
            category,
            action, label, dimension, null, grxProperties, null, dimensionMap
        )
        AnalyticsTracker.getInstance().trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }

    private fun showNoDataError() {
        // A height of 0 hides the row but leaves its item in the parent list, so positions do not
        // shift.
        binding.root.layoutParams.height = 0
    }

    private fun hideNoDataError() {
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

    }


}
