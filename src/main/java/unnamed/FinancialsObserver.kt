/*
 * Reacts to one financial-data LiveData emission by adding the matching section to the company
 * financials fragment's list. The type chooses the section: 0 is profit and loss, 1 balance sheet,
 * 2 cash flow, 3 management and data, and any other value ratios. Type 0 builds a new
 * fragment.items list, creates the pagination view and adapter on first use, and mounts them in
 * llContainer. The other types append one entry to that list and report a single insertion. Each
 * branch then removes this observer from its own LiveData, so it acts on the first value only.
 */
package unnamed

import android.widget.LinearLayout
import com.et.reader.activities.databinding.FragmentCompanyFinancialsBinding as FinancialsFragmentBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import com.et.reader.company.model.BalanceSheetModel
import com.et.reader.company.model.CashFlowModel
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.ProfitLossModel
import com.et.reader.company.model.RatioModel
import java.util.ArrayList

/**
 * The fragment holds the shared state: items, adapter and pagination live there, and every branch
 * reads or replaces them.
 */
class FinancialsObserver(
    val fragment: CompanyFinancialsFragment,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Types other than 0 need type 0 to have run first: they add to fragment.items through a
        // safe call, so while items is still null the add is skipped and the size!! in the notify
        // step throws.
        when (type) {
            0 -> {
          val response = value as ProfitLossModel
                (fragment.getBinding() as FinancialsFragmentBinding).setFetchStatus(1)
                // Replacing the list drops entries from any earlier run, so the page starts again
                // from the header ad and the profit and loss view.
                fragment.items = ArrayList()

                val companyName = fragment.overviewViewModel?.companyDetailLiveData?.value?.companyName
                val companyType = fragment.overviewViewModel?.companyDetailLiveData?.value?.companyType
                // Either part may be null, and string templates render null as the text "null", so
                // a company type "Ltd" with no name gives "Ltd null".
                val keyword = "$companyType $companyName"
                val ctx = fragment.hostContext!!
                val adTopView = CompanyTopAdItem(ctx)
                adTopView.adKeyWord = keyword

                val adValues = FeedConfigRepository.shared.companyAdValues
                val gamHaAdId = FeedConfigRepository.shared.gamHaAdId
                // The header ad id comes from companyAdValues when that config is present, and
                // from gamHaAdId otherwise.
                val headerAd = if (adValues != null) adValues.headerAd else gamHaAdId
                val adEntry = ListEntry(headerAd, adTopView)
                    adEntry.refCount = 1
                fragment.items?.add(adEntry)

                val insightsList = fragment.overviewViewModel?.getInsightsListForTopic("financials_pl")

                val itemView = FinancialsItemView(fragment.hostContext!!)
                itemView.companyDetailViewModel = fragment.overviewViewModel
                itemView.insightsList = insightsList
                itemView.viewModel = fragment.financialsViewModel
                itemView.lifecycleOwner = fragment.viewLifecycleOwner
                val entry = ListEntry(null, itemView)
                entry.refCount = 1
                    fragment.items?.add(entry)

                var adapter = fragment.adapter
                // Only the first delivery builds the pagination view, its scroll listener and the
                // adapter; later deliveries reuse the adapter, hand it the new list and refresh
                // every row.
                if (adapter == null) {
                    fragment.pagination = MultiItemRecyclerView(fragment.hostContext!!)
                    fragment.pagination?.setSwipeEnabled(false)
                    fragment.pagination?.setLoadMoreListener(CallbackRouter(fragment,11))
                    val handler = PagerSnapHelper()
                    val scrollListener = RecyclerScrollListener(handler, fragment)
                    fragment.pagination?.recyclerView?.addOnScrollListener(scrollListener)

                    adapter = MultiTypeAdapter()
                    fragment.adapter = adapter
                    adapter.setItems(fragment.items)

                    fragment.pagination?.setupAdapter(fragment.adapter, false)
                    (fragment.getBinding() as FinancialsFragmentBinding).llContainer.removeAllViews()
                    (fragment.getBinding() as FinancialsFragmentBinding).llContainer.addView(fragment.pagination?.rootView)
                } else {
                    adapter.setItems(fragment.items)
                    adapter.refreshAll()
                }

              (fragment.getBinding() as FinancialsFragmentBinding).llContainer.removeAllViews()
                if (fragment.pagination?.rootView?.getParent() != null) {
                    (fragment.pagination?.rootView?.getParent() as LinearLayout).removeAllViews()
                }
                (fragment.getBinding() as FinancialsFragmentBinding).llContainer.addView(fragment.pagination?.rootView)

                // Removing this observer means the profit and loss branch runs once per
                // registration, so later emissions cannot rebuild the list.
                fragment.financialsViewModel.profitLossData.removeObserver(this)
            }
            1 -> {
               val response1 = value as BalanceSheetModel
                // removeLoadingItem runs before the append, so the insert position computed below
                // counts the list after that removal.
                fragment.removeLoadingItem()

                val insightsList2 = fragment.overviewViewModel?.getInsightsListForTopic("balance_sheet")

                val balanceSheetView = FinancialsView(fragment.hostContext!!)
                balanceSheetView.companyDetailViewModel = fragment.overviewViewModel
                balanceSheetView.insightsList = insightsList2
                balanceSheetView.viewModel = fragment.financialsViewModel
                balanceSheetView.lifecycleOwner = fragment.viewLifecycleOwner
                val entry2 = ListEntry(null, balanceSheetView)
                entry2.refCount = 1
                    fragment.items?.add(entry2)

                // The new entry is always last, so its position is size minus one: with three
                // entries, the adapter is told about position 2.
                fragment.adapter?.notifyItemInsertedAt(fragment.items?.size!! - 1)
                fragment.financialsViewModel.balanceSheetData.removeObserver(this)
            }
            2 -> {
              val response2 = value as CashFlowModel
                fragment.removeLoadingItem()

                val insightsList3 = fragment.overviewViewModel?.getInsightsListForTopic("financials_cfs")

                val cashflowView = CashFlowItemView(fragment.hostContext!!)
                cashflowView.companyDetailViewModel = fragment.overviewViewModel
                cashflowView.insightsList = insightsList3
                cashflowView.viewModel = fragment.financialsViewModel
                cashflowView.lifecycleOwner = fragment.viewLifecycleOwner
                val entry3 = ListEntry(null, cashflowView)
                entry3.refCount = 1
                    fragment.items?.add(entry3)

                fragment.adapter?.notifyItemInsertedAt(fragment.items?.size!! - 1)
                fragment.financialsViewModel.cashFlowData.removeObserver(this)
            }
            3 -> {
           val response3 = value as MngAndDataModel
                fragment.removeLoadingItem()

                val manageDecisionView = ManageDecisionItemView(fragment.hostContext!!)
                manageDecisionView.viewModel = fragment.financialsViewModel
                manageDecisionView.lifecycleOwner = fragment.viewLifecycleOwner
                val entry4 = ListEntry(null, manageDecisionView)
                entry4.refCount = 1
                    fragment.items?.add(entry4)

                fragment.adapter?.notifyItemInsertedAt(fragment.items?.size!! - 1)
                // Only this branch adds a company ad after its section.
                fragment.addCompanyAdItem()
                fragment.financialsViewModel.mgnAndD.removeObserver(this)
            }
            else -> {
                // Any type outside 0 to 3 lands here and is treated as ratio data; a value of
                // another class fails the cast.
                val response5 = value as RatioModel
                fragment.removeLoadingItem()

                val insightsList5 = fragment.overviewViewModel?.getInsightsListForTopic("ratios")

                val financialsItemView2 = FinancialsItemView2(fragment.hostContext!!)
                financialsItemView2.companyDetailViewModel = fragment.overviewViewModel
                financialsItemView2.insightsList = insightsList5
                financialsItemView2.viewModel = fragment.financialsViewModel
                financialsItemView2.lifecycleOwner = fragment.viewLifecycleOwner
                val entry5 = ListEntry(null, financialsItemView2)
                entry5.refCount = 1
                fragment.items?.add(entry5)

                fragment.adapter?.notifyItemInsertedAt(fragment.items?.size!! - 1)
                fragment.financialsViewModel.ratioData.removeObserver(this)
            }
        }
    }
}
