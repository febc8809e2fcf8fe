/*
 * Shows a company's peers ratio-performance table inside a list item and handles taps on it.
 * Binding builds the peers URL from the feed config, the company ID, the exchange and the company
 * type, then enqueues the request into a fresh SettableLiveData that a PeersObserver watches. Taps
 * on the table go through a listener that debounces them with timestamps kept in PeersViewModel.
 * They can remove a peer row, open a company page, open the company search, or open a bottom sheet
 * whose choice comes back through syncSelectedRpColumns. bind must run before any tap, because the
 * listener reads the lateinit peersViewModel.
 */
package unnamed

import com.et.reader.company.viewmodel.PeersViewModel

import com.et.reader.company.viewmodel.CompanyDetailViewModel
import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.os.Bundle
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyPeersRpBinding as PeersRpItemBinding
import com.et.reader.company.model.PeersRPModel
import com.et.reader.company.model.RatioPerformanceTableModel
import com.et.reader.company.model.SearchResponse

class PeersRpItemView(context: Context) :
    BaseViewModelFragment2(context)
{
    /**
     * Assigned in bind from the item's view model. Any table callback that runs before bind throws
     * an UninitializedPropertyAccessException.
     */
    lateinit var  peersViewModel: PeersViewModel
    var binding: PeersRpItemBinding? = null
    var companyDetailViewModel: CompanyDetailViewModel? = null
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Must be assigned before any table tap or column sync. Both read its peerTableModel as a
     * RatioPerformanceTableModel.
     */
    lateinit var peersTableAdapter: com.et.reader.company.adapter.PeersTableAdapter
    private val tag = "PeersRPItemView"
    /**
     * Set during bind from the selected NSE/BSE model. findScripIndex uses it to pick which scrip
     * field to match.
     */
    var exchangeId: String? = null
    val tableChartObserver = PeersObserver(this, 0)

    /**
     * Table clicks of the ratio-performance table, each debounced by 500 ms: a first-column cell
     * removes that peer row, a column header picks another metric, a row header opens the company
     * page or, on "Add More", the company search.
     */
    val listener: com.evrencoskun.tableview.listener.ITableViewListener = object : com.evrencoskun.tableview.listener.ITableViewListener {
        override fun onCellClicked(cellView: androidx.recyclerview.widget.RecyclerView.ViewHolder, column: Int, row: Int) {
            // onCellClicked and onRowHeaderClicked share firstColumnInteractionRP, so a cell tap
            // within 500 ms of a row-header tap is also ignored.
            if (android.os.SystemClock.elapsedRealtime() - peersViewModel.firstColumnInteractionRP < 500) return
            peersViewModel.firstColumnInteractionRP = android.os.SystemClock.elapsedRealtime()
            // Only first-column cells below the header row act; any other cell tap just updates
            // the debounce timestamp.
            if (column == 0 && row != 0) {
                val i = findScripIndex(row)
                if (i != -1) {
                    val data = (peersViewModel.peersRPLiveData?.value as PeersRPModel?)?.rationPerformanceData
                    // The peer stays flagged as suggested, so showSearchDialog offers it again.
                    // Only entries that came from a search are dropped from the data list.
                    data?.get(i)?.isSuggested = true
                    if (data?.get(i)?.isSearched == true) data.removeAt(i)
                    (peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mRowHeaderModelList?.removeAt(row)
                    (peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mCellModelList?.removeAt(row)
                    peersTableAdapter.removeRow(row, true)
                }
            }
        }

        override fun onCellDoubleClicked(cellView: androidx.recyclerview.widget.RecyclerView.ViewHolder, column: Int, row: Int) {}

        override fun onCellLongPressed(cellView: androidx.recyclerview.widget.RecyclerView.ViewHolder, column: Int, row: Int) {}

        override fun onColumnHeaderClicked(columnHeaderView: androidx.recyclerview.widget.RecyclerView.ViewHolder, column: Int) {
            if (android.os.SystemClock.elapsedRealtime() - peersViewModel.headerInteractionRP < 500) return
            peersViewModel.headerInteractionRP = android.os.SystemClock.elapsedRealtime()
            // Each column's options leave out the metric shown in the other column.
            when (column) {
                1 -> {
                    peersViewModel.rpColumnOneList = peersViewModel.rpColumnHeaderList.toMutableList()
                    // removeAt takes the selected index of the other column. With headers [A, B,
                    // C] and rpColumnTwo = 2, column one is offered [A, B]. The full header list
                    // is untouched because a copy is edited.
                    peersViewModel.rpColumnTwo.value?.let { peersViewModel.rpColumnOneList.removeAt(it) }
                    // Source 3 here and 4 below are the itemSource values that
                    // syncSelectedRpColumns handles.
                    showItemsBottomSheet(context, peersViewModel.rpColumnOneList.toTypedArray(), 3)
                }
                2 -> {
                    peersViewModel.rpColumnTwoList = peersViewModel.rpColumnHeaderList.toMutableList()
                    peersViewModel.rpColumnOne.value?.let { peersViewModel.rpColumnTwoList.removeAt(it) }
                    showItemsBottomSheet(context, peersViewModel.rpColumnTwoList.toTypedArray(), 4)
                }
            }
        }

        override fun onColumnHeaderDoubleClicked(columnHeaderView: androidx.recyclerview.widget.RecyclerView.ViewHolder, column: Int) {}

        override fun onColumnHeaderLongPressed(columnHeaderView: androidx.recyclerview.widget.RecyclerView.ViewHolder, column: Int) {}

        override fun onRowHeaderClicked(rowHeaderView: androidx.recyclerview.widget.RecyclerView.ViewHolder, row: Int) {
            if (android.os.SystemClock.elapsedRealtime() - peersViewModel.firstColumnInteractionRP < 500) return
            peersViewModel.firstColumnInteractionRP = android.os.SystemClock.elapsedRealtime()
            val model = peersTableAdapter.peerTableModel as RatioPerformanceTableModel
            if ("Add More" == model.mRowHeaderModelList?.get(row)?.data) {
                // More than 10 rows shows the limit message instead of the search.
                if ((model.mCellModelList?.size ?: 0) > 10) {
                    (mContext as? BaseActivity2)?.showSnackBar(String.format(mContext.resources.getString(R.string.Reached_Maximum_Limit), 10))
                } else {
                    showSearchDialog()
                }
            } else {
                // Any other row header is mapped back to its index in the loaded data.
                val index = findScripIndex(row)
                if (index != -1) {
                    val item = (peersViewModel.peersRPLiveData?.value as PeersRPModel?)?.rationPerformanceData?.get(index)
                    // Tracked for every matched row, including row 0. Navigation below happens
                    // only for rows after the header row.
                    AnalyticsTracker2.track(
                        "Peers Comparison",
                        "Clicks Stock - Ratio Performance - Table - ${item?.companyName}",
                        companyDetailViewModel?.getCompanyNameAndId(),
                        companyDetailViewModel?.getCompanyPageGADimension(null),
                        AnalyticsTarget.GA_SELDELIX
                    )
                    if (item != null && row != 0) {
                        val fragment = com.et.reader.company.view.NewCompanyDetailFragment()
                        // A null or empty company ID or type leaves the fragment's default in
                        // place.
                        if (item.companyid?.isNotEmpty() == true) fragment.companyId = item.companyid
                        if (item.companyType?.isNotEmpty() == true) fragment.companyType = item.companyType
                        (mContext as BaseActivity2).changeFragment(fragment)
                    }
                }
            }
        }

        override fun onRowHeaderDoubleClicked(rowHeaderView: androidx.recyclerview.widget.RecyclerView.ViewHolder, row: Int) {}

        override fun onRowHeaderLongPressed(rowHeaderView: androidx.recyclerview.widget.RecyclerView.ViewHolder, row: Int) {}
    }

      override fun bind(o: Any?, holder: ItemHolder2) {
        // The view model cast throws if the item's view model is not a PeersViewModel.
        binding = holder.binding as PeersRpItemBinding?
        peersViewModel = viewModel as PeersViewModel

          // Without a lifecycle owner, only the binding and the view model are set, and no data is
          // fetched.
          if (lifecycleOwner != null) {
              val companyId = companyDetailViewModel?.companyDetailLiveData?.value?.companyId
              val companyType = companyDetailViewModel?.companyDetailLiveData?.value?.companyType
              exchangeId = companyDetailViewModel?.getSelectedNseBseModel()?.exchangeID
              peersViewModel.exchangeId = exchangeId

              val rootFeedItem = FeedConfigRepository.shared.getRootFeedItems()
              val baseUrl = rootFeedItem?.newCompanyDetailFeeds?.peersRpUrl
                  .let {
                      // A null or empty configured URL becomes "", so replace and the appended
                      // parameters below act on an empty base.
                      if (it.isNullOrEmpty())
                          return@let ""
                      it
                  }

              if (!companyId.isNullOrEmpty()) {
                  // Example: base "X?id=<companyId>", company 123, exchange 50, type "equity"
                  // gives "X?id=123&exchange=50&companytype=equity". Each empty value is left out.
                  val url = baseUrl.replace("<companyId>", companyId)
                      .let {
                          if (exchangeId.isNullOrEmpty())
                              return@let it
                          "$it&exchange=$exchangeId"
                      }.let {
                          if (companyType.isNullOrEmpty())
                              return@let it
                          "$it&companytype=$companyType"
                      }
                  // Every bind makes a new live data and replaces the view model's reference. The
                  // request callback writes into this instance, and the observer is attached to
                  // it.
                  val peerSeries = SettableLiveData<PeersRPModel?>()
                  peersViewModel.peersRPLiveData = peerSeries
                  HttpClientHolder.getApiService().getPeersRp(url).enqueue(
                      CallbackAdapter3(peerSeries, 1))
                  // The lifecycle owner was checked non-null at the start of this branch.
                  peersViewModel.peersRPLiveData?.observe(lifecycleOwner!!
                  , PeersObserver(this, 1))
              }
          }
    }

    override fun getLayoutId() = R.layout.item_view_company_peers_rp

    override fun isMultiTypedItem() = true

    private fun showItemsBottomSheet(context: Context, sortItems: Array<String>, itemSource: Int)
    {
        // The bottom sheet receives the option names under "Items" and the column source under
        // "Source", with a DropdownSelectionListener holding this view.
        val shared = BottomSheetCustomFragment().let {
            val bundle = Bundle()
            bundle.putStringArray("Items", sortItems)
            bundle.putInt("Source", itemSource)
            it.apply {
                listHelper = DropdownSelectionListener(this@PeersRpItemView, 3)
                arguments = bundle
            }
        }
        shared.show((context as BaseActivity2).supportFragmentManager, "CustomBottomSheetDialogFragment")
    }

    fun showSearchDialog() {
        val companySearchFragment = CompanySearchFragment()
        companySearchFragment.searchDisposable = PeersComparisonClickListener(this@PeersRpItemView)
        // Only peers flagged isSuggested, for example rows removed from the table, are offered to
        // the search as suggestions.
        val suggestedList = arrayListOf<SearchResponse.Item.Company>().apply {
            (peersViewModel.peersRPLiveData?.value as PeersRPModel?)?.rationPerformanceData?.onEach {
                if (it.isSuggested == true) {
                    this.add(SearchResponse.Item.Company(it.companyType, it.companyid, it.companyName))
                }
            }
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("key", suggestedList)

        companySearchFragment.arguments = bundle
        AnalyticsTracker2.track(
            "Peers Comparison",
            "Clicks Search - Ratio Performance - Table",
            companyDetailViewModel?.getCompanyNameAndId(),
            companyDetailViewModel?.getCompanyPageGADimension(null),
            AnalyticsTarget.GA_SELDELIX
        )
        companySearchFragment.show(
            (mContext as BaseActivity2).supportFragmentManager,
            tag
        )
    }

    /**
     * Maps a choice from a filtered option list back to its index in the full header list. With
     * headers [A, B, C] and rpColumnTwo = 0, column one lists [B, C], and choosing index 1 ("C")
     * sets rpColumnOne to 2. If names repeat, the last match wins.
     */
    fun syncSelectedRpColumns(itemSource: Int, columnIndex: Int) {
        when (itemSource) {
            3 -> {
                peersViewModel.rpColumnHeaderList.onEachIndexed { index, name ->
                    if (peersViewModel.rpColumnOneList[columnIndex] == name)
                        peersViewModel.rpColumnOne.value = index
                }
            }
            4 -> {
                peersViewModel.rpColumnHeaderList.onEachIndexed { index, name ->
                    if (peersViewModel.rpColumnTwoList[columnIndex] == name)
                        peersViewModel.rpColumnTwo.value = index
                }
            }
        }
        // The table is rebuilt only after peers data has loaded; before that, only the selected
        // indices change.
        if ((peersViewModel.peersRPLiveData?.value as PeersRPModel?)?.rationPerformanceData != null) {
            peersTableAdapter.setRatioPerformanceDefaultDataSet(peersViewModel)
        }
    }

    /**
     * Returns the data index whose scrip matches the row header's text. It returns -1 when nothing
     * matches, when no data has loaded, or when the row is "Add More".
     */
    private fun findScripIndex(index: Int): Int {
        val cellData = (peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mRowHeaderModelList?.get(index)?.data ?: ""
        var scripIndex = -1
        (peersViewModel.peersRPLiveData?.value as PeersRPModel?)?.rationPerformanceData?.let { data ->
            data.onEachIndexed { i, companyData ->
                // Exchange "47" compares scripCode2, any other exchange the NSE scrip code; the last match wins
                val scrip = if ("47" == exchangeId) companyData.scripCode2 else companyData.nseScripCode
                if (cellData == scrip && cellData != "Add More") scripIndex = i
            }
        }
        return scripIndex
    }
}
