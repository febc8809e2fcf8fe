/*
 * Shows a company's mutual fund data. When the view is created it reads the company id and type
 * from the parent's CompanyDetailViewModel, builds a feed URL and asks MFViewModel to fetch it.
 * The mfLiveData observer then either builds an ordered list of AdapterParam rows (top ad, header,
 * fund list or no-data row, MREC ad, disclaimer) or shows the error view. The adapter and
 * MultiItemRecycleView are created on the first result and reused for later ones. The binding's
 * fetchStatus is 0 while loading, 1 once a result arrives and 2 on error.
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
import com.et.reader.activities.databinding.FragmentCompanyMfBinding
import com.et.reader.company.model.MFModel
import com.et.reader.company.view.itemview.MFHeaderItemView
import com.et.reader.company.view.itemview.MFItemView
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.NoDataAvailableItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.MFViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView

class MFFragment : CompanyBaseChildFragment<FragmentCompanyMfBinding>() {
    private lateinit var mfViewModel: MFViewModel
    private lateinit var companyDetailViewModel: CompanyDetailViewModel

    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null
    private var multiItemRecycleView: MultiItemRecycleView? = null
    private var adapter: MultiItemRowAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_mf
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mfViewModel = ViewModelProvider(this).get(MFViewModel::class.java)
        // The parent fragment must be a ViewModelStoreOwner, so this fragment shares the parent's
        // CompanyDetailViewModel instance and reads company details already loaded there.
        companyDetailViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(CompanyDetailViewModel::class.java)
        attachObserver()
        fetchData()
    }
    /**
     * The observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * again each time the view is created.
     */
    private fun attachObserver() {
        mfViewModel.mfLiveData?.observe(
            viewLifecycleOwner,
            object : Observer<MFModel?> {
                override fun onChanged(mfModel: MFModel?) {
                    // This is set for every emission, including null, and showErrorView then
                    // changes it to 2.
                    dataBinding.fetchStatus = 1
                    if (mfModel != null) {
                        populateView(mfModel)
                    } else {
                        showErrorView()
                    }
                }
            }
        )
    }

    private fun populateView(mfModel: MFModel) {
        prepareAdapterParams(mfModel)
        // The first result creates the adapter. Later results, such as after a retry, only swap in
        // the new params and notify the adapter.
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            adapter!!.adapterParams = adapterParamsArrayList
            adapter!!.notifyDatahasChanged()
        }

        // A View can have only one parent, and addView throws if it already has one. The reused
        // populated view is therefore detached from any earlier LinearLayout before it is added
        // here.
        dataBinding.llContainer.removeAllViews()
        if (multiItemRecycleView?.getPopulatedView()?.getParent() != null) {
            (multiItemRecycleView?.getPopulatedView()?.getParent() as LinearLayout).removeAllViews()
        }
        dataBinding.llContainer.addView(multiItemRecycleView?.getPopulatedView())
    }
    private fun fetchData() {
        dataBinding.fetchStatus = 0
        // Only the current value is read. If company details have not arrived yet, companyId is
        // null and the error view is shown instead of a fetch.
        var companyId = companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyId
        var companyType = companyDetailViewModel.getCompanyDetailLiveData()?.value?.companyType
        if (!companyId.isNullOrEmpty()) {
            // For example, with companyId "123" and companyType "equity", "<companyId>" becomes
            // "123" and "&companytype=equity" is appended. Because it is joined with '&', the
            // template is expected to already hold a query string.
            var url = RootFeedManager.getInstance().getNewCompanyMFUrl().replace("<companyId>", companyId)
            if(!companyType.isNullOrEmpty()){
                url = "$url&companytype=$companyType"
            }
            mfViewModel.fetchMFData(url);
        } else {
            showErrorView()
        }
    }

    /**
     * A new list is built on each result. Row order is fixed as top ad, header, funds or no-data
     * row, MREC ad, then disclaimer.
     */
    private fun prepareAdapterParams(mfModel: MFModel) {
        adapterParamsArrayList = ArrayList<AdapterParam>()
        addTopAdAdapterParam()
        var adapterParam = AdapterParam(mfModel, MFHeaderItemView(mContext))
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)
        // A null or empty fund list both fall through to the single NoDataAvailableItemView row.
        if(mfModel.mfItems != null && !mfModel.mfItems.isNullOrEmpty()) {
            val mfItemView = MFItemView(mContext)
            mfItemView.setNavigationControl(mNavigationControl)
            mfItemView.viewModel = companyDetailViewModel
            adapterParam = AdapterParam(
                mfModel.mfItems,
                mfItemView
            )
            adapterParam.numOfColumn = 1
            adapterParamsArrayList?.add(adapterParam)
        } else {
            adapterParam = AdapterParam(null, NoDataAvailableItemView(mContext))
            adapterParam.numOfColumn = 1
            adapterParamsArrayList?.add(adapterParam)
        }
        addMrecAdAdapterParam()
        addDisclaimerView(adapterParamsArrayList, adapter, true)
    }

    private fun addTopAdAdapterParam() {
        val companyName = companyDetailViewModel?.getCompanyDetailLiveData()?.value?.companyName
        val companyType = companyDetailViewModel?.getCompanyDetailLiveData()?.value?.companyType
        // With companyType "equity" and companyName "Acme" this gives "equity Acme". Kotlin's
        // String?.plus turns a null type into "null", giving "null Acme".
        val adUniqueId = companyType.plus(" ") + companyName

        val companyAds = RootFeedManager.getInstance().companyAds
        val defaultHeaderAd = RootFeedManager.getInstance().defaultHeaderAd
        // defaultHeaderAd is used only when companyAds itself is null. A non-null companyAds with
        // no headerAd passes null.
        val topAdAdapterParam = AdapterParam(
            if (companyAds != null) companyAds.headerAd else defaultHeaderAd,
            TopAdItemView(
                mContext,  adUniqueId)
        )
        topAdAdapterParam.setNumOfColumn(1)
        adapterParamsArrayList?.add(topAdAdapterParam)
    }

    private fun addMrecAdAdapterParam(){

        val companyName = companyDetailViewModel?.getCompanyDetailLiveData()?.value?.companyName
        val companyType = companyDetailViewModel?.getCompanyDetailLiveData()?.value?.companyType
        val adUniqueId = companyType.plus(" ") + companyName

        // There is no default here, so the data is null whenever companyAds is null.
        val rectBannerNAdapterParam = AdapterParam(
            RootFeedManager.getInstance().companyAds?.mrecAd,
            MrecAdItemView(mContext, adUniqueId)
        )
        rectBannerNAdapterParam.setNumOfColumn(1)
        adapterParamsArrayList?.add(rectBannerNAdapterParam)
    }
    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        // Pull-to-refresh is off because refreshing comes through refreshCompanyData from the
        // parent.
        multiItemRecycleView!!.isPullRefrshEnabled(false)
        adapter = MultiItemRowAdapter()
        adapter!!.adapterParams = adapterParamsArrayList
        multiItemRecycleView!!.setAdapter(adapter)
    }

    private fun showErrorView() {
        // errorType 1 means no internet access and 2 means any other failure. The retry listener
        // leads back to fetchData through onRetryClicked.
        dataBinding.fetchStatus = 2
        dataBinding.retryClickListener = onRetryClickListener()
        if (!Utils.hasInternetAccess(mContext)) {
            dataBinding.errorType = 1
            dataBinding.llNoInternet.errorMessage.text =
                mContext.resources.getString(R.string.No_internet_connection)
            dataBinding.llNoInternet.errorDescription.text =
                mContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            dataBinding.errorType = 2
            dataBinding.llNoInternet.errorMessage.text =
                mContext.resources.getString(R.string.Oops_Something_went_wrong)
            dataBinding.llNoInternet.errorDescription.text =
                mContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
    }


    override fun onRetryClicked() {
        fetchData()
    }

    /**
     * A refresh from the parent reuses the retry path, which resets fetchStatus to 0 and fetches
     * again.
     */
    override fun refreshCompanyData() {
        onRetryClicked()
    }
}
