/*
 * Shows one sub-section's paged list of recommendations inside a parent recommendations screen,
 * and from a row opens a company's detail screen or changes its watchlist state. Requests go from
 * loadData to the fragment's own view model, chosen by tab type. Replies come back through
 * resultsObserver into handlingRecosData, which fills the adapter and moves page forward. The
 * parent fragment's shared NewRecosViewModel sends events, filtered by section name, that load a
 * page, clear and reload, reset the highlight or hand over a ready page. Scrolling near the end
 * calls onLoadMore, which isLoadMorePending limits to one open request at a time.
 */
package com.et.reader.recos.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.base.DataResponse
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.DisclaimerModel
import com.et.reader.recos.model.NewRecosData
import com.et.reader.recos.model.NewRecosDataModel
import unnamed.ActionListener
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.BaseActivity2
import com.et.reader.company.view.NewCompanyDetailFragment
import unnamed.EquityRegistry
import com.et.reader.activities.databinding.FragmentBrNewRecosSubItemBinding
import unnamed.MBPeriodicListener
import com.et.reader.recos.viewmodels.BRMutualVM
import unnamed.NewRecosViewModel
import unnamed.OverviewScrollListener
import com.et.reader.recos.viewmodels.BRNewRecosSubItemVM as RecoViewModel
import unnamed.RecosAdapter2
import com.et.reader.recos.data.repos.RecosHomeFilter as RecosQueryConfig
import unnamed.RecosSourceType

class BRNewRecosSubItemFragment : BRRecosBaseFragment(), View.OnClickListener, ActionListener, MBPeriodicListener {

    lateinit var binding: FragmentBrNewRecosSubItemBinding

    private lateinit var brNewRecosSubItemVM: RecoViewModel
    private lateinit var brNewRecosVM: NewRecosViewModel
    private lateinit var brMutualVM: BRMutualVM
    lateinit var parentMutualViewModel: BRMutualVM

    lateinit var recyclerAdapter: RecosAdapter2
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * True only while another page may be requested: set after each reply, then cleared on the
     * last page and while a load-more request is open.
     */
    var isLoadMorePending = false
    private var subSection: SectionItem? = null
    lateinit var recosTabType: RecosSourceType

    private lateinit var infiniteScrollListener: OverviewScrollListener
    /**
     * Next page to request; loadData sends it and handlingRecosData moves it on.
     */
    var page = 1

    /**
     * -1 means no sub-section position was read from the arguments, so subSection stays unset.
     */
    private var subSectionPos = -1
    /**
     * Fund-house queries send this as the single organisation id; it is -1 when the argument is
     * absent.
     */
    private var organizationId = -1

