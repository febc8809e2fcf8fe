/*
 * Fetches benchmark market figures and shows them as a horizontally scrolling strip inside a list
 * row, with a time label. When the list asks for the view, onGetViewCalled picks up the holder
 * that onCreateHolder stored on the row's tag and calls loadData. loadData fetches through
 * MarketRepo on a main-thread coroutine, then shows or hides the strip and divider. On success,
 * prepareScrollView filters the model's entries and hands them to the CustomHScrollView, which
 * builds one item view per entry. Impression analytics go out at most once per instance.
 */
package com.et.reader.views

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.MontserratRegularTextView
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.base.DataResponse
import com.et.reader.library.controls.CustomHScrollView
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder
import com.et.reader.views.item.BechmarksHorizontalItemView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketsWidgetView(context: Context?) :
        BaseItemView(context) {
    private val mLayoutId = R.layout.view_markets_widget
    /**
     * Shared by loadData, prepareScrollView and the timestamp coroutine, and replaced on every
     * onGetViewCalled, so late async results land on whichever row was bound last.
     */
    private var mViewHolder: ThisViewHolder? = null
    private var adapterPosition = 0
    /**
     * Reused across calls, so each put overwrites the previous value for its key.
     */
    private val cdpMap = HashMap<String, String>()
    private var isImpressionSent = false
    private val marketRepo = MarketRepo()

    private fun prepareScrollView(homeBenchmarksModel: HomeBenchmarksModel) {
        // Typed Any because it mixes four model types; each element is later cast to
        // BusinessObject when its item view is built.
        val childArrayList = arrayListOf<Any>()

        // An entry is kept only when both its label and its value are non-empty, e.g. a sensex
        // with a shortName but an empty currentIndexValue is dropped; the four checks fix the
        // scroll order as sensex, nifty, gold, usdInr.
        if (homeBenchmarksModel.sensex != null &&
                !homeBenchmarksModel.sensex?.shortName.isNullOrEmpty() &&
                !homeBenchmarksModel.sensex?.currentIndexValue.isNullOrEmpty()) {
            childArrayList.add(homeBenchmarksModel.sensex!!)
        }

        if (homeBenchmarksModel.nifty != null &&
                !homeBenchmarksModel.nifty?.shortName.isNullOrEmpty() &&
                !homeBenchmarksModel.nifty?.currentIndexValue.isNullOrEmpty()) {
            childArrayList.add(homeBenchmarksModel.nifty!!)
        }

        if (homeBenchmarksModel.gold != null &&
                !homeBenchmarksModel.gold?.commodityName2.isNullOrEmpty() &&
                !homeBenchmarksModel.gold?.lastTradedPrice.isNullOrEmpty()) {
            childArrayList.add(homeBenchmarksModel.gold!!)
        }

        if (homeBenchmarksModel.usdInr != null &&
                !homeBenchmarksModel.usdInr?.currencyPairName.isNullOrEmpty() &&
                !homeBenchmarksModel.usdInr?.spotRate.isNullOrEmpty()) {
            childArrayList.add(homeBenchmarksModel.usdInr!!)
        }

        // The timestamp is formatted off the main thread and shown on it
        CoroutineScope(Dispatchers.Main).launch {
            // The label shows the device's current time when the data arrives, not a time taken
            // from the response.
            val timeAndDate = withContext(Dispatchers.Default) {
                Utils.getFormattedDateWithTimeZone(System.currentTimeMillis())
            }
            mViewHolder?.marketTime?.text = timeAndDate
        }

        // The size passed sets how many items the scroll view asks for, and the listener closure
        // holds on to this list.
        mViewHolder?.hScrollView?.setViewRecycleListener(childArrayList.size, object :
                CustomHScrollView.ViewRecycleListner {
            override fun getCompatibleView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // A new item view is built for every position; convertView is still passed to
                // getPopulatedView so it can be reused there.
                val itemView = BechmarksHorizontalItemView(mContext)
                itemView.setNavigationControl(mNavigationControl)
                return itemView.getPopulatedView(convertView, parent, childArrayList[position] as com.et.reader.models.BusinessObject?)
            }

            override fun getItemViewType(position: Int): Int {
                // All entries share one layout type.
                return 0
            }
        })
    }

    fun loadData(){
        if (!TextUtils.isEmpty("https://mobilefeeds.example/apps/markets/mobile/benchmark")) {
            MainScope().launch {
                // A Success with null data and any non-Success response both end the same way,
                // with strip and divider hidden.
                when (val response = marketRepo.fetchHomeBenchmarks("https://mobilefeeds.example/apps/markets/mobile/benchmark")) {
                    is DataResponse.Success -> {
                        val homeBenchmarksModel = response.data
                        if(homeBenchmarksModel != null) {
                            mViewHolder?.hScrollView?.visibility = View.VISIBLE
                            mViewHolder?.divider?.visibility = View.VISIBLE
                            prepareScrollView(homeBenchmarksModel)
                        } else {
                            mViewHolder?.hScrollView?.visibility = View.GONE
                            mViewHolder?.divider?.visibility = View.GONE
                        }
                    }
                    else ->  {
                        mViewHolder?.hScrollView?.visibility = View.GONE
                        mViewHolder?.divider?.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val holder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val thisViewHolder = ThisViewHolder(holder.itemView)
        // Records the position at creation time only; later rebinds do not update it.
        adapterPosition = position
        // Tagging the row with its holder is what lets onGetViewCalled find it; the cast there
        // fails if this tag is absent.
        holder.itemView.setTag(R.id.view_markets_widget, thisViewHolder)
        return holder
    }

    override fun onGetViewCalled(adapter: RecyclerView.Adapter<*>?, view: View?, parent: ViewGroup?, anyObject: Any?, isScrolling: Boolean?): View {
        val resultView = view ?: getNewView(mLayoutId, parent)
        mViewHolder = resultView.getTag(R.id.view_markets_widget) as ThisViewHolder
        loadData()
        return resultView
    }

    override fun onImpressionTracked(dataObject: Any?, position: Int) {
        super.onImpressionTracked(dataObject, position)
        // The flag is never reset, so later impressions on this instance send nothing.
        if(!isImpressionSent) {
            isImpressionSent = true
            cdpMap.put("slot_position", position.toString())
            cdpMap.put("headline", "Markets Widget Card")
            (mContext as ETActivity).homePageAnalytics("Markets Widget Card", false, false, cdpMap, dataObject)
        }
    }

    class ThisViewHolder(view: View) : BaseViewHolder() {
        var hScrollView: CustomHScrollView
        var divider: View
        var marketTime: MontserratRegularTextView

        init {
            hScrollView  = view.findViewById(R.id.hScrollView)
            divider  = view.findViewById(R.id.divider)
            marketTime = view.findViewById(R.id.market_time)
        }
    }
}
