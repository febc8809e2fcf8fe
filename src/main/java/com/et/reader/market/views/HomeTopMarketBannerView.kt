/*
 * Shows a recycler row that, once bound to a NewsItems carrying a du value, asks an
 * activity-scoped HomeTopBannerVM for top banner data and collects its response flow while the
 * activity is at least STARTED. A Success response goes to showData, which empties the container
 * and adds either a GPT carousel or a pro-trades view depending on each block's tn value. Any
 * other response, or data with no usable block, collapses the row to zero height. setViewData must
 * run before anything else because binding is lateinit and both observe and showData read it.
 */
package com.et.reader.market.views

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.et.reader.activities.R
import com.et.reader.activities.databinding.HomeBannerViewBinding
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.market.viewmodel.HomeTopBannerVM
import com.et.reader.models.HomeMktTopBannerResponse
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseRecyclerItemView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeTopMarketBannerView(context: Context) :
    BaseRecyclerItemView(context) {

    private lateinit var binding: HomeBannerViewBinding
    private var newsItem: NewsItems? = null
    private var observeJob: Job? = null
    /**
     * The ViewModel is scoped to the hosting activity, so every banner row in that activity shares
     * one instance and one response flow; the cast throws if the context is not a
     * FragmentActivity.
     */
    private val viewModel: HomeTopBannerVM by lazy {
        ViewModelProvider(context as FragmentActivity)[HomeTopBannerVM::class.java]
    }

    override fun getLayoutId(): Int = R.layout.home_banner_view

    override fun setViewData(
        obj: Any?,
        holder: ThisViewHolder?
    ) {
        // Input that is not a NewsItems returns before binding is assigned, so nothing is observed
        // or fetched.
        newsItem = obj as? NewsItems ?: return
        binding = holder?.binding as HomeBannerViewBinding
        // The collector is launched before the request is made.
        observe()
        fetch()
    }

    private fun fetch() {
        // No request is made when du is null or the context is not an activity.
        if (context !is FragmentActivity) return
        newsItem?.du?.let {
            viewModel.getTopBannerData(
                it,
                Utils.hasInternetAccess(ETApplication.instance)
            )
        }
    }

    private fun observe() {
        val owner = context as? androidx.fragment.app.FragmentActivity ?: return
        // Cancelling the previous job stops a rebind from stacking a second collector on the same
        // flow.
        observeJob?.cancel()
        observeJob = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an older response as soon as a newer one
                // arrives.
                viewModel.getTopBannerDataResponse().collectLatest { response ->
                    when (response) {
                        is DataResponse.Success -> {
                            showData(response.data)
                        }

                        else -> {
                            hide()
                        }
                    }
                }
            }
        }
    }

    private fun show() {
        // No requestLayout here; every caller first calls addView, which already asks for a new
        // layout.
        binding.root.layoutParams.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
    }

    internal fun hide() {
        // A zero height keeps the row in the list but lets it take no space.
        binding.root.layoutParams.height = 0
        binding.root.requestLayout()
    }

    internal fun showData(data: HomeMktTopBannerResponse?) {
        val topMktGpt = data?.marketGpt
        val topProTrades = data?.alphaTrades

        if (topMktGpt == null && topProTrades == null) {
            hide()
            return
        }
        binding.bannerContainer.removeAllViews()
        // The GPT block has priority: when both blocks are present and both tn values match, only
        // the GPT view is added.
        if (topMktGpt != null && topMktGpt.tn == "topMarketGpt") {
            val gptView = HomeTopMarketGptView(context)
            gptView.setData(topMktGpt, mNavigationControl)
            binding.bannerContainer.addView(
                gptView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            show()
            return
        }
        // If neither tn matches, the emptied row is hidden.
        if (topProTrades != null && topProTrades.tn == "topProTrades") {
            val proTradesView = HomeTopProTradesView(context)
            proTradesView.setData(topProTrades, mNavigationControl)
            binding.bannerContainer.addView(
                proTradesView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            show()
            return
        }
        hide()
    }
}
