/*
 * Shows a company's forecast tab as a vertical list of item views held in a MultiItemRowAdapter
 * inside llContainer. On view creation it takes two view models from the parent fragment and
 * starts a fetch. A fetch uses cached forecast data from the company view model if there is any;
 * otherwise it waits for the company id and asks the forecast view model to load data.
 * attachObserver turns each DataResponse into a fetchStatus value (0 loading, 1 content, 2 error)
 * or into a rebuild of the list. prepareAdapterParams sets the row order, and the parent fragment
 * must be both a ViewModelStoreOwner and a NewCompanyDetailFragment, or the casts throw.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyForecastBinding
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.view.itemview.CompanyStockReportItemView
import com.et.reader.company.view.itemview.EarningsForecastItemView
import com.et.reader.company.view.itemview.ForecastBlockerItemView
import com.et.reader.company.view.itemview.MrecAdItemView
import unnamed.PriceForecastItemView
import com.et.reader.company.view.itemview.RevenueForecastItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.ForeCastViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView

class ForecastFragment : CompanyBaseChildFragment<FragmentCompanyForecastBinding>() {
    /**
     * This adapter param list is used to maintain item views in recycler view.
     */
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null

    /**
     * This is main listview
     */
    private var multiItemRecycleView: MultiItemRecycleView? = null

    /**
     * Adapter of the main listview.
     */
    private var adapter: MultiItemRowAdapter? = null

    /**
     * Set in onViewCreated and then handed to the forecast item views, so it must be assigned
     * before prepareAdapterParams runs.
     */
    private lateinit var forecastViewModel: ForeCastViewModel
    /**
     * Cleared in onCreateView and set at the end of the first onViewCreated setup, so the view
     * model lookup and the fetch run once for each created view.
     */
    private var isBindingCreated = false

    /**
     * Scoped to the parent fragment, so it is the same instance the parent and its other child
     * fragments get, and it carries the company detail and any cached forecast data.
     */
    private lateinit var companyDetailViewModel: CompanyDetailViewModel


    //   Overriding life cycle methods
    //=======================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated view must look up the view models and fetch again, so the flag starts false
        // for every new view.
        isBindingCreated = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isBindingCreated) {
            // Using the parent as the store owner shares these view models with the parent; the
            // cast fails if there is no parent fragment or it is not a ViewModelStoreOwner.
            companyDetailViewModel =
                ViewModelProvider(parentFragment as ViewModelStoreOwner).get(CompanyDetailViewModel::class.java)
            forecastViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(ForeCastViewModel::class.java)
            fetchData()
            isBindingCreated = true
        }
        // Runs outside the guard because the observer is tied to viewLifecycleOwner and has to be
        // added again for each new view.
        attachObserver()
    }

    private fun attachObserver() {
        forecastViewModel.forecastResponse.observe(viewLifecycleOwner) { dataResponse ->
            if (dataResponse != null) {
                when (dataResponse) {
                    is DataResponse.Success -> {
                        if (dataResponse.data != null) {
                            // The success payload is cast without a check, so any type other than
                            // ForecastModel throws here.
                            populateView(dataResponse.data as ForecastModel)
                        } else {
                            showErrorView("no_data")
                        }
                    }
                    is DataResponse.Error -> {
                        showErrorView("error")
                    }
                    is DataResponse.Loading -> {
                        showLoader()
                    }
                }
            } else {
                // A null emission is shown as the generic error, the same as DataResponse.Error.
                showErrorView("error")
            }
        }

    }

    private fun bindForecastData(forecastData: ForecastModel?) {
        // The whole row list is rebuilt on every bind; the first bind creates the adapter and list
        // view, later binds give the existing adapter the new list.
        prepareAdapterParams(forecastData)
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            adapter!!.setAdapterParams(adapterParamsArrayList)
            adapter!!.notifyDatahasChanged()
        }
        dataBinding.llContainer.removeAllViews()
        // Android refuses to add a view that already has a parent, so the list view is detached
        // from its previous LinearLayout parent before it is added back.
        if (multiItemRecycleView?.populatedView?.parent != null) {
            (multiItemRecycleView?.populatedView?.parent as LinearLayout).removeAllViews()
        }
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }

    override fun onRetryClicked() {
        fetchData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_forecast
    }

    fun showErrorView(error: String) {
        // Status 2 selects the error layout in the binding; errorType is either "no_data" or
        // "error" in this class.
        dataBinding.fetchStatus = 2
        dataBinding.errorType = error
    }

    //   Private methods and Listeners
    //=======================================================
    private fun fetchData() {
        // Status 0 is the loading state, the same value showLoader sets.
        dataBinding.fetchStatus = 0

        // Cached forecast data skips the network entirely; otherwise every company detail emission
        // with a non-empty companyId starts a fetch, and a missing or empty id shows the error
        // state.
        if (null == companyDetailViewModel.getSRData()) {
            companyDetailViewModel.getCompanyDetailLiveData()
                ?.observe(viewLifecycleOwner) { data ->
                    val companyId: String? = data?.companyId
                    if (companyId.isNullOrEmpty()) showErrorView("error")
                    else forecastViewModel.fetchCompanyForecastData(
                        companyId,
                        Utils.hasInternetAccess(context),
                    )
                }
        } else populateView(companyDetailViewModel.getSRData()!!)
    }

    private fun populateView(forecastData: ForecastModel?) {
        // Status 1 switches the binding to the content layout before the rows are built.
        dataBinding.fetchStatus = 1
        bindForecastData(forecastData)
    }

    override fun refreshCompanyData() {
        // The retry path touches the data binding and context, so it only runs while the fragment
        // is attached.
        if (isAdded) onRetryClicked()
    }

    /**
     * [adapterParamsArrayList] contains views to be added to listview
     */
    private fun prepareAdapterParams(forecastData: ForecastModel?) {
        // A new list each time, so rows appear exactly in the order of the add calls below.
        adapterParamsArrayList = ArrayList()
        addTopAdAdapterParam()
        adapterParamsArrayList?.let {
            val cardView = CompanyStockReportItemView(mContext, parentFragment as NewCompanyDetailFragment)
            cardView.setNavigationControl(mNavigationControl)
            cardView.companyDetailViewModel = companyDetailViewModel
            it.add(AdapterParam(forecastData, cardView))
        }
        // Without the "ETSRP" feature the user gets one blocker row; with it the list is top ad,
        // report card, price, revenue and earnings forecasts, MREC ad, then the disclaimer.
        if (!PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
            addForecastBlockerView(forecastData)
        } else {
            addPriceForecastItemView(forecastData)
            addRevenueForecastItemView(forecastData)
            addEarningForecastItemView(forecastData)
        }
        addMrecAdAdapterParam()
        // Passes the current adapter, which is still null on the first build because
        // initMultiListAdapter runs after this method.
        addDisclaimerView(adapterParamsArrayList, adapter)
    }

    private fun addEarningForecastItemView(forecastData: ForecastModel?) {
        val earningsForecastView = EarningsForecastItemView(mContext)
        earningsForecastView.companyDetailViewModel = companyDetailViewModel
        earningsForecastView.setNavigationControl(mNavigationControl)
        earningsForecastView.forecastViewModel = forecastViewModel
        val earningForecastParam = AdapterParam(forecastData, earningsForecastView)
        // One column makes the row span the full width.
        earningForecastParam.numOfColumn = 1
        adapterParamsArrayList?.add(earningForecastParam)
    }
    private fun addForecastBlockerView(forecastData: ForecastModel?) {
        val forecastBlocker = ForecastBlockerItemView(mContext, parentFragment as NewCompanyDetailFragment)
        forecastBlocker.setNavigationControl(mNavigationControl)
        forecastBlocker.companyDetailViewModel = companyDetailViewModel
        val forecastBlockerParam = AdapterParam(forecastData, forecastBlocker)
        forecastBlockerParam.numOfColumn = 1
        adapterParamsArrayList?.add(forecastBlockerParam)
    }

    private fun addMrecAdAdapterParam() {
        // Both values come from the company detail live data; if it has no value, the string
        // template below yields "null null".
        val companyName = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyName
        val companyType = (companyDetailViewModel?.companyDetailLiveData?.value as OverviewModel?)?.companyType
        val companyMrecAdRef =  "$companyType $companyName"
        val mrecAdItemView = MrecAdItemView(mContext, companyMrecAdRef)
        // The MREC row is added even when the feed has no companyAds, in which case its data is
        // null.
        val mrecAd = RootFeedManager.getInstance().companyAds?.mrecAd

        val withKeyValues = AdapterParam(mrecAd, mrecAdItemView)
        withKeyValues.numOfColumn = 1
        adapterParamsArrayList?.add(withKeyValues)
        if (null != adapter) {
            adapter!!.notifyItemHasInserted(adapterParamsArrayList!!.size)
        }
    }

    private fun addRevenueForecastItemView(forecastData: ForecastModel?) {
        val revenueForecastView = RevenueForecastItemView(mContext)
        revenueForecastView.companyDetailViewModel = companyDetailViewModel
        revenueForecastView.setNavigationControl(mNavigationControl)
        revenueForecastView.forecastViewModel = forecastViewModel
        val revenueForecastParam = AdapterParam(forecastData, revenueForecastView)
        revenueForecastParam.numOfColumn = 1
        adapterParamsArrayList?.add(revenueForecastParam)
    }

    private fun addPriceForecastItemView(forecastData: ForecastModel?) {
        val priceForecastView = PriceForecastItemView(mContext)
        priceForecastView.setCompanyDetailViewModel(companyDetailViewModel)
        priceForecastView.setNavigationControl(mNavigationControl)
        priceForecastView.forecastViewModel = forecastViewModel
        val priceForecastParam = AdapterParam(forecastData, priceForecastView)
        priceForecastParam.numOfColumn = 1
        adapterParamsArrayList?.add(priceForecastParam)
    }

    /**
     * Update a flag to indicate the data is being fetched
     * Show the loading view (if needed)
     */
    private fun showLoader() {
        dataBinding.fetchStatus = 0
    }

    private fun addTopAdAdapterParam() {
        val companyName: String? = (companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?)?.companyName
        val companyType: String? = (companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?)?.companyType

        val topAdItemView = TopAdItemView(mContext, "$companyType $companyName")
        val companyAds = RootFeedManager.getInstance().companyAds
        val defaultHeaderAd = RootFeedManager.getInstance().defaultHeaderAd
        val topAd: String? =
            if (companyAds != null) companyAds.headerAd
            else defaultHeaderAd

        val withKeyValues = AdapterParam(
            topAd,
            topAdItemView
        )
        withKeyValues.numOfColumn = 1
        adapterParamsArrayList?.add(withKeyValues)

    }

    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        // Pull-to-refresh is turned off; refreshes come through refreshCompanyData or retry
        // instead.
        multiItemRecycleView!!.isPullRefrshEnabled(false)
        adapter = MultiItemRowAdapter()
        adapter!!.setAdapterParams(adapterParamsArrayList)
        // With clipToPadding off, the 10dp bottom padding leaves space under the last row without
        // clipping rows while they scroll.
        multiItemRecycleView?.listView?.clipToPadding = false
        multiItemRecycleView?.listView?.setPadding(0, 0, 0, Utils.convertDpToPixelInt(10f, mContext))

        multiItemRecycleView!!.setAdapter(adapter)
        // Replaces whatever the container showed with the new list view.
        dataBinding.llContainer.removeAllViews()
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }
}
