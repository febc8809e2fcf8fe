/*
 * Shows a factsheet for one mutual fund scheme as a list of rows. initView inflates the layout,
 * takes a view model shared with the hosting activity, subscribes to its factsheet response and
 * then starts the fetch with a URL built from the scheme id. onItems maps each network state to
 * the progress bar and, on success, keeps the first scheme, reports its name to the listener and
 * builds the list: an ad row, a scheme header, a section header and a scheme information row.
 * setSchemeId and setSchemeNameListener take effect only if called before initView, because the
 * fetch starts there.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.HeaderAdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.feed.RootFeedManager
import com.et.reader.interfaces.OnNameListener
import com.et.reader.market.viewmodel.MFFactSheetViewVM
import com.et.reader.models.BusinessObject
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.MutualFundFactSheetModel
import com.et.reader.views.item.AdItemView
import com.et.reader.views.item.MutualFundfactSheetHeaderItemView
import com.et.reader.views.item.MutualFundfactSheetSchemeInfoItemView
import com.et.reader.views.item.market.OneLineSectionHeaderItemView
import com.obbenor.recyclerview.MultiItemRecycleView
import java.util.ArrayList

class MutualFundFactsheetView(context: Context?) : BaseView(context) {

    /**
     * Holds the inflated layout, which is inflated only once.
     */
    internal var mView: View? = null
    private var mListContainer: ViewGroup? = null

    internal lateinit var viewModel: MFFactSheetViewVM
    private var mAdapterParam: AdapterParam? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    private var mArrListAdapterParam: java.util.ArrayList<AdapterParam>? = null
    internal var mSchemeId: String? = null
    private var nameListener: OnNameListener? = null

    /**
     * First scheme of the latest successful response; both the header row and the information row
     * display it.
     */
    private var mutualFundScheme: MutualFundFactSheetModel.MutualFundScheme? = null
    /**
     * Created once and reused each time the row list is rebuilt.
     */
    private var adItemView: AdItemView? = null


    /**
     * Runs only while no adapter exists; the container is cleared first so that it holds a single
     * list view.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter()
        mMultiItemListView!!.setTmpPullRefreshEnabled(false)
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter, true)
        if (mListContainer != null) {
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.populatedView)
        }
    }

    private fun loadFeed() {
        (mContext as BaseActivity).showProgressBar()
        var scheme = RootFeedManager.getInstance().getMutualFundFactsheetURL()
        // A null or empty id leaves the URL as the feed manager returned it.
        if (!TextUtils.isEmpty(mSchemeId))
            scheme = scheme.replace("<schemeid>", mSchemeId!!, false)
        viewModel.fetchFactsheet(scheme)
    }
    private fun observeData(){
        // mContext must be a LifecycleOwner; updates reach onItems only while that owner is
        // active.
        viewModel.factsheetResponse.observe(mContext as LifecycleOwner,
            Observer { onItems(it) }
        )
    }

    /** Shows a factsheet response state: the loader, the first scheme, or nothing on failure. */
    internal fun onItems(it: NetworkState<*>?) {
                // Loading shows the progress bar, the three failure states only hide it, and any
                // other state is ignored.
                when(it){
                    is NetworkState.Loading->{
                        (mContext as BaseActivity).showProgressBar()
                    }
                    is NetworkState.Success ->{
                        (mContext as BaseActivity).hideProgressBar()
                        (it.data as MutualFundFactSheetModel?)?.mutualFundSchemes?.takeIf {schemes->
                            schemes.isNotEmpty()
                        }?.let {
                            // Only the first scheme is used. With three schemes in the response,
                            // both rows show schemes[0] and the rest are dropped.
                            mutualFundScheme = it[0]
                            // The scheme name may be null and is passed to the listener unchanged.
                            nameListener?.onNameFetched(it[0]?.schemesFullDetail?.nameOfScheme)
                            populateView()
                        }
                    }
                    is NetworkState.Error, is NetworkState.NoInternet,  is NetworkState.NoContent ->{
                        (mContext as BaseActivity).hideProgressBar()
                    }
                    else -> {}
                }
    }

    private fun populateListView() {
        prepareAdapterParams()
        if (mMultiItemRowAdapter == null) {
            initMultiListAdapter()
        } else {
            mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
            mMultiItemRowAdapter!!.notifyDatahasChanged()
        }
    }

    private fun populateView() {
        // Requires initView to have run first; otherwise mView is null and this throws.
        mListContainer = mView!!.findViewById<View>(R.id.listingParent) as ViewGroup
        mMultiItemListView = MultiItemRecycleView(mContext)
        populateListView()
    }
        /**
         * Builds four one-column rows in this order: ad, scheme header, section header and scheme
         * information.
         */
        private fun prepareAdapterParams() {
            mArrListAdapterParam = java.util.ArrayList()
            val businessObj = BusinessObject()

            // Must come after the list is created, because setAdAdapterParam appends to it.
            setAdAdapterParam(true)


            //scheme header item
            val viewBase =
                MutualFundfactSheetHeaderItemView(
                    mContext
                )
            mAdapterParam = AdapterParam(mutualFundScheme, viewBase)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam!!.add(mAdapterParam!!)

            //scheme information section header
            val viewBase3 = OneLineSectionHeaderItemView(
                mContext
            )
            // The section header carries a fixed title rather than scheme data.
            mAdapterParam = HeaderAdapterParam("Scheme Information", viewBase3)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam!!.add(mAdapterParam!!)

            //scheme information details
            val viewBase2 = MutualFundfactSheetSchemeInfoItemView(
                mContext
            )
            mAdapterParam = AdapterParam(mutualFundScheme, viewBase2)
            mAdapterParam!!.setNumOfColumn(1)
            mArrListAdapterParam!!.add(mAdapterParam!!)


        }

        private fun setAdAdapterParam(isAdRefresh:Boolean) {
            if (adItemView == null)
                adItemView = AdItemView(mContext)
            adItemView!!.setRefreshAdView(isAdRefresh)
            adItemView!!.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
            // This local shadows the field, so the field keeps referring to the last content row
            // added.
            val mAdapterParam = AdapterParam(sectionItem, adItemView)
            mAdapterParam.setNumOfColumn(1)
            mArrListAdapterParam!!.add(mAdapterParam)
        }

        fun initView(){
            if(mView == null){
                mView = mInflater.inflate(R.layout.view_mutualfund_listing, this, true)
            }
            // Obtained from the activity, so other views in that activity share the same response
            // data.
            viewModel = ViewModelProvider(context as BaseActivity).get(MFFactSheetViewVM::class.java)
            // The observer is registered before the fetch starts so that the Loading state reaches
            // onItems.
            observeData()
            loadFeed()
        }

        fun setSchemeId(schemeId: String?) {
            mSchemeId = schemeId
        }
        fun setSchemeNameListener(nameListener: OnNameListener?){
            this.nameListener = nameListener
        }
}
