/*
 * Shows a company's technical-analysis screen as a single-column list of ad and indicator rows. It
 * builds a feed URL from the parent's selected scrip, the chosen period and the exclusion
 * parameters of the last loaded model. It asks TechnicalViewModel for the data and renders what
 * the observer receives. Period and exclusion callbacks from the price-action row trigger a new
 * fetch with a rebuilt URL. dataBinding.fetchStatus is set to 0 before each request, to 1 when a
 * model arrives and to 2 on error.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyTechnicalBinding
import com.et.reader.company.helper.Interfaces.OnTechnicalItemChangeListener
import com.et.reader.company.model.ExcludeItem
import com.et.reader.company.model.TechnicalModel
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.TechnicalATRItemView
import com.et.reader.company.view.itemview.TechnicalBSSItemView
import com.et.reader.company.view.itemview.TechnicalPAItemView
import com.et.reader.company.view.itemview.TechnicalPLItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.TechnicalViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class TechnicalFragment : CompanyBaseChildFragment<FragmentCompanyTechnicalBinding>(), OnTechnicalItemChangeListener {
    /**
     * Scoped to this fragment; it supplies technicalLiveData and performs the fetch.
     */
    private lateinit var  technicalViewModel: TechnicalViewModel
    private var multiItemRecycleView: MultiItemRecycleView? = null
    /**
     * Scoped to the parent fragment and shared with it; it is assigned in prepareAdapterParams,
     * which both ad builders depend on.
     */
    private lateinit var companyDetailViewModel: CompanyDetailViewModel
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null
    private var adapter: MultiItemRowAdapter? = null
    /**
     * Taken from the last model shown, so the first request carries no exclusion parameters.
     */
    private var excludeItemList: ArrayList<ExcludeItem>? = null
    /**
     * Index into R.array.technical_pa_period_array_keys, used by url; it must stay within that
     * array's bounds.
     */
    private var periodIndex: Int = 0


    override fun getLayoutId(): Int = R.layout.fragment_company_technical


    /**
     * The argument is ignored; the refetch builds its exclusions from excludeItemList, which holds
     * the list from the last model shown.
     */
    override fun onExcludeListChange(string: String) {
        fetchData()
    }

    override fun onPeriodChangeIndex(index: Int) {
        // Stored before fetching because the url getter reads it.
        periodIndex = index
        fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        technicalViewModel = run {
            ViewModelProvider(this).get(TechnicalViewModel::class.java)
        }
        // The observer is registered before the first request so its result is rendered.
        attachObserver()
        fetchData()
    }

    override fun refreshCompanyData() {
        onRetryClicked()
    }

    private fun attachObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null model is
        // treated as a failure.
        technicalViewModel.technicalLiveData?.observe(viewLifecycleOwner, object : Observer<TechnicalModel?> {
            override fun onChanged(technicalModel: TechnicalModel?) {
                if (technicalModel != null) {
                    dataBinding.fetchStatus = 1
                    populateView(technicalModel)
                } else {
                    showErrorView()
                }
            }
        })
    }

    private fun fetchData() {
        dataBinding.fetchStatus = 0
        // A null or empty URL, for example when there is no symbol, goes straight to the error
        // view without a request.
        var url: String? = url
        if (url != null && !url.isEmpty()) {
            technicalViewModel.fetchTechnicalData(url)
        } else {
            showErrorView()
        }

    }

    override fun onRetryClicked() {
        fetchData()
    }

    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        // Only one container is added to llContainer; populateView removes it and adds it again
        // after this runs.
        multiItemRecycleView!!.isPullRefrshEnabled(false)
        adapter = MultiItemRowAdapter()
        adapter!!.adapterParams = adapterParamsArrayList
        multiItemRecycleView!!.setAdapter(adapter)
        dataBinding.llContainer.removeAllViews()
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }

    private fun populateView(technicalModel: TechnicalModel?) {
        excludeItemList = technicalModel?.technicalItem?.priceBehaviour?.excludeList
        prepareAdapterParams(technicalModel)
        // The first model creates the adapter and list view; later models reuse them and only swap
        // the params before notifying.
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            adapter!!.adapterParams = adapterParamsArrayList
            adapter!!.notifyDatahasChanged()
        }
        dataBinding.llContainer.removeAllViews()
        // Detach the list view from any previous parent before re-adding it
        if (multiItemRecycleView?.populatedView?.parent != null) {
            (multiItemRecycleView?.populatedView?.parent as LinearLayout).removeAllViews()
        }
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView ?: null)
    }

    private fun prepareAdapterParams(technicalModel: TechnicalModel?) {
        // Each call discards the old list and rebuilds every row in a fixed order: top ad, BSS,
        // price action, pivot levels, ATR, MREC ad, then the disclaimer.
        adapterParamsArrayList = ArrayList<AdapterParam>()
        // This must run before the ad rows are added, because addTopAdAdapterParam reads the
        // lateinit companyDetailViewModel.
        companyDetailViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(CompanyDetailViewModel::class.java)
        addTopAdAdapterParam()
        val ltp = companyDetailViewModel.selectedNseBseModel?.current
        run {
            // Receives the last traded price of the selected NSE/BSE entry, which may be null.
            val itemView = TechnicalBSSItemView(mContext).let { it.ltp = ltp;it }
            val adapterParam = AdapterParam(technicalModel?.technicalItem, itemView)
            adapterParam.numOfColumn = 1
            adapterParamsArrayList?.add(adapterParam)
        }
        run {
            // Receives this fragment as its listener and the current periodIndex, so its changes
            // come back through onPeriodChangeIndex and onExcludeListChange.
            val itemView = TechnicalPAItemView(mContext).let { it.viewModel = companyDetailViewModel; it.onTechnicalItemChangeListener = this; it.periodIndex = periodIndex; it}
            val adapterParam = AdapterParam(technicalModel?.technicalItem?.priceBehaviour, itemView)
            adapterParam.numOfColumn = 1
            adapterParamsArrayList?.add(adapterParam)
        }
        run {
            val itemView = TechnicalPLItemView(mContext).let { it}
            val adapterParam = AdapterParam(technicalModel?.technicalItem?.pivotPoint, itemView)
            adapterParam.numOfColumn = 1
            adapterParamsArrayList?.add(adapterParam)
        }
        run {
            val itemView = TechnicalATRItemView(mContext).let { it}
            val adapterParam = AdapterParam(technicalModel?.technicalItem?.atr, itemView)
            adapterParam.numOfColumn = 1
            adapterParamsArrayList?.add(adapterParam)
        }
        addMrecAdAdapterParam()
        // On the first model adapter is still null, because it is created only after this method
        // returns.
        addDisclaimerView(adapterParamsArrayList ,adapter)
    }


    private fun addMrecAdAdapterParam() {
        var companyName: String? = (companyDetailViewModel.companyDetailLiveData?.value)?.companyName
        val companyType: String? = (companyDetailViewModel.companyDetailLiveData?.value)?.companyType
        // Joins type and name with a space; with Kotlin string templates, a null value appears as
        // the text "null".
        val headerAdUnit: String = companyType+" "+companyName;
        val itemView = MrecAdItemView(mContext, headerAdUnit)
        var adUrl: String? = run {
            // Null when no company ads are loaded, since there is no fallback here.
            RootFeedManager.getInstance().companyAds?.mrecAd
        }
        val adapterParam = AdapterParam(adUrl, itemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)
    }

    private fun addTopAdAdapterParam() {
        var companyName: String? = (companyDetailViewModel.companyDetailLiveData?.value)?.companyName
        val companyType: String? = (companyDetailViewModel.companyDetailLiveData?.value)?.companyType
        val headerAdUnit: String = companyType+" "+companyName;
        val itemView = TopAdItemView(mContext, headerAdUnit)
        var adUrl: String? = run {
            val companyAds = RootFeedManager.getInstance().companyAds
            val defaultHeaderAd = RootFeedManager.getInstance().defaultHeaderAd
            // The company header ad is used whenever companyAds exists, even if its headerAd is
            // null; the default header ad is used only when companyAds itself is missing.
            if (companyAds != null) companyAds.headerAd else defaultHeaderAd
        }
        val adapterParam = AdapterParam(adUrl, itemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)
    }

    private fun showErrorView() {
        dataBinding.fetchStatus = 2;
        dataBinding.retryClickListener =onRetryClickListener()
        // errorType 1 pairs with the no-internet texts and errorType 2 with the generic failure
        // texts; both share the retry listener.
        if (!Utils.hasInternetAccess(mContext)) {
            dataBinding.errorType = 1
            dataBinding.llNoInternet.errorMessage.setText(mContext.getResources().getString(R.string.No_internet_connection));
            dataBinding.llNoInternet.errorDescription.setText(mContext.getResources().getString(R.string.No_internet_connection_description));
        } else {
            dataBinding.errorType = 2
            dataBinding.llNoInternet.errorMessage.setText(mContext.getResources().getString(R.string.Oops_Something_went_wrong));
            dataBinding.llNoInternet.errorDescription.setText(mContext.getResources().getString(R.string.Oops_Something_went_wrong_description));
        }
    }

    // Technical feed URL for the selected scrip, or null when no symbol is available
    val url: String?
        get () {
            // Reads the selected scrip from the parent fragment's view model on every access.
            val companyDetailViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(CompanyDetailViewModel::class.java)
            var scripCode = companyDetailViewModel?.selectedNseBseModel?.symbol
            try {
                // Encoding makes the symbol safe as a URL value, for example "M&M" becomes
                // "M%26M"; a null symbol is encoded as "".
                scripCode = URLEncoder.encode(
                        scripCode ?: "",
                        "UTF-8"
                )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // An empty result, including from a null symbol, means no request can be built.
            if (scripCode == null || scripCode.isEmpty()) {
                return null
            }
            var urlTemplate: String? = RootFeedManager.getInstance().getNewCompanyTechnicalUrl()
            // Every "<scripCode>" placeholder in the template is replaced, case-sensitively.
            urlTemplate = urlTemplate!!.replace("<scripCode>", scripCode, false)
            val periodArray =
                mContext.resources.getStringArray(R.array.technical_pa_period_array_keys)
            val excludeListurl = StringBuilder()
            // Each exclusion becomes its own query pair; for items a=1 and b=2 the suffix is
            // "&a=1&b=2".
            if (excludeItemList != null && excludeItemList!!.size > 0) {
                for (i in excludeItemList!!.indices) {
                    val excludeItem = excludeItemList!![i]
                    excludeListurl.append("&")
                            .append(excludeItem.parameterName)
                            .append("=")
                            .append(excludeItem.parameterValue)
                }
            }
            // With periodIndex 2, the third key of the period array follows "&period=", then the
            // exclusion pairs are appended.
            urlTemplate += "&period=" + periodArray[periodIndex]+excludeListurl
            return urlTemplate
        }

}
