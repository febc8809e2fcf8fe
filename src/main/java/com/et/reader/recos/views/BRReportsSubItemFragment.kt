/*
 * Shows one company's report recommendations in a paged list, requesting each page from a view
 * model with the URL, filter type and page size taken from recosTabModel. onRecosConfigReady reads
 * the fragment arguments, builds the adapter and scroll listener, starts observing both view
 * models and triggers the first load through reloadData, which swipe-to-refresh also calls. Later
 * pages are fetched by onLoadMore, but only while the needsRefresh flag is set. Watchlist actions
 * from rows go to the item view model together with the parent-scoped BRMutualVM's live data, and
 * the row highlight is cleared through clearSelection and onDataUpdated.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.NewRecosData
import unnamed.ActionListener
import com.et.reader.activities.databinding.FragmentBrReportsSubItemBinding
import unnamed.InfiniteScrollListener
import com.et.reader.base.BaseLoadMoreAdapter.LoadMoreListener
import com.et.reader.recos.viewmodels.BRMutualVM
import com.et.reader.recos.viewmodels.BRNewRecosSubItemVM as RecoViewModel
import unnamed.RecosAdapter2 as RecosAdapter
import unnamed.RecosSourceType
import unnamed.ViewUpdateObserver

/**
 * Lists the report recommendations of a company and loads further pages while scrolling.
 */
