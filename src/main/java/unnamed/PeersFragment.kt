/*
 * Shows a company's peers as a table. onViewCreated gets this fragment's PeersViewModel and the
 * parent's CompanyDetailViewModel. loadPeers then builds the peers URL from the feed config plus
 * the company id, exchange and type, starts the fetch and observes the result. A successful
 * non-empty response becomes a TableCell list, with three header cells and then one item cell per
 * peer that has a short name, and both tables share that list through their adapters. A missing
 * id, a failed response or an empty response goes to showErrorState.
 */
package unnamed

import com.et.reader.company.viewmodel.PeersViewModel

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.OverviewModel
import com.et.reader.models.RootFeedItems

class PeersFragment : BindingFragment<CompanyNoInternetBinding2>(), RowChangeListener {

    /**
     * Created in onViewCreated from this fragment's own ViewModelProvider; reading it before then
     * throws.
     */
    lateinit var peersViewModel: PeersViewModel
    /**
     * Shared with the parent fragment; it supplies the company id, type and exchange, and is
     * passed to every header and item view.
     */
    var overviewViewModel: CompanyDetailViewModel? = null
    private var dataHolder: MultiItemRecyclerView? = null
    var errorStateHelper: MultiTypeAdapter? = null

    /**
     * Sets status 2 and a retry model, then picks texts by connectivity: offset 1 and the
     * no-internet strings when offline, offset 2 and the generic error strings otherwise.
     */
    fun showErrorState() {
        binding2.status = 2
        binding2.model = RetryDispatcher(this, 6)

        val spHelper: SharedPreferences? = CommonUtils.prefs
        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding2.offset = 1
            // Each text lookup asserts that hostContext is non-null.
            binding2.noInternetBinding.errorTitle.text =
                hostContext!!.resources
                    .getString(R.string.No_internet_connection)
            binding2.noInternetBinding.errorDescription.text =
                hostContext!!.resources
                    .getString(R.string.No_internet_connection_description)
        } else {
            binding2.offset = 2
            binding2.noInternetBinding.errorTitle.text =
                hostContext!!.resources
                    .getString(R.string.Oops_Something_went_wrong)
            binding2.noInternetBinding.errorDescription.text =
                hostContext!!.resources
                    .getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_peers
    }

    override fun initViews2() {
        loadPeers()
    }

    override fun initData() {
        loadPeers()
    }

