/*
 * Shows corporate actions as tabs over a ViewPager, with a filter that can come from fragment
 * arguments or from a separate filter screen. onCreate reads the arguments. onCreateView builds
 * the binding, adapter, tab wiring and observers once, asks caTabVM to load tab data, and posts a
 * first refresh through caDataSetChangeVM. applyFilter copies filter fields into the static
 * CorporateActionsFilter, rebinds the adapter to sectionItems and rebuilds every tab's custom
 * view. Results from the filter screen reach resultLauncher, which updates the same static fields
 * and posts another refresh; currentTab survives recreation through the saved instance state.
 */
package unnamed

import com.et.reader.corporateaction.CorporateActionsFilter
import com.et.reader.util.Utils
import com.et.reader.manager.AppThemeChanger
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.SectionItem
import com.et.reader.recos.model.Filter
import com.google.android.material.textview.MaterialTextView
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.databinding.FragmentCorporateActionsBinding
import com.et.reader.corporateaction.adapter.CorporateTabPagerAdapter as CaTabAdapter
import com.et.reader.corporateaction.viewmodel.CATabVM as CaTabViewModel
import com.et.reader.corporateaction.viewmodel.CADataSetChangeVM as CaDataSetChangeViewModel

class CorporateActionsFragment() : BaseFragment() {
    /**
     * Index into sectionItems; applyFilter selects and bolds this tab and reads its name, so it
     * must stay below sectionItems.size.
     */
    var currentTab = 0
    var sections:List<com.et.reader.corporateaction.model.CADurationModel>? = null
    var fromWatchlist: Boolean = false
    var duration: DurationData? = null
    var filter: Filter? = null
    lateinit var binding:FragmentCorporateActionsBinding

    private var adapter:CaTabAdapter? = null
    lateinit var caTabVM:CaTabViewModel
    lateinit var caDataSetChangeVM:CaDataSetChangeViewModel
    var tabModel:CATabModel? = null
    var defaultMarketAction = " "
    var selectedTabName:String = ""
    /**
     * Maps a market action type to a pager index; applyFilter jumps to an entry only when the
     * "marketactionType" argument is one of its keys.
     */
    val tabPositions = hashMapOf<String, Int>()
    /**
     * Each post sends the current value and then increments it, so every refresh carries a new
     * number: 1, then 2, and so on.
     */
    var refreshCount: Int = 1
    /**
     * Evaluated only on the first read of value, which happens in applyFilter for the selected
     * tab's label.
     */
    val boldTypefaceLazy = lazy { FontLoader4(this, 0).invoke() as android.graphics.Typeface? }
    val fallbackLazy = lazy { FontLoader4(this, 1).invoke() as android.graphics.Typeface? }

