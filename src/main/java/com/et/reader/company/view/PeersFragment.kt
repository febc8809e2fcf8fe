/*
 * Shows a company's peers screen by building a request URL from the company detail shared through
 * the parent fragment, asking PeersViewModel to fetch peer data, and filling a MultiItemRowAdapter
 * list when that data arrives. The binding's fetchStatus tracks the state: 0 while loading, 1 once
 * a response is observed, 2 when the error view is shown. The list view and adapter are created on
 * the first successful response and reused afterwards, with only their row params replaced. A snap
 * scroll listener reports the snapped row back here, which refreshes that row's table if it is an
 * SP or RP row.
 */
package com.et.reader.company.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentCompanyPeersBinding
import com.et.reader.company.helper.InsightsTopic
import com.et.reader.company.model.PeersSPModel
import com.et.reader.company.view.itemview.MrecAdItemView
import com.et.reader.company.view.itemview.PeersInsightsItemView
import com.et.reader.company.view.itemview.PeersRPItemView
import com.et.reader.company.view.itemview.PeersSPItemView
import com.et.reader.company.view.itemview.TopAdItemView
import com.et.reader.company.viewmodel.CompanyDetailViewModel
import com.et.reader.company.viewmodel.PeersViewModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.util.Utils
import com.obbenor.recyclerview.MultiItemRecycleView

class PeersFragment : CompanyBaseChildFragment<FragmentCompanyPeersBinding>(), OnSnapPositionChangeListener {
    private lateinit var peersViewModel: PeersViewModel

    private var companyDetailViewModel:CompanyDetailViewModel? = null

