/*
 * Builds a forex converter screen as one MultiItemRecycleView whose rows come from an ordered list
 * of AdapterParam entries. initView has to run first: it inflates the layout, adds an ad row, a
 * header row and a bottom row in that order, then creates the adapter and appends a disclaimer.
 * Currency changes in the header are forwarded to the bottom view through a listener.
 * refreshViewToRemoveAds depends on the ad being the first entry.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.et.markets.traderecos.adapter.AdapterParam
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.ForexConverterResponseItems
import com.et.reader.views.BaseView
import com.et.reader.views.item.AdItemView
import com.obbenor.recyclerview.MultiItemRecycleView

import java.util.ArrayList

class ForexConverterView(context: Context?) : BaseView(
    context
) {
    private val mLayoutId = R.layout.view_forex_converter_parent
    /**
     * Rows are shown in list order, and index 0 is the ad while it is present.
     */
    private var mArrListAdapterParam: ArrayList<AdapterParam>? = null
    private var mMultiItemListView: MultiItemRecycleView? = null
    private var mListContainer: ViewGroup? = null
    private var mMultiItemRowAdapter: MultiItemRowAdapter? = null
    private var mAdapterParam: AdapterParam? = null
    private var mforexConverterBottomView: ForexConverterBottomView? = null
    private var adItemView: AdItemView? = null
    var mView: View? = null
    /**
     * Must run after the parameter list is filled, because the adapter is handed that list and
     * renders it in order.
     */
    private fun initMultiListAdapter() {
        mMultiItemRowAdapter = MultiItemRowAdapter ()
        mMultiItemListView!!.isPullRefrshEnabled(false)
        mMultiItemRowAdapter!!.setAdapterParams(mArrListAdapterParam)
        mMultiItemListView!!.setAdapter(mMultiItemRowAdapter)
        mMultiItemRowAdapter!!.notifyDatahasChanged()
        mMultiItemRowAdapter!!.setScrolling(false)
        if (mListContainer != null) {
            // Clears earlier children so that repeated calls leave exactly one list in the
            // container.
            mListContainer!!.removeAllViews()
            mListContainer!!.addView(mMultiItemListView!!.populatedView)
        }
    }

    private fun prepareAdapterParamsForConverterBottom() {
        mforexConverterBottomView = ForexConverterBottomView(mContext)
        // The bottom row has no data of its own, so it gets an empty BusinessObject.
        mAdapterParam = AdapterParam(BusinessObject(), mforexConverterBottomView)
        mArrListAdapterParam!!.add(mAdapterParam!!)
    }

    private fun prepareAdapterParamsForConverterHeader() {
        val header = ForexConverterHeaderView(mContext,this)
        mAdapterParam = AdapterParam(BusinessObject(), header)
        mArrListAdapterParam!!.add(mAdapterParam!!)
        // The safe call skips the update while no bottom view exists; initView creates it right
        // after the header, before any user change.
        header.setOnCurrencyChangeListener(object : ForexConverterHeaderView.OnCurrencyChangeListener {
            override fun onCurrencyChanged(forexConverterResponseItem: ForexConverterResponseItems.ForexConverterResponseItem?) {
                mforexConverterBottomView?.updateCurrency(forexConverterResponseItem)
            }
        })
    }
    private fun setAdAdapterParam(isAdRefresh: Boolean) {
        // The same AdItemView is reused across calls, and only its refresh flag and template are
        // set again.
        if (null == adItemView) {
            val ad = AdItemView(mContext)
            adItemView = ad

        }
        adItemView!!.setRefreshAdView(isAdRefresh)
        adItemView!!.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
        // This local shadows the field, so the field keeps pointing at the most recent header or
        // bottom parameter.
        val mAdapterParam = AdapterParam(sectionItem, adItemView)
        mAdapterParam.setNumOfColumn(1)
        mArrListAdapterParam!!.add(mAdapterParam)
    }

    fun initView() {
        mView = mInflater.inflate(mLayoutId, this, true)
        mListContainer = mView!!.findViewById<LinearLayout>(R.id.forex_converter_parent)
        mArrListAdapterParam = ArrayList()
        mMultiItemListView = MultiItemRecycleView (mContext)

        // Added first so that refreshViewToRemoveAds finds the ad at index 0.
        setAdAdapterParam(true)
        prepareAdapterParamsForConverterHeader()
        prepareAdapterParamsForConverterBottom()

        initMultiListAdapter()
        // Runs after the adapter exists, since the disclaimer is added to both the adapter and the
        // list.
        addDisclaimerView(mMultiItemRowAdapter, mArrListAdapterParam)

    }

    /**
     * Removes only the first entry and only when it is an ad item, so [ad, header, bottom] becomes
     * [header, bottom] and a second call changes nothing. A null or empty list is left alone.
     */
    fun refreshViewToRemoveAds() {
        if (mArrListAdapterParam != null) {
            if (!mArrListAdapterParam!!.isEmpty()) {
                val adapterParam: AdapterParam? = mArrListAdapterParam!![0]
                if (adapterParam!!.viewClassName!!.isAdItemView) {
                    mArrListAdapterParam!!.removeAt(0)
                    mMultiItemRowAdapter!!.notifyDatahasChanged()
                }
            }
        }
    }


}
