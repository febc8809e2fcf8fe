/*
 * Shows a company's peer ratio-performance table inside a company detail list item, with two
 * switchable ratio columns and peer rows the user can add or remove. setViewData builds the feed
 * URL from the company detail view model and asks PeersViewModel to fetch. A one-shot observer
 * then calls bindView, which flags rows as suggested, trims the column headers by company kind,
 * resets both columns and fills a new PeersTableAdapter. Taps on the table open a company page,
 * the search sheet or a column picker, or remove a row. The picker's choice comes back through
 * changeColumnData, and search results are merged into the shared list before the table is
 * rebuilt. PeersViewModel holds the row list, the column indices and the tap timestamps, and
 * lifecycleOwner must be set before setViewData or nothing is fetched.
 */
package com.et.reader.company.view.itemview

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewCompanyPeersRpBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.company.adapter.PeersTableAdapter
import com.et.reader.company.helper.Interfaces
import com.et.reader.company.model.PeersRPModel
import com.et.reader.company.model.RatioPerformanceTableModel
import com.et.reader.company.view.CustomBottomSheetDialogFragment
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.company.view.SearchCompanyFragment
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.PeersViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.listener.OnSingleClickListener
import com.et.reader.views.item.BaseRecyclerItemView
import com.evrencoskun.tableview.listener.ITableViewListener

/**
 * lifecycleOwner and companyDetailViewModel are only read here and are expected to be assigned by
 * the caller before setViewData runs.
 */
class PeersRPItemView(context: Context) : BaseCompanyDetailItemView(context) {
    private val TAG = "PeersRPItemView"
    /**
     * Assigned at the start of every setViewData from the base viewModel; the listeners below only
     * exist after bindView, so they always see it set.
     */
    private lateinit var peersViewModel: PeersViewModel
    /**
     * Copied into peersViewModel, appended as the exchange parameter of both fetch URLs, and the
     * value "47" switches row matching to scripCode2 in findIndexInRatioPerformanceList.
     */
    var exchangeId: String? = null

    override fun getLayoutId(): Int = R.layout.item_view_company_peers_rp
    override fun isMultiTypedItem(): Boolean = true
    var binding: ItemViewCompanyPeersRpBinding? = null
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Recreated on every bindView, so anything holding the old adapter stops being shown.
     */
    lateinit var peersTableAdapter: PeersTableAdapter
    var companyDetailViewModel: CompanyDetailViewModel? = null
    /**
     * Kept as one instance so bindView can remove it before observing again, which keeps exactly
     * one registration across rebinds.
     */
    private val tableChartObserver = Observer<Int?> { check() }

    override fun setViewData(item: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        // The binding and the view model are taken even when the early return below skips the
        // fetch.
        binding = thisViewHolder?.binding as ItemViewCompanyPeersRpBinding?
        peersViewModel = viewModel as PeersViewModel

        // Without a lifecycle owner there is nothing to observe with, so no fetch is started and
        // the table stays empty.
        if (lifecycleOwner == null)
            return
        val companyID = companyDetailViewModel?.companyDetailLiveData?.value?.companyId
        val companyType = companyDetailViewModel?.companyDetailLiveData?.value?.companyType
        exchangeId = companyDetailViewModel?.selectedNseBseModel?.exchangeID
        peersViewModel.exchangeId = exchangeId
        // The template's "<companyId>" placeholder is replaced, then optional parameters are
        // appended. For example, id "123" with exchange "50" and an empty type adds only
        // "&exchange=50".
        val ratiourl = RootFeedManager.getInstance().getNewCompanyPeersRPUrl()
        if (!companyID.isNullOrEmpty()) {
            var url = ratiourl.replace("<companyId>", companyID!!)
            if (!exchangeId.isNullOrEmpty()) url += "&exchange=$exchangeId"
            if (!companyType.isNullOrEmpty()) url += "&companytype=$companyType"
            peersViewModel.fetchPeersRPData(url)
            // The observer removes itself after its first call, so each setViewData binds at most
            // once. A null value still removes it, because bindView simply returns in that case.
            peersViewModel.peersRPLiveData?.observe(lifecycleOwner!!, object :
                Observer<PeersRPModel?> {
                override fun onChanged(ratioModel: PeersRPModel?) {
                    Log.d(TAG, "onChanged: $ratioModel")
                    bindView(binding)
                    peersViewModel.peersRPLiveData?.removeObserver(this)
                }
            })
        }
    }

