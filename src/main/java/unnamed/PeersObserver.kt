/*
 * A LiveData observer whose behavior is picked by kind. Kind 0 reacts to a change by reloading the
 * adapter's cells from its ratio-performance table model, then notifying the adapter 300 ms later.
 * Any other kind receives peers data and builds a fresh PeersTableAdapter. It then flags suggested
 * peers, trims the column headers by company type, resets the default columns and registers the
 * table-chart observer. Finally it unregisters itself from peersRPLiveData.
 */
package unnamed

import android.os.Handler
import androidx.lifecycle.Observer
import com.et.reader.company.adapter.PeersTableAdapter
import com.et.reader.company.model.PeersRPModel
import com.et.reader.company.model.RatioPerformanceTableModel

class PeersObserver(
    private val fragment: PeersRpItemView,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val position = value as Int?
                if (fragment.peersTableAdapter != null) {
                    val model = fragment.peersTableAdapter!!.peerTableModel as RatioPerformanceTableModel
                    fragment.peersTableAdapter!!.setCellItems(model.cellModelList)
                    // Handler() binds to the calling thread's Looper, so the notify runs on that
                    // same thread after a fixed 300 ms delay.
                    Handler().postDelayed({ fragment.peersTableAdapter.notifyDataSetChanged() }, 300)
                }
            }
            else -> {
                val peerModel = value as PeersRPModel?
                peerModel.toString()

                val binding = fragment.binding
                val V = fragment.peersViewModel
                // Setup runs only when the LiveData currently holds a value. The observer is
                // removed at the end either way.
                if (V.peersRPLiveData?.value != null) {
                    fragment.peersTableAdapter = PeersTableAdapter(2)
                    binding?.tableContainer?.setAdapter(fragment.peersTableAdapter)
                    binding?.tableContainer?.setTableViewListener(fragment.listener)

                    val tableViewModel = fragment.peersViewModel
                    // Capped at 5, and only peers whose isSuggested is still null are changed.
                    // With 8 peers, indices 0 to 4 get false and 5 to 7 get true. With 3 peers,
                    // peerRange is 3 and none are suggested.
                    val peerRange = Math.min(5, tableViewModel.peersRPLiveData?.value?.rationPerformanceData?.size ?: 0)

                    // Peers beyond the first few are marked as suggested unless already set
                    tableViewModel.peersRPLiveData?.value?.rationPerformanceData?.forEachIndexed { index, data ->
                        if (data.isSuggested == null) {
                            data.isSuggested = index >= peerRange
                        }
                    }

                    val companyViewModel = fragment.companyDetailViewModel
                    // PP/DVR is checked before bank, so a company that matches both is treated as
                    // "pp". Each branch removes, by header text, the ratio columns that do not
                    // apply to that company type.
                    if (companyViewModel != null && companyViewModel.isCompanyPPorDVR()) {
                        tableViewModel.companyType = "pp"
                        tableViewModel.rpColumnHeaderList.remove("P/E (X)")
                        tableViewModel.rpColumnHeaderList.remove("P/B (X)")
                        tableViewModel.rpColumnHeaderList.remove("BASIC EPS")
                        tableViewModel.rpColumnHeaderList.remove("NIM %")
                        tableViewModel.rpColumnHeaderList.remove("COST TO INCOME %")
                        tableViewModel.rpColumnHeaderList.remove("INTEREST INCOME TO EARNING ASSETS %")
                        tableViewModel.rpColumnHeaderList.remove("NET NPA %")
                        tableViewModel.rpColumnHeaderList.remove("CAPITAL ADEQUACY RATIO %")
                    } else {
                        val companyViewModel2 = fragment.companyDetailViewModel
                        if (companyViewModel2 != null && companyViewModel2.isCompanyBank()) {
                            tableViewModel.companyType = "15"
                            tableViewModel.rpColumnHeaderList.remove("ROCE %")
                            tableViewModel.rpColumnHeaderList.remove("BASIC EPS")
                            tableViewModel.rpColumnHeaderList.remove("CURRENT RATIO")
                            tableViewModel.rpColumnHeaderList.remove("TOTAL DEBT/ EQUITY (X)")
                            tableViewModel.rpColumnHeaderList.remove("TOTAL DEBT/ CFO (X)")
                        } else {
                            tableViewModel.companyType = "NonBank"
                            tableViewModel.rpColumnHeaderList.remove("NIM %")
                            tableViewModel.rpColumnHeaderList.remove("COST TO INCOME %")
                            tableViewModel.rpColumnHeaderList.remove("INTEREST INCOME TO EARNING ASSETS %")
                            tableViewModel.rpColumnHeaderList.remove("NET NPA %")
                            tableViewModel.rpColumnHeaderList.remove("CAPITAL ADEQUACY RATIO %")
                        }
                    }

                    // The two selected columns are reset to 0 and 1 on every delivery of peers
                    // data.
                    tableViewModel.rpColumnOne.value = 0
                    tableViewModel.rpColumnTwo.value = 1
                    if (tableViewModel.peersRPLiveData?.value?.rationPerformanceData != null) {
                        // The replacement adapter created above gets its default data set only
                        // when ratio data is present.
                        fragment.peersTableAdapter!!.setRatioPerformanceDefaultDataSet(tableViewModel)
                    }
                    // The item's single table-change observer is removed before it is added, so a
                    // rebind does not stack registrations.
                    tableViewModel.tableChartChange.removeObserver(fragment.tableChartObserver)
                    // Observing with the fragment's lifecycleOwner requires it to be non-null at
                    // this point, since !! throws otherwise.
                    tableViewModel.tableChartChange.observe(fragment.lifecycleOwner!!, fragment.tableChartObserver)
                    binding?.addMore?.setOnClickListener(ClickActionListener5(fragment, 2))
                }
                val tableViewModel = fragment.peersViewModel
                // Removing this observer makes the peers-data branch a one-time setup for each
                // registration.
                tableViewModel.peersRPLiveData?.removeObserver(this)
            }
        }
    }
}
