/*
 * Shows a company's shareholding pattern by reading the company id and type from the parent
 * fragment's CompanyDetailViewModel, building a feed URL and asking SHViewModel to load it.
 * attachObserver runs before fetchData so that the result reaches populateView. populateView
 * rebuilds the row list and places the recycler's view in llContainer, while a null result goes to
 * showErrorView. The fetchStatus binding value is 0 during a fetch, 1 once data arrives and 2 on
 * error. A retry and a company refresh both run fetchData again.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.et.market.company.view.itemview.GenericHeader
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyShareholdingBinding
import com.et.reader.company.model.SHModel
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.SHQoQItemView
import com.et.reader.company.view.itemview.SHTotalItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.SHViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView

class ShareHoldingFragment : CompanyBaseChildFragment<FragmentCompanyShareholdingBinding>() {

    /**
     * Created on the first successful load and reused afterwards; its populated view is detached
     * and added to llContainer again on every load.
     */
    private var multiItemRecycleView: MultiItemRecycleView? = null
    private var adapter: MultiItemRowAdapter? = null
    /**
     * Replaced with a new list on each populateView call, so it holds only the rows for the latest
     * model.
     */
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null
    private lateinit var shViewModel: SHViewModel
    private lateinit var companyDetailViewModel: CompanyDetailViewModel
    override fun getLayoutId(): Int = R.layout.fragment_company_shareholding

    override fun onRetryClicked() {
        fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, while the company detail model below is taken from the parent
        // fragment so both share the loaded company; parentFragment must be non-null at this
        // point.
        shViewModel = ViewModelProvider(this).get(SHViewModel::class.java)
        companyDetailViewModel = ViewModelProvider(parentFragment!!).get(
            CompanyDetailViewModel::class.java
        )
        attachObserver()
        fetchData()
    }

    private fun attachObserver() {
        shViewModel.shLiveData?.observe(viewLifecycleOwner, object : Observer<SHModel?> {
            override fun onChanged(shModel: SHModel?) {
                if (shModel != null) {
                    dataBinding.fetchStatus = 1
                    populateView(shModel)
                } else {
                    showErrorView()
                }
            }
        })
    }

    private fun fetchData() {
        dataBinding.fetchStatus = 0
        // Reads only the current value, so if the company detail has not loaded yet the id is null
        // and the error view is shown instead of waiting.
        val companyId: String? = companyDetailViewModel.companyDetailLiveData?.getValue()?.companyId
        val companyType: String? = companyDetailViewModel.companyDetailLiveData?.getValue()?.companyType
        if (companyId.isNullOrEmpty()) {
            showErrorView()
            return
        }
        // For example, a template containing <companyId> with id 123 and type equity gives the
        // template with 123 substituted plus &companytype=equity; with no type, nothing is
        // appended.
        var url = RootFeedManager.instance.getNewCompanySHUrl().replace("<companyId>", companyId);
        if(!companyType.isNullOrEmpty()){
            url = url + "&companytype=" + companyType
        }
        shViewModel.fetchSHData(url)
    }

    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        multiItemRecycleView!!.isPullRefrshEnabled(false)
        adapter = MultiItemRowAdapter()
        adapter?.setAdapterParams(adapterParamsArrayList)
        multiItemRecycleView!!.setAdapter(adapter)
    }

    private fun populateView(shModel: SHModel?) {
        prepareAdapterParams(shModel)
        // The first load creates the adapter with the new list; later loads put the list into the
        // existing adapter and notify it.
        if (adapter == null) initMultiListAdapter() else {
            adapter?.setAdapterParams(adapterParamsArrayList)
            adapter?.notifyDatahasChanged()
        }
        dataBinding.llContainer.removeAllViews()
        // A view can have only one parent, so the recycler view is removed from any LinearLayout
        // still holding it before it is added again.
        if (multiItemRecycleView?.populatedView?.parent != null) {
            (multiItemRecycleView?.populatedView?.parent as LinearLayout).removeAllViews()
        }
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }

    private fun prepareAdapterParams(shModel: SHModel?) {
        // Row order is fixed: top ad, section header, quarter-on-quarter block, totals block, MREC
        // ad, then the disclaimer.
        adapterParamsArrayList = ArrayList()
        addTopAdAdapterParam()
        var adapterParam: AdapterParam
        var itemView: GenericHeader
        itemView = GenericHeader(mContext)
        adapterParam = AdapterParam(mContext.getString(R.string.Shareholding_Patterns), itemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)
        val shQoQItemView = SHQoQItemView(mContext)
        shQoQItemView.companyDetailViewModel = (companyDetailViewModel)
        // Each rebuild resets the shared visibility flags, so the quarter-on-quarter block starts
        // shown and the totals block below starts hidden.
        shViewModel.qoqContentVisibility.value = true
        shQoQItemView.viewModel = (shViewModel)
        shQoQItemView.lifecycleOwner = viewLifecycleOwner
        adapterParam = AdapterParam(shModel, shQoQItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)
        val shTotalItemView = SHTotalItemView(mContext)
        shTotalItemView.companyDetailViewModel = (companyDetailViewModel)
        shViewModel.totalContentVisibility.value = false
        shTotalItemView.viewModel = (shViewModel)
        shTotalItemView.lifecycleOwner = viewLifecycleOwner
        adapterParam = AdapterParam(shModel, shTotalItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)

        addMrecAdAdapterParam()
        // On the first load the adapter field is still null here, because populateView creates the
        // adapter only after this method returns.
        addDisclaimerView(adapterParamsArrayList, adapter, true)
    }

    private fun addMrecAdAdapterParam(){
        // The ad targeting string is the company type and company name joined by a space.
        val domain = companyDetailViewModel.companyDetailLiveData?.value?.companyType + " " + companyDetailViewModel.companyDetailLiveData?.value?.companyName
        val mrecAdItemView = MrecAdItemView(mContext, domain)
        val mrecAd = RootFeedManager.instance.companyAds?.mrecAd
        val mrecAdAdapterParam = AdapterParam(mrecAd, mrecAdItemView)
        mrecAdAdapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(mrecAdAdapterParam)
    }

    private fun addTopAdAdapterParam(){
        val domain = companyDetailViewModel.companyDetailLiveData?.value?.companyType + " " + companyDetailViewModel.companyDetailLiveData?.value?.companyName
        val topAdItemView = TopAdItemView(mContext, domain)
        val companyAds = RootFeedManager.instance.companyAds
        val defaultHeaderAd = RootFeedManager.instance.defaultHeaderAd
        // Falls back to the default header ad only when no company ads are configured
        val topAd = if (companyAds != null) companyAds.headerAd else defaultHeaderAd
        val topAdAdapterParam = AdapterParam(topAd, topAdItemView)
        topAdAdapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(topAdAdapterParam)
    }

    /**
     * Sets errorType 2 with the generic message when the device has internet access, and otherwise
     * sets errorType 1 with the no-connection message.
     */
    private fun showErrorView() {
        dataBinding.fetchStatus = 2
        dataBinding.retryClickListener = onRetryClickListener()
        if (Utils.hasInternetAccess(mContext)) {
            dataBinding.errorType = 2
            dataBinding.llNoInternet.errorMessage.text = mContext.resources.getString(R.string.Oops_Something_went_wrong)
            dataBinding.llNoInternet.errorDescription.text = mContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        } else {
            dataBinding.errorType = 1
            dataBinding.llNoInternet.errorMessage.text = mContext.resources.getString(R.string.No_internet_connection)
            dataBinding.llNoInternet.errorDescription.text = mContext.resources.getString(R.string.No_internet_connection_description)
        }
    }

    /**
     * A company refresh from the parent takes the retry path and fetches again using the latest
     * company detail.
     */
    override fun refreshCompanyData() {
        onRetryClicked()
    }
}
