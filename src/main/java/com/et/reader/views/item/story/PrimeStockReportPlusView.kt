/*
 * Shows a prime home row that loads stock report tabs through a shared view model and shows each
 * tab as a page of a pager, with a tab strip that follows it. setViewData binds the holder, builds
 * the pager adapter and registers the tab listener. fetchData then observes the view model's live
 * data and asks it for the tabs. Each response goes through updateUI, which sets a fetch status on
 * the binding (0 loading, 1 content, 2 error); on success setUpPagerData fills mTabList, feeds the
 * adapter and attaches a new TabLayoutMediator. mTabList and selectedTab are shared by the
 * mediator, the tab listener and the analytics calls, and selectedTab stops repeated tab-change
 * events for the same tab.
 */
package com.et.reader.views.item.story

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewPrimeStockreportplusBinding
import com.et.reader.adapter.HomeStockReportPagerAdapter
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.stockreport.viewmodel.StockReportPlusViewModel
import com.et.reader.util.Utility
import com.et.reader.views.item.BasePrimeHomeRecyclerItemView
import com.et.reader.views.item.BaseRecyclerItemView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@StabilityInferred(parameters = 0)
class PrimeStockReportPlusView(context: Context) : BasePrimeHomeRecyclerItemView(context) {

    /**
     * Scoped to the hosting activity through the mContext cast, so item views from one activity
     * share one instance; it is created on first use in fetchData, and the cast throws if the
     * context is not a ViewModelStoreOwner.
     */
    private val viewModel: StockReportPlusViewModel by lazy {
        ViewModelProvider(mContext as ViewModelStoreOwner)
            .get(StockReportPlusViewModel::class.java)
    }

    private var pagerAdapter: HomeStockReportPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Set by both analytics methods, so after either one has run onViewAttachedToWindow no longer
     * sends the section impression.
     */
    private var isGaImpressionCalled = false
    private lateinit var binding: ViewPrimeStockreportplusBinding
    /**
     * Backs both the pager adapter and the tab titles; setUpPagerData clears and refills it rather
     * than replacing it, so the adapter keeps the same list instance.
     */
    private val mTabList = ArrayList<OverviewResponseModel>()
    /**
     * Name of the last tab reported; while it is empty sendTabChangeGA sends nothing, so the
     * mediator seeds it from position 0.
     */
    private var selectedTab: String? = ""

    private val textFontBold: Typeface? by lazy {
        FontFactory.getFont(
            context,
            "fonts/Montserrat-Bold.ttf"
        )
    }
    private val textFontRegular: Typeface? by lazy {
        FontFactory.getFont(
            context,
            "fonts/Montserrat-Regular.ttf"
        )
    }

    private var data: NewsItems? = null


