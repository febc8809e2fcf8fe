/*
 * Renders a market card that lists precious-metal commodity groups, one inflated block per group,
 * each with up to two commodity rows. onCreateHolder stores a ThisViewHolder on the item view.
 * onGetViewCalled reads that holder back, stores it and the model's searchresult list in fields,
 * then calls populateView, which reads both. Tapping a block opens a CommodityCategoryFragment
 * titled with the group head. Tapping a row that has an expiry date goes through onClick and opens
 * a CommodityDetailFragment for that commodity.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.fragments.market.CommodityCategoryFragment
import com.et.reader.fragments.market.CommodityDetailFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.CommodityPreciousMetalModel
import com.et.reader.util.Utils

class CommodityPreciousMetalItemView(context: Context?) : BaseItemView(context) {
    private val mLayoutId = R.layout.view_item_commodity_precious_metal


    /**
     * Each bind overwrites these two fields, so populateView must run right after onGetViewCalled
     * sets them.
     */
    private var mViewHolder: ThisViewHolder? = null
    private var arrayListData: java.util.ArrayList<CommodityPreciousMetalModel.SearchResult>? = null

    override fun onCreateHolder(
        parent: ViewGroup?,
        position: Int
    ): RecyclerView.ViewHolder {
        val holder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val viewHolder =
            ThisViewHolder(holder.itemView)
        // The holder is stored under a keyed tag, so it survives the unkeyed setTag(cdItem) made
        // later in onGetViewCalled.
        holder.itemView.setTag(R.id.view_commodity_precious_metal, viewHolder)
        return holder
    }

    inner class ThisViewHolder(itemLayoutView: View) : BaseViewHolder() {

        val mlayout: LinearLayout = itemLayoutView.findViewById<View>(R.id.parent_llayout) as LinearLayout
    }


    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        convertView: View?,
        parent: ViewGroup?,
        item: Any?,
        isComingFromScroll: Boolean?
    ): View {

        val convertedView = convertView ?: super.getNewView(mLayoutId, parent)
        // The cast is not nullable, so the view must already carry the holder under this key or
        // this line throws.
        mViewHolder =
            convertedView.getTag(R.id.view_commodity_precious_metal) as ThisViewHolder
        val cdItem = item as BusinessObject?
        super.getPopulatedView(convertedView, parent, cdItem)


        // The item must be a CommodityPreciousMetalModel. populateView dereferences this list with
        // !!, so it must be non-null when populateView runs.
        arrayListData = (cdItem as CommodityPreciousMetalModel).searchresult

        convertedView.setTag(cdItem)
        populateView()
        return convertedView
    }

    private fun populateView() {
        if (mViewHolder != null) {
            // Clearing first keeps a rebound view from piling new blocks on top of the previous
            // item's blocks.
            mViewHolder!!.mlayout.removeAllViews()
            for (item in arrayListData!!) {
                val commodityView =
                    (getCommodityItemView(item)) as View?
                if (commodityView != null) {
                    mViewHolder!!.mlayout.addView(commodityView)
                }
            }
        }

    }

    private fun getCommodityItemView(item: CommodityPreciousMetalModel.SearchResult?): View? {
        if (item != null) {
            val searchResults: ArrayList<Commodity>? = item.getCommodities()
            if (searchResults == null || searchResults.isEmpty()) return null
            val convertView = mInflater.inflate(R.layout.view_commodity_precious_metal, null)
            val grey_parent_llayout =
                convertView.findViewById<ViewGroup>(R.id.rlParentPreciousMetal)
            val textTitle = convertView.findViewById<TextView>(R.id.textTitle)
            val textMore = convertView.findViewById<TextView>(R.id.textMore)

            Utils.setFont(
                mContext,
                Constants.Fonts.MONTSERRAT_SEMIBOLD,
                textTitle
            )
            Utils.setFont(
                mContext,
                Constants.Fonts.MONTSERRAT_REGULAR,
                textMore
            )
            textMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_rhtblue_arrow, 0)
            // The item is tagged on the views, and the click listener reads it back from the
            // clicked view's tag instead of the captured parameter.
            textTitle.setTag(item)
            grey_parent_llayout.setTag(item)
            grey_parent_llayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val item: CommodityPreciousMetalModel.SearchResult? =
                        v.getTag() as CommodityPreciousMetalModel.SearchResult?
                    if (item != null) {
                        val commodityCategoryFragment = CommodityCategoryFragment()
                        // The category screen is titled with the same group head shown in
                        // textTitle.
                        commodityCategoryFragment.headerTitle = item.getCommodityHead()

                        (mContext as BaseActivity).changeFragment(commodityCategoryFragment)
                    }
                }
            })
            val item1 = convertView.findViewById<LinearLayout>(R.id.item1)
            val item2 = convertView.findViewById<LinearLayout>(R.id.item2)
            textTitle.setText(item.getCommodityHead())
            val commodities = item.getCommodities()
            if (commodities != null) {
                // Only the first two commodities are shown. With three commodities, the third is
                // ignored. With one, item2 is left as the layout inflates it, because the size > 1
                // branch never runs.
                if (commodities.size > 0) {
                    val commodity: Commodity? = commodities[0]
                    if (commodity != null) {
                        updateCommodity(item1, commodity)
                    } else {
                        item1.visibility = View.GONE
                    }
                }
                if (commodities.size > 1) {
                    val commodity: Commodity? = commodities[1]
                    if (commodity != null) {
                        updateCommodity(item2, commodity)
                    } else {
                        item2.visibility = View.GONE
                    }
                }
            }
            return convertView
        }
        return null
    }

    /**
     * Fills one row with name, last traded price, unit and expiry text. Only a row with a
     * non-empty getExpiryDate gets this view as its click listener and the commodity as its tag,
     * so onClick only ever sees tagged rows.
     */
    private fun updateCommodity(parent: LinearLayout, commodity: Commodity) {
        val commdityName = parent.findViewById<TextView>(R.id.commodity_name)
        val commdityLTP = parent.findViewById<TextView>(R.id.commodity_ltp)

        val commdityUnit = parent.findViewById<TextView>(R.id.commodity_unit)
        val commdityExpiry = parent.findViewById<TextView>(R.id.commodity_expiry)
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, commdityName)

        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_BOLD, commdityLTP)
        Utils.setFont(
            mContext,
            Constants.Fonts.MONTSERRAT_SEMIBOLD,
            commdityUnit
        )
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, commdityExpiry)
        commdityName.setText(commodity.showCommodityName)
        commdityLTP.setText(commodity.lastTradedPrice)
        commdityUnit.setText(commodity.priceQuotationUnit)
        val expDate = commodity.getExpiryDate()
        if (TextUtils.isEmpty(expDate)) {
            commdityExpiry.setText("")
        } else {
            // Clicks are routed to this item view's onClick, which matches the row by its id,
            // item1 or item2.
            parent.setOnClickListener(this)
            parent.setTag(commodity)
            // Prefer the second expiry date, fall back to the primary one
            var expiryDate = commodity.getExpiryDate2()
            if (TextUtils.isEmpty(expiryDate)) {
                expiryDate = commodity.getExpiryDate()
            }
            // For example, if getExpiryDate2 is empty and getExpiryDate is not, the row shows
            // "Expiry " followed by the primary date.
            commdityExpiry.setText("Expiry $expiryDate")
        }
    }

    override fun onClick(v: View) {
        // The base class handles the click first. The branch below acts only on the two commodity
        // row ids.
        super.onClick(v)
        when (v.id) {
            R.id.item1, R.id.item2 -> {
                val item : Commodity = v.getTag() as Commodity
                // Keep the spot symbol and open the detail with the F&O symbol
                if (item.getSymbol() != item.getFandOSymbol()) {
                    item.setSpotSymbol( item.getSymbol())
                }
                item.setSymbol(item.getFandOSymbol())
                val objCommodityDetailFragment = CommodityDetailFragment()
                // The detail screen takes the section item of the activity's current fragment. The
                // !! requires that a current fragment exists.
                objCommodityDetailFragment.sectionItem = (mContext as BaseActivity).currentFragment!!.sectionItem
                objCommodityDetailFragment.setCommodityDetailItem(item)
                (mContext as BaseActivity).changeFragment(objCommodityDetailFragment)
            }

        }
    }

}
