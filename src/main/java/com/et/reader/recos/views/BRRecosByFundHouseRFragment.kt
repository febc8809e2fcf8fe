/*
 * Shows a paged list of RecosByFHData rows, fetched through SectionViewModel2.fetchSection(page,
 * pageSize, apiType), with results delivered to refreshObserver through the view model's events.
 * InfiniteScrollListener calls onLoadMore, which appends a "loadMore" placeholder row and requests
 * currentPage. Tapping a row opens BRFundHouseDetailsFragment with that row's data and the section
 * and config, and logs a click event. reloadFirstPage resets paging and the empty and error views,
 * then fetches page 1 again.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.RecosByFHData
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.BaseActivity2
import unnamed.DataBindingBase2
import unnamed.InfiniteScrollListener
import com.et.reader.base.BaseLoadMoreAdapter.LoadMoreListener
import unnamed.RecosAdapter
import com.et.reader.activities.databinding.BrRecosByFundHouseRecycleBinding
import unnamed.SectionViewModel2
import unnamed.TypedWrapper2 as SwipeRefreshHandler
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewUpdateObserver

class BRRecosByFundHouseRFragment : BRRecosBaseFragment(), LoadMoreListener, View.OnClickListener {

    lateinit var brRecosByFundHouseVM: SectionViewModel2
    lateinit var adapter: RecosAdapter
    lateinit var infiniteScrollListener: InfiniteScrollListener
    lateinit var binding: BrRecosByFundHouseRecycleBinding
    var apiType: String? = null

    /**
     * onLoadMore acts only while this is true and clears it straight away, so repeated scroll
     * callbacks issue one fetch until the flag is set true again.
     */
    var isLoading = false
    /**
     * Sent with every fetch, for the first page and for each further page alike.
     */
    val pageSize = 20
    var currentPage = 1

    override fun onLoadMore() {
        if (isLoading) {
            isLoading = false
            adapter.loaded = true
            var data = RecosByFHData()
            data.viewType = "loadMore"
            adapter.items.add(data)
            // The placeholder's index is the new size minus one: with 20 rows it is inserted at
            // 20.
            adapter.notifyItemInserted(adapter.items.size - 1)
            brRecosByFundHouseVM.fetchSection(currentPage, pageSize, apiType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingBase2.inflateInternal(
            inflater,
            R.layout.br_recos_by_fund_house_recycle, container, false, null
        ) as BrRecosByFundHouseRecycleBinding

        brRecosByFundHouseVM = ViewModelProvider(this).get(SectionViewModel2::class.java)
        // The fragment is passed as the row click listener, so onClick receives the tapped row's
        // view.
        adapter = RecosAdapter(context, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The fragment is the LoadMoreListener, so scrolling near the end calls onLoadMore.
        infiniteScrollListener = InfiniteScrollListener(
            binding.recyclerView.layoutManager as LinearLayoutManager, this
        )
        binding.recyclerView.addOnScrollListener(infiniteScrollListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        brRecosByFundHouseVM.events.observe(this, refreshObserver)
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this, 3))

        // Paging restarts at page 1 whenever the view is recreated.
        currentPage = 1
        arguments?.run {
            // apiType stays null when there are no arguments or no "apiType" key, and the fetch is
            // still made.
            apiType = requireArguments().getString("apiType")
        }
        // The section is set before the first fetch, so the view model has it for page 1.
        brRecosByFundHouseVM.section = sectionItem2
        brRecosByFundHouseVM.fetchSection(currentPage, pageSize, apiType)

    }

    override fun onClick(view: View) {
        // The row view's tag must be a RecosByFHData, or the cast throws.
        val data = view.getTag() as RecosByFHData
        val fragment = BRFundHouseDetailsFragment()
        // Without a section this yields "Page=null".
        val pageAnalytics = "Page=" + sectionItem2?.name
        val bundle = Bundle()
        bundle.putSerializable("data", data)
        bundle.putSerializable("section", sectionItem2)
        bundle.putSerializable("recos_config_data", recosTabModel)
        fragment.arguments = bundle
        // The bundle has no "navigation" key, so the base class keeps this value instead of
        // overwriting it.
        fragment.navigationControl = navigationControl
        AnalyticsTracker2.track("AOS Recos Clicks", "Brokerage-" + data.organisation, pageAnalytics, GADimensions.getRecosPageGaDimension(sectionItem2?.name, null), AnalyticsTarget.GA_SELDELIX)
        (hostContext as BaseActivity2).changeFragment(fragment)
    }


    val refreshObserver = ViewUpdateObserver(this, 5)

    companion object {
        const val DEFAULT_INDEX = 0

        // binding and adapter are lateinit, so this may only be called after onCreateView; the
        // list is cleared and the progress bar shown before page 1 is requested.
        fun reloadFirstPage(fragment: BRRecosByFundHouseRFragment) {
            fragment.currentPage = 1
            fragment.binding.recyclerView.scrollToPosition(0)
            fragment.adapter.items.clear()
            fragment.adapter.notifyDataSetChanged()
            fragment.adapter.notifyDataSetChanged()
            fragment.binding.noRecommendation.noRecommendationParent.visibility = View.GONE
            fragment.binding.listHeaderTV.root.visibility = View.GONE
            fragment.binding.progressBar.visibility = View.VISIBLE
            fragment.binding.llNoInternet.noInternetParent.visibility = View.GONE
            fragment.brRecosByFundHouseVM.fetchSection(fragment.currentPage, fragment.pageSize, fragment.apiType)
        }
    }
}
