/*
 * Renders one forex row in a recycler list from a ForexCurrencyItem and opens that currency's
 * detail screen when the row is tapped. onCreateHolder builds a ThisViewHolder for each inflated
 * row and stores it in a keyed view tag. onGetViewCalled reads that holder back into mViewHolder,
 * puts the item in the plain view tag, and then calls setViewData. Because setViewData reads
 * mViewHolder, the field must be assigned before every bind. onClick later reads the item from the
 * same plain tag, so the keyed tag and the plain tag must not be swapped.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.market.CurrencyDetailFragment
import com.et.reader.models.BusinessObject
import com.et.reader.models.ForexCurrencyItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

@StabilityInferred(parameters = 0)
class ForexCurrencyListItemView(context: Context?) : BaseItemView(context) {
    /**
     * Set on each onGetViewCalled and read only by setViewData, so it points at the row currently
     * being bound.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.view_forex_currency_listing
    /**
     * Resolved once per instance from mContext; setViewData picks between this and negativeColor
     * for both change texts.
     */
    private val positiveColor: Int =
        ContextCompat.getColor(mContext, R.color.positive_text_color)
    private val negativeColor: Int =
        ContextCompat.getColor(mContext, R.color.negative_text_color)

    private fun setViewData(businessObject: BusinessObject?, isScrolling: Boolean?) {
        val item = businessObject as ForexCurrencyItem

        mViewHolder!!.currency_pair_value.text = item.currencyPairName
        mViewHolder!!.rates_value.text = item.spotRate

        // Values that cannot be parsed keep the positive colour
        val change = item.change
        var check = false
        try {
            // The sign decides the colour. "-0.45" parses below 0 and sets check to true, while
            // "0.30" or "-0.00" (which parses to -0.0, not below 0) leave it false. A null change
            // fails on !! and a text like "NA" fails in toFloat; both go to the catch.
            check = (change!!.toFloat() < 0)
            mViewHolder!!.change_value.text = Utils.round(change.toFloat(), 2).toString()
        } catch (exception: Exception) {
            // In the failure case the raw string is shown unrounded, with no formatting applied.
            mViewHolder!!.change_value.text = change
        }

        if (check) {
            mViewHolder!!.change_value.setTextColor(negativeColor)
        } else {
            mViewHolder!!.change_value.setTextColor(positiveColor)
        }

        val percentchange = item.percentChange
        var percentCheck = false
        try {
            // Same rule as for change. On failure, a null value prints as "null" followed by the
            // percentage suffix, because Kotlin's concatenation on a nullable String turns null
            // into text.
            percentCheck = (percentchange!!.toFloat() < 0)
            mViewHolder!!.percentage_change_value.text =
                Utils.round(percentchange.toFloat(), 2).toString() + Constants.PERCENTAGE
        } catch (exception: Exception) {
            mViewHolder!!.percentage_change_value.text =
                percentchange + Constants.PERCENTAGE
        }

        if (percentCheck) {
            mViewHolder!!.percentage_change_value.setTextColor(negativeColor)
        } else {
            mViewHolder!!.percentage_change_value.setTextColor(positiveColor)
        }
    }

    override fun onClick(v: View) {
        // The plain tag holds the item stored by onGetViewCalled. A row without it, or one whose
        // pair name is null or empty, does nothing on tap.
        val tag = v.tag as ForexCurrencyItem?
        if (tag == null) {
            return
        }

        if (TextUtils.isEmpty(tag.currencyPairName)) {
            return
        }

        val currFragment = CurrencyDetailFragment()
        // The detail screen takes the section of whichever fragment the host activity is showing,
        // which requires mContext to be a BaseActivity with a current fragment.
        currFragment.sectionItem = (mContext as BaseActivity).currentFragment!!.sectionItem


        // The shared navigation control is updated in place with this row's item and pair name,
        // then handed to the detail fragment, so it reflects the last row tapped.
        if (this.mNavigationControl != null) {
            this.mNavigationControl!!.businessObject = tag
            this.mNavigationControl!!.businessObjectId = tag.currencyPairName
            currFragment.navigationControl = this.mNavigationControl
        }

        currFragment.currencyName = tag.currencyPairName
        (mContext as BaseActivity).changeFragment(
            currFragment as BaseFragment?
        )
    }


    /**
     * Looks up the row's four text views and applies the regular Montserrat font once, when the
     * holder is built, rather than on every bind.
     */
    inner class ThisViewHolder internal constructor(view: View) : BaseViewHolder() {
        var currency_pair_value: TextView = view.findViewById<View>(R.id.currency_pair_value) as TextView
        var rates_value: TextView = view.findViewById<View>(R.id.rates_value) as TextView
        var change_value: TextView = view.findViewById<View>(R.id.change_value) as TextView
        var percentage_change_value: TextView = view.findViewById<View>(R.id.percentage_change_value) as TextView

        init {
            Utils.setFont(
                mContext, Constants.Fonts.MONTSERRAT_REGULAR, *arrayOf(
                    currency_pair_value
                )
            )
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, *arrayOf(rates_value))
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, *arrayOf(change_value))
            Utils.setFont(
                mContext, Constants.Fonts.MONTSERRAT_REGULAR, *arrayOf(
                    percentage_change_value
                )
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        // Wraps the inflated layout, and keeps the ThisViewHolder under
        // view_forex_currency_list_item so onGetViewCalled can recover it.
        val holder = super.getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val viewHolder =
            ThisViewHolder(
                holder.itemView
            )
        holder.itemView.setTag(R.id.view_forex_currency_list_item, viewHolder)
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
        // A recycled view is reused as it is; a new one is inflated only when none is passed in.
        if (view == null) {
            view = super.getNewView(mLayoutId, parent)
        }

        mViewHolder = view!!.getTag(R.id.view_forex_currency_list_item) as ForexCurrencyListItemView.ThisViewHolder?


        super.getPopulatedView(view, parent, businessObject as BusinessObject?)
        // This is set after getPopulatedView, so this value is the one onClick reads even if the
        // base call also used the plain tag.
        view.tag = businessObject
        view.setOnClickListener(this)
        this.setViewData(businessObject as BusinessObject?, isScrolling)
        return view
    }

}