    private val tableViewListener: ITableViewListener = object : ITableViewListener {
        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
            // The 500 ms window is measured from firstColumnInteractionRP, which
            // onRowHeaderClicked also stamps. A cell tap within 500 ms of a row-header tap is
            // therefore ignored too, and because the stamp lives in the view model it survives
            // rebinding.
            if (SystemClock.elapsedRealtime() - (peersViewModel?.firstColumnInteractionRP
                    ?: 0L) < 500
            ) {
                //mis-clicking prevention, using threshold of 500 ms
                return
            }
            peersViewModel.firstColumnInteractionRP = SystemClock.elapsedRealtime()
            Log.d(TAG, "onCellClicked: row number to be deleted" + row)
            // Only first-column cells below row 0 act; every other cell tap is only logged.
            if (column == 0 && row != 0) {
                val i = findIndexInRatioPerformanceList(row)

                if (i != -1) {
                    Log.d(
                        TAG,
                        "onCellClicked: removing at index $i removing company name ${peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.get(
                            i
                        )?.companyName}"
                    )
                    // Marking the row suggested puts it into the list that
                    // launchCompanySearchFragment hands to the search sheet.
                    peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.get(i)?.isSuggested =
                        true
                    // Rows added by search leave the data list for good. Other rows stay in the
                    // data with isSuggested true and disappear only from the table.
                    val removeFromList =
                        peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.get(i)?.isSearched
                            ?: false
                    if (removeFromList)
                        peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.removeAt(
                            i
                        )
                    (peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mRowHeaderModelList?.removeAt(
                        row
                    )
                    (peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mCellModelList?.removeAt(
                        row
                    )
                    peersTableAdapter.removeRow(row, true)
                } else {
                    Log.d(TAG, "onCellClicked: no index found >>> ")
                }
            }
        }

