/*
 * Shows a company's news, announcements and recommendations as one list with ad rows, loaded from
 * a feed URL built from the parent fragment's company id. onViewCreated attaches the LiveData
 * observer and then calls fetchData, which reads the company id from the parent's
 * CompanyDetailViewModel and asks NewsAnalysisViewModel to load. The observer then either builds
 * the rows and places the list in llContainer, or shows the error view. Retry and refresh both
 * rerun fetchData(0). The list view and adapter are created on the first load and reused on later
 * loads.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyNewsBinding
import com.et.reader.company.model.NewsAnalysisModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.NewsAnalysisItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.NewsAnalysisViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView

@StabilityInferred(parameters = 0)
class NewsAnalysisFragment : CompanyBaseChildFragment<FragmentCompanyNewsBinding>() {

    private lateinit var newsAnalysisViewModel: NewsAnalysisViewModel
    /**
     * Obtained from the parent fragment in fetchData and used by every row builder, so fetchData
     * has to run before populateView can build rows.
     */
    private lateinit var companyDetailViewModel: CompanyDetailViewModel

    /**
     * Replaced with a new list on each populateView, and then handed to the adapter.
     */
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null
    private var multiItemRecycleView: MultiItemRecycleView? = null
    /**
     * Created on the first successful load and kept for later loads, together with
     * multiItemRecycleView.
     */
    private var adapter: MultiItemRowAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_company_news

    /**
     * Sets fetchStatus back to 0 and requests the feed again; refreshCompanyData also routes here.
     */
    override fun onRetryClicked() {
        fetchData(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newsAnalysisViewModel = ViewModelProvider(this)[NewsAnalysisViewModel::class.java]
        attachObserver()
        fetchData(0)
    }

    override fun refreshCompanyData() {
        onRetryClicked()
    }

    private fun attachObserver() {
        // A null model from the view model is treated as a failed load.
        newsAnalysisViewModel.newsAnalysisLiveData?.observe(viewLifecycleOwner) { newsAnalysisModel ->
            if(newsAnalysisModel != null) {
                dataBinding.fetchStatus = 1
                populateView(newsAnalysisModel)
            } else {
                showErrorView()
            }
        }
    }

    private fun fetchData(fetchStatus: Int) {
        dataBinding.fetchStatus = fetchStatus
        // Scoped to the parent fragment so this fragment reads the company data the parent already
        // holds; without a parent fragment the !! throws.
        companyDetailViewModel = ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)
        val companyId = (companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?)?.companyId
        // Without a company id no URL can be built, so the error view is shown and no request is
        // made.
        if(companyId.isNullOrEmpty()) {
            showErrorView()
            return
        }
        // replace swaps every literal <companyId> in the template, so an id of 123 puts 123
        // wherever the placeholder appears.
        val url = RootFeedManager.instance.getNewCompanyNewsUrl().replace("<companyId>", companyId)
        newsAnalysisViewModel.fetchNewsAnalysisData(url)
    }

    private fun showErrorView() {
        // fetchStatus 2 and the retry listener drive the layout's error state; errorType is 1 when
        // there is no connection and 2 for any other failure, each with its own message texts.
        dataBinding.fetchStatus = 2
        dataBinding.retryClickListener = onRetryClickListener()
        if (!Utils.hasInternetAccess(mContext)) {
            dataBinding.errorType = 1
            dataBinding.llNoInternet.errorMessage.text = mContext.resources.getString(R.string.No_internet_connection)
            dataBinding.llNoInternet.errorDescription.text = mContext.resources.getString(R.string.No_internet_connection_description)
        } else {
            dataBinding.errorType = 2
            dataBinding.llNoInternet.errorMessage.text = mContext.resources.getString(R.string.Oops_Something_went_wrong)
            dataBinding.llNoInternet.errorDescription.text = mContext.resources.getString(R.string.Oops_Something_went_wrong_description)
        }
    }

    private fun populateView(newsAnalysisModel: NewsAnalysisModel) {
        prepareAdapterParams(newsAnalysisModel)
        multiItemRecycleView?.pullToRefreshComplete()
        if (adapter == null) {
            initMultiListAdapter()
        } else {
            // On later loads the new rows go into the existing adapter instead of building a new
            // list view.
            adapter?.setAdapterParams(adapterParamsArrayList)
            adapter?.notifyDatahasChanged()
        }

        // The populated view may still be attached to an earlier LinearLayout, and an Android view
        // can have only one parent, so that parent is cleared before the view is added again.
        dataBinding.llContainer.removeAllViews()
        if (multiItemRecycleView?.getPopulatedView()?.parent != null)
            (multiItemRecycleView?.getPopulatedView()?.parent as LinearLayout).removeAllViews()
        dataBinding.llContainer.addView(multiItemRecycleView?.getPopulatedView())
    }

    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        multiItemRecycleView?.isPullRefrshEnabled(false)

        adapter = MultiItemRowAdapter()
        adapter?.setAdapterParams(adapterParamsArrayList)
        multiItemRecycleView?.setAdapter(adapter)
    }

    /**
     * Rows in order: top ad, then News, Announcement and Recos sections that share the same model
     * and differ only in templateType, then the MREC ad and the disclaimer.
     */
    private fun prepareAdapterParams(newsAnalysisModel: NewsAnalysisModel) {
        adapterParamsArrayList = ArrayList()

        addTopAdAdapterParam()

        val newsAnalysisItemView = NewsAnalysisItemView(mContext)
        newsAnalysisItemView.setNavigationControl(mNavigationControl)
        newsAnalysisItemView.viewModel = companyDetailViewModel
        newsAnalysisItemView.templateType = "News"

        var adapterParam = AdapterParam(newsAnalysisModel, newsAnalysisItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)

        val announcementsItemView = NewsAnalysisItemView(mContext)
        announcementsItemView.setNavigationControl(mNavigationControl)
        announcementsItemView.viewModel = companyDetailViewModel
        announcementsItemView.templateType = "Announcement"

        adapterParam = AdapterParam(newsAnalysisModel, announcementsItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)

        val recosItemView = NewsAnalysisItemView(mContext)
        recosItemView.setNavigationControl(mNavigationControl)
        recosItemView.viewModel = companyDetailViewModel
        recosItemView.templateType = "Recos"

        adapterParam = AdapterParam(newsAnalysisModel, recosItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)

        addMrecAdAdapterParam()

        addDisclaimerView(adapterParamsArrayList, adapter)
    }

    private fun addTopAdAdapterParam() {
        val companyName = (companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?)?.companyName
        val companyType = (companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?)?.companyType
        val headerAdItemView = TopAdItemView(mContext, companyType + " " + companyName)
        val companyAds = RootFeedManager.instance.companyAds
        val defaultHeaderAd = RootFeedManager.instance.defaultHeaderAd
        // The default header ad is used only when companyAds itself is null; if companyAds exists
        // but its headerAd is null, that null is passed on.
        val adParam = AdapterParam(if(companyAds != null) {companyAds.headerAd} else {defaultHeaderAd}, headerAdItemView)
        adParam.numOfColumn = 1
        adapterParamsArrayList?.add(adParam)
    }

    private fun addMrecAdAdapterParam() {
        val companyName = (companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?)?.companyName
        val companyType = (companyDetailViewModel.companyDetailLiveData?.value as OverviewModel?)?.companyType
        val headerAdItemView = MrecAdItemView(mContext, companyType + " " + companyName)
        val companyAds = RootFeedManager.instance.companyAds
        // Unlike the header ad this has no default, so the MREC row gets null when companyAds or
        // its mrecAd is missing.
        val adParam = AdapterParam(companyAds?.mrecAd, headerAdItemView)
        adParam.numOfColumn = 1
        adapterParamsArrayList?.add(adParam)
    }
}
