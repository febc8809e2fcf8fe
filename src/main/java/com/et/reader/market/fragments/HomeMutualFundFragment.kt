/*
 * Shows a home-page card that lists mutual fund schemes, with a dropdown wired through
 * DispatchClickListener. In onCreateView it observes two LiveData values: the selected dropdown
 * value through stateObserver and the fund list through dataObserver. loadData only requests the
 * dropdown items, and the fund list follows once an objective is selected. populateListItem shows
 * the offline, no-data or loading state, clears old rows and rebuilds them. It keeps every row
 * binding in listItemBindings so onAddClick can show progress on one row by index. onItemClick
 * opens the scheme detail page and logs an analytics event, and the rows are saved and restored
 * under "key_data".
 */
package com.et.reader.market.fragments

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.market.MutualFundDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.SectionItem
import java.io.Serializable
import com.et.reader.recos.interfaces.TabItemClickListener
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AppContextProvider2
import unnamed.AppUtilities
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.HomeMutualFundPagerItemBinding
import unnamed.DispatchClickListener
import unnamed.MontserratFontProvider
import com.et.reader.base.DataResponse
import androidx.lifecycle.Observer
import com.et.reader.activities.databinding.HomeMutualFundItemViewBinding as MutualFundRatingBinding
import com.et.reader.market.viewmodel.HomeMutualFundTabVM
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewUpdateObserver

/**
 * Home card that lists mutual fund schemes. It handles row actions through TabItemClickListener and
 * opens the scheme detail on item click.
 */
class HomeMutualFundFragment : BaseFragment(), TabItemClickListener {

    /**
     * Serialized under "key_data" on save and read back in onViewStateRestored.
     */
    private var listData: MutableList<MutualFundSchemesObject.MutualFundSchemeObject?>? = ArrayList()
    lateinit var binding: HomeMutualFundPagerItemBinding
    lateinit var viewModel: HomeMutualFundTabVM

    // Read by the objective dropdown dialog (DispatchClickListener kind 23) for the checked and other rows.
    val montserratSemiBold: android.graphics.Typeface? by lazy { MontserratFontProvider(this, 0).invoke() as android.graphics.Typeface? }
    /**
     * Resolved on first read and then cached for the fragment's lifetime, like montserratSemiBold.
     */
    val montserratMedium: android.graphics.Typeface? by lazy { MontserratFontProvider(this, 1).invoke() as android.graphics.Typeface? }
    /**
     * Holds one binding per shown row, in row order. onAddClick looks rows up here by index, so
     * this list must be cleared together with the row views.
     */
    private val listItemBindings = ArrayList<MutualFundRatingBinding>()

    private val dataObserver = Observer<DataResponse<SectionItem>> { populateListItem(it) }
    /**
     * Registered on tabSelectedDropdownLiveData in onCreateView.
     */
    private val stateObserver = ViewUpdateObserver(this, 18)

    override fun initViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When a view already exists it is reused, so the binding, the view model and the dropdown
        // click handler are set up only once.
        if (fragmentView == null) {
            binding = HomeMutualFundPagerItemBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this)[HomeMutualFundTabVM::class.java]
            binding.tabDropdown.setOnClickListener(DispatchClickListener(this@HomeMutualFundFragment, 23))

