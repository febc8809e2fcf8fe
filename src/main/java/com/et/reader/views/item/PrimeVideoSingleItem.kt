/*
 * Builds and binds one video card inside the horizontal strip. getPopulatedView inflates a
 * binding-backed view when none is recycled and keeps a ThisViewHolder under a keyed tag. It fills
 * in image, headline and duration, then stores the NewsItem as the view's plain tag and makes this
 * object the click listener. onClick reads that tag back, sends a click event with the one-based
 * position and the item's wu, and opens the video screen when the context is a BaseActivity.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemPrimeVideoSingleItemBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem

class PrimeVideoSingleItem(val mContext: Context, val listSize: Int) : BaseItemView(mContext), View.OnClickListener {
    /**
     * Points to the holder of the view currently being populated, and is reassigned on every
     * getPopulatedView call.
     */
    private var mViewHolder: ThisViewHolder? = null
    private val mLayoutId = R.layout.view_item_prime_video_single_item

    /**
     * executePendingBindings applies the new values at once rather than on the next frame, so a
     * reused view does not briefly show the previous item.
     */
    private fun setViewData(newsItem: NewsItem) {
        mViewHolder?.binding?.imgUrl = newsItem.im
        mViewHolder?.binding?.headline = newsItem.hl
        mViewHolder?.binding?.duration = newsItem.getDuration()
        mViewHolder?.binding?.executePendingBindings()
    }

    override fun getPopulatedView(convertView: View?, parent: ViewGroup?, `object`: BusinessObject?): View {
        var view = convertView
        if (view == null) {
            val viewHolder = getViewHolderBinding(
                mLayoutId,
                parent
            ) as CustomViewHolder
            mViewHolder = ThisViewHolder()
            // The inflated view carries its binding under a tag keyed by the layout id.
            mViewHolder?.binding = viewHolder.itemView.getTag(mLayoutId) as ViewItemPrimeVideoSingleItemBinding
            viewHolder.itemView.setTag(R.id.view_item_prime_video_single_item, mViewHolder)
            view = viewHolder.itemView
        }
        // Fresh and recycled views alike yield their holder from this keyed tag. A view that lacks
        // it fails the cast.
        mViewHolder = view.getTag(R.id.view_item_prime_video_single_item) as ThisViewHolder
        super.getPopulatedView(view, parent, `object`)
        setViewData(`object` as NewsItem)

        // The plain tag and the keyed tag are separate slots, so storing the NewsItem here leaves
        // the holder lookup intact.
        view.tag = `object`
        view.setOnClickListener(this)
        return view
    }

    override fun onClick(v: View) {
        // Ignores clicks on views whose tag is not a NewsItem.
        if (v.tag !is NewsItem) {
            return
        }
        run {
            val newsItem = v.tag as NewsItem
            // Tracking is skipped when the stored position is not a number
            val index: Int? = newsItem.pos.toIntOrNull()
            if (index != null) {
                AnalyticsTracker.getInstance().trackEvent(
                    "HP_Videos",
                    "Click",
                    (index + 1).toString() + "-" + newsItem.wu,
                    GADimensions.getSubscriberHomeGADimension(newsItem, mContext),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
            }
            // Navigation needs a BaseActivity. With any other context the click is only tracked.
            if (mContext is BaseActivity) {
                val mActivity = mContext as BaseActivity
                mActivity.launchVideoScreen(newsItem, mNavigationControl)
            }
        }
    }

    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewItemPrimeVideoSingleItemBinding? = null
    }
}
