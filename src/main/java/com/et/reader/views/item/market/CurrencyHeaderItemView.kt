/*
 * Binds one forex item into a market header row of a RecyclerView. The row shows the update time,
 * spot rate, change, a sparkline image and high/low pairs for the day, week, month and 52 weeks.
 * onCreateHolder wraps the inflated layout in a ThisViewHolder and stores it as a keyed tag on the
 * item view. onGetViewCalled reads that tag back into the mViewHolder field before calling
 * setViewData, so setViewData and loadGraph must run only after that assignment. Every rate is
 * formatted to 4 decimal places with Utils.formatFloat.
 */
package com.et.reader.views.item.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.constants.Constants
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.CustomImageView
import com.et.reader.models.BusinessObject
import com.et.reader.models.ForexItem
import com.et.reader.util.Utils
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseViewHolder

class CurrencyHeaderItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : BaseItemView(context, attrs) {

    /**
     * Holds the holder of the row bound last; it is reassigned on every onGetViewCalled, and the
     * !! uses below throw if it is still null.
     */
    private var mViewHolder: ThisViewHolder? = null
    /**
     * The same layout is used when creating holders and when inflating a fresh view in
     * onGetViewCalled, so the tag lookup finds matching views.
     */
    private val mLayoutId = R.layout.view_currency_header_item

