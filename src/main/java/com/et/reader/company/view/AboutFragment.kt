/*
 * Shows a company's About section inside a parent company-detail fragment. It builds a feed URL
 * from the parent's CompanyDetailViewModel, asks its own AboutUsViewModel to load it, and renders
 * the result as a single-column multi-item list. onViewCreated attaches the LiveData observer
 * before fetchData starts the request, and the observer then either populates the list or shows
 * the error view. The binding's fetchStatus follows the state: 0 while loading, 1 once a result
 * arrives and 2 on error. Retry and refreshCompanyData both lead back to fetchData.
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
import com.et.reader.activities.databinding.FragmentCompanyAboutBinding
import com.et.reader.company.model.AboutUsModel
import com.et.reader.company.view.itemview.AUContactUsItemView
import com.et.reader.company.view.itemview.AuAuditorsItemView
import com.et.reader.company.view.itemview.AuExecLeadershipItemView
import com.et.reader.company.view.itemview.AuHeaderItemView
import com.et.reader.company.view.itemview.BaseCompanyDetailItemView
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.AboutUsViewModel
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView

class AboutFragment : CompanyBaseChildFragment<FragmentCompanyAboutBinding>() {
    /**
     * Parent-scoped view model, looked up in fetchData. The two ad rows read the company name and
     * type from it, so it has to be set before prepareAdapter runs.
     */
    private var companyDetailViewModel: CompanyDetailViewModel? = null
    private lateinit var mAboutUsViewModel: AboutUsViewModel
    /**
     * Rows for the list. prepareAdapter rebuilds them from scratch for each result and then hands
     * them to the adapter.
     */
    private var adapterParamsArrayList: ArrayList<AdapterParam>? = null
    private var multiItemRecycleView: MultiItemRecycleView? = null
    /**
     * initMultiListAdapter creates this once. populateView treats a null adapter as the sign that
     * first-time setup is still needed.
     */
    private var adapter: MultiItemRowAdapter? = null
    override fun getLayoutId(): Int = R.layout.fragment_company_about

    override fun onRetryClicked() {
        fetchData()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment rather than the parent. It is obtained before super inflates the
        // binding, so attachObserver can use it in onViewCreated.
        mAboutUsViewModel = ViewModelProvider(this).get(AboutUsViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the fetch, so the fetch result reaches populateView or
        // showErrorView.
        attachObserver()
        fetchData()
    }

    private fun attachObserver() {
        // Bound to the view lifecycle, so an old view's observer is dropped when the view is
        // recreated. A null model counts as a failed load: fetchStatus is set to 1 first, and
        // showErrorView then overrides it with 2.
        mAboutUsViewModel.aboutUsLiveData.observe(viewLifecycleOwner) { aboutUsModel ->
            dataBinding.fetchStatus = 1
            if (aboutUsModel != null) {
                populateView(aboutUsModel)
            } else {
                showErrorView()
            }
        }

    }

    private fun fetchData() {
        dataBinding.fetchStatus = 0
        // Looked up on every fetch from the parent fragment's store. This fragment must therefore
        // sit inside a parent that is a ViewModelStoreOwner, or the cast throws.
        companyDetailViewModel = ViewModelProvider(
                parentFragment as ViewModelStoreOwner
        ).get(CompanyDetailViewModel::class.java)
        val companyId = companyDetailViewModel?.companyDetailLiveData?.value?.companyId
        val exchangeId = companyDetailViewModel?.selectedNseBseModel?.exchangeID
        val companyType = companyDetailViewModel?.companyDetailLiveData?.value?.companyType
        // Without a company id no request is made and the error view shows at once. Example: id
        // "123", exchangeId "50" and companyType "equity" give the template with <companyId>
        // replaced by 123, followed by "&exchangeid=50&companytype=equity". A null or empty
        // optional value is simply left off.
        if (!companyId.isNullOrEmpty()) {
            var url =
                    RootFeedManager.getInstance().newCompanyAboutUsUrl
                            .replace("<companyId>", companyId)
            if (!exchangeId.isNullOrEmpty())
                url += "&exchangeid=$exchangeId"
            if (!companyType.isNullOrEmpty())
                url += "&companytype=$companyType"
            mAboutUsViewModel.fetchAboutUsData(url)
        } else {
            showErrorView()
        }
    }

    /**
     * Checks connectivity at the moment of failure to choose between the no-internet text and the
     * generic error text, and sets errorType to 1 or 2 to match. It also wires the retry button
     * back to onRetryClicked.
     */
    private fun showErrorView() {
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

    private fun populateView(aboutUsModel: AboutUsModel) {
        // The rows are rebuilt first, so both branches below give the adapter the current list.
        prepareAdapter(aboutUsModel)
        if (adapter == null)
            initMultiListAdapter()
        else {
            // Later results reuse the existing adapter and list view and only swap in the new
            // rows.
            adapter?.setAdapterParams(adapterParamsArrayList)
            adapter?.notifyDatahasChanged()
        }
        // The container is cleared and the list view re-added on every result, even right after
        // initMultiListAdapter has just added it.
        dataBinding.llContainer.removeAllViews()
        // Detach the list view from any previous parent before adding it again
        val view = multiItemRecycleView?.populatedView
        // If the view still sits in another parent, that parent is emptied, because Android's
        // addView throws for a child that already has a parent. The parent is assumed to be a
        // LinearLayout.
        if (view?.parent != null)
            (view.parent as LinearLayout).removeAllViews()
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }


    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext)
        multiItemRecycleView?.isPullRefrshEnabled(false)
        adapter = MultiItemRowAdapter()
        adapter?.setAdapterParams(adapterParamsArrayList)
        checkNotNull(multiItemRecycleView).setAdapter(adapter)
        dataBinding.llContainer.removeAllViews()
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }

    /**
     * Builds six rows in display order: top ad, header, contact details, executive leadership,
     * auditors and MREC ad. The four content rows each receive the whole AboutUsModel plus the
     * parent's CompanyDetailViewModel, and every row spans one column. New item views are created
     * on each call.
     */
    private fun prepareAdapter(aboutUsModel: AboutUsModel) {
        val parentViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(CompanyDetailViewModel::class.java)
        adapterParamsArrayList = ArrayList()
        addTopAdAdapterParam()
        var adapterParam:AdapterParam?
        var baseCompanyDetailItemView: BaseCompanyDetailItemView?

        baseCompanyDetailItemView = AuHeaderItemView(mContext)
        baseCompanyDetailItemView.viewModel = parentViewModel
        adapterParam = AdapterParam(aboutUsModel,baseCompanyDetailItemView)
        adapterParam.numOfColumn =1
        adapterParamsArrayList?.add(adapterParam)

        baseCompanyDetailItemView = AUContactUsItemView(mContext)
        baseCompanyDetailItemView.viewModel = parentViewModel
        adapterParam = AdapterParam(aboutUsModel,baseCompanyDetailItemView)
        adapterParam.numOfColumn =1
        adapterParamsArrayList?.add(adapterParam)

        baseCompanyDetailItemView = AuExecLeadershipItemView(mContext)
        baseCompanyDetailItemView.viewModel = parentViewModel
        adapterParam = AdapterParam(aboutUsModel,baseCompanyDetailItemView)
        adapterParam.numOfColumn =1
        adapterParamsArrayList?.add(adapterParam)

        baseCompanyDetailItemView = AuAuditorsItemView(mContext)
        baseCompanyDetailItemView.viewModel = parentViewModel
        adapterParam = AdapterParam(aboutUsModel,baseCompanyDetailItemView)
        adapterParam.numOfColumn =1
        adapterParamsArrayList?.add(adapterParam)

        addMrecAdAdapterParam()
    }

    private fun addTopAdAdapterParam() {
        val companyName = companyDetailViewModel?.companyDetailLiveData?.value?.companyName
        val companyType = companyDetailViewModel?.companyDetailLiveData?.value?.companyType
        // Kotlin string templates turn null into the text "null", so a type of "X" with a null
        // name gives "X null".
        val mCompanyType = "$companyType $companyName"
        var adapterParam: AdapterParam?
        var topAdItemView: TopAdItemView?
        topAdItemView = TopAdItemView(mContext, mCompanyType)
        val topAd = RootFeedManager.getInstance().companyAds
        val defaultHeaderAd = RootFeedManager.getInstance().defaultHeaderAd
        // The default header ad is used only when companyAds itself is null. If companyAds exists
        // but has no headerAd, the ad passed on is null.
        val headerAd = if (topAd != null) topAd.headerAd else defaultHeaderAd
        adapterParam = AdapterParam(headerAd, topAdItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)
    }

    private fun addMrecAdAdapterParam() {
        val companyName = companyDetailViewModel?.companyDetailLiveData?.value?.companyName
        val companyType = companyDetailViewModel?.companyDetailLiveData?.value?.companyType
        val mCompanyType = "$companyType $companyName"
        var adapterParam: AdapterParam?
        var mrecAdItemView: MrecAdItemView?
        mrecAdItemView = MrecAdItemView(mContext, mCompanyType)
        val topAd = RootFeedManager.getInstance().companyAds
        // Unlike the top ad there is no fallback here: a null companyAds gives a null MREC ad.
        val mrecAd = topAd?.mrecAd
        adapterParam = AdapterParam(mrecAd, mrecAdItemView)
        adapterParam.numOfColumn = 1
        adapterParamsArrayList?.add(adapterParam)
    }

    /**
     * A refresh from the parent follows the same path as the retry button.
     */
    override fun refreshCompanyData() {
        onRetryClicked()
    }


}
