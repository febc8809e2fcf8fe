/*
 * Shows a home-page card that lists IPOs, each as a row inflated into homeTabListView. On first
 * inflation the binding and the view model are created, and the view model's IPO LiveData is
 * observed. loadData then asks the view model to fetch. Each emission goes to populateListItem,
 * which shows a no-internet, no-data or loading state and then rebuilds every row through
 * addListItems. The current rows are saved under "key_data" and laid out again in
 * onViewStateRestored.
 */
package com.et.reader.market.fragments

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.SectionItem
import com.et.reader.models.market.IPOsModal
import java.io.Serializable
import unnamed.AppUtilities
import com.et.reader.activities.databinding.HomeIpoItemViewBinding as IpoItemBinding
import com.et.reader.activities.databinding.HomeIpoPagerItemBinding as MaterialCardBinding
import com.et.reader.base.DataResponse
import com.et.reader.market.viewmodel.HomeIpoTabVM
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class HomeIpoTabFragment() : BaseFragment() {
    /**
     * The rows last received or restored. populateListItem and onViewStateRestored write it, and
     * onSaveInstanceState serializes it.
     */
    private var listData: MutableList<IPOsModal.IPOsModalItem?>? = ArrayList()

    private lateinit var binding: MaterialCardBinding
    private lateinit var viewModel: HomeIpoTabVM

    private val dataObserver = Observer<DataResponse<SectionItem>> { populateListItem(it) }

    override fun initViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // When a view already exists it is reused, so binding and viewModel keep the values from
        // the first inflation.
        if (fragmentView == null) {
            binding = MaterialCardBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this).get(HomeIpoTabVM::class.java)
            binding.executePendingBindings()
            fragmentView = binding.root
        }

        // This runs on every onCreateView. LiveData ignores a second registration of the same
        // observer with the same owner, so each emission builds the rows only once.
        viewModel.tabIpoListLiveData.observe(this, dataObserver)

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

        val data = savedInstanceState?.getSerializable("key_data")
        // The as? cast only checks that the value is a list, not its element type. A missing key
        // gives an empty list, and that clears the rows.
        listData = (data as? MutableList<IPOsModal.IPOsModalItem?>) ?: ArrayList()
        addListItems(listData)
    }

    override fun onRefresh() {
    }

    private fun addListItems(listData: MutableList<IPOsModal.IPOsModalItem?>?) {
        // Rows are rebuilt from scratch, so calling this again does not append duplicate rows.
        if (binding.homeTabListView.childCount > 0) {
            binding.homeTabListView.removeAllViews()
        }

        listData?.forEachIndexed { index, item ->
            val view = IpoItemBinding.inflate(LayoutInflater.from(hostContext), binding.homeTabListView, false)
            view.setItem(item)
            // Only index 3 gets the bottom flag. With five items the fourth row is flagged and the
            // fifth is not; with three or fewer items, no row is flagged.
            view.setIsBottom(3 == index)
            view.executePendingBindings()
            binding.homeTabListView.addView(view.root)
        }
    }

    fun loadData(savedInstanceState: Bundle?) {
        // The page's section is handed to the view model before the fetch starts.
        this@HomeIpoTabFragment.sectionItem?.let { viewModel.tabSectionItem = it }
        // When offline, the view model posts NoInternet and the load is never launched.
        if (AppUtilities.isNetworkConnected(requireContext()).not()) {
            viewModel.getHomeTabItemIpo(requireContext())
            return
        }
        viewModel.getHomeTabItemIpo(requireContext())
    }

    private fun populateListItem(it: DataResponse<SectionItem>) {
        val error = it.error
        val data = it.data
        // The response's own error is shown first, and the branches below may replace it with a
        // fixed message.
        binding.setError(error)
        var loading = it.loading
        if (it.internetAvailable.not()) {
            binding.setError(getString(R.string.no_internet_connection))
            binding.homeErrLayout.setError(getString(R.string.no_internet_connection))
            binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
        } else if (loading.not() && (data == null)) {
            val noDataFound = getString(R.string.no_data_found)
            binding.setError(noDataFound)
            binding.homeErrLayout.setError(getString(R.string.no_data_found))
            binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.recos_no_recommendation)
        }
        binding.setLoading(loading)


        val sectionItem = it.data as SectionItem?
        val data1 = sectionItem?.getData()
        // Rows are rebuilt on every emission, including loading ones. A null section, or data that
        // is not a list, gives an empty list and clears the rows.
        listData = (data1 as? MutableList<IPOsModal.IPOsModalItem?>) ?: ArrayList()
        addListItems(listData)
    }

    companion object {
        /** Page for one section of the home markets pager; section and navigation are set directly. */
        @JvmStatic
        fun newInstance(sectionItem: com.et.reader.models.SectionItem, navigationControl: com.et.reader.models.NavigationControl): HomeIpoTabFragment {
            val fragment = HomeIpoTabFragment()
            fragment.setSectionItem(sectionItem)
            fragment.setNavigationControl(navigationControl)
            return fragment
        }
    }
}