    /**
     * Looks up every child view once, so each later bind only writes into cached references.
     */
    inner class ThisViewHolder(view: View) : BaseViewHolder() {
        var time: TextView
        var lastTradedValue: TextView
        var perChange: TextView
        var netChange: TextView
        var sparkline_today_trend: CustomImageView
        var todaysHighValue: TextView
        var todaysLowValue: TextView
        var todaysOpenValue: TextView
        var prevCloseValue: TextView
        var fiftyTwoWkHighValue: TextView
        var fiftyTwoWkLowValue: TextView
        var oneMonthHighValue: TextView
        var oneWeekHighValue: TextView
        var oneMonthLowValue: TextView
        var oneWeekLowValue: TextView

        /**
         * These header labels are nullable and only receive a font here; their text is never set
         * in this class.
         */
        var todaysHighValueHeader: TextView? = null
        var todaysLowValueHeader: TextView? = null
        var todaysOpenValueHeader: TextView? = null
        var prevCloseValueHeader: TextView? = null
        var fiftyTwoWkHighValueHeader: TextView? = null
        var fiftyTwoWkLowValueHeader: TextView? = null
        var oneMonthHighValueHeader: TextView? = null
        var oneWeekHighValueHeader: TextView? = null
        var oneMonthLowValueHeader: TextView? = null
        var oneWeekLowValueHeader: TextView? = null
        var todaysTrendHeader: TextView? = null

        init {
            // This id comes from com.et.fonts.R, while every other id here comes from the app's
            // own R class.
            time = view.findViewById(com.et.fonts.R.id.time)
            lastTradedValue = view.findViewById(R.id.lastTradedValue)
            perChange = view.findViewById(R.id.perChange)
            netChange = view.findViewById(R.id.netChange)
            sparkline_today_trend = view.findViewById(R.id.sparkline_today_trend)
            todaysHighValue = view.findViewById(R.id.todaysHighValue)
            todaysLowValue = view.findViewById(R.id.todaysLowValue)
            todaysOpenValue = view.findViewById(R.id.todaysOpenValue)
            prevCloseValue = view.findViewById(R.id.prevCloseValue)
            fiftyTwoWkHighValue = view.findViewById(R.id.fiftyTwoWkHighValue)
            fiftyTwoWkLowValue = view.findViewById(R.id.fiftyTwoWkLowValue)
            oneMonthHighValue = view.findViewById(R.id.oneMonthHighValue)
            oneWeekHighValue = view.findViewById(R.id.oneWeekHighValue)
            oneMonthLowValue = view.findViewById(R.id.oneMonthLowValue)
            oneWeekLowValue = view.findViewById(R.id.oneWeekLowValue)

            todaysHighValueHeader = view.findViewById(R.id.todaysHighValue_header)
            todaysLowValueHeader = view.findViewById(R.id.todaysLowValue_header)
            todaysOpenValueHeader = view.findViewById(R.id.todaysOpenValue_header)
            prevCloseValueHeader = view.findViewById(R.id.prevCloseValue_header)
            fiftyTwoWkHighValueHeader = view.findViewById(R.id.fiftyTwoWkHighValue_header)
            fiftyTwoWkLowValueHeader = view.findViewById(R.id.fiftyTwoWkLowValue_header)
            oneMonthHighValueHeader = view.findViewById(R.id.oneMonthHighValue_header)
            oneWeekHighValueHeader = view.findViewById(R.id.oneWeekHighValue_header)
            oneMonthLowValueHeader = view.findViewById(R.id.oneMonthLowValue_header)
            oneWeekLowValueHeader = view.findViewById(R.id.oneWeekLowValue_header)
            todaysTrendHeader = view.findViewById(R.id.todaysTrend)

            // Header fonts are applied once, when the holder is created, because binding never
            // changes the headers.
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, todaysHighValueHeader, todaysLowValueHeader, todaysOpenValueHeader,
                    oneMonthHighValueHeader, oneWeekHighValueHeader, oneMonthLowValueHeader, oneWeekLowValueHeader,
                    prevCloseValueHeader, fiftyTwoWkHighValueHeader, fiftyTwoWkLowValueHeader, todaysTrendHeader)
        }
    }

    private fun loadGraph(url: String) {
        // The image for this row is fetched from the given URL by CustomImageView.bindImage.
        mViewHolder!!.sparkline_today_trend.bindImage(url)
    }

    /**
     * The cast throws if the object is null or is not a ForexItem. isScrolling is accepted but not
     * read.
     */
    private fun setViewData(businessObject: BusinessObject?, isScrolling: Boolean?) {
        val item = businessObject as ForexItem

        // displayDateTime takes precedence over updateTime. If both are empty, the time view is
        // set to GONE, so it also takes up no layout space.
        if (!TextUtils.isEmpty(item.displayDateTime)) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder!!.time)
            mViewHolder!!.time.visibility = View.VISIBLE
            mViewHolder!!.time.text = item.displayDateTime
        } else if (!TextUtils.isEmpty(item.updateTime)) {
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder!!.time)
            mViewHolder!!.time.visibility = View.VISIBLE
            mViewHolder!!.time.text = item.updateTime
        } else {
            mViewHolder!!.time.visibility = View.GONE
        }
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.lastTradedValue)
        // spotRate is turned into a string and then formatted to 4 decimals.
        mViewHolder!!.lastTradedValue.text = Utils.formatFloat(item.spotRate.toString(), 4)

        val netChange = item.change
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.netChange)
        Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_REGULAR, mViewHolder!!.perChange)
        // A missing or non-numeric change is treated as zero. Zero is treated as a rise and gets
        // the positive colour and the up arrow.
        if ((netChange?.toFloatOrNull() ?: 0f) >= 0) {
            mViewHolder!!.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color))
            mViewHolder!!.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_up, 0, 0, 0)
            // The displayed text is the raw change string, so any minus sign comes from the data,
            // while the colour and arrow come from the check above.
            mViewHolder!!.netChange.text = Utils.formatFloat(item.change, 4)

            mViewHolder!!.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.positive_text_color))
            // The percent sign is appended after formatting. For example, a percentChange of 0.25
            // formatted to 4 places gets a trailing %.
            mViewHolder!!.perChange.text = Utils.formatFloat(item.percentChange.toString(), 4) + "%"

        } else {
            // Example: a change of "-0.0125" parses to -0.0125, which is below 0, so it lands here
            // with the negative colour and the down arrow. A change of "abc" instead becomes 0 and
            // takes the branch above.
            mViewHolder!!.netChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color))
            mViewHolder!!.netChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down, 0, 0, 0)
            mViewHolder!!.netChange.text = Utils.formatFloat(item.change, 4)

            mViewHolder!!.perChange.setTextColor(ContextCompat.getColor(mContext, R.color.negative_text_color))
            mViewHolder!!.perChange.text = Utils.formatFloat(item.percentChange.toString(), 4) + "%"
        }

        // The template's {currencypairname} placeholder is replaced with the pair name, and the
        // match is case-sensitive because ignoreCase is false. A null pair name would be inserted
        // as the text "null".
        val sparkline_url = RootFeedManager.getInstance().getForexSpotPairSparklineUrl()
        loadGraph(sparkline_url.replace("{currencypairname}", item.currencyPairName.toString(), false))


        // Each high/low pair sits in its own try block. If either value in a pair fails to parse,
        // neither of its views gets new text or font, and both keep the text they already had. The
        // later pairs still run.
        try {
            // Values are stringified and parsed to Float before formatting. A null value becomes
            // "null", whose parse throws and is caught below.
            val highRate = Utils.formatFloat(item.highRate.toString().toFloat(), 4)
            val lowRate = Utils.formatFloat(item.lowRate.toString().toFloat(), 4)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.todaysHighValue)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.todaysLowValue)
            mViewHolder!!.todaysHighValue.text = highRate
            // lowRate is already a formatted result, so calling toString on it only converts the
            // value for the TextView.
            mViewHolder!!.todaysLowValue.text = lowRate.toString()
        } catch (e: Exception) {
        }


        // Today's open and the previous close are handled together, so one bad value leaves both
        // views unchanged.
        try {
            val todaysOpenValue = Utils.formatFloat(item.openRate.toString().toFloat(), 4)
            val prevCloseValue = Utils.formatFloat(item.previousCloseRate.toString().toFloat(), 4)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.todaysOpenValue)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.prevCloseValue)
            mViewHolder!!.todaysOpenValue.text = todaysOpenValue.toString()
            mViewHolder!!.prevCloseValue.text = prevCloseValue.toString()
        } catch (e: Exception) {
        }

        // The 52-week high and low follow the same all-or-nothing rule per pair.
        try {
            val fiftyTwoWkHighValue = Utils.formatFloat(item.high52week.toString().toFloat(), 4)
            val fiftyTwoWkLowValue = Utils.formatFloat(item.low52week.toString().toFloat(), 4)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.fiftyTwoWkHighValue)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.fiftyTwoWkLowValue)
            mViewHolder!!.fiftyTwoWkHighValue.text = fiftyTwoWkHighValue.toString()
            mViewHolder!!.fiftyTwoWkLowValue.text = fiftyTwoWkLowValue.toString()
        } catch (e: Exception) {
        }

        // The one-month high and low are handled as their own pair.
        try {
            val oneMonthHighValue = Utils.formatFloat(item.highMonth.toString().toFloat(), 4)
            val oneMonthLowValue = Utils.formatFloat(item.lowMonth.toString().toFloat(), 4)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.oneMonthHighValue)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.oneMonthLowValue)
            mViewHolder!!.oneMonthHighValue.text = oneMonthHighValue.toString()
            mViewHolder!!.oneMonthLowValue.text = oneMonthLowValue.toString()
        } catch (e: Exception) {
        }

        // The one-week high and low are handled as their own pair.
        try {
            val oneWeekHighValue = Utils.formatFloat(item.highWeek.toString().toFloat(), 4)
            val oneWeekLowValue = Utils.formatFloat(item.lowWeek.toString().toFloat(), 4)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.oneWeekHighValue)
            Utils.setFont(mContext, Constants.Fonts.MONTSERRAT_MEDIUM, mViewHolder!!.oneWeekLowValue)
            mViewHolder!!.oneWeekHighValue.text = oneWeekHighValue.toString()
            mViewHolder!!.oneWeekLowValue.text = oneWeekLowValue.toString()

        } catch (e: Exception) {
        }

    }

    /**
     * The ThisViewHolder is stored under a keyed tag rather than the plain tag, because
     * onGetViewCalled later overwrites the plain tag with the data item.
     */
    override fun onCreateHolder(parent: ViewGroup?, position: Int): RecyclerView.ViewHolder {
        // The holder returned by getViewHolder is cast to BaseItemView.CustomViewHolder so that
        // its itemView can carry the tag.
        val holder = getViewHolder(mLayoutId, parent) as BaseItemView.CustomViewHolder
        val thisViewHolder = ThisViewHolder(holder.itemView)
        holder.itemView.setTag(R.id.view_currency_header_item, thisViewHolder)
        return holder
    }

    /**
     * The order of steps matters. The view is reused or inflated first, then mViewHolder is loaded
     * from its keyed tag, then the base class populates the view, then the item is stored in the
     * plain tag, and only then is the data bound. The cast to ThisViewHolder throws if the view
     * carries no such tag.
     */
    override fun onGetViewCalled(adapter: RecyclerView.Adapter<*>?, convertView: View?, parent: ViewGroup?, businessObject: Any?, isScrolling: Boolean?): View {
        val view = convertView ?: super.getNewView(mLayoutId, parent)
        mViewHolder = view.getTag(R.id.view_currency_header_item) as ThisViewHolder
        val item = businessObject as BusinessObject?
        super.getPopulatedView(view, parent, item)
        // The plain tag slot is separate from the keyed slot, so storing the item here leaves the
        // cached holder in place.
        view.tag = item
        setViewData(item, isScrolling)
        return view
    }

}
