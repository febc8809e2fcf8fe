/*
 * Shows a company's overview as one scrolling list inside the parent company-detail fragment.
 * onViewCreated observes company data on the parent-scoped CompanyDetailViewModel, and
 * bindOverview hands each non-null model to buildItems. On its first call buildItems fills items
 * with a header ad, overview header, insights, an optional analyst block, key metrics, returns and
 * a footer ad. Later calls keep those entries, retarget them and refresh the adapter.
 * loadCompanyData launches the fetch on the parent's view model scope, and one-shot flags on the
 * parent fragment control the scroll and delayed header actions after each build.
 */
package unnamed

import com.et.reader.activities.databinding.FragmentCompanyOverviewBinding
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.OverviewViewModel
import com.et.reader.company.helper.Interfaces.OnNewExchangeChangeListener
import com.et.reader.util.Utils
import androidx.lifecycle.viewModelScope

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.models.AdFeedItems

class CompanyOverviewFragment : BindingFragment<FragmentCompanyOverviewBinding>(), OnNewExchangeChangeListener {

    /**
     * Backing list shared with adapter through setItems; null until the first buildItems call, and
     * its order sets adapter positions (header ad 0, overview header 1, insights 2 on the first
     * build).
     */
    var items: ArrayList<ListEntry>? = null
    lateinit var companyDetailViewModel: CompanyDetailViewModel
    lateinit var sharedViewModel: OverviewViewModel
    var headerView: MultiItemRecyclerView? = null
    var adapter: MultiTypeAdapter? = null
    /**
     * Set by loadCompanyData and cleared by buildItems once it has posted the delayed item
     * runnables, so they run once per load.
     */
    var shouldAnimate = false
    var viewMoreListener: com.et.reader.company.helper.Interfaces.OnViewMoreClickListener? = null

    companion object {
        // Read by FragmentActionRunnable2 only to make sure this class is initialised.
        const val START_INDEX: Int = 0

        /**
         * Requires items non-null and non-empty. It drops the last entry, such as the row added by
         * addLoadingItem, and notifies removal at the new size, which is the old last index: with
         * 8 entries, index 7 is removed and notifyItemRemoved(7) follows.
         */
        @JvmStatic
        fun removeLastItemAndRefresh(fragment: CompanyOverviewFragment) {
            fragment.items?.let {
                it.removeAt(it.size - 1)
            }
            fragment.adapter?.notifyItemRemoved(fragment.items!!.size)
            fragment.headerView?.advancePage()
        }
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        sharedViewModel = ViewModelProvider(this).get(OverviewViewModel::class.java)
        // Scoped to the parent fragment, so this fragment and the parent share one
        // CompanyDetailViewModel; a missing parent throws here.
        companyDetailViewModel = ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)
        companyDetailViewModel.getCompanyDetailLiveData()?.observe(viewLifecycleOwner, ObserverWrapper2<OverviewModel?>(29, CallbackDispatcher7(this, 24)))
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_overview

    override fun initViews2() {
    }

    override fun initData() =loadCompanyData()

