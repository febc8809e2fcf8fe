/*
 * Shows corporate actions as a tabbed pager whose tabs come from CATabVM, and keeps the chosen
 * duration and filter in the shared CorporateActionsFilter state. onCreateView sets up the view
 * once, requests tab data and observes corporateTabLiveData; updateUI then builds the tabs. It
 * calls initPager either right away with the server filter or, for a watchlist entry, only after
 * nseBseFilter emits. The title's duration bottom sheet and the filter screen result both write
 * into CorporateActionsFilter and then post a new counter value to
 * caDataSetChangeVM.refreshLiveData so the pages reload. The tab listener switches bold and
 * regular typefaces, tracks the current tab and sends one page-view analytics event per selection.
 */
package com.et.reader.corporateaction.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.et.reader.interfaces.OnRetryPageRefreshListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.fonts.FontFactory
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateMultiSelectListItemBinding
import com.et.reader.activities.databinding.FragmentCorporateActionsBinding
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.base.DataResponse
import com.et.reader.base.filterNotNullValues
import com.et.reader.constants.Constants
import com.et.reader.corporateaction.CorporateActionsFilter
import com.et.reader.corporateaction.adapter.CorporateTabPagerAdapter
import com.et.reader.corporateaction.model.CADurationModel
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.corporateaction.viewmodel.CADataSetChangeVM
import com.et.reader.corporateaction.viewmodel.CATabVM
import com.et.reader.fragments.BaseFragment
import com.et.reader.manager.AppThemeChanger
import com.et.reader.models.GADimensions
import com.et.reader.models.SectionItem
import com.et.reader.recos.activity.BRRecosFilterActivity
import com.et.reader.recos.activity.NseBseFilter
import com.et.reader.recos.model.Filter
import com.et.reader.recos.model.NseBse
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.util.Utils.log
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Tab indexes, tabItemsList, map and mData's items are assumed to line up one to one, since every
 * lookup indexes them by tab position.
 */
class CorporateActionsFragment : BaseFragment() {


    /**
     * Index of the selected tab, restored from saved state in onViewStateRestored and used by
     * initPager to pick and bold a tab after the tabs are rebuilt.
     */
    private var currentTabPos: Int = 0
    /**
     * Time the current tab started being viewed; -1 until a tab is first selected, and reset on
     * selection, in initPager and in onResume.
     */
    private var currentTabStartDuration: Long = -1
    private lateinit var binding: FragmentCorporateActionsBinding
    /**
     * Text of the last tab that was unselected; stays "none" until the first tab change.
     */
    private var prevTab: String = "none"

    private var pagerAdapter: CorporateTabPagerAdapter? = null
    lateinit var caTabVM : CATabVM
    /**
     * Receives the marketactionType of the first tab item and is the fallback type passed to
     * moveToPosition when the arguments carry none.
     */
    private var defaultTab=" "
    private var currentTabName:String = ""
    private var duration: List<CADurationModel>?=null
    lateinit var caDataSetChangeVM : CADataSetChangeVM
    /**
     * Maps marketactionType to tab index; if two items share a type, the later index wins, and
     * items with an empty type are left out.
     */
    private val map= HashMap<String, Int>()
/**
 * Resolved on first use: if the font resource lookup throws, the bundled asset is loaded through
 * FontFactory instead.
 */
private val textFontBold by lazy {
    try {
        ResourcesCompat.getFont(requireContext(), com.et.fonts.R.font.montserrat_bold)
    } catch (e:Exception){
        FontFactory.getFont(mContext, "fonts/Montserrat-Bold.ttf")
    }
}

    private val textFontRegular by lazy {
        try{ ResourcesCompat.getFont(requireContext(), com.et.fonts.R.font.montserrat)
        } catch (e:Exception){
            FontFactory.getFont(mContext, "fonts/Montserrat-Regular.ttf")
        }
    }