    /**
     * Swaps the label font between bold and regular on selection changes, reports the change and
     * moves the pager to the chosen tab.
     */
    private val tabSelectionListener = object: TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val view = tab.customView?.findViewById<TextView?>(R.id.text1)
                view?.typeface = textFontBold
                sendTabChangeGA(tab.getPosition())
                // When the selection came from a swipe the pager is already on this page, so this
                // only matters for taps on a tab.
                binding.dataContainer.setCurrentItem(tab!!.getPosition())
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val view = tab?.customView?.findViewById<TextView?>(R.id.text1)
            view?.typeface = textFontRegular
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * The observer is registered on every fetch with the activity as owner; LiveData ignores a
     * second observe of the same observer instance with the same owner, so rebinding does not
     * stack observers.
     */
    private fun fetchData(data: NewsItems?) {
        viewModel.resetLiveData()
        viewModel.homeTabDataResponse.observe(mContext as LifecycleOwner, tabDataObserver)
        val cid = data?.du ?: ""
        val category = data?.postData?.apiType ?: ""
        val searchTag = data?.filter?.dName ?: ""
        val filter = data?.filter?.dValue
        // A missing or non-numeric filter value becomes 0, e.g. "12" gives ["12"] and "abc" gives
        // ["0"].
        val filterValue = filter?.toIntOrNull() ?: 0
        val filterList = listOf(filterValue.toString())
        val version = data?.postData?.apiVersion ?: ""
        val requestModel = OverviewRequestModel(category, searchTag, filterList, version)
        viewModel.getStockReportTabs(cid, requestModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_prime_stockreportplus
    }

    /**
     * Zero height hides the row and WRAP_CONTENT restores it; if the root has no layout params yet
     * nothing changes.
     */
    private fun handleParentView(visible: Boolean) {
        val mParams = binding.root.layoutParams
        mParams?.let {
            mParams.height = if (!visible) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = mParams
        }
    }

    /**
     * Null data returns before binding, leaving the previous state. The lateinit binding is
     * assigned before any use, and the adapter exists before fetchData so setUpPagerData can feed
     * it. The fragment!! throws if the activity has no current fragment.
     */
    override fun setViewData(data: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        if(data == null) return
        this.data = data as NewsItems?
        binding = thisViewHolder?.binding as ViewPrimeStockreportplusBinding
        binding.data = this.data
        val fragment = (mContext as BaseActivity).currentFragment
        pagerAdapter = HomeStockReportPagerAdapter(fragment!!, mNavigationControl)
        binding.dataContainer.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
            adapter = pagerAdapter
        }

        // Removing before adding keeps a rebound view from registering the same listener twice.
        binding.tabs.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabs.addOnTabSelectedListener(tabSelectionListener)

        fetchData(data)
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun onViewAttachedToWindow() {
        // On reattach with tabs already loaded, the content state is restored.
        if (!mTabList.isEmpty()) {
            binding.setFetchStatus(1)
        }
        if (!isGaImpressionCalled) {
            sendImpression()
        }
    }
    private val tabDataObserver = Observer<DataResponse<ArrayList<OverviewResponseModel>>> { response ->
        updateUI(response)
    }

    /**
     * Reports only when tabs exist, a previous tab is recorded and the new name differs from it,
     * e.g. selectedTab "A" and a switch to "B" sends "Swipe-B" and stores "B", while reselecting
     * "B" sends nothing.
     */
    fun sendTabChangeGA(position: Int) {
        if (!mTabList.isEmpty() && !TextUtils.isEmpty(selectedTab) && mTabList.size >= position) {
            val currentTab = mTabList[position].name
            if (currentTab != selectedTab) {
                val gaAction = "Swipe-" + currentTab
                val srDimension = GADimensions.getPrimeL2TabGaDimension(context)

                val clickStreamMap = Utility.createMapForClickStream(
                    data?.sectionName ?: "",
                    "Prime-Home Page V2",
                    data?.deeplink ?: "",
                    mNavigationControl.clickStreamProperties
                )
                val googleModel =
                    GaModel(
                        "Prime Page Impression",
                        "Stock Reports Plus Widget",
                        gaAction,
                        srDimension,
                        null,
                        clickStreamMap,
                        null
                    )
                // Also counts as the impression, so a later attach skips sendImpression.
                isGaImpressionCalled = true
                AnalyticsTracker.getInstance()
                    .trackEvent(googleModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                selectedTab = currentTab
            }
        }
    }

    /**
     * Sends the section impression with the section name and deeplink in the second and third
     * event fields, using empty strings when there is no data.
     */
    private fun sendImpression() {
        val dimension =  GADimensions.getPrimeL2TabGaDimension(context)
        val clickStreamMap = Utility.createMapForClickStream(
            data?.sectionName ?: "",
            "Prime-Home Page V2",
            data?.deeplink ?: "",
            mNavigationControl.clickStreamProperties
        )
        val googleModel = GaModel(
            "Prime Section Impression",
            data?.sectionName ?: "",
            data?.deeplink ?: "",
            dimension,
            null,
            clickStreamMap,
            null
        )
        isGaImpressionCalled = true
        AnalyticsTracker.getInstance()
            .trackEvent(googleModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * The old mediator is detached before a new one is attached, so only the new one fills the
     * tabs from the refreshed list.
     */
    private fun setUpPagerData(overviewTabDataResponseModel: ArrayList<OverviewResponseModel>){
        mTabList.clear()
        mTabList.addAll(overviewTabDataResponseModel)
        binding.setFetchStatus(1)
        pagerAdapter?.setData(mTabList)
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabs,
            binding.dataContainer,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position < mTabList.size) {
                    val portfolioTabModel = mTabList.get(position)
                    val layoutInflater = LayoutInflater.from(context)
                    val tabView = layoutInflater.inflate(R.layout.home_tab_custom_view, null)
                    val textview = tabView.findViewById<TextView>(R.id.text1)
                    textview.text = portfolioTabModel.name
                    tab.customView = tabView
                    // Bolds the tab on the pager's current page here, because the selection
                    // listener may not run for the starting selection.
                    if (position == binding.dataContainer.currentItem) {
                        textview.typeface = textFontBold
                    }
                    // Seeds selectedTab with the first tab's name so that the first real switch
                    // away from it is reported.
                    if (position == 0) {
                        selectedTab = portfolioTabModel.name
                    }
                    binding.tabs.invalidate()
                }
            }
        ).also { it.attach() }
    }

    /**
     * Loading maps to status 0, Error to status 2 through showErrorView and Success to status 1; a
     * success with null data collapses the row instead.
     */
    private fun updateUI(response: DataResponse<ArrayList<OverviewResponseModel>>) {
        when (response) {
            is DataResponse.Loading -> binding.setFetchStatus(0)
            is DataResponse.Error -> showErrorView()
            is DataResponse.Success -> {
                binding.setFetchStatus(1)
                response.data?.let { data ->
                    setUpPagerData(data)
                } ?: run {
                    handleParentView(false)
                }
            }
        }
    }

    fun showErrorView() {
        // Status 2 together with errorType "error" selects the error state in the layout.
        binding.setFetchStatus(2)
        binding.errorType = "error"
    }
}
