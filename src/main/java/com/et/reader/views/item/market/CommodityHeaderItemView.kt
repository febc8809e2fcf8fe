/*
 * Builds a horizontally scrolling ticker of commodity rows for a list item, and opens a commodity
 * detail screen when a row is tapped. onCreateHolder inflates the item layout and stores a
 * ThisViewHolder on its root under the view_index_header_item key. onGetViewCalled later reads
 * that holder back, casts the data object to CommodityHeaderItemModel and passes it to
 * updateTickerList. updateTickerList rebuilds the ticker on every bind, with one row per non-null
 * commodity. mContext is shared state: each update reassigns it, and both the fonts and the click
 * navigation then use it.
 */
package com.et.reader.views.item.market

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.base.DataResponse
import com.et.reader.constants.Constants
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.market.repository.MarketRepo
import com.et.reader.models.BusinessObject
import com.et.reader.models.CommodityHeaderItemModel
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CommodityHeaderItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : BaseItemView(context, attrs) {

    private var mViewHolder: ThisViewHolder? = null
    /**
     * One layout is used by both onCreateHolder and onGetViewCalled, so the keyed holder tag is
     * always found on a view of the same shape.
     */
    private val mLayoutId = R.layout.view_commodity_header_item
    private val marketRepo = MarketRepo()

    private fun loadData(_isRefresh: Boolean) {
        "https://livefeeds.example/feed/commoditymobile?symbol=GOLD,SILVER,CRUDEOIL,COPPER,CPO&type=fando".let { url: String ->
            MainScope().launch {
                // MainScope runs this coroutine on the main dispatcher, so the fetch must suspend
                // rather than block, or it would stall the UI thread.
                val response = marketRepo.fetchCommodityHeaderData(url)
                if (response is DataResponse.Success) {
                    val item = response.data
                }
            }
        }
    }

    private fun setViewData(businessObject: BusinessObject?, _isScrolling: Boolean?) {
    }

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val viewHolder = getViewHolder(mLayoutId, parent) as CustomViewHolder
        viewHolder.itemView.let { view ->
            ThisViewHolder(view).let { holder ->
                viewHolder.apply {
                    // The holder goes under a resource-id key, not the plain tag, so it survives
                    // the setTag(item) call made later in onGetViewCalled.
                    this.itemView.setTag(R.id.view_index_header_item, holder)
                }
            }
        }
        return viewHolder
    }

    override fun onGetViewCalled(adapter: RecyclerView.Adapter<*>?, convertView: View?, parent: ViewGroup?, dataObject: Any?, isScrolling: Boolean?): View {
        val itemView = convertView ?: super.getNewView(mLayoutId, parent)
        // This assumes the view passed through onCreateHolder first, because only that method puts
        // a ThisViewHolder under this key.
        this.mViewHolder = itemView.getTag(R.id.view_index_header_item) as ThisViewHolder

        val item: BusinessObject? = dataObject as BusinessObject?
        super.getPopulatedView(itemView, parent, item)
        // The plain tag holds the bound item, separate from the keyed holder tag.
        itemView.setTag(item)

        mViewHolder?.apply {
            updateTickerList(mContext, tickerLayout, R.layout.commodity_ticker_item_view, item as CommodityHeaderItemModel?, mHorizontalScrollView)
        }
        return itemView
    }

    fun updateTickerList(
        context: Context, tickerView: LinearLayout?, layoutResourceId: Int,
        commodities: CommodityHeaderItemModel?, mHorizontalScrollView: HorizontalScrollView?
    ) {
        mContext = context

        // Recycled item views still carry the rows from their last bind, so the ticker is emptied
        // before it is refilled.
        tickerView?.removeAllViews()
        // The context must be an Activity, or this cast throws ClassCastException.
        val inflater = (context as Activity).layoutInflater
        if (commodities != null) {
            for (i in commodities.commodities.indices) {
                val commodity = commodities.commodities.get(i)
                if (commodity != null) {
                    // The row is inflated with attachToRoot false so it takes tickerView's layout
                    // params, and it is added explicitly further down.
                    val listRow: View = inflater.inflate(layoutResourceId, tickerView, false)

                    listRow.let { it ->
                        val holder = ViewHolder()
                        holder.comodity = it.findViewById<View>(R.id.ticker_tab_commodityname) as TextView
                        holder.unit = it.findViewById<View>(R.id.ticker_tab_unit) as TextView
                        holder.change = it.findViewById<View>(R.id.ticker_tab_change) as TextView
                        holder.volume = it.findViewById<View>(R.id.ticker_tab_volume) as TextView
                        holder.rise_indicator = it.findViewById<View>(R.id.rise_indicator) as ImageView

                        val units: String? = commodity.priceQuotationUnit

                        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, holder.comodity)
                        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, holder.unit)
                        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, holder.volume)
                        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_SEMIBOLD, holder.change)

                        holder.comodity!!.text = commodity.commodityName2
                        // The unit is inserted as it stands, so "10 GRMS" gives "(Rs/ 10 GRMS )"
                        // and a null unit gives "(Rs/ null )".
                        holder.unit!!.text = "(Rs/ $units )"
                        holder.volume!!.text = commodity.lastTradedPrice

                        // A non-negative change is shown in green with an up arrow, otherwise red with a down arrow
                        val changePer: String? = commodity.percentChange
                        // toFloat throws NumberFormatException on a non-numeric string, and the !!
                        // throws on null. "0.00" parses to 0f and counts as a rise, while "-0.5"
                        // parses to -0.5f and counts as a fall.
                        val color = changePer!!.toFloat()
                        if (color >= 0) {
                            holder.change!!.setBackgroundResource(R.drawable.shape_rectangle_green)
                            holder.rise_indicator!!.setImageResource(R.drawable.arrow_up)
                            holder.change!!.text = commodity.percentChange
                        } else {
                            holder.change!!.setBackgroundResource(R.drawable.shape_rectangle_red)
                            holder.rise_indicator!!.setImageResource(R.drawable.arrow_down)
                            holder.change!!.text = commodity.percentChange
                        }

                        // The tag records the row's index in the commodities list.
                        listRow.tag = i
                        // The listener keeps a reference to this row's commodity, so each tap
                        // opens detail for its own entry, whatever is bound to the item later.
                        listRow.setOnClickListener {
                            val item_single = CommodityDetailFragment()

                            // The current fragment's sectionItem is passed on to the detail
                            // fragment, which then replaces the current one through the activity.
                            val baseFragment: BaseFragment? = (mContext as BaseActivity).currentFragment
                            item_single.setNavigationControl(mNavigationControl)
                            val sectionItems = baseFragment!!.sectionItem
                            item_single.sectionItem = sectionItems
                            item_single.setCommodityDetailItem(commodity)

                            (mContext as BaseActivity).changeFragment(item_single)
                        }
                    }
                    tickerView!!.addView(listRow)
                }
            }
        }
    }

    /**
     * There is one ThisViewHolder per item view. It caches the scroll container and the
     * LinearLayout that updateTickerList refills.
     */
    inner class ThisViewHolder(view: View) : BaseViewHolder() {
        val mHorizontalScrollView: HorizontalScrollView
        val tickerLayout: LinearLayout?

        init {
            mHorizontalScrollView = view.findViewById<View>(R.id.tickerScrollView) as HorizontalScrollView
            tickerLayout = view.findViewById(R.id.tickerLayout)

            // The ticker scrolls without showing a scroll bar.
            mHorizontalScrollView.setHorizontalScrollBarEnabled(false)
        }
    }

    /**
     * A ViewHolder is created for each ticker row during updateTickerList and is only used to fill
     * that row. It is not stored as a tag.
     */
    inner class ViewHolder {
        var comodity: TextView? = null
        var unit: TextView? = null
        var volume: TextView? = null
        var change: TextView? = null
        var rise_indicator: ImageView? = null
    }
}
