/*
 * Renders one leader entry of a newsletter widget outside a RecyclerView. getPopulatedView
 * inflates the row only once and caches a ThisViewHolder on the view under a resource-id tag. On
 * every call it rebinds designation, name and image from a LeaderItems. The position field must be
 * set before getPopulatedView runs, because setViewData compares it with listSize to decide
 * whether the divider shows.
 */
package com.et.reader.views.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemNewsletterSingleBinding
import com.et.reader.models.BusinessObject
import com.et.reader.models.LeaderItems

class NewsletterWidgetSingleItemView(val mContext: Context, val listSize: Int) : BaseItemView(mContext) {

    private val mLayoutId = R.layout.view_item_newsletter_single
    private var mViewHolder: ThisViewHolder? = null
    var position: Int = 0

    class ThisViewHolder : BaseViewHolder() {
        var binding: ViewItemNewsletterSingleBinding? = null
    }


    private fun setViewData(item: LeaderItems) {
        mViewHolder?.binding?.designation = item.desig
        mViewHolder?.binding?.name = item.name
        mViewHolder?.binding?.imageUrl = item.im
        // The divider is hidden only on the last row: with listSize 3, positions 0 and 1 show it
        // and position 2 does not.
        mViewHolder?.binding?.showDivider = position != listSize - 1
        mViewHolder?.binding?.executePendingBindings()
    }

    override fun getPopulatedView(viewc: View?, parent: ViewGroup?, businessObject: BusinessObject?): View {
        var view = viewc

        if (null == view) {
            val viewHolder = getViewHolderBinding(mLayoutId, parent) as CustomViewHolder
            val holder = ThisViewHolder()
            // The binding is read back from the tag keyed by mLayoutId on the freshly inflated
            // item view.
            holder.binding = viewHolder.itemView.getTag(mLayoutId) as ViewItemNewsletterSingleBinding
            viewHolder.itemView.setTag(R.id.view_item_newsletter_leaders, holder)
            view = viewHolder.itemView
        }
        // The holder is read from the tag for both new and reused views, so mViewHolder always
        // points at this view's binding.
        this.mViewHolder = view.getTag(R.id.view_item_newsletter_leaders) as ThisViewHolder
        super.getPopulatedView(view, parent, businessObject)
        setViewData(businessObject as LeaderItems)
        return view
    }
}