    private fun loadPeers() {
        // Status 0 is set before any request and set again once rows are installed in the tables.
        binding2.setStatus(0)

        // Id and type are read from the overview LiveData value, cast to OverviewModel; a null
        // view model or a null value gives null.
        val companyId =
            (overviewViewModel?.overviewData?.value as OverviewModel?)?.companyId
        val companyType =
            (overviewViewModel?.overviewData?.value as OverviewModel?)?.companyType
        val exchangeId =
            overviewViewModel?.getNseBseModel()?.exchangeID

        val rootFeedItems: RootFeedItems? = FeedConfigRepository.shared.getRootFeedItems()
        val newCompanyDetail =
            rootFeedItems?.getNewCompanyDetailFeeds()
        // Starts empty and takes the configured peers URL only when the feed config has a
        // non-empty one.
        var peersUrl = ""
        if (newCompanyDetail != null &&
            !TextUtils.isEmpty(newCompanyDetail.getPeersSpUrl())
        ) peersUrl = newCompanyDetail.getPeersSpUrl()
        // Without a company id no request is made and the error state shows at once, but the
        // observer below is still registered.
        if (!companyId.isNullOrEmpty()) {
            // Case-sensitive placeholder fill; for example, id=<companyId> with id 13 becomes
            // id=13.
            peersUrl = peersUrl.replace("<companyId>", companyId, ignoreCase = false)

            // Each extra parameter is appended only when it is non-empty; for example, id=13 with
            // exchange 1 and type T gives id=13&exchange=1&companytype=T.
            if (!exchangeId.isNullOrEmpty()) {
                peersUrl =
                    "$peersUrl&exchange=$exchangeId"
            }
            if (!companyType.isNullOrEmpty()) {
                peersUrl =
                    "$peersUrl&companytype=$companyType"
            }
            peersViewModel.fetchPeersSPData(peersUrl)
        } else {
            showErrorState()

        }

        // Observed with the view lifecycle owner, so callbacks stop once the view is destroyed; a
        // null LiveData means nothing is observed.
        peersViewModel.peersSPLiveData?.observe(viewLifecycleOwner, { response ->
            if (response!!.success) {

                response.data.let {

                    // The response, its data and its item list are all asserted non-null; an empty
                    // list shows the error state.
                    if (it!!.items()!!.isNotEmpty()) {

                        // rows is replaced on every successful response, so onRowChanged always
                        // indexes into the latest list.
                        rows = ArrayList()

                        // Three header cells, passed 1, 2 and 3 and a different header view each,
                        // fill indexes 0 to 2 of rows.
                        val headerSpRow = ArrayList<TableCell>()
                        headerSpRow.add(
                            TableCell(
                                DashFonts.SPACE,
                                1,
                                PeersSpHeaderView(overviewViewModel!!),
                                this@PeersFragment
                            )
                        )
                        headerSpRow.add(
                            TableCell(
                                DashFonts.SPACE,
                                2,
                                PeersSpHeaderView1(overviewViewModel!!),
                                this@PeersFragment
                            )
                        )
                        headerSpRow.add(
                            TableCell(
                                DashFonts.SPACE,
                                3,
                                PeersSpHeaderView2(overviewViewModel!!),
                                this@PeersFragment
                            )
                        )
                        rows?.addAll(headerSpRow)



                        for (i in it.items()!!.indices) {

                            // itemNo is the peer's index in the response, not its position in
                            // rows. For example, with peers A, B (no short name) and C, A is item
                            // 0 at index 3 and C is item 2 at index 4.
                            val itemNo = i

                            val peersData = it.items()
                            val hm = peersData!![i]
                            val name = hm["shortname"]
                            // peers without a short name get no row
                            if (name.isNullOrEmpty()) {
                                continue
                            }
                            val rowItems = ArrayList<TableCell>()
                            rowItems.add(
                                TableCell(
                                    DashFonts.SPACE, 1,
                                    PeersSpItemView(
                                        itemNo,
                                        overviewViewModel!!,
                                        peersViewModel,
                                        viewLifecycleOwner
                                    ), this@PeersFragment
                                )
                            )
                            rows!!.addAll(
                                rowItems
                            )

                        }

                        // rows holds at least the three header cells here, so this branch runs for
                        // every non-empty response, even if every peer was skipped.
                        if (rows!!.isNotEmpty()) {

                            // Both tables get the same rows list and a fresh IntArray(10); they
                            // differ only in the last adapter argument.
                            binding2.companyPeersBinding.tableView.setHeaderAdapter(
                                PeersTableAdapter(
                                    this@PeersFragment,
                                    rows!!,
                                    IntArray(10),
                                    CompanyDetailSpTabRvAdapter1(peersViewModel, overviewViewModel)
                                )
                            )

                            binding2.companyPeersRpBinding.tableView.setHeaderAdapter(
                                PeersTableAdapter(
                                    this@PeersFragment,
                                    rows!!,
                                    IntArray(10),
                                    CompanyDetailSpTabRpRvAdapter(peersViewModel, overviewViewModel)
                                )
                            )

                            binding2.setStatus(0)

                        }

                    } else {
                        showErrorState()
                    }
                }
            } else {
                showErrorState()
            }
        })
    }


    /**
     * Null until the first successful response; onRowChanged reads it with a safe call, so row
     * changes before then are ignored.
     */
    private var rows: ArrayList<TableCell>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models must be set before loadPeers, which reads them; parentFragment!!
        // requires this fragment to sit inside a parent fragment.
        peersViewModel =
            ViewModelProvider(this).get(PeersViewModel::class.java)
        overviewViewModel =
            ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)
        loadPeers()
    }


    /**
     * Calls d() on the nested table adapter of an item cell; header cells are left alone, and an
     * index outside rows throws.
     */
    override fun onRowChanged(rowIndex: Int) {
        val cell = rows?.get(rowIndex)

        if (cell?.cellDataGeneric is PeersSpItemView) {
            (cell.cellDataGeneric as PeersSpItemView).binding?.tableView?.adapter
                ?.d()
        } else if (cell?.cellDataGeneric is PeersRpItemView) {
            (cell.cellDataGeneric as PeersRpItemView).binding?.tableView?.adapter
                ?.d()
        }
    }
}
