/*
 * Fragment that shows a company's financial tables, mainly profit-and-loss data, as a list of
 * entries that can also hold loading and ad rows. It reads the company from a
 * CompanyDetailViewModel shared with the parent fragment, and keeps its own FinancialsViewModel
 * for the fetched data and the picked period and type. loadFinancials is the single loading path:
 * with no company id it shows the retry state, otherwise it builds the feed URL, fetches only when
 * no data is held, and attaches one FinancialsObserver. onIndexChanged refreshes the table inside
 * the entry at a given index.
 */
package unnamed

import com.et.reader.company.viewmodel.FinancialsViewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.models.AdFeedItems
import com.et.reader.models.RootFeedItems
import com.evrencoskun.tableview.TableView

class CompanyFinancialsFragment : BindingFragment<CompanyNoInternetBinding>(), OnIndexChangedListener {
    /**
     * Stays null until onViewCreated, where it is taken from the parent fragment's scope so it is
     * the same instance the parent fills with company details.
     */
    var overviewViewModel: CompanyDetailViewModel? = null
    lateinit var financialsViewModel: FinancialsViewModel
    var pagination: MultiItemRecyclerView? = null
    var items: ArrayList<ListEntry?>? = null
    var adapter: MultiTypeAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_company_financials

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // parentFragment!! throws if this fragment is not hosted inside another fragment.
        overviewViewModel = ViewModelProvider(parentFragment!!)
            .get(CompanyDetailViewModel::class)
        // Scoped to this fragment's own store, so the P&L data and picks are not shared with the
        // parent.
        financialsViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
            .get(FinancialsViewModel::class)
        // loadFinancials can also run from initData and initViews2; repeated runs are tolerated
        // because it drops earlier observers and skips fetching when data is already held.
        loadFinancials()
    }

    override fun initData() {
        loadFinancials()
    }

    override fun initViews2() {
        this.loadFinancials()
    }

    fun addLoadingItem() {
        val item = ListEntry(
            hostContext!!.resources.getString(R.string.Loading_more_content),
            LoadMoreAdapter(hostContext!!)
        )
        item.spanSize = 1
        items?.add(item)
        // Refreshes the whole adapter rather than one item after the loading row is appended at
        // the end.
        adapter?.refreshAll()
    }

    fun addCompanyAdItem() {
        //AD
        val companyName: String? = overviewViewModel?.companyDetailLiveData?.value?.companyName
        val companyType: String? = overviewViewModel?.companyDetailLiveData?.value?.companyType
        val sb = java.lang.StringBuilder()
        // The ad keyword is the company type, a space, then the name; type A and name B give "A
        // B".
        sb.append(companyType).append(" ").append(companyName)
        val adview = AdView2(hostContext!!)
        adview.adKeyWord = sb.toString()
        val adValue: AdFeedItems.AdValue? =
            FeedConfigRepository.shared.companyAdValues
        // adValue?.mrecAd hands null to the entry when the shared feed config has no company ad
        // value.
        val item = ListEntry(adValue?.mrecAd, adview)
        item.spanSize = 1
        items?.add(item)
        adapter?.refreshItem(items!!.size)
    }

    private fun loadFinancials() {
        binding!!.setState(0)
        val companyId: String? = overviewViewModel?.companyDetailLiveData?.value?.companyId
        // Without a company id nothing can be fetched, so the retry view is shown with a message
        // chosen by network state.
        if (companyId == null || companyId.isEmpty()) {
            binding!!.setState(2)
            binding!!.setItem(FragmentRetryListener(this, 6))
            val sharedPreferences: SharedPreferences = com.et.reader.util.Utils.getmSettings()
            // Offline picks position 1 with the no-internet text; online picks position 2 with the
            // generic error text.
            if (!AppUtilities.isNetworkConnected(hostContext)) {
                binding!!.setPosition(1)
                binding!!.mboundView01.errorMessage.setText(hostContext!!.resources.getString(R.string.No_internet_connection))
                binding!!.mboundView01.errorDescription.setText(hostContext!!.resources.getString(R.string.No_internet_connection_description))
            } else {
                binding!!.setPosition(2)
                binding!!.mboundView01.errorMessage.setText(hostContext!!.resources.getString(R.string.Oops_Something_went_wrong))
                binding!!.mboundView01.errorDescription.setText(hostContext!!.resources.getString(R.string.Oops_Something_went_wrong_description))
            }
            return
        } else {
            val feedItems: RootFeedItems? = FeedConfigRepository.shared.getRootFeedItems()
            val url2: String =
                if (feedItems != null && feedItems.newCompanyDetailFeeds != null && !TextUtils.isEmpty(
                        feedItems.newCompanyDetailFeeds.financialPLUrl
                    )
                ) {
                    feedItems.newCompanyDetailFeeds.financialPLUrl
                } else {
                    ""
                }
            // The feed URL carries a <companyId> placeholder, so .../pl?id=<companyId> with id 123
            // becomes .../pl?id=123.
            val url3: String = url2.replace("<companyId>", companyId, false)
            // Only a null value starts a fetch, so held data is reused; loadSection clears it when
            // a fresh fetch is wanted.
            if (financialsViewModel.profitLossData.value == null) {
                financialsViewModel.fetchProfitLossData(url3)
            }
            // Removing observers first keeps repeated calls from stacking several
            // FinancialsObservers on the same LiveData.
            financialsViewModel.profitLossData.removeObservers(viewLifecycleOwner)
            financialsViewModel.profitLossData.observe(
                viewLifecycleOwner,
                FinancialsObserver(this, 0)
            )
            return
        }
    }

    /** The profit-and-loss period ("Quarterly"/"Annual") picked in the P&L card, if any. */
    val selectedPeriod: String?
        get() = financialsViewModel.plFinanceDuration.value

    /** The profit-and-loss type ("Consolidated"/"Standalone") picked in the P&L card, if any. */
    val selectedType: String?
        get() = financialsViewModel.plFinanceType.value

    /**
     * Reloads the financials list from its first section with the given period and type picked.
     * With forceFetch false the data already held by the view model is reused.
     */
    fun loadSection(period: String?, type: String?, forceFetch: Boolean) {
        financialsViewModel.plFinanceDuration.value = period
        financialsViewModel.plFinanceType.value = type
        if (forceFetch) {
            // Clearing the held data makes the null check in loadFinancials start a new fetch.
            financialsViewModel.profitLossData.value = null
        }
        loadFinancials()
    }

    fun removeLoadingItem() {
        // Expects the loading row to be the last entry; an empty list makes removeAt(-1) throw.
        items?.let { it.removeAt(it.size - 1) }
        // After removal the new size equals the removed index: with 5 entries, index 4 is removed
        // and position 4 is notified.
        adapter?.notifyItemRemoved(items!!.size)
        if (pagination != null) {
            pagination?.advancePage()
        }
    }

    /**
     * Finds the TableView of the entry at position for the four handled view types and notifies
     * its adapter; a null list or any other target type changes nothing.
     */
    override fun onIndexChanged(position: Int) {
        val pt: ListEntry? = items?.get(position)
        val target: Any? = pt?.target
        var view: TableView? = null
        var adapter: com.evrencoskun.tableview.adapter.AbstractTableAdapter<*, *, *>? = null
        if (target is FinancialsItemView) {
            view = target.binding.tableContainer
            adapter = view?.adapter
        } else if (target is FinancialsView) {
            view = target.binding?.tableContainer
            adapter = view?.adapter
        } else if (target is CashFlowItemView) {
            view = target.binding?.tableContainer
            adapter = view?.adapter
        } else if (target is FinancialsItemView2) {
            view = target.binding?.tableContainer
            adapter = view?.adapter
        }
        adapter?.notifyDataSetChanged()
    }
}