    /**
     * Rebuilt by prepareAdapterParams on every successful response, in the order top ad, optional
     * insights, SP, RP, MREC, then whatever addDisclaimerView adds; onSnapPositionChange indexes
     * into this order.
     */
    private var adapterParamsArrayList:ArrayList<AdapterParam>? = null
    /**
     * Created once in initMultiListAdapter; its populatedView is the child placed into
     * llContainer.
     */
    private var multiItemRecycleView:MultiItemRecycleView? = null
    private var adapter:MultiItemRowAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_peers
    }

    /**
     * Retry reruns the whole fetch, which resets fetchStatus to 0 and attaches the observer again.
     */
    override fun onRetryClicked() {
        fetchSPData()
    }

    override fun refreshCompanyData() {
        onRetryClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        peersViewModel= ViewModelProvider(this).get(PeersViewModel::class.java)
        // Scoped to the parent fragment so this tab reads the same company detail and selected
        // exchange as the parent; parentFragment!! throws if this fragment is not nested.
        companyDetailViewModel= ViewModelProvider(parentFragment!!).get(CompanyDetailViewModel::class.java)
        fetchSPData()
    }

    private fun fetchSPData() {
        dataBinding.fetchStatus = 0
        // Read once from the current LiveData value rather than observed, so if the parent has no
        // company detail yet, id is null and the error view is shown.
        val id = companyDetailViewModel?.companyDetailLiveData?.value?.let { it.companyId }
        val companyType =  companyDetailViewModel?.companyDetailLiveData?.value?.let { it.companyType }
        var exchange:String? = null
        companyDetailViewModel?.selectedNseBseModel?.let {
            exchange = it.exchangeID
        }
        // The template's <companyId> placeholder is replaced and the other values are appended
        // with '&'. With id "123", exchange "50" and type "equity", the URL ends with
        // "...123...&exchange=50&companytype=equity".
        var requestUrl: String? = RootFeedManager.getInstance().getNewCompanyPeersSPUrl()

        // A null or empty id skips the request entirely and goes straight to the error view.
        if (!id.isNullOrEmpty()) {
            requestUrl = requestUrl!!.replace("<companyId>", id)
            if(!exchange.isNullOrEmpty()){
                requestUrl = "$requestUrl&exchange=$exchange"
            }
            if(!companyType.isNullOrEmpty()){
                requestUrl = "$requestUrl&companytype=$companyType"
            }

            peersViewModel.fetchPeersSPData(requestUrl)
        }else{
            showErrorView()
        }
        // Called on every fetch, including retries, after the request is issued.
        attachObserver()
    }

    private fun attachObserver() {
        peersViewModel.peersSPLiveData?.observe(viewLifecycleOwner, object: Observer<PeersSPModel?>{
            override fun onChanged(spPeersModel: PeersSPModel?) {
                // Any emission ends the loading state; a null model is treated as a failed fetch,
                // and showErrorView then sets the status to 2.
                dataBinding.fetchStatus = 1
                if(spPeersModel !=null){
                    populateView()
                }else{
                    showErrorView()
                }
            }
        })
    }

    private fun populateView(){
        prepareAdapterParams()

        // The first response builds the list view and adapter; later responses only swap in the
        // new params and notify the adapter.
        if(adapter == null){
            initMultiListAdapter()
        }else{
            adapter!!.setAdapterParams(adapterParamsArrayList)
            adapter!!.notifyDatahasChanged()
        }

        dataBinding.llContainer.removeAllViews()
        // Detach the list view from its previous parent before adding it again
        if(multiItemRecycleView?.populatedView?.parent !=null){
            (multiItemRecycleView?.populatedView?.parent as LinearLayout).removeAllViews()
        }
        // A View that still has a parent cannot be added again (addView throws
        // IllegalStateException), so both removals above must run first.
        dataBinding.llContainer.addView(multiItemRecycleView?.populatedView)
    }


    private fun initMultiListAdapter() {
        multiItemRecycleView = MultiItemRecycleView(mContext);
        // Pull-to-refresh is turned off, and the snap listener passes the snapped position to
        // onSnapPositionChange on this fragment.
        multiItemRecycleView!!.isPullRefrshEnabled(false)

        val snapHelper = LinearSnapHelper()
        val snapListener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, this)
        multiItemRecycleView?.listView?.addOnScrollListener(snapListener)

        adapter = MultiItemRowAdapter();
        adapter!!.setAdapterParams(adapterParamsArrayList)
        multiItemRecycleView!!.setAdapter(adapter)
    }

    private fun prepareAdapterParams() {
        // A fresh list is built each time, so old rows never carry over between responses; every
        // row is given one column.
        adapterParamsArrayList = ArrayList()
        addTopAdAdapterParam();

        val insightsList =  companyDetailViewModel?.getInsightsListForTopic(InsightsTopic.PEERS.key)

        // The insights row is added only when the parent has insights for the PEERS topic, so its
        // presence moves the SP and RP rows down by one position.
        if(!insightsList.isNullOrEmpty()){
            val itemView = PeersInsightsItemView(mContext)
            itemView.insightsList = insightsList

            val  adapterParam = AdapterParam(null, itemView)
            adapterParam.setNumOfColumn(1)
            adapterParamsArrayList?.add(adapterParam)
        }

        // The SP and RP rows share this fragment's view models and viewLifecycleOwner so they
        // observe the same fetched data.
        val spItemView = PeersSPItemView(mContext)
        spItemView.setNavigationControl(mNavigationControl);
        spItemView.viewModel = peersViewModel;
        spItemView.companyDetailViewModel = companyDetailViewModel;
        spItemView.lifecycleOwner = viewLifecycleOwner
        val spAdapterParam: AdapterParam = AdapterParam(null, spItemView);
        spAdapterParam.setNumOfColumn(1);
        adapterParamsArrayList?.add(spAdapterParam)


        val rpItemView = PeersRPItemView(mContext)
        rpItemView.setNavigationControl(mNavigationControl);
        rpItemView.companyDetailViewModel = companyDetailViewModel;
        rpItemView.viewModel = peersViewModel;
        rpItemView.lifecycleOwner = viewLifecycleOwner
        val rpAdapterParam: AdapterParam = AdapterParam(null, rpItemView);
        rpAdapterParam.setNumOfColumn(1);
        adapterParamsArrayList?.add(rpAdapterParam)

        addMrecAdAdapterParam();
        addDisclaimerView(adapterParamsArrayList, adapter)
    }



    private fun addTopAdAdapterParam() {
        val cName = companyDetailViewModel?.companyDetailLiveData?.value?.let { it.companyName }
        val pName = companyDetailViewModel?.companyDetailLiveData?.value?.let { it.companyType }

        // A null name or type is concatenated as the text "null", so a missing type with name
        // "Acme" gives "null Acme".
        val compKey = pName + " " + cName

        val topAdItemView = TopAdItemView(mContext, compKey)
        val companyAds = RootFeedManager.getInstance()!!.companyAds
        val defaultAd = RootFeedManager.getInstance()!!.defaultHeaderAd
        val topAdCode =
            if ((companyAds != null)) companyAds.headerAd else defaultAd
        val topAd = AdapterParam(topAdCode, topAdItemView)
        topAd.setNumOfColumn(1)
        adapterParamsArrayList?.add(topAd)
    }

    private fun addMrecAdAdapterParam() {
        val cName = companyDetailViewModel?.companyDetailLiveData?.value?.let { it.companyName }
        val pName = companyDetailViewModel?.companyDetailLiveData?.value?.let { it.companyType }
        val compKey = pName + " " + cName

        val mrecAdItemView = MrecAdItemView(mContext, compKey)

        val companyAds = RootFeedManager.getInstance()!!.companyAds
        // Unlike the top ad there is no default here, so the MREC row gets a null ad code when
        // companyAds is absent.
        val mrecAdCode =  if ((companyAds != null)) companyAds.mrecAd else null

        val mrecAd = AdapterParam(mrecAdCode, mrecAdItemView)
        mrecAd.setNumOfColumn(1);
        adapterParamsArrayList?.add(mrecAd);
    }

    private fun showErrorView() {
        dataBinding.fetchStatus = 2;
        dataBinding.retryClickListener = onRetryClickListener()
        // errorType 1 means no internet and 2 means a generic failure, and each sets its own
        // message and description in the shared error layout.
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

    override fun onSnapPositionChange(position: Int) {
        // The position is used directly as an index into the params list, so it must match the
        // adapter's row order. With insights present, SP is at 2 and RP at 3; without insights,
        // they are at 1 and 2. An out-of-range position throws.
        val adapterParam:AdapterParam?= adapterParamsArrayList?.get(position)
        if(adapterParam!=null && adapterParam.viewClassName is PeersSPItemView){
            val binding = (adapterParam.viewClassName as PeersSPItemView).binding
            val tableView = binding?.tableContainer
            if (tableView != null) {
                // Notifying the inner table's adapter redraws the SP table once it has snapped
                // into view.
                tableView.adapter?.notifyDataSetChanged()
            }
        }else  if(adapterParam!=null && adapterParam.viewClassName is PeersRPItemView){
            val binding = (adapterParam.viewClassName as PeersRPItemView).binding
            val tableView = binding?.tableContainer
            if (tableView != null) {
                tableView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Swipe callbacks from OnSnapPositionChangeListener are not used on this screen.
     */
    override fun onSwipeRight() {

    }

    override fun onSwipeLeft() {

    }

}
