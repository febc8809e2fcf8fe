/*
 * A FrameLayout that shows a horizontal list of top trade items fetched through a view model,
 * collapsing itself to zero height whenever there is nothing to show. setData drives everything:
 * it stores the AlphaTrades, creates the adapter once, installs a layout manager, starts a
 * lifecycle-bound collector, then requests data and logs an impression. The collector collapses
 * the view on every emission, and only a Success result with a non-empty list expands it again
 * through populateData. The hosting context must be a FragmentActivity, because the view model is
 * scoped to it.
 */
package com.et.reader.market.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.et.market.home.viewmodels.HomeTopProTradesListVM
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeProTradesTopHeaderViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.GaModel
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.market.adapters.EdgePaddingLinearLayoutManager
import com.et.reader.market.adapters.HomeTopTRAdapter
import com.et.reader.models.AlphaTrades
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.util.Utils
import com.et.markets.traderecos.models.HomeTopTRListData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeTopProTradesView : FrameLayout {
    constructor(context: Context):super(context){
        binding = HomeProTradesTopHeaderViewBinding.inflate(LayoutInflater.from(context), this,true)
    }

    private var adapter: HomeTopTRAdapter? = null
    private var observeJob: Job? = null
    /**
     * Set only by setData; getDataList reads its du field, so fetching before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeNewsItemList: AlphaTrades
    internal val binding: HomeProTradesTopHeaderViewBinding

    /**
     * Created on first use and scoped to the activity, so other views in the same activity get the
     * same instance; a context that is not a FragmentActivity throws ClassCastException here.
     */
    private val topTrListViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(HomeTopProTradesListVM::class.java)
    }

    private fun fetchData() {
        // Scrolling back to the start and clearing the adapter before the request keeps items from
        // an earlier load from mixing with the new ones.
        binding.topTrHomeListview.smoothScrollToPosition(0)
        adapter?.clearData()
        getDataList()
    }

    private fun getDataList() {
        val idStr = homeNewsItemList.du
        val isConnected = Utils.hasInternetAccess(ETApplication.instance)
        topTrListViewModel.getTopTrData(idStr, isConnected)
    }

    private fun observeData() {
        // Cancelling the previous collector keeps repeated setData calls from stacking collectors
        // that would each add the same data again.
        observeJob?.cancel()
        observeJob = (context as? FragmentActivity)?.lifecycleScope?.launch() {
            (context as? FragmentActivity)?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                topTrListViewModel.topTrDataResponse.collectLatest {
                    // Collapsing first means any non-Success emission leaves the view hidden.
                    showNoDataError()
                    if (it is DataResponse.Success) {
                        binding.bannerProTrades.visibility = View.VISIBLE
                        // A null list is treated as empty, which keeps the view collapsed.
                        populateData(it.data ?: emptyList())
                    }
                }
            }
        }
    }

    internal fun populateData(data: List<HomeTopTRListData>){
        if (data.isEmpty()) {
            showNoDataError()
        }else{
            hideNoDataError()
        }
        // The list is appended after the height is set; fetchData has already cleared the earlier
        // items.
        adapter?.addData(data)
    }

    fun setData(alphaTrades: AlphaTrades, navigationControl: NavigationControl) {
        homeNewsItemList = alphaTrades
        if (adapter == null) {
            adapter =
                HomeTopTRAdapter(context, "alpha_trade_market")
            binding.topTrHomeListview.adapter = adapter
        }
        val expandedObjectHeightPadding =
            context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val collapsedObjectWidth =
            context.resources.getDimensionPixelSize(R.dimen.dimen_5dp)
        // A new layout manager is built on every call, using the 16dp and 5dp dimensions converted
        // to pixels.
        val layoutManager = EdgePaddingLinearLayoutManager(
            context,
            expandedObjectHeightPadding,
            collapsedObjectWidth
        )
        binding.topTrHomeListview.layoutManager = layoutManager
        // The collector is started before the request is sent.
        observeData()
        fetchData()
        sendAnalytics(
            "AOS alpha_trades",
            "Impression",
            "alpha_trade_market",
            navigationControl
        )
        binding.executePendingBindings()
    }

    private fun sendAnalytics(
        category: String,
        action: String,
        label: String,
        navigationControl: NavigationControl
    ) {
        val extras: HashMap<String, String> = HashMap()
        extras["et_product"] = "alpha_trades"
        val gaDimensions = GADimensions.getHomePageGaDimension(
            "Home"
        )
        val properties: java.util.HashMap<String, String> =
            navigationControl.getClickStreamProperties() as java.util.HashMap<String, String>
        val cdpProperties = AnalyticsUtil.getMarketCDPProperties(properties)
        val model = GaModel(
            category, action, label,
            gaDimensions,
            null,
            cdpProperties,
            null, extras
        )
        AnalyticsTracker.getInstance()
            .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun hideNoDataError() {
        val layoutParams = binding.root.layoutParams
        // WRAP_CONTENT undoes the zero height set by showNoDataError.
        layoutParams.height = LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
    }

    // Collapses the view to zero height
    internal fun showNoDataError() {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = 0
        binding.root.layoutParams = layoutParams
    }

}