    private var mData : CATabModel?=null
    /**
     * Counter posted to refreshLiveData and incremented after each post, so every refresh carries
     * a new number (1, then 2, then 3, and so on).
     */
    var value:Int=1
    private var isFromWatchlist: Boolean = false
    private var filterData: Filter? = null
    private var durationData: DurationData? = null

    /**
     * Sends each tab-data response to updateUI.
     */
    private val observer = Observer<DataResponse<CATabModel>> {
        updateUI(it)
    }
    /**
     * Used only on the watchlist path, where the filter built from the watchlist is what starts
     * the pager.
     */
    private val filterObserver = Observer<Filter> {
        initPager(it)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sectionItem = it.getSerializable("section") as? SectionItem
        }
        // True only when the argument exists and is true; a missing bundle counts as false.
        isFromWatchlist = arguments?.getBoolean("isFromWatchlist",false) == true
        if(isFromWatchlist){
            // The watchlist entry expects both arguments, because these casts are non-nullable and
            // an absent value cannot be cast.
            durationData = arguments?.getSerializable("duration") as DurationData
            filterData = arguments?.getSerializable("filter_data_output") as Filter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Obtained on every onCreateView, while everything inside the mView check runs only on the
        // first inflation.
        caDataSetChangeVM= ViewModelProvider(this)[CADataSetChangeVM::class.java]

        // A retained mView is returned as it is, so the adapter, listeners and observer are not
        // attached a second time.
        if (mView == null) {
            binding = FragmentCorporateActionsBinding.inflate(inflater)
            // 0 means loading; updateUI sets 1 when data arrives and 2 when there is no internet.
            binding.fetchStatus = 0
            pagerAdapter = CorporateTabPagerAdapter(this@CorporateActionsFragment)
binding.viewPager.adapter=pagerAdapter
            caTabVM = ViewModelProvider(this)[CATabVM::class.java]
            mView = binding.root
            binding.executePendingBindings()
            // Creates one tab per adapter page; initPager later gives each tab a custom view with
            // its own label.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            caTabVM.getData()
binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)


            log("Dipak","cur tab position --> $currentTabPos")
            binding.displayTitle = "Upcoming"
            binding.title.setOnClickListener { onTitleClick() }
            // The filter screen is opened with the current filter URLs and the current
            // CorporateActionsFilter name, type and values, so it starts from the active
            // selection.
            binding.tvFilterIcon.setOnClickListener {
                if(!isFromWatchlist) setFilterClickGA()
                val intent = Intent(context, BRRecosFilterActivity::class.java)
                intent.putExtra("filterUrl", mData?.filter?.fu)
                intent.putExtra("fu_upd", mData?.filter?.fu_upd)
                intent.putExtra("filter_data", NseBseFilter(NseBse("",CorporateActionsFilter.dFilterName),null,CorporateActionsFilter.dFilterType, CorporateActionsFilter.dFilterValues))
                homeFilterResultLauncher.launch(intent)
            }

            caTabVM.corporateTabLiveData.observe(this, observer)
            // The first refresh posts 1 and leaves value at 2.
            caDataSetChangeVM.refreshLiveData.postValue(value++)
        }
        return mView
    }

    /**
     * Replaced by the server's list in updateUI; the listener and initPager index it by tab
     * position, so it must be filled before tabs are selected.
     */
    private var tabItemsList: ArrayList<SectionItem> = arrayListOf()
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
log("Corporate_Action","Tab selected: ${tab?.position}")
            if (tab != null) {
                // customView is null until initPager sets it, in which case the typeface change is
                // skipped.
                val tabTextView: TextView? = tab.customView?.findViewById<MaterialTextView>(R.id.text1)

                tabTextView?.typeface = textFontBold

                log("sam","bold selected tab")
            }

            tab?.position?.let {
                setGAScreenNameAndSeldeLixWithDimension(it)
            }
            if (!TextUtils.isEmpty(currentTabName) && !isFromWatchlist) {
            }
            // When the tab is null the name of index 0 is used, which needs a non-empty list.
            currentTabName = tabItemsList[tab?.position ?: 0].name
            currentTabStartDuration = System.currentTimeMillis()
            currentTabPos = tab?.position ?: 0
            log("Dipak","current tab pos --> $currentTabPos")
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<MaterialTextView>(R.id.text1)?.typeface =
                textFontRegular
            // Only records the name; trackTimeSpentOnFragment has an empty body.
            prevTab = tab?.text.toString()
                trackTimeSpentOnFragment(tab?.text.toString())
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * A null response is ignored; without internet an error view is shown whose retry asks CATabVM
     * again; otherwise the tabs are built only when the item list is non-empty.
     */
    private fun updateUI(it: DataResponse<CATabModel>?) {
        binding.tabLayout
log("Corporate_Action","CA Tab Data --> $it")
        if (it == null) return
        if (!it.internetAvailable) {
            binding.fetchStatus = 2
            binding.errorType = "error"
            binding.retryClickListener = OnRetryPageRefreshListener { caTabVM.getData() }
            return
        }
        binding.fetchStatus = 1
        if(!it.data?.item.isNullOrEmpty()){
           tabItemsList = it.data?.item!! as ArrayList<SectionItem>
            // Example: items A(type "div") and B(type "") give defaultTab "div" and map {div=0}; B
            // is skipped because its type is empty.
            for (i in 0..(tabItemsList.size-1)) {
                val item = tabItemsList[i]
                if(i==0)
                    defaultTab=item.marketactionType
                if(!item.marketactionType.isNullOrEmpty())
                    map[item.marketactionType] = i
            }
            // A watchlist duration taken from the arguments overrides the server's default
            // duration.
            if(isFromWatchlist && durationData != null) CorporateActionsFilter.duration =  CADurationModel(durationData?.nm, durationData?.id)
            else CorporateActionsFilter.duration=it.data?.defaultDuration


            duration = it.data?.duration
            mData = it.data
            binding.title.visibility = View.VISIBLE
            binding.tvFilterIcon.visibility = View.VISIBLE
            // On the watchlist path, initPager waits for nseBseFilter, which is produced from the
            // watchlist lookup; it is observed against the view lifecycle.
            if(isFromWatchlist){
                caTabVM.nseBseFilter.observe(viewLifecycleOwner,filterObserver)
                caTabVM.fetchCompanyInWatchlistDB(requireContext(), filterData?.fu?:"", filterData?.fu_upd?:0 )
            }else  initPager(mData?.filter)
        }
    }

    /**
     * Writes the filter to the adapter and to CorporateActionsFilter, reloads the pages, then
     * gives every tab a custom view and reselects currentTabPos.
     */
    private fun initPager(filter: Filter?){
        pagerAdapter?.setDefaultFilter(filter)
        CorporateActionsFilter.dFilterType = filter?.dFilterType?:""
        // The string values are parsed to Int and unparseable ones are dropped, e.g.
        // ["12","ab","7"] becomes [12, 7]; a null filter gives an empty list.
        CorporateActionsFilter.dFilterValues = filter?.dFilterValues?.mapNotNull { it.toIntOrNull() }?.toMutableList() ?: mutableListOf()
        CorporateActionsFilter.dFilterName = filter?.dFilterName?:""
        pagerAdapter?.setData(tabItemsList)
        binding.displayTitle = CorporateActionsFilter.duration?.nm
        pagerAdapter?.notifyDataSetChanged()
        binding.viewPager.currentItem=currentTabPos
        binding.filter = filter?.dFilterName
        AppThemeChanger.getInstance().setTabTheme(
            mContext,
            binding.tabLayout,
            AppThemeChanger.DataType.MARKET_DATA
        )
        // Reads tabItemsList[i] for every tab, so tabCount must not exceed the list size.
        for (i in 0 until  binding.tabLayout.tabCount){
            val item = tabItemsList[i]
            val tab: TabLayout.Tab? =  binding.tabLayout.getTabAt(i)
            val customTabView: View =
                LayoutInflater.from(context).inflate(R.layout.corporate_tab_custom_view, null)
            val textView = customTabView.findViewById<MaterialTextView>(R.id.text1)
            if (i == currentTabPos){
                // The selected tab's label is made bold here because the listener saw no custom
                // view when the tab was first selected.
                binding.tabLayout.selectTab(tab)
                textView?.typeface = textFontBold
            }
            textView.text = item.name
            tab!!.tag = item
            tab.setCustomView(customTabView)
        }
        // When arguments exist, their marketactionType, or defaultTab if absent, moves the pager;
        // e.g. no type with defaultTab "div" goes to index 0 even if another tab position was
        // restored.
        arguments?.let {
            moveToPosition(it.getString("marketactionType",defaultTab))
        }
        // Read from currentTabPos, which the listener updates when moveToPosition changes the
        // page.
        currentTabName= tabItemsList[currentTabPos].name
        currentTabStartDuration=System.currentTimeMillis()
    }



    /**
     * Does nothing for a null or empty type, before the map is filled, or when the type has no
     * tab.
     */
    private fun moveToPosition(marketactionType: String?) {
        if(marketactionType.isNullOrEmpty() || map.isEmpty())
            return
        if (map.containsKey(marketactionType)) {
            val index: Int = map[marketactionType]!!
            binding.viewPager.setCurrentItem(index)
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts. Only RESULT_OK
     * with a non-null "filter_data" extra is handled.
     */
    private val homeFilterResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (activityResult.data != null) {
                val filter: NseBseFilter? =
                    activityResult.data!!.getSerializableExtra("filter_data") as NseBseFilter?
                "on activity result $filter"
                if (filter != null){
                    // A filter named "Watchlist", in any letter case, switches the fragment into
                    // watchlist mode, which stops setFilterClickGA from being called on later
                    // filter clicks.
                    isFromWatchlist = filter?.filter?.name.equals("Watchlist",true)
                    onFilterApplied(filter)
                }
            }
        }
    }

    /**
     * Updates only the shared filter state and posts a refresh; tabs are not rebuilt. The values
     * are used as returned, with nulls removed, unlike the string parsing in initPager.
     */
    private fun onFilterApplied(nseBseFilter: NseBseFilter) {
        binding.filter = nseBseFilter.filter?.name
        CorporateActionsFilter.dFilterValues = nseBseFilter.filterValue?.filterNotNull()?.toMutableList() ?: mutableListOf()
        CorporateActionsFilter.dFilterName= nseBseFilter?.filter?.name ?: ""
        CorporateActionsFilter.dFilterType=nseBseFilter.filterType?:""
        caDataSetChangeVM.refreshLiveData.postValue(value++)
    }

    /**
     * Builds a fresh duration sheet on each click. The option matching the current duration id is
     * checked and bold, and picking one sets the duration and title, then posts a refresh.
     */
    private fun onTitleClick() {
        binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
        val bottomSheetDialog =
            BottomSheetDialog(
                requireContext()
            )
        val bottomsheet: View =
            layoutInflater.inflate(R.layout.corporate_actions_bottom_sheet_time_view, null)


        val rv_list = bottomsheet.findViewById<LinearLayoutCompat>(R.id.rv_list)
        // With no duration list the sheet opens with no options.
        duration?.forEach{ duration->
            val binding = CorporateMultiSelectListItemBinding.inflate(layoutInflater)
            binding.displayName = duration.nm
            binding.selectItem.tag = duration

            rv_list.addView(binding.root)
            if(CorporateActionsFilter.duration?.id==duration.id){
                binding.selectItem.isChecked=true
                Utils.setFont(context, Constants.Fonts.MONTSERRAT_BOLD, binding.selectItem)
            }

            binding.selectItem.setOnClickListener{ view ->
                (view as MaterialRadioButton).isChecked = true

                bottomSheetDialog.dismiss()
                this@CorporateActionsFragment.binding.displayTitle =
                    duration.nm
               CorporateActionsFilter.duration = duration
               caDataSetChangeVM.refreshLiveData.postValue(value++)
            }

        }


        bottomsheet.findViewById<ImageView>(R.id.btn_close).setOnClickListener { bottomSheetDialog.dismiss() }


        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(bottomsheet)
        bottomSheetDialog.show()

    }


    private fun setFilterClickGA() {
    }

    /**
     * Paired with onViewStateRestored, which reads the position back and uses 0 when nothing was
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tab_position", currentTabPos)
        super.onSaveInstanceState(outState)
    }

    private fun trackTimeSpentOnFragment(tabName: String?) {

    }

    override fun initUiFirstTime() {

    }

    /**
     * Example: "Board Meetings" becomes "markets/corp-action/board-meetings"; spaces become
     * hyphens and the text is lowercased with the default locale.
     */
    private fun getScreeName(type: String): String {
        return "markets/corp-action/" + type.replace(
            " ",
            "-"
        ).lowercase(Locale.getDefault())
    }


    override fun onPause() {
        super.onPause()
        try {
            // The size check and the catch both keep a stale position from reaching the tracker
            // after the list has been replaced.
            if (!tabItemsList.isNullOrEmpty() && currentTabPos < tabItemsList.size) {
                trackTimeSpentOnFragment(tabItemsList[currentTabPos].name)
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onRefresh() {
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer so that time spent paused is not counted for the current tab.
        currentTabStartDuration = System.currentTimeMillis()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        currentTabPos = savedInstanceState?.getInt("tab_position", 0) ?: 0
    }

    /**
     * Does nothing before data arrives or for position -1. The item's ga value is used as the
     * screen name when present; otherwise the name is derived from defaultName through
     * getScreeName. Both branches send the same dimensions and strategy.
     */
    private fun setGAScreenNameAndSeldeLixWithDimension(position: Int) {
        if(mData == null) return
        if (position == -1) return
        val sectionItem: SectionItem = mData!!.item[position]
        if (TextUtils.isEmpty(sectionItem.ga)) {
            val screeName = getScreeName(sectionItem.defaultName ?: "")
            val gaCustDimen = GADimensions.getCorporateActionGaDimension(
                sectionItem.defaultName,
                "", "", ""
            ).filterNotNullValues()
            val marketMap =
                Utility.createMapForClickStream(
                    "Corporate Actions",
                    sectionItem.defaultName,
                    screeName,
                    mNavigationControl?.getClickStreamProperties()
                )
            val marketCDPMap: MutableMap<String, String> =
                AnalyticsUtil.getMarketCDPProperties(marketMap)
            sendPageViewAnalytics(
                AnalyticsScreenViewModel(
                    screeName, gaCustDimen,
                    null, marketCDPMap, null, null
                ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        } else {
            sectionItem.ga?.let {
                val gaCustDimen = GADimensions.getCorporateActionGaDimension(
                    sectionItem.defaultName,
                    "", "", ""
                ).filterNotNullValues()
                val marketMap =
                    Utility.createMapForClickStream(
                        "Corporate Actions",
                        sectionItem.defaultName,
                        it,
                        mNavigationControl?.getClickStreamProperties()
                    )
                val marketCDPMap: MutableMap<String, String> =
                    AnalyticsUtil.getMarketCDPProperties(marketMap)
                sendPageViewAnalytics(
                    AnalyticsScreenViewModel(
                        it, gaCustDimen,
                        null, marketCDPMap, null, null
                    ), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
        }
    }

    /**
     * The title is always "Corporate Actions", whatever tab or filter is active.
     */
    override fun setActionBar() {
        super.setActionBar()
        (mContext as BaseActivity).setToolbarBackButtonEnabled(
            shouldGoBackOnBackPress()
        )
        (mContext as BaseActivity).setToolbarTitle("Corporate Actions")
    }



}
