/*
 * Shows a commodity's percent change as a point on two display-only seek bars, one for the
 * contract range and one for the intraday range, each running from the peers' loser change to
 * their gainer change. onCreateHolder builds a ThisViewHolder and stores it on the item view under
 * a keyed tag, and onGetViewCalled reads that holder back and keeps it in mViewHolder.
 * onGetViewCalled then gets the CommodityViewModel scoped to the hosting BaseActivity and calls
 * loadData, which starts a fetch and registers an observer on the first call only. Success results
 * go to populateView, which writes into whichever holder was bound most recently; all other
 * network states are ignored.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.models.CommodityPeerRangeModel
import com.et.reader.util.Utils
import com.et.reader.viewmodel.CommodityViewModel
import kotlin.math.roundToInt

class CommodityPeerRangeItemView(context: Context?, private val symbol:String): BaseItemView(context) {
    /**
     * Holder of the most recent bind; populateView writes to this one, not to the holder that was
     * current when the request started.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.view_commodity_peer_range_item
    private lateinit var viewModel: CommodityViewModel
    /**
     * Guards loadData so repeated binds of this item do not add another observer to the same
     * LiveData.
     */
    private var isObserving = false
    /**
     * SeekBar max and progress are ints, so percent values are multiplied by 100 to keep two
     * decimal places, e.g. 1.25 percent becomes 125.
     */
    private val mBarScale = 100f

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val holder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val viewHolder = ThisViewHolder(holder.itemView)
        // Keyed tag, so the holder survives the plain tag being replaced with the bound object in
        // onGetViewCalled.
        holder.itemView.setTag(R.id.view_commodity_peer_range_item, viewHolder)
        return holder
    }

    override fun onGetViewCalled(adapter: RecyclerView.Adapter<*>?, view: View?, parent: ViewGroup?, obj: Any?, isScrolling: Boolean?): View {
        var newView = view ?: super.getNewView(mLayoutId, parent)
        val tag = newView.getTag(R.id.view_commodity_peer_range_item)
        // The cast throws if the view carries no ThisViewHolder under this key.
        mViewHolder = tag as ThisViewHolder
        super.getPopulatedView(newView, parent, obj as BusinessObject?)
        val activity = context as BaseActivity
        // Scoped to the activity, so every item in that activity shares one view model and one
        // peerRangeData stream.
        viewModel = ViewModelProvider(activity).get(CommodityViewModel::class.java)
        newView.tag = obj
        loadData()
        return newView
    }

    private fun loadData() {
        val url = RootFeedManager.getInstance().getCommodityPeerRangeURL()
        // The symbol fills the placeholder in the feed URL; if the feed has no URL no request is
        // made, but the observer below is still registered.
        url?.replace("<symbol>", symbol)?.let { viewModel.getPeerRangeData(it) }
        // Each bind still triggers a new request, but only the first registers an observer, tied
        // to the activity's lifecycle.
        if (!isObserving) viewModel.peerRangeData.observe(context as BaseActivity) { when(it) {
            is NetworkState.Success -> {
                populateView(it.data as CommodityPeerRangeModel?)
            }
            is NetworkState.NoContent -> {

            }
            is NetworkState.NoInternet -> {

            }
            is NetworkState.Error -> {

            }
            is NetworkState.Loading -> {

            }
        } }
        isObserving = true

    }

    private fun populateView(commodityPeerRangeModel: CommodityPeerRangeModel?) {
        // A null model leaves whatever the bars and labels already show.
        if (commodityPeerRangeModel == null) return
        // populate contract high low
        if (commodityPeerRangeModel.contractPeerRange != null) {
            val cpr = commodityPeerRangeModel.contractPeerRange!!
            // Both ends are required; toFloat throws NumberFormatException if either text is not a
            // number.
            if (!TextUtils.isEmpty(cpr.gainerContractPercentChange) && !TextUtils.isEmpty(cpr.loserContractPercentChange)) {
                // The bar is shifted so the loser's percent change sits at 0 and the gainer's at
                // max. For example, gainer "3.5" and loser "-2.0" give 5.5, which is scaled by
                // mBarScale to 550.
                val max = cpr.gainerContractPercentChange.toFloat() - cpr.loserContractPercentChange.toFloat()
                // Max is set before progress because the SeekBar clamps progress to the current
                // max.
                mViewHolder?.mContractSeekBar?.max = (max * mBarScale).roundToInt()
                // Without a current change the bar keeps its earlier progress while the ends are
                // updated.
                if (!TextUtils.isEmpty(cpr.contractPercentChange)) {
                    // The current change is offset by the same loser value, so it lands between
                    // the two ends. For example, "1.0" with loser "-2.0" gives progress 300 on a
                    // 0..550 bar.
                    val progress = cpr.contractPercentChange.toFloat() - cpr.loserContractPercentChange.toFloat()
                    mViewHolder?.mContractSeekBar?.progress = (progress * mBarScale).roundToInt()
                }
                mViewHolder?.mContractHigh?.text = cpr.gainerContractPercentChange
                mViewHolder?.mContractLow?.text = cpr.loserContractPercentChange
            }
        }

        // populate intra day high low
        if (commodityPeerRangeModel.intraDayPeerRange != null) {
            val ipr = commodityPeerRangeModel.intraDayPeerRange!!
            if (!TextUtils.isEmpty(ipr.gainerPercentChange) && !TextUtils.isEmpty(ipr.loserPercentChange)) {
                // Same shift as the contract bar: gainer "1.2" and loser "-0.8" give a span of
                // 2.0, max 200, and a current "0.2" gives progress 100, the middle.
                val max = ipr.gainerPercentChange.toFloat() - ipr.loserPercentChange.toFloat()
                mViewHolder?.mIntradayseekBar?.max = (max * mBarScale).roundToInt()
                if (!TextUtils.isEmpty(ipr.intraDayPercentChange)) {
                    val progress = ipr.intraDayPercentChange.toFloat() - ipr.loserPercentChange.toFloat()
                    mViewHolder?.mIntradayseekBar?.progress = (progress * mBarScale).roundToInt()
                }
                mViewHolder?.mIntradayHigh?.text = ipr.gainerPercentChange
                mViewHolder?.mIntradayLow?.text = ipr.loserPercentChange
            }
        }
    }

    /**
     * The nullable views are only styled here and never written by populateView; the non-null ones
     * are cast and would throw if missing from the layout.
     */
    inner class ThisViewHolder : BaseViewHolder {
        val mIntradayseekBar: SeekBar
        val mContractSeekBar: SeekBar
        val mIntradayText: TextView?
        val mContractText: TextView?
        val mIntradayLow: TextView
        val mContractLow: TextView
        val mIntradayHigh: TextView
        val mContractHigh: TextView
        val mContractLowText: TextView?
        val mContractHighText: TextView?
        val mIntradayLowText: TextView?
        val mIntradayHighText: TextView?

        constructor(view: View) {
            mIntradayseekBar = view.findViewById<View>(R.id.intraday_seekBar) as SeekBar
            // Disabled so the bar only displays a position and cannot be dragged.
            mIntradayseekBar.isEnabled = false
            mContractSeekBar = view.findViewById<View>(R.id.contract_seekBar) as SeekBar
            mContractSeekBar.isEnabled = false
            mIntradayText = view.findViewById(R.id.intraday_text)
            mContractText = view.findViewById(R.id.contract_text)
            mIntradayLow = view.findViewById<View>(R.id.intraday_low) as TextView
            mContractLow = view.findViewById<View>(R.id.contract_low) as TextView
            mIntradayHigh = view.findViewById<View>(R.id.intraday_high) as TextView
            mContractHigh = view.findViewById<View>(R.id.contract_high) as TextView
            mContractLowText = view.findViewById(R.id.contract_low_text)
            mContractHighText = view.findViewById(R.id.contract_high_text)
            mIntradayLowText = view.findViewById(R.id.intraday_low_text)
            mIntradayHighText = view.findViewById(R.id.intraday_high_text)

            // Static labels get the regular weight, while section titles and the high and low
            // values get semibold.
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mIntradayHighText)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mIntradayLowText)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mContractHighText)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mContractLowText)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mIntradayText)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mContractText)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mIntradayLow)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mContractLow)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mIntradayHigh)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, mContractHigh)
        }
    }
}
