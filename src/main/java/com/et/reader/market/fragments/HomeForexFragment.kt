/*
 * Shows up to four forex rows for one section of the home markets pager and opens a currency
 * detail screen when a row is tapped. onCreateView creates the page and HomeForexVM once and
 * observes the forex LiveData. onViewCreated starts the request through fetchData, and each
 * DataResponse goes through populateListItem into renderList. Clicks index both models and
 * bindings by row position, so the two must stay in the same order. The list is saved under
 * "key_data" and drawn again in onViewStateRestored.
 */
package com.et.reader.market.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.models.market.HomeForexModelList.HomeForexModel
import kotlinx.coroutines.launch
import unnamed.ActionListener
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2 as AnalyticsTracker
import com.et.reader.market.viewmodel.HomeForexVM
import com.et.reader.base.DataResponse
import com.et.reader.models.market.HomeForexModelList
import com.et.reader.activities.databinding.HomeCommodityForexPagerItemBinding
import com.et.reader.activities.databinding.HomeCommodityItemViewBinding
import unnamed.HostActivity
import java.io.Serializable

class HomeForexFragment : BaseFragment(), ActionListener {
    private lateinit var binding: HomeCommodityForexPagerItemBinding

    private lateinit var viewModel: HomeForexVM

    override fun initViews() {}
    override fun shouldRefreshOnResume(): Boolean = false

    /**
     * Kept as one instance, so observing again on each onCreateView does not add a second
     * registration for the same owner.
     */
    private val observer = Observer<DataResponse<HomeForexModelList?>> { t -> populateListItem(t) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // fragmentView survives view recreation, so inflation and view model lookup happen only
        // the first time, while observe runs on every call.
        if (fragmentView == null) {
            binding = HomeCommodityForexPagerItemBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[HomeForexVM::class.java]
            // Flushes pending bindings right after inflation, before any state has been received.
            binding.executePendingBindings()
            fragmentView = binding.root
        }
        viewModel.tabForexListLiveData.observe(this, observer)
        setHasOptionsMenu(false)
        return fragmentView!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateListItem(state: DataResponse<HomeForexModelList?>) {
        // Runs on the fragment's lifecycleScope, so the updates stop once the fragment is
        // destroyed.
        lifecycleScope.launch {
            binding.loading = state.loading
            binding.internet = state.internetAvailable
            // An explicit false for internetAvailable replaces the error with the no-internet
            // text; null or true keeps state.error.
            binding.error = if (state.internetAvailable == false) getString(R.string.no_internet_connection) else state.error
            // The fetched forex list itself is the data; no data gives an empty list.
            val list: MutableList<HomeForexModel> = state.data ?: ArrayList()
            models = list
            renderList(list)
        }
    }

    override fun onRefresh() {}
    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the key that onViewStateRestored reads.
        outState.putSerializable("key_data", models as Serializable)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
    }

    /**
     * Full fetched list; click handlers read from it by row position.
     */
    private var models: MutableList<HomeForexModel> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // No saved state, or a value that is not a MutableList, gives an empty list and clears the
        // rows until the observer delivers data.
        val list = savedInstanceState?.getSerializable("key_data") as? MutableList<HomeForexModel> ?: ArrayList()
        models = list
        renderList(list)
    }

    /**
     * Rebuilds the rows from scratch. Each row shows the view model's display form of one model,
     * its index, and the shared click listener, so bindings[i] always matches models[i].
     */
    fun renderList(list: List<HomeForexModel>) {
        if (binding.homeTabListView.childCount > 0) binding.homeTabListView.removeAllViews()
        val totalSize = list.size
        // Only the first l items are drawn, and index l - 1 is flagged as last. With 7 items that is index
        // 3; with 3 items, index 2.
        val l = if (totalSize > 4) 4 else totalSize
        bindings.clear()
        // With no attached context, the rows and bindings stay cleared and nothing is inflated,
        // because requireContext below would throw.
        if (context == null) return
        for (totalSize in list.take(l).withIndex()) {
            val containerBinding = DataBindingUtil.inflate<HomeCommodityItemViewBinding>(LayoutInflater.from(requireContext()), R.layout.home_commodity_item_view, binding.homeTabListView, false)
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
     * Shows progress on the tapped row; the position must refer to a drawn row, index 0 to 3.
     */
    override fun onItemAction(action: Int, position: Int, bundle: Any) {
        val model = models[position]

        val containerBinding = bindings[position]
        containerBinding.progress = true
    }

    /**
     * Only navigates when the model has a currency pair name.
     */
    override fun onItemClick(position: Int, bundle: Any) {
        val model = models[position]
        // TextUtils.isEmpty is true for null and for "", so those rows do nothing when tapped.
        if (!TextUtils.isEmpty(model.currencyPairName)) {
            val fragment = CurrencyDetailFragment()
            fragment.setNavigationControl(navigationControl)
            fragment.currencyName = model.currencyPairName

            AnalyticsTracker.getInstance().let {
                // For section dn "Markets" and pair "USD-INR" this gives
                // "section=Markets|sub_section=USD-INR".
                val section = "section=${sectionItem?.dn}|sub_section=${model.currencyPairName}"
                AnalyticsTracker.track("AOS MKT HP Clicks", "Commodity (MCX) widget", section, GADimensions.getHomePageGaDimension("Home"), AnalyticsTarget.GA_SELDELIX)
            }
            (hostContext as HostActivity).changeFragment(fragment)
        }
    }

    fun fetchData() {
        // The section goes to the view model only if it is set, and before the forex request
        // starts.
        sectionItem?.let { viewModel.tabSectionItem = it }
        viewModel.getHomeTabItemForex()
    }

    // The row binding takes a TabItemClickListener; it forwards to this screen's ActionListener callbacks.
    private val tabClickListener = object : com.et.reader.recos.interfaces.TabItemClickListener {
        override fun onItemClick(item: Any, position: Int) = this@HomeForexFragment.onItemClick(position, item)
        override fun onAddClick(item: Any, action: Int, position: Int) = this@HomeForexFragment.onItemAction(action, position, item)
    }

    /**
     * Row bindings in drawing order; renderList clears and refills them.
     */
    private val bindings = ArrayList<HomeCommodityItemViewBinding>()

    companion object {
        /** Page for one section of the home markets pager; section and navigation are set directly. */
        @JvmStatic
        fun newInstance(sectionItem: com.et.reader.models.SectionItem, navigationControl: com.et.reader.models.NavigationControl): HomeForexFragment {
            val fragment = HomeForexFragment()
            fragment.setSectionItem(sectionItem)
            fragment.setNavigationControl(navigationControl)
            return fragment
        }
    }
}
