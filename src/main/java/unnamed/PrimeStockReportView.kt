/*
 * Shows a stock-report section as tabs over a pager. `bind` builds a `SectionPagerAdapter`,
 * subscribes `viewModelObserver` to the shared view model's tab LiveData and requests the tabs.
 * Each response goes through `handleDataResponse`, which sets a fetch status on the binding and
 * hands any data to `setUpPagerData`. That method fills `overviewTabs` and the adapter, then
 * attaches a `TabLayoutMediator` whose `configureTab` builds each tab from `overviewTabs`. The
 * selection listener swaps bold and regular typefaces, and the first window attach sends one
 * impression event.
 */
package unnamed

import com.et.reader.util.Utility
import com.et.reader.activities.databinding.ViewPrimeStockreportplusBinding
import com.et.reader.stockreport.viewmodel.StockReportPlusViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItems
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PrimeStockReportView(context: Context) : BaseItemView(context) {

    /**
     * Assigned only in `bind`, and `handleDataResponse`, `configureTab` and `setUpPagerData` all
     * read it, so `bind` must run before any response arrives.
     */
    private lateinit var binding: ViewPrimeStockreportplusBinding
    private var newsItems: NewsItems? = null
    private var adapter: SectionPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Set to true once the impression is sent and never reset here, so each view instance sends at
     * most one impression.
     */
    private var sectionImpressionSent: Boolean = false
    /**
     * Holds the tabs from the last successful response; `configureTab` indexes it by pager
     * position.
     */
    private val overviewTabs = ArrayList<OverviewResponseModel>()
    /**
     * Takes the name of the tab at position 0, or an empty string when that name is null.
     */
    private var selectedTabName = ""

    private val viewModel: StockReportPlusViewModel by lazy {
        // The owner is `mContext` cast to `ViewModelStoreOwner`, so views hosted by the same owner
        // share one view model and its LiveData; a context of another type throws on first use.
        androidx.lifecycle.ViewModelProvider(mContext as androidx.lifecycle.ViewModelStoreOwner)
            .get(StockReportPlusViewModel::class.java)
    }

    private val textFontBold by lazy {
        ResourcesCompat.getFont(context, R.font.notosansbold)
    }

    private val textFontRegular by lazy {
        ResourcesCompat.getFont(context, R.font.notosansregular)
    }

    // Selected tab text is bold, the others regular
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(R.id.text1)?.typeface = textFontBold
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(R.id.text1)?.typeface = textFontRegular
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    /**
     * One observer instance is kept so each rebind passes the same object to `observe`, and
     * LiveData does not register it twice for the same owner.
     */
    private val viewModelObserver = Observer<DataResponse<*>> { response ->
        handleDataResponse(response)
    }

    override fun getLayoutId(): Int
        = R.layout.view_prime_stockreportplus

    override fun isMultiTypedItem(): Boolean = true

    override fun bind(item: Any?, holder: ItemHolder2) {
        if (item == null) return

        newsItems = item as NewsItems
        binding = holder.binding as ViewPrimeStockreportplusBinding
        binding.setData(newsItems)

        // A new adapter is built on every bind, and the host's current fragment must be non-null
        // or the `!!` throws.
        adapter = SectionPagerAdapter(
            (hostContext as HostActivity).currentFragment!!, navigationControl, 0
        )
        binding.dataContainer.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 1
            adapter = this@PrimeStockReportView.adapter
        }

        // Removing before adding keeps repeated binds from stacking copies of the listener.
        binding.tabs.removeOnTabSelectedListener(tabSelectionListener)
        binding.tabs.addOnTabSelectedListener(tabSelectionListener)
        // The reset runs before `observe` because LiveData hands its current value to a newly
        // active observer.
        viewModel.resetLiveData()
        viewModel.homeTabDataResponse.observe(hostContext as LifecycleOwner, viewModelObserver)
        // A missing or non-numeric filter value becomes "0", as in PrimeStockReportPlusView; every
        // other missing field becomes an empty string.
        val model = OverviewRequestModel(
            newsItems?.postData?.apiType ?: "",
            newsItems?.filter?.dName ?: "",
            listOf((newsItems?.filter?.dValue?.toIntOrNull() ?: 0).toString()),
            newsItems?.postData?.apiVersion ?: ""
        )
        viewModel.getStockReportTabs(newsItems?.du ?: "", model)
        if (overviewTabs.isEmpty()) {
        }
    }

    /**
     * Restores fetch status 1 when tabs were already loaded, since a re-attached view gets no new
     * response.
     */
    override fun onViewAttachedToWindow() {
        if (overviewTabs.isNotEmpty()) {
            binding.setFetchStatus(1)
        }
        if (sectionImpressionSent) return

        val event = GaModel(
            "Prime Section Impression",
            newsItems?.sectionName ?: "",
            newsItems?.deeplink ?: "",
            GADimensions.getPrimeL2TabGaDimension(context),
            null,
            Utility.createMapForClickStream(
                newsItems?.sectionName ?: "",
                "Prime-Home Page V2",
                newsItems?.deeplink ?: "",
                navigationControl.clickStreamProperties
            ),
            null
        )
        // The flag is set before `trackEvent`, so an exception thrown from tracking does not cause
        // a resend on the next attach.
        sectionImpressionSent = true
        AnalyticsTracker.getInstance().trackEvent(event, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Called by the mediator once per pager position; positions at or beyond `overviewTabs.size`
     * get no custom view. With three tabs and current item 1, only tab 1 starts bold.
     */
    fun configureTab(tab: TabLayout.Tab, position: Int) {
        if (position < overviewTabs.size) {
            val tabData = overviewTabs[position]
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.home_tab_custom_view, null)
            val tabText = tabView.findViewById<TextView>(R.id.text1)
            tabText.text = tabData.name
            tab.customView = tabView
            if (position == binding.dataContainer.currentItem)
                tabText.typeface = textFontBold
            if (position == 0) {
                selectedTabName = tabData.name ?: ""
            }
            binding.tabs.invalidate()
        }
    }

    /**
     * The adapter is refilled and notified before the mediator attaches, so the mediator sees the
     * new item count when it creates tabs.
     */
    private fun setUpPagerData(data: ArrayList<OverviewResponseModel>) {
        overviewTabs.clear()
        overviewTabs.addAll(data)
        binding.setFetchStatus(1)
        adapter?.run {
            items.clear()
            if (overviewTabs.isNotEmpty()) {
                items.addAll(overviewTabs)
            }
            notifyDataSetChanged()
        }

        // A new mediator is attached on every successful response, after the previous one is detached.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabs, binding.dataContainer) { tab, position ->
            configureTab(tab, position)
        }.also { it.attach() }
    }

    /**
     * Loading maps to fetch status 0, Success to 1 and Error to 2 with error type "error".
     */
    private fun handleDataResponse(response: DataResponse<*>) {
        when (response) {
            is DataResponse.Loading -> {
                binding.setFetchStatus(0)
            }

            is DataResponse.Success<*> -> {
                binding.setFetchStatus(1)
                response.data?.let {
                    // The cast checks only the list class, so a non-`ArrayList` payload throws
                    // here.
                    setUpPagerData(it as ArrayList<OverviewResponseModel>)
                } ?: binding.root.layoutParams?.apply {
                    height = 0
                    binding.root.layoutParams = this
                }
            }

            is DataResponse.Error -> {
                binding.setFetchStatus(2)
                binding.setErrorType("error")
            }
        }
    }
}
