/*
 * Renders one stock recommendation row in an adapter-style list. getPopulatedView inflates and
 * binds a holder on first use, reuses it through a keyed view tag afterwards, and then fills the
 * binding from a RecosItemModel, formatting prices with the rupee string resource. A click reads
 * the model back from the view's tag, sends an analytics event labelled with categoryName and the
 * item name, and opens the model's business node as a story page through the hosting BaseActivity.
 * categoryName and mNavigationControl are set from outside and should be in place before clicks
 * arrive.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewRecosItemDetailsBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.BusinessObject
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.primehome.model.RecosItemModel
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class RecosSingleItemView(val mContext: Context) : BaseItemView(
    mContext) {

    private val mLayoutId = R.layout.view_recos_item_details
    private var mViewHolder: ThisViewHolder? = null
    var mNavigationControl: NavigationControl? = null
    var categoryName = ""

    /**
     * Null or empty input is returned unchanged, text that is not a number gives null, and
     * "1234.56" rounds to 1235 before going into the rupee format.
     */
    private fun getTargetPrice(inputVal: String?): String? {

        if (inputVal.isNullOrEmpty())
            return inputVal

        return try {
            val number: Long? = inputVal.toDoubleOrNull()?.let { Math.round(it) }
            number?.let { mContext.getString(R.string.rupee_symbol_price, it.toString()) }
        } catch (e: Exception) {
            null
        }
    }

    private fun setViewData(recosItem: RecosItemModel) {
        mViewHolder?.binding?.run {
            itemNameText = recosItem.itemName
            itemBrokerageName = recosItem.brokerageHouseName
            // The current price goes into the format as given, while the target price is rounded
            // first.
            itemPrice = mContext.getString(R.string.rupee_symbol_price, recosItem.currentPrice)
            itemTargetPrice = getTargetPrice(recosItem.targetPrice)
            itemRecommendation = recosItem.recommendation
            itemPercentageChange =
                mContext.getString(R.string.percentage_change, recosItem.percentageChange)
        }
    }

     private fun triggerItemClickGa(itemName: String){
        AnalyticsTracker.getInstance().trackEvent("HP_Markets",
            "Click",
            "$categoryName-$itemName",
            null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    override fun getPopulatedView(
        view: View?,
        parent: ViewGroup?,
        businessObject: BusinessObject?,
    ): View {
        val convertView: View?

        if (view == null) {
            val viewHolder = getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            mViewHolder = ThisViewHolder()
            // The binding is read from the item view's tag under the layout id and kept in a
            // holder stored under a separate id.
            mViewHolder!!.binding = viewHolder.itemView.getTag(mLayoutId) as ViewRecosItemDetailsBinding
            viewHolder.itemView.setTag(R.id.view_recos_single_item, mViewHolder)
            convertView = viewHolder.itemView
        } else {
            convertView = view
        }

        // Read again from the tag so mViewHolder points at the holder of the view being filled,
        // whether it was just inflated or recycled.
        mViewHolder = convertView.getTag(R.id.view_recos_single_item) as ThisViewHolder

        super.getPopulatedView(convertView, parent, businessObject)

        setViewData(businessObject as RecosItemModel)
        // The plain tag is overwritten with the model that onClick reads back; the holder survives
        // because it lives under its own key.
        convertView.tag = businessObject
        return convertView
    }

    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewRecosItemDetailsBinding? = null
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Returns without action when the tag is not a RecosItemModel.
        val recosItem: RecosItemModel = v?.tag as? RecosItemModel ?: return
        // itemName must be non-null here, or this throws before any tracking or navigation
        // happens.
        val itemName = recosItem.itemName!!
        triggerItemClickGa(itemName)
        
        (mContext as BaseActivity).launchStoryPage(recosItem.businessNode as NewsItem,
            mNavigationControl, true)
    }
}
