/*
 * Shows one section's recommendations overview as a RecyclerView list, fed by a RecosViewModel
 * that belongs to this fragment, inside a parent fragment whose BRMutualVM it shares. onCreate
 * reads parent_name. onCreateView gets both view models, registers the observers and, for the
 * "overviewWatchlist" apiType, starts a watchlist fetch. onViewCreated wires swipe-to-refresh and
 * calls initAdapter, which builds the adapter and starts the overview load. Row selection lives on
 * the adapter as selectedIndex and selectionMode, and both clearSelection and onDataUpdated reset
 * them. showErrorState replaces the list with an error block chosen by network state.
 */
package com.et.reader.recos.views

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.recos.model.OverViewData
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.RecosFilterResultCallback
import unnamed.ResultContract
import unnamed.AppUtilities
import unnamed.CallbackAdapter2
import unnamed.CoroutineTaskRunner as CoroutineTaskRunner2
import unnamed.FilterState
import unnamed.RetryDispatcher
import unnamed.ListDividerDecoration
import unnamed.FunctionAdapter2
import com.et.reader.recos.viewmodels.BRMutualVM
import unnamed.ObserverCallback
import unnamed.OverviewClickListener
import unnamed.RecosOverviewAdapter
import unnamed.RecosViewModel
import unnamed.RefreshListenerAdapter
import com.et.reader.activities.databinding.BrOverviewPagerLayoutBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewUpdateObserver

class BROverviewFragment : BRRecosBaseFragment() {

