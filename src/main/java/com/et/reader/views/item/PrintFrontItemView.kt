/*
 * Renders a front-page print-edition story card with an image and a headline. getItemView inflates
 * a fresh binding and setViewData reuses a recycler holder's binding, and both routes go through
 * setData. setData fills the binding and wires a click that logs an analytics event, hands the
 * view to PrimeHomeNewsClickListener and re-checks the headline colour. Callers set position
 * before clicks if the analytics event is wanted.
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
import com.et.reader.activities.databinding.ItemViewFrontItemPrintHomeBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

/**
 * listSize and pageName go into every binding, and pageName is also part of the analytics label.
 */
class PrintFrontItemView(context: Context, val listSize: Int, val pageName: String) : BaseRecyclerItemView(
    context
) {
    var primeHomeNewsClickListener: PrimeHomeNewsClickListener? = null
    /**
     * Stays -1 until a caller sets it, and while it is -1 no analytics event is sent.
     */
    var position = -1

    override fun getItemView(dataObject: Any?): View {
        super.getItemView(dataObject)
        // Inflated with no parent, so the returned root is not attached to any container.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            layoutId,
            null,
            false
        ) as ItemViewFrontItemPrintHomeBinding
        val contentView: View = binding.getRoot()
        setData(dataObject, binding)
        return contentView
    }

    override fun getLayoutId(): Int {
        return R.layout.item_view_front_item_print_home
    }

    fun setData(
        dataObject: Any?,
        binding: ItemViewFrontItemPrintHomeBinding
    ) {
        // The data must be a NewsItem; any other value, including null, makes this cast throw.
        val item = dataObject as NewsItem

        // The item rides on the root as its tag, and that root is the view later passed to
        // handleClick.
        binding.getRoot().tag = item
        binding.setImgUrl(item.im)
        binding.setHeading(item.hl)
        binding.setPageName(pageName)
        binding.setListSize(listSize.toString())

        // A new listener is built on each bind, so it uses the navigation control and item-click
        // callback current at that moment.
        primeHomeNewsClickListener =
            PrimeHomeNewsClickListener(mContext, mNavigationControl, newsItemClickedListener)
        binding.getRoot().setOnClickListener { view: View? ->
            triggerClickGA(item)
            if (primeHomeNewsClickListener != null) {
                primeHomeNewsClickListener!!.handleClick(view!!)
            }
            // The colour is checked again after the click is handled, not only at bind time.
            this.setHeadlineColor(binding.tvHeadline, item)
        }
        this.setHeadlineColor(binding.tvHeadline, item)
    }

    override fun setViewData(dataObject: Any?, thisViewHolder: ThisViewHolder?) {
        val binding = thisViewHolder?.binding as ItemViewFrontItemPrintHomeBinding?
        setData(dataObject, binding!!)
    }

    /**
     * This only ever applies the muted colour, and only for items whose id ETApp reports as
     * cached; other headlines keep whatever colour they already have.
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
        // Both a set position and a non-empty pageName are needed; otherwise the click is not
        // tracked.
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
