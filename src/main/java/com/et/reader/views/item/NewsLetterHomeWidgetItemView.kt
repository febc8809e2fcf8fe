/*
 * Renders one newsletter card in a home-page widget and opens the card's link when it is tapped.
 * getPopulatedView keeps the data-binding object in a ThisViewHolder tagged on the row, and
 * setViewData fills that binding. setViewData also tags the root with the item and its one-based
 * position. onClick reads those tags back and passes them to onItemClick, which opens a custom tab
 * and sends an analytics event.
 */
package com.et.reader.views.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewHomeWidgetNewsletterBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsLetterItem

class NewsLetterHomeWidgetItemView(val mContext: Context, val type: Int) :
    BaseItemView(mContext) {
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.item_view_home_widget_newsletter

    // Stored one-based
    var position: Int = 0
        set(position) {
            // Assigning 0 stores 1, and assigning 4 stores 5.
            field = position + 1
        }

    override fun getPopulatedView(view: View?, parent: ViewGroup?, businessObject: BusinessObject?): View {
        var convertView: View? = view
        // Only a fresh row is inflated, because a recycled convertView already carries its
        // ThisViewHolder tag from an earlier call.
        if (convertView == null) {
            val holder = getViewHolderBinding(
                mLayoutId,
                parent
            ) as BaseItemView.CustomViewHolder
            val viewHolder = ThisViewHolder()
            viewHolder.binding =
                holder.itemView.getTag(mLayoutId) as ItemViewHomeWidgetNewsletterBinding
            holder.itemView.setTag(R.id.view_item_newsletter_single, viewHolder)
            convertView = holder.itemView
        }
        // The holder is read from the tag on both paths, so mViewHolder always points at the row
        // being filled, and businessObject must be a NewsLetterItem for the cast below.
        mViewHolder = convertView.getTag(R.id.view_item_newsletter_single) as ThisViewHolder
        super.getPopulatedView(convertView, parent, businessObject)
        setViewData(businessObject as NewsLetterItem)
        return convertView
    }

    private fun setViewData(newsLetter: NewsLetterItem) {
        val binding = mViewHolder?.binding
        binding?.imgUrl = newsLetter.im
        binding?.heading = newsLetter.hl
        binding?.subHeading = newsLetter.desc
        binding?.type = this.type
        // These tags are all onClick uses, so a tap reports the item last bound to this row, with
        // the position already one-based, e.g. 1 for the first card.
        binding?.root?.setTag(R.id.news_item_1, newsLetter)
        binding?.root?.setTag(com.et.fonts.R.id.position, position)
        binding?.root?.setOnClickListener(this)
        binding?.executePendingBindings()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            onItemClick(v.getTag(R.id.news_item_1) as NewsLetterItem, v.getTag(com.et.fonts.R.id.position) as Int)
        }
    }

    fun onItemClick(newsLetter: NewsLetterItem, position: Int) {
        val url = newsLetter.link
        if (!TextUtils.isEmpty(url)) {
            // mContext must be a BaseActivity or this cast throws, and with no current fragment no
            // tab opens but the event is still sent.
            val baseFragment = (mContext as BaseActivity).currentFragment
            baseFragment?.openGenericChromeTab(
                null,
                mContext,
                mNavigationControl,
                url,
            )

            AnalyticsTracker.getInstance().trackEvent(
                "Newsletter Read Widget Homepage",
                "Click",
                newsLetter.hl,
                emptyMap<String, String>(),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    class ThisViewHolder : BaseViewHolder() {
        var binding: ItemViewHomeWidgetNewsletterBinding? = null
    }
}
