/*
 * Renders a market feed section as a title plus one tab per sub-section, and opens a commodity
 * detail screen when a commodity row is clicked. bind reads a MarketHomeFeedItem into the shared
 * binding and sectionItems fields and rebuilds the tabs. bindSectionItem needs that binding to
 * show the progress bar, then has the view model fetch the section's default URL and observes the
 * response under the context's lifecycle. onClick reads sectionName and subSectionName for
 * navigation and analytics, so they reflect the most recent bind.
 */
package unnamed

import com.et.reader.activities.databinding.ViewHomeIndiciesLayoutBinding as MarketHeaderBinding

import androidx.lifecycle.LifecycleOwner
import com.et.reader.market.viewmodel.HomeCommodityMCXVM as ItemViewModel2
import com.google.gson.Gson
import androidx.lifecycle.viewModelScope
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.models.Commodity
import com.et.reader.models.GADimensions
import com.et.reader.models.MarketHomeFeedItem
import com.et.reader.models.NavigationControl
import com.et.reader.models.market.CommodityNew
import com.et.reader.models.market.SectionItem
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class MarketSectionView(context: Context) : BaseItemView(context) {
    override fun getLayoutId(): Int = R.layout.view_home_indicies_layout
    @JvmField
    var selectedTabPosition: Int = 0
    @JvmField
    var binding: MarketHeaderBinding? = null
    @JvmField
    var sectionItem: SectionItem? = null
    @JvmField
    var sectionName: String? = null
    @JvmField
    var subSectionName: String? = null
    @JvmField
    var sectionItems: ArrayList<SectionItem>? = null

    /**
     * getViewModel casts this delegate's value to the commodity view model each time it is read.
     */
    private val viewModelDelegate = LazyFactory3.create(DeferredFactory2(this, 22))
    private val tabSelectedListener: TabSelectedDispatcher

    init {
        mContext.getColor(R.color.green_up_down_color)
        mContext.getColor(R.color.red_up_down_color)
        this.tabSelectedListener = TabSelectedDispatcher(this, 8)
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
    /**
     * The holder's binding is stored before the type check, so other methods can use it even when
     * the object is not a MarketHomeFeedItem.
     */
    override fun bind(`object`: Any, viewHolder: ItemHolder2) {
        binding = viewHolder.binding as MarketHeaderBinding
        if (`object` is MarketHomeFeedItem) {
            val sectionItem: MarketHomeFeedItem = `object` as MarketHomeFeedItem
            val sectionItems: ArrayList<SectionItem>? = sectionItem.sectionItems
            val sectionName: String? = sectionItem.sectionName
            // An empty name leaves the title and sectionName as an earlier bind set them.
            if (!TextUtils.isEmpty(sectionName)) {
                val sectionName1: String? = sectionItem.sectionName
                this.sectionName = sectionName1
                binding!!.tvTitle.setText(this.sectionName)
            }
            val tabLayout: TabLayout = binding!!.homeIndiciesTab
            var selected: Int = tabLayout.getSelectedTabPosition()
            // TabLayout reports -1 when no tab is selected, for example before the first bind, so
            // the first tab is chosen then.
            if (selected == -1) {
                selected = 0
            }
            // Tabs are cleared before the empty check, so a section with no items ends with an
            // empty tab strip.
            binding!!.homeIndiciesTab.removeAllTabs()
            if(sectionItems == null || sectionItems.size <=0) {
                return;
            }

            this.sectionItems = sectionItems;
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
            val length:Int = sectionItems.size;
            for(i in 0..length-1){
                val tab = tabLayout.newTab();
                // Reselects the tab at the previous index, e.g. index 2 stays selected if the new
                // list has at least three items.
                val selectedTab: Boolean = selected == i;
                tab.setText(sectionItems.get(i).sectionName);
                tabLayout.addTab(tab,selectedTab);
            }
        }
    }

    companion object {
        // Shows the loading view and starts loading the given section's data.
        @JvmStatic
        fun bindSectionItem(viewHolder: MarketSectionView, sectionItem: SectionItem?) {
            if (sectionItem == null) {
                return
            }
            val binding: MarketHeaderBinding? = viewHolder.binding
            if (binding != null) {
                binding.indiciesProgressBar.setVisibility(View.VISIBLE)
            }
            val viewModel: ItemViewModel2 = viewHolder.getViewModel()
            val defaultUrl: String? = sectionItem.getDefaultUrl()
            // A missing default URL is passed on as an empty string.
            val url: String = defaultUrl ?: ""
            viewModel.fetchCommodityData(url)
            val liveData = viewHolder.getViewModel().commodityResponse
            // The context must be a LifecycleOwner, or this cast throws.
            val owner: LifecycleOwner = viewHolder.getContext() as LifecycleOwner
            // Dropping every observer this owner holds keeps repeated binds from stacking
            // callbacks on the same LiveData.
            liveData.removeObservers(owner)
            liveData.observe(
                owner,
                ObserverWrapper2(16, DispatchingCallback(17, viewHolder, sectionItem))
            )
        }
    }

    private fun getViewModel(): ItemViewModel2 {
        return viewModelDelegate.getValue() as ItemViewModel2
    }

    override fun onClick(view: View) {
        if (view.getId() != R.id.home_commodity_row_container) {
            return
        }
        val `object`: Any? = view.getTag(R.string.tag_business_object)
        // Throws if the row has no CommodityNew tag, since the cast targets a non-null type.
        val commodity: CommodityNew = `object` as CommodityNew
        val commodityDetailFragment: CommodityDetailFragment = CommodityDetailFragment()
        val bundle: Bundle = Bundle()
        // The JSON round trip copies into Commodity only the fields whose serialized names match;
        // others stay at their defaults.
        val json: String = Gson().toJson(commodity, CommodityNew::class.java)
        commodityDetailFragment.commodity = Gson().fromJson(
            json,
            Commodity::class.java
        ) as Commodity
        bundle.putString("commoditySymbol", commodity.symbol)
        bundle.putString("commodityName", commodity.commodityName2)
        bundle.putString("commoditySpotSymbol", commodity.spotSymbol)
        bundle.putString("commodityHead", commodity.commodityHead)
        bundle.putString("commodityExpiryDate", commodity.expiryDate)
        commodityDetailFragment.setArguments(bundle)
        if (this.navigationControl != null) {
            // With sectionName "Commodities" and a null subSectionName, this yields
            // "Commodities/null".
            this.navigationControl.setCurrentSection(
                """
    ${sectionName}/$subSectionName
    """.trimIndent()
            )
            ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, "", "Commodity")
            commodityDetailFragment.setNavigationControl2(this.navigationControl)
        }
        AnalyticsTracker2.track(
            "Market Data",
            sectionName,
            commodity.commodityName2,
            GADimensions.getETHomePageGADimension(),
            AnalyticsTarget.GA_SELDELIX
        )
        (mContext as BaseActivity2).changeFragment(commodityDetailFragment, null as String?, false, true, true)
    }

    fun createErrorView(msg: String?): View {
        // Inflated without a parent, so the caller must attach the returned view.
        val errorView: View = layoutInflater.inflate(R.layout.home_items_error_view, null)
        val errorMsg: TextView = errorView.findViewById<View>(R.id.home_err_msg) as TextView
        errorMsg.setText(msg)
        return errorView
    }

    private fun getListingPath(): String {
        val navigationControl: NavigationControl? = navigationControl
        // Yields "parent/section/sub" only when a parent section is set; otherwise an empty path.
        return if (navigationControl != null && !TextUtils.isEmpty(navigationControl.parentSection)) StringFormatter.concat(
            navigationControl.parentSection, "/", sectionName, "/", subSectionName
        ) else ""
    }
}