    lateinit var binding: BrOverviewPagerLayoutBinding
    lateinit var overViewVM: RecosViewModel
    lateinit var brMutualVM: BRMutualVM
    lateinit var adapter: RecosOverviewAdapter
    var parentName: String = ""
    /**
     * Built with the fragment, so it already exists when initAdapter hands it to the adapter.
     */
    val refreshListener = CallbackAdapter2(this, 4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument becomes "", so loadData and the adapter never receive a null
        // parentName.
        parentName = arguments?.getString("parent_name", "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // RecosViewModel is scoped to this fragment, but BRMutualVM is scoped to the parent, so
        // every page under the same parent sees one instance; parentFragment!! throws when this
        // fragment is not nested in another fragment.
        overViewVM = ViewModelProvider(this).get(RecosViewModel::class.java)
        brMutualVM = ViewModelProvider(parentFragment!!).get(BRMutualVM::class.java)
        brMutualVM.apiTypeTabChange.observe(viewLifecycleOwner, FunctionAdapter2(0, ObserverCallback(this, 0)))
        ViewModelProvider(this).get(FilterState::class.java)

        binding =
            DataBindingUtil.inflate<BrOverviewPagerLayoutBinding>(
                inflater,
                R.layout.br_overview_pager_layout, container, false
            )

        binding.recyclerVIew.addItemDecoration(ListDividerDecoration(activity, LinearLayoutManager.VERTICAL))
        binding.recyclerVIew.layoutManager = LinearLayoutManager(activity)
        // dataObserver and alertsObserver are fields, so the same observer instances are
        // registered each time the view is built, with the fragment, not the view, as owner.
        overViewVM.overViewLiveData.observe(this, dataObserver)
        overViewVM.watchListLiveData.observe(this, alertsObserver)
        // Set before initAdapter (run from onViewCreated) calls loadData, so the view model
        // already holds the section when the load starts.
        overViewVM.tabSectionItem = sectionItem2
        // Exact, case-sensitive match; with a null sectionItem2 the nullable equals returns false
        // and the watchlist is not fetched.
        if(sectionItem2?.apiType.equals("overviewWatchlist", false)) {
            overViewVM.watchlistData.observe(viewLifecycleOwner, FunctionAdapter2(0, ObserverCallback(this, 1)))
            val viewModel = overViewVM
            // The view model reads the stored watchlist on the IO dispatcher.
            viewModel.fetchWatchlistData()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setHeading(sectionItem2?.name)
        binding.progressBar.visibility = View.GONE

        binding.swipeRefresh.setOnRefreshListener(RefreshListenerAdapter(this, 5))
        // Must run after onCreateView has set binding and overViewVM, because initAdapter uses
        // both and starts the load.
        initAdapter()
    }

    /**
     * The row at the index held in selectionMode is redrawn before that field becomes -1, so the
     * old row loses its highlight; with selectionMode already -1 the redraw call gets -1.
     */
    override fun clearSelection() {
        adapter.selectedIndex = -1
        adapter.notifyItemChanged(adapter.selectionMode)
        adapter.selectionMode = -1
    }

    /**
     * The argument must be an OverViewData, or the cast throws. A null position changes nothing.
     * With position 3, both selection fields become -1 and only row 3 is redrawn.
     */
    override fun onDataUpdated(it: Any) {
        val oRes = it as OverViewData
        oRes.position?.let {
            adapter.selectionMode = -1
            adapter.selectedIndex = -1
            adapter.notifyItemChanged(it)
        }
    }

    fun initAdapter() {
        adapter = RecosOverviewAdapter(requireActivity(), OverviewClickListener(this), refreshListener, overViewVM, sectionItem2, recosTabModel, parentName)
        binding.recyclerVIew.adapter = adapter
        // Assigned after construction, so the adapter only has the shared view model once this
        // line has run.
        adapter.sharedViewModel = brMutualVM
        val viewModel = overViewVM
        val apiType = sectionItem2?.apiType
        // The view model loads the overview on the IO dispatcher, keyed by apiType and parentName.
        viewModel.loadData(apiType, parentName)
    }

    /**
     * fetchStatus 2 marks the error state. errorType is 1 when offline and 2 otherwise.
     * resetEmptyViews copies binding.errorType into the included error layout, so it has to run
     * after setErrorType.
     */
    fun showErrorState() {
        binding.setFetchStatus(2)
        binding.setRetryClickListener(RetryDispatcher(this, 2))

        if (!AppUtilities.isNetworkConnected(hostContext)) {
            binding.setErrorType(1)
            binding.llNoInternet.errorMessage.text = hostContext.resources.getString(R.string.No_internet_connection)
            binding.llNoInternet.errorDescription.text = hostContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            binding.setErrorType(2)
            binding.llNoInternet.errorMessage.text = hostContext.resources.getString(R.string.Oops_Something_went_wrong)
            binding.llNoInternet.errorDescription.text = hostContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
        resetEmptyViews()
    }

    /**
     * Shows only the error block: the list, refresh container, filter icon and no-recommendation
     * view are all hidden.
     */
    fun resetEmptyViews() {
        binding.llNoInternet.setErrorType(binding.errorType)
        binding.llNoInternet.noInternetParent.visibility = View.VISIBLE
        binding.noRecommendation.root.visibility = View.GONE
        binding.recyclerVIew.visibility = View.GONE
        binding.swipeRefresh.visibility = View.GONE
        binding.tvFilterIcon.visibility = View.GONE
    }

    /**
     * Registered in a property initializer, so it is registered while the fragment is constructed,
     * before it is created, as the activity-result API requires.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RecosFilterResultCallback(this, 7))

    /**
     * Property initializers run at construction, so this is already set when onCreateView passes
     * it to observe, even though it is declared further down.
     */
    val dataObserver = ViewUpdateObserver(this, 3)

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The overview page for sectionItem; recosTabModel and parentSectionItem may be null, and
         * parentName is read back in onCreate.
         */
        @JvmStatic
        fun newInstance(
            sectionItem: com.et.reader.models.SectionItem?,
            recosTabModel: com.et.reader.recos.model.RecosTabModel?,
            parentName: String?,
            parentSectionItem: com.et.reader.models.SectionItem?
        ): BROverviewFragment {
            // These keys must match the reads: "section", "recos_config_data" and
            // "parentSectionItem" in BRRecosBaseFragment.onCreateView, and "parent_name" in
            // onCreate.
            val fragment = BROverviewFragment()
            val bundle = Bundle()
            bundle.putSerializable("section", sectionItem)
            bundle.putSerializable("recos_config_data", recosTabModel)
            bundle.putString("parent_name", parentName)
            bundle.putSerializable("parentSectionItem", parentSectionItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