    /**
     * The fetch needs the parent to be a CompanyDetailFragment with a non-null overviewUrl and a
     * non-empty companyId. The page view is tracked whenever overviewUrl is present, even if
     * companyId is empty.
     */
    fun loadCompanyData() {
        shouldAnimate = true
        val fp = this.parentFragment as? CompanyDetailFragment
        fp?.let { detailFp ->
            detailFp.overviewUrl?.let { overviewUrl ->
                detailFp.companyId?.takeIf { it.isNotEmpty() }?.let { companyId ->
                    val detailViewModel = detailFp.companyDetailViewModel
                    val id = companyId
                    val config = FeedConfigRepository.shared
                    // Fills the "<companyId>" placeholder in config URL templates, e.g. a template
                    // ending "/<companyId>/data" with id 13554 becomes "/13554/data"; both
                    // templates must be non-null.
                    val overviewUrl2 = config.overviewUrl2!!.replace("<companyId>", id, false)
                    val scoreUrl2 = config.scoreUrl2!!.replace("<companyId>", id, false)

                    CoroutineLauncher.launch(detailViewModel.viewModelScope, null, null, LoadCompanyDataBlock(detailViewModel, overviewUrl2, scoreUrl2, id, null, 0), 3)
                }
                // Uses the title of the pager's first page for tracking, or an empty string if any
                // link in the chain is null.
                val pageDirection = detailFp.binding?.viewPager?.adapter?.getPageTitle(0)?.toString()
                detailFp.trackPageView(pageDirection ?: "")
            }
        }
    }
    /**
     * Does nothing without a parent fragment. The item list is built only on the first call; every
     * call then attaches the list view to llContainer and applies the parent's one-shot flags.
     */
    fun buildItems(overviewModel: OverviewModel) {
        parentFragment?.let {
            navigationControl?.let {
                // selectedExchangeId 0 maps to "nse" and any other value to "bse", so
                // onExchangeChange must store the index before calling this.
                it.setPersonlisedCurrentSection(if(companyDetailViewModel.selectedExchangeId==0) "nse" else "bse")
                AnalyticsSession.trackNavigation(hostContext, navigationControl)
            }
            if (items == null) {
                items = arrayListOf<ListEntry>()
                //Add header ad at start
                val companyName = companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyName
                val companyType = companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyType
                val keyword = "$companyType $companyName"

                val headerAd = CompanyTopAdItem(hostContext)
                headerAd.adKeyWord = keyword
                val config = FeedConfigRepository.shared
                val companyAdValues = config.companyAdValues
                // A company-specific header ad id wins; the general GAM id is used only when
                // companyAdValues is null.
                val adId = if (companyAdValues != null) companyAdValues.headerAd else config.gamHaAdId
                ListEntry(adId, headerAd).also {
                    it.refCount = 1
                    items?.add(it)
                }
                val overviewHeaderTypeAdapter = OverviewHeaderItemView(hostContext, parentFragment!! as CompanyDetailFragment)
                overviewHeaderTypeAdapter.viewModel = companyDetailViewModel
                overviewHeaderTypeAdapter.onViewMoreClickListener = viewMoreListener
                overviewHeaderTypeAdapter.onNewExchangeChangeListener = this
                ListEntry(overviewModel, overviewHeaderTypeAdapter).also {
                    it.refCount = 1
                    items?.add(it)
                }

                val stockOverviewTypeAdapter = InsightsOverviewItem(hostContext)
                val insights = companyDetailViewModel.getInsightsListForTopic(com.et.reader.company.helper.InsightsTopic.OVERALL.key)
                val etRank = companyDetailViewModel.getCompanyDetailLiveData()?.value?.etRank
                val etRankYear = companyDetailViewModel.getCompanyDetailLiveData()?.value?.etRankYear
                stockOverviewTypeAdapter.rank=etRank
                stockOverviewTypeAdapter.rankYear=etRankYear
                stockOverviewTypeAdapter.setInsightsList(insights)
                ListEntry(null, stockOverviewTypeAdapter).also {
                    it.refCount = 1
                    items?.add(it)
                }

                val checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems()
                // Missing config or flag yields false, so the analyst block is added only when the
                // flag exists and AppUtilities.isYes accepts it.
                val showAnalystItem = checkFeedItems?.srCompanyOverview?.enable?.let {
                    Utils.getmSettings()
                    AppUtilities.isYes(it)
                } ?: false

                if(showAnalystItem) {
                    AnalystOverviewItem(
                        hostContext,
                        parentFragment!! as CompanyDetailFragment
                    ).also {
                        it.viewModel = companyDetailViewModel
                        ListEntry(null, it).also {
                            it.refCount = 1
                            items?.add(it)
                        }

                    }
                }

                KeyMetricsItemView(hostContext).also {
                    it.viewModel = companyDetailViewModel
                    ListEntry(null, it).also {
                        it.refCount = 1
                        items?.add(it)
                    }

                }
                OverviewReturnsItem(hostContext).also {
                    it.viewModel = companyDetailViewModel
                    ListEntry(null, it).also {
                        it.refCount = 1
                        items?.add(it)
                    }

                }

                //Add footer ad at end
                Utils.getmSettings()
                // Subscribers get slot choice 3, the mrecAd of companyPrime (adFeedItems must be
                // non-null); everyone else gets slot 1, mrecSlot1 of companyAdValues.
                if (AppUtilities.isActivelySubscribed()) {
                    addAdItem(3, config.adFeedItems!!.companyPrime)
                } else addAdItem(1, config.companyAdValues)
            }
            headerView?.stopRefreshing()
            // A null adapter marks the first render: it creates the list view with swipe, item and
            // load-more listeners and binds items to a new adapter.
            if (adapter == null) {
                headerView = MultiItemRecyclerView(hostContext)
                headerView?.apply {
                    setSwipeEnabled(true)
                    itemListener = CallbackDispatcher(this@CompanyOverviewFragment, 28)
                    setLoadMoreListener(OverviewLoadMoreListener(this@CompanyOverviewFragment, 16))
                }
                adapter = MultiTypeAdapter().also {
                    it.setItems(items)
                    headerView?.setupAdapter(it, false)
                }
            } else {
                // Later renders serve the footer ad through the host activity, which must be a
                // BaseActivity2, and require footerAd non-null whenever companyAdValues is set.
                val adValues = FeedConfigRepository.shared.companyAdValues
                adValues?.let { footerAd ->
                    val footerAdId = footerAd.footerAd!!
                    val companyName = companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyName
                    val companyType = companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyType
                    val keyword = "$companyType $companyName"
                    (hostContext as BaseActivity2).serveFooterAd(footerAdId, keyword, "company")
                }
                items?.let {
                    for (index in it.indices) {
                        val item = it[index].callback
                        when (item) {
                            is OverviewHeaderItemView -> {
                                // Gives the header entry the new model so a refresh or exchange
                                // switch shows fresh data.
                                it[index].target = overviewModel
                            }

                            is CompanyTopAdItem -> {
                                // Matches the first build's choice: company header ad id if
                                // configured, else the general GAM id.
                                it[index].target = if (adValues != null) adValues.headerAd else FeedConfigRepository.shared.gamHaAdId
                            }
                        }
                    }
                }
                adapter?.setItems(items)
                adapter?.refreshAll()
            }

            // The list view is detached from its current LinearLayout parent before being added,
            // since Android rejects adding a view that already has a parent; the cast assumes that
            // parent is a LinearLayout.
            getBinding().llContainer.removeAllViews()
            headerView?.rootView?.parent?.let {
                (it as LinearLayout).removeAllViews()
            }
            getBinding().llContainer.addView(headerView?.rootView)

            val parentFragment2 = this.parentFragment!! as CompanyDetailFragment
            // One-shot: scrolls to position 2, the insights entry in first-build order, then
            // clears isLoaded.
            if (parentFragment2.isLoaded) {
                headerView?.recyclerView?.layoutManager?.scrollToPosition(2)
                parentFragment2.isLoaded = false
            }
            items?.let {
                if (it.isNotEmpty()) {
                    // isVisible takes precedence over isRefreshing; each posts a runnable for the
                    // header entry after 1000 ms, with mode 0 or 1, then clears its flag so it
                    // fires once per setting.
                    if (parentFragment2.isVisible) {
                        for (i in it.indices) {
                            val baseAdapter = it[i].callback
                            if (baseAdapter is OverviewHeaderItemView) {
                                Handler().postDelayed(
                                    FragmentActionRunnable2(
                                        it[i],
                                        this@CompanyOverviewFragment,
                                        0
                                    ), 1000
                                )
                            }
                        }
                        parentFragment2.isVisible = false
                    } else if (parentFragment2.isRefreshing) {
                        for (i in it.indices) {
                            val baseAdapter = it[i].callback
                            if (baseAdapter is OverviewHeaderItemView) {
                                Handler().postDelayed(
                                    FragmentActionRunnable2(
                                        it[i],
                                        this@CompanyOverviewFragment,
                                        1
                                    ), 1000
                                )
                            }
                        }
                        parentFragment2.isRefreshing = false
                    }
                    // 100 ms after a load, each StockAnalysisItem and CompanyCardMrecAdView entry
                    // gets a DelayedItemRunnable, mode 0 or 1 by type.
                    if (shouldAnimate) {
                        for (i in it.indices) {
                            val baseAdapter = it[i].callback
                            if (baseAdapter is StockAnalysisItem) {
                                Handler().postDelayed(
                                    DelayedItemRunnable(it[i], 0), 100
                                )
                            } else if (baseAdapter is CompanyCardMrecAdView) {
                                Handler().postDelayed(DelayedItemRunnable(it[i], 1), 100)
                            }
                        }
                        shouldAnimate = false
                    }
                }
            }

        }

    }

