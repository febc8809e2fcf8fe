/*
 * Shows up to three broker-recommendation rows on the home screen, each with a watchlist toggle,
 * plus a "View All" link and a tap target that opens company details. onCreateView builds the
 * binding and both view models once, observes them, and requests the first page. Every response
 * passes through updateUI, which stores it in lastState and binds the slots. A watchlist tap sets
 * selectedIndex and rebinds from lastState so that slot shows progress. onDataUpdated,
 * clearSelection and onResume reset selectedIndex, and loadData reloads only once onCreateView has
 * run.
 */
package com.et.reader.market.fragments

import unnamed.AppUtilities
import android.os.Bundle
import com.et.reader.models.SectionItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.model.BrArrRecoDataList
import com.et.reader.recos.views.BRRecosBaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import unnamed.AppContextProvider
import unnamed.CommonUtils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.activities.databinding.HomeRecosMostBuyItemViewBinding
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.BrRecosAggregateItemViewBinding
import com.et.reader.base.DataResponse
import com.et.reader.recos.viewmodels.BRAggregateTabVM
import com.et.reader.manager.WatchlistHelper
import com.et.reader.recos.viewmodels.BRMutualVM
import com.et.reader.recos.views.BrokerRecosFragment

class HomeBuySellWidgetFragment : BRRecosBaseFragment(), View.OnClickListener {

    companion object {
        /** BRRecosBaseFragment reads "section" and "navigation" from these arguments. */
        @JvmStatic
        fun newInstance(sectionItem: com.et.reader.models.SectionItem, navigationControl: com.et.reader.models.NavigationControl): HomeBuySellWidgetFragment {
            val fragment = HomeBuySellWidgetFragment()
            val bundle = Bundle()
            bundle.putSerializable("section", sectionItem)
            bundle.putSerializable("navigation", navigationControl)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Loads the recommendation list and performs the watchlist add or remove actions.
     */
    private lateinit var viewModel: BRAggregateTabVM
    /**
     * Used here only for watchListLiveData, which carries watchlist results to retryListener.
     */
    private lateinit var widgetViewModel: BRMutualVM
    lateinit var binding: HomeRecosMostBuyItemViewBinding

    /**
     * Replayed by onWatchlistClick, clearSelection and onDataUpdated to redraw the slots after
     * selectedIndex changes.
     */
    private var lastState: DataResponse<*>? = null

    private val recoDataObserver = Observer<DataResponse<*>?> { recoData -> updateUI(recoData) }

    /**
     * Sets the error state first, then binds the slots; a null or empty list returns before any
     * slot is touched, so earlier row bindings stay as they were.
     */
    fun updateUI(fq: DataResponse<*>?) {
        lastState = fq
        // The offline message appears only for a non-null NoInternet result; data already
        // delivered is shown normally while offline.
        if (!AppUtilities.isNetworkAvailable(AppContextProvider.getContext()) && fq != null && !fq.internetAvailable) {
            binding.setError( getString(R.string.no_internet_connection))
            binding.homeErrLayout.setError(getString(R.string.no_internet_connection))
            binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
        } else {
            // A response without a BrArrRecoDataList counts as "no data"; otherwise the response's
            // own error, which may be null, is passed to the binding.
            if ((fq?.data as BrArrRecoDataList?) == null) {
                binding.setError(getString(R.string.no_data_found))
                binding.homeErrLayout.setError(getString(R.string.no_data_found))
                binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.recos_no_recommendation)
            } else {
                binding.setError( fq?.error)
            }
        }

        val dataList = (fq?.data as BrArrRecoDataList?)?.data
        if (dataList.isNullOrEmpty()) return
        (dataList?.count() ?: 0)?.let {
            if (it > 0) {
                binding.recosItem1.setItem(dataList.get(0))
                updateUI(binding.recosItem1, dataList.get(0), 0)
            }
            if (it > 1) {
                binding.recosItem2.setItem(dataList.get(1))
                updateUI(binding.recosItem2, dataList.get(1), 1)
            }
            if (it > 2) {
                binding.recosItem3.setItem(dataList.get(2))
                updateUI(binding.recosItem3, dataList.get(2), 2)
            }
            binding.setViewAllTxt("View All ${sectionItem2?.dn}")
            binding.viewAll.setOnClickListener { openViewAll() }
        }
    }

    /**
     * Binds one slot and stores its index in position, which onWatchlistClick later copies into
     * selectedIndex.
     */
    fun updateUI(ez: BrRecosAggregateItemViewBinding, `object`: BRAggModel, index: Int) {
        context ?: return
        val objectModel: BRAggModel = `object`
        val root = ez.root
        val wlIcon = ez.addToMyStuff
        // onClick reads this tag to find which company was tapped.
        root.setTag(objectModel)
        ez.setItem(objectModel)
        ez.root.setOnClickListener(this)
        objectModel.position = index
        // Watchlist state is read off the main thread, then applied to the icon on the main thread.
        lifecycleScope.launch {
            var isSaved = false
            // A null companyId leaves isSaved false, so the slot shows the add icon with wlAction
            // 1.
            withContext(Dispatchers.IO) { objectModel.companyId?.let { isSaved = WatchlistHelper.contains(it) } }
            withContext(Dispatchers.Main) {
                if (!isSaved) {
                    ez.addToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
                    // wlAction records what the next tap does: 1 adds the company and 0 removes
                    // it.
                    objectModel.wlAction = 1
                } else {
                    ez.addToMyStuff.setImageResource(R.drawable.button_checked_on)
                    objectModel.wlAction = 0
                }
            }
        }
        wlIcon.tag = objectModel
        val checkLayout = ez.progressAdd
        // Only the slot whose index equals selectedIndex swaps its icon for the progress view; -1
        // matches no slot.
        checkLayout.visibility = if (selectedIndex == index) View.VISIBLE else View.GONE
        wlIcon.visibility = if (selectedIndex == index) View.GONE else View.VISIBLE
        wlIcon.setOnClickListener { onWatchlistClick(it) }
    }

    /** "View All": the recos screen of the widget's section (as the new-recos widget opens it). */
    private fun openViewAll() {
        val brf = BrokerRecosFragment()
        brf.sectionItem = sectionItem2
        val bundle = Bundle()
        bundle.putString("apiType", sectionItem2?.apiType.toString())
        brf.arguments = bundle
        brf.isNavigationHidden = true
        AnalyticsTracker.getInstance().trackEvent(
            "AOS MKT HP Clicks",
            "Stock Recos widget",
            "View All-${sectionItem2?.name}",
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsStrategy.GA_SELDELIX
        )
        (requireActivity() as BaseActivity).changeFragment(brf)
    }

    /**
     * The watchlist icon of a slot: the slot shows its progress in place of the icon, and the
     * company is added or removed (wlAction 1 adds); the result arrives through retryListener.
     */
    private fun onWatchlistClick(v: View) {
        // The tag is set in the slot-binding updateUI when the slot is bound.
        val objectModel = v.tag as BRAggModel
        objectModel.position?.let {
            selectedIndex = it
            // Rebinding from the stored response is what makes the progress view appear on this
            // slot.
            updateUI(lastState)
        }
        // A missing wlAction is sent as 0 and a missing position as 0.
        viewModel.handleWatchlistAction(
            requireContext(), objectModel, objectModel.wlAction ?: 0,
            objectModel.position ?: 0, widgetViewModel.watchListLiveData
        )
    }

    override fun shouldRefreshOnResume(): Boolean = false

    /**
     * Opens the company detail screen for the tapped row, reusing this fragment's section and
     * navigation settings.
     */
    override fun onClick(v: View) {
        val objectModel = v.tag as BRAggModel
        val refactorNewsListViewModel = NewCompanyDetailFragment()
        refactorNewsListViewModel.sectionItem = sectionItem
        refactorNewsListViewModel.navigationControl = navigationControl
        refactorNewsListViewModel.companyId = objectModel.companyId
        AnalyticsTracker.getInstance().trackEvent(
            "AOS MKT HP Clicks",
            "Stock Recos widget",
            "section=${sectionItem2?.name}|sub_section=${objectModel.companyName}",
            GADimensions.getHomePageGaDimension("Home"),
            AnalyticsStrategy.GA_SELDELIX
        )
        (requireActivity() as BaseActivity).changeFragment(refactorNewsListViewModel)
    }

    /**
     * -1 means no slot is waiting on a watchlist action.
     */
    private var selectedIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // On a second view creation the cached view is returned and setup is skipped, so the
        // observers and the first request happen only once.
        if (fragmentView == null) {
            binding = HomeRecosMostBuyItemViewBinding.inflate(inflater, null, false)
            fragmentView = binding.root
            // Clearing the store before the two providers run means fresh view model instances are
            // created.
            viewModelStore.clear()
            viewModel = ViewModelProvider(this)[BRAggregateTabVM::class.java]
            widgetViewModel = ViewModelProvider(this)[BRMutualVM::class.java]
            // Both observers use the fragment itself as lifecycle owner.
            widgetViewModel.watchListLiveData.observe(this, retryListener)
            viewModel.mostBuysListLiveData.observe(this, recoDataObserver)
            sectionItem2?.let { viewModel.tabSectionItem = it }
            sectionItem2?.let {
                // The page number and size come from the section item.
                viewModel.getMostBuyItems(
                    it.pageNumber,
                    it.pageSize,
                    null,
                    ArrayList()
                )
            }
        }
        return fragmentView!!
    }

