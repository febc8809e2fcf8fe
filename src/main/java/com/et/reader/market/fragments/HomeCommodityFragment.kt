/*
 * Shows up to four commodity rows for one section of the home markets pager and opens a commodity
 * detail screen when a row is tapped. onCreateView builds the page and its HomeCommodityVM once,
 * then observes the view model's tab list LiveData. onViewCreated starts the request through
 * fetchData, and each DataResponse the observer receives goes through populateListItem into
 * renderList. Click handlers read the shared commodities and bindings lists by row position, so
 * renderList must rebuild bindings in the same order as the list. The list is saved under
 * "key_data" and drawn again in onViewStateRestored.
 */
package com.et.reader.market.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.models.Commodity
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import kotlinx.coroutines.launch
import unnamed.ActionListener
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2 as AnalyticsTracker
import com.et.reader.market.viewmodel.HomeCommodityVM
import com.et.reader.base.DataResponse
import com.et.reader.activities.databinding.HomeCommodityForexPagerItemBinding
import com.et.reader.activities.databinding.HomeCommodityItemViewBinding
import unnamed.HostActivity
import java.io.Serializable
import kotlin.math.min

class HomeCommodityFragment : BaseFragment(), ActionListener {
    private lateinit var binding: HomeCommodityForexPagerItemBinding
    private lateinit var viewModel: HomeCommodityVM
    override fun initViews() {}
    override fun shouldRefreshOnResume(): Boolean = false
    private var commodities: MutableList<Commodity> = ArrayList()
    /**
     * Kept as a field so every onCreateView passes the same observer; LiveData ignores a second
     * registration of the same observer with the same owner.
     */
    private val observer = Observer<DataResponse<SectionItem>> { t -> populateListItem(t) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // fragmentView is kept across view recreation, so the binding and view model are created
        // only when no view exists yet, while observe runs on every call.
        if (fragmentView == null) {
            binding = HomeCommodityForexPagerItemBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[HomeCommodityVM::class.java]
            fragmentView = binding.root
        }
        viewModel.tabCommodityListLiveData.observe(this, observer)
        setHasOptionsMenu(false)
        return fragmentView!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateListItem(state: DataResponse<SectionItem>) {
        // The binding updates run in a coroutine on the fragment's lifecycleScope, which is
        // cancelled once the fragment is destroyed.
        lifecycleScope.launch {
            binding.error = state.error
            binding.internet = state.internetAvailable
            // Only an explicit false shows the no-internet text; a null or true value keeps
            // state.error.
            binding.error = if (state.internetAvailable == false) getString(R.string.no_internet_connection) else state.error
            binding.loading = state.loading
            val section = state.data as SectionItem?
            val list = section?.data as? MutableList<Commodity> ?: ArrayList()
            commodities = list
            renderList(list)
        }
    }

    override fun onRefresh() {}
    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onViewStateRestored reads back.
        outState.putSerializable("key_data", commodities as Serializable)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without saved state this is an empty list, which clears the rows; data delivered later
        // by the observer redraws them.
        val list = savedInstanceState?.getSerializable("key_data") as? MutableList<Commodity> ?: ArrayList()
        commodities = list
        renderList(list)
    }

    /**
     * Clears old rows and bindings, then inflates one row per shown item. Each row gets the view
     * model's display form of the commodity, its index as position, and the shared click listener.
     * bindings[i] is always the row for commodities[i].
     */
    fun renderList(list: List<Commodity>) {
        if (binding.homeTabListView.childCount > 0) binding.homeTabListView.removeAllViews()
        // Only the first l items are rendered, and index l - 1 is flagged as last. With 6 items that
        // is index 3; with 2 items, index 1.
        val l = min(list.size, 4)
        bindings.clear()
        for (totalSize in list.take(l).withIndex()) {
            val containerBinding = DataBindingUtil.inflate<HomeCommodityItemViewBinding>(LayoutInflater.from(hostContext), R.layout.home_commodity_item_view, binding.homeTabListView, false)
            containerBinding.item = viewModel.getCommodityForexData(totalSize.value)
            containerBinding.position = totalSize.index
            containerBinding.clickListener = tabClickListener
            containerBinding.isBottom = totalSize.index == l - 1
            containerBinding.executePendingBindings()
            bindings.add(containerBinding)
            binding.homeTabListView.addView(containerBinding.root)
        }
    }

    /**
     * Turns on the progress flag of the tapped row; position must be below the number of drawn
     * rows, at most four.
     */
    override fun onItemAction(action: Int, position: Int, bundle: Any) {
        val commodity = commodities[position]

        val containerBinding = bindings[position]
        containerBinding.progress = true
    }

    fun fetchData() {
        // The section is handed to the view model before the request, and only when one is set.
        sectionItem?.let { viewModel.tabSectionItem = it }
        viewModel.getHomeTabItemCommodity()
    }

    /**
     * Opens the detail screen for the tapped commodity, logs the click, then asks the host to
     * switch fragments; the host context must be a HostActivity.
     */
    override fun onItemClick(position: Int, bundle: Any) {
        val commodity = commodities[position]

        val fragment = CommodityDetailFragment()
        navigationControl?.let { fragment.setNavigationControl(it) }
        fragment.sectionItem = sectionItem
        fragment.commodity = commodity
        AnalyticsTracker.getInstance().let {
            // For example, section dn "Markets" and commodity "Gold" give
            // "section=Markets|sub_section=Gold".
            val section = "section=${sectionItem?.dn}|sub_section=${commodity.commodityName}"
            AnalyticsTracker.track("AOS MKT HP Clicks", "Commodity (MCX) widget", section, GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
        }
        (hostContext as HostActivity).changeFragment(fragment)
    }

    // The row binding takes a TabItemClickListener; it forwards to this screen's ActionListener callbacks.
    private val tabClickListener = object : com.et.reader.recos.interfaces.TabItemClickListener {
        override fun onItemClick(item: Any, position: Int) = this@HomeCommodityFragment.onItemClick(position, item)
        override fun onAddClick(item: Any, action: Int, position: Int) = this@HomeCommodityFragment.onItemAction(action, position, item)
    }

    /**
     * One binding per drawn row, in row order, refilled by every renderList.
     */
    private val bindings = ArrayList<HomeCommodityItemViewBinding>()

    companion object {
        /** Page for one section of the home markets pager; section and navigation are set directly. */
        @JvmStatic
        fun newInstance(sectionItem: com.et.reader.models.SectionItem, navigationControl: com.et.reader.models.NavigationControl): HomeCommodityFragment {
            val fragment = HomeCommodityFragment()
            fragment.setSectionItem(sectionItem)
            fragment.setNavigationControl(navigationControl)
            return fragment
        }
    }
}