            binding.executePendingBindings()
            fragmentView = binding.root
        }

        // Both observers are registered before loadData starts the dropdown request, so the
        // selected objective and the list that follows both reach this fragment. LiveData ignores
        // a repeated registration of the same observer with the same owner.
        viewModel.tabSelectedDropdownLiveData.observe(this, stateObserver)
        viewModel.tabMutualFundsListLiveData.observe(this, dataObserver)

        loadData(savedInstanceState)
        setHasOptionsMenu(false)
        return fragmentView
    }

    override fun shouldRefreshOnResume(): Boolean {
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("key_data", listData as Serializable)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The cast checks only for a list. A missing key gives an empty list.
        listData = savedInstanceState?.getSerializable("key_data") as? MutableList<MutualFundSchemesObject.MutualFundSchemeObject?>
            ?: ArrayList()
        addListItems(listData)
    }

    override fun onRefresh() {
    }

    private fun addListItems(listData: List<MutualFundSchemesObject.MutualFundSchemeObject?>?) {
        // requireContext throws when the fragment is detached, so rows are skipped then. This
        // method only appends; populateListItem clears the views and bindings before calling it.
        if (isAdded) listData?.forEachIndexed { index, item ->
            val binding = MutualFundRatingBinding.inflate(LayoutInflater.from(requireContext()), this.binding.homeTabListView, false).apply {
                this.item = item
                // Every row starts with period index 4.
                selectedPeriodIndex = (4)
                // After a clear, position equals this binding's index in listItemBindings, and
                // onAddClick indexes that list by parentType.
                position = index
                clickListener = this@HomeMutualFundFragment
                isBottom = (3 == index)

                executePendingBindings()
                listItemBindings.add(this)
            }
            this.binding.homeTabListView.addView(binding.root)
        }
    }

    override fun onAddClick(data: Any, actionType: Int, parentType: Int) {
        val schemeObject = data as MutualFundSchemesObject.MutualFundSchemeObject
        // The row's progress is shown before the view model call. A parentType outside
        // listItemBindings throws IndexOutOfBoundsException.
        listItemBindings.get(parentType).setProgress(true)
        viewModel.onAddClick(requireContext(), schemeObject, actionType, parentType)
    }

    override fun onItemClick(data: Any, type: Int) {
        val object1 = data as MutualFundSchemesObject.MutualFundSchemeObject
        // A null or empty scheme id makes the click do nothing: there is no navigation and no
        // analytics event.
        if (!TextUtils.isEmpty(object1.getSchemeId())) {
            val mutualFundDetailFragment = MutualFundDetailFragment()
            // The detail page takes the section of the activity's current fragment. That section
            // is null if the current fragment is not a BaseFragment.
            mutualFundDetailFragment.sectionItem = ((hostContext as BaseActivity).getCurrentFragment() as? BaseFragment)?.sectionItem
            mutualFundDetailFragment.setSchemeId(object1.getSchemeId(), object1.getNameOfScheme())
            mutualFundDetailFragment.setNavigationControl2(this.navigationControl)
            // For example, section "Markets" with short name "XYZ" gives
            // "section=Markets|sub_section=XYZ". A null sectionItem gives
            // "section=null|sub_section=XYZ".
            val nsectionName = "section=" + (sectionItem?.getName() ?: null) + "|" + "sub_section=" + object1.getShortName()
            val navigation = AnalyticsTracker2.getInstance()
            val mode = GADimensions.getHomePageGaDimension("Home")
            // The event is logged before the fragment change.
            AnalyticsTracker2.track("AOS MKT HP Clicks", "Mutual Fund widget", nsectionName, mode, AnalyticsTarget.GA_SELDELIX)
            (hostContext as BaseActivity).changeFragment(mutualFundDetailFragment)
        }
    }

    fun loadData(savedInstanceState: Bundle?) {
        // The page's section is copied into the view model before any request.
        this@HomeMutualFundFragment.sectionItem?.let { viewModel.tabSectionItem = it }
        // The dropdown objectives load first (on the view model scope); the selected objective then
        // triggers the fund list fetch through stateObserver.
        viewModel.navigationControl = navigationControl
        viewModel.getDropDownItems()
    }

    private fun populateListItem(it: DataResponse<SectionItem>) {
        val error = it.error
        val data = it.data
        binding.setError(error)
        var loading = it.loading
        // Both the result and the device have to report a connection, otherwise the no-internet state is shown
        val value = if (it.internetAvailable && AppUtilities.isNetworkConnected(AppContextProvider2.getAppContext())) {
            // When online, loading false with null data shows "no data found". Loading true keeps
            // the loader on.
            if (loading.not() && (data == null)) {
                val context = context
                binding.setError(context?.getString(R.string.no_data_found))
                binding.homeErrLayout.setError(context?.getString(R.string.no_data_found))
                binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.recos_no_recommendation)
            }
            loading
        } else {
            val context = context
            binding.setError(context?.getString(R.string.no_internet_connection))
            binding.homeErrLayout.setError(context?.getString(R.string.no_internet_connection))
            binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
            // When offline, the loader is turned off whatever the response's loading flag says.
            false
        }
        binding.setLoading(value)

        // Views and bindings are cleared together, so each binding's index matches its row
        // position.
        listItemBindings.clear()
        if (binding.homeTabListView.childCount > 0) {
            binding.homeTabListView.removeAllViews()
        }

        // Rows come from the section's getData only if it is a MutualFundSchemesObject, and then
        // from its getArrlistItem. Any mismatch or null gives an empty list and an empty card.
        val list = (data as SectionItem?)?.getData()?.let { it as? MutualFundSchemesObject }?.getArrlistItem()
            as? MutableList<MutualFundSchemesObject.MutualFundSchemeObject?>
        listData = list ?: ArrayList()
        addListItems(listData)
    }

    companion object {
        /** Page for one section of the home markets pager; section and navigation are set directly. */
        @JvmStatic
        fun newInstance(sectionItem: com.et.reader.models.SectionItem, navigationControl: com.et.reader.models.NavigationControl): HomeMutualFundFragment {
            val fragment = HomeMutualFundFragment()
            fragment.setSectionItem(sectionItem)
            fragment.setNavigationControl(navigationControl)
            return fragment
        }
    }
}
