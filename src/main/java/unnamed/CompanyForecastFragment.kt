/*
 * Shows a company's forecast section as a recycler list in a fragment hosted by
 * CompanyDetailFragment, reading its data from view models scoped to that parent. onViewCreated
 * gets CompanyDetailViewModel and ForeCastViewModel once per created view and starts the first
 * load. loadForecast either builds the list from the forecast model at once or waits for the
 * company overview live data first. populateItems creates the adapters on the first build and only
 * swaps items after that, then puts the recycler's root view into the binding container. Every
 * forecastResponse emission reruns the load.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.ForeCastViewModel as BottomSheetItems

internal class CompanyForecastFragment : BindingFragment<ErrorStateBinding3>() {
    private lateinit var companyDetailViewModel:CompanyDetailViewModel
    /**
     * Reset in onCreateView so each new view looks up the view models and runs the first load
     * once, in onViewCreated.
     */
    private var viewModelsInitialized = false
    private lateinit var forecastViewModel: BottomSheetItems
    /**
     * Created by the first populateItems call and reused afterwards; a null delegateAdapter marks
     * that first build.
     */
    private var recyclerAdapter: MultiItemRecyclerView? = null
    private var itemList: ArrayList<ListEntry>? = null
    private var delegateAdapter: MultiTypeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModelsInitialized = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    /**
     * Builds a fresh list on every call, so reloads replace the rows rather than append. Without
     * ETSRP access the rows are top ad, report, blocker and bottom ad (4); with access the blocker
     * becomes price, revenue and earning rows (6), before addDividerItem runs.
     */
    private fun populateItems(forecastModel:ForecastModel){
        binding.setState(1)
        itemList = ArrayList()
        val overviewModel = companyDetailViewModel.getCompanyDetailLiveData()?.value as OverviewModel?
        val topOfPageAdWord = "${overviewModel?.companyType} ${overviewModel?.companyName}"
        //Top Ad
        var addKey = CompanyTopAdItem(mContext)
        // If the overview is missing, the keyword becomes "null null", because Kotlin string
        // templates print null that way.
        addKey.adKeyWord = topOfPageAdWord
        val adValue = FeedConfigRepository.instance.pageAdFeedItems
        val topAdkey = FeedConfigRepository.instance.topAdkey
        // Uses the header ad from the page ad feed when that feed exists, otherwise the
        // repository's top ad key.
        val topAd = if (adValue != null) adValue.headerAd else topAdkey
        var addItemList:ListEntry = ListEntry(topAd,addKey)
        addItemList.spanSize = 1
        itemList?.add(addItemList)

        if (itemList != null) {
            // The cast requires the parent to be a CompanyDetailFragment; any other parent throws
            // ClassCastException.
            val stockReportPlusCompanyItem =
                StockReportPlusCompanyItem(mContext, parentFragment as CompanyDetailFragment)
            stockReportPlusCompanyItem.navigationControl = navigationControl
            stockReportPlusCompanyItem.setCompanyDetailViewModel(companyDetailViewModel)
            itemList?.add(ListEntry(forecastModel, stockReportPlusCompanyItem))
        }

        if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            val companyForecastBlockerView =
                CompanyForecastBlockerView(mContext, parentFragment as CompanyDetailFragment)
            companyForecastBlockerView.navigationControl = navigationControl
            companyForecastBlockerView.setCompanyDetailViewModel(companyDetailViewModel)
            val forecastBlockerItem = ListEntry(forecastModel, companyForecastBlockerView)
            forecastBlockerItem.spanSize = 1
            itemList?.add(forecastBlockerItem)
        } else {
            val priceForecastItemView = PriceForecastItemView(mContext)
            priceForecastItemView.highLightErr = true
            priceForecastItemView.setCompanyDetailViewModel(companyDetailViewModel)
            priceForecastItemView.navigationControl = navigationControl
            priceForecastItemView.setForecastViewModel(forecastViewModel)
            val priceForecast = ListEntry(forecastModel, priceForecastItemView)
            priceForecast.spanSize = 1
            itemList?.add(priceForecast)

            val revenueForForecast = ForecastRevenueItemView(mContext)
            revenueForForecast.highLightErr = true
            revenueForForecast.setCompanyDetailViewModel(companyDetailViewModel)
            revenueForForecast.navigationControl = navigationControl
            revenueForForecast.setForecastViewModel(forecastViewModel)
            val revenueForecast = ListEntry(forecastModel, revenueForForecast)
            revenueForecast.spanSize = 1
            itemList?.add(revenueForecast)


            val earningForForecast = EarningForecastView(mContext)
            earningForForecast.highLightErr = true
            earningForForecast.setCompanyDetailViewModel(companyDetailViewModel)
            earningForForecast.navigationControl = navigationControl
            earningForForecast.setForecastViewModel(forecastViewModel)
            val earningForecast = ListEntry(forecastModel, earningForForecast)
            earningForecast.spanSize = 1
            itemList?.add(earningForecast)
        }

        //Bottom Ad
        val bottomOverviewModel = companyDetailViewModel.getCompanyDetailLiveData()?.value as OverviewModel?
        val keywordAd = "${bottomOverviewModel?.companyType} ${bottomOverviewModel?.companyName}"
        val adItem = AdView2(mContext)
        adItem.adKeyWord = keywordAd
        val bottomAd = FeedConfigRepository.instance.pageAdFeedItems?.mrecAd
        var addBottom:ListEntry = ListEntry(bottomAd,adItem)
        addBottom.spanSize = 1
        itemList?.add(addBottom)
        // On the first call delegateAdapter is still null, so this does nothing.
        delegateAdapter?.setItemCount(itemList?.size!!)
        addDividerItem(itemList, delegateAdapter, false)

        // On the first build, pull-to-refresh is disabled and a 10 dp bottom padding is added;
        // content can scroll into that padding because clipToPadding is off.
        if (delegateAdapter == null) {
            recyclerAdapter = MultiItemRecyclerView(mContext)
            recyclerAdapter!!.setPullToRefreshEnabled(false)
            delegateAdapter = MultiTypeAdapter()
            delegateAdapter!!.setItems(itemList)

            recyclerAdapter?.recyclerView?.setClipToPadding(false)
            recyclerAdapter?.recyclerView?.setPadding(0, 0, 0, DpUtils.dpToPx(10f, mContext))
            recyclerAdapter!!.setAdapter(delegateAdapter, false)

            binding.container.removeAllViews()
            binding.container.addView(recyclerAdapter?.rootView)
        } else {
            delegateAdapter!!.setItems(itemList)
            delegateAdapter!!.refresh()
        }
        // A view that still has a parent can't be added again, so it is detached first. The cast
        // assumes that parent is a LinearLayout.
        binding.container.removeAllViews()
        if (recyclerAdapter?.rootView?.parent != null) {
            (recyclerAdapter?.rootView?.parent as LinearLayout).removeAllViews()
        }
        binding.container.addView(recyclerAdapter?.rootView)
    }

    /**
     * Called only when the overview arrives as null.
     */
    private fun showErrorMessage(error:String) {
        binding.setState(2)
        binding.setMessage(error)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_forecast
    }

    /**
     * Needs companyDetailViewModel to be assigned already, which onViewCreated does.
     */
    override fun initViews2() {
        loadForecast()
    }

    override fun initData() {
        if(isAdded) {
            loadForecast()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!viewModelsInitialized){
            // The view models are scoped to the parent fragment, so the same instances are
            // returned to anything else using that parent's provider.
            companyDetailViewModel = ViewModelProvider(parentFragment as Fragment)[CompanyDetailViewModel::class.java]
            forecastViewModel = ViewModelProvider(parentFragment as Fragment)[BottomSheetItems::class.java]
            loadForecast()
            viewModelsInitialized = true
        }
        // The observer is tied to the view lifecycle, so each emission, including a current value
        // delivered on start, reruns loadForecast.
        forecastViewModel.forecastResponse.observe(viewLifecycleOwner) {
            loadForecast()
        }
    }

    private fun loadForecast(){
        binding.setState(0)
        if(companyDetailViewModel.getForecastModel()!= null){
            populateItems(companyDetailViewModel.getForecastModel()!!)
        }
        else{
            // Wait for the company overview before building the forecast list
            companyDetailViewModel.getCompanyDetailLiveData()?.observe(viewLifecycleOwner) { overview ->
                if(overview == null) showErrorMessage(getString(R.string.try_later)) else{
                    // Assumes the forecast model is set by the time the overview arrives; if it is
                    // still null, !! throws.
                    populateItems(companyDetailViewModel.getForecastModel()!!)
                }
            }
        }
    }

    companion object {
        const val defaultMode = 0
    }
}