    /**
     * Pager payload: takes the updated "section" from the bundle and requests its first page again.
     */
    fun loadData(bundle: Bundle?) {
        (bundle?.getSerializable("section") as? SectionItem)?.let { sectionItem2 = it }
        // Before onCreateView there is no view model, so the section is only stored and
        // onCreateView makes the request with it.
        if (!::viewModel.isInitialized) return
        sectionItem2?.let {
            viewModel.tabSectionItem = it
            viewModel.getMostBuyItems(
                it.pageNumber,
                it.pageSize,
                null,
                ArrayList()
            )
        }
    }

    override fun onResume() {
        // Any watchlist progress left from before the screen was hidden is dropped.
        selectedIndex = -1
        super.onResume()
    }

    override fun clearSelection() {
        selectedIndex = -1
        updateUI(lastState)
    }

    /**
     * A null message becomes "", which matches neither keyword and goes to the snackbar.
     */
    override fun showError(msg: String?) = onActionFailed(msg ?: "")

    fun onActionFailed(msg: String) {
        // Both keyword checks are case-insensitive substring matches; REQUIRED_LOGIN shows
        // nothing.
        if (msg.contains("REQUIRED_LOGIN", true)) {
            return
        } else if (msg.contains("OVERLOAD", true)) {
            com.et.reader.util.Utils.showMessageSnackBar(getString(R.string.scrips_limit_exceeded_login), hostContext, true)
            return
        }
        com.et.reader.util.Utils.showMessageSnackBar(msg, hostContext, true)
    }

    /**
     * A completed update clears the progress slot and redraws from the last response.
     */
    override fun onDataUpdated(obj : Any) {
        selectedIndex = -1
        updateUI(lastState)
    }
}
