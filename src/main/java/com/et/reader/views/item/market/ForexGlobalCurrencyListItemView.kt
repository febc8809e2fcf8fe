/*
 * Renders one global-currency row in a recycler list from a
 * ForexGlobalCurrencyItems.ForexGlobalCurrencyItem. The row shows the country name, the highWeek
 * value in the rate column and a coloured percentage change. onCreateHolder stores a
 * ThisViewHolder under a keyed tag. onGetViewCalled copies that holder into mViewHolder and then
 * calls setViewData, which depends on the field being set. This class attaches no click listener
 * to the row.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.models.BusinessObject
import com.et.reader.models.ForexGlobalCurrencyItems
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@StabilityInferred(parameters = 0)
class ForexGlobalCurrencyListItemView(context: Context?) : BaseItemView(context) {
    /**
     * Reassigned on every onGetViewCalled before setViewData reads it.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId: Int
    private val positiveColor: Int
    private val negativeColor: Int

    /**
     * The layout id and both colours are fixed once per instance, and the colours are resolved
     * from mContext rather than on each bind.
     */
    init {
        mLayoutId = R.layout.view_forex_global_currency_listing
        positiveColor = ContextCompat.getColor(mContext, R.color.positive_text_color)
        negativeColor = ContextCompat.getColor(mContext, R.color.negative_text_color)
    }

    private fun setViewData(businessObject: BusinessObject?, isScrolling: Boolean?) {
        val item = businessObject as ForexGlobalCurrencyItems.ForexGlobalCurrencyItem

        mViewHolder!!.country_currency_pair.text = item.countryName
        // The rate column is filled from highWeek.
        mViewHolder!!.rates_value.text = item.highWeek

        // Values that cannot be parsed keep the positive colour
        val percentchange = item.percentChange
        // Unlike the forex list row, this flag starts true and means "not negative". "-1.2" clears
        // it and selects the negative colour, while "0.8" or "-0.0" keep it true.
        var check = true
        try {
            if (percentchange!!.toFloat() < 0) {
                check = false
            }

            mViewHolder!!.percentage_change_value.text =
                Utils.round(percentchange.toFloat(), 2)
                    .toString() + Constants.PERCENTAGE
        } catch (exception: Exception) {
            // Reached when percentChange is null (the !! throws) or not numeric. A null value
            // prints as "null" plus the suffix through Kotlin's nullable string concatenation.
            mViewHolder!!.percentage_change_value.text =
                percentchange + Constants.PERCENTAGE
        }

        if (check) {
            mViewHolder!!.percentage_change_value.setTextColor(positiveColor)
        } else {
            mViewHolder!!.percentage_change_value.setTextColor(negativeColor)
        }
    }


    /**
     * Finds the three text views by their forex_globalcurrency ids and applies the medium
     * Montserrat font once per holder.
     */
    inner class ThisViewHolder internal constructor(view: View) : BaseViewHolder() {
        var country_currency_pair: TextView
        var rates_value: TextView
        var percentage_change_value: TextView

        init {
            country_currency_pair = view.findViewById<View>(R.id.forex_globalcurrency_currency) as TextView
            rates_value = view.findViewById<View>(R.id.forex_globalcurrency_rate) as TextView
            percentage_change_value =
                view.findViewById<View>(R.id.forex_globalcurrency_percentagechange) as TextView
            Utils.setFont(
                mContext,
                Constants.Fonts.MONTSERRAT_MEDIUM,
                *arrayOf(country_currency_pair)
            )
            Utils.setFont(
                mContext,
                Constants.Fonts.MONTSERRAT_MEDIUM,
                *arrayOf(rates_value)
            )
            Utils.setFont(
                mContext,
                Constants.Fonts.MONTSERRAT_MEDIUM,
                *arrayOf(percentage_change_value)
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        val holder = super.getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val viewHolder =
            ThisViewHolder(
                holder.itemView
            )
        // onGetViewCalled reads this keyed tag back, which leaves the plain tag free for the item.
        holder.itemView.setTag(R.id.view_forex_global_currency_list_item, viewHolder)
        return holder
    }

    override fun onGetViewCalled(
        adapter: RecyclerView.Adapter<*>?,
        view: View?,
        parent: ViewGroup?,
        businessObject: Any?,
        isScrolling: Boolean?
    ): View {
        var view = view
        if (view == null) {
            view = super.getNewView(mLayoutId, parent)
        }

        mViewHolder = view!!.getTag(R.id.view_forex_global_currency_list_item) as ForexGlobalCurrencyListItemView.ThisViewHolder?

        super.getPopulatedView(view, parent, businessObject as BusinessObject?)
        // The item goes into the plain tag, though nothing in this class reads it back.
        view.tag = businessObject
        this.setViewData(businessObject as BusinessObject?, isScrolling)
        return view
    }

}
