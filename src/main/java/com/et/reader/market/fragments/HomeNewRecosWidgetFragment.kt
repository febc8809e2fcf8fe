/*
 * Shows up to three stock recommendations in a home-page card, with a view-all link and, per item,
 * a report button and a watchlist toggle. onCreateView builds the view once, creates both view
 * models in a freshly cleared store, subscribes to their LiveData and requests the section's page.
 * Each response from the list LiveData reaches updateUI, which either shows an error state or
 * fills the item slots through bindItem. bindItem puts the item into view tags for the click
 * handlers and looks up the item's watchlist state on the IO dispatcher. selectedIndex picks the
 * slot that shows a progress view instead of its watchlist icon; clearSelection and onDataUpdated
 * reset it and redraw from lastResult.
 */
package com.et.reader.market.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.NewRecosData
import com.et.reader.recos.model.NewRecosDataModel
import com.et.reader.recos.views.BRRecosBaseFragment
import com.et.reader.base.DataResponse
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppUtilities
import unnamed.BaseActivity2
import com.et.reader.activities.databinding.BrNewRecosSubItemViewBinding as BindingBase3
import com.et.reader.company.view.NewCompanyDetailFragment
import androidx.databinding.DataBindingUtil
import unnamed.EquityRegistry
import com.et.reader.activities.databinding.HomeRecosItemViewBinding as InvestmentDisclaimerBinding
import com.et.reader.recos.viewmodels.BRMutualVM
import unnamed.RecosWidgetClickListener
import com.et.reader.market.viewmodel.HomeRecosV3VM as WatchlistHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeNewRecosWidgetFragment : BRRecosBaseFragment(), View.OnClickListener {
    private lateinit var binding: InvestmentDisclaimerBinding
    lateinit var viewModel: WatchlistHost
    lateinit var wishlistViewModel: BRMutualVM
    /**
     * Every emission from the recommendation list LiveData goes to updateUI, null included.
     */
    private val dataObserver = Observer<DataResponse<*>?> { fq: DataResponse<*>? ->
        updateUI(fq)
    }
    /**
     * -1 means no slot is selected; 0 to 2 picks the slot whose progress view bindItem shows in
     * place of the watchlist icon.
     */
    var selectedIndex = -1
    /**
     * Cached so that clearSelection and onDataUpdated can redraw without a new request; each
     * updateUI call overwrites it.
     */
    var lastResult: DataResponse<*>? = null

    override fun clearSelection() {
        selectedIndex = -1
        updateUI(lastResult)
    }

    /**
     * The data argument is ignored; only the selection is reset and the cached response redrawn.
     */
    override fun onDataUpdated(data: Any) {
        selectedIndex = -1
        updateUI(lastResult)
    }

    override fun shouldRefreshOnResume(): Boolean {
        return false
    }

    /**
     * Runs in two passes: the first block only picks the error text and icon, and the second stops
     * on a null or empty payload or else binds one slot per item, up to three.
     */
    fun updateUI(apiResult: DataResponse<*>?) {
        lastResult = apiResult
        getBinding().shimmerView.visibility = View.GONE
        val mIsNetworkConnected = AppUtilities.isNetworkConnected(context)
        // The offline message needs the device to be offline and the response to report no
        // internet; a null response while offline falls through to the no-data branch.
        if (!mIsNetworkConnected && apiResult != null && !apiResult.internetAvailable) {
            //Show empty State with Main Title
            binding!!.setError(context?.getString(R.string.no_internet_connection))
            binding!!.homeErrLayout.setError(context?.getString(R.string.no_internet_connection))
            binding!!.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
            binding!!.setHasData(false)
        } else if (apiResult?.data as NewRecosDataModel? == null) {
            //Show empty State with Title No Data Found
            binding!!.setError(context?.getString(R.string.no_data_found))
            binding!!.homeErrLayout.setError(context?.getString(R.string.no_data_found))
            binding!!.setHasData(false)
            binding!!.homeErrLayout.homeErrIcon.setImageResource(R.drawable.recos_no_recommendation)
        } else {
            // With a payload present, the error text comes from the response itself and may be
            // null.
            binding!!.setError(apiResult?.error)
        }
        // A null payload stops here with hasData false, after the block above has set its message.
        if (apiResult?.data as NewRecosDataModel? == null) {
            binding!!.setHasData(false)
            return
        }
        val dataModels = apiResult?.data as NewRecosDataModel
        val size: Int = dataModels.data.size
        // An empty list gets the same no-data state as a missing payload.
        if (size == 0) {
            binding!!.setError(context?.getString(R.string.no_data_found))
            binding!!.homeErrLayout.setError(context?.getString(R.string.no_data_found))
            binding!!.homeErrLayout.homeErrIcon.setImageResource(R.drawable.recos_no_recommendation)
            binding!!.setHasData(false)
            return
        } else if (size > 0) {
            binding!!.setHasData(true)
            val recosItemView: BindingBase3 = binding!!.recosItem1
            recosItemView.setItem(dataModels.data[0])
            bindItem(recosItemView, dataModels.data[0], 0)
            binding!!.viewAll.visibility = View.VISIBLE
        }
        // With size 2, slots 1 and 2 are bound and recosItem3 is left untouched in this call,
        // keeping whatever state it had before.
        if (size > 1) {
            val recosItemView: BindingBase3 = binding!!.recosItem2
            recosItemView.setItem(dataModels.data[1])
            bindItem(recosItemView, dataModels.data[1], 1)
        }
        if (size > 2) {
            val recosItemView: BindingBase3 = binding!!.recosItem3
            recosItemView.setItem(dataModels.data[2])
            bindItem(recosItemView, dataModels.data[2], 2)
        }
        binding!!.setViewAllTxt("View All ${sectionItem2?.dn}")
        binding!!.viewAll.setOnClickListener(RecosWidgetClickListener(this, 0))
    }

    /**
     * Returns at once when the fragment has no context. The item goes into the tags of the parent
     * view, report button, broker name and watchlist icon, so the click handlers can read it back
     * from the clicked view.
     */
    fun bindItem(recosItemView: BindingBase3, data: NewRecosData, position: Int) {
        if (context == null) return
        val clGainLoss = recosItemView.parentView
        val ivShare = recosItemView.brokerName
        val ivWatchlist = recosItemView.ivAddToMyStuff
        val clBtn = recosItemView.viewReport
        clGainLoss.tag = data
        recosItemView.setItem(data)
        recosItemView.setPotentialDirection(data.potentialDirection)
        clBtn.tag = data
        recosItemView.root.setOnClickListener(this)
        // The report button is shown only when the item has a non-empty PDF URL.
        if (!data.pdfUrl.isNullOrEmpty()) {
            clBtn.visibility = View.VISIBLE
            recosItemView.setPdfListener(RecosWidgetClickListener(this, 1))
        } else {
            clBtn.visibility = View.GONE
        }
        ivShare.tag = data
        ivShare.setOnClickListener(RecosWidgetClickListener(this, 2))
        // Look up the watchlist state off the main thread, then update the icon
        lifecycle.coroutineScope.launch {
            var isEquityExist = false
            withContext(Dispatchers.IO) {
                isEquityExist = EquityRegistry.isEquityKnown(data.companyId.toString())
            }
            withContext(Dispatchers.Main) {
                if (!isEquityExist) {
                    recosItemView.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                    data.wlAction = 1
                } else {
                    recosItemView.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
                    data.wlAction = 0
                }
            }
        }
        // The slot index is stored on the item before it is tagged onto the watchlist icon.
        data.position = position
        ivWatchlist.tag = data
        val ivLockWatchlist = recosItemView.progressAdd
        // With selectedIndex 1, slot 1 shows progressAdd and hides ivAddToMyStuff, while slots 0
        // and 2 show the icon and hide the progress view.
        if (selectedIndex == position) {
            ivLockWatchlist!!.visibility = View.VISIBLE
        } else {
            ivLockWatchlist!!.visibility = View.GONE
        }
        if (selectedIndex != position) {
            ivWatchlist.visibility = View.VISIBLE
        } else {
            ivWatchlist.visibility = View.GONE
        }
        ivWatchlist.setOnClickListener(RecosWidgetClickListener(this, 3))
        recosItemView.root.visibility = View.VISIBLE
    }


    /**
     * Reads the item from the clicked view's tag and opens its company detail page with this
     * fragment's navigation and section. An analytics event is sent before the host activity swaps
     * fragments.
     */
    override fun onClick(v: View) {
        val data = v.tag as NewRecosData
        val fragment: NewCompanyDetailFragment = NewCompanyDetailFragment()
        fragment.navigationControl = navigationControl
        fragment.sectionItem = sectionItem
        fragment.companyId = data.companyId.toString()
        AnalyticsTracker2.track(
            "AOS MKT HP Clicks", "Stock Recos widget",
            "section=${sectionItem2?.name}" +
                    "|sub_section=${data.companyName}",
                GADimensions.getHomePageGaDimension("Home"),
                AnalyticsTarget.GA_SELDELIX
        )
        (hostContext as BaseActivity2).changeFragment(fragment)
    }

    /**
     * The fragmentView check makes setup run only once per instance; later calls return the cached
     * view. Clearing the store first means get() creates new view models rather than reusing
     * stored ones. Both observers use the fragment itself as lifecycle owner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (fragmentView == null) {
            val recosHomeCardBinding = DataBindingUtil.inflate<InvestmentDisclaimerBinding>(inflater,
                R.layout.home_recos_item_view,
                null,
                false)
            binding = recosHomeCardBinding
            viewModelStore.clear()
            viewModel =  ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
                WatchlistHost::class
            )
            viewModel.mostBuysListLiveData.observe(this, dataObserver)

            wishlistViewModel =ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(
                BRMutualVM::class
            )
            wishlistViewModel.watchListLiveData.observe(this, retryListener)
            fragmentView = binding.getRoot()
            if (sectionItem2 != null) {
                // When a section is set, its pageSize and pageNumber must be non-null, because the
                // !! throws otherwise.
                val pageSize: Int = sectionItem2?.pageSize!!
                val pageNo: Int = sectionItem2?.pageNumber!!
                val vm = viewModel
                // The section's URL and API type are passed only when both are non-empty;
                // otherwise getData receives nulls for both.
                if (!sectionItem2?.defaultUrl.isNullOrEmpty() && !sectionItem2?.apiType.isNullOrEmpty())
                    vm.getData(
                        pageNo, pageSize,
                        sectionItem2?.defaultUrl, sectionItem2?.apiType!!
                    ) else viewModel.getData(pageNo, pageSize, null, null)
            }
        }
        return fragmentView!!
    }

    /**
     * Pager payload: takes the updated "section" from the bundle and loads its list again, as
     * onCreateView does.
     */
    fun loadData(bundle: Bundle?) {
        (bundle?.getSerializable("section") as? com.et.reader.models.SectionItem)?.let { sectionItem2 = it }
        // Returns before the view exists; onCreateView later loads with the sectionItem2 stored
        // just above.
        if (!::viewModel.isInitialized) return
        val item = sectionItem2 ?: return
        if (!item.defaultUrl.isNullOrEmpty() && !item.apiType.isNullOrEmpty())
            viewModel.getData(item.pageNumber, item.pageSize, item.defaultUrl, item.apiType!!)
        else viewModel.getData(item.pageNumber, item.pageSize, null, null)
    }

    fun getBinding(): InvestmentDisclaimerBinding {
        return binding
    }

    /**
     * Messages containing REQUIRED_LOGIN are dropped, ones containing OVERLOAD are replaced by the
     * scrips-limit string, and any other message is shown as it is. item must be non-null, since
     * the !! throws on null.
     */
    override fun showError(item: String?) {
        if (!item?.contains("REQUIRED_LOGIN", ignoreCase = true)!!) {
            if (item?.contains("OVERLOAD", ignoreCase = true)!!) {
                com.et.reader.util.Utils.showMessageSnackBar(getString(R.string.scrips_limit_exceeded_login), hostContext, true)
                return
            }
            com.et.reader.util.Utils.showMessageSnackBar(item, hostContext, true)
        }
    }

    companion object {
        /** BRRecosBaseFragment reads "section" and "navigation" from these arguments. */
        @JvmStatic
        fun newInstance(sectionItem: com.et.reader.models.SectionItem, navigationControl: com.et.reader.models.NavigationControl): HomeNewRecosWidgetFragment {
            val fragment = HomeNewRecosWidgetFragment()
            val bundle = Bundle()
            bundle.putSerializable("section", sectionItem)
            bundle.putSerializable("navigation", navigationControl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