        override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
            Log.d(TAG, "onCellDoubleClicked: ")
        }

        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
            Log.d(TAG, "onCellLongPressed: ")
        }

        override fun onColumnHeaderClicked(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
            // Header taps use their own timestamp, so they do not block cell or row-header taps.
            if (SystemClock.elapsedRealtime() - (peersViewModel?.headerInteractionRP
                    ?: 0L) < 500
            ) {
                //mis-clicking prevention, using threshold of 500 ms
                return
            }
            peersViewModel.headerInteractionRP = SystemClock.elapsedRealtime()

            when (column) {
                0 -> {
                    Log.d(TAG, "onColumnHeaderClicked: header doesn't change")
                }

                1 -> {
                    // The options are the full header list minus the ratio shown in column two, so
                    // both columns can never show the same ratio. With headers [A,B,C,D] and
                    // column two at 1, the options are [A,C,D]. Dialog type 3 routes the choice
                    // back to changeColumnData for column one.
                    peersViewModel.rpColumnOneList = peersViewModel.rpColumnHeaderList.toMutableList()
                    peersViewModel.rpColumnTwo.value?.let { peersViewModel.rpColumnOneList.removeAt(it) }
                    launchDialog(context, peersViewModel!!.rpColumnOneList.toTypedArray(), 3)
                }

                2 -> {
                    // Mirror of column one: the ratio at rpColumnOne is excluded, and type 4
                    // targets column two.
                    peersViewModel.rpColumnTwoList = peersViewModel.rpColumnHeaderList.toMutableList()
                    peersViewModel.rpColumnOne.value?.let {
                        peersViewModel.rpColumnTwoList.removeAt(it)
                    }
                    launchDialog(context, peersViewModel!!.rpColumnTwoList.toTypedArray(), 4)
                }
            }
        }

        override fun onColumnHeaderDoubleClicked(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
            Log.d(TAG, "onColumnHeaderDoubleClicked: ")
        }

        override fun onColumnHeaderLongPressed(
            columnHeaderView: RecyclerView.ViewHolder,
            column: Int
        ) {
            Log.d(TAG, "onColumnHeaderLongPressed: ")
        }

        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
            if (SystemClock.elapsedRealtime() - (peersViewModel?.firstColumnInteractionRP
                    ?: 0L) < 500
            ) {
                //mis-clicking prevention, using threshold of 500 ms
                return
            }
            peersViewModel.firstColumnInteractionRP = SystemClock.elapsedRealtime()
            // The row-header text decides the action: either the "Add More" entry or a peer's
            // scrip code, which findIndexInRatioPerformanceList matches.
            val cellTableModel =
                (peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mRowHeaderModelList?.get(row)
            Log.d(TAG, "onRowHeaderClicked: ${cellTableModel?.data}")
            if ("Add More" == cellTableModel?.data) {
                // The search opens only while the cell list has at most 10 rows. With 11 rows a
                // snackbar is shown instead; with 10 the search still opens.
                if (((peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mCellModelList?.size
                        ?: 0) > 10
                ) {
                    val activity = mContext as? BaseActivity
                    if (activity != null) {
                        activity.showSnackBar(String.format(mContext.resources.getString(R.string.Reached_Maximum_Limit), 10))
                    }
                } else {
                    launchCompanySearchFragment() //add more search company
                }
            } else {
                // Analytics are sent whenever a matching data row exists, but navigation happens
                // only for rows other than 0. The new page gets a company id or type only when
                // that value is non-empty.
                val index = findIndexInRatioPerformanceList(row)
                if (index != -1) {
                    val ratioPerformanceData =
                        peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.get(index)
                    AnalyticsTracker.getInstance().trackEvent(
                        "Peers Comparison",
                        "Clicks Stock - Ratio Performance - Table - ${ratioPerformanceData?.companyName}",
                        companyDetailViewModel?.companyNameAndId,
                        companyDetailViewModel?.getCompanyPageGADimension(),
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    val newCompanyDetailFragment = NewCompanyDetailFragment()
                    if (ratioPerformanceData != null && row != 0) {
                        if (ratioPerformanceData.companyid?.isNotEmpty() == true)
                            newCompanyDetailFragment.companyId = ratioPerformanceData.companyid
                        if (ratioPerformanceData.companyType?.isNotEmpty() == true)
                            newCompanyDetailFragment.companyType = ratioPerformanceData.companyType
                        (mContext as BaseActivity).changeFragment(newCompanyDetailFragment)
                        Log.d(TAG, "onRowHeaderClicked: in the else part" + cellTableModel?.data)
                    }
                }

            }

        }

        override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
            Log.d(TAG, "onRowHeaderDoubleClicked: ")
        }

        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
            Log.d(TAG, "onRowHeaderLongPressed: ")
        }

    }

    private fun bindView(binding: ItemViewCompanyPeersRpBinding?) {
        if (peersViewModel.peersRPLiveData == null || peersViewModel.peersRPLiveData?.value == null) {
            return
        }
        // A fresh adapter and listener are attached on every bind, so an earlier adapter's rows
        // are discarded.
        peersTableAdapter = PeersTableAdapter(2)
        binding?.tableContainer?.adapter = peersTableAdapter
        binding?.tableContainer?.tableViewListener = tableViewListener


        //rule to mark search and suggested for displaying list

        val size = peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.size ?: 0
        // The first five rows become not suggested and the rest suggested, but only where the flag
        // is still null. With 8 rows, rows 0–4 get false and rows 5–7 get true. With 3 rows, all
        // get false. Flags set by taps or search survive a rebind.
        val index = if (5 > size) size else 5
        peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.forEachIndexed { i, data ->
            if (data.isSuggested == null)
                data.isSuggested = i >= index
        }

        // The PP/DVR check comes first, so a company that is both PP/DVR and a bank takes this
        // path. Headers are removed from the shared view model list and never restored here.
        // Removing an absent header does nothing, so repeated binds are harmless.
        if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyPPorDVR()) {
            //handle peers RP for PP and DVR
            peersViewModel.companyType = "pp"
            peersViewModel.rpColumnHeaderList.remove("P/E (X)")
            peersViewModel.rpColumnHeaderList.remove("P/B (X)")
            peersViewModel.rpColumnHeaderList.remove("BASIC EPS")
            peersViewModel.rpColumnHeaderList.remove("NIM %")
            peersViewModel.rpColumnHeaderList.remove("COST TO INCOME %")
            peersViewModel.rpColumnHeaderList.remove("INTEREST INCOME TO EARNING ASSETS %")
            peersViewModel.rpColumnHeaderList.remove("NET NPA %")
            peersViewModel.rpColumnHeaderList.remove("CAPITAL ADEQUACY RATIO %")
        } else if (companyDetailViewModel != null && companyDetailViewModel!!.isCompanyBank()) {
            //handle peers RP for Bank
            peersViewModel.companyType = "15"
            peersViewModel.rpColumnHeaderList.remove("ROCE %")
            peersViewModel.rpColumnHeaderList.remove("BASIC EPS")
            peersViewModel.rpColumnHeaderList.remove("CURRENT RATIO")
            peersViewModel.rpColumnHeaderList.remove("TOTAL DEBT/ EQUITY (X)")
            peersViewModel.rpColumnHeaderList.remove("TOTAL DEBT/ CFO (X)")
        } else {
            //handle peers RP for NonBank
            peersViewModel.companyType = "NonBank"
            peersViewModel.rpColumnHeaderList.remove("NIM %")
            peersViewModel.rpColumnHeaderList.remove("COST TO INCOME %")
            peersViewModel.rpColumnHeaderList.remove("INTEREST INCOME TO EARNING ASSETS %")
            peersViewModel.rpColumnHeaderList.remove("NET NPA %")
            peersViewModel.rpColumnHeaderList.remove("CAPITAL ADEQUACY RATIO %")
        }

        // Both columns reset to the first two remaining headers on every bind. This happens after
        // trimming, so the indices refer to the trimmed list.
        peersViewModel.rpColumnOne.value = 0
        peersViewModel.rpColumnTwo.value = 1

        if (peersViewModel.peersRPLiveData?.value?.rationPerformanceData != null)
            // The adapter builds its row headers and cells from the view model's rows and the two
            // column indices set just above.
            peersTableAdapter.setRatioPerformanceDefaultDataSet(peersViewModel)
        // Removing before observing prevents a second registration when bindView runs again.
        peersViewModel.tableChartChange.removeObserver(tableChartObserver)
        peersViewModel.tableChartChange.observe(lifecycleOwner!!, tableChartObserver)
        // Same 10-row limit as the "Add More" row header.
        binding?.addMore?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (((peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mCellModelList?.size
                        ?: 0) > 10
                ) {
                    val activity = mContext as? BaseActivity
                    if (activity != null) {
                        activity.showSnackBar(String.format(mContext.resources.getString(R.string.Reached_Maximum_Limit), 10))
                    }
                } else {
                    launchCompanySearchFragment() //add more search company
                }

            }

        })
    }


    /**
     * The picker returns a position in the filtered option list, so the chosen label is looked up
     * in the full header list to get the stored index. With headers [A,B,C,D], options [A,C,D] and
     * choice 1, the label is "C", so rpColumnOne becomes 2. When no label matches, the column
     * keeps its value. A choice outside the option list throws IndexOutOfBoundsException, which
     * the bottom-sheet listener catches.
     */
    private fun changeColumnData(whichColHeader: Int, selectedIndex: Int) {
        when (whichColHeader) {
            3 -> {
                for ((i, m) in peersViewModel.rpColumnHeaderList.withIndex()) {
                    val get = peersViewModel.rpColumnOneList[selectedIndex]
                    if (get == m) peersViewModel.rpColumnOne.value = i
                }
            }

            4 -> {
                for ((i, m) in peersViewModel.rpColumnHeaderList.withIndex()) {
                    val get = peersViewModel.rpColumnTwoList[selectedIndex]
                    if (get == m) peersViewModel.rpColumnTwo.value = i
                }
            }
        }
        // Rebuilding the table from the view model makes the new column visible.
        if (peersViewModel.peersRPLiveData?.value?.rationPerformanceData != null)
            peersTableAdapter.setRatioPerformanceDefaultDataSet(peersViewModel)
    }

    /**
     * Returns the data index whose scrip code equals the row-header text, or -1 if nothing
     * matches, the data is missing or the row is "Add More". A null header becomes an empty key.
     * When several rows match, the last one wins.
     */
    private fun findIndexInRatioPerformanceList(row: Int): Int {
        var i = -1
        val key =
            (peersTableAdapter.peerTableModel as RatioPerformanceTableModel).mRowHeaderModelList?.get(
                row
            )?.data
                ?: ""
        peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.forEachIndexed { index, data ->
            var isMatch: Boolean
            // Exchange "47" compares against scripCode2; every other exchange, null included,
            // compares against nseScripCode.
            if ("47" == exchangeId) {
                isMatch = key == data.scripCode2
            } else {
                isMatch = key == data.nseScripCode
            }
            if (isMatch && key != "Add More")
                i = index
        }
        return i
    }

    /**
     * Redraws from the current table model without rebuilding it.
     */
    fun notifyTable() {
        if (peersTableAdapter != null) peersTableAdapter.notifyDataSetChanged()
    }

    private fun onBottomSheetResponseListener(): Interfaces.OnBottomSheetItemClickListener =
        object : Interfaces.OnBottomSheetItemClickListener {
            // The source is the dialogType that launchDialog stored under "Source", so 3 edits
            // column one and 4 edits column two. Any other value does nothing.
            override fun onBottomSheetItemClick(resultIndex: Int, source: Int) {
                try {
                    when (source) {
                        3 -> {
                            changeColumnData(3, resultIndex)
                        }

                        4 -> changeColumnData(4, resultIndex)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }

            }

        }


    /**
     * CustomBottomSheetDialogFragment receives the option labels under "Items" and the column code
     * under "Source". The context must be a BaseActivity for its fragment manager.
     */
    private fun launchDialog(context: Context, optionList: Array<String>, dialogType: Int) {
        val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        val bundle = Bundle()
        bundle.putStringArray("Items", optionList)
        bundle.putInt("Source", dialogType)
        bottomSheetDialogFragment.onBottomSheetItemClickListener = onBottomSheetResponseListener()
        bottomSheetDialogFragment.arguments = bundle
        (context as BaseActivity).supportFragmentManager.let {
            bottomSheetDialogFragment.show(
                it,
                "CustomBottomSheetDialogFragment"
            )
        }
    }

    private fun launchCompanySearchFragment() {
        val searchCompanyFragment = SearchCompanyFragment()
        searchCompanyFragment.setOnCompanySearchListener(onCompanySearchListener())
        // Only rows whose isSuggested is true are passed, under "key", as companies the search
        // sheet can offer; rows with null or false are skipped.
        val suggestedCompanies =
            ArrayList<com.et.reader.company.model.SearchResponse.Item.Company>()
        peersViewModel.peersRPLiveData?.value?.rationPerformanceData?.forEach {
            if (it.isSuggested == null || it.isSuggested == false) return@forEach
            suggestedCompanies.add(
                com.et.reader.company.model.SearchResponse.Item.Company(
                    it.companyType,
                    it.companyid, it.companyName
                )
            )
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("key", suggestedCompanies)
        searchCompanyFragment.arguments = bundle

        AnalyticsTracker.getInstance().trackEvent(
            "Peers Comparison",
            "Clicks Search - Ratio Performance - Table",
            companyDetailViewModel?.companyNameAndId,
            companyDetailViewModel?.getCompanyPageGADimension(),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
        (mContext as BaseActivity).supportFragmentManager.let {
            searchCompanyFragment.show(
                it,
                TAG
            )
        }

    }

    private fun onCompanySearchListener(): Interfaces.OnCompanySearchListener =
        object : Interfaces.OnCompanySearchListener {
            override fun onSelected(company: com.et.reader.company.model.SearchResponse.Item.Company) {
                val viewModel = viewModel as PeersViewModel?
                if (company.id.isNullOrEmpty()) return
                AnalyticsTracker.getInstance().trackEvent(
                    "Peers Comparison",
                    "Clicks Search - Ratio Performance - Table " + company.nm,
                    companyDetailViewModel?.companyNameAndId,
                    companyDetailViewModel?.getCompanyPageGADimension(),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // Built like the URL in setViewData, but from the search-data template and using
                // the selected company's own type.
                val peersURL = RootFeedManager.getInstance().getNewCompanyPeersRPDataUrl()
                    .replace("<companyId>", company.id.toString())
                var url = peersURL
                if (!exchangeId.isNullOrEmpty()) url += "&exchange=$exchangeId"
                if (!company.cmptype.isNullOrEmpty()) url += "&companytype=${company.cmptype}"
                viewModel?.fetchPeersRPSearchData(url)
                lifecycleOwner?.let { lifecycleOwner ->
                    viewModel?.peersRPSearchLiveData?.observe(lifecycleOwner, object :
                        Observer<PeersRPModel?> {
                        override fun onChanged(ratioData: PeersRPModel?) {
                            // Only the first returned row is used. It enters as searched and not
                            // suggested, so removing it from the table later drops it from the
                            // data.
                            if (ratioData != null && ratioData.rationPerformanceData?.isNotEmpty() == true) {
                                val ratioPerformanceDataItem =
                                    ratioData.rationPerformanceData?.get(0)
                                ratioPerformanceDataItem?.isSuggested = false
                                ratioPerformanceDataItem?.isSearched = true
                                var add = true
                                var equalCompanyCheckIndex = -1
                                // When the company is already listed, its old entry is removed and
                                // the new one is appended with isSearched false, so it behaves
                                // like an original peer. For example, [X,Y,Z] plus a search for Y
                                // gives [X,Z,Y]. A new company W gives [X,Y,Z,W] with W marked
                                // searched.
                                viewModel?.peersRPLiveData?.value?.rationPerformanceData?.forEachIndexed { index, item ->
                                    if (ratioPerformanceDataItem?.companyid != null && ratioPerformanceDataItem.companyid == item.companyid) {
                                        ratioPerformanceDataItem.isSearched = false
                                        add = false
                                        equalCompanyCheckIndex = index
                                    }
                                }
                                if (add)
                                    viewModel?.peersRPLiveData?.value?.rationPerformanceData?.add(
                                        ratioPerformanceDataItem!!
                                    )
                                else if (equalCompanyCheckIndex != -1) {
                                    viewModel?.peersRPLiveData?.value?.rationPerformanceData?.removeAt(
                                        equalCompanyCheckIndex
                                    )
                                    viewModel?.peersRPLiveData?.value?.rationPerformanceData?.add(
                                        ratioPerformanceDataItem!!
                                    )
                                }
                                // The table is rebuilt from the merged list, then redrawn again
                                // 600 ms later on the observer's thread.
                                peersTableAdapter.setRatioPerformanceDefaultDataSet(viewModel!!)
                                val handler = Handler()
                                handler.postDelayed({
                                    peersTableAdapter.notifyDataSetChanged()
                                }, 600)

                            }
                            // The observer is removed even for an empty response, so each
                            // selection is answered at most once.
                            viewModel?.peersRPSearchLiveData?.removeObserver(this)
                        }
                    })
                }
            }
        }

    /**
     * Runs whenever tableChartChange emits. Before bindView has created an adapter it does
     * nothing; afterwards it reapplies the model's cell list and redraws 300 ms later.
     */
    fun check() {
        if (::peersTableAdapter.isInitialized) {
            peersTableAdapter.setCellItems((peersTableAdapter.peerTableModel as RatioPerformanceTableModel).cellModelList)
            val handler = Handler()
            handler.postDelayed({
                peersTableAdapter.notifyDataSetChanged()
            }, 300)
        }

    }
}
