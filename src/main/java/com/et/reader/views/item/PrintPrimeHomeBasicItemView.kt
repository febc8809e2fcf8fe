/*
 * Renders a text-only print-edition story row with just a headline. It inflates a fresh binding in
 * getItemView or rebinds a recycler holder in setViewData, and both feed setData. setData tags the
 * root with the NewsItem and wires a click that logs analytics, forwards to
 * PrimeHomeNewsClickListener and re-checks the headline colour. position and pageName are both set
 * by callers, and the click is only tracked once both are.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.et.reader.ETApp
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewBasicItemPrintHomeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

class PrintPrimeHomeBasicItemView(context: Context) : BaseRecyclerItemView(
    context
) {
    private var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null
    /**
     * -1 means unset and blocks the analytics event.
     */
    var position = -1
    /**
     * An empty value blocks the analytics event, even when a position is set.
     */
    var pageName = ""

    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId,
            null,
            false
        ) as ItemViewBasicItemPrintHomeBinding
        val contentView = binding.root
        setData(dataObject, binding)
        return contentView
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_basic_item_print_home
    }

    fun setData(
        dataObject: Any?,
        binding: ItemViewBasicItemPrintHomeBinding
    ) {
        // Anything but a NewsItem, including null, makes this cast throw.
        val item = dataObject as NewsItem
        binding.root.tag = item
        binding.setHeading(item.hl)
        // Rebuilt on each bind, so it holds the current navigation control and item-click
        // callback.
        primeHomeNewsClickListener =
            PrimeHomeNewsClickListener(mContext, mNavigationControl, newsItemClickedListener)
        binding.root.setOnClickListener { view: View? ->
            triggerClickGA(item)
            if (primeHomeNewsClickListener != null) {
                primeHomeNewsClickListener!!.handleClick(view!!)
            }
            // After handling the click, the headline colour is checked again.
            this.setHeadlineColor(binding.tvHeadline, item)
        }
        this.setHeadlineColor(binding.tvHeadline, item)
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.binding as ItemViewBasicItemPrintHomeBinding?
        setData(dataObject, binding!!)
    }

    /**
     * Sets the muted colour only for items whose id ETApp reports as cached, and never restores
     * another colour.
     */
    override fun setHeadlineColor(textView: TextView?, dataObject: Any?) {
        if (textView != null && dataObject is NewsItem) {
            val item = dataObject
            if (ETApp.isNewsIdCached(item.id) && mContext != null) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_636363_564843
                    )
                )
            }
        }
    }

    private fun triggerClickGA(newsItem: NewsItem) {
        if (position != -1 && pageName.length > 0) {
            AnalyticsTracker.getInstance().trackEvent(
                "HP_Print Edition",
                "Click",
                (position + 1).toString() + "_" + pageName + "_" + newsItem.wu,
                GADimensions.getSubscriberHomeGADimension(newsItem, mContext),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }
}