    /**
     * Company data observer: a null overview (failed load) leaves the page as it is.
     */
    fun bindOverview(overviewModel: OverviewModel?) {
        if (overviewModel != null) buildItems(overviewModel)
    }

    override fun onExchangeChange(index: Int) {
        // Stores the chosen exchange before rebuilding, since buildItems reads selectedExchangeId
        // for the section. Nothing is redrawn until company data has arrived.
        companyDetailViewModel.selectedExchangeId = index
        val overViewModel: OverviewModel = companyDetailViewModel.getCompanyDetailLiveData()?.value ?: return
        buildItems(overViewModel)
    }

    /**
     * Appends a row whose target is the localized loading text and notifies insertion at the last
     * index; removeLastItemAndRefresh drops the last entry again.
     */
    fun addLoadingItem() {
        LoadMoreAdapter(hostContext).also { item ->
            ListEntry(hostContext.resources.getString(R.string.Loading_more_content), item).also {
                it.refCount = 1
                items?.add(it)
            }
            adapter?.notifyItemInsertedAt(items!!.size - 1)
        }
    }

    /**
     * Slot 1 selects mrecSlot1, 2 selects mrecSlot2 and any other value mrecAd; a null adVale
     * gives a null target. During the first build adapter is still null, so the notify is skipped
     * and the entry appears when items are bound.
     */
    fun addAdItem(i: Int, adVale: AdFeedItems.AdValue?) {
        CompanyCardMrecAdView(hostContext).also { adView ->
            adView.adKeyWord = ""
            ListEntry(
                when(i) {
                    1 -> adVale?.mrecSlot1
                    2 -> adVale?.mrecSlot2
                    else -> adVale?.mrecAd
                }
                 , adView).also {
                    it.refCount = 1
                    items?.add(it)
                }
            adapter?.notifyItemInsertedAt(items!!.size - 1)
        }
    }
}