    /**
     * Turns view-model replies into list updates. Both branches set isLoadMorePending before
     * calling handlingRecosData, so that call can clear it again on the last page.
     */
    private val resultsObserver = Observer<DataResponse<NewRecosDataModel>?> {
        it?.run {
            when (this) {
                is DataResponse.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    isLoadMorePending = true
                    binding.progressBar.visibility = View.GONE
                    val r = data
                    handlingRecosData(r, page.toString(), false, false)
                }

                is DataResponse.Error, is DataResponse.NoInternet -> {
                    binding.swipeRefresh.isRefreshing = false
                    isLoadMorePending = true
                    binding.progressBar.visibility = View.GONE
                    recyclerAdapter.loadingMore = false
                    // Drops the trailing load-more placeholder that onLoadMore added, so a failed
                    // request leaves no spinner row. After removal itemCount equals the removed
                    // index: with 5 rows, index 4 is removed and notifyItemRemoved(4) follows.
                    if (recyclerAdapter.itemCount > 0 && (recyclerAdapter.items[recyclerAdapter.itemCount - 1] as DisclaimerModel).viewType == "loadMore") {
                        recyclerAdapter.items.removeAt(recyclerAdapter.itemCount - 1)
                        recyclerAdapter.notifyItemRemoved(recyclerAdapter.itemCount)
                    }
                    // Passing null leaves the rows as they are but still updates the empty-list
                    // view.
                    handlingRecosData(null, page.toString(), false, false)
                }

                else -> {}
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without sub_section_pos
            // select the first sub-section rather than leaving -1.
            subSectionPos = requireArguments().getInt("sub_section_pos")
        }
        if (subSectionPos != -1) {
            subSection = sectionItem?.sectionItems?.get(subSectionPos)
        }
        if (arguments != null) {
            organizationId = requireArguments().getInt("organization_id", -1)
        }
        binding = FragmentBrNewRecosSubItemBinding.inflate(inflater, container, false)

        brNewRecosSubItemVM = ViewModelProvider(this)[RecoViewModel::class.java]
        // Shared with the parent fragment; this view model carries the section events handled
        // below.
        brNewRecosVM = ViewModelProvider(parentFragment!!)[NewRecosViewModel::class.java]

        brNewRecosSubItemVM.newRecosLiveData.observe(viewLifecycleOwner, resultsObserver)

        brMutualVM = ViewModelProvider(this)[BRMutualVM::class.java]
        parentMutualViewModel = ViewModelProvider(parentFragment!!)[BRMutualVM::class.java]
        // Watchlist results posted by onItemAction reach retryListener through this LiveData.
        brMutualVM.watchListLiveData.observe(this, retryListener)

        // Every event is ignored unless its sectionOfAction name matches this fragment's
        // sectionItem name.
        brNewRecosVM.recosData.observe(viewLifecycleOwner, {
            if (it.type == "LOAD_MORE_RECOS" && sectionItem?.name == it.sectionOfAction?.name) {
                // Asks for the event's page with no filter, adding to the current rows.
                getRecosData(it.page, "", false, false)
            }
            if (it.sectionOfAction?.name == sectionItem?.name) when (it.type) {
                "CLEAR_DATA" -> {
                    resetAndReload(this)
                }

                "CLEAR_HIGHLIGHTED" -> {
                    if (recyclerAdapter.selectedPosition != -1) {
                        clearHighlight()
                    }
                }

                "RECOS_POSITION_CHANGED" -> {
                    // Redraws only the highlighted row after clearing it; with no highlight the
                    // whole list is redrawn.
                    if (recyclerAdapter.selectedPosition != -1) {
                        recyclerAdapter.run {
                            notifyItemChanged(selectedPosition)
                            selectedPosition = -1
                        }
                    } else {
                        recyclerAdapter.notifyDataSetChanged()
                    }
                }

                "LIST_DATA" -> {
                    // Keeps the company and fund-house details that loadData and the click
                    // tracking read.
                    recosTabModel?.run {
                        companyDetails = it.companyDetailsModel
                        FHDetails = it.fhDetailsModel
                    }
                    // The parent already holds this page, so it is shown without a request.
                    handlingRecosData(it.data, it.page.toString(), false, false)
                }
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab_type argument is required by this cast, and it selects both the query in
        // loadData and the analytics labels.
        recosTabType = arguments?.getSerializable("tab_type") as RecosSourceType
        if (recosTabType == RecosSourceType.FUND_HOUSE_DETAILS) {
            // Fund-house tabs take their sub-section straight from the arguments instead of the
            // position lookup in onCreateView.
            subSection = arguments?.getSerializable("sub_section") as SectionItem
        }
        // An adapter kept from an earlier view of this fragment is reused, though its rows are
        // cleared below.
        if (!::recyclerAdapter.isInitialized) {
            recyclerAdapter = RecosAdapter2(context, this, this, recosTabType, sectionItem, recosTabModel)
        }

        recyclerAdapter.selectedSection = subSection
        linearLayoutManager = LinearLayoutManager(context)
        infiniteScrollListener = OverviewScrollListener(linearLayoutManager, this)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = recyclerAdapter
        binding.recyclerView.addOnScrollListener(infiniteScrollListener)
        // Starts again from page 1 with an empty list. The refresh spinner stays on until the
        // first reply, and no request is sent here.
        page = 1

        recyclerAdapter.clearItems()
        binding.swipeRefresh.isRefreshing = true

        // Pull-to-refresh drops all rows and reloads page 1.
        binding.swipeRefresh.setOnRefreshListener { resetAndReload(this) }
        binding.executePendingBindings()
    }

    /**
     * Shows one page of rows. Page 1 (or a refresh or filter change) replaces the list, later pages
     * append; page then points at the next page. On the last page load-more is closed and the
     * section disclaimer is added after the rows. An empty list shows the no-recommendation view.
     */
    fun handlingRecosData(model: NewRecosDataModel?, pageNo: String, isRefresh: Boolean, isFilterChange: Boolean) {
        binding.swipeRefresh.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        if (model != null) {
            // Without a page summary the reply counts as the only page. The page number then comes
            // from pageNo, or is 1 if pageNo is not a number.
            val totalPages = model.pagesummary?.pages ?: 1
            val pageNumber = model.pagesummary?.pageNumber ?: (pageNo.toIntOrNull() ?: 1)
            if (pageNumber == 1 || isRefresh || isFilterChange) {
                recyclerAdapter.clearItems()
            }
            val list = ArrayList<NewRecosData>(model.data)
            // With 3 pages, a reply for page 2 sets page to 3; page 3 is the last, which closes
            // load-more and may add the disclaimer row.
            if (pageNumber < totalPages) {
                page = pageNumber + 1
            } else {
                isLoadMorePending = false
                val disclaimer = recosTabModel?.disclaimer
                // The disclaimer is added only under real rows, so an empty last page still shows
                // the no-recommendation view.
                if (!disclaimer.isNullOrEmpty() && list.isNotEmpty()) {
                    val disclaimerModel = NewRecosData()
                    disclaimerModel.viewType = "disclaimer"
                    disclaimerModel.disclaimer = disclaimer
                    list.add(disclaimerModel)
                }
            }
            recyclerAdapter.addData(list)
        }
        binding.noRecommendation.noRecommendationParent.visibility =
            if (recyclerAdapter.items.isEmpty()) View.VISIBLE else View.GONE
        binding.executePendingBindings()
    }

    /**
     * Loads page pageNo of this sub-section; a refresh or filter change clears the list first.
     */
    fun getRecosData(pageNo: Int, filterValue: String, isRefresh: Boolean, isFilterChange: Boolean) {
        // page is set first because loadData reads it.
        page = pageNo
        if (isRefresh || isFilterChange) {
            recyclerAdapter.clearItems()
        }
        loadData()
    }

    /**
     * Clears the highlighted row and redraws it without the highlight.
     */
    fun clearHighlight() {
        val previousSelected = recyclerAdapter.selectedPosition
        recyclerAdapter.selectedPosition = -1
        recyclerAdapter.notifyItemChanged(previousSelected)
    }

    /**
     * Works on the fragment it is given; every caller here passes itself.
     */
    fun resetAndReload(fragment: BRNewRecosSubItemFragment) = with(fragment) {
        page = 1
        binding.recyclerView.scrollToPosition(DEFAULT_INDEX2)
        recyclerAdapter.clearItems()
        binding.progressBar.visibility = View.VISIBLE
        binding.executePendingBindings()
        // Hidden until handlingRecosData decides again from the new rows.
        binding.noRecommendation.noRecommendationParent.visibility = View.GONE
        loadData()
    }

    private fun loadData() {
        // Only NEW_RECOS and FUND_HOUSE_DETAILS send a request; other tab types load nothing.
        // Either reply comes back through resultsObserver.
        when (recosTabType) {
            RecosSourceType.NEW_RECOS -> brNewRecosSubItemVM.loadData(
                page,
                sectionItem?.pageSize ?: 10,
                subSection,
                sectionItem
            )
            // Queries by the single organisationId with the default filter from RecosQueryConfig;
            // page size falls back to 10, as for NEW_RECOS.
            RecosSourceType.FUND_HOUSE_DETAILS -> brNewRecosSubItemVM.getData(
                page,
                recosTabModel?.FHDetails?.pageSize ?: 10,
                recosTabModel?.FHDetails?.apiType,
                mutableListOf(organizationId),
                RecosQueryConfig.dFilterType,
                RecosQueryConfig.dFilterValues,
                arguments?.get("sub_section") as SectionItem,
                sectionItem
            )
            else -> {}
        }
    }

    /**
     * Called by the scroll listener near the list end. The flag is cleared before the request, so
     * further scroll calls add no second placeholder or request; the next reply sets it again.
     */
    override fun onLoadMore() {
        if (isLoadMorePending) {
            isLoadMorePending = false
            recyclerAdapter.loadingMore = true
            val loadMoreItem: DisclaimerModel = NewRecosData()
            loadMoreItem.viewType = "loadMore"
            recyclerAdapter.items.add(loadMoreItem)
            recyclerAdapter.notifyItemInserted(recyclerAdapter.items.size - 1)
            loadData()
        }
    }

    override fun onClick(view: View) {
        // Each row view must carry its NewRecosData as its tag.
        val newRecosData = view.tag as NewRecosData
        val companyDetailFragment = NewCompanyDetailFragment()
        companyDetailFragment.sectionItem = sectionItem
        companyDetailFragment.navigationControl = navigationControl
        companyDetailFragment.companyId = newRecosData.companyId.toString()
        var trackItem: String? = null

        // Builds the analytics label. For example, section Buy and sub-section Large give
        // Page=Buy-Section=Buy-Subsection=Large, and a missing sub-section prints null.
        when {
            recosTabType == RecosSourceType.NEW_RECOS -> trackItem =
                "Page=" + sectionItem?.name + "-Section=" + sectionItem?.name + "-" + "Subsection=" + subSection?.name
            recosTabType == RecosSourceType.FUND_HOUSE_DETAILS -> trackItem =
                "Page=" + recosTabModel?.FHDetails?.name.toString() + "-Section=" + recosTabModel?.FHDetails?.name.toString() + "-" + "Subsection=" + subSection?.name
            recosTabType == RecosSourceType.REPORTS -> trackItem =
                "Page=" + recosTabModel?.companyDetails?.name.toString() + "-Section=" + recosTabModel?.companyDetails?.name.toString() + "-" + "Subsection=" + subSection?.name

        }
        // Click events are sent only for the NEW_RECOS and FUND_HOUSE_DETAILS tabs.
        if (recosTabType == RecosSourceType.NEW_RECOS) {
            AnalyticsTracker2.track(
                "AOS Recos Clicks",
                "company-" + newRecosData.companyName,
                trackItem, GADimensions.getRecosPageGaDimension(sectionItem?.name.toString(), null),
                AnalyticsTarget.GA_SELDELIX
            )
        } else if (recosTabType == RecosSourceType.FUND_HOUSE_DETAILS) {
            AnalyticsTracker2.track("AOS Recos Clicks",
                "company-" + newRecosData.companyName,
                trackItem, GADimensions.getRecosPageGaDimension(recosTabModel?.FHDetails?.name.toString(), null),
                AnalyticsTarget.GA_SELDELIX
            )
        }

        (hostContext as BaseActivity2).changeFragment(companyDetailFragment)
    }

    override fun onItemAction(companyId: Int, position: Int, item: Any) {
        val newRecosData = item as NewRecosData
        var trackItem: String? = null

        when {
            recosTabType == RecosSourceType.NEW_RECOS -> trackItem =
                "Page=" + sectionItem?.name + "-Section=" + sectionItem?.name + "-" + "Subsection=" + subSection?.name
            recosTabType == RecosSourceType.FUND_HOUSE_DETAILS -> trackItem =
                "Page=" + recosTabModel?.FHDetails?.name.toString() + "-Section=" + recosTabModel?.FHDetails?.name.toString() + "-" + "Subsection=" + subSection?.name
            recosTabType == RecosSourceType.REPORTS -> trackItem =
                "Page=" + recosTabModel?.companyDetails?.name.toString() + "-Section=" + recosTabModel?.companyDetails?.name.toString() + "-" + "Subsection=" + subSection?.name

        }


        // The label reflects the state before the action: a company already known to
        // EquityRegistry is tracked as a removal.
        val watchListItem = if (EquityRegistry.isEquityKnown(newRecosData.companyId.toString())) {
            "Remove From watchlist"
        } else {
            "Add to watchlist"
        }
        if (recosTabType == RecosSourceType.NEW_RECOS) {
            AnalyticsTracker2.track(
                "AOS Recos Clicks",
                watchListItem + "-" + newRecosData.companyName,
                trackItem,
                GADimensions.getRecosPageGaDimension(sectionItem?.name, null),
                AnalyticsTarget.GA_SELDELIX
            )
        } else if (recosTabType == RecosSourceType.FUND_HOUSE_DETAILS) {
            AnalyticsTracker2.track(
                "AOS Recos Clicks",
                watchListItem + "-" + newRecosData.companyName,
                trackItem,
                GADimensions.getRecosPageGaDimension(recosTabModel?.FHDetails?.name, null),
                AnalyticsTarget.GA_SELDELIX
            )
        }

        // The result is posted to brMutualVM.watchListLiveData, which retryListener observes.
        brNewRecosSubItemVM.handleWatchlistAction(hostContext, newRecosData, companyId, position, brMutualVM.watchListLiveData)
    }

    override fun onItemClick(position: Int, data: Any) = Unit

    override fun clearSelection() {
        val oldPosition = recyclerAdapter.run {
            // 0.inv() is -1, the same no-highlight value used elsewhere; the old position is
            // returned so that row can be redrawn.
            selectedPosition.also { selectedPosition = DEFAULT_INDEX2.inv() }
        }
        recyclerAdapter.notifyItemChanged(oldPosition)
    }

    override fun onDataUpdated(item: Any) {
        val data = item as NewRecosData
        // Rows without a position cause no redraw. With a highlight, the highlight is cleared and
        // only that row is redrawn; otherwise the whole list is.
        data.position?.let {
            recyclerAdapter.run {
                if (selectedPosition != -1) {
                    selectedPosition = DEFAULT_INDEX2.inv()
                    notifyItemChanged(it)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Scroll target after a reset; inverted, it gives the no-highlight value -1.
         */
        const val DEFAULT_INDEX2 = 0
    }
}