    override fun initUiFirstTime() {
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        (hostContext as BaseActivity2).setToolbarBackButtonEnabled(shouldGoBackOnBackPress())
        (hostContext as BaseActivity2).setToolbarTitle("Corporate Actions", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves sectionItem null when "section" is missing or holds another type.
        arguments?.let { sectionItem = it.getSerializable("section") as? SectionItem }
        fromWatchlist = arguments?.getBoolean("isFromWatchlist", false) ?: false
        if (fromWatchlist){
            // In watchlist mode both "duration" and "filter_data_output" must be present, because
            // these plain casts throw on a null or on a value of another type.
            duration = arguments?.getSerializable("duration") as DurationData
            filter = arguments?.getSerializable("filter_data_output") as Filter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Assigned on every view creation, outside the null check, so the property is set even
        // when a cached view is returned.
        caDataSetChangeVM = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(CaDataSetChangeViewModel::class.java)

        // fragmentView outlives view recreation, so the binding, adapter, listeners and observers
        // are created only the first time and later calls return the cached view.
        if (fragmentView == null) {
            binding = FragmentCorporateActionsBinding.inflate(
                inflater,
                null,
                false
            )
            binding.fetchStatus = 0

            adapter = CaTabAdapter(this)
            binding.viewPager.adapter = adapter

            caTabVM = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(CaTabViewModel::class.java)
            fragmentView = binding.root


            binding.executePendingBindings()
            // Runs after the adapter is attached, so the tab count follows the adapter's pages,
            // and applyFilter relies on that count when indexing sectionItems.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            caTabVM.getData()
            binding.tabLayout.addOnTabSelectedListener(tabListener)

            val prefs = Utils.getmSettings()
            AppUtilities.logTrackingEvent("Jamie", "cur tab position --> $currentTab")
            binding.displayTitle = "Upcoming"

            binding.title.setOnClickListener(CorporateActionFilterClickListener(this,0))
            binding.tvFilterIcon.setOnClickListener(CorporateActionFilterClickListener(this,1))
            // Because this sits inside the once-only block, the observer is registered only for
            // the first view's lifecycle.
            caTabVM.corporateTabLiveData.observe(viewLifecycleOwner, caDataObserver)
            // The first post sends 1 and leaves refreshCount at 2.
            caDataSetChangeVM.refreshLiveData.postValue(refreshCount++)
        }
        return fragmentView
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    private val caDataObserver = TabDataObserver(this, 0)

    val secondaryObserver = TabDataObserver(this, 1)

    override fun onPause() {
        super.onPause()
        try {
            // The size check keeps the index inside the list, and the catch handles any
            // out-of-range access that remains.
            if (sectionItems.isNotEmpty() && currentTab < sectionItems.size) {
                sectionItems[currentTab].name
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {

    }

    override fun onResume() {
        super.onResume()
        System.currentTimeMillis()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onViewStateRestored under the same key.
        outState.putInt("tab_position", currentTab)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle on first creation falls back to DEFAULT_TAB, which is 0.
        currentTab = savedInstanceState?.getInt("tab_position", DEFAULT_TAB) ?: DEFAULT_TAB
    }

    val resultLauncher =
        registerForActivityResult(ResultContract(1)) { result ->
            // A filter picked in the filter screen comes back as "filter_data"; the watchlist
            // mode follows its name, and the shared filter fields are reset from it.
            val activityResult = result as? androidx.activity.result.ActivityResult
            // A cancelled result or a missing "filter_data" extra leaves every field unchanged and
            // posts no refresh.
            if (activityResult?.resultCode == android.app.Activity.RESULT_OK) {
                val nseBseFilter = activityResult.data?.getSerializableExtra("filter_data") as? com.et.reader.recos.activity.NseBseFilter
                if (nseBseFilter != null) {
                    // The comparison ignores case, so "watchlist" also turns watchlist mode on.
                    fromWatchlist = nseBseFilter.filter.name.equals("Watchlist", true)
                    binding.filter = nseBseFilter.filter.name
                    // Null entries are dropped, and a null list becomes empty. A null filter type
                    // becomes "".
                    CorporateActionsFilter.dFilterValues = nseBseFilter.filterValue?.filterNotNull()?.toMutableList() ?: mutableListOf()
                    CorporateActionsFilter.dFilterName = nseBseFilter.filter.name
                    CorporateActionsFilter.dFilterType = nseBseFilter.filterType ?: ""
                    caDataSetChangeVM.refreshLiveData.postValue(refreshCount++)
                }
            }
        }

    var sectionItems = ArrayList<SectionItem>()

    val tabListener = TabSelectedDispatcher(this, 4)

    fun applyFilter(filter: Filter?){
        adapter?.setDefaultFilter(filter)
        CorporateActionsFilter.dFilterType = filter?.dFilterType?:""
        // Entries that do not parse as Int are dropped, so ["3","x","7"] becomes [3, 7]. A null
        // filter gives an empty list and empty strings.
        CorporateActionsFilter.dFilterValues = filter?.dFilterValues?.mapNotNull { it.toIntOrNull() }?.toMutableList() ?: mutableListOf()
        CorporateActionsFilter.dFilterName = filter?.dFilterName?:""

        // The data is set and the change is notified before currentItem is assigned, so the pager
        // already has pages to move to.
        adapter?.setData(sectionItems)
        binding.displayTitle = CorporateActionsFilter.duration?.nm
        adapter?.notifyDataSetChanged()
        binding.viewPager.currentItem = currentTab
        binding.filter = filter?.dFilterName

        val tabLayout = binding.tabLayout
        val tabStyler = AppThemeChanger.getInstance()
        tabStyler.setTabTheme(hostContext,tabLayout,AppThemeChanger.DataType.MARKET_DATA,null)

        // Loops over tabCount but indexes sectionItems, so sectionItems needs at least tabCount
        // entries. Every tab gets a freshly inflated view, and only the tab at currentTab is
        // selected and given the bold typeface.
        for (i in 0 until tabLayout.tabCount) {
            val section = sectionItems[i]
            val tab = tabLayout.getTabAt(i)
            @SuppressLint("InflateParams") val tabCustomView = LayoutInflater.from(context).inflate(R.layout.corporate_tab_custom_view, null)
            val textView = tabCustomView.findViewById<MaterialTextView>(R.id.text1)
            if (i == currentTab) {
                tabLayout.selectTab(tab, true) // Selected State
                textView?.typeface = boldTypefaceLazy.value
            }
            textView.text = section.name
            tab!!.customView = tabCustomView
        }

        if (arguments != null) {
            val marketActionType = arguments?.getString("marketactionType", defaultMarketAction)
            // When the key is absent the default is a single space, which is non-empty, so the
            // lookup still runs but matches only if tabPositions has a " " key.
            if (marketActionType != null && marketActionType.isNotEmpty() && tabPositions.isNotEmpty() && tabPositions.containsKey(marketActionType)) {
                val marketActionPosition = tabPositions[marketActionType]!!
                // This moves only the pager. currentTab and the selectedTabName set below still
                // refer to the earlier tab.
                binding.viewPager.currentItem = marketActionPosition
            }
        }
        // Throws IndexOutOfBoundsException if sectionItems is empty or currentTab is past its end.
        selectedTabName = sectionItems[currentTab].name

        System.currentTimeMillis()


    }

}