class BRReportsSubItemFragment() : BRRecosBaseFragment(), LoadMoreListener,
    View.OnClickListener, ActionListener {
    /**
     * Page sent with each request; reloadData resets it to 1, and onLoadMore sends whatever value
     * it holds at that moment.
     */
    var pageNumber: Int = 1
    /**
     * Gates onLoadMore: a request is made only while this is true, and onLoadMore clears it first,
     * so repeated scroll callbacks cause at most one request until it is set again.
     */
    var needsRefresh: Boolean = false
    private lateinit var recosSubItemViewModel: RecoViewModel
    /**
     * Obtained from the parent fragment's ViewModelProvider in onCreateView, so its watchlist live
     * data is shared with that parent's scope rather than owned by this fragment.
     */
    lateinit var reportsViewModel: BRMutualVM
    private var infiniteScrollListener: InfiniteScrollListener? = null
    private var companyId:String?=null
    private var companyType:String?=null
    private var apiType:String?=null
    private var recoType:String?=null
    lateinit var recyclerAdapter: RecosAdapter
    private val newRecosObserver = ViewUpdateObserver(this, 6)


    fun getBinding(): FragmentBrReportsSubItemBinding {
        return binding
    }

    companion object {
        private val INITIAL_INDEX = 0
    }

    /**
     * The explicit getBinding() function above would clash with the property's default JVM getter
     * of the same name, so the generated getter is renamed.
     */
    @get:JvmName("getBindingRef")
    lateinit var binding: FragmentBrReportsSubItemBinding

    /**
     * Restarts the list from page 1: scrolls to the top, empties the adapter, shows the progress
     * bar with both empty-state views hidden, then requests the first page.
     */
    override fun reloadData() {
        pageNumber = 1
        binding.recyclerView.scrollToPosition(INITIAL_INDEX)
        recyclerAdapter.clearItems()
        binding.progressBar.visibility = View.VISIBLE
        binding.noRecommendation.noRecommendationParent.visibility = View.GONE
        binding.llNoInternet.noInternetParent.visibility = View.GONE
        binding.executePendingBindings()


        // companyId is parsed to Int when passed on; a missing or non-numeric id leaves the id
        // list empty rather than failing.
        var ids=ArrayList<String?>()
        companyId?.let{ids.add(it)}

        // The request is made only when the company details carry a default URL; the filter type
        // falls back to "company" and the page size to 10.
        recosTabModel?.companyDetails?.defaultUrl?.let{
            recosSubItemViewModel.getData(apiType, ids.mapNotNull { it?.toIntOrNull() }.toMutableList(),
                recosTabModel?.companyDetails?.filter?.dFilterType?:"company",recoType,pageNumber, recosTabModel?.companyDetails?.pageSize?:10,url = it, companyType = companyType)
        }
    }

    override fun onRecosConfigReady() {
        arguments?.let {
            this.apiType = it.getString("apiType")
            this.companyId = it.getString("companyId")
            this.companyType = it.getString("companyType")
            this.recoType = it.getString("recoType")
        }

        recyclerAdapter = RecosAdapter(
            context,
            this,
            this,
            RecosSourceType.REPORTS,
            sectionItem,
            recosTabModel
        )
        // The cast uses as?, so a missing "sub_section" argument or one of another type leaves
        // selectedSection null.
        arguments?.let {
            val selectedSection: SectionItem? =
                it.getSerializable("sub_section") as? SectionItem
            recyclerAdapter.selectedSection = selectedSection
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = recyclerAdapter

        // The scroll listener takes the LinearLayoutManager assigned a few lines earlier, so it
        // must be created after that assignment.
        infiniteScrollListener =
            InfiniteScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager, this)

        infiniteScrollListener?.let {
            binding.recyclerView.addOnScrollListener(it)
        }
        binding.executePendingBindings()
        // Both observers are bound to the fragment itself, not to its view lifecycle.
        recosSubItemViewModel.newRecosLiveData.observe(this,newRecosObserver)
        reportsViewModel.watchListLiveData.observe(this,retryListener)
        binding.noRecommendation.setError("No Recommendations Found!")


        var ids=ArrayList<Int>()
        companyId?.toIntOrNull()?.let{ids.add(it)}
        // First page load; the adapter and observers must already exist, because reloadData clears
        // the adapter and results arrive through newRecosObserver.
        reloadData()
        binding.swipeRefresh.setOnRefreshListener {
            reloadData()
        }
    }

    override fun onLoadMore() {
        if (needsRefresh) {
            needsRefresh = false
            var ids=ArrayList<String?>()
            companyId?.let{ids.add(it)}

            recosTabModel?.companyDetails?.defaultUrl?.let{
                recosSubItemViewModel.getData(apiType, ids.mapNotNull { it?.toIntOrNull() }.toMutableList(),
                    recosTabModel?.companyDetails?.filter?.dFilterType?:"company",recoType,pageNumber, recosTabModel?.companyDetails?.pageSize?:10,url = it, companyType = companyType)
            }
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View? {

        binding = FragmentBrReportsSubItemBinding.inflate(inflater, container, false)
        recosSubItemViewModel = ViewModelProvider(this).get(RecoViewModel::class.java)
        // parentFragment!! throws if this fragment is not hosted inside another fragment.
        reportsViewModel = ViewModelProvider(parentFragment!!).get(BRMutualVM::class.java)


        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onItemAction(action: Int, position: Int, data: Any) {
        // Any data object that is not NewRecosData throws ClassCastException here.
        val recosData = data as com.et.reader.recos.model.NewRecosData
        recosData.let {
            // Passing the shared watchListLiveData sends the outcome to the same live data that
            // onRecosConfigReady observes with retryListener.
            recosSubItemViewModel.handleWatchlistAction(
                hostContext, it, action, position,
                reportsViewModel.watchListLiveData
            )
        }
    }

    override fun onItemClick(position: Int, data: Any) {
    }

    override fun onDataUpdated(data: Any) {
        val recosData = data as com.et.reader.recos.model.NewRecosData
        // Without a position nothing is redrawn. If a row is highlighted, the highlight is
        // cleared and both the highlighted row and that position are redrawn; otherwise the whole
        // list is rebound.
        recosData.position?.let { position ->
            val previousSelected = recyclerAdapter.selectedPosition
            if (previousSelected != RecyclerView.NO_POSITION) {
                recyclerAdapter.selectedPosition = RecyclerView.NO_POSITION
                recyclerAdapter.notifyItemChanged(previousSelected)
                recyclerAdapter.notifyItemChanged(position)
            } else {
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes the row highlight and redraws only the row that held it.
     */
    override fun clearSelection() {
       with(recyclerAdapter) {
           val previousSelected = selectedPosition
           selectedPosition = RecyclerView.NO_POSITION
           notifyItemChanged(previousSelected)
       }
    }
}
