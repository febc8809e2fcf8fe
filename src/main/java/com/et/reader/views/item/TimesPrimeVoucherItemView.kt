/*
 * Builds or reuses a promo row that shows a voucher title and CTA text from RootFeedManager and
 * reacts to its close and CTA buttons. On first use getPopulatedView inflates the binding and
 * stores a TimesPrimeVoucherViewHolder on the view under R.id.view_item_timesprime_voucher; later
 * calls read that holder back into mViewHolder before setViewData fills it. Both buttons log an
 * analytics event and call cancelListener, and the CTA then opens the voucher page with promoCode.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewTimesprimeVoucherItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.BusinessObject
import com.et.reader.util.Utility
import com.et.reader.views.HomeListView

@StabilityInferred(parameters = 0)
class TimesPrimeVoucherItemView(context: Context, promoCode: String) : BaseItemView(context) {
    var promoCode: String
    val mLayoutId = R.layout.view_timesprime_voucher_item
    var cancelListener: HomeListView.OnBNewsCancel? = null
    private var mViewHolder: TimesPrimeVoucherViewHolder? = null

    init {
        this.promoCode = promoCode
    }

    class TimesPrimeVoucherViewHolder : BaseViewHolder() {
        var binding: ViewTimesprimeVoucherItemBinding? = null
    }

    override fun getPopulatedView(
        convertView: View?,
        parent: ViewGroup?,
        businessObj: BusinessObject?
    ): View {
        var convertView: View? = convertView

        // A recycled convertView must already carry the holder tag, because the cast below runs on
        // every call.
        if (convertView == null) {
            (getViewHolderBinding(mLayoutId, parent) as CustomViewHolder).also {
                val viewHolder: TimesPrimeVoucherViewHolder = TimesPrimeVoucherViewHolder()
                viewHolder.binding =
                    it.itemView.getTag(mLayoutId) as ViewTimesprimeVoucherItemBinding
                it.itemView.setTag(R.id.view_item_timesprime_voucher, viewHolder)
                convertView = it.itemView
            }
        }

        mViewHolder = convertView!!.getTag(R.id.view_item_timesprime_voucher) as TimesPrimeVoucherViewHolder
        super.getPopulatedView(convertView, parent, businessObj)
        setViewData()
        return convertView!!
    }

    /**
     * Both branches notify cancelListener first; with no listener set, the row stays and only the
     * analytics event and, for the CTA, the voucher page happen.
     */
    var clickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.timesprime_voucher_close -> {
                AnalyticsTracker.getInstance().trackEvent(
                    "Times Prime Redirection",
                    "Close Click",
                    "times prime redirection", null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                cancelListener?.onCancelClick()
            }
            R.id.timesprime_voucher_cta -> {
                AnalyticsTracker.getInstance().trackEvent(
                    "Times Prime Redirection",
                    "CTA Clicked", "TP CTA clicked " + this.promoCode, null,
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                cancelListener?.onCancelClick()
                Utility.openVoucherPage(mNavigationControl, context, this.promoCode)
            }
        }
    }

    /**
     * Does nothing when no holder or binding is present; the title and CTA text are read from
     * RootFeedManager again on every bind.
     */
    private fun setViewData() {
        val binding: ViewTimesprimeVoucherItemBinding? = mViewHolder?.binding
        binding?.let {
            it.title = RootFeedManager.getInstance().getTimesPrimeVoucherTitle()
            it.ctaText = RootFeedManager.getInstance().getTimesPrimeVoucherCtaText()
            it.timesprimeVoucherClose.setOnClickListener(clickListener)
            it.timesprimeVoucherCta.setOnClickListener(clickListener)
        }
    }
}
